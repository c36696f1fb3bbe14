/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import ci.gouv.dgbf.system.payslip.server.api.AbstractEmployeePeriodDto;
import ci.gouv.dgbf.system.payslip.server.api.AmountTypeDto;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class PayslipData {

    @JsonbProperty("employes") public List<Employee> employees;
    @JsonbProperty("periodes") public List<Period> periods;
    @JsonbProperty("typesMontant") public List<AmountTypeDto> amountTypes;
    @JsonbProperty("montants") public List<Amount> amounts;
    @JsonbProperty("bulletins") public List<Payslip> payslips;

    public static class Employee {
        @JsonbProperty("identifiant") public String identifier;
        @JsonbProperty("matricule") public String registrationNumber;
        @JsonbProperty("adresseEmail") public String emailAddress;
        @JsonbProperty("nom") public String name;
    }

    public static class Period {
        @JsonbProperty("identifiant") public String identifier;
        @JsonbProperty("idGroupe") public String groupIdentifier;
        @JsonbProperty("annee") public Integer year;
        @JsonbProperty("mois") public Integer month;
        @JsonbProperty("libelle") public String name;
    }

    public static class Amount {
        @JsonbProperty("identifiant") public String identifier;
        @JsonbProperty("idEmploye") public String employeeIdentifier;
        @JsonbProperty("idPeriode") public String periodIdentifier;
        @JsonbProperty("idTypeMontant") public String typeIdentifier;
        @JsonbProperty("montant") public String amount;
    }

    public static class Payslip {
        @JsonbProperty("identifiant") public String identifier;
        @JsonbProperty("idEmploye") public String employeeIdentifier;
        @JsonbProperty("idPeriode") public String periodIdentifier;
    }

    public static <T> Optional<T> find(List<T> list,Predicate<T> predicate) {
        return list.stream().filter(predicate).findFirst();
    }

    public String amountTypeIdentifier(String code) {
        return find(amountTypes, type -> code.equals(type.getCode())).map(AmountTypeDto::getIdentifier)
            .orElseThrow(() -> StubServer.badRequest("Type de montant introuvable : " + code));
    }

    /* The amounts of that type of the employee with that registration number: none for an unknown one. */
    public List<Amount> amounts(String registrationNumber,String typeIdentifier) {
        return find(employees, employee -> registrationNumber.equals(employee.registrationNumber)).map(employee -> amounts.stream()
            .filter(amount -> amount.employeeIdentifier.equals(employee.identifier) && amount.typeIdentifier.equals(typeIdentifier)).toList())
            .orElse(List.of());
    }

    public <T extends AbstractEmployeePeriodDto> T describe(T dto,Amount amount) {
        dto.setIdentifier(amount.identifier);
        find(employees, employee -> employee.identifier.equals(amount.employeeIdentifier))
            .ifPresent(employee -> dto.setEmployeeAsString(employee.registrationNumber + " " + employee.name));
        find(periods, period -> period.identifier.equals(amount.periodIdentifier)).ifPresent(period -> dto.setPeriodAsString(period.name));
        return dto;
    }
}
