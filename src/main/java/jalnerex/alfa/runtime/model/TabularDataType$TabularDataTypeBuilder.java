/*
 * Declares the fluent builder contract for TabularDataType records: each setter overrides the
 * EnclosingDataType builder's version but returns this narrower builder type, so chained calls
 * keep access to build(), which yields a TabularDataType.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Optional;

public interface TabularDataType$TabularDataTypeBuilder extends AlfaObject, Builder, EnclosingDataType.EnclosingDataTypeBuilder {

   @Override
   public TabularDataType$TabularDataTypeBuilder setExtendedAttribs( Optional<java.util.Map<String,String>> ExtendedAttribs );
   @Override
   public TabularDataType$TabularDataTypeBuilder setExtendedAttribs( java.util.Map<String,String> ExtendedAttribs );
   @Override
   public Optional<java.util.Map<String,String>> getExtendedAttribs();
   @Override
   public TabularDataType$TabularDataTypeBuilder setTypeDefName( Optional<String> TypeDefName );
   @Override
   public TabularDataType$TabularDataTypeBuilder setTypeDefName( String TypeDefName );
   @Override
   public Optional<String> getTypeDefName();
   @Override
   public TabularDataType$TabularDataTypeBuilder setComponentType(IDataType ComponentType); 
   @Override
   public IDataType getComponentType(); 

   @Override
   public TabularDataType build() ;
}
