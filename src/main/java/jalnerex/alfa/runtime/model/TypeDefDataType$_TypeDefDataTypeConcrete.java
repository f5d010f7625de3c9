/*
 * The default TypeDefDataType that the builder creates; its constructor hands the six values
 * unchanged to the base class, which supplies all fields, accessors and behaviour.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class TypeDefDataType$_TypeDefDataTypeConcrete extends TypeDefDataType$_TypeDefDataType__Base__ implements TypeDefDataType {

    private TypeDefDataType$_TypeDefDataTypeConcrete() {
    }

    TypeDefDataType$_TypeDefDataTypeConcrete(Optional<java.lang.String> _doc,
        Optional<Map<java.lang.String, java.lang.String>> _extendedAttribs,
        Optional<java.lang.String> _typeDefName,
        java.lang.String _typeName,
        Optional<List<IDataType>> _typeArguments,
        IDataType _finalType) {
      super(_doc, _extendedAttribs, _typeDefName, _typeName, _typeArguments, _finalType);
}

}
