/*
 * Looks up salary arrears for one functionary. It builds a request from a registration number plus
 * audit data, posts it through the ArrearageService proxy and decodes the JSON reply into a list
 * of ArrearageDto. Unlike the amount lookup, it sends no type identifier.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetManyExecutor;
import ci.gouv.dgbf.system.payslip.server.api.ArrearageService.GetByFunctionaryRegistrationNumberRequestDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.GenericType;

import java.util.List;

@ApplicationScoped
public class ArrearageClient extends AbstractClient<ArrearageService> {

    /**
     * Narrows the return type for chaining; the cast holds only if the inherited method returns
     * this client.
     */
    @Override public ArrearageClient service(ArrearageService service) {
        return (ArrearageClient) super.service(service);
    }
    
    public List<ArrearageDto> getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request) {
        return new GetArrearagesExecutor(ArrearageService.GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER).execute(() -> service().getByFunctionaryRegistrationNumber(request));
    }

    public List<ArrearageDto> getByFunctionaryRegistrationNumber(String registrationNumber,String auditWho,String auditSession) {
        GetByFunctionaryRegistrationNumberRequestDto request = new GetByFunctionaryRegistrationNumberRequestDto();
        request.setRegistrationNumber(registrationNumber);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getByFunctionaryRegistrationNumber(request);
    }

    class GetArrearagesExecutor extends GetManyExecutor<ArrearageDto> {

        GetArrearagesExecutor(String identifier) {
            // Capturing List<ArrearageDto> in an anonymous GenericType keeps the element type
            // available for deserialization.
            super(new GenericType<List<ArrearageDto>>() {}, identifier);
        }
    }
}
