/*
 * Declares the payslip REST resource, rooted at "bulletins", whose five POST operations each take
 * a JSON body and return JSON, with a 200 response of IdentifiableResponseDto declared for
 * OpenAPI. Each operation's route is its *_PATH constant appended to the root, and its OpenAPI
 * operationId is the matching identifier constant. Request bodies are nested DTO classes built on
 * two abstract bases: one carries a period and an employee identifier, the other a year and month,
 * which is extended with either a registration number or an email address. JSON-B maps each Java
 * field to a French JSON key through the JSON_ constants, while the FIELD_ constants hold the Java
 * property names.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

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
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 *
 * Cette interface représente le service de gestion des bulletins de paie.
 *
 */
@Path(PayslipService.PATH)
@Tag(name = "Gestion des bulletins de salaire")
public interface PayslipService extends SpecificService {

	/**
	 * Root path shared by every operation below; for example importOne is served at
	 * bulletins/importation-un.
	 */
	String PATH = "bulletins";
	String IMPORT_ONE_IDENTIFIER = "IMPORTATION_UN_BULLETIN";
	String IMPORT_ONE_PATH = "importation-un";
	/**
	 * Used as the operationId of sendByPeriodByEmployee, so it plays the same role as the
	 * *_IDENTIFIER constants.
	 */
	String SEND_BY_PERIOD_BY_EMPLOYEE = "ENVOI_PAR_PERIODE_EMPLOYE";
	String SEND_BY_PERIOD_BY_EMPLOYEE_PATH = "envoi-par-periode-employe";
	String SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER = "ENVOI_PAR_ANNEE_MOIS_MATRICULE_FONCTIONNAIRE";
	String SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH = "envoi-par-annee-mois-matricule-fonctionnaire";
	String SEND_BY_YEAR_BY_MONTH_BY_EMAIL_ADDRESS_IDENTIFIER = "ENVOI_PAR_ANNEE_MOIS_ADRESSE_EMAIL";
	String SEND_BY_YEAR_BY_MONTH_BY_EMAIL_ADDRESS_PATH = "envoi-par-annee-mois-adresse-email";
	String SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_EMAIL_ADDRESS_IDENTIFIER = "ENVOI_PAR_ANNEE_MOIS_ADRESSE_EMAIL_FONCTIONNAIRE";
	String SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_EMAIL_ADDRESS_PATH = "envoi-par-annee-mois-adresse-email-fonctionnaire";

	/**
	 * Imports one payslip from a body of the form {"idPeriode": ..., "idEmploye": ...}, plus any
	 * inherited audit fields, posted to bulletins/importation-un.
	 */
	@POST
	@Path(PayslipService.IMPORT_ONE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = PayslipService.IMPORT_ONE_IDENTIFIER, summary = "Importer un bulletin de salaire", description = "Ce service permet d'importer un bulletin de salaire")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response importOne(ImportOneRequestDto request);

	/**
	 * Takes the same period/employee body shape as importOne; only the route and operationId
	 * differ.
	 */
	@POST
	@Path(PayslipService.SEND_BY_PERIOD_BY_EMPLOYEE_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = PayslipService.SEND_BY_PERIOD_BY_EMPLOYEE, summary = "Envoi de bulletin de salaire à l'employé", description = "Ce service permet d'envoyer un bulletin de salaire à l'employé")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response sendByPeriodByEmployee(SendByPeriodByEmployeeRequestDto request);

	/**
	 * Body keys are "annee", "mois" and "matricule", so the payslip is selected by year, month and
	 * registration number instead of by period identifier.
	 */
	@POST
	@Path(PayslipService.SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_REGISTRATION_NUMBER_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = PayslipService.SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_REGISTRATION_NUMBER_IDENTIFIER
			, summary = "Envoi de bulletin de salaire au fonctionnaire"
			, description = "Ce service permet d'envoyer un bulletin de salaire au fonctionnaire")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response sendByYearByMonthByFunctionaryRegistrationNumber(SendByYearByMonthByFunctionaryRegistrationNumberRequestDto request);

	/**
	 * Body keys are "annee", "mois" and "adresseEmail". The next operation uses a class with the
	 * same fields, so the two are told apart only by their route and operationId.
	 */
	@POST
	@Path(PayslipService.SEND_BY_YEAR_BY_MONTH_BY_EMAIL_ADDRESS_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = PayslipService.SEND_BY_YEAR_BY_MONTH_BY_EMAIL_ADDRESS_IDENTIFIER
			, summary = "Envoi de bulletin de salaire à l'employé"
			, description = "Ce service permet d'envoyer un bulletin de salaire d'une année et d'un mois à l'employé ayant l'adresse email spécifiée")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response sendByYearByMonthByEmailAddress(SendByYearByMonthByEmailAddressRequestDto request);

	@POST
	@Path(PayslipService.SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_EMAIL_ADDRESS_PATH)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = PayslipService.SEND_BY_YEAR_BY_MONTH_BY_FUNCTIONARY_EMAIL_ADDRESS_IDENTIFIER
			, summary = "Envoi de bulletin de salaire à un fonctionnaire"
			, description = "Ce service permet d'envoyer un bulletin de salaire d'une année et d'un mois à fonctionnaire ayant l'adresse email spécifiée")
	@APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response sendByYearByMonthByFunctionaryEmailAddress(SendByYearByMonthByFunctionaryEmailAddressRequestDto request);

	/**
	 * Base for the operations keyed by period and employee; both fields are declared non-null.
	 */
	@Getter
	@Setter
	public static abstract class AbstractPeriodEmployeeRequestDto extends AbstractAuditedRequestJsonDto {

		@NotNull
		@JsonbProperty(JSON_PERIOD_IDENTIFIER) private String periodIdentifier;

		@NotNull
		@JsonbProperty(JSON_EMPLOYEE_IDENTIFIER) private String employeeIdentifier;

		public static final String FIELD_PERIOD_IDENTIFIER = "periodIdentifier";
		public static final String FIELD_EMPLOYEE_IDENTIFIER = "employeeIdentifier";

		public static final String JSON_PERIOD_IDENTIFIER = "idPeriode";
		public static final String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";

	}

	/**
	 * Base for year/month lookups. Only null is excluded by the declared constraints, so neither
	 * year nor month carries a range here.
	 */
	@Getter
	@Setter
	public static abstract class AbstractYearMonthBasedRequestDto extends AbstractAuditedRequestJsonDto {

		@NotNull
		@JsonbProperty(JSON_YEAR) private Integer year;

		@NotNull
		@JsonbProperty(JSON_MONTH) private Integer month;

		public static final String FIELD_YEAR = "year";
		public static final String FIELD_MONTH = "month";
		public static final String JSON_YEAR = "annee";
		public static final String JSON_MONTH = "mois";

	}

	/**
	 * Adds the functionary registration number, carried in JSON as "matricule", to the year and
	 * month.
	 */
	@Getter
	@Setter
	public static abstract class AbstractYearMonthFunctionaryRegistrationNumberBasedRequestDto extends AbstractYearMonthBasedRequestDto {

		@NotNull
		@JsonbProperty(JSON_REGISTRATION_NUMBER) private String registrationNumber;

		public static final String FIELD_REGISTRATION_NUMBER = "registrationNumber";
		public static final String JSON_REGISTRATION_NUMBER = "matricule";

	}

	/**
	 * Adds an email address, carried in JSON as "adresseEmail", to the year and month; both
	 * email-based operations share it.
	 */
	@Getter
	@Setter
	public static abstract class AbstractYearMonthEmailAddressBasedRequestDto extends AbstractYearMonthBasedRequestDto {

		@NotNull
		@JsonbProperty(JSON_EMAIL_ADDRESS) private String emailAddress;

		public static final String FIELD_EMAIL_ADDRESS = "emailAddress";
		public static final String JSON_EMAIL_ADDRESS = "adresseEmail";

	}

	/**
	 * Adds no fields to its base; a distinct class gives the import operation its own request
	 * type.
	 */
	@Getter
	@Setter
	@JsonbPropertyOrder({AbstractPeriodEmployeeRequestDto.FIELD_PERIOD_IDENTIFIER, AbstractPeriodEmployeeRequestDto.JSON_EMPLOYEE_IDENTIFIER, "auditWho"})
	public static class ImportOneRequestDto extends AbstractPeriodEmployeeRequestDto {

	}

	@Getter
	@Setter
	@JsonbPropertyOrder({AbstractPeriodEmployeeRequestDto.FIELD_PERIOD_IDENTIFIER, AbstractPeriodEmployeeRequestDto.JSON_EMPLOYEE_IDENTIFIER, "auditWho"})
	public static class SendByPeriodByEmployeeRequestDto extends AbstractPeriodEmployeeRequestDto {

	}

	/**
	 * Adds no fields; the year, month and registration number all come from its parents.
	 */
	@Getter
	@Setter
	@JsonbPropertyOrder({AbstractPeriodEmployeeRequestDto.FIELD_PERIOD_IDENTIFIER, AbstractPeriodEmployeeRequestDto.JSON_EMPLOYEE_IDENTIFIER, "auditWho"})
	public static class SendByYearByMonthByFunctionaryRegistrationNumberRequestDto extends AbstractYearMonthFunctionaryRegistrationNumberBasedRequestDto {

	}

	/**
	 * Adds no fields; it carries the same fields as the functionary email request.
	 */
	@Getter
	@Setter
	@JsonbPropertyOrder({AbstractPeriodEmployeeRequestDto.FIELD_PERIOD_IDENTIFIER, AbstractPeriodEmployeeRequestDto.JSON_EMPLOYEE_IDENTIFIER, "auditWho"})
	public static class SendByYearByMonthByEmailAddressRequestDto extends AbstractYearMonthEmailAddressBasedRequestDto {

	}

	@Getter
	@Setter
	@JsonbPropertyOrder({AbstractPeriodEmployeeRequestDto.FIELD_PERIOD_IDENTIFIER, AbstractPeriodEmployeeRequestDto.JSON_EMPLOYEE_IDENTIFIER, "auditWho"})
	public static class SendByYearByMonthByFunctionaryEmailAddressRequestDto extends AbstractYearMonthEmailAddressBasedRequestDto {

	}

}
