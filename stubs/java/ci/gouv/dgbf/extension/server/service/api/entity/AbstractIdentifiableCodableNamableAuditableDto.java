/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableNamableAuditableDto extends AbstractIdentifiableAuditableDto {

    @JsonbProperty(JSON_CODE) protected String code;
    @JsonbProperty(JSON_NAME) protected String name;

    public final static String JSON_CODE = "code";
    public final static String JSON_NAME = "libelle";
}
