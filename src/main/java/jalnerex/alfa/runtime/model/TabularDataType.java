/*
 * Public face of the TabularDataType record: three field accessors plus static and default entry
 * points for builders. builder(config) defers to a configured custom IBuilderFactory when one is
 * present, and otherwise creates the package's builder. toBuilder turns an existing record back
 * into a builder through AlfaUtils, using the default BuilderConfig when none is given.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface TabularDataType extends com.jalnerex.alfa.runtime.Record, EnclosingDataType   {

   @Override
   public Optional<Map<String, String>> getExtendedAttribs();
   @Override
   public Optional<String> getTypeDefName();
   @Override
   public IDataType getComponentType();

   /**
    * Uses the default BuilderConfig through the builder's no-argument constructor, so no custom
    * factory is asked to supply the builder itself.
    */
   static public TabularDataType$TabularDataTypeBuilder builder() {
      return new TabularDataType$_TabularDataTypeBuilderImpl();
   }

   static public TabularDataType$TabularDataTypeBuilder builder(IBuilderConfig builderConfig) {
      if ( builderConfig.getCustomBuilderFactory().isPresent() )
         return (TabularDataType$TabularDataTypeBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get()).builder(builderConfig, TabularDataType$TabularDataTypeDescriptor.INSTANCE);
      else
         return new TabularDataType$_TabularDataTypeBuilderImpl(builderConfig);
   }

   @Override
   default <B extends Builder> B toBuilder( IBuilderConfig builderConfig) {
      return AlfaUtils.toBuilder(builderConfig, this);
   } 

   @Override
   default <B extends Builder> B toBuilder() {
      return this.<B>toBuilder(BuilderConfig.getInstance());
   }

}
