/*
 * Final concrete list data type that adds no state or behaviour. It only forwards the five values
 * to the shared base, whose equals accepts only instances of this class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class ListDataType$_ListDataTypeConcrete extends ListDataType$_ListDataType__Base__ implements ListDataType
{
    private ListDataType$_ListDataTypeConcrete()
    { 
    }

    ListDataType$_ListDataTypeConcrete(Optional<Map<String, String>> __ExtendedAttribs, Optional<String> __TypeDefName, Optional<Integer> __SizeMin, Optional<Integer> __SizeMax, IDataType __ComponentType)
    {
        super(__ExtendedAttribs, __TypeDefName, __SizeMin, __SizeMax, __ComponentType);
    }

}
