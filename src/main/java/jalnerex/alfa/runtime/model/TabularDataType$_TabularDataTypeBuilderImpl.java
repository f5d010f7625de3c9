/*
 * Mutable builder for TabularDataType. It shares the record's field storage through the common
 * base class and tracks unset fields in a three-bit BitSet indexed by field id. Every setter
 * stores its value and clears that field's bit. build() passes the bitset to
 * Utils.assertMandatoryFieldsSet, then creates the record either through a configured custom
 * IBuilderFactory or as the concrete class, and validates it when the config asks for that.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class TabularDataType$_TabularDataTypeBuilderImpl extends TabularDataType$_TabularDataType__Base__ implements TabularDataType$TabularDataTypeBuilder {

   private final IBuilderConfig __builderConfig;

   /**
    * A set bit i means field id i has not been assigned yet.
    */
   private BitSet __missingFields;

   TabularDataType$_TabularDataTypeBuilderImpl() {
      this( BuilderConfig.getInstance());
   }

   TabularDataType$_TabularDataTypeBuilderImpl( IBuilderConfig builderConfig) {
      this.__builderConfig = builderConfig;
      this.__missingFields = new BitSet(3);
      // Starts with all three fields marked missing. The two optional fields are then set to
      // empty, which clears bits 0 and 1, so only ComponentType (bit 2) stays missing until
      // setComponentType is called.
      this.__missingFields.set(0, 3);
      this.setExtendedAttribs( Optional.empty() );
      this.setTypeDefName( Optional.empty() );
   }

   protected IBuilderConfig builderConfig() {
      return this.__builderConfig;
   }

   @Override
   public TypeDescriptor descriptor() {
      return TabularDataType$TabularDataTypeDescriptor.INSTANCE;
   }
   @Override
   public TabularDataType$TabularDataTypeBuilder setExtendedAttribs( Optional<java.util.Map<String,String>> ExtendedAttribs ) {
      AlfaUtils.notNull("ExtendedAttribs", ExtendedAttribs);
      this._extendedAttribs = ExtendedAttribs;
      this.clearMissingFlag(TabularDataType$TabularDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
      return this;
   }
   @Override
   public TabularDataType$TabularDataTypeBuilder setExtendedAttribs( java.util.Map<String,String> ExtendedAttribs ) {
      this._extendedAttribs = Optional.ofNullable(ExtendedAttribs);
      this.clearMissingFlag(TabularDataType$TabularDataTypeDescriptor.FIELD_ID_EXTENDEDATTRIBS);
      return this;
   }
   @Override
   public TabularDataType$TabularDataTypeBuilder setTypeDefName( Optional<String> TypeDefName ) {
      AlfaUtils.notNull("TypeDefName", TypeDefName);
      this._typeDefName = TypeDefName;
      this.clearMissingFlag(TabularDataType$TabularDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
      return this;
   }
   @Override
   public TabularDataType$TabularDataTypeBuilder setTypeDefName( String TypeDefName ) {
      this._typeDefName = Optional.ofNullable(TypeDefName);
      this.clearMissingFlag(TabularDataType$TabularDataTypeDescriptor.FIELD_ID_TYPEDEFNAME);
      return this;
   }
   @Override
   public TabularDataType$TabularDataTypeBuilder setComponentType(IDataType ComponentType) {
      AlfaUtils.notNull("ComponentType", ComponentType);
      this._componentType = ComponentType;
      this.clearMissingFlag(TabularDataType$TabularDataTypeDescriptor.FIELD_ID_COMPONENTTYPE);
      return this;
   }

   @Override
   public void modify( String name, Object value ) {
      switch( name ) {
         case TabularDataType$TabularDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
            this.setExtendedAttribs((Optional<java.util.Map<String,String>>) value);
            break;

         case TabularDataType$TabularDataTypeDescriptor.FIELD_TYPEDEFNAME:
            this.setTypeDefName((Optional<String>) value);
            break;

         case TabularDataType$TabularDataTypeDescriptor.FIELD_COMPONENTTYPE:
            this.setComponentType((IDataType) value);
            break;

         default:
            throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name );
      }
   }

   @Override
   public TabularDataType build() {
      Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 3, TabularDataType$TabularDataTypeDescriptor.INSTANCE);
      TabularDataType instance;

      // When a custom factory is configured, it receives the three field values in field id order
      // and decides the concrete class. Otherwise the package's own concrete record is built.
      if ( builderConfig().getCustomBuilderFactory().isPresent() )
         instance = (TabularDataType) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
            builderConfig(), this.descriptor(),
               this.getExtendedAttribs(),
               this.getTypeDefName(),
               this.getComponentType());
      else
         instance = new TabularDataType$_TabularDataTypeConcrete( 
               this.getExtendedAttribs(),
               this.getTypeDefName(),
               this.getComponentType());

      // Validation runs after construction, on the finished instance, and only when the config
      // asks for it.
      if ( builderConfig().shouldValidateOnBuild() )
         instance.validate(builderConfig());

      return instance;
   }

   private void clearMissingFlag( short sequence ) {
      this.__missingFields.clear((int) sequence);
   }

   @Override
   public String toString() {
      return Utils.udtToString( "jalnerex.alfa.runtime.model.TabularDataType", 
          new String[] {TabularDataType$TabularDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, TabularDataType$TabularDataTypeDescriptor.FIELD_TYPEDEFNAME, TabularDataType$TabularDataTypeDescriptor.FIELD_COMPONENTTYPE},
          new Object[] {  this.getExtendedAttribs(), this.getTypeDefName(), this.getComponentType()});
   }
}
