/*
 * Models a decision expression as a tagged union with six cases: LiteralExpr, EnumConstExpr,
 * WildcardExpr, RangeExpr, RelativeExpr and EqualityExpr. Callers fill exactly one case on a
 * builder. The builder keeps a six-bit "missing" set, and build() turns the first cleared bit into
 * the matching Case class, whose constructor validates the payload. Each case answers only its own
 * getter and predicate; the interface defaults throw IllegalStateException for the rest. The
 * nested descriptor holds case ids, names and data types, plus lambdas that read a payload from a
 * DataSupplier into a builder or write one to a DataConsumer. These are all indexed by name in an
 * insertion-ordered map.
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
import com.jalnerex.alfa.runtime.UnionUntypedCase;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * The interface defaults describe the "not this case" answer for every payload, and each nested
 * Case class overrides only its own getter and predicate pair, so callers should test isX before
 * calling getX.
 */
public interface DecisionExpression extends com.jalnerex.alfa.runtime.Union, IDecisionExpression {
    /**
     * Used by every case except CaseLiteralExpr; for example getLiteralExpr() on a CaseRangeExpr
     * throws IllegalStateException with "Accessing field LiteralExpr is not supported in
     * CaseRangeExpr", taking the name from the runtime class.
     */
    default DecisionExpression__LiteralExpr getLiteralExpr() {
            throw new IllegalStateException("Accessing field LiteralExpr is not supported in " +
                                            getClass().getSimpleName());
        }

        /**
         * Only CaseLiteralExpr returns true, so checking this first avoids the exception thrown by
         * the default getLiteralExpr().
         */
        default boolean isLiteralExpr() { return false; }

        /**
         * Same pattern as the LiteralExpr accessor; only CaseEnumConstExpr overrides it.
         */
        default DecisionExpression__EnumConstExpr getEnumConstExpr() {
            throw new IllegalStateException("Accessing field EnumConstExpr is not supported in " +
                                            getClass().getSimpleName());
        }

        default boolean isEnumConstExpr() { return false; }

        /**
         * The WildcardExpr payload is a UnionUntypedCase rather than a tuple, matching the void
         * scalar type the descriptor assigns to this case.
         */
        default UnionUntypedCase getWildcardExpr() {
            throw new IllegalStateException("Accessing field WildcardExpr is not supported in " +
                                            getClass().getSimpleName());
        }

        /**
         * Only CaseWildcardExpr returns true.
         */
        default boolean isWildcardExpr() { return false; }

        /**
         * Overridden only by CaseRangeExpr; every other case throws here.
         */
        default DecisionExpression__RangeExpr getRangeExpr() {
            throw new IllegalStateException("Accessing field RangeExpr is not supported in " +
                                            getClass().getSimpleName());
        }

        default boolean isRangeExpr() { return false; }

        /**
         * Overridden only by CaseRelativeExpr; every other case throws here.
         */
        default DecisionExpression__RelativeExpr getRelativeExpr() {
            throw new IllegalStateException("Accessing field RelativeExpr is not supported in " +
                                            getClass().getSimpleName());
        }

        default boolean isRelativeExpr() { return false; }

        /**
         * Overridden only by CaseEqualityExpr; every other case throws here.
         */
        default DecisionExpression__EqualityExpr getEqualityExpr() {
            throw new IllegalStateException("Accessing field EqualityExpr is not supported in " +
                                            getClass().getSimpleName());
        }

        default boolean isEqualityExpr() { return false; }

        /**
         * Holds a LiteralExpr payload (case id 0). The constructor is private, but the builder
         * nested in the same interface can reach it, so instances come from build().
         */
        final class CaseLiteralExpr implements DecisionExpression {
            /**
             * Assigned once in the constructor; no shown code reassigns it.
             */
            private DecisionExpression__LiteralExpr _literalExpr;

            /**
             * Stores the value first and then validates it through getLiteralExpr(), which now
             * returns that stored field. If validate throws, construction fails and build()
             * propagates the exception, so build() never returns a case whose payload failed
             * validation.
             */
            private CaseLiteralExpr(IBuilderConfig __builderConfig, DecisionExpression__LiteralExpr value) {
                this._literalExpr = value;
                getLiteralExpr().validate(__builderConfig);
            }

            public DecisionExpression__LiteralExpr getLiteralExpr() {
                return _literalExpr;
            }

            /**
             * Overrides the interface default of false; this pairing is what lets callers branch
             * safely before calling getLiteralExpr().
             */
            public boolean isLiteralExpr() { return true; }

            /**
             * Matches the descriptor's FIELD_LITERALEXPR string, the same key that get(), the
             * builder's get/modify and _fieldsMeta_ use.
             */
            public String caseName() {
                return "LiteralExpr";
            }

            /**
             * Returns the same object as getLiteralExpr(), but untyped, for code that handles any
             * case generically.
             */
            public Object caseValue() {
                return _literalExpr;
            }

            /**
             * All six cases report themselves as tagged.
             */
            public boolean isTagged() {
                return true;
            }

            /**
             * Only the exact name "LiteralExpr" succeeds. Any other name, including another case's
             * name such as "RangeExpr", throws IllegalStateException, and a null name throws
             * NullPointerException from the equals call.
             */
            public Object get(String fieldName) {
                if (fieldName.equals("LiteralExpr")) {
                    return _literalExpr;
                }
                throw new IllegalStateException("Cannot access LiteralExpr");
            }

            public void traverse(Visitor visitor) {
            }

            /**
             * hashCode, toString and equals all delegate to the shared Utils union helpers, which
             * keeps the three consistent across all six cases; change them together.
             */
            public int hashCode() {
                return Utils.unionHashCode(this);
            }

            public String toString() {
                return Utils.unionToString(this);
            }

            public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
            }

            /**
             * All six cases return the same descriptor instance; which case a value holds is told
             * by caseName(), not by the descriptor.
             */
            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }
        }

        /**
         * Same shape as CaseLiteralExpr, for the EnumConstExpr payload (case id 1).
         */
        final class CaseEnumConstExpr implements DecisionExpression {
            private DecisionExpression__EnumConstExpr _enumConstExpr;

            /**
             * Validates the payload during construction, exactly as CaseLiteralExpr does.
             */
            private CaseEnumConstExpr(IBuilderConfig __builderConfig, DecisionExpression__EnumConstExpr value) {
                this._enumConstExpr = value;
                getEnumConstExpr().validate(__builderConfig);
            }

            public DecisionExpression__EnumConstExpr getEnumConstExpr() {
                return _enumConstExpr;
            }

            /**
             * Only this class answers true, pairing with the overridden getEnumConstExpr().
             */
            public boolean isEnumConstExpr() { return true; }

            public String caseName() {
                return "EnumConstExpr";
            }

            public Object caseValue() {
                return _enumConstExpr;
            }

            public boolean isTagged() {
                return true;
            }

            /**
             * Only "EnumConstExpr" is accepted; every other name throws IllegalStateException.
             */
            public Object get(String fieldName) {
                if (fieldName.equals("EnumConstExpr")) {
                    return _enumConstExpr;
                }
                throw new IllegalStateException("Cannot access EnumConstExpr");
            }

            public void traverse(Visitor visitor) {
            }

            public int hashCode() {
                return Utils.unionHashCode(this);
            }

            public String toString() {
                return Utils.unionToString(this);
            }

            public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
            }

            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }
        }

        /**
         * Wildcard case (case id 2); unlike the other five cases, its payload is a
         * UnionUntypedCase.
         */
        final class CaseWildcardExpr implements DecisionExpression {
            private UnionUntypedCase _wildcardExpr;

            /**
             * Of the six constructors, this is the only one that makes no validate call; the value
             * is stored as given.
             */
            private CaseWildcardExpr(IBuilderConfig __builderConfig, UnionUntypedCase value) {
                this._wildcardExpr = value;
            }

            public UnionUntypedCase getWildcardExpr() {
                return _wildcardExpr;
            }

            public boolean isWildcardExpr() { return true; }

            public String caseName() {
                return "WildcardExpr";
            }

            public Object caseValue() {
                return _wildcardExpr;
            }

            public boolean isTagged() {
                return true;
            }

            /**
             * Only "WildcardExpr" is accepted; every other name throws IllegalStateException.
             */
            public Object get(String fieldName) {
                if (fieldName.equals("WildcardExpr")) {
                    return _wildcardExpr;
                }
                throw new IllegalStateException("Cannot access WildcardExpr");
            }

            public void traverse(Visitor visitor) {
            }

            public int hashCode() {
                return Utils.unionHashCode(this);
            }

            public String toString() {
                return Utils.unionToString(this);
            }

            public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
            }

            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }
        }

        /**
         * Range case (case id 3); its payload is validated in the constructor.
         */
        final class CaseRangeExpr implements DecisionExpression {
            private DecisionExpression__RangeExpr _rangeExpr;

            /**
             * The config is the builder's own, passed in by build().
             */
            private CaseRangeExpr(IBuilderConfig __builderConfig, DecisionExpression__RangeExpr value) {
                this._rangeExpr = value;
                getRangeExpr().validate(__builderConfig);
            }

            public DecisionExpression__RangeExpr getRangeExpr() {
                return _rangeExpr;
            }

            public boolean isRangeExpr() { return true; }

            public String caseName() {
                return "RangeExpr";
            }

            public Object caseValue() {
                return _rangeExpr;
            }

            public boolean isTagged() {
                return true;
            }

            /**
             * Only "RangeExpr" is accepted; every other name throws IllegalStateException.
             */
            public Object get(String fieldName) {
                if (fieldName.equals("RangeExpr")) {
                    return _rangeExpr;
                }
                throw new IllegalStateException("Cannot access RangeExpr");
            }

            public void traverse(Visitor visitor) {
            }

            public int hashCode() {
                return Utils.unionHashCode(this);
            }

            public String toString() {
                return Utils.unionToString(this);
            }

            public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
            }

            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }
        }

        /**
         * Relative case (case id 4); its payload is validated in the constructor.
         */
        final class CaseRelativeExpr implements DecisionExpression {
            private DecisionExpression__RelativeExpr _relativeExpr;

            private CaseRelativeExpr(IBuilderConfig __builderConfig, DecisionExpression__RelativeExpr value) {
                this._relativeExpr = value;
                getRelativeExpr().validate(__builderConfig);
            }

            public DecisionExpression__RelativeExpr getRelativeExpr() {
                return _relativeExpr;
            }

            public boolean isRelativeExpr() { return true; }

            public String caseName() {
                return "RelativeExpr";
            }

            public Object caseValue() {
                return _relativeExpr;
            }

            public boolean isTagged() {
                return true;
            }

            /**
             * Only "RelativeExpr" is accepted; every other name throws IllegalStateException.
             */
            public Object get(String fieldName) {
                if (fieldName.equals("RelativeExpr")) {
                    return _relativeExpr;
                }
                throw new IllegalStateException("Cannot access RelativeExpr");
            }

            public void traverse(Visitor visitor) {
            }

            public int hashCode() {
                return Utils.unionHashCode(this);
            }

            public String toString() {
                return Utils.unionToString(this);
            }

            public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
            }

            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }
        }

        /**
         * Equality case (case id 5), the last id that build() tests.
         */
        final class CaseEqualityExpr implements DecisionExpression {
            private DecisionExpression__EqualityExpr _equalityExpr;

            private CaseEqualityExpr(IBuilderConfig __builderConfig, DecisionExpression__EqualityExpr value) {
                this._equalityExpr = value;
                getEqualityExpr().validate(__builderConfig);
            }

            public DecisionExpression__EqualityExpr getEqualityExpr() {
                return _equalityExpr;
            }

            public boolean isEqualityExpr() { return true; }

            public String caseName() {
                return "EqualityExpr";
            }

            public Object caseValue() {
                return _equalityExpr;
            }

            public boolean isTagged() {
                return true;
            }

            /**
             * Only "EqualityExpr" is accepted; every other name throws IllegalStateException.
             */
            public Object get(String fieldName) {
                if (fieldName.equals("EqualityExpr")) {
                    return _equalityExpr;
                }
                throw new IllegalStateException("Cannot access EqualityExpr");
            }

            public void traverse(Visitor visitor) {
            }

            public int hashCode() {
                return Utils.unionHashCode(this);
            }

            public String toString() {
                return Utils.unionToString(this);
            }

            public boolean equals(Object o) {
                return Utils.unionEquals(this, o);
            }

            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }
        }

        /**
         * Returns the default builder with BuilderConfig.getInstance() as its config; this
         * overload never consults a custom builder factory.
         */
        static DecisionExpressionBuilder builder() {
            return new _DecisionExpressionBuilderImpl();
        }

        /**
         * When the config carries a custom builder factory, construction is handed to that factory
         * along with this type's descriptor, and the result is cast. A factory that returns a
         * different Builder type makes the cast throw ClassCastException.
         */
        static DecisionExpressionBuilder builder(IBuilderConfig bc) {
            if (bc.getCustomBuilderFactory().isPresent()) {
                return (DecisionExpressionBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get())
                        .builder(bc, DecisionExpressionDescriptor.INSTANCE);
            } else {
                // With no custom factory, the default builder keeps bc and passes it on to every
                // case constructor.
                return new _DecisionExpressionBuilderImpl(bc);
            }
        }

        /**
         * Turns an existing case back into a builder through AlfaUtils; the builder type B is
         * chosen by the caller.
         */
        default  <B extends Builder> B toBuilder(IBuilderConfig bc) {
            return AlfaUtils.toBuilder(bc, this);
        }

        /**
         * Same conversion using BuilderConfig.getInstance(), the config the no-argument builder()
         * also uses.
         */
        default  <B extends Builder> B toBuilder() {
            return toBuilder(BuilderConfig.getInstance());
        }

        /**
         * Each setter returns the builder for chaining; set one case, then call build().
         */
        interface DecisionExpressionBuilder extends Builder, AlfaObject, IDecisionExpression$IDecisionExpressionBuilder {

            DecisionExpressionBuilder setLiteralExpr(DecisionExpression__LiteralExpr value);

            DecisionExpressionBuilder setEnumConstExpr(DecisionExpression__EnumConstExpr value);

            DecisionExpressionBuilder setWildcardExpr(UnionUntypedCase value);

            DecisionExpressionBuilder setRangeExpr(DecisionExpression__RangeExpr value);

            DecisionExpressionBuilder setRelativeExpr(DecisionExpression__RelativeExpr value);

            DecisionExpressionBuilder setEqualityExpr(DecisionExpression__EqualityExpr value);

            /**
             * Returns the case that matches the field that was set.
             */
            DecisionExpression build();
        }

        /**
         * Keeps one slot per case, plus a bit set recording which slots are still unassigned.
         */
        final class _DecisionExpressionBuilderImpl implements DecisionExpressionBuilder {
            /**
             * Handed to whichever Case constructor build() calls, which passes it to the payload's
             * validate.
             */
            private final IBuilderConfig __builderConfig;
            /**
             * Each slot stays null until its setter runs; build() reads only the slot whose
             * missing bit has been cleared.
             */
            private DecisionExpression__LiteralExpr _literalExpr;

            private DecisionExpression__EnumConstExpr _enumConstExpr;

            private UnionUntypedCase _wildcardExpr;

            private DecisionExpression__RangeExpr _rangeExpr;

            private DecisionExpression__RelativeExpr _relativeExpr;

            private DecisionExpression__EqualityExpr _equalityExpr;

            /**
             * Bit i set means the case with id i (the FIELD_ID_* constants in the descriptor) has
             * not been assigned; all six bits start set.
             */
            private BitSet __missingFields;

            /**
             * Returns the raw slot, so asking for an unset case gives null rather than an error.
             * Only names outside the six throw, as AlfaRuntimeException with
             * ConstraintType.UnknownField.
             */
            @Override
            public Object get(String fieldName) {
                // The string switch is case-sensitive, so "literalExpr" falls through to the
                // default branch.
                switch (fieldName) {
                    case "LiteralExpr": return _literalExpr;
                    case "EnumConstExpr": return _enumConstExpr;
                    case "WildcardExpr": return _wildcardExpr;
                    case "RangeExpr": return _rangeExpr;
                    case "RelativeExpr": return _relativeExpr;
                    case "EqualityExpr": return _equalityExpr;

                    default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
                }
            }

            /**
             * Uses BuilderConfig.getInstance(); the two constructors differ only in which config
             * they keep.
             */
            private _DecisionExpressionBuilderImpl() {
                this(BuilderConfig.getInstance());
            }

            private _DecisionExpressionBuilderImpl(IBuilderConfig config) {
                __builderConfig = config;
                // Sizes the set for case ids 0 to 5, then marks all of them missing; set(0, 6)
                // covers indices 0 through 5 because its upper bound is exclusive.
                __missingFields = new BitSet(6);
                __missingFields.set(0, 6);
            }

            protected IBuilderConfig builderConfig() {
                return __builderConfig;
            }

            public TypeDescriptor descriptor() {
                return DecisionExpressionDescriptor.INSTANCE;
            }

            /**
             * Order matters here: the slot is filled before bit 0 is cleared, so when build() sees
             * the cleared bit the slot already holds the value.
             */
            public DecisionExpressionBuilder setLiteralExpr(DecisionExpression__LiteralExpr value) {
                AlfaUtils.notNull("LiteralExpr", value);
                _literalExpr = value;
                // Clearing bit 0 is what makes build() choose CaseLiteralExpr, because id 0 is
                // tested first.
                clearMissingFlag(DecisionExpressionDescriptor.FIELD_ID_LITERALEXPR);
                return this;
            }

            /**
             * Fills the EnumConstExpr slot, then clears bit 1.
             */
            public DecisionExpressionBuilder setEnumConstExpr(DecisionExpression__EnumConstExpr value) {
                AlfaUtils.notNull("EnumConstExpr", value);
                _enumConstExpr = value;
                clearMissingFlag(DecisionExpressionDescriptor.FIELD_ID_ENUMCONSTEXPR);
                return this;
            }

            /**
             * Fills the WildcardExpr slot, then clears bit 2.
             */
            public DecisionExpressionBuilder setWildcardExpr(UnionUntypedCase value) {
                AlfaUtils.notNull("WildcardExpr", value);
                _wildcardExpr = value;
                clearMissingFlag(DecisionExpressionDescriptor.FIELD_ID_WILDCARDEXPR);
                return this;
            }

            public DecisionExpressionBuilder setRangeExpr(DecisionExpression__RangeExpr value) {
                AlfaUtils.notNull("RangeExpr", value);
                _rangeExpr = value;
                // Example: after only setRangeExpr, bits {0,1,2,4,5} remain set. build() finds ids
                // 0, 1 and 2 still missing and returns CaseRangeExpr at id 3.
                clearMissingFlag(DecisionExpressionDescriptor.FIELD_ID_RANGEEXPR);
                return this;
            }

            /**
             * Fills the RelativeExpr slot, then clears bit 4.
             */
            public DecisionExpressionBuilder setRelativeExpr(DecisionExpression__RelativeExpr value) {
                AlfaUtils.notNull("RelativeExpr", value);
                _relativeExpr = value;
                clearMissingFlag(DecisionExpressionDescriptor.FIELD_ID_RELATIVEEXPR);
                return this;
            }

            /**
             * Fills the EqualityExpr slot, then clears bit 5.
             */
            public DecisionExpressionBuilder setEqualityExpr(DecisionExpression__EqualityExpr value) {
                AlfaUtils.notNull("EqualityExpr", value);
                _equalityExpr = value;
                clearMissingFlag(DecisionExpressionDescriptor.FIELD_ID_EQUALITYEXPR);
                return this;
            }

            /**
             * By-name setter for code that knows the field only as a string. It goes through the
             * typed setter, so the notNull check and the missing-bit bookkeeping still apply. A
             * value of the wrong type throws ClassCastException at the cast, while a null value
             * passes the cast and reaches the setter's notNull check.
             */
            public void modify(String fieldName, Object val) {
                switch (fieldName) {
                    case "LiteralExpr": setLiteralExpr((DecisionExpression__LiteralExpr)val);break;
                    case "EnumConstExpr": setEnumConstExpr((DecisionExpression__EnumConstExpr)val);break;
                    case "WildcardExpr": setWildcardExpr((UnionUntypedCase)val);break;
                    case "RangeExpr": setRangeExpr((DecisionExpression__RangeExpr)val);break;
                    case "RelativeExpr": setRelativeExpr((DecisionExpression__RelativeExpr)val);break;
                    case "EqualityExpr": setEqualityExpr((DecisionExpression__EqualityExpr)val);break;

                    // Any name outside the six, including a differently cased one, ends here as
                    // AlfaRuntimeException with ConstraintType.UnknownField.
                    default : throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " +
                                                                                          fieldName);
                }
            }

            /**
             * Tests ids 0 to 5 in order and builds the case for the first cleared bit, passing the
             * builder's config so the case constructor can validate the payload.
             */
            public DecisionExpression build() {
                if(!__missingFields.get(DecisionExpressionDescriptor.FIELD_ID_LITERALEXPR)) {
                    return new CaseLiteralExpr(__builderConfig, _literalExpr);
                }
                if(!__missingFields.get(DecisionExpressionDescriptor.FIELD_ID_ENUMCONSTEXPR)) {
                    return new CaseEnumConstExpr(__builderConfig, _enumConstExpr);
                }
                if(!__missingFields.get(DecisionExpressionDescriptor.FIELD_ID_WILDCARDEXPR)) {
                    return new CaseWildcardExpr(__builderConfig, _wildcardExpr);
                }
                if(!__missingFields.get(DecisionExpressionDescriptor.FIELD_ID_RANGEEXPR)) {
                    return new CaseRangeExpr(__builderConfig, _rangeExpr);
                }
                if(!__missingFields.get(DecisionExpressionDescriptor.FIELD_ID_RELATIVEEXPR)) {
                    return new CaseRelativeExpr(__builderConfig, _relativeExpr);
                }
                if(!__missingFields.get(DecisionExpressionDescriptor.FIELD_ID_EQUALITYEXPR)) {
                    return new CaseEqualityExpr(__builderConfig, _equalityExpr);
                }
                // Reached when no setter was called, that is, when all six bits are still set.
                throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
            }

            /**
             * Takes the case id as a short. It calls Utils.enforceNoFieldSet with the whole set,
             * this descriptor, the case count 6 and the id before clearing the bit, so that call
             * sees the state from before this assignment.
             */
            private void clearMissingFlag(short flag) {
                Utils.enforceNoFieldSet(__missingFields, DecisionExpressionDescriptor.INSTANCE, 6,
                                        flag);
                    __missingFields.clear(flag);
            }

            /**
             * Passes the type name, the six case names and the six slots in id order; unset slots
             * are passed as null.
             */
            public String toString() {
                return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression",
                                         new String[]{DecisionExpressionDescriptor.FIELD_LITERALEXPR, DecisionExpressionDescriptor.FIELD_ENUMCONSTEXPR, DecisionExpressionDescriptor.FIELD_WILDCARDEXPR, DecisionExpressionDescriptor.FIELD_RANGEEXPR, DecisionExpressionDescriptor.FIELD_RELATIVEEXPR, DecisionExpressionDescriptor.FIELD_EQUALITYEXPR},
                                         new Object[]{_literalExpr, _enumConstExpr, _wildcardExpr, _rangeExpr, _relativeExpr, _equalityExpr});
            }
        }

        /**
         * Metadata for the union: the ids and names of the six cases, their data types, and the
         * lambdas that move a payload between a DataSupplier or DataConsumer and this type. It is
         * shared through INSTANCE.
         */
        final class DecisionExpressionDescriptor extends DefaultTypeDescriptor {
            /**
             * Must stay above INSTANCE. Static initializers run in text order, and constructing
             * INSTANCE reads TYPE_NAME while building _asUdtType_, so TYPE_NAME would still be
             * null if INSTANCE came first.
             */
            public static String TYPE_NAME = "jalnerex.alfa.runtime.model.DecisionExpression";

            /**
             * Created during class initialization; every case's descriptor() and the interface's
             * builder(bc) refer to this one object.
             */
            public static DecisionExpressionDescriptor INSTANCE = new DecisionExpressionDescriptor();

            /**
             * Describes this type as a union under its fully qualified name; getUdtDataType()
             * returns it.
             */
            private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.unionType).setFullyQualifiedName(TYPE_NAME).build();

            /**
             * These ids double as bit indices in the builder's missing set and as the order
             * build() tests cases in. The matching names are the keys of _fieldsMeta_ and of
             * get/modify.
             */
            public static final short FIELD_ID_LITERALEXPR = 0;
            public static final String FIELD_LITERALEXPR = "LiteralExpr";

            public static final short FIELD_ID_ENUMCONSTEXPR = 1;
            public static final String FIELD_ENUMCONSTEXPR = "EnumConstExpr";

            public static final short FIELD_ID_WILDCARDEXPR = 2;
            public static final String FIELD_WILDCARDEXPR = "WildcardExpr";

            public static final short FIELD_ID_RANGEEXPR = 3;
            public static final String FIELD_RANGEEXPR = "RangeExpr";

            public static final short FIELD_ID_RELATIVEEXPR = 4;
            public static final String FIELD_RELATIVEEXPR = "RelativeExpr";

            public static final short FIELD_ID_EQUALITYEXPR = 5;
            public static final String FIELD_EQUALITYEXPR = "EqualityExpr";


            /**
             * Builds the LiteralExpr tuple type from the payload descriptor's own field metadata:
             * each entry becomes a Field with the same name and data type, so fields added to that
             * payload appear here with no edit. Requires that descriptor's INSTANCE to be
             * available when this descriptor is constructed.
             */
            private TupleDataType _literalExprType = TupleDataType.builder().setSynthFullyQualifiedName( "jalnerex.alfa.runtime.model.DecisionExpression__LiteralExpr" )
                                                                             .setSyntheticFieldNames( false )
                                                                             .setAnnotations( Optional.empty() )
                                                                              .putAllFields(DecisionExpression__LiteralExpr.DecisionExpression__LiteralExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
                                                                                    .collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
                                                                                                              .setDataType(e.getValue().getDataType()).build()))).build();

            /**
             * Same construction for EnumConstExpr, taking its fields from that payload's
             * descriptor.
             */
            private TupleDataType _enumConstExprType = TupleDataType.builder().setSynthFullyQualifiedName( "jalnerex.alfa.runtime.model.DecisionExpression__EnumConstExpr" )
                                                                             .setSyntheticFieldNames( false )
                                                                             .setAnnotations( Optional.empty() )
                                                                              .putAllFields(DecisionExpression__EnumConstExpr$DecisionExpression__EnumConstExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
                                                                                    .collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
                                                                                                              .setDataType(e.getValue().getDataType()).build()))).build();

            /**
             * WildcardExpr has no fields, only a void scalar type; it is read with voidValue and
             * written with this type.
             */
            private ScalarDataType _wildcardExprType = ScalarDataType.builder().setScalarType( ScalarType.voidType ).build();

            /**
             * Same construction for RangeExpr, taking its fields from that payload's descriptor.
             */
            private TupleDataType _rangeExprType = TupleDataType.builder().setSynthFullyQualifiedName( "jalnerex.alfa.runtime.model.DecisionExpression__RangeExpr" )
                                                                             .setSyntheticFieldNames( false )
                                                                             .setAnnotations( Optional.empty() )
                                                                              .putAllFields(DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
                                                                                    .collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
                                                                                                              .setDataType(e.getValue().getDataType()).build()))).build();

            /**
             * Same construction for RelativeExpr, taking its fields from that payload's
             * descriptor.
             */
            private TupleDataType _relativeExprType = TupleDataType.builder().setSynthFullyQualifiedName( "jalnerex.alfa.runtime.model.DecisionExpression__RelativeExpr" )
                                                                             .setSyntheticFieldNames( false )
                                                                             .setAnnotations( Optional.empty() )
                                                                              .putAllFields(DecisionExpression__RelativeExpr.DecisionExpression__RelativeExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
                                                                                    .collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
                                                                                                              .setDataType(e.getValue().getDataType()).build()))).build();

            /**
             * Same construction for EqualityExpr, taking its fields from that payload's
             * descriptor.
             */
            private TupleDataType _equalityExprType = TupleDataType.builder().setSynthFullyQualifiedName( "jalnerex.alfa.runtime.model.DecisionExpression__EqualityExpr" )
                                                                             .setSyntheticFieldNames( false )
                                                                             .setAnnotations( Optional.empty() )
                                                                              .putAllFields(DecisionExpression__EqualityExpr$DecisionExpression__EqualityExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
                                                                                    .collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
                                                                                                              .setDataType(e.getValue().getDataType()).build()))).build();


            /**
             * Reading side: asks the supplier for a tuple of _literalExprType and casts the
             * result. If the supplier returns another type, the cast throws ClassCastException.
             */
            Function<DataSupplier, DecisionExpression__LiteralExpr> _literalExprConsumerInner1 = innerSupplier -> (DecisionExpression__LiteralExpr)innerSupplier.tupleValue(_literalExprType);
            /**
             * Sends the decoded value through setLiteralExpr, so decoded data gets the same null
             * check and missing-bit bookkeeping as values set by hand.
             */
            BiConsumer<_DecisionExpressionBuilderImpl, DataSupplier> _literalExprConsumer = (builder, supplier) -> builder.setLiteralExpr(_literalExprConsumerInner1.apply(supplier));

            Function<DataSupplier, DecisionExpression__EnumConstExpr> _enumConstExprConsumerInner1 = innerSupplier -> (DecisionExpression__EnumConstExpr)innerSupplier.tupleValue(_enumConstExprType);
            BiConsumer<_DecisionExpressionBuilderImpl, DataSupplier> _enumConstExprConsumer = (builder, supplier) -> builder.setEnumConstExpr(_enumConstExprConsumerInner1.apply(supplier));

            /**
             * The void case uses voidValue instead of tupleValue and needs no cast.
             */
            Function<DataSupplier, UnionUntypedCase> _wildcardExprConsumerInner1 = innerSupplier -> innerSupplier.voidValue(_wildcardExprType);
            BiConsumer<_DecisionExpressionBuilderImpl, DataSupplier> _wildcardExprConsumer = (builder, supplier) -> builder.setWildcardExpr(_wildcardExprConsumerInner1.apply(supplier));

            Function<DataSupplier, DecisionExpression__RangeExpr> _rangeExprConsumerInner1 = innerSupplier -> (DecisionExpression__RangeExpr)innerSupplier.tupleValue(_rangeExprType);
            BiConsumer<_DecisionExpressionBuilderImpl, DataSupplier> _rangeExprConsumer = (builder, supplier) -> builder.setRangeExpr(_rangeExprConsumerInner1.apply(supplier));

            Function<DataSupplier, DecisionExpression__RelativeExpr> _relativeExprConsumerInner1 = innerSupplier -> (DecisionExpression__RelativeExpr)innerSupplier.tupleValue(_relativeExprType);
            BiConsumer<_DecisionExpressionBuilderImpl, DataSupplier> _relativeExprConsumer = (builder, supplier) -> builder.setRelativeExpr(_relativeExprConsumerInner1.apply(supplier));

            Function<DataSupplier, DecisionExpression__EqualityExpr> _equalityExprConsumerInner1 = innerSupplier -> (DecisionExpression__EqualityExpr)innerSupplier.tupleValue(_equalityExprType);
            BiConsumer<_DecisionExpressionBuilderImpl, DataSupplier> _equalityExprConsumer = (builder, supplier) -> builder.setEqualityExpr(_equalityExprConsumerInner1.apply(supplier));


            /**
             * Writing side: hands one payload, together with its data type, to the DataConsumer.
             */
            BiConsumer<DecisionExpression__LiteralExpr, DataConsumer> _literalExprSupplierInner1 = (innerValue, innerConsumer) -> innerConsumer.consume(_literalExprType, innerValue);
            /**
             * Takes the payload out of a union with getLiteralExpr(). On a union holding another
             * case, the default getter throws IllegalStateException, so callers must choose the
             * lambda that matches caseName().
             */
            private BiConsumer<DecisionExpression, DataConsumer> _literalExprSupplier = (decision, consumer) -> _literalExprSupplierInner1.accept( decision.getLiteralExpr(), consumer);

            BiConsumer<DecisionExpression__EnumConstExpr, DataConsumer> _enumConstExprSupplierInner1 = (innerValue, innerConsumer) -> innerConsumer.consume(_enumConstExprType, innerValue);
            private BiConsumer<DecisionExpression, DataConsumer> _enumConstExprSupplier = (decision, consumer) -> _enumConstExprSupplierInner1.accept( decision.getEnumConstExpr(), consumer);

            BiConsumer<UnionUntypedCase, DataConsumer> _wildcardExprSupplierInner1 = (innerValue, innerConsumer) -> innerConsumer.consume(_wildcardExprType, innerValue);
            private BiConsumer<DecisionExpression, DataConsumer> _wildcardExprSupplier = (decision, consumer) -> _wildcardExprSupplierInner1.accept( decision.getWildcardExpr(), consumer);

            BiConsumer<DecisionExpression__RangeExpr, DataConsumer> _rangeExprSupplierInner1 = (innerValue, innerConsumer) -> innerConsumer.consume(_rangeExprType, innerValue);
            private BiConsumer<DecisionExpression, DataConsumer> _rangeExprSupplier = (decision, consumer) -> _rangeExprSupplierInner1.accept( decision.getRangeExpr(), consumer);

            BiConsumer<DecisionExpression__RelativeExpr, DataConsumer> _relativeExprSupplierInner1 = (innerValue, innerConsumer) -> innerConsumer.consume(_relativeExprType, innerValue);
            private BiConsumer<DecisionExpression, DataConsumer> _relativeExprSupplier = (decision, consumer) -> _relativeExprSupplierInner1.accept( decision.getRelativeExpr(), consumer);

            BiConsumer<DecisionExpression__EqualityExpr, DataConsumer> _equalityExprSupplierInner1 = (innerValue, innerConsumer) -> innerConsumer.consume(_equalityExprType, innerValue);
            private BiConsumer<DecisionExpression, DataConsumer> _equalityExprSupplier = (decision, consumer) -> _equalityExprSupplierInner1.accept( decision.getEqualityExpr(), consumer);


            /**
             * Looks the name up in _fieldsMeta_. An unknown name gives null from the map, and
             * calling getSupplier on that null throws NullPointerException.
             */
            public Optional<BiConsumer<DecisionExpression, DataConsumer>> getFieldSupplier(String fieldName) {
                return _fieldsMeta_.get(fieldName).getSupplier();
            }

            /**
             * Same lookup for the reading lambda, with the same NullPointerException for an
             * unknown name.
             */
            public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
                return _fieldsMeta_.get(fieldName).getConsumer();
            }


            public boolean hasBuilder() { return true; }

            public boolean convertableToBuilder() { return true; }

            /**
             * Both builder methods here create the default builder directly, even when a config
             * carries a custom factory; the interface's static builder(bc) is the path that
             * honours one.
             */
            public DecisionExpressionBuilder builder() {
                return new _DecisionExpressionBuilderImpl();
            }

            public DecisionExpressionBuilder builder(IBuilderConfig config) {
                return new _DecisionExpressionBuilderImpl(config);
            }

            /**
             * Field initializers run after the implicit super() call and before this body, so
             * init() runs only once the types, lambdas, FieldMeta objects and maps above exist.
             */
            public DecisionExpressionDescriptor() {
                super.init();
            }




        /**
         * Bundles the LiteralExpr lambdas, inner lambdas, data type and name. Instance
         * initializers run in text order, so this must stay after those fields and before
         * _fieldsMeta_; if it came earlier, Optional.of would receive null and throw
         * NullPointerException.
         */
        public FieldMeta literalExprMeta = new FieldMeta<>(Optional.of(_literalExprSupplier),
                                                               Optional.of(_literalExprConsumer),
                                                               Optional.of(_literalExprSupplierInner1),
                                                               Optional.of(_literalExprConsumerInner1),
                                                               _literalExprType,
                                                               FIELD_LITERALEXPR,
                                                               Optional.empty());

        /**
         * EnumConstExpr metadata, built from the same kinds of parts as literalExprMeta.
         */
        public FieldMeta enumConstExprMeta = new FieldMeta<>(Optional.of(_enumConstExprSupplier),
                                                               Optional.of(_enumConstExprConsumer),
                                                               Optional.of(_enumConstExprSupplierInner1),
                                                               Optional.of(_enumConstExprConsumerInner1),
                                                               _enumConstExprType,
                                                               FIELD_ENUMCONSTEXPR,
                                                               Optional.empty());

        /**
         * Wildcard metadata carries the void scalar type instead of a tuple type.
         */
        public FieldMeta wildcardExprMeta = new FieldMeta<>(Optional.of(_wildcardExprSupplier),
                                                               Optional.of(_wildcardExprConsumer),
                                                               Optional.of(_wildcardExprSupplierInner1),
                                                               Optional.of(_wildcardExprConsumerInner1),
                                                               _wildcardExprType,
                                                               FIELD_WILDCARDEXPR,
                                                               Optional.empty());

        /**
         * RangeExpr metadata, which getFieldSupplier("RangeExpr") and
         * getFieldConsumer("RangeExpr") reach through _fieldsMeta_.
         */
        public FieldMeta rangeExprMeta = new FieldMeta<>(Optional.of(_rangeExprSupplier),
                                                               Optional.of(_rangeExprConsumer),
                                                               Optional.of(_rangeExprSupplierInner1),
                                                               Optional.of(_rangeExprConsumerInner1),
                                                               _rangeExprType,
                                                               FIELD_RANGEEXPR,
                                                               Optional.empty());

        /**
         * RelativeExpr metadata, built from the same kinds of parts as literalExprMeta.
         */
        public FieldMeta relativeExprMeta = new FieldMeta<>(Optional.of(_relativeExprSupplier),
                                                               Optional.of(_relativeExprConsumer),
                                                               Optional.of(_relativeExprSupplierInner1),
                                                               Optional.of(_relativeExprConsumerInner1),
                                                               _relativeExprType,
                                                               FIELD_RELATIVEEXPR,
                                                               Optional.empty());

        /**
         * EqualityExpr metadata; it is the last entry placed in _fieldsMeta_.
         */
        public FieldMeta equalityExprMeta = new FieldMeta<>(Optional.of(_equalityExprSupplier),
                                                               Optional.of(_equalityExprConsumer),
                                                               Optional.of(_equalityExprSupplierInner1),
                                                               Optional.of(_equalityExprConsumerInner1),
                                                               _equalityExprType,
                                                               FIELD_EQUALITYEXPR,
                                                               Optional.empty());


            /**
             * No assertions are declared for this union, so getAsserts() returns an empty
             * read-only map.
             */
            protected java.util.Map<String, Assert>
                    _asserts_ = Collections.unmodifiableMap(new LinkedHashMap() {
            });

            /**
             * Read-only map from case name to metadata. The initializer block inserts the entries
             * in id order 0 to 5, and the LinkedHashMap keeps that order for iteration.
             */
            protected java.util.Map<String, FieldMeta<DecisionExpression>>
                    _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap() {

                {
                    put(FIELD_LITERALEXPR, literalExprMeta);
                    put(FIELD_ENUMCONSTEXPR, enumConstExprMeta);
                    put(FIELD_WILDCARDEXPR, wildcardExprMeta);
                    put(FIELD_RANGEEXPR, rangeExprMeta);
                    put(FIELD_RELATIVEEXPR, relativeExprMeta);
                    put(FIELD_EQUALITYEXPR, equalityExprMeta);
                }
            });

            /**
             * Returns the union type built once per descriptor instance.
             */
            public UdtDataType getUdtDataType() {
                return _asUdtType_;
            }

            public Map<String, Assert> getAsserts() {
                return _asserts_;
            }

            /**
             * Returns the same read-only map that getFieldSupplier and getFieldConsumer read from.
             */
            public Map<String, FieldMeta<DecisionExpression>> getAllFieldsMeta() {
                return _fieldsMeta_;
            }

            /**
             * This union defines no entity key type.
             */
            public Optional<TypeDescriptor> getEntityKeyModel() {
                return Optional.empty();
            }

            /**
             * Inverse of the FIELD_ID_* constants; for example fieldIdName(3) returns "RangeExpr".
             */
            public String fieldIdName(int id) {
                switch(id){

                    case FIELD_ID_LITERALEXPR:return FIELD_LITERALEXPR;

                    case FIELD_ID_ENUMCONSTEXPR:return FIELD_ENUMCONSTEXPR;

                    case FIELD_ID_WILDCARDEXPR:return FIELD_WILDCARDEXPR;

                    case FIELD_ID_RANGEEXPR:return FIELD_RANGEEXPR;

                    case FIELD_ID_RELATIVEEXPR:return FIELD_RELATIVEEXPR;

                    case FIELD_ID_EQUALITYEXPR:return FIELD_EQUALITYEXPR;

                    // Any id outside 0 to 5 throws AlfaRuntimeException.
                    default: throw new AlfaRuntimeException("Unknown field id " + id);
                }
            }

            public boolean hasAbstractTypeFieldsInClosure() {
                return true;
            }

            /**
             * No types are listed as immediate descendants of this union.
             */
            public Set<String> getImmediateDescendants() {
                return Collections.emptySet();
            }

            /**
             * No annotations are recorded for this union.
             */
            public java.util.Optional<Map<String, Expression>> getAnnotations() {
                return Optional.empty();
            }

            /**
             * Returns a new, empty set on each call, so a caller that modifies it does not affect
             * later calls.
             */
            public java.util.Set<ModifierType> getModifiers() {
                return new HashSet<ModifierType>(){};
            }

            /**
             * Returns a fixed string as given.
             */
            public String getChecksum() {
                return "d5fc0406:";
            }
        }
}
