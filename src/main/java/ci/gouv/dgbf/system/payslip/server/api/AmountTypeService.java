/*
 * Declares two JAX-RS endpoints under types-montant that each return an identifier as plain text:
 * one for the payslip amount type and one for the salary arrears type. Each is a POST whose JSON
 * body holds only the audit user and session. The identifier constants serve as OpenAPI operation
 * ids and as the tags AmountTypeClient gives its executors.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(AmountTypeService.PATH)
@Tag(name = "Gestion des types de montant")
public interface AmountTypeService extends SpecificService {

    String PATH = "types-montant";
    
    String GET_PAYSLIP_IDENTIFIER_IDENTIFIER = "OBTENTION_IDENTIFIANT_BULLETIN_SALAIRE";
    String GET_PAYSLIP_IDENTIFIER_PATH = "identifiant-bulletin-salaire";
    /**
     * Produces TEXT_PLAIN rather than JSON, which is why the client reads the reply with a string
     * executor.
     */
    @Path(GET_PAYSLIP_IDENTIFIER_PATH) @POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.TEXT_PLAIN)
    @Operation(operationId = GET_PAYSLIP_IDENTIFIER_IDENTIFIER,summary = "Obtention de l'identifiant de bulletin de salaire",description = "Ce service permet d'obtenir l'identifiant de bulletin de salaire")
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = String.class)))
    Response getPayslipIdentifier(GetPayslipIdentifierRequestDto request);
    
    String GET_ARREARAGE_IDENTIFIER_IDENTIFIER = "OBTENTION_IDENTIFIANT_ARRIERE_SALAIRE";
    String GET_ARREARAGE_IDENTIFIER_PATH = "identifiant-arriere-salaire";
    @Path(GET_ARREARAGE_IDENTIFIER_PATH) @POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.TEXT_PLAIN)
    @Operation(operationId = GET_ARREARAGE_IDENTIFIER_IDENTIFIER,summary = "Obtention de l'identifiant de arriéré de salaire",description = "Ce service permet d'obtenir l'identifiant de arriéré de salaire")
    @APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = String.class)))
    Response getArrearageIdentifier(GetArrearageIdentifierRequestDto request);
    
    /**
     * The property order names the inherited audit properties, so the JSON lists auditWho before
     * auditSession; these strings must track the inherited property names.
     */
    @JsonbPropertyOrder({ "auditWho","auditSession" })
    public static class GetPayslipIdentifierRequestDto extends AbstractAuditedRequestJsonDto {
          
    }
    
    /**
     * Has the same content as the payslip request but is a separate type, so each endpoint has its
     * own request signature.
     */
    @JsonbPropertyOrder({ "auditWho","auditSession" })
    public static class GetArrearageIdentifierRequestDto extends AbstractAuditedRequestJsonDto {
          
    }
}
