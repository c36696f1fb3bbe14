/*
 * Base for responses about one employee and one pay period, each carried as a display string under
 * the French JSON keys declared below. Subclasses add their own value fields, and the other
 * constants give shared key names for identifiers, year, month, registration number and email
 * address.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractEmployeePeriodDto extends AbstractIdentifiableAuditableDto {

    @JsonbProperty(JSON_EMPLOYEE_AS_STRING) protected String employeeAsString;
    @JsonbProperty(JSON_PERIOD_AS_STRING) protected String periodAsString;
    
    public final static String JSON_PERIOD_IDENTIFIER = "idPeriode";
    public final static String JSON_PERIOD_AS_STRING = "periode";
    public final static String JSON_YEAR = "annee";
    public final static String JSON_MONTH = "mois";
    public final static String JSON_EMPLOYEE_IDENTIFIER = "idEmploye";
    public final static String JSON_EMPLOYEE_AS_STRING = "employe";
    public final static String JSON_REGISTRATION_NUMBER = "matricule";
    public final static String JSON_EMAIL_ADDRESS = "adresseEmail";
}
