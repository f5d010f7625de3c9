/*
 * The concrete IDataType made on the default build path; it adds no state or behavior and passes
 * both field values to the base.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class IDataType$_IDataTypeConcrete extends IDataType$_IDataType__Base__ implements IDataType {


    private IDataType$_IDataTypeConcrete() {
        super();
    }

    IDataType$_IDataTypeConcrete(
        Optional<Map<String, String>> v1,
        Optional<java.lang.String> v2
    ) {
        super(    v1,     v2 ); 
    }
}
