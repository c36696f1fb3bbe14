/*
 * Declares the JAX-RS contract for listing salary arrears by functionary registration number: a
 * POST to arrieres/par-matricule-fonctionnaire with a JSON request and a JSON reply. The request
 * holds one required registration number on top of the inherited audit fields. ArrearageClient
 * reuses the operation identifier when it tags its executor.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ArrearageService.PATH)
@Tag(name = "Gestion des arriérés de salaire")
public interface ArrearageService extends SpecificService {

    String PATH = "arrieres";
    
    String GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER = "OBTENTION_ARRIERE_PAR_MATRICULE_FONCTIONNAIRE";
    String GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH = "par-matricule-fonctionnaire";
    @Path(GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH) @POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER,summary = "Obtenir les arriérés par matricule fonctionnaire",description = "Ce service permet d'obtenir les arriérés par matricule fonctionnaire")
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ArrearageDto.class)))
    Response getByFunctionaryRegistrationNumber(GetByFunctionaryRegistrationNumberRequestDto request);
        
    @Getter @Setter
    public static class GetByFunctionaryRegistrationNumberRequestDto extends AbstractAuditedRequestJsonDto {
        @NotNull @JsonbProperty(JSON_REGISTRATION_NUMBER) private String registrationNumber;

        public final static String JSON_REGISTRATION_NUMBER = "matricule";
        
        /**
         * Mirrors the Java field name as a string and must change along with it.
         */
        public final static String FIELD_REGISTRATION_NUMBER = "registrationNumber";
    }
}
