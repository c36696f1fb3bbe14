/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import ci.gouv.dgbf.system.payslip.server.api.AmountDto;
import ci.gouv.dgbf.system.payslip.server.api.AmountService;

import jakarta.ws.rs.core.Response;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class AmountResource implements AmountService {

    private final PayslipData data;

    @Override public Response getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request) {
        StubServer.validate(request);
        return Response.ok(data.amounts(request.getRegistrationNumber(), request.getTypeIdentifier()).stream().map(amount -> {
            AmountDto dto = data.describe(new AmountDto(), amount);
            dto.setAmountAsString(amount.amount);
            return dto;
        }).toList()).build();
    }
}
