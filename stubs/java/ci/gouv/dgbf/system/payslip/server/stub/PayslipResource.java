/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService;
import ci.gouv.dgbf.system.payslip.server.stub.PayslipData.Employee;
import ci.gouv.dgbf.system.payslip.server.stub.PayslipData.Payslip;
import ci.gouv.dgbf.system.payslip.server.stub.PayslipData.Period;

import jakarta.ws.rs.core.Response;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PayslipResource implements PayslipService {

    private final PayslipData data;

    @Override public Response importOne(ImportOneRequestDto request) {
        StubServer.validate(request);
        Employee employee = employee(e -> e.identifier.equals(request.getEmployeeIdentifier()), request.getEmployeeIdentifier());
        Period period = period(p -> p.identifier.equals(request.getPeriodIdentifier()), request.getPeriodIdentifier());
        Payslip payslip = new Payslip();
        payslip.identifier = UUID.randomUUID().toString();
        payslip.employeeIdentifier = employee.identifier;
        payslip.periodIdentifier = period.identifier;
        data.payslips.add(payslip);
        return Response.ok(new IdentifiableResponseDto().setIdentifier(payslip.identifier).setMessage("Bulletin de salaire importé")).build();
    }

    @Override public Response sendByPeriodByEmployee(SendByPeriodByEmployeeRequestDto request) {
        StubServer.validate(request);
        return send(employee(e -> e.identifier.equals(request.getEmployeeIdentifier()), request.getEmployeeIdentifier())
            , period(p -> p.identifier.equals(request.getPeriodIdentifier()), request.getPeriodIdentifier()));
    }

    @Override public Response sendByYearByMonthByFunctionaryRegistrationNumber(SendByYearByMonthByFunctionaryRegistrationNumberRequestDto request) {
        StubServer.validate(request);
        return send(employee(e -> request.getRegistrationNumber().equals(e.registrationNumber), request.getRegistrationNumber()), period(request.getYear(), request.getMonth()));
    }

    @Override public Response sendByYearByMonthByEmailAddress(SendByYearByMonthByEmailAddressRequestDto request) {
        StubServer.validate(request);
        return send(employee(e -> request.getEmailAddress().equalsIgnoreCase(e.emailAddress), request.getEmailAddress()), period(request.getYear(), request.getMonth()));
    }

    @Override public Response sendByYearByMonthByFunctionaryEmailAddress(SendByYearByMonthByFunctionaryEmailAddressRequestDto request) {
        StubServer.validate(request);
        return send(employee(e -> request.getEmailAddress().equalsIgnoreCase(e.emailAddress), request.getEmailAddress()), period(request.getYear(), request.getMonth()));
    }

    private Employee employee(Predicate<Employee> predicate,String key) {
        return PayslipData.find(data.employees, predicate).orElseThrow(() -> StubServer.badRequest("Employé introuvable : " + key));
    }

    private Period period(Predicate<Period> predicate,String key) {
        return PayslipData.find(data.periods, predicate).orElseThrow(() -> StubServer.badRequest("Période introuvable : " + key));
    }

    private Period period(Integer year,Integer month) {
        return period(p -> Objects.equals(p.year, year) && Objects.equals(p.month, month), month + "/" + year);
    }

    private Response send(Employee employee,Period period) {
        Payslip payslip = PayslipData.find(data.payslips, p -> p.employeeIdentifier.equals(employee.identifier) && p.periodIdentifier.equals(period.identifier))
            .orElseThrow(() -> StubServer.badRequest("Aucun bulletin de salaire importé pour " + employee.registrationNumber + " en " + period.name));
        mail(employee.emailAddress, "Votre bulletin de salaire", payslip, period);
        return Response.ok(new IdentifiableResponseDto().setIdentifier(payslip.identifier).setMessage("Bulletin de salaire envoyé à " + employee.emailAddress)).build();
    }

    /* Stand-in for the mail server: prints the mail that would be sent. */
    private void mail(String recipient,String subject,Payslip payslip,Period period) {
        System.out.printf("Courriel à %s, objet : %s (bulletin %s, période %s)%n", recipient, subject, payslip.identifier, period.name);
    }
}
