/*
 * Fluent builder contract for the record: setters return the builder so calls chain, getters read
 * pending values, and build() yields a SecuritySchemeDef.
 */
package jalnerex.alfa.runtime.model.openapi;

@SuppressWarnings("all")
public interface SecuritySchemeDef$SecuritySchemeDefBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder  {
    SecuritySchemeDef$SecuritySchemeDefBuilder setType(SecurityScheme value);

    SecurityScheme getType();

    SecuritySchemeDef$SecuritySchemeDefBuilder setScheme(java.lang.String value);


    java.lang.String getScheme();

    SecuritySchemeDef build();
}
