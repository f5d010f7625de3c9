/*
 * Defines a record that holds an expression and a data type, together with its builder and its
 * type descriptor. Callers get a builder from the static builder methods or from the descriptor,
 * set both fields, then call build. Build checks that each field was set, creates the instance
 * through a configured custom factory or directly, and validates it when the configuration asks. A
 * shared base class holds the two fields along with the accessors, equality and name-based lookup
 * used by both the record and the builder. The descriptor keeps per-field metadata whose reader
 * and writer functions move field values by name between records, builders and data streams.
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
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface Statement__ReturnStmt extends com.jalnerex.alfa.runtime.Record {
    IExpression getExpr();
    IDataType getDataType();
    /**
     * Uses the default configuration and, unlike the configured overload, never consults a custom
     * builder factory.
     */
    static Statement__ReturnStmtBuilder builder() {
        return new _Statement__ReturnStmtBuilderImpl();
    }
    /**
     * When the configuration carries a custom builder factory, the builder comes from that factory
     * and is cast to this builder type, so a factory returning another type fails here with a
     * ClassCastException; otherwise the default builder is bound to the given configuration.
     */
    static Statement__ReturnStmtBuilder builder(IBuilderConfig bc) {
        if (bc.getCustomBuilderFactory().isPresent()) {
            return  (Statement__ReturnStmtBuilder) bc.getCustomBuilderFactory().get().builder(bc, Statement__ReturnStmtDescriptor.INSTANCE);
        } else {
             return new _Statement__ReturnStmtBuilderImpl(bc);
        }
    }
    /**
     * Hands this record and the configuration to the runtime utilities, which produce the builder
     * copy.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }
    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
    /**
     * Shared by the record and its builder so both expose the same fields, accessors, printing and
     * name-based lookup; the fields are public and mutable, and only the builder writes them after
     * construction.
     */
    abstract class _Statement__ReturnStmt__Base__ {
        public jalnerex.alfa.runtime.model.IExpression _expr;
        public jalnerex.alfa.runtime.model.IDataType _dataType;
        public _Statement__ReturnStmt__Base__() {
        }
        public _Statement__ReturnStmt__Base__(jalnerex.alfa.runtime.model.IExpression _expr, jalnerex.alfa.runtime.model.IDataType _dataType) {
            this._expr = _expr;
            this._dataType = _dataType;
        }
        public jalnerex.alfa.runtime.model.IExpression getExpr() {
            return _expr;
        }
        public jalnerex.alfa.runtime.model.IDataType getDataType() {
            return _dataType;
        }
        /**
         * Hashes both fields, with nulls allowed, so two records holding equal expression and data
         * type values get the same hash, in line with equals.
         */
        @Override public int hashCode() {
            return Objects.hash(_expr, _dataType);
        }
        public @Override String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__ReturnStmt", new String[]{"expr", "dataType"}, new Object[]{_expr, _dataType});
        }
        /**
         * Equality holds only between two record instances; a builder is never equal to anything
         * but itself, because the instanceof checks fail for it on either side.
         */
        public @Override boolean equals(Object o) {
            if (this == o) return true;
            if (!(this instanceof _Statement__ReturnStmtConcrete) || !(o instanceof _Statement__ReturnStmtConcrete)) return false;
            _Statement__ReturnStmtConcrete rhs = (_Statement__ReturnStmtConcrete) o ;
            return Objects.equals(this._expr, rhs._expr) && Objects.equals(this._dataType, rhs._dataType);
        }
        public void traverse(Visitor visitor) {
        }
        public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return java.util.Optional.empty();
        }
        public TypeDescriptor descriptor() {
            return Statement__ReturnStmtDescriptor.INSTANCE;
        }
        /**
         * Accepts only the exact field names used by the descriptor; any other name, including one
         * that differs only in case, throws.
         */
        public Object get(String fieldName) {
            switch (fieldName) {
                case "expr":  return this._expr;
                case "dataType":  return this._dataType;
                default:
                    throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }
        /**
         * Validates each field by calling its own validate method, the expression first; a field
         * left null fails on that call.
         */
        public void validate(IBuilderConfig __builderConfig) {
            getExpr().validate(__builderConfig);
            getDataType().validate(__builderConfig);
        }
    }
    final class _Statement__ReturnStmtConcrete extends Statement__ReturnStmt._Statement__ReturnStmt__Base__ implements Statement__ReturnStmt {
        private _Statement__ReturnStmtConcrete() {
        }
        private _Statement__ReturnStmtConcrete(jalnerex.alfa.runtime.model.IExpression _expr, jalnerex.alfa.runtime.model.IDataType _dataType) {
            super(_expr, _dataType);
        }
    }
    /**
     * Collects field values, tracks which are still unset and produces a record on build, always
     * using the configuration fixed at construction.
     */
    final class _Statement__ReturnStmtBuilderImpl extends _Statement__ReturnStmt__Base__ implements Statement__ReturnStmtBuilder {
        protected IBuilderConfig builderConfig() {
            return this.__builderConfig;
        }
        private final IBuilderConfig __builderConfig;
        /**
         * One bit per field, indexed by the descriptor field ids; a set bit means that field has
         * not been assigned yet.
         */
        private java.util.BitSet __missingFields;
        private _Statement__ReturnStmtBuilderImpl() {
            this(BuilderConfig.getInstance());
        }
        private _Statement__ReturnStmtBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // Both bits start set, so a fresh builder reports both fields as missing until each
            // setter clears its own bit.
            this.__missingFields = new java.util.BitSet(2);
            this.__missingFields.set(0, 2);
        }
        public TypeDescriptor descriptor() {
            return Statement__ReturnStmtDescriptor.INSTANCE;
        }
        /**
         * Rejects null through the utility check before storing, then clears bit 0; calling it
         * again overwrites the value, and clearing a bit that is already clear has no effect.
         */
        public Statement__ReturnStmtBuilder setExpr(jalnerex.alfa.runtime.model.IExpression expr) {
            AlfaUtils.notNull("Expr", expr);
            this._expr = expr;
            clearMissingFlag(Statement__ReturnStmtDescriptor.FIELD_ID_EXPR);
            return this;
        }
        public Statement__ReturnStmtBuilder setDataType(jalnerex.alfa.runtime.model.IDataType dataType) {
            AlfaUtils.notNull("DataType", dataType);
            this._dataType = dataType;
            clearMissingFlag(Statement__ReturnStmtDescriptor.FIELD_ID_DATATYPE);
            return this;
        }
        /**
         * Name-based setter for values that arrive by field name; the value is cast to the field
         * type, so a value of another type throws ClassCastException before the setter runs, and
         * an unknown name throws with the unknown-field constraint.
         */
        public void modify(String fieldName, Object val) {
            switch (fieldName) {
                case "expr":
                    setExpr( (jalnerex.alfa.runtime.model.IExpression) val);
                    break;
                case "dataType":
                    setDataType( (jalnerex.alfa.runtime.model.IDataType) val);
                    break;
                default:
                   throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }
        public Statement__ReturnStmt build() {
            // Passes the missing-field bits and the field count of 2 to the mandatory check. For
            // example, after only setExpr, bit 1 is still set, so dataType is the field reported
            // as unset.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Statement__ReturnStmtDescriptor.INSTANCE);
            Statement__ReturnStmt obj = null;
            // A configured custom factory receives the raw field values and the descriptor and
            // decides which object to return, and that object must be castable to this record
            // type.
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                obj = (Statement__ReturnStmt) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _expr, _dataType);
            } else {
                obj = new _Statement__ReturnStmtConcrete(_expr, _dataType);
            }
            // Validation runs only when the configuration requests it, and it runs after
            // construction, so it checks the object actually returned, whether custom-built or
            // not.
            if (builderConfig().shouldValidateOnBuild()) { obj.validate(builderConfig()); }
            return obj;
        }
        private void clearMissingFlag(short flag) {
            this.__missingFields.clear(flag);
        }
        public @Override String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__ReturnStmt", new String[]{"expr", "dataType"}, new Object[]{_expr, _dataType});
        }
    }
    interface Statement__ReturnStmtBuilder extends Builder, AlfaObject {
        public Statement__ReturnStmtBuilder setExpr(jalnerex.alfa.runtime.model.IExpression expr);
        public jalnerex.alfa.runtime.model.IExpression getExpr();
        public Statement__ReturnStmtBuilder setDataType(jalnerex.alfa.runtime.model.IDataType dataType);
        public jalnerex.alfa.runtime.model.IDataType getDataType();
        public Statement__ReturnStmt build();
    }
    /**
     * Describes the record's type and its fields by name and by id, and supplies per-field
     * functions that read values from a data supplier into a builder or write a record's values to
     * a data consumer.
     */
    final class Statement__ReturnStmtDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__ReturnStmt";
        public static Statement__ReturnStmtDescriptor INSTANCE = new Statement__ReturnStmtDescriptor();
        /**
         * Looks the name up in the field metadata map; an unknown name finds no entry, and the
         * call on that missing entry throws NullPointerException.
         */
        public Optional<BiConsumer<Statement__ReturnStmt, DataConsumer>> getFieldSupplier(String fieldName) {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }
        public boolean hasBuilder() { return true; };
        public boolean convertableToBuilder() { return true; };
        public Statement__ReturnStmtBuilder builder() { return new _Statement__ReturnStmtBuilderImpl(); }
        public Statement__ReturnStmtBuilder builder(IBuilderConfig cc) { return new _Statement__ReturnStmtBuilderImpl(cc); }
        /**
         * Created together with the descriptor and names this type as a record type.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        /**
         * The field ids serve both as bit positions in the builder's missing-field set and as the
         * inputs that fieldIdName maps back to names.
         */
        public final static short FIELD_ID_EXPR = 0;
        public final static String FIELD_EXPR = "expr";
        public final static short FIELD_ID_DATATYPE = 1;
        public final static String FIELD_DATATYPE = "dataType";
        /**
         * super.init runs in the constructor body, so by the time it runs every field initializer
         * below, including the metadata map, has already run.
         */
        public Statement__ReturnStmtDescriptor() {
            super.init();
        }
        private UdtDataType _exprType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
        private UdtDataType _dataTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType).build();
        /**
         * Reads a value for the field's trait type from the supplier and casts it; the consumer
         * beside it passes that value to the builder setter, so a null read meets the setter's
         * null check.
         */
        Function<DataSupplier, IExpression> _exprValueReader = (dataSupplier)  ->   { return   (IExpression)dataSupplier.objectValue(_exprType);     };
        BiConsumer<_Statement__ReturnStmtBuilderImpl, DataSupplier> _exprConsumer = (builder, supplier)  ->    builder.setExpr(_exprValueReader.apply(supplier));
        Function<DataSupplier, IDataType> _dataTypeValueReader = (dataSupplier)  ->   { return   (IDataType)dataSupplier.objectValue(_dataTypeType);     };
        BiConsumer<_Statement__ReturnStmtBuilderImpl, DataSupplier> _dataTypeConsumer = (builder, supplier)  ->    builder.setDataType(_dataTypeValueReader.apply(supplier));
        BiConsumer<IExpression, DataConsumer> _exprValueWriter = (value, dataConsumer)  ->    {dataConsumer.consume(_exprType, value);     };
        /**
         * Writes a record's field to a consumer by reading its getter and passing the value and
         * the field type to the value writer.
         */
        private BiConsumer<Statement__ReturnStmt, DataConsumer> _exprSupplier = (statement, consumer)  ->{     _exprValueWriter.accept(statement.getExpr(), consumer);  };
        BiConsumer<IDataType, DataConsumer> _dataTypeValueWriter = (value, dataConsumer)  ->    {dataConsumer.consume(_dataTypeType, value);     };
        private BiConsumer<Statement__ReturnStmt, DataConsumer> _dataTypeSupplier = (statement, consumer)  ->{     _dataTypeValueWriter.accept(statement.getDataType(), consumer);  };
        /**
         * The type objects above must be initialized before these metadata entries, because their
         * values are passed in at this point; the lambdas, by contrast, read descriptor fields
         * only when they are invoked.
         */
        public FieldMeta exprMeta = new FieldMeta<>(Optional.of(_exprSupplier), Optional.of(_exprConsumer), Optional.of(_exprValueWriter), Optional.of(_exprValueReader), _exprType,  FIELD_EXPR, Optional.empty());
        public FieldMeta dataTypeMeta = new FieldMeta<>(Optional.of(_dataTypeSupplier), Optional.of(_dataTypeConsumer), Optional.of(_dataTypeValueWriter), Optional.of(_dataTypeValueReader), _dataTypeType,  FIELD_DATATYPE, Optional.empty());
        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {
            {
            }
        });
        /**
         * Insertion order keeps expr before dataType for any code that iterates the map; this
         * field must stay after the two metadata fields in the source, or it would store nulls.
         */
        protected Map<String, FieldMeta<Statement__ReturnStmt>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Statement__ReturnStmt>>() {
            {
                put(FIELD_EXPR, exprMeta);
                put(FIELD_DATATYPE, dataTypeMeta);
            }
        });
        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }
        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }
        public Map<String, FieldMeta<Statement__ReturnStmt>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }
        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }
        /**
         * Inverse of the id constants, so 0 gives expr and 1 gives dataType; any other id throws.
         */
        public String fieldIdName(int id) {
            switch (id) {
                case FIELD_ID_EXPR:
                	return FIELD_EXPR;
                case FIELD_ID_DATATYPE:
                	return FIELD_DATATYPE;
                default:
                    throw new AlfaRuntimeException("Unknown field id " +  id);
            }
        }
        /**
         * Both fields are trait types, so this record's type closure includes abstract types.
         */
        public boolean hasAbstractTypeFieldsInClosure() {
            return true;
        }
        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }
        /**
         * Returns a new empty set on each call, so a caller that changes it does not affect the
         * descriptor.
         */
        public Set<ModifierType> getModifiers() {
            return new HashSet<ModifierType>() {
            };
        }
        public String getChecksum() {
            return "192beceb:83027075";
        }
    }
}
