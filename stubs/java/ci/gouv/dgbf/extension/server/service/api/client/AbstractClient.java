/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api.client;

import ci.gouv.dgbf.extension.server.service.api.client.executor.AbstractExecutor;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.ws.rs.core.GenericType;

public abstract class AbstractClient<SERVICE> {

    private SERVICE service;

    public AbstractClient<SERVICE> service(SERVICE service) {
        this.service = service;
        return this;
    }

    public SERVICE service() {
        return service;
    }

    public static class IdentifiableService extends AbstractExecutor<IdentifiableResponseDto> {

        public IdentifiableService(String identifier) {
            super(new GenericType<IdentifiableResponseDto>(IdentifiableResponseDto.class), identifier);
        }
    }
}
