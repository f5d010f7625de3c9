/*
 * Holds the three TabularDataType fields and the behaviour shared by the builder and the concrete
 * record: getters, name-based get, hashing, equality, string form and validation. Both subclasses
 * read and write the same public fields. The builder's values reach a record only by being passed
 * to the record's constructor in build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

abstract public class TabularDataType$_TabularDataType__Base__ {

   public Optional<java.util.Map<String,String>> _extendedAttribs;
   public Optional<String> _typeDefName;
   public IDataType _componentType;

   public TabularDataType$_TabularDataType__Base__(  ) {}

   /**
    * Stores the arguments as given, with no null checks; the checks happen in the builder's
    * setters.
    */
   public TabularDataType$_TabularDataType__Base__(  Optional<java.util.Map<String,String>> ExtendedAttribs, Optional<String> TypeDefName, IDataType ComponentType ) {
      this._extendedAttribs = ExtendedAttribs;
      this._typeDefName = TypeDefName;
      this._componentType = ComponentType;
   }


   public Optional<java.util.Map<String,String>> getExtendedAttribs(){ return this._extendedAttribs; }

   public Optional<String> getTypeDefName(){ return this._typeDefName; }

   public IDataType getComponentType(){ return this._componentType; }

   @Override
   public int hashCode() {
      // Hashes the same three fields that equals compares, so equal records always have equal hash
      // codes.
      return Objects.hash(
       _extendedAttribs,
_typeDefName,
_componentType);
   }
   /**
    *
    * String representation for this instance.
    */
   @Override
   public String toString() {
      return Utils.udtToString( "jalnerex.alfa.runtime.model.TabularDataType", 
          new String[] {TabularDataType$TabularDataTypeDescriptor.FIELD_EXTENDEDATTRIBS, TabularDataType$TabularDataTypeDescriptor.FIELD_TYPEDEFNAME, TabularDataType$TabularDataTypeDescriptor.FIELD_COMPONENTTYPE},
          new Object[] {  this.getExtendedAttribs(), this.getTypeDefName(), this.getComponentType()});
   }

   @Override
   public boolean equals( Object o ) {
      if ( this == o )
         return true;
      // Equality holds only between concrete records, so a builder is equal only to itself, even
      // when its fields match a record's.
      if ( !(this instanceof TabularDataType$_TabularDataTypeConcrete) || !(o instanceof TabularDataType$_TabularDataTypeConcrete) )
         return false;
      final TabularDataType$_TabularDataTypeConcrete other = (TabularDataType$_TabularDataTypeConcrete) o;
      return Objects.equals(_extendedAttribs, other._extendedAttribs)
           && Objects.equals(_typeDefName, other._typeDefName)
           && Objects.equals(_componentType, other._componentType);
   }

   public void traverse(Visitor v) {
   }

   public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
      return Optional.empty();
   }

   public TypeDescriptor descriptor() {
      return TabularDataType$TabularDataTypeDescriptor.INSTANCE;
   }

   /**
    * Returns the field in its stored form; for example, get("TypeDefName") gives an
    * Optional<String>. An unknown name throws AlfaRuntimeException.
    */
   public Object get( String fieldName ) {
      switch( fieldName ) {

          case TabularDataType$TabularDataTypeDescriptor.FIELD_EXTENDEDATTRIBS:
             return this._extendedAttribs;

          case TabularDataType$TabularDataTypeDescriptor.FIELD_TYPEDEFNAME:
             return this._typeDefName;

          case TabularDataType$TabularDataTypeDescriptor.FIELD_COMPONENTTYPE:
             return this._componentType;

         default:
            throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
      }
   }

   /**
    * Only ComponentType carries nested validation; the two optional string fields are not checked
    * here.
    */
   public void validate(IBuilderConfig builderConfig) {
      this.getComponentType().validate( builderConfig);
   }
}
