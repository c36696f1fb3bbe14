/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableAuditableDto {

    @JsonbProperty(JSON_IDENTIFIER) protected String identifier;

    public final static String JSON_IDENTIFIER = "identifiant";
}
