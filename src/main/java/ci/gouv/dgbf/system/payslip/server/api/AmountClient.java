/*
 * Client side of the amount lookup. It fills a request with a registration number, an amount type
 * identifier and audit data. It then sends the request through the AmountService proxy and decodes
 * the JSON reply into a list of AmountDto.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetManyExecutor;
import ci.gouv.dgbf.system.payslip.server.api.AmountService.GetByFunctionaryRegistrationNumberRequestDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.GenericType;

import java.util.List;

@ApplicationScoped
public class AmountClient extends AbstractClient<AmountService> {

    /**
     * Narrows the inherited return type so calls can be chained on an AmountClient; the cast holds
     * only if the inherited method returns this instance.
     */
    @Override public AmountClient service(AmountService service) {
        return (AmountClient) super.service(service);
    }
    
    public List<AmountDto> getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request) {
        // The lambda defers the remote call so that the executor runs it, tagged with the
        // operation identifier.
        return new GetAmountsExecutor(AmountService.GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER).execute(() -> service().getByFunctionaryRegistrationNumber(request));
    }

    public List<AmountDto> getByFunctionaryRegistrationNumber(String registrationNumber,String typeIdentifier,String auditWho,String auditSession) {
        GetByFunctionaryRegistrationNumberRequestDto request = new GetByFunctionaryRegistrationNumberRequestDto();
        request.setRegistrationNumber(registrationNumber);
        request.setTypeIdentifier(typeIdentifier);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getByFunctionaryRegistrationNumber(request);
    }

    class GetAmountsExecutor extends GetManyExecutor<AmountDto> {

        GetAmountsExecutor(String identifier) {
            // The anonymous GenericType subclass keeps the element type List<AmountDto> at
            // runtime, which erasure would otherwise lose when the body is read.
            super(new GenericType<List<AmountDto>>() {}, identifier);
        }
    }
}
