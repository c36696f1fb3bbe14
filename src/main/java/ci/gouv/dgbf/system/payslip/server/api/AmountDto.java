/*
 * Carries one amount as text, serialized as "montant", next to the employee and period fields it
 * inherits.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AmountDto extends AbstractEmployeePeriodDto {

    @JsonbProperty(JSON_AMOUNT_AS_STRING) private String amountAsString;
    
    public final static String JSON_AMOUNT_AS_STRING = "montant";
}
