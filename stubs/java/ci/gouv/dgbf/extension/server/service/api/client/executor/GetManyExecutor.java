/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

public class GetManyExecutor<T> extends AbstractExecutor<List<T>> {

    public GetManyExecutor(GenericType<List<T>> type,String identifier) {
        super(type, identifier);
    }
}
