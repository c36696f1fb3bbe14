/*
 * Starts StubServer in-process on a free port with the data file, then calls it through the same
 * clients and RESTEasy proxies as the example. The tests check the identifiers, listings and send
 * answers against that file's contents. The server, client and target are static and opened once
 * before all tests and closed after them, so every test, nested ones included, shares them.
 * Imports and creations add to the server's in-memory data, which then stays for the rest of the
 * run.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.ImportOneRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.SendByPeriodByEmployeeRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.SendByYearByMonthByEmailAddressRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PayslipService.SendByYearByMonthByFunctionaryRegistrationNumberRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PeriodService.CreationRequestDto;
import ci.gouv.dgbf.system.payslip.server.api.PeriodService.CreationResponseDto;
import ci.gouv.dgbf.system.payslip.server.stub.StubServer;

import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import org.jboss.resteasy.client.jaxrs.ResteasyClient;
import org.jboss.resteasy.client.jaxrs.ResteasyWebTarget;
import org.jboss.resteasy.plugins.server.undertow.UndertowJaxrsServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/* Against the stub server started in-process with the shipped data file, reached as the example does. */
class PayslipApiTest {

    static UndertowJaxrsServer server;
    static ResteasyClient client;
    static ResteasyWebTarget target;

    @BeforeAll static void start() throws IOException {
        int port;
        // Binding port 0 makes the system choose a free port; the socket is closed at once so the
        // server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The data file path is relative, so the tests must run with the project directory as the
        // working directory.
        server = StubServer.start(port, "stubs/payslip-data.json");
        client = (ResteasyClient) ClientBuilder.newClient();
        target = client.target("http://localhost:" + port);
    }

    @AfterAll static void stop() {
        client.close();
        server.stop();
    }

    /**
     * Builds a new client over a new proxy on each call; both the top-level and the nested tests
     * use it.
     */
    static AmountClient amountClient() {
        return new AmountClient().service(target.proxy(AmountService.class));
    }

    /**
     * Checks for 200 first, so a 400 fails here with its status rather than with a failed read of
     * plain-text error into the DTO.
     */
    static IdentifiableResponseDto read(Response response) {
        assertEquals(200, response.getStatus());
        return response.readEntity(IdentifiableResponseDto.class);
    }

    /**
     * TM-BULLETIN is the identifier that the data file gives the amount type with code BULLETIN.
     */
    @Test void amountTypeClientGetsPayslipIdentifier() {
        assertEquals("TM-BULLETIN", new AmountTypeClient().service(target.proxy(AmountTypeService.class)).getPayslipIdentifier("test", null));
    }

    /**
     * TM-ARRIERE is the identifier of the type with code ARRIERE.
     */
    @Test void amountTypeClientGetsArrearageIdentifier() {
        assertEquals("TM-ARRIERE", new AmountTypeClient().service(target.proxy(AmountTypeService.class)).getArrearageIdentifier("test", null));
    }

    /**
     * Each amount is flattened to identifier, employee, period and amount. The employee text is
     * registration number plus name, for example "481516A YAO Kouassi", and the period text is the
     * period's libelle. The type filter leaves out MNT-3, and the order follows the file's amounts
     * list.
     */
    @Test void amountClientGetsByRegistrationNumberAndType() {
        assertEquals(List.of("MNT-1 481516A YAO Kouassi Janvier 2024 452300", "MNT-2 481516A YAO Kouassi Février 2024 452300"),
            amountClient().getByFunctionaryRegistrationNumber("481516A", "TM-BULLETIN", "test", null).stream()
                .map(amount -> String.join(" ", amount.getIdentifier(), amount.getEmployeeAsString(), amount.getPeriodAsString(), amount.getAmountAsString())).toList());
    }

    /**
     * The arrearage call takes no type because the server applies the ARRIERE type itself, so
     * MNT-3 is the only result.
     */
    @Test void arrearageClientGetsByRegistrationNumber() {
        assertEquals(List.of("MNT-3 Février 2024 75000"), new ArrearageClient().service(target.proxy(ArrearageService.class))
            .getByFunctionaryRegistrationNumber("481516A", "test", null).stream()
            .map(arrearage -> String.join(" ", arrearage.getIdentifier(), arrearage.getPeriodAsString(), arrearage.getAmountAsString())).toList());
    }

    /**
     * Expects BUL-1, the payslip the data file holds for this employee in January 2024. The
     * message contains the address because the send answer ends with the employee's stored
     * address.
     */
    @Test void payslipClientSendsByYearByMonthByFunctionaryEmailAddress() {
        IdentifiableResponseDto response = new PayslipClient().service(target.proxy(PayslipService.class))
            .sendByYearByMonthByFunctionaryEmailAddress(2024, 1, "kouassi.yao@budget.gouv.ci", "test", null);
        assertEquals("BUL-1", response.getIdentifier());
        assertTrue(response.getMessage().contains("kouassi.yao@budget.gouv.ci"));
    }

    /**
     * Only group and year are set. The identifier is a random UUID, so the test only checks that
     * it is present and that the status is 201 Created.
     */
    @Test void periodServiceCreates() {
        CreationRequestDto request = new CreationRequestDto();
        request.setGroupIdentifier("GRP-2025");
        request.setYear(2025);
        Response response = target.proxy(PeriodService.class).create(request);
        assertEquals(201, response.getStatus());
        assertNotNull(response.readEntity(CreationResponseDto.class).getIdentifier());
    }

    /**
     * Imports a payslip for EMP-3 in PER-2024-02, then sends it three ways, each of which must
     * return the same identifier. That proves registration number 998877C and the email address
     * with 2024/2 both resolve to that employee and period. The sends take the first matching
     * payslip, so this test holds only if the file has none for that pair.
     */
    @Test void payslipServiceImportsOneThenSendsIt() {
        PayslipService service = target.proxy(PayslipService.class);
        ImportOneRequestDto request = new ImportOneRequestDto();
        request.setEmployeeIdentifier("EMP-3");
        request.setPeriodIdentifier("PER-2024-02");
        String identifier = read(service.importOne(request)).getIdentifier();

        SendByPeriodByEmployeeRequestDto byPeriod = new SendByPeriodByEmployeeRequestDto();
        byPeriod.setEmployeeIdentifier("EMP-3");
        byPeriod.setPeriodIdentifier("PER-2024-02");
        assertEquals(identifier, read(service.sendByPeriodByEmployee(byPeriod)).getIdentifier());

        SendByYearByMonthByFunctionaryRegistrationNumberRequestDto byRegistrationNumber = new SendByYearByMonthByFunctionaryRegistrationNumberRequestDto();
        byRegistrationNumber.setYear(2024);
        byRegistrationNumber.setMonth(2);
        byRegistrationNumber.setRegistrationNumber("998877C");
        assertEquals(identifier, read(service.sendByYearByMonthByFunctionaryRegistrationNumber(byRegistrationNumber)).getIdentifier());

        SendByYearByMonthByEmailAddressRequestDto byEmailAddress = new SendByYearByMonthByEmailAddressRequestDto();
        byEmailAddress.setYear(2024);
        byEmailAddress.setMonth(2);
        byEmailAddress.setEmailAddress("serge.brou@budget.gouv.ci");
        assertEquals(identifier, read(service.sendByYearByMonthByEmailAddress(byEmailAddress)).getIdentifier());
    }

    @Nested class ErrorPaths {

        /**
         * A null type identifier fails validation with a 400 that names the JSON field. The client
         * turns that 400 into a RuntimeException whose message carries the service identifier and
         * the server's text. Each assertion's second argument prints that message if it fails.
         */
        @Test void missingFieldMakesClientThrowWithServerText() {
            RuntimeException exception = assertThrows(RuntimeException.class, () -> amountClient().getByFunctionaryRegistrationNumber("481516A", null, "test", null));
            assertTrue(exception.getMessage().contains(AmountService.GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER), exception.getMessage());
            assertTrue(exception.getMessage().contains(AmountService.GetByFunctionaryRegistrationNumberRequestDto.JSON_TYPE_IDENTIFIER), exception.getMessage());
        }

        /**
         * Calls the raw proxy, so the 400 arrives as a status instead of an exception. An unknown
         * address or a missing March 2024 period would also answer 400, and this test does not
         * tell those cases apart.
         */
        @Test void sendOfPayslipNeverImportedAnswers400() {
            SendByYearByMonthByEmailAddressRequestDto request = new SendByYearByMonthByEmailAddressRequestDto();
            request.setYear(2024);
            request.setMonth(3);
            request.setEmailAddress("aya.kone@budget.gouv.ci");
            assertEquals(400, target.proxy(PayslipService.class).sendByYearByMonthByEmailAddress(request).getStatus());
        }

        /**
         * An unknown registration number gives an empty list, not an error.
         */
        @Test void unknownRegistrationNumberGivesEmptyList() {
            assertEquals(List.of(), amountClient().getByFunctionaryRegistrationNumber("000000X", "TM-BULLETIN", "test", null));
        }
    }
}
