/*
 * Declares the mutable builder contract for IDataType. Each of ExtendedAttribs and TypeDefName has
 * a pair of setters, one taking an Optional and one taking a bare value, and each setter returns
 * the builder so calls can be chained.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface IDataType$IDataTypeBuilder extends AlfaObject, Builder, ExtendedAttribs.ExtendedAttribsBuilder
{
    IDataType$IDataTypeBuilder setExtendedAttribs(Optional<java.util.Map<java.lang.String,java.lang.String>> v);

    IDataType$IDataTypeBuilder setExtendedAttribs(java.util.Map<java.lang.String,java.lang.String>  v);

    java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs();

    IDataType$IDataTypeBuilder setTypeDefName(Optional<java.lang.String> v);

    IDataType$IDataTypeBuilder setTypeDefName(java.lang.String  v);

    java.util.Optional<java.lang.String> getTypeDefName();


    /**
     * Narrows the inherited build result to IDataType.
     */
    @Override
    IDataType build();
}
