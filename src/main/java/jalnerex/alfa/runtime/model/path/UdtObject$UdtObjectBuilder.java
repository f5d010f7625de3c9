/*
 * Declares the fluent builder for UdtObject. setType and the two path setters each return the
 * builder so calls can be chained, and build() produces the finished UdtObject.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;

public interface UdtObject$UdtObjectBuilder extends AlfaObject, Builder {

    UdtObject$UdtObjectBuilder setType(String type);
    String getType();

    UdtObject$UdtObjectBuilder putPaths(String key, PathElement elem);

    UdtObject$UdtObjectBuilder putAllPaths(Map<String,PathElement> elem);

    Map<String,PathElement>  getPaths();

    @Override
    UdtObject build();

}
