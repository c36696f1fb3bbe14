/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public abstract class AbstractIdentifiableResponseDto {

    @JsonbProperty(JSON_IDENTIFIER) protected String identifier;
    @JsonbProperty(JSON_MESSAGE) protected String message;

    public final static String JSON_IDENTIFIER = "identifiant";
    public final static String JSON_MESSAGE = "message";
}
