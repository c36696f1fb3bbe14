/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;

public abstract class AbstractExecutor<T> {

    private final GenericType<T> type;
    private final String identifier;

    protected AbstractExecutor(GenericType<T> type,String identifier) {
        this.type = type;
        this.identifier = identifier;
    }

    public T execute(Supplier<Response> call) {
        try (Response response = call.get()) {
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL)
                return response.readEntity(type);
            throw new RuntimeException(String.format("%s : erreur %d : %s", identifier, response.getStatus(), response.readEntity(String.class)));
        }
    }
}
