/*
 * Defines Statement as a tagged union with six cases: let, var, assign, return, a bare expression
 * and a triple-question-mark statement. Each case is a final nested class that holds exactly one
 * value and overrides only its own getter and is-test, while the interface defaults throw or
 * return false. Values are made through StatementBuilder: each setter records its case by clearing
 * one bit in a six-bit missing-fields set, and build() picks the first cleared bit in field-id
 * order and constructs the matching case, which validates its value. StatementDescriptor is the
 * singleton that every case and the builder return from descriptor(). It maps names and ids to
 * FieldMeta entries whose lambdas move a case value from a DataSupplier into a builder, or from a
 * Statement into a DataConsumer, and its fields rely on Java's top-to-bottom initialisation order.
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

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface Statement extends com.jalnerex.alfa.runtime.Union {

    // case LetStmt
    default Statement__LetStmt getLetStmt() {
        // Only CaseLetStmt overrides this getter, so on any other case the default runs. For
        // example, calling getLetStmt() on a CaseVarStmt throws IllegalStateException with a
        // message naming CaseVarStmt.
        throw new IllegalStateException("Accessing field LetStmt is not supported in " + this.getClass().getSimpleName());
    }
    /**
     * Paired with getLetStmt(): it returns true only in CaseLetStmt, so testing it first avoids
     * the exception above.
     */
    default boolean isLetStmt() { return false; }
    /**
     * Holds a single LetStmt value. Instances come from the builder's build(), because the
     * constructor is private and can only be reached inside the Statement interface.
     */
    final class CaseLetStmt implements Statement {

        /**
         * Assigned once in the constructor; nothing in this class reassigns it afterwards.
         */
        private Statement__LetStmt _letStmt;

        /**
         * Stores the value before validating it, because validation goes through the overridden
         * getter, which reads this field. A null value fails at the validate call with
         * NullPointerException.
         */
        private CaseLetStmt(IBuilderConfig __builderConfig, Statement__LetStmt v) {
            _letStmt = v;
            getLetStmt().validate(__builderConfig);
        }

        @Override
        public Statement__LetStmt getLetStmt() {
            return _letStmt;
        }

        @Override
        public boolean isLetStmt() { return true; }

        @Override
        public java.lang.String caseName() {
            return "LetStmt";
        }

        @Override
        public java.lang.Object caseValue() {
            return _letStmt;
        }

        @Override
        public boolean isTagged() {
            return true;
        }

        /**
         * Accepts only this case's own name. Any other name, even a valid name of another case,
         * throws IllegalStateException, and a null name throws NullPointerException from f.equals.
         */
        @Override
        public java.lang.Object get(java.lang.String f) {
            if (f.equals("LetStmt")) {
                return _letStmt;
            }
            throw new IllegalStateException("Cannot access LetStmt");
        }


        public void traverse(Visitor v) {
        }

        /**
         * hashCode, toString and equals all hand the whole case object to the union helpers in
         * Utils, so every case shares one definition. Changing one without the others risks
         * breaking the equals/hashCode contract.
         */
        @Override
        public int hashCode() {
            return Utils.unionHashCode(this);
        }

        @Override
        public java.lang.String toString() {
            return Utils.unionToString(this);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return Utils.unionEquals(this, o);
        }

        /**
         * All six cases and the builder return this same descriptor singleton, so the metadata
         * belongs to the union as a whole, not to each case.
         */
        @Override
        public TypeDescriptor descriptor() {
            return Statement.StatementDescriptor.INSTANCE;
        }

    }
    
    // case VarStmt
    default Statement__VarStmt getVarStmt() {
        // Same fallthrough as getLetStmt(): only CaseVarStmt answers without throwing.
        throw new IllegalStateException("Accessing field VarStmt is not supported in " + this.getClass().getSimpleName());
    }
    default boolean isVarStmt() { return false; }
    /**
     * Holds a VarStmt value; it stores and then validates the value, in the same order as
     * CaseLetStmt.
     */
    final class CaseVarStmt implements Statement {

        private Statement__VarStmt _varStmt;

        private CaseVarStmt(IBuilderConfig __builderConfig, Statement__VarStmt v) {
            _varStmt = v;
            getVarStmt().validate(__builderConfig);
        }

        @Override
        public Statement__VarStmt getVarStmt() {
            return _varStmt;
        }

        @Override
        public boolean isVarStmt() { return true; }

        @Override
        public java.lang.String caseName() {
            return "VarStmt";
        }

        @Override
        public java.lang.Object caseValue() {
            return _varStmt;
        }

        @Override
        public boolean isTagged() {
            return true;
        }

        /**
         * Accepts only "VarStmt"; any other name throws IllegalStateException.
         */
        @Override
        public java.lang.Object get(java.lang.String f) {
            if (f.equals("VarStmt")) {
                return _varStmt;
            }
            throw new IllegalStateException("Cannot access VarStmt");
        }


        public void traverse(Visitor v) {
        }

        @Override
        public int hashCode() {
            return Utils.unionHashCode(this);
        }

        @Override
        public java.lang.String toString() {
            return Utils.unionToString(this);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return Utils.unionEquals(this, o);
        }

        @Override
        public TypeDescriptor descriptor() {
            return Statement.StatementDescriptor.INSTANCE;
        }

    }
    
    // case AssignStmt
    default Statement__AssignStmt getAssignStmt() {
        // Only CaseAssignStmt overrides this, so reading it from any other case throws.
        throw new IllegalStateException("Accessing field AssignStmt is not supported in " + this.getClass().getSimpleName());
    }
    default boolean isAssignStmt() { return false; }
    /**
     * Holds an AssignStmt value; the constructor stores the value, then validates it through the
     * getter.
     */
    final class CaseAssignStmt implements Statement {

        private Statement__AssignStmt _assignStmt;

        private CaseAssignStmt(IBuilderConfig __builderConfig, Statement__AssignStmt v) {
            _assignStmt = v;
            getAssignStmt().validate(__builderConfig);
        }

        @Override
        public Statement__AssignStmt getAssignStmt() {
            return _assignStmt;
        }

        @Override
        public boolean isAssignStmt() { return true; }

        @Override
        public java.lang.String caseName() {
            return "AssignStmt";
        }

        @Override
        public java.lang.Object caseValue() {
            return _assignStmt;
        }

        @Override
        public boolean isTagged() {
            return true;
        }

        /**
         * Accepts only "AssignStmt"; other names throw.
         */
        @Override
        public java.lang.Object get(java.lang.String f) {
            if (f.equals("AssignStmt")) {
                return _assignStmt;
            }
            throw new IllegalStateException("Cannot access AssignStmt");
        }


        public void traverse(Visitor v) {
        }

        @Override
        public int hashCode() {
            return Utils.unionHashCode(this);
        }

        @Override
        public java.lang.String toString() {
            return Utils.unionToString(this);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return Utils.unionEquals(this, o);
        }

        @Override
        public TypeDescriptor descriptor() {
            return Statement.StatementDescriptor.INSTANCE;
        }

    }
    
    // case ReturnStmt
    default Statement__ReturnStmt getReturnStmt() {
        // Only CaseReturnStmt overrides this; every other case throws here.
        throw new IllegalStateException("Accessing field ReturnStmt is not supported in " + this.getClass().getSimpleName());
    }
    default boolean isReturnStmt() { return false; }
    /**
     * Holds a ReturnStmt value and validates it on construction against the builder's config.
     */
    final class CaseReturnStmt implements Statement {

        private Statement__ReturnStmt _returnStmt;

        private CaseReturnStmt(IBuilderConfig __builderConfig, Statement__ReturnStmt v) {
            _returnStmt = v;
            getReturnStmt().validate(__builderConfig);
        }

        @Override
        public Statement__ReturnStmt getReturnStmt() {
            return _returnStmt;
        }

        @Override
        public boolean isReturnStmt() { return true; }

        @Override
        public java.lang.String caseName() {
            return "ReturnStmt";
        }

        @Override
        public java.lang.Object caseValue() {
            return _returnStmt;
        }

        @Override
        public boolean isTagged() {
            return true;
        }

        /**
         * Accepts only "ReturnStmt"; other names throw.
         */
        @Override
        public java.lang.Object get(java.lang.String f) {
            if (f.equals("ReturnStmt")) {
                return _returnStmt;
            }
            throw new IllegalStateException("Cannot access ReturnStmt");
        }


        public void traverse(Visitor v) {
        }

        @Override
        public int hashCode() {
            return Utils.unionHashCode(this);
        }

        @Override
        public java.lang.String toString() {
            return Utils.unionToString(this);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return Utils.unionEquals(this, o);
        }

        @Override
        public TypeDescriptor descriptor() {
            return Statement.StatementDescriptor.INSTANCE;
        }

    }
    
    // case ExpressionStmt
    default IExpression getExpressionStmt() {
        // Unlike the other cases, this case carries an IExpression directly instead of a
        // case-specific tuple type. That is why its descriptor entry uses a trait type and
        // objectValue.
        throw new IllegalStateException("Accessing field ExpressionStmt is not supported in " + this.getClass().getSimpleName());
    }
    default boolean isExpressionStmt() { return false; }
    /**
     * Holds any IExpression implementation as the statement's value.
     */
    final class CaseExpressionStmt implements Statement {

        private IExpression _expressionStmt;

        /**
         * validate is called through the IExpression interface, so which checks run depends on the
         * concrete expression supplied.
         */
        private CaseExpressionStmt(IBuilderConfig __builderConfig, IExpression v) {
            _expressionStmt = v;
            getExpressionStmt().validate(__builderConfig);
        }

        @Override
        public IExpression getExpressionStmt() {
            return _expressionStmt;
        }

        @Override
        public boolean isExpressionStmt() { return true; }

        @Override
        public java.lang.String caseName() {
            return "ExpressionStmt";
        }

        @Override
        public java.lang.Object caseValue() {
            return _expressionStmt;
        }

        @Override
        public boolean isTagged() {
            return true;
        }

        @Override
        public java.lang.Object get(java.lang.String f) {
            if (f.equals("ExpressionStmt")) {
                return _expressionStmt;
            }
            throw new IllegalStateException("Cannot access ExpressionStmt");
        }


        public void traverse(Visitor v) {
        }

        @Override
        public int hashCode() {
            return Utils.unionHashCode(this);
        }

        @Override
        public java.lang.String toString() {
            return Utils.unionToString(this);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return Utils.unionEquals(this, o);
        }

        @Override
        public TypeDescriptor descriptor() {
            return Statement.StatementDescriptor.INSTANCE;
        }

    }
    
    // case TripleQuestionmarkStmt
    default Statement__TripleQuestionmarkStmt getTripleQuestionmarkStmt() {
        // Only CaseTripleQuestionmarkStmt overrides this; the other cases throw.
        throw new IllegalStateException("Accessing field TripleQuestionmarkStmt is not supported in " + this.getClass().getSimpleName());
    }
    default boolean isTripleQuestionmarkStmt() { return false; }
    /**
     * Holds a TripleQuestionmarkStmt value and validates it on construction, like the other
     * tuple-valued cases.
     */
    final class CaseTripleQuestionmarkStmt implements Statement {

        private Statement__TripleQuestionmarkStmt _tripleQuestionmarkStmt;

        private CaseTripleQuestionmarkStmt(IBuilderConfig __builderConfig, Statement__TripleQuestionmarkStmt v) {
            _tripleQuestionmarkStmt = v;
            getTripleQuestionmarkStmt().validate(__builderConfig);
        }

        @Override
        public Statement__TripleQuestionmarkStmt getTripleQuestionmarkStmt() {
            return _tripleQuestionmarkStmt;
        }

        @Override
        public boolean isTripleQuestionmarkStmt() { return true; }

        @Override
        public java.lang.String caseName() {
            return "TripleQuestionmarkStmt";
        }

        @Override
        public java.lang.Object caseValue() {
            return _tripleQuestionmarkStmt;
        }

        @Override
        public boolean isTagged() {
            return true;
        }

        /**
         * Accepts only "TripleQuestionmarkStmt"; other names throw.
         */
        @Override
        public java.lang.Object get(java.lang.String f) {
            if (f.equals("TripleQuestionmarkStmt")) {
                return _tripleQuestionmarkStmt;
            }
            throw new IllegalStateException("Cannot access TripleQuestionmarkStmt");
        }


        public void traverse(Visitor v) {
        }

        @Override
        public int hashCode() {
            return Utils.unionHashCode(this);
        }

        @Override
        public java.lang.String toString() {
            return Utils.unionToString(this);
        }

        @Override
        public boolean equals(java.lang.Object o) {
            return Utils.unionEquals(this, o);
        }

        @Override
        public TypeDescriptor descriptor() {
            return Statement.StatementDescriptor.INSTANCE;
        }

    }
    
    /**
     * Goes through the no-argument builder constructor, which uses the shared BuilderConfig
     * instance and never consults a custom builder factory.
     */
    public static StatementBuilder builder()  {
        return new _StatementBuilderImpl();
    }

    public static StatementBuilder builder(IBuilderConfig bc)  {
        // When the config supplies a custom factory, that factory produces the builder and the
        // result is cast to StatementBuilder. A factory that returns any other type fails here
        // with ClassCastException.
        if( bc.getCustomBuilderFactory().isPresent() ) {
            return (StatementBuilder) bc.getCustomBuilderFactory().get().builder( bc, StatementDescriptor.INSTANCE);
        } else {
            return new _StatementBuilderImpl(bc);
        }
    }

    /**
     * Delegates the conversion of this value into a builder to AlfaUtils, using the given config.
     */
    public default <B extends Builder> B toBuilder(IBuilderConfig bc) {
        return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc), but with the shared BuilderConfig instance.
     */
    public default <B extends Builder> B toBuilder() {
        return toBuilder( BuilderConfig.getInstance());
    }

    /**
     * Offers one setter per case. The intended use is to call exactly one of them, because build()
     * turns the first recorded case into the result.
     */
    public interface StatementBuilder extends Builder, AlfaObject {

        StatementBuilder setLetStmt(Statement__LetStmt letStmt);
        
        StatementBuilder setVarStmt(Statement__VarStmt varStmt);
        
        StatementBuilder setAssignStmt(Statement__AssignStmt assignStmt);
        
        StatementBuilder setReturnStmt(Statement__ReturnStmt returnStmt);
        
        StatementBuilder setExpressionStmt(IExpression expressionStmt);
        
        StatementBuilder setTripleQuestionmarkStmt(Statement__TripleQuestionmarkStmt tripleQuestionmarkStmt);
        
        /**
         * Returns the case object for the setter that was called; see _StatementBuilderImpl.build
         * for the order in which cases are checked.
         */
        @Override
        Statement build();

    }

    /**
     * Mutable builder with one slot per case plus a bitset of slots not yet assigned. It is the
     * only code in this file that constructs case objects.
     */
    final class _StatementBuilderImpl implements StatementBuilder {
        private final IBuilderConfig __builderConfig;
        /**
         * A set bit i means the case with field id i has not been assigned. The bit indexes are
         * the FIELD_ID_ constants 0 to 5 in StatementDescriptor.
         */
        private BitSet __missingFields;

        
        private Statement__LetStmt _letStmt;

        
        private Statement__VarStmt _varStmt;

        
        private Statement__AssignStmt _assignStmt;

        
        private Statement__ReturnStmt _returnStmt;

        
        private IExpression _expressionStmt;

        
        private Statement__TripleQuestionmarkStmt _tripleQuestionmarkStmt;

        
        /**
         * Reads a slot back by case name and returns null for a case that was never set. An
         * unknown name throws AlfaRuntimeException tagged UnknownField, and a null name throws
         * NullPointerException from the String switch.
         */
        @Override
        public java.lang.Object get(java.lang.String fieldName) {
            switch (fieldName) {
                
                case "LetStmt": return _letStmt;
                
                case "VarStmt": return _varStmt;
                
                case "AssignStmt": return _assignStmt;
                
                case "ReturnStmt": return _returnStmt;
                
                case "ExpressionStmt": return _expressionStmt;
                
                case "TripleQuestionmarkStmt": return _tripleQuestionmarkStmt;
                
                default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName );
            }
        }

        private _StatementBuilderImpl() {
            // Delegates to the config constructor with the shared BuilderConfig, so both
            // constructors initialise the bitset the same way.
            this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
        }

        private _StatementBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;
            // All six bits start set, which marks every case as missing. This 6 must equal the
            // number of cases and match the count passed in clearMissingFlag.
            __missingFields = new java.util.BitSet(6);
            __missingFields.set(0, 6);
        }

        /**
         * Returns the config captured at construction; build() passes this same config to each
         * case constructor for validation.
         */
        protected IBuilderConfig builderConfig() {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor() {
            return StatementDescriptor.INSTANCE;
        }

        /**
         * Checks the value with AlfaUtils.notNull, stores it, then clears the case's bit. If
         * clearMissingFlag throws, the value is already stored but its bit stays set, so build()
         * ignores it.
         */
        @Override
        public StatementBuilder setLetStmt(Statement__LetStmt v) {
            AlfaUtils.notNull("LetStmt", v);
            _letStmt = v;
            clearMissingFlag(StatementDescriptor.FIELD_ID_LETSTMT);
            return this;
        }
        
        /**
         * Same sequence as setLetStmt, clearing bit 1.
         */
        @Override
        public StatementBuilder setVarStmt(Statement__VarStmt v) {
            AlfaUtils.notNull("VarStmt", v);
            _varStmt = v;
            clearMissingFlag(StatementDescriptor.FIELD_ID_VARSTMT);
            return this;
        }
        
        /**
         * Same sequence, clearing bit 2.
         */
        @Override
        public StatementBuilder setAssignStmt(Statement__AssignStmt v) {
            AlfaUtils.notNull("AssignStmt", v);
            _assignStmt = v;
            clearMissingFlag(StatementDescriptor.FIELD_ID_ASSIGNSTMT);
            return this;
        }
        
        /**
         * Same sequence, clearing bit 3.
         */
        @Override
        public StatementBuilder setReturnStmt(Statement__ReturnStmt v) {
            AlfaUtils.notNull("ReturnStmt", v);
            _returnStmt = v;
            clearMissingFlag(StatementDescriptor.FIELD_ID_RETURNSTMT);
            return this;
        }
        
        /**
         * Same sequence for the expression case, clearing bit 4.
         */
        @Override
        public StatementBuilder setExpressionStmt(IExpression v) {
            AlfaUtils.notNull("ExpressionStmt", v);
            _expressionStmt = v;
            clearMissingFlag(StatementDescriptor.FIELD_ID_EXPRESSIONSTMT);
            return this;
        }
        
        /**
         * Same sequence, clearing bit 5.
         */
        @Override
        public StatementBuilder setTripleQuestionmarkStmt(Statement__TripleQuestionmarkStmt v) {
            AlfaUtils.notNull("TripleQuestionmarkStmt", v);
            _tripleQuestionmarkStmt = v;
            clearMissingFlag(StatementDescriptor.FIELD_ID_TRIPLEQUESTIONMARKSTMT);
            return this;
        }
        

        /**
         * Generic setter for callers that know only the field name. It casts and then delegates to
         * the typed setter, so the same checks run. A value of the wrong type fails with
         * ClassCastException before any state changes, while a null value passes the cast and
         * reaches notNull.
         */
        @Override
        public void modify(java.lang.String fieldName, java.lang.Object val) {
            switch (fieldName) {
                
                case "LetStmt": { setLetStmt((Statement__LetStmt)val); break; }
                
                case "VarStmt": { setVarStmt((Statement__VarStmt)val); break; }
                
                case "AssignStmt": { setAssignStmt((Statement__AssignStmt)val); break; }
                
                case "ReturnStmt": { setReturnStmt((Statement__ReturnStmt)val); break; }
                
                case "ExpressionStmt": { setExpressionStmt((IExpression)val); break; }
                
                case "TripleQuestionmarkStmt": { setTripleQuestionmarkStmt((Statement__TripleQuestionmarkStmt)val); break; }
                
                default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName );
            }
        }

        /**
         * Checks the bits in field-id order and builds the first case whose bit is clear. For
         * example, after only setReturnStmt the set holds bits 0, 1, 2, 4 and 5. Bits 0 to 2 are
         * still set and bit 3 is clear, so a CaseReturnStmt wrapping the stored value is returned.
         */
        @Override
        public Statement build() {
            
            if (!__missingFields.get(StatementDescriptor.FIELD_ID_LETSTMT)) {
                return new CaseLetStmt( __builderConfig, _letStmt );
            }
            
            if (!__missingFields.get(StatementDescriptor.FIELD_ID_VARSTMT)) {
                return new CaseVarStmt( __builderConfig, _varStmt );
            }
            
            if (!__missingFields.get(StatementDescriptor.FIELD_ID_ASSIGNSTMT)) {
                return new CaseAssignStmt( __builderConfig, _assignStmt );
            }
            
            if (!__missingFields.get(StatementDescriptor.FIELD_ID_RETURNSTMT)) {
                return new CaseReturnStmt( __builderConfig, _returnStmt );
            }
            
            if (!__missingFields.get(StatementDescriptor.FIELD_ID_EXPRESSIONSTMT)) {
                return new CaseExpressionStmt( __builderConfig, _expressionStmt );
            }
            
            if (!__missingFields.get(StatementDescriptor.FIELD_ID_TRIPLEQUESTIONMARKSTMT)) {
                return new CaseTripleQuestionmarkStmt( __builderConfig, _tripleQuestionmarkStmt );
            }
            
            // Reached when no setter has cleared a bit, that is, when all six bits are still set.
            throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
        }

        /**
         * Passes the bitset, descriptor, case count and new flag to Utils.enforceNoFieldSet before
         * clearing, so that call sees the state without this case recorded. Swapping the two lines
         * would let it see this case's bit already cleared.
         */
        private void clearMissingFlag(short flag) {
            Utils.enforceNoFieldSet(__missingFields, StatementDescriptor.INSTANCE, 6, flag);
            __missingFields.clear(flag);
        }

        /**
         * Lists the case names and current slot values in field-id order as two parallel arrays.
         * The entries must stay aligned, so a new case needs an entry in both arrays at the same
         * index.
         */
        @Override
        public java.lang.String toString() {
            return Utils.udtToString("jalnerex.alfa.runtime.model.Statement",
                    new java.lang.String[]{
                        "LetStmt","VarStmt","AssignStmt","ReturnStmt","ExpressionStmt","TripleQuestionmarkStmt"
                    }, new java.lang.Object[]{ _letStmt,_varStmt,_assignStmt,_returnStmt,_expressionStmt,_tripleQuestionmarkStmt
                    });
        }

    }

    /**
     * Singleton metadata for the union: its type name, the data type of each case, the
     * name-to-FieldMeta map and the builder factories.
     */
    final class StatementDescriptor extends DefaultTypeDescriptor {
    
    /**
     * Not final, so it is not a compile-time constant. It must stay above INSTANCE, because static
     * fields initialise top to bottom and _asUdtType_ reads it while INSTANCE is being
     * constructed.
     */
    public static java.lang.String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement";

    /**
     * Built during class initialisation; every instance field below is evaluated as part of this
     * construction.
     */
    public static StatementDescriptor INSTANCE = new StatementDescriptor();

    /**
     * Describes the union itself as a union-kind UDT named TYPE_NAME; getUdtDataType returns it.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.unionType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * The ids run densely from 0 to 5. They serve as bit indexes in the builder's missing-fields
     * set and, being static final shorts, as case labels in fieldIdName's int switch.
     */
    public static final short FIELD_ID_LETSTMT = 0;
    public static final java.lang.String FIELD_LETSTMT = "LetStmt";

    public static final short FIELD_ID_VARSTMT = 1;
    public static final java.lang.String FIELD_VARSTMT = "VarStmt";

    public static final short FIELD_ID_ASSIGNSTMT = 2;
    public static final java.lang.String FIELD_ASSIGNSTMT = "AssignStmt";

    public static final short FIELD_ID_RETURNSTMT = 3;
    public static final java.lang.String FIELD_RETURNSTMT = "ReturnStmt";

    public static final short FIELD_ID_EXPRESSIONSTMT = 4;
    public static final java.lang.String FIELD_EXPRESSIONSTMT = "ExpressionStmt";

    public static final short FIELD_ID_TRIPLEQUESTIONMARKSTMT = 5;
    public static final java.lang.String FIELD_TRIPLEQUESTIONMARKSTMT = "TripleQuestionmarkStmt";

    
    
    /**
     * Tuple type for LetStmt, derived from that case's own descriptor: each entry in its field map
     * becomes a Field with the same name and data type. The keys come from a Map, so
     * Collectors.toMap never sees a duplicate key.
     */
    private TupleDataType _letStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__LetStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(java.util.Optional.empty()) 
            .putAllFields(Statement__LetStmt$Statement__LetStmtDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> e.getKey(),
                        e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
            .build();
    
    /**
     * Same derivation for VarStmt from its descriptor's field map.
     */
    private TupleDataType _varStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__VarStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(java.util.Optional.empty()) 
            .putAllFields(Statement__VarStmt$Statement__VarStmtDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> e.getKey(),
                        e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
            .build();
    
    /**
     * Same derivation for AssignStmt.
     */
    private TupleDataType _assignStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__AssignStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(java.util.Optional.empty()) 
            .putAllFields(Statement__AssignStmt.Statement__AssignStmtDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> e.getKey(),
                        e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
            .build();
    
    /**
     * Same derivation for ReturnStmt.
     */
    private TupleDataType _returnStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__ReturnStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(java.util.Optional.empty()) 
            .putAllFields(Statement__ReturnStmt.Statement__ReturnStmtDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> e.getKey(),
                        e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
            .build();
    
    /**
     * The expression case refers to the IExpression trait by name instead of using a tuple,
     * because it holds an interface value whose concrete type is known only at run time.
     */
    private UdtDataType _expressionStmtType = UdtDataType.builder()
                            .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                            .setUdtType(UdtMetaType.traitType)
                            .build();
    
    /**
     * Same tuple derivation for TripleQuestionmarkStmt.
     */
    private TupleDataType _tripleQuestionmarkStmtType = TupleDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt")
            .setSyntheticFieldNames(false)
            .setAnnotations(java.util.Optional.empty()) 
            .putAllFields(Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(java.util.stream.Collectors.toMap(e -> e.getKey(),
                        e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build())))
            .build();
    

    
    /**
     * Reads a LetStmt from a DataSupplier as a tuple of _letStmtType and casts it; a supplier
     * returning any other type fails here with ClassCastException.
     */
    java.util.function.Function<DataSupplier, Statement__LetStmt> _letStmtConsumerInner1 = supplier -> (Statement__LetStmt)supplier.tupleValue(_letStmtType);
    /**
     * Wraps the reader so the decoded value goes straight into the builder's setter, which then
     * records the case.
     */
    java.util.function.BiConsumer<_StatementBuilderImpl, DataSupplier> _letStmtConsumer = (builder, supplier) -> builder.setLetStmt(_letStmtConsumerInner1.apply(supplier));
    /**
     * Same reader and setter pair for VarStmt; the pattern repeats for each tuple case below.
     */
    java.util.function.Function<DataSupplier, Statement__VarStmt> _varStmtConsumerInner1 = supplier -> (Statement__VarStmt)supplier.tupleValue(_varStmtType);
    java.util.function.BiConsumer<_StatementBuilderImpl, DataSupplier> _varStmtConsumer = (builder, supplier) -> builder.setVarStmt(_varStmtConsumerInner1.apply(supplier));
    java.util.function.Function<DataSupplier, Statement__AssignStmt> _assignStmtConsumerInner1 = supplier -> (Statement__AssignStmt)supplier.tupleValue(_assignStmtType);
    java.util.function.BiConsumer<_StatementBuilderImpl, DataSupplier> _assignStmtConsumer = (builder, supplier) -> builder.setAssignStmt(_assignStmtConsumerInner1.apply(supplier));
    java.util.function.Function<DataSupplier, Statement__ReturnStmt> _returnStmtConsumerInner1 = supplier -> (Statement__ReturnStmt)supplier.tupleValue(_returnStmtType);
    java.util.function.BiConsumer<_StatementBuilderImpl, DataSupplier> _returnStmtConsumer = (builder, supplier) -> builder.setReturnStmt(_returnStmtConsumerInner1.apply(supplier));
    /**
     * The expression case reads with objectValue instead of tupleValue, matching its trait-typed
     * descriptor entry.
     */
    java.util.function.Function<DataSupplier, IExpression> _expressionStmtConsumerInner1 = supplier -> (IExpression)supplier.objectValue(_expressionStmtType);
    java.util.function.BiConsumer<_StatementBuilderImpl, DataSupplier> _expressionStmtConsumer = (builder, supplier) -> builder.setExpressionStmt(_expressionStmtConsumerInner1.apply(supplier));
    java.util.function.Function<DataSupplier, Statement__TripleQuestionmarkStmt> _tripleQuestionmarkStmtConsumerInner1 = supplier -> (Statement__TripleQuestionmarkStmt)supplier.tupleValue(_tripleQuestionmarkStmtType);
    java.util.function.BiConsumer<_StatementBuilderImpl, DataSupplier> _tripleQuestionmarkStmtConsumer = (builder, supplier) -> builder.setTripleQuestionmarkStmt(_tripleQuestionmarkStmtConsumerInner1.apply(supplier));
    
    
    /**
     * Writes a LetStmt value to a DataConsumer together with its tuple type.
     */
    java.util.function.BiConsumer<Statement__LetStmt, DataConsumer> _letStmtSupplierInner1 = (value, consumer) -> consumer.consume(_letStmtType, value);
    /**
     * Extracts the value with getLetStmt() before writing, so this supplier suits only a
     * CaseLetStmt. Applied to a Statement of any other case, it throws IllegalStateException.
     */
    private java.util.function.BiConsumer<Statement, DataConsumer> _letStmtSupplier =
                (statement, consumer) -> _letStmtSupplierInner1.accept(statement.getLetStmt(), consumer);
    java.util.function.BiConsumer<Statement__VarStmt, DataConsumer> _varStmtSupplierInner1 = (value, consumer) -> consumer.consume(_varStmtType, value);
    private java.util.function.BiConsumer<Statement, DataConsumer> _varStmtSupplier =
                (statement, consumer) -> _varStmtSupplierInner1.accept(statement.getVarStmt(), consumer);
    java.util.function.BiConsumer<Statement__AssignStmt, DataConsumer> _assignStmtSupplierInner1 = (value, consumer) -> consumer.consume(_assignStmtType, value);
    private java.util.function.BiConsumer<Statement, DataConsumer> _assignStmtSupplier =
                (statement, consumer) -> _assignStmtSupplierInner1.accept(statement.getAssignStmt(), consumer);
    java.util.function.BiConsumer<Statement__ReturnStmt, DataConsumer> _returnStmtSupplierInner1 = (value, consumer) -> consumer.consume(_returnStmtType, value);
    private java.util.function.BiConsumer<Statement, DataConsumer> _returnStmtSupplier =
                (statement, consumer) -> _returnStmtSupplierInner1.accept(statement.getReturnStmt(), consumer);
    /**
     * Writes the expression with the trait type instead of a tuple type.
     */
    java.util.function.BiConsumer<IExpression, DataConsumer> _expressionStmtSupplierInner1 = (value, consumer) -> consumer.consume(_expressionStmtType, value);
    /**
     * Extracts with getExpressionStmt(), so only a CaseExpressionStmt passes through without an
     * exception.
     */
    private java.util.function.BiConsumer<Statement, DataConsumer> _expressionStmtSupplier =
                (statement, consumer) -> _expressionStmtSupplierInner1.accept(statement.getExpressionStmt(), consumer);
    java.util.function.BiConsumer<Statement__TripleQuestionmarkStmt, DataConsumer> _tripleQuestionmarkStmtSupplierInner1 = (value, consumer) -> consumer.consume(_tripleQuestionmarkStmtType, value);
    private java.util.function.BiConsumer<Statement, DataConsumer> _tripleQuestionmarkStmtSupplier =
                (statement, consumer) -> _tripleQuestionmarkStmtSupplierInner1.accept(statement.getTripleQuestionmarkStmt(), consumer);
    
    /**
     * Looks up the FieldMeta by name. An unknown name finds no entry, so calling getSupplier on
     * the null result throws NullPointerException.
     */
    @Override
    public java.util.Optional<java.util.function.BiConsumer<Statement, DataConsumer>> getFieldSupplier(java.lang.String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, and the same NullPointerException for an unknown name.
     */
    @Override
    public java.util.Optional<java.util.function.BiConsumer<Builder, DataSupplier>> getFieldConsumer(java.lang.String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }
    
    
    /**
     * Bundles the outer and inner supplier and consumer lambdas with the tuple type and case name.
     * It must stay below those lambdas: instance fields initialise in declaration order, and
     * Optional.of on a field not yet assigned would receive null and throw NullPointerException.
     */
    public FieldMeta letStmtMeta = new FieldMeta(
            java.util.Optional.of(_letStmtSupplier), 
            java.util.Optional.of(_letStmtConsumer), 
            java.util.Optional.of(_letStmtSupplierInner1), 
            java.util.Optional.of(_letStmtConsumerInner1),
            _letStmtType,
            "LetStmt",
            java.util.Optional.empty());
    
    public FieldMeta varStmtMeta = new FieldMeta(
            java.util.Optional.of(_varStmtSupplier), 
            java.util.Optional.of(_varStmtConsumer), 
            java.util.Optional.of(_varStmtSupplierInner1), 
            java.util.Optional.of(_varStmtConsumerInner1),
            _varStmtType,
            "VarStmt",
            java.util.Optional.empty());
    
    public FieldMeta assignStmtMeta = new FieldMeta(
            java.util.Optional.of(_assignStmtSupplier), 
            java.util.Optional.of(_assignStmtConsumer), 
            java.util.Optional.of(_assignStmtSupplierInner1), 
            java.util.Optional.of(_assignStmtConsumerInner1),
            _assignStmtType,
            "AssignStmt",
            java.util.Optional.empty());
    
    public FieldMeta returnStmtMeta = new FieldMeta(
            java.util.Optional.of(_returnStmtSupplier), 
            java.util.Optional.of(_returnStmtConsumer), 
            java.util.Optional.of(_returnStmtSupplierInner1), 
            java.util.Optional.of(_returnStmtConsumerInner1),
            _returnStmtType,
            "ReturnStmt",
            java.util.Optional.empty());
    
    /**
     * Same bundle for the expression case, carrying the trait type instead of a tuple type.
     */
    public FieldMeta expressionStmtMeta = new FieldMeta(
            java.util.Optional.of(_expressionStmtSupplier), 
            java.util.Optional.of(_expressionStmtConsumer), 
            java.util.Optional.of(_expressionStmtSupplierInner1), 
            java.util.Optional.of(_expressionStmtConsumerInner1),
            _expressionStmtType,
            "ExpressionStmt",
            java.util.Optional.empty());
    
    public FieldMeta tripleQuestionmarkStmtMeta = new FieldMeta(
            java.util.Optional.of(_tripleQuestionmarkStmtSupplier), 
            java.util.Optional.of(_tripleQuestionmarkStmtConsumer), 
            java.util.Optional.of(_tripleQuestionmarkStmtSupplierInner1), 
            java.util.Optional.of(_tripleQuestionmarkStmtConsumerInner1),
            _tripleQuestionmarkStmtType,
            "TripleQuestionmarkStmt",
            java.util.Optional.empty());
    
    /**
     * Both builder flags are fixed at true, consistent with builder() below always returning a new
     * _StatementBuilderImpl.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Each call returns a fresh builder with all six bits set.
     */
    @Override
    public StatementBuilder builder()  {
        return new _StatementBuilderImpl();
    }

    /**
     * Unlike Statement.builder(bc), this does not consult the config's custom builder factory; it
     * always returns _StatementBuilderImpl.
     */
    @Override
    public StatementBuilder builder(IBuilderConfig cc)  {
        return new _StatementBuilderImpl(cc);
    }

    /**
     * super.init() runs after every field initialiser above, because Java runs instance
     * initialisers after the superclass constructor and before the rest of this body. As a result,
     * init sees the filled _fieldsMeta_ and the per-case types.
     */
    public StatementDescriptor() {
        super.init();
    }

    /**
     * No asserts are declared for this union, so the map is empty. The unmodifiable wrapper stops
     * callers of getAsserts from adding entries.
     */
    protected java.util.Map<java.lang.String, Assert> _asserts_ = 
            java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<java.lang.String, Assert>() {{
        
            }});

    /**
     * A LinkedHashMap keeps insertion order, so iteration over getAllFieldsMeta runs in field-id
     * order from LetStmt to TripleQuestionmarkStmt. The map is declared after the FieldMeta fields
     * so the puts below see them already built, and the wrapper keeps callers from changing it.
     */
    protected java.util.Map<java.lang.String, FieldMeta<Statement>> _fieldsMeta_ = 
            java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<java.lang.String, FieldMeta<Statement>>() {{

        put("LetStmt", letStmtMeta);
        
        put("VarStmt", varStmtMeta);
        
        put("AssignStmt", assignStmtMeta);
        
        put("ReturnStmt", returnStmtMeta);
        
        put("ExpressionStmt", expressionStmtMeta);
        
        put("TripleQuestionmarkStmt", tripleQuestionmarkStmtMeta);
        
        }});

    @Override
    public UdtDataType getUdtDataType() {
        return this._asUdtType_;
    }

    @Override
    public java.util.Map<java.lang.String, Assert> getAsserts() {
        return _asserts_;
    }
    
    @Override
    public java.util.Map<java.lang.String, FieldMeta<Statement>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    @Override
    public java.util.Optional<TypeDescriptor> getEntityKeyModel() {
        return java.util.Optional.empty();
    }

    /**
     * Inverse of the FIELD_ID constants; for example, fieldIdName(4) returns "ExpressionStmt". Any
     * id outside 0 to 5, including a negative one, throws AlfaRuntimeException.
     */
    @Override
    public java.lang.String fieldIdName(int id) {
        switch (id) {
            case FIELD_ID_LETSTMT:
                return FIELD_LETSTMT;
            case FIELD_ID_VARSTMT:
                return FIELD_VARSTMT;
            case FIELD_ID_ASSIGNSTMT:
                return FIELD_ASSIGNSTMT;
            case FIELD_ID_RETURNSTMT:
                return FIELD_RETURNSTMT;
            case FIELD_ID_EXPRESSIONSTMT:
                return FIELD_EXPRESSIONSTMT;
            case FIELD_ID_TRIPLEQUESTIONMARKSTMT:
                return FIELD_TRIPLEQUESTIONMARKSTMT;
            default:
                throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * Returns an empty set, since no descendants are declared for this type.
     */
    @Override
    public java.util.Set<java.lang.String> getImmediateDescendants() {
        return java.util.Collections.emptySet();
    }

    @Override
    public java.util.Optional<java.util.Map<java.lang.String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
        return java.util.Optional.empty();
    }

    /**
     * Builds a new empty HashSet on each call, so a caller can modify the returned set without
     * affecting later calls.
     */
    @Override
    public java.util.Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
        return new java.util.HashSet<jalnerex.alfa.runtime.model.ModifierType>(){{}};
    }

    @Override
    public java.lang.String getChecksum() {
        return "d43aa7d0:7dbb6c5d";
    }
    }
}
