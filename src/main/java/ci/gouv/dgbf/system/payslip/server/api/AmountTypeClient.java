/*
 * Fetches two type identifiers from the remote AmountTypeService, one for payslips and one for
 * salary arrears. Each getter comes in two forms: one takes a prebuilt request, and the other
 * takes only the audit user and session, builds the request and delegates. Both run through a
 * GetStringExecutor tagged with the matching operation identifier and return the plain-text body
 * as a String.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetStringExecutor;
import ci.gouv.dgbf.system.payslip.server.api.AmountTypeService.GetArrearageIdentifierRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.AmountTypeService.GetPayslipIdentifierRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AmountTypeClient extends AbstractClient<AmountTypeService> {

    /**
     * Same narrowing override as the other clients; the cast depends on the inherited method
     * returning this client.
     */
    @Override public AmountTypeClient service(AmountTypeService service) {
        return (AmountTypeClient) super.service(service);
    }
    
    public String getPayslipIdentifier(GetPayslipIdentifierRequestDto request) {
        return new GetStringExecutor(AmountTypeService.GET_PAYSLIP_IDENTIFIER_IDENTIFIER).execute(() -> service().getPayslipIdentifier(request));
    }

    /**
     * The request carries only audit data, so these two values are all that is sent.
     */
    public String getPayslipIdentifier(String auditWho,String auditSession) {
        GetPayslipIdentifierRequestDto request = new GetPayslipIdentifierRequestDto();
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getPayslipIdentifier(request);
    }
    
    public String getArrearageIdentifier(GetArrearageIdentifierRequestDto request) {
        return new GetStringExecutor(AmountTypeService.GET_ARREARAGE_IDENTIFIER_IDENTIFIER).execute(() -> service().getArrearageIdentifier(request));
    }

    /**
     * Mirrors the payslip form above, differing only in the request type and in the operation
     * identifier used by the executor.
     */
    public String getArrearageIdentifier(String auditWho,String auditSession) {
        GetArrearageIdentifierRequestDto request = new GetArrearageIdentifierRequestDto();
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return getArrearageIdentifier(request);
    }
}
