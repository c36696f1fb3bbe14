/* Stand-in for the payslip server, which is not part of this module: serves the five service interfaces from a data file, in memory. */
package ci.gouv.dgbf.system.payslip.server.stub;

import jakarta.json.bind.JsonbBuilder;
import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import org.jboss.resteasy.plugins.server.undertow.UndertowJaxrsServer;

public class StubServer {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /* Arguments: the port (8080) and the data file (stubs/payslip-data.json). */
    public static void main(String[] arguments) throws IOException {
        int port = arguments.length > 0 ? Integer.parseInt(arguments[0]) : 8080;
        start(port, arguments.length > 1 ? arguments[1] : "stubs/payslip-data.json");
        System.out.println("Serveur de bulletins (stand-in) à l'écoute sur http://localhost:" + port + "/");
    }

    public static UndertowJaxrsServer start(int port,String dataFile) throws IOException {
        PayslipData data;
        try (Reader reader = Files.newBufferedReader(Path.of(dataFile))) {
            data = JsonbBuilder.create().fromJson(reader, PayslipData.class);
        }
        return new UndertowJaxrsServer().setHostname("localhost").setPort(port).start().deploy(new Application() {
            @Override public Set<Object> getSingletons() {
                return Set.of(new PeriodResource(data), new PayslipResource(data), new AmountResource(data), new AmountTypeResource(data), new ArrearageResource(data));
            }
        });
    }

    /* Checks the request against the @NotNull of its DTO: 400 naming the JSON fields at fault. */
    static void validate(Object request) {
        String fields = VALIDATOR.validate(request).stream().map(violation -> jsonName(request.getClass(), violation.getPropertyPath().toString()))
            .sorted().collect(Collectors.joining(", "));
        if (!fields.isEmpty())
            throw badRequest("Champ(s) obligatoire(s) manquant(s) : " + fields);
    }

    private static String jsonName(Class<?> type,String field) {
        for (; type != null; type = type.getSuperclass())
            try {
                return type.getDeclaredField(field).getAnnotation(JsonbProperty.class).value();
            } catch (NoSuchFieldException exception) {
                continue;
            }
        return field;
    }

    static BadRequestException badRequest(String message) {
        return new BadRequestException(Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN).entity(message).build());
    }
}
