/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import ci.gouv.dgbf.system.payslip.server.api.AmountTypeService;

import jakarta.ws.rs.core.Response;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class AmountTypeResource implements AmountTypeService {

    private final PayslipData data;

    @Override public Response getPayslipIdentifier(GetPayslipIdentifierRequestDto request) {
        StubServer.validate(request);
        return Response.ok(data.amountTypeIdentifier("BULLETIN")).build();
    }

    @Override public Response getArrearageIdentifier(GetArrearageIdentifierRequestDto request) {
        StubServer.validate(request);
        return Response.ok(data.amountTypeIdentifier("ARRIERE")).build();
    }
}
