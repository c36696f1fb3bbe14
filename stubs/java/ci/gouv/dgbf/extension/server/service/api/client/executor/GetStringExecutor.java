/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.GenericType;

public class GetStringExecutor extends AbstractExecutor<String> {

    public GetStringExecutor(String identifier) {
        super(new GenericType<String>(String.class), identifier);
    }
}
