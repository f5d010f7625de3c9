/*
 * Declares the mutable builder contract for TypeDefDataType records. Each field has fluent setters
 * that return the builder for chaining and a getter to read the value back, and build() yields the
 * record. Doc, ExtendedAttribs, TypeDefName and TypeArguments are held as Optional values.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public  interface TypeDefDataType$TypeDefDataTypeBuilder extends com.jalnerex.alfa.runtime.AlfaObject,com.jalnerex.alfa.runtime.Builder,IDataType$IDataTypeBuilder,IDocumentation.IDocumentationBuilder {


     TypeDefDataType$TypeDefDataTypeBuilder setDoc(String value);
     TypeDefDataType$TypeDefDataTypeBuilder setDoc(Optional<String> value);
     Optional<String> getDoc();

     TypeDefDataType$TypeDefDataTypeBuilder setExtendedAttribs(Map<String,String> value);
     TypeDefDataType$TypeDefDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> value);
     Optional<Map<String,String>> getExtendedAttribs();

     TypeDefDataType$TypeDefDataTypeBuilder setTypeDefName(String value);
     TypeDefDataType$TypeDefDataTypeBuilder setTypeDefName(Optional<String> value);
     Optional<String> getTypeDefName();

     /**
      * TypeName and FinalType get only a plain setter and a plain getter, with no Optional
      * overload, matching their non-Optional getters on the record.
      */
     TypeDefDataType$TypeDefDataTypeBuilder setTypeName(String value);
    
     String getTypeName();

     TypeDefDataType$TypeDefDataTypeBuilder setTypeArguments(List<IDataType> value);
     TypeDefDataType$TypeDefDataTypeBuilder setTypeArguments(Optional<List<IDataType>> value);
     Optional<List<IDataType>> getTypeArguments();

     TypeDefDataType$TypeDefDataTypeBuilder setFinalType(IDataType value);
    
     IDataType getFinalType();


    public TypeDefDataType build();
}
