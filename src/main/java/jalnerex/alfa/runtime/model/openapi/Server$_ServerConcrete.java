/*
 * The record class that the builder creates by default; it passes its three values to the base
 * class, which supplies the getters, equality, hashing and validation.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.Map;
import java.util.Optional;

public final class Server$_ServerConcrete
    extends Server$_Server__Base__
    implements Server
{

    private Server$_ServerConcrete() {
        super();
    }

    Server$_ServerConcrete(Optional<String> url, Optional<String> description, Optional<Map<String,ServerVariableObject>> variables) {
        super(url, description, variables);
    }
}
