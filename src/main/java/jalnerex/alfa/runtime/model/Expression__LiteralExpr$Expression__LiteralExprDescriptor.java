/*
 * Runtime descriptor for the literal expression record, shared through the static INSTANCE. For
 * each of its two fields, ExprType (an enum) and Value (a string), it pairs a data type with
 * reader and writer lambdas. The readers pull a value from a DataSupplier into a builder setter,
 * and the writers push a record's getter result into a DataConsumer. These pairs are wrapped in
 * FieldMeta objects and indexed by field name in an unmodifiable map. The map serves lookups by
 * name, and fieldIdName maps numeric ids back to names. The constructor calls super.init() only
 * after every instance field initializer has run.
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

public final class Expression__LiteralExpr$Expression__LiteralExprDescriptor extends DefaultTypeDescriptor  {


    /**
     * Declared before INSTANCE so that, under textual static initialization order, the name is
     * already set when INSTANCE builds _asUdtType_ from it.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__LiteralExpr";

    public static Expression__LiteralExpr$Expression__LiteralExprDescriptor INSTANCE = new Expression__LiteralExpr$Expression__LiteralExprDescriptor();



	/**
	 * Returns the writer for a field by looking up its FieldMeta by name, so the name must be one
	 * of the keys of _fieldsMeta_.
	 */
	@Override
    public Optional<BiConsumer<Expression__LiteralExpr, DataConsumer>> getFieldSupplier(String fieldName ) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }



    /**
     * Describes this type as a record identified by TYPE_NAME, and is returned by getUdtDataType.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    
     /**
      * The ids match the bit positions in the builder's missing-field set and the cases of
      * fieldIdName: 0 is ExprType and 1 is Value.
      */
     public static final short FIELD_ID_EXPRTYPE = 0;
   public static final String FIELD_EXPRTYPE = "ExprType";
  public static final short FIELD_ID_VALUE = 1;
   public static final String FIELD_VALUE = "Value";
  

    
    /**
     * Enum data type used when ExprType is read from a supplier or written to a consumer.
     */
    private UdtDataType _exprTypeType = UdtDataType.builder()
                                                        .setFullyQualifiedName  ("jalnerex.alfa.runtime.model.ScalarType")
                                                        .setUdtType             (UdtMetaType.enumType)
                                                      
                                                        .build();
    private ScalarDataType _valueType = ScalarDataType.builder()
                                                        .setScalarType          (ScalarType.stringType)
                                                        .build();
    
	  /**
	   * The reader asks the supplier for an object of the enum data type and casts it to
	   * ScalarType; the outer consumer then passes the result to the builder's setExprType, which
	   * also clears that field's missing flag.
	   */
	  Function<DataSupplier, ScalarType> _exprTypeConsumerInner1 =     ds -> (ScalarType)ds.objectValue(_exprTypeType);
	  BiConsumer<Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl, DataSupplier> _exprTypeConsumer = (b,d) -> b.setExprType(_exprTypeConsumerInner1.apply(d));

	  /**
	   * Value is read as a string of the string scalar type and then stored through setValue.
	   */
	  Function<DataSupplier, String> _valueConsumerInner1 =     ds -> (String)ds.stringValue(_valueType);
	  BiConsumer<Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl, DataSupplier> _valueConsumer = (b,d) -> b.setValue(_valueConsumerInner1.apply(d));



	  /**
	   * The inner writer takes a bare value, and the outer one first takes it from a record's
	   * getter, so both forms can be stored in FieldMeta.
	   */
	  BiConsumer<ScalarType, DataConsumer> _exprTypeSupplierInner1 = (v, dc)-> dc.consume(_exprTypeType, v);
	  private BiConsumer<Expression__LiteralExpr, DataConsumer> _exprTypeSupplier = (existing, dc) -> _exprTypeSupplierInner1.accept(existing.getExprType(), dc);
	  BiConsumer<String, DataConsumer> _valueSupplierInner1 = (v, dc)-> dc.consume(_valueType, v);
	  private BiConsumer<Expression__LiteralExpr, DataConsumer> _valueSupplier = (existing, dc) -> _valueSupplierInner1.accept(existing.getValue(), dc);
    

    /**
     * Bundles the record writer, the builder reader, both inner lambdas, the data type and the
     * field name; the last argument is left empty.
     */
    public FieldMeta<Expression__LiteralExpr> exprTypeMeta = new FieldMeta<Expression__LiteralExpr>(
                                    Optional.of(_exprTypeSupplier),
                                    Optional.of(_exprTypeConsumer),
                                    Optional.of(_exprTypeSupplierInner1),
                                    Optional.of(_exprTypeConsumerInner1),
                                    _exprTypeType,
                                    FIELD_EXPRTYPE, Optional.empty());
   public FieldMeta<Expression__LiteralExpr> valueMeta = new FieldMeta<Expression__LiteralExpr>(
                                    Optional.of(_valueSupplier),
                                    Optional.of(_valueConsumer),
                                    Optional.of(_valueSupplierInner1),
                                    Optional.of(_valueConsumerInner1),
                                    _valueType,
                                    FIELD_VALUE, Optional.empty());
  



        /**
         * Both flags report true, matching builder() below, which always returns a new builder
         * implementation.
         */
        public boolean hasBuilder() {
        return true;
    }


    public boolean convertableToBuilder() {
        return true;
    }


    public Expression__LiteralExpr$Expression__LiteralExprBuilder builder() {
        return new Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl();
    }

    public Expression__LiteralExpr$Expression__LiteralExprBuilder builder(IBuilderConfig bldCfg) {
        return new Expression__LiteralExpr$_Expression__LiteralExprBuilderImpl(bldCfg);
    }

    /**
     * Field initializers run after the implicit super() call and before this body, so init() sees
     * the asserts and field maps already filled.
     */
    public Expression__LiteralExpr$Expression__LiteralExprDescriptor() {
		super.init();
	}
  
    /**
     * Both maps must be declared after exprTypeMeta and valueMeta, since the $2 constructor reads
     * them during initialization; the unmodifiable wrappers keep callers from changing the maps.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Expression__LiteralExpr$Expression__LiteralExprDescriptor$1     (this));
    protected Map<String, FieldMeta<Expression__LiteralExpr>> _fieldsMeta_ = Collections.unmodifiableMap(new Expression__LiteralExpr$Expression__LiteralExprDescriptor$2     (this));

    public UdtDataType getUdtDataType() {
		return this._asUdtType_;
	}	


    public Map<String,Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<Expression__LiteralExpr>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    public Optional<TypeDescriptor> getEntityKeyModel() {
	    return Optional.empty();
    }    

    
    /**
     * For example, id 0 returns "ExprType", id 1 returns "Value", and any other id such as 2
     * throws AlfaRuntimeException.
     */
    @Override
    
    public  String fieldIdName(int id) {
        switch(id) {
            case FIELD_ID_EXPRTYPE:
                return FIELD_EXPRTYPE;
            case FIELD_ID_VALUE:
                return FIELD_VALUE;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }
    
    public boolean hasAbstractTypeFieldsInClosure() {
	    return false;
    }

    /**
     * The type has no descendants, no annotations and no entity key, so these methods return empty
     * results.
     */
    public Set<String> getImmediateDescendants() {
	    return Collections.emptySet();
    }


    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }



    /**
     * A new empty set is built on each call, so a caller that changes the returned set affects no
     * one else.
     */
    public Set<ModifierType> getModifiers()  {
        return new Expression__LiteralExpr$Expression__LiteralExprDescriptor$3(this);
    }

    @Override
    public String getChecksum() {
        return "fcba5113:";
    }
}
