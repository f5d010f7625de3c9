/*
 * Declares how a Components record is built. schemas can be filled one entry at a time or merged
 * from a map. securitySchemes is set as a whole, either from an Optional or from a plain map.
 * build() then produces the record.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

public interface Components$ComponentsBuilder extends AlfaObject, Builder
{

    public Components$ComponentsBuilder putSchemas(String key,SchemaDef value);

    public Components$ComponentsBuilder putAllSchemas(java.util.Map<String,SchemaDef> schemas);

    public java.util.Map<String,SchemaDef> getSchemas();

    public Components$ComponentsBuilder setSecuritySchemes(java.util.Optional<java.util.Map<String,SecuritySchemeDef>> securitySchemes);

    /**
     * The implementation accepts a null map here and stores it as Optional.empty().
     */
    public Components$ComponentsBuilder setSecuritySchemes(java.util.Map<String,SecuritySchemeDef> securitySchemes);

    public java.util.Optional<java.util.Map<String,SecuritySchemeDef>> getSecuritySchemes();

    public Components build();
}
