/*
 * Describes the Method record type at runtime, for generic reading, writing and building. It gives
 * each of the three fields a numeric id, a name and a data type. For each field it wires lambdas
 * that read a value from a DataSupplier into a Method$_MethodBuilderImpl, or write a Method's
 * value into a DataConsumer. These lambdas are bundled into FieldMeta objects and kept by name in
 * _fieldsMeta_, which the lookup methods read. The builder, the base class and the interface all
 * share one INSTANCE.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Method$MethodDescriptor extends DefaultTypeDescriptor {
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Method";
  public static Method$MethodDescriptor INSTANCE = new Method$MethodDescriptor();


  private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

  /**
   * Ids 0 to 2 follow declaration order and double as bit positions in the builder's missing-field
   * BitSet; fieldIdName maps them back to the names.
   */
  public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
  public static final java.lang.String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
  public static final short FIELD_ID_SIGNATURE = 1;
  public static final java.lang.String FIELD_SIGNATURE = "Signature";
  public static final short FIELD_ID_STATEMENTS = 2;
  public static final java.lang.String FIELD_STATEMENTS = "Statements";
  /**
   * An Optional wrapping a map whose keys and values are both string scalars; the nested lambdas
   * below reach the key and value types by casting getComponentType() to MapDataType.
   */
  private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
  private UdtDataType _signatureType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodSignature").setUdtType(UdtMetaType.recordType).build();
  /**
   * Elements are a union type, so each statement is read and written through objectValue or
   * consume with this element UdtDataType rather than a concrete record type.
   */
  private ListDataType _statementsType = ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Statement").setUdtType(UdtMetaType.unionType).build()).build();


    /**
     * Decodes ExtendedAttribs from the outside in: optionalValue gets function, which calls
     * mapValue with one string reader for keys and one for values.
     */
    Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (supplier) -> {
       Function<DataSupplier, Map<String,String>> function = (supplier1) -> {
          Function<DataSupplier, String> function1 = (supplier2) -> supplier2.stringValue( (ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
          Function<DataSupplier, String> function2 = (supplier2) -> supplier2.stringValue( (ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
          return supplier1.mapValue((MapDataType)_extendedAttribsType.getComponentType(), function1, function2);
        };
      return supplier.optionalValue(_extendedAttribsType, function);
    };
    /**
     * Consumers fill a builder from a DataSupplier; each delegates to its Inner1 function, which
     * works on the bare value so FieldMeta can also expose it on its own.
     */
    BiConsumer<Method$_MethodBuilderImpl, DataSupplier> _extendedAttribsConsumer = (impl, supplier) -> {
      impl.setExtendedAttribs( _extendedAttribsConsumerInner1.apply(supplier) );
    };


    /**
     * Signature is read as an object of the MethodSignature record type and then cast.
     */
    Function<DataSupplier, MethodSignature> _signatureConsumerInner1 = (supplier) -> (MethodSignature) supplier.objectValue( _signatureType );
     BiConsumer<Method$_MethodBuilderImpl, DataSupplier> _signatureConsumer = (impl, supplier) -> {
      impl.setSignature( _signatureConsumerInner1.apply(supplier) );
    };


    Function<DataSupplier, List<Statement>> _statementsConsumerInner1 = (supplier) -> {
       Function<DataSupplier, Statement> function = (supplier1) -> (Statement) supplier1.objectValue( (UdtDataType)_statementsType.getComponentType() );
      return supplier.listValue( _statementsType, function );
    };
    BiConsumer<Method$_MethodBuilderImpl, DataSupplier> _statementsConsumer = (impl, supplier) -> {
      // Uses addAllStatements, so statements read here are appended after any already in the
      // builder rather than replacing them; a fresh builder starts with an empty list, so it ends
      // up holding just these.
      impl.addAllStatements( _statementsConsumerInner1.apply(supplier) );
    };



    /**
     * Suppliers mirror the consumers: they write a value into a DataConsumer using the same data
     * types, so the encoding matches the decoding above.
     */
    BiConsumer<Optional<Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 = (extendedAttribs, consumer) -> {
      BiConsumer<Map<String,String>, DataConsumer> consumer1 = (map, consumer2) -> {
         BiConsumer<String, DataConsumer> consumer3 = (value, consumer5) -> consumer5.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), value);
         BiConsumer<String, DataConsumer> consumer4 = (value, consumer5) -> consumer5.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), value);
         consumer2.consume((MapDataType)_extendedAttribsType.getComponentType(), map, consumer3, consumer4);
      };
      consumer.consume(_extendedAttribsType, extendedAttribs, consumer1);
    };

    /**
     * Outer suppliers take a whole Method and pass one getter's result to the matching Inner1
     * supplier.
     */
    private BiConsumer<Method, DataConsumer> _extendedAttribsSupplier =
        (method, consumer) -> _extendedAttribsSupplierInner1.accept(method.getExtendedAttribs(), consumer);


    BiConsumer<MethodSignature, DataConsumer> _signatureSupplierInner1 = (signature, consumer) -> consumer.consume( _signatureType, signature);

    private BiConsumer<Method, DataConsumer> _signatureSupplier =
        (method, consumer) -> _signatureSupplierInner1.accept(method.getSignature(), consumer);


    BiConsumer<List<Statement>, DataConsumer> _statementsSupplierInner1 = (list, consumer) -> {
      BiConsumer<Statement, DataConsumer> consumer1 = (statement, consumer2) -> consumer2.consume( (UdtDataType)_statementsType.getComponentType(), statement);
      consumer.consume(_statementsType, list, consumer1);
    };

    private BiConsumer<Method, DataConsumer> _statementsSupplier =
        (method, consumer) -> _statementsSupplierInner1.accept(method.getStatements(), consumer);

  @Override
  public Optional<BiConsumer<Method, DataConsumer>> getFieldSupplier(String name) {
    // name must be one of the FIELD_ name constants, which are the keys of _fieldsMeta_.
    return _fieldsMeta_.get(name).getSupplier();
  }

  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
    return _fieldsMeta_.get(name).getConsumer();
  }

  /**
   * Each FieldMeta bundles, in this order, the outer supplier, the outer consumer, the inner
   * supplier, the inner consumer, the field's data type and its name; the last slot is empty for
   * all three fields.
   */
  public FieldMeta extendedAttribsMeta = new FieldMeta(
    Optional.of( _extendedAttribsSupplier),
    Optional.of( _extendedAttribsConsumer),
    Optional.of( _extendedAttribsSupplierInner1),
    Optional.of( _extendedAttribsConsumerInner1),
    _extendedAttribsType, 
    FIELD_EXTENDEDATTRIBS,
    Optional.empty()
  );
  public FieldMeta signatureMeta = new FieldMeta(
    Optional.of( _signatureSupplier),
    Optional.of( _signatureConsumer),
    Optional.of( _signatureSupplierInner1),
    Optional.of( _signatureConsumerInner1),
    _signatureType, 
    FIELD_SIGNATURE,
    Optional.empty()
  );
  public FieldMeta statementsMeta = new FieldMeta(
    Optional.of( _statementsSupplier),
    Optional.of( _statementsConsumer),
    Optional.of( _statementsSupplierInner1),
    Optional.of( _statementsConsumerInner1),
    _statementsType, 
    FIELD_STATEMENTS,
    Optional.empty()
  );
  public boolean hasBuilder() {return true;}
  public boolean convertableToBuilder() { return true; }
  public Method$MethodBuilder builder() { return new Method$_MethodBuilderImpl(); }
  public Method$MethodBuilder builder(IBuilderConfig config) { return new Method$_MethodBuilderImpl(config); }

  /**
   * The constructor body runs only after every instance field initializer in this class, so
   * _fieldsMeta_ is already filled when init is called.
   */
  public Method$MethodDescriptor() {
    super.init();
  }

  /**
   * No assertions are declared for Method, so this map is empty.
   */
  protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
    {
  }
});

  /**
   * The LinkedHashMap keeps the field order ExtendedAttribs, Signature, Statements. The entries
   * refer to the FieldMeta fields above, which are already set because instance initializers run
   * in text order.
   */
  protected Map<String, FieldMeta<Method>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Method>>() {
    {
      put(FIELD_EXTENDEDATTRIBS, extendedAttribsMeta);
      put(FIELD_SIGNATURE, signatureMeta);
      put(FIELD_STATEMENTS, statementsMeta);
    }
  });

  @Override
  public UdtDataType getUdtDataType() {
    return _asUdtType_;
  }

  @Override
  public Map<String, Assert> getAsserts() {
    return _asserts_;
  }

  @Override
  public Map<String, FieldMeta<Method>> getAllFieldsMeta() {
    return _fieldsMeta_;
  }

  @Override
  public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty() ; }

  /**
   * Example: fieldIdName(2) returns "Statements"; any id outside 0 to 2 throws
   * AlfaRuntimeException.
   */
  @Override
  public String fieldIdName(int id) {
    switch (id) {
      case    0: return FIELD_EXTENDEDATTRIBS;
      case    1: return FIELD_SIGNATURE;
      case    2: return FIELD_STATEMENTS;
      default: throw new AlfaRuntimeException("Unknown field id " + id);
    }
  }

  public boolean hasAbstractTypeFieldsInClosure() { return true; }
  public Set<String> getImmediateDescendants() { return Collections.emptySet(); }
  public Optional<Map<String, Expression>> getAnnotations() {
    return Optional.empty();
  }
  /**
   * Returns a new empty set on each call.
   */
  public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>(); }
  public String getChecksum() { return "a778b774:59e8e646"; }
}
