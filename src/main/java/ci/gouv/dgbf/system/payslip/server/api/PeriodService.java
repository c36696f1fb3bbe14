/*
 * Declares the period REST resource, rooted at "periodes", with one POST operation that creates a
 * period. The request carries a group identifier and a year, sent in JSON as "idGroupe" and
 * "annee" and both declared non-null. For OpenAPI, it documents a 201 response with
 * CreationResponseDto or a 400 response with a string body.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractIdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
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
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 *
 * Cette interface représente le service de gestion des périodes.
 *
 */
@Path(PeriodService.PATH)
@Tag(name = "Gestion des périodes")
public interface PeriodService extends SpecificService {

	String PATH = "periodes";
	String CREATE_IDENTIFIER = "CREATION_PERIODE";
	/**
	 * A "/" sub-path puts the create operation at the resource root itself, so clients POST
	 * directly to periodes.
	 */
	String CREATE_PATH = "/";

	/**
	 * The declared responses are 201 with the new period's identifier and message, or 400 with a
	 * string body.
	 */
	@POST
	@Path(PeriodService.CREATE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = PeriodService.CREATE_IDENTIFIER, summary = "Création d'une période", description = "Ce service permet de créer une période")
	@APIResponses(value = {@APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreationResponseDto.class)))
			, @APIResponse(responseCode = "400", content = @Content(schema = @Schema(implementation = String.class)))})
	Response create(CreationRequestDto request);

	/**
	 * Field names are kept apart from wire keys: groupIdentifier travels as "idGroupe" and year as
	 * "annee".
	 */
	@Getter
	@Setter
	@JsonbPropertyOrder({CreationRequestDto.FIELD_GROUP_IDENTIFIER, CreationRequestDto.FIELD_YEAR, "auditWho"})
	public static class CreationRequestDto extends AbstractAuditedRequestJsonDto {

		@NotNull
		@JsonbProperty(JSON_GROUP_IDENTIFIER) private String groupIdentifier;

		@NotNull
		@JsonbProperty(JSON_YEAR) private Integer year;

		public static final String FIELD_GROUP_IDENTIFIER = "groupIdentifier";
		public static final String FIELD_YEAR = "year";

		public static final String JSON_GROUP_IDENTIFIER = "idGroupe";
		public static final String JSON_YEAR = "annee";

	}

	/**
	 * Overrides the setters only to narrow their return type, so chains such as new
	 * CreationResponseDto().setIdentifier(id).setMessage(msg) keep the subtype.
	 */
	public static class CreationResponseDto extends AbstractIdentifiableResponseDto {

		@Override
		public CreationResponseDto setIdentifier(String identifier) {
			// The cast holds only if the parent setter returns this same object; any other
			// returned instance would throw ClassCastException.
			return (CreationResponseDto) super.setIdentifier(identifier);
		}

		@Override
		public CreationResponseDto setMessage(String message) {
			return (CreationResponseDto) super.setMessage(message);
		}

	}

}
