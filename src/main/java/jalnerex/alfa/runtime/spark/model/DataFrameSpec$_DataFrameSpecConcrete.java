/*
 * Final record type the builder creates when no custom factory is configured; its package-private
 * constructor only forwards the five values, in field-id order, to the shared base class.
 */
package jalnerex.alfa.runtime.spark.model;

import java.util.Map;
import java.util.Optional;

public final class DataFrameSpec$_DataFrameSpecConcrete 
    extends DataFrameSpec$_DataFrameSpec__Base__
    implements
            DataFrameSpec
{
    private DataFrameSpec$_DataFrameSpecConcrete() { }

    DataFrameSpec$_DataFrameSpecConcrete(
                        String alfaTypeName, 
                        String format, 
                        Optional<Map<String,String>> options, 
                        Optional<String> load, 
                        Optional<String> where)
    {
        super(
                        alfaTypeName, 
                        format, 
                        options, 
                        load, 
                        where);
    }
}
