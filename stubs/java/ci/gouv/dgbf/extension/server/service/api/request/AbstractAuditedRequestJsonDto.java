/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractAuditedRequestJsonDto {

    protected String auditWho;
    protected String auditSession;
}
