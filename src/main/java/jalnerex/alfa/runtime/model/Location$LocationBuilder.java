/*
 * Mutable builder for a Location; each setter returns the builder for chaining, and build produces
 * the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Location$LocationBuilder extends AlfaObject, Builder
{
    Location$LocationBuilder setPath(String path);
    String getPath();

    Location$LocationBuilder setLine(int line);
    int getLine();

    Location build();

}
