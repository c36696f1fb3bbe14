/*
 * Runs the clients from the command line against the server at the given base URL. It first reads
 * the payslip and arrearage amount-type identifiers. It then lists the functionary's payslip-type
 * amounts and arrearages, and finally asks for the given month's payslip to be sent to the email
 * address. Every client wraps a RESTEasy proxy from one shared web target, so all calls reach the
 * same base URL. The client is closed when the try block ends. A RuntimeException from any call
 * prints one error line, and the lines already printed stay.
 */
package ci.gouv.dgbf.system.payslip.server.api.example;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.AmountClient;
import ci.gouv.dgbf.system.payslip.server.api.AmountService;
import ci.gouv.dgbf.system.payslip.server.api.AmountTypeClient;
import ci.gouv.dgbf.system.payslip.server.api.AmountTypeService;
import ci.gouv.dgbf.system.payslip.server.api.ArrearageClient;
import ci.gouv.dgbf.system.payslip.server.api.ArrearageService;
import ci.gouv.dgbf.system.payslip.server.api.PayslipClient;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService;

import jakarta.ws.rs.client.ClientBuilder;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;

/* Uses the clients as a caller of this module does.
 * Arguments: the server's base URL, a registration number, an email address, a year and a month. */
public class PayslipExample {

    /**
     * Passed as the audit "who" to every call, each of which also passes null as the audit
     * session.
     */
    private static final String AUDIT_WHO = "exemple";

    public static void main(String[] arguments) {
        // Parsed outside the try, so a missing or non-numeric year or month ends main with that
        // exception instead of printing the error line.
        Integer year = Integer.valueOf(arguments[3]), month = Integer.valueOf(arguments[4]);
        // The cast relies on RESTEasy being the JAX-RS client on the classpath, since proxy
        // creation needs its target type.
        try (ResteasyClient client = (ResteasyClient) ClientBuilder.newClient()) {
            ResteasyWebTarget target = client.target(arguments[0]);
            AmountTypeClient amountTypeClient = new AmountTypeClient().service(target.proxy(AmountTypeService.class));
            // Kept because the amount query below takes it as its type filter; the arrearage
            // identifier is only printed.
            String payslipIdentifier = amountTypeClient.getPayslipIdentifier(AUDIT_WHO, null);
            System.out.println("Types de montant : bulletin " + payslipIdentifier + ", arriéré " + amountTypeClient.getArrearageIdentifier(AUDIT_WHO, null));
            // arguments[1] is the registration number, and the type identifier restricts the
            // listing to payslip amounts.
            new AmountClient().service(target.proxy(AmountService.class)).getByFunctionaryRegistrationNumber(arguments[1], payslipIdentifier, AUDIT_WHO, null)
                .forEach(amount -> System.out.println("Montant : " + amount.getPeriodAsString() + " " + amount.getAmountAsString()));
            new ArrearageClient().service(target.proxy(ArrearageService.class)).getByFunctionaryRegistrationNumber(arguments[1], AUDIT_WHO, null)
                .forEach(arrearage -> System.out.println("Arriéré : " + arrearage.getPeriodAsString() + " " + arrearage.getAmountAsString()));
            // The send is addressed by year, month and arguments[2], the email address.
            IdentifiableResponseDto response = new PayslipClient().service(target.proxy(PayslipService.class))
                .sendByYearByMonthByFunctionaryEmailAddress(year, month, arguments[2], AUDIT_WHO, null);
            System.out.println("Envoi du bulletin " + response.getIdentifier() + " : " + response.getMessage());
        } catch (RuntimeException exception) {
            System.out.println("Erreur : " + exception.getMessage());
        }
    }
}
