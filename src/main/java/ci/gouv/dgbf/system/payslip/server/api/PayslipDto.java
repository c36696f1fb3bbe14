/*
 * A payslip entry: the inherited employee and period strings plus a file identifier under
 * idFichier, whose chained setter returns the PayslipDto.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Accessors(chain = true)
public class PayslipDto extends AbstractEmployeePeriodDto {

    @Setter @JsonbProperty(JSON_FILE_IDENTIFIER) private String fileIdentifier;
    
    public final static String JSON_FILE_IDENTIFIER = "idFichier";
}
