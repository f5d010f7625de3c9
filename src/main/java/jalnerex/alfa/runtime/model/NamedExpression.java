/*
 * Defines a record of a name and an expression, with a builder interface, a builder class, a
 * concrete record class, a base class shared by both, and a type descriptor. Builders come from
 * the static builder methods or from the descriptor. Each setter clears that field's bit in a
 * missing-field BitSet, and build() checks the bits before it makes either a custom-factory object
 * or the concrete class, then validates the result if the config asks for it. The descriptor keeps
 * per-field readers and writers in FieldMeta entries, keyed by field name, for generic reading and
 * writing through DataSupplier and DataConsumer.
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

import java.util.BitSet;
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

public interface NamedExpression extends com.jalnerex.alfa.runtime.Record {
    String getName();
    IExpression getExpr();


    /**
    Create a builder using the default builder config.
    */
    static NamedExpressionBuilder builder() {
        // Unlike the config overload, this form never consults a custom builder factory, even one
        // set on the default config.
        return new _NamedExpressionBuilderImpl();
    }

    /**
    Create a builder from the given config, using its custom builder factory when one is present.
    */
    static NamedExpressionBuilder builder(IBuilderConfig bc)
    {
        // The factory result is cast unchecked, so a factory returning some other builder type
        // fails here with ClassCastException.
        if (bc.getCustomBuilderFactory().isPresent())
            return (NamedExpressionBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, NamedExpressionDescriptor.INSTANCE);
        else
            return new _NamedExpressionBuilderImpl(bc);
    }

    /**
     * Convert this to a builder from the default builder config
     */
    default <B extends Builder> B toBuilder()
    {
        return (B) toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Convert this to a builder from a specific builder config
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc)
    {
        return AlfaUtils.toBuilder(bc, this);
    }


    /**
     * Getters return whatever has been set so far, which is null for a field not yet set, because
     * the base no-arg constructor leaves both fields null.
     */
    public  interface NamedExpressionBuilder extends Builder, AlfaObject {
        NamedExpressionBuilder setName(String v);
        String getName();
        NamedExpressionBuilder setExpr(IExpression v);
        IExpression getExpr();

        NamedExpression build();
    }

    final class _NamedExpressionBuilderImpl extends _NamedExpression__Base__ implements NamedExpressionBuilder {
        private final IBuilderConfig __builderConfig;
        /**
         * Bit i set means the field with descriptor id i (Name is 0, Expr is 1) has not been
         * assigned yet.
         */
        private BitSet __missingFields;
        private _NamedExpressionBuilderImpl() {
            this(BuilderConfig.getInstance());
        }

        private _NamedExpressionBuilderImpl(IBuilderConfig cc) {
            this.__builderConfig = cc;
            // set(0, 2) has an exclusive end, so it marks exactly bits 0 and 1, one for each
            // field.
            __missingFields = new BitSet(2);
            // All builder fields are mandatory
            __missingFields.set(0, 2);
        }

        protected IBuilderConfig builderConfig() { return __builderConfig; }

        @Override
        public TypeDescriptor descriptor() {
            return NamedExpressionDescriptor.INSTANCE;
        }


        @Override
        public NamedExpressionBuilder setName(String v) {
            // The missing flag is cleared only after the check and the assignment, so if notNull
            // throws, the field stays marked missing and keeps its old value.
            AlfaUtils.notNull("Name", v);
            this._name = v;
            // Clearing is idempotent, so calling setName twice is harmless and the later value
            // wins.
            clearMissingFlag(NamedExpressionDescriptor.FIELD_ID_NAME);
             return this;
        }


        @Override
        public NamedExpressionBuilder setExpr(IExpression v) {
            // Same ordering as setName: check, store, then clear bit 1.
            AlfaUtils.notNull("Expr", v);
            this._expr = v;
            clearMissingFlag(NamedExpressionDescriptor.FIELD_ID_EXPR);
             return this;
        }


        @Override
        public void modify(String fieldName, Object val) {
            // Names must match the descriptor's FIELD_NAME and FIELD_EXPR exactly. The casts are
            // unchecked, so a value of the wrong type throws ClassCastException, and an unknown
            // name throws with the UnknownField constraint type.
            switch (fieldName) {
                case "Name": {
                    setName((String) val); 
                    break;
                }
                case "Expr": {
                    setExpr((IExpression) val); 
                    break;
                }
                default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);

            }
        }

        @Override
        public NamedExpression build() {
            // Runs before any object is created, with the missing bits and the field count 2; for
            // example, after only setName, bit 1 is still set and refers to Expr.
            Utils.assertMandatoryFieldsSet(this.builderConfig(), this.__missingFields, 2, NamedExpressionDescriptor.INSTANCE);
            NamedExpression obj;
            if (builderConfig().getCustomBuilderFactory().isPresent()) {
                // The factory receives the field values in declaration order, name then expr.
                obj = (NamedExpression) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), descriptor(), _name, _expr);
            } else {
                obj = new _NamedExpressionConcrete(_name, _expr);
            }

            // Validation runs on the built object, not the builder, and reaches only the
            // expression's own validate.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());
            return obj;
        }

        /**
         * The short id widens to the int bit index that BitSet takes.
         */
        private void clearMissingFlag(short flag) {
            __missingFields.clear(flag);
        }

        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.NamedExpression", new String[] { "Name", "Expr" }, 
                    new Object[] { _name , _expr  });
        }
    }

    /**
     * The private no-arg constructor leaves both fields null; the two-argument one is what build()
     * uses.
     */
    final class _NamedExpressionConcrete extends _NamedExpression__Base__ implements NamedExpression {

        private _NamedExpressionConcrete() {}

        private _NamedExpressionConcrete(String _name, IExpression _expr) {
            super(_name, _expr);
        }

    }

    /**
     * Holds the two field values and the behavior shared by the builder and the concrete record;
     * the fields are public, so any code can write them directly.
     */
    abstract class _NamedExpression__Base__ {

        public String _name;
        public IExpression _expr;

        public _NamedExpression__Base__() {
        }

        public _NamedExpression__Base__(String _name, IExpression _expr) {
            this._name =  _name;
            this._expr =  _expr;
        }

        public String getName() {
            return _name;
        }

        public IExpression getExpr() {
            return _expr;
        }


        @Override
        public int hashCode() {
            // Hashes both fields, so a builder and a concrete object holding the same values hash
            // alike even though they are never equal.
            return Objects.hash( _name , _expr );
        }

        @Override
        public String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.NamedExpression", new String[] { "Name", "Expr" }, 
                new Object[] { _name , _expr  });
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            // Equality holds only between two concrete instances; a builder equals only itself,
            // and a custom-factory object of another class never equals a concrete one.
            if (!(this instanceof _NamedExpressionConcrete) || !(o instanceof _NamedExpressionConcrete))
                return false;

            _NamedExpressionConcrete rhs = (_NamedExpressionConcrete) o;
            return Objects.equals(_name,  rhs._name) &&  Objects.equals(_expr,  rhs._expr);
        }

        public void traverse(Visitor v) {
        }

        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return NamedExpressionDescriptor.INSTANCE;
        }

        public Object get(String fieldName) {
            switch (fieldName) {
                case "Name": return _name;
                case "Expr": return _expr;
                default:
                   throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Only the expression is validated; the name has no asserts, since _asserts_ is empty.
         */
        public void validate(IBuilderConfig __builderConfig) {


            getExpr().validate(__builderConfig);

        }

    }



    final class NamedExpressionDescriptor extends DefaultTypeDescriptor {
        public static String TYPE_NAME = "jalnerex.alfa.runtime.model.NamedExpression";
        /**
         * TYPE_NAME is declared above INSTANCE so it is already set when INSTANCE's initializer
         * builds _asUdtType_; swapping the two lines would store a null name.
         */
        public static NamedExpressionDescriptor INSTANCE = new NamedExpressionDescriptor();
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        public static final short FIELD_ID_NAME = 0;
        public static final String FIELD_NAME = "Name";
        public static final short FIELD_ID_EXPR = 1;
        public static final String FIELD_EXPR = "Expr";

        private ScalarDataType _nameType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private UdtDataType _exprType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();
        /**
         * Readers pull a typed value from a DataSupplier, and consumers feed it through the
         * builder setter, so the null check and the missing flag apply to data read this way too.
         */
        Function<DataSupplier, String> _nameReader = (dataSupplier) -> dataSupplier.stringValue(_nameType);
         BiConsumer<_NamedExpressionBuilderImpl, DataSupplier> _nameConsumer = (builder, supplier) -> builder.setName(_nameReader.apply(supplier));
        Function<DataSupplier, IExpression> _exprReader = (dataSupplier) -> (IExpression)dataSupplier.objectValue(_exprType);
         BiConsumer<_NamedExpressionBuilderImpl, DataSupplier> _exprConsumer = (builder, supplier) -> builder.setExpr(_exprReader.apply(supplier));

        /**
         * Writers push one value with its declared type, and the suppliers fetch that value from a
         * record first.
         */
        BiConsumer<String, DataConsumer> _nameWriter = (value, dataConsumer) -> dataConsumer.consume(_nameType, value);
        private BiConsumer<NamedExpression, DataConsumer> _nameSupplier = (expr, consumer) -> _nameWriter.accept(expr.getName(), consumer);
        BiConsumer<IExpression, DataConsumer> _exprWriter = (value, dataConsumer) -> dataConsumer.consume(_exprType, value);
        private BiConsumer<NamedExpression, DataConsumer> _exprSupplier = (expr, consumer) -> _exprWriter.accept(expr.getExpr(), consumer);

        public Optional<BiConsumer<NamedExpression, DataConsumer>> getFieldSupplier(String fieldName) {
            // An unknown field name makes get return null, so this throws NullPointerException
            // rather than returning an empty Optional.
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }

        /**
         * These must stay below the lambdas they wrap and above _fieldsMeta_, because instance
         * initializers run in textual order and moving them would capture nulls.
         */
        public FieldMeta nameMeta = new FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameWriter), Optional.of(_nameReader), _nameType, FIELD_NAME, Optional.empty());
        public FieldMeta exprMeta = new FieldMeta<>(Optional.of(_exprSupplier), Optional.of(_exprConsumer), Optional.of(_exprWriter), Optional.of(_exprReader), _exprType, FIELD_EXPR, Optional.empty());

        public boolean hasBuilder() {
            return true;
        }
        
        public boolean convertableToBuilder() {
            return true;
        }

        public NamedExpressionBuilder builder() {
            return new _NamedExpressionBuilderImpl();
        }

        
        public NamedExpressionBuilder builder(IBuilderConfig cc) {
            return new _NamedExpressionBuilderImpl(cc);
        }

        /**
         * Field initializers run before this body, so init() already sees the filled _fieldsMeta_
         * map.
         */
        public NamedExpressionDescriptor() {
           super.init();
        }

        protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
            }});

        /**
         * LinkedHashMap keeps Name before Expr, matching the field ids, and the unmodifiable
         * wrapper stops callers from changing the map.
         */
        protected Map<String, FieldMeta<NamedExpression>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<NamedExpression>>() {{
                put(FIELD_NAME, nameMeta);
                put(FIELD_EXPR, exprMeta);
        }});


        public UdtDataType getUdtDataType() {
            return _asUdtType_;
        }

        public Map<String, Assert> getAsserts() {
            return _asserts_;
        }

        public Map<String, FieldMeta<NamedExpression>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        public Optional<TypeDescriptor> getEntityKeyModel() {
            return Optional.empty();
        }

        /**
         * The inverse of the id constants; for example, id 1 gives "Expr", and any id other than 0
         * or 1 throws.
         */
        public String fieldIdName(int id)
        {
                switch (id) {

                    case FIELD_ID_NAME: return FIELD_NAME;
                    case FIELD_ID_EXPR: return FIELD_EXPR;
                    default:
                        throw new AlfaRuntimeException("Unknown field id " + id);
                }
        }

        public boolean hasAbstractTypeFieldsInClosure() {
            // Expr is typed with a trait UDT (traitType) rather than a concrete record type.
            return true;
        }


        public Set<String> getImmediateDescendants() {
            return Collections.emptySet();
        }

        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }

        public Set<ModifierType> getModifiers() {
            // Builds a new empty set on every call, so a caller that changes it affects no other
            // caller.
            return new HashSet<ModifierType>() {{
            }};
        }

        @Override
        
        public String getChecksum()
        {
            return "7e92a8e5:";
        }

    }


}
