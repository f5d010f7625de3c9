/*
 * Describes the OptionalDataType record: its record type, its three fields with ids, names and
 * declared types, and how each field is written to a DataConsumer or read from a DataSupplier into
 * a builder. For each field, an inner lambda handles the bare value and an outer lambda either
 * reads it from an OptionalDataType or stores it into an
 * OptionalDataType$_OptionalDataTypeBuilderImpl. Each FieldMeta bundles these four lambdas with
 * the field's type. The constructor gathers the three FieldMeta objects into an unmodifiable
 * name-keyed map, which getFieldSupplier, getFieldConsumer and getAllFieldsMeta serve. The builder
 * and record classes share the INSTANCE.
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
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class OptionalDataType$OptionalDataTypeDescriptor extends DefaultTypeDescriptor {
  /**
   * TYPE_NAME must stay above INSTANCE: static fields initialize in textual order and the
   * constructor reads TYPE_NAME, so moving it below would give the record type a null name.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.OptionalDataType";

  public static OptionalDataType$OptionalDataTypeDescriptor INSTANCE = new OptionalDataType$OptionalDataTypeDescriptor();

  private UdtDataType _asUdtType_;

  /**
   * Field ids match the bit positions the builder uses for missing fields and the cases in
   * fieldIdName.
   */
  public static final short FIELD_ID_EXTENDEDATTRIBS = 0;

  public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

  public static final short FIELD_ID_TYPEDEFNAME = 1;

  public static final String FIELD_TYPEDEFNAME = "TypeDefName";

  public static final short FIELD_ID_COMPONENTTYPE = 2;

  public static final String FIELD_COMPONENTTYPE = "ComponentType";

  protected Map<String, Assert> _asserts_;

  /**
   * Describes ExtendedAttribs as an optional map from string keys to string values; the lambdas
   * below take its component, key and value types from this one value.
   */
  private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

  private OptionalDataType _typeDefNameType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

  /**
   * ComponentType is declared as the trait IDataType, not as a record type.
   */
  private UdtDataType _componentTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();

  protected Map<String, FieldMeta<OptionalDataType>> _fieldsMeta_;

  @Override
  public UdtDataType getUdtDataType() {
    return _asUdtType_;
  }

  @Override
  public Map<String, Assert> getAsserts() {
    return _asserts_;
  }

  @Override
  public Optional<TypeDescriptor> getEntityKeyModel() {
    return Optional.empty();
  }

  @Override
  public boolean hasBuilder() {
    return true;
  }

  @Override
  public boolean convertableToBuilder() {
    return true;
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder builder() {
    return new OptionalDataType$_OptionalDataTypeBuilderImpl();
  }

  @Override
  public OptionalDataType$OptionalDataTypeBuilder builder(IBuilderConfig config) {
    return new OptionalDataType$_OptionalDataTypeBuilderImpl(config);
  }

  @Override
  public Map<String, FieldMeta<OptionalDataType>> getAllFieldsMeta() {
    return _fieldsMeta_;
  }

  /**
   * Maps a field id back to its name; for example, 1 gives "TypeDefName". Any id other than 0, 1
   * or 2 throws AlfaRuntimeException.
   */
  @Override
  public String fieldIdName(int id) {
    switch (id) {
    case FIELD_ID_EXTENDEDATTRIBS:
      return FIELD_EXTENDEDATTRIBS;
    case FIELD_ID_TYPEDEFNAME:
      return FIELD_TYPEDEFNAME;
    case FIELD_ID_COMPONENTTYPE:
      return FIELD_COMPONENTTYPE;
    default:
      throw new AlfaRuntimeException("Unknown field id " + id);
    }
  }

  @Override
  public boolean hasAbstractTypeFieldsInClosure() {
    return true;
  }

  @Override
  public Set<String> getImmediateDescendants() {
    return Collections.emptySet();
  }

  @Override
  public Optional<Map<String, Expression>> getAnnotations() {
    return Optional.empty();
  }

  @Override
  public Set<ModifierType> getModifiers() {
    return new OptionalDataType$OptionalDataTypeDescriptor$3(this);
  }

  @Override
  public String getChecksum() {
    return "f8a77d99:eff14298";
  }

  /**
   * Writes an Optional<Map<String, String>>: the outer call handles the optional wrapper, and for
   * a present map the nested lambdas write each key and each value with the map's key and value
   * scalar types.
   */
  BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (optional, consumer) -> {
      consumer.consume(_extendedAttribsType, optional, (BiConsumer<Map<String, String>, DataConsumer>)((map, mapConsumer) -> {
        mapConsumer.consume((MapDataType)this._extendedAttribsType.getComponentType(), map, (BiConsumer<String, DataConsumer>)((s, keyConsumer) -> {
          keyConsumer.consume((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType(), s);
        }), (BiConsumer<String, DataConsumer>)((s, valueConsumer) -> {
          valueConsumer.consume((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getValueType(), s);
        }));
      }));
  };

  /**
   * Takes ExtendedAttribs from a record and passes it to the inner writer above.
   */
  private BiConsumer<OptionalDataType, DataConsumer> _extendedAttribsSupplier = (type, consumer) -> {
    _extendedAttribsSupplierInner1.accept(type.getExtendedAttribs(), consumer);
  };

  /**
   * The reverse path: reads the optional wrapper, then a map whose keys and values are read as
   * strings with the same scalar types the writer uses, so the two paths stay symmetric.
   */
  Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = supplier -> {
    return supplier.optionalValue(_extendedAttribsType, (Function<DataSupplier, Map<String, String>>)(supplier1 -> {
      return (Map<String, String>)supplier1.mapValue((MapDataType)_extendedAttribsType.getComponentType(), (Function<DataSupplier, String>)(supplier2 -> {
        return supplier2.stringValue((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getKeyType());
      }), (Function<DataSupplier, String>)(supplier2 -> {
        return supplier2.stringValue((ScalarDataType)((MapDataType)this._extendedAttribsType.getComponentType()).getValueType());
      }));
    }));
  };

  /**
   * Stores the value through the Optional overload, which clears the builder's missing flag for
   * field 0.
   */
  BiConsumer<OptionalDataType$_OptionalDataTypeBuilderImpl, DataSupplier> _extendedAttribsConsumer = (impl, supplier) -> {
    Optional<Map<String, String>> data = _extendedAttribsConsumerInner1.apply(supplier);
    impl.setExtendedAttribs(data);
  };

  /**
   * Same shape as the ExtendedAttribs writer, but a present value is a single string.
   */
  BiConsumer<Optional<String>, DataConsumer> _typeDefNameSupplierInner1 = (optional, consumer) -> {
      consumer.consume(_typeDefNameType, optional, (BiConsumer<String, DataConsumer>)((s, consumer1) -> {
        consumer1.consume((ScalarDataType)this._typeDefNameType.getComponentType(), s);
      }));
  };

  private BiConsumer<OptionalDataType, DataConsumer> _typeDefNameSupplier = (type, consumer) -> {
    _typeDefNameSupplierInner1.accept(type.getTypeDefName(), consumer);
  };

  Function<DataSupplier, Optional<String>> _typeDefNameConsumerInner1 = supplier -> {
    return supplier.optionalValue(_typeDefNameType, (Function<DataSupplier, String>)(supplier1 -> {
      return supplier1.stringValue((ScalarDataType)_typeDefNameType.getComponentType());
    }));
  };

  BiConsumer<OptionalDataType$_OptionalDataTypeBuilderImpl, DataSupplier> _typeDefNameConsumer = (impl, supplier) -> {
    Optional<String> data = _typeDefNameConsumerInner1.apply(supplier);
    impl.setTypeDefName(data);
  };

  /**
   * ComponentType is not optional, so it is written directly as an object of the trait type, with
   * no wrapper.
   */
  BiConsumer<IDataType, DataConsumer> _componentTypeSupplierInner1 = (type, consumer) -> {
      consumer.consume(this._componentTypeType, type);
  };

  private BiConsumer<OptionalDataType, DataConsumer> _componentTypeSupplier = (type, consumer) -> {
    _componentTypeSupplierInner1.accept(type.getComponentType(), consumer);
  };

  /**
   * Reads ComponentType as an object of the trait type and casts it to IDataType; a value of any
   * other type fails with ClassCastException.
   */
  Function<DataSupplier, IDataType> _componentTypeConsumerInner1 = supplier -> {
    return (IDataType)supplier.objectValue(_componentTypeType);
  };

  BiConsumer<OptionalDataType$_OptionalDataTypeBuilderImpl, DataSupplier> _componentTypeConsumer = (impl, supplier) -> {
    IDataType data = _componentTypeConsumerInner1.apply(supplier);
    impl.setComponentType(data);
  };

  /**
   * These must stay below the lambda fields: instance fields initialize in textual order, and
   * Optional.of would throw on a lambda that is still null.
   */
  public FieldMeta extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, "ExtendedAttribs", Optional.empty());

  public FieldMeta typeDefNameMeta = new FieldMeta(Optional.of(_typeDefNameSupplier), Optional.of(_typeDefNameConsumer), Optional.of(_typeDefNameSupplierInner1), Optional.of(_typeDefNameConsumerInner1), _typeDefNameType, "TypeDefName", Optional.empty());

  public FieldMeta componentTypeMeta = new FieldMeta(Optional.of(_componentTypeSupplier), Optional.of(_componentTypeConsumer), Optional.of(_componentTypeSupplierInner1), Optional.of(_componentTypeConsumerInner1), _componentTypeType, "ComponentType", Optional.empty());

  /**
   * fieldName must be one of the three names held in _fieldsMeta_.
   */
  @Override
  public Optional<BiConsumer<OptionalDataType, DataConsumer>> getFieldSupplier(String fieldName) {
    return _fieldsMeta_.get(fieldName).getSupplier();
  }

  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
    return _fieldsMeta_.get(fieldName).getConsumer();
  }

  /**
   * Field initializers have already run when this body starts, so the FieldMeta fields that $2
   * reads are set. super.init() comes last, after the asserts and fields maps exist.
   */
  public OptionalDataType$OptionalDataTypeDescriptor() {
    _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
    _asserts_ = Collections.unmodifiableMap(new OptionalDataType$OptionalDataTypeDescriptor$1(this));
    _fieldsMeta_ = Collections.unmodifiableMap(new OptionalDataType$OptionalDataTypeDescriptor$2(this));
    super.init();
  }
}
