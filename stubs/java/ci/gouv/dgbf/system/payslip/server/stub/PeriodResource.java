/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import ci.gouv.dgbf.system.payslip.server.api.PeriodService;
import ci.gouv.dgbf.system.payslip.server.stub.PayslipData.Period;

import jakarta.ws.rs.core.Response;

import java.util.UUID;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class PeriodResource implements PeriodService {

    private final PayslipData data;

    @Override public Response create(CreationRequestDto request) {
        StubServer.validate(request);
        Period period = new Period();
        period.identifier = UUID.randomUUID().toString();
        period.groupIdentifier = request.getGroupIdentifier();
        period.year = request.getYear();
        period.name = request.getGroupIdentifier() + " " + request.getYear();
        data.periods.add(period);
        return Response.status(Response.Status.CREATED)
            .entity(new CreationResponseDto().setIdentifier(period.identifier).setMessage("Période " + period.name + " créée")).build();
    }
}
