/*
 * Amount type transfer object with no fields of its own beyond those inherited.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

public class AmountTypeDto extends AbstractIdentifiableCodableNamableAuditableDto {

}
