/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import ci.gouv.dgbf.system.payslip.server.api.ArrearageDto;
import ci.gouv.dgbf.system.payslip.server.api.ArrearageService;

import jakarta.ws.rs.core.Response;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class ArrearageResource implements ArrearageService {

    private final PayslipData data;

    @Override public Response getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request) {
        StubServer.validate(request);
        return Response.ok(data.amounts(request.getRegistrationNumber(), data.amountTypeIdentifier("ARRIERE")).stream().map(amount -> {
            ArrearageDto dto = data.describe(new ArrearageDto(), amount);
            dto.setAmountAsString(amount.amount);
            return dto;
        }).toList()).build();
    }
}
