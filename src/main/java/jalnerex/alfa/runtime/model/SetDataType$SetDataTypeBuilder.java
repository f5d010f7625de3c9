/*
 * Declares the mutable builder for SetDataType: each field has a getter and setters whose return
 * type is this builder, so calls can be chained, and build() produces the finished SetDataType.
 * Every optional field gets two setters, one taking the Optional and one taking the bare value.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

/**
 * Jalnerex.Alfa.Runtime.Model.SetDataType
 */
public interface SetDataType$SetDataTypeBuilder extends AlfaObject, Builder, IVectorDataType.IVectorDataTypeBuilder {
    @Override
    SetDataType$SetDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> value);

    @Override
    SetDataType$SetDataTypeBuilder setExtendedAttribs(Map<String, String> value);

    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    SetDataType$SetDataTypeBuilder setTypeDefName(Optional<String> value);

    @Override
    SetDataType$SetDataTypeBuilder setTypeDefName(String value);

    @Override
    Optional<String> getTypeDefName();

    @Override
    SetDataType$SetDataTypeBuilder setSizeMin(Optional<Integer> value);

    @Override
    SetDataType$SetDataTypeBuilder setSizeMin(int value);

    @Override
    Optional<Integer> getSizeMin();

    @Override
    SetDataType$SetDataTypeBuilder setSizeMax(Optional<Integer> value);

    @Override
    SetDataType$SetDataTypeBuilder setSizeMax(int value);

    @Override
    Optional<Integer> getSizeMax();

    /**
     * ComponentType has only a bare-value setter, with no Optional overload, and its getter
     * returns the value directly rather than an Optional.
     */
    SetDataType$SetDataTypeBuilder setComponentType(IDataType value);

    IDataType getComponentType();

    @Override
    SetDataType build();
}
