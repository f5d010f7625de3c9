/*
 * Declares the fluent builder for a DataFrameSpec record: each setter returns the builder for
 * chaining, the getters read back what was set, and build produces the finished DataFrameSpec.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.Map;
import java.util.Optional;

public interface DataFrameSpec$DataFrameSpecBuilder 
    extends com.jalnerex.alfa.runtime.AlfaObject, 
            com.jalnerex.alfa.runtime.Builder
{
    DataFrameSpec$DataFrameSpecBuilder setAlfaTypeName(String v);
    String getAlfaTypeName();
    DataFrameSpec$DataFrameSpecBuilder setFormat(String v);
    String getFormat();
    /**
     * Optional fields get two setters each: the implementation rejects a null Optional but turns a
     * null plain value into Optional.empty().
     */
    DataFrameSpec$DataFrameSpecBuilder setOptions(Optional<Map<String,String>> v);
    DataFrameSpec$DataFrameSpecBuilder setOptions(Map<String,String> v);
    Optional<Map<String,String>> getOptions();
    DataFrameSpec$DataFrameSpecBuilder setLoad(Optional<String> v);
    DataFrameSpec$DataFrameSpecBuilder setLoad(String v);
    Optional<String> getLoad();
    DataFrameSpec$DataFrameSpecBuilder setWhere(Optional<String> v);
    DataFrameSpec$DataFrameSpecBuilder setWhere(String v);
    Optional<String> getWhere();

    @Override
    DataFrameSpec build();

};
