/*
 * Asks the remote PayslipService to send the payslip for a given year and month to a functionary's
 * email address. The request form runs the call through an executor tagged with the send operation
 * identifier and returns an IdentifiableResponseDto. The argument form first builds that request
 * from the year, month, address and audit data.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.SendByYearByMonthByFunctionaryEmailAddressRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class PayslipClient extends AbstractClient<PayslipService> {

    @Override public PayslipClient service(PayslipService service) {
        return (PayslipClient) super.service(service);
    } 
    
    public IdentifiableResponseDto sendByYearByMonthByFunctionaryEmailAddress(SendByYearByMonthByFunctionaryEmailAddressRequestDto request) {
        return new IdentifiableService(PayslipService.SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_EMAIL_ADDRESS_IDENTIFIER).execute(() -> service().sendByYearByMonthByFunctionaryEmailAddress(request));
    }

    /**
     * Year and month are boxed Integers copied without checks, so null or out-of-range values
     * reach the remote side as given.
     */
    public IdentifiableResponseDto sendByYearByMonthByFunctionaryEmailAddress(Integer year,Integer month,String emailAddress,String auditWho,String auditSession) {
        SendByYearByMonthByFunctionaryEmailAddressRequestDto request = new SendByYearByMonthByFunctionaryEmailAddressRequestDto();
        request.setYear(year);
        request.setMonth(month);
        request.setEmailAddress(emailAddress);
        request.setAuditWho(auditWho);
        request.setAuditSession(auditSession);
        return sendByYearByMonthByFunctionaryEmailAddress(request);
    }
}
