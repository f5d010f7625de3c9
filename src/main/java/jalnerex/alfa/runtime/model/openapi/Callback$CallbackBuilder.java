/*
 * Builder contract for Callback: add paths entries one at a time or as a whole map, read them back
 * with getPaths, then build the Callback.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;

public interface Callback$CallbackBuilder
    extends AlfaObject, Builder {

    public Callback$CallbackBuilder putPaths(String key, String val);
    public Callback$CallbackBuilder putAllPaths(Map<String, String> val);
    public Map<String, String> getPaths();
    @Override
    public Callback build();

}
