/*
 * Defines a record of three fields (an expression data type, a list of path strings and an
 * identifier type) together with its mutable builder, its immutable concrete form and a singleton
 * descriptor. Values go into a builder through setters or the descriptor's consumer lambdas, and
 * each setter clears that field's bit in a missing-field bitset. build() checks those bits, wraps
 * the path in an immutable list, and then asks a configured custom factory or the concrete class
 * for the object. It validates the result when the configuration asks for it. The descriptor's
 * supplier lambdas later push the built object's fields out to a DataConsumer, looked up by field
 * name.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Read-only record contract; the builder and the concrete class both get these three getters from
 * the shared base class.
 */
public interface Expression__QualifiedIdentifierExpr extends com.jalnerex.alfa.runtime.Record {

  IDataType getExprType() ;
  List<String> getPath() ;
  QualifiedIdentifierType getIdentifierType() ;

  static Expression__QualifiedIdentifierExprBuilder builder() {
    return new _Expression__QualifiedIdentifierExprBuilderImpl();
  }

  /**
   * When the config carries a custom factory, the result is whatever that factory returns, cast to
   * this builder type; a factory returning another type fails here with ClassCastException.
   */
  static Expression__QualifiedIdentifierExprBuilder builder(IBuilderConfig bc) {

        if (bc.getCustomBuilderFactory().isPresent()) {
            return (Expression__QualifiedIdentifierExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Expression__QualifiedIdentifierExprDescriptor.INSTANCE);
        }

    return new _Expression__QualifiedIdentifierExprBuilderImpl(bc);
  }

  default  <B extends Builder> B toBuilder(IBuilderConfig bc) {
    return AlfaUtils.toBuilder(bc, this);
  }

  default  <B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
  }

  /**
   * Mutating view used before build(); it has no single-element setter, so indexed replacement is
   * only on the implementation class.
   */
  interface Expression__QualifiedIdentifierExprBuilder extends Builder, AlfaObject {

    Expression__QualifiedIdentifierExprBuilder setExprType(IDataType v) ;
    IDataType getExprType() ;

    Expression__QualifiedIdentifierExprBuilder addPath(String e);
    Expression__QualifiedIdentifierExprBuilder addAllPath(List<String> all);

    List<String> getPath() ;

    Expression__QualifiedIdentifierExprBuilder setIdentifierType(QualifiedIdentifierType v) ;
    QualifiedIdentifierType getIdentifierType() ;

    Expression__QualifiedIdentifierExpr build();

  }

  /**
   * Extends the base class so the getters read the builder's own fields; getPath() here returns
   * the live, still-mutable list.
   */
  final class _Expression__QualifiedIdentifierExprBuilderImpl extends _Expression__QualifiedIdentifierExpr__Base__ implements Expression__QualifiedIdentifierExprBuilder{

    private final IBuilderConfig __builderConfig;

    /**
     * Bit i set means the field with id i (matching FIELD_ID_* in the descriptor) has not been
     * given a value yet.
     */
    private BitSet __missingFields;

    private _Expression__QualifiedIdentifierExprBuilderImpl() {
      this(BuilderConfig.getInstance());
    }

    private _Expression__QualifiedIdentifierExprBuilderImpl(IBuilderConfig cc) {
      __builderConfig = cc;
      // set(0,3) marks bits 0, 1 and 2, so all three fields start out missing.
      __missingFields = new BitSet(3);
        __missingFields.set(0,3);
    }

    protected IBuilderConfig builderConfig() {
      return __builderConfig;
    }

    public TypeDescriptor descriptor() {
      return Expression__QualifiedIdentifierExprDescriptor.INSTANCE ;
    }

    /**
     * notNull runs before assignment, so a null argument leaves both the field and its missing bit
     * unchanged.
     */
    public Expression__QualifiedIdentifierExprBuilder setExprType(IDataType v) {
      AlfaUtils.notNull("ExprType", v);
      this._exprType = v;
      clearMissingFlag((short)0);
      return this;
    }

    /**
     * The list is made lazily, only on the first path call, so _path stays null until some path
     * method runs.
     */
    private void createPath() {
        _path = new ArrayList<>();
    }

    /**
     * Appends one segment; the missing bit for path is cleared after the first successful add.
     */
    public Expression__QualifiedIdentifierExprBuilder addPath(String e) {
      AlfaUtils.notNull("Path", e);
        if (_path == null) {
            createPath();
        }
        _path.add(e);
      clearMissingFlag((short)1);
      return this;
    }

    /**
     * Replaces an element that already exists, so the index must lie within the current size as
     * ArrayList.set requires; on a fresh builder the new list is empty. The bit is cleared only if
     * set() returns.
     */
    public Expression__QualifiedIdentifierExprBuilder setPath(int index, String e) {
      AlfaUtils.notNull("Path", e);
        if (_path == null) {
            createPath();
        }
        _path.set(index,e);
      clearMissingFlag((short)1);
      return this;
    }

    /**
     * Appends every element; an empty list still clears the path bit, so build() treats a path
     * given as an empty list as set.
     */
    public Expression__QualifiedIdentifierExprBuilder addAllPath(List<String> all) {
      AlfaUtils.notNull("Path", all);
        if (_path == null) {
            createPath();
        }
        _path.addAll(all);
      clearMissingFlag((short)1);
      return this;
    }

    /**
     * Adopts the caller's list as the builder's own list, discarding earlier segments; later
     * addPath calls then write into that same list.
     */
    private Expression__QualifiedIdentifierExprBuilder setPath(List<String> all) {
      AlfaUtils.notNull("Path", all);
        _path=all;
      clearMissingFlag((short)1);
      return this;
    }

    public Expression__QualifiedIdentifierExprBuilder setIdentifierType(QualifiedIdentifierType v) {
      AlfaUtils.notNull("IdentifierType", v);
      this._identifierType = v;
      clearMissingFlag((short)2);
      return this;
    }

    /**
     * Sets a field by its descriptor name; the match is exact and case-sensitive ("ExprType" and
     * "IdentifierType" capitalised, "path" lower case). The casts are unchecked, so a value of the
     * wrong type fails at the cast or, for the path, on later use.
     */
    public void modify(String fieldName, Object val) {
      switch (fieldName) {
        case "ExprType":
          setExprType((IDataType) val);
          break;
        case "path":
          setPath((List<String>) val);
          break;
        case "IdentifierType":
          setIdentifierType((QualifiedIdentifierType) val);
          break;
        default:
          throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
      }
    }

    /**
     * Order matters: the missing-field check comes first, then creation, then optional validation,
     * so validate() sees fully populated fields.
     */
    public Expression__QualifiedIdentifierExpr build() {
      // Runs before any object is made, with the bits still marking fields never set; 3 is the
      // total field count.
      Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 3, Expression__QualifiedIdentifierExprDescriptor.INSTANCE);

      Expression__QualifiedIdentifierExpr obj;

      // A custom factory gets the values positionally in field-id order: exprType, path,
      // identifierType.
      if (builderConfig().getCustomBuilderFactory().isPresent()) {

            // Both branches pass the path through VectorCloner.immutableList with the descriptor's
            // path supplier lambda, not the builder's mutable list itself.
            obj = (Expression__QualifiedIdentifierExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor()
                , _exprType

                , VectorCloner.immutableList(builderConfig(), Expression__QualifiedIdentifierExprDescriptor.INSTANCE._pathSupplierInner1, _path)

                , _identifierType

            );
      }
      else {
                obj = new _Expression__QualifiedIdentifierExprConcrete(
                _exprType

                , VectorCloner.immutableList(builderConfig(), Expression__QualifiedIdentifierExprDescriptor.INSTANCE._pathSupplierInner1, _path)

                , _identifierType

            );

      }

      // Validation is opt-in per config; without it a built object is returned unchecked.
      if (builderConfig().shouldValidateOnBuild()) {
        obj.validate(builderConfig());
      }

      return obj;
    }

    private void clearMissingFlag(short flag) {
        __missingFields.clear(flag);
    }

    /**
     * Shows the builder's current values, so unset fields print as null.
     */
    public String toString() {
      return Utils.udtToString(
        "jalnerex.alfa.runtime.model.Expression__QualifiedIdentifierExpr",
         new String[] {"ExprType","path","IdentifierType", }
        , new Object[] { _exprType,_path,_identifierType,  });
    }
  }

  /**
   * Only instances of this class can compare equal under the base equals().
   */
  final class _Expression__QualifiedIdentifierExprConcrete extends _Expression__QualifiedIdentifierExpr__Base__ implements Expression__QualifiedIdentifierExpr{
      private _Expression__QualifiedIdentifierExprConcrete() {
      }

      private _Expression__QualifiedIdentifierExprConcrete(
        IDataType _exprType,
        List<String> _path,
        QualifiedIdentifierType _identifierType
      ) {
        super(_exprType,
        _path,
        _identifierType
        );
      }
  }

  /**
   * Holds the three values as public fields for both the builder and the concrete record.
   */
  abstract class _Expression__QualifiedIdentifierExpr__Base__  {

    public IDataType _exprType;
    public List<String> _path;
    public QualifiedIdentifierType _identifierType;
    public _Expression__QualifiedIdentifierExpr__Base__(
    IDataType _exprType,
    List<String> _path,
    QualifiedIdentifierType _identifierType

    ) {
      this._exprType = _exprType;
      this._path = _path;
      this._identifierType = _identifierType;

    }
    public _Expression__QualifiedIdentifierExpr__Base__() {}

    public IDataType getExprType() {
      return _exprType;
    } 

    public List<String> getPath() {
      return _path;
    } 

    public QualifiedIdentifierType getIdentifierType() {
      return _identifierType;
    } 

    /**
     * Hashes the same three fields that equals() compares, so equal records hash alike.
     */
    public int hashCode() {
        return Objects.hash(
          _exprType,
          _path,
          _identifierType
        );
    }

    public String toString() {
      return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__QualifiedIdentifierExpr", new String[]
      { "ExprType","path","IdentifierType", }
      , new Object[]
      { _exprType,
        _path,
        _identifierType,
  });
    }

    public boolean equals(Object o) {

        if (this == o)
            return true;

        // Both sides must be concrete records, so a builder equals only itself (caught by the
        // identity check above). Two builders with identical values compare unequal.
        if (!(this instanceof _Expression__QualifiedIdentifierExprConcrete) || !(o instanceof _Expression__QualifiedIdentifierExprConcrete))
            return false;

        _Expression__QualifiedIdentifierExprConcrete rhs = (_Expression__QualifiedIdentifierExprConcrete) o;
        return Objects.equals(_exprType,rhs._exprType) && Objects.equals(_path,rhs._path) && Objects.equals(_identifierType,rhs._identifierType) ;    }
    /**
     * No nested values are visited.
     */
    public void traverse(Visitor v) {
    }

    /**
     * This record has no key, so the result is always empty.
     */
    public Optional< ? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
      return Expression__QualifiedIdentifierExprDescriptor.INSTANCE ;
    }

    /**
     * Uses the same case-sensitive names as modify(); an unknown name throws without a constraint
     * type, unlike modify().
     */
    public Object get(String fieldName) {
      switch (fieldName) {
        case "ExprType":
          return _exprType;
        case "path":
          return _path;
        case "IdentifierType":
          return _identifierType;

        default:
          throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
      }
    }

    /**
     * Only the expression type and identifier type are validated; the path strings get no check
     * here, and a null field would throw a NullPointerException.
     */
    public void validate(IBuilderConfig __builderConfig) {
        getExprType().validate(__builderConfig);
        getIdentifierType().validate(__builderConfig);
    }
  }

  /**
   * Singleton holding the type and field metadata used by the builder, readers and writers.
   */
  static final class Expression__QualifiedIdentifierExprDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__QualifiedIdentifierExpr";
    /**
     * Created when the class initialises; the builder reads its path supplier lambda through this
     * instance during build().
     */
    public static Expression__QualifiedIdentifierExprDescriptor INSTANCE = new Expression__QualifiedIdentifierExprDescriptor();
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * These ids equal the builder's bit positions and the cases in fieldIdName().
     */
    public static final short FIELD_ID_EXPRTYPE = 0;
    public static final String FIELD_EXPRTYPE = "ExprType";
    public static final short FIELD_ID_PATH = 1;
    public static final String FIELD_PATH = "path";
    public static final short FIELD_ID_IDENTIFIERTYPE = 2;
    public static final String FIELD_IDENTIFIERTYPE = "IdentifierType";
    /**
     * Field type descriptors: the expression type is a trait, the path a list of string scalars,
     * the identifier type an enum.
     */
    private UdtDataType _exprTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
    private ListDataType _pathType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private UdtDataType _identifierTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.QualifiedIdentifierType").setUdtType(UdtMetaType.enumType).build();

    /**
     * Consumers read one field's value from a DataSupplier and pass it to the matching builder
     * setter.
     */
    Function<DataSupplier, IDataType> _exprTypeConsumerInner1 = (supplierInner1) -> (IDataType) supplierInner1.objectValue(_exprTypeType) ;
    BiConsumer<_Expression__QualifiedIdentifierExprBuilderImpl, DataSupplier> _exprTypeConsumer = (builder, supplier) -> builder.setExprType(_exprTypeConsumerInner1.apply(supplier));
        
    /**
     * Reads the whole list, with the inner function reading each element as a string scalar.
     */
    Function<DataSupplier, List<String>> _pathConsumerInner1 = (supplierInner1) -> {
      Function<DataSupplier, String> _pathConsumerInner2 = (supplierInner2) -> (String) supplierInner2.stringValue((ScalarDataType) _pathType.getComponentType()) ;
      return (List<String>) supplierInner1.listValue(_pathType, _pathConsumerInner2);
    };
    /**
     * Goes through addAllPath, so reading into a builder that already has segments appends to them
     * instead of replacing them.
     */
    BiConsumer<_Expression__QualifiedIdentifierExprBuilderImpl, DataSupplier> _pathConsumer = (builder, supplier) -> builder.addAllPath(_pathConsumerInner1.apply(supplier));
        
    Function<DataSupplier, QualifiedIdentifierType> _identifierTypeConsumerInner1 = (supplierInner1) -> (QualifiedIdentifierType) supplierInner1.objectValue(_identifierTypeType) ;
    BiConsumer<_Expression__QualifiedIdentifierExprBuilderImpl, DataSupplier> _identifierTypeConsumer = (builder, supplier) -> builder.setIdentifierType(_identifierTypeConsumerInner1.apply(supplier));
        
 
    /**
     * Suppliers do the reverse, writing a field's value to a DataConsumer together with its type
     * descriptor.
     */
    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_exprTypeType, pInner1);
    private BiConsumer<Expression__QualifiedIdentifierExpr ,DataConsumer> _exprTypeSupplier = (p, consumer) -> _exprTypeSupplierInner1.accept(p.getExprType(), consumer);
    /**
     * Writes the list with its list type plus a per-element writer for each string.
     */
    BiConsumer<List<String>, DataConsumer> _pathSupplierInner1 = (pInner1, consumerInner1) -> {
      BiConsumer<String, DataConsumer> _pathSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _pathType.getComponentType(), pInner2 );

      consumerInner1.consume(_pathType, pInner1, _pathSupplierInner2);
    };
    private BiConsumer<Expression__QualifiedIdentifierExpr ,DataConsumer> _pathSupplier = (p, consumer) -> _pathSupplierInner1.accept(p.getPath(), consumer);
    BiConsumer<QualifiedIdentifierType, DataConsumer> _identifierTypeSupplierInner1 = (pInner1, consumerInner1) -> consumerInner1.consume(_identifierTypeType, pInner1);
    private BiConsumer<Expression__QualifiedIdentifierExpr ,DataConsumer> _identifierTypeSupplier = (p, consumer) -> _identifierTypeSupplierInner1.accept(p.getIdentifierType(), consumer);
    /**
     * An unknown name gives null from the map and so a NullPointerException here; the same holds
     * for getFieldConsumer.
     */
    @Override
    public Optional< BiConsumer<Expression__QualifiedIdentifierExpr , DataConsumer>> getFieldSupplier(String fieldName) {
      return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional< BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
      return _fieldsMeta_.get(fieldName).getConsumer();
    }

    
    /**
     * Bundles the field's outer and inner supplier and consumer lambdas with its type and name;
     * all three metas are built with an empty final argument.
     */
    public FieldMeta exprTypeMeta =  new FieldMeta<>(
        
        Optional.of(_exprTypeSupplier),
        Optional.of(_exprTypeConsumer),
        Optional.of(_exprTypeSupplierInner1),
        Optional.of(_exprTypeConsumerInner1),
        _exprTypeType,
        FIELD_EXPRTYPE, Optional.empty());
    
    public FieldMeta pathMeta =  new FieldMeta<>(
        
        Optional.of(_pathSupplier),
        Optional.of(_pathConsumer),
        Optional.of(_pathSupplierInner1),
        Optional.of(_pathConsumerInner1),
        _pathType,
        FIELD_PATH, Optional.empty());
    
    public FieldMeta identifierTypeMeta =  new FieldMeta<>(
        
        Optional.of(_identifierTypeSupplier),
        Optional.of(_identifierTypeConsumer),
        Optional.of(_identifierTypeSupplierInner1),
        Optional.of(_identifierTypeConsumerInner1),
        _identifierTypeType,
        FIELD_IDENTIFIERTYPE, Optional.empty());
    
    @Override
    public boolean hasBuilder() {
      return true;
    }

    @Override
    public boolean convertableToBuilder() {
      return true;
    }

    /**
     * Unlike the interface's static builder(IBuilderConfig), these never consult a custom builder
     * factory.
     */
    public Expression__QualifiedIdentifierExprBuilder builder() {
      return new _Expression__QualifiedIdentifierExprBuilderImpl();
    }

    public Expression__QualifiedIdentifierExprBuilder builder(IBuilderConfig cc) {
      return new _Expression__QualifiedIdentifierExprBuilderImpl(cc);
    }

    /**
     * init() runs only after every field initialiser below, so the metadata map is already filled
     * when it runs.
     */
    public Expression__QualifiedIdentifierExprDescriptor() {
      super.init();
    }

    /**
     * No asserts are defined for this type.
     */
    protected Map<String,Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap(){});
    /**
     * Filled from the meta fields declared above; instance initialisers run in text order, so
     * moving those fields below this one would store nulls. LinkedHashMap keeps field-id order.
     */
    protected Map<String,FieldMeta<Expression__QualifiedIdentifierExpr>> _fieldsMeta_ =
        Collections.unmodifiableMap(new LinkedHashMap()
        {{

        put(FIELD_EXPRTYPE, exprTypeMeta);
        put(FIELD_PATH, pathMeta);
        put(FIELD_IDENTIFIERTYPE, identifierTypeMeta);
        }});

    public UdtDataType getUdtDataType() {
      return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String,FieldMeta<Expression__QualifiedIdentifierExpr>> getAllFieldsMeta() {
      return _fieldsMeta_;
    }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
    }

    /**
     * Reverses the id constants; example: id 1 yields "path", and 3 throws.
     */
    public String fieldIdName(int id) {
      switch (id) {

        case 0:
          return FIELD_EXPRTYPE;
        case 1:
          return FIELD_PATH;
        case 2:
          return FIELD_IDENTIFIERTYPE;
          
        default:
          throw new AlfaRuntimeException("Unknown field id " + id);
      }
    }

    public boolean hasAbstractTypeFieldsInClosure() {
      return true;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String,Expression>> getAnnotations() {
      return Optional.empty();
    }

    @Override
    public Set<ModifierType> getModifiers() {
      // Returns a new empty set on each call.
      return new HashSet<ModifierType>(){ {
      } };
    }

   @Override
   public String getChecksum() {
      return "634fe037:789b5ed0";
   }
  }
}
