/*
 * Period payload that adds a status string and a year to the fields of its parent class. These are
 * serialized as "chaineStatut" and "annee", and the setters return the object so calls can chain.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class PeriodDto extends AbstractIdentifiableCodableNamableAuditableDto {

	/**
	 * Status kept as plain text rather than as a typed value.
	 */
	@JsonbProperty(JSON_STATUS_AS_STRING)
	private String statusAsString;

	@JsonbProperty(JSON_YEAR)
	private Integer year;

	public static final String JSON_GROUP_IDENTIFIER = "idGroupe";
	public static final String JSON_STATUS_AS_STRING = "chaineStatut";
	public static final String JSON_YEAR = "annee";

}
