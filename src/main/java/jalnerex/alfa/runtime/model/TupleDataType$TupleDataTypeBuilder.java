/*
 * Declares the mutable builder contract for TupleDataType. Each field has setters that return the
 * builder for chaining, plus a getter, and build() produces the finished TupleDataType. The
 * descriptor's decoders write decoded values through these setters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

@SuppressWarnings("all")
public interface TupleDataType$TupleDataTypeBuilder extends AlfaObject, Builder, IAnnotated.IAnnotatedBuilder, IDataType$IDataTypeBuilder {
   /**
    * Optional fields get two setter overloads: one takes the Optional directly and the other takes
    * the bare value.
    */
   TupleDataType$TupleDataTypeBuilder setAnnotations(Optional<Map<String, Map<String, IExpression>>> val);

   TupleDataType$TupleDataTypeBuilder setAnnotations(Map<String, Map<String, IExpression>> val);

   Optional<Map<String, Map<String, IExpression>>> getAnnotations();

   
   TupleDataType$TupleDataTypeBuilder setExtendedAttribs(Optional<Map<String, String>> val);

   TupleDataType$TupleDataTypeBuilder setExtendedAttribs(Map<String, String> val);

   Optional<Map<String, String>> getExtendedAttribs();

   
   TupleDataType$TupleDataTypeBuilder setTypeDefName(Optional<String> val);

   TupleDataType$TupleDataTypeBuilder setTypeDefName(String val);

   Optional<String> getTypeDefName();

   
   TupleDataType$TupleDataTypeBuilder setSynthFullyQualifiedName(String val);

   String getSynthFullyQualifiedName();

   
   /**
    * Fields has no whole-map setter. Entries are added one key at a time or merged in bulk.
    */
   TupleDataType$TupleDataTypeBuilder putFields(String key, Field val);

   TupleDataType$TupleDataTypeBuilder putAllFields(Map<String, Field> val);

   Map<String, Field> getFields();

   
   TupleDataType$TupleDataTypeBuilder setSyntheticFieldNames(boolean val);

   boolean getSyntheticFieldNames();

   
   TupleDataType build();
   

}
