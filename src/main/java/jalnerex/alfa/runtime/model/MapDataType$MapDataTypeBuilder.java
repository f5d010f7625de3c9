/*
 * Declares the builder contract for MapDataType. Each setter returns the builder itself, so calls
 * can be chained. Getters read back what has been set, and build produces the MapDataType. The
 * overridden members repeat the shared vector data type builder with a narrower return type, so
 * chaining keeps the map builder type. The key and value members exist only for maps.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface MapDataType$MapDataTypeBuilder extends AlfaObject,
                                                               Builder,
                                                               IVectorDataType.IVectorDataTypeBuilder
{

    @Override
    MapDataType$MapDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> extendedAttribs);

    @Override
    MapDataType$MapDataTypeBuilder setExtendedAttribs(Map<String,String> extendedAttribs);

    @Override
    Optional<Map<String,String>> getExtendedAttribs();

    @Override
    MapDataType$MapDataTypeBuilder setTypeDefName(Optional<String> typeDefName);

    @Override
    MapDataType$MapDataTypeBuilder setTypeDefName(String typeDefName);

    @Override
    Optional<String> getTypeDefName();

    /**
     * Each optional field has two setter overloads: one takes an Optional, so an absent value can
     * be passed through, and the other takes a plain value.
     */
    @Override
    MapDataType$MapDataTypeBuilder setSizeMin(Optional<Integer> sizeMin);

    @Override
    MapDataType$MapDataTypeBuilder setSizeMin(int sizeMin);

    @Override
    Optional<Integer> getSizeMin();

    @Override
    MapDataType$MapDataTypeBuilder setSizeMax(Optional<Integer> sizeMax);

    @Override
    MapDataType$MapDataTypeBuilder setSizeMax(int sizeMax);

    @Override
    Optional<Integer> getSizeMax();

    /**
     * Key and value types have only a plain-value setter and a getter that is not Optional, unlike
     * the Optional-backed fields above.
     */
    MapDataType$MapDataTypeBuilder setKeyType(IDataType keyType);

    IDataType getKeyType();

    MapDataType$MapDataTypeBuilder setValueType(IDataType valueType);

    IDataType getValueType();

    MapDataType$MapDataTypeBuilder setKeyName(Optional<String> keyName);

    MapDataType$MapDataTypeBuilder setKeyName(String keyName);

    Optional<String> getKeyName();

    MapDataType$MapDataTypeBuilder setValueName(Optional<String> valueName);

    MapDataType$MapDataTypeBuilder setValueName(String valueName);

    Optional<String> getValueName();

    @Override
    MapDataType build();

}
