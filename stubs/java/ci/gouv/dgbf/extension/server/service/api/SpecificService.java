/* Stand-in for the maker's extension library, which no registry serves: only what this module uses. */
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {

}
