/*
 * Represents an expression as a tagged union with nineteen cases. The interface supplies a
 * throwing getter and a false test for every case. Each nested Case class overrides its own pair
 * and holds one payload, which it validates against a builder config when it is constructed.
 * _ExpressionBuilderImpl collects a payload through a setter that clears that case's bit in a
 * 19-bit missing set, and build turns the first cleared bit into the matching Case instance.
 * ExpressionDescriptor is a singleton that links each case name to its numeric id, data type and a
 * reader/writer pair. A DataSupplier can fill a builder through these, and a DataConsumer can
 * receive a built union's payload. The descriptor's ids index the builder's bit set, so the two
 * must change together.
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
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Tagged union of the expression kinds. Each case class overrides exactly one getter/isX pair; every
 * other getter throws IllegalStateException, so callers test isX() before calling getX().
 */
public interface Expression extends com.jalnerex.alfa.runtime.Union, IExpression {

	/**
	 * Of the nested case classes, only CaseLiteralExpr overrides this. The message names the
	 * runtime class: calling it on a CaseMathExpr ends with "not supported in CaseMathExpr".
	 */
	default Expression__LiteralExpr getLiteralExpr() {
		throw new IllegalStateException("Accessing field LiteralExpr is not supported in " + getClass().getSimpleName());
	}

	/**
	 * Paired with getLiteralExpr. A caller that checks this first never reaches the throwing
	 * default above.
	 */
	default boolean isLiteralExpr() {
		return false;
	}

	default Expression__IdentifierExpr getIdentifierExpr() {
		throw new IllegalStateException("Accessing field IdentifierExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isIdentifierExpr() {
		return false;
	}

	default Expression__QualifiedIdentifierExpr getQualifiedIdentifierExpr() {
		throw new IllegalStateException("Accessing field QualifiedIdentifierExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isQualifiedIdentifierExpr() {
		return false;
	}

	default Expression__OptionalQualifiedIdentifierExpr getOptionalQualifiedIdentifierExpr() {
		throw new IllegalStateException("Accessing field OptionalQualifiedIdentifierExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isOptionalQualifiedIdentifierExpr() {
		return false;
	}

	default Expression__ParenthesisExpr getParenthesisExpr() {
		throw new IllegalStateException("Accessing field ParenthesisExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isParenthesisExpr() {
		return false;
	}

	/**
	 * The negated expression of a not-expression.
	 */
	default IExpression getNotExpr() {
		// NotExpr is the only case whose payload is typed as the IExpression trait rather than a
		// dedicated Expression__ type. Any IExpression, including another Expression union, can
		// therefore be the negated operand.
		throw new IllegalStateException("Accessing field NotExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isNotExpr() {
		return false;
	}

	default Expression__EqualityExpr getEqualityExpr() {
		throw new IllegalStateException("Accessing field EqualityExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isEqualityExpr() {
		return false;
	}

	default Expression__RelativeExpr getRelativeExpr() {
		throw new IllegalStateException("Accessing field RelativeExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isRelativeExpr() {
		return false;
	}

	default Expression__LogicalExpr getLogicalExpr() {
		throw new IllegalStateException("Accessing field LogicalExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isLogicalExpr() {
		return false;
	}

	default Expression__MathExpr getMathExpr() {
		throw new IllegalStateException("Accessing field MathExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isMathExpr() {
		return false;
	}

	default Expression__IfElseExpr getIfElseExpr() {
		throw new IllegalStateException("Accessing field IfElseExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isIfElseExpr() {
		return false;
	}

	default Expression__ListExpr getListExpr() {
		throw new IllegalStateException("Accessing field ListExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isListExpr() {
		return false;
	}

	default Expression__SetExpr getSetExpr() {
		throw new IllegalStateException("Accessing field SetExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isSetExpr() {
		return false;
	}

	default Expression__MapExpr getMapExpr() {
		throw new IllegalStateException("Accessing field MapExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isMapExpr() {
		return false;
	}

	default Expression__ObjectExpr getObjectExpr() {
		throw new IllegalStateException("Accessing field ObjectExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isObjectExpr() {
		return false;
	}

	default Expression__NewExpr getNewExpr() {
		throw new IllegalStateException("Accessing field NewExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isNewExpr() {
		return false;
	}

	default Expression__MethodCallExpr getMethodCallExpr() {
		throw new IllegalStateException("Accessing field MethodCallExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isMethodCallExpr() {
		return false;
	}

	default Expression__LambdaExpr getLambdaExpr() {
		throw new IllegalStateException("Accessing field LambdaExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isLambdaExpr() {
		return false;
	}

	/**
	 * Last of the nineteen pairs. Its id, 18, is the highest in the descriptor, and build checks
	 * it last.
	 */
	default Expression__RaiseExpr getRaiseExpr() {
		throw new IllegalStateException("Accessing field RaiseExpr is not supported in " + getClass().getSimpleName());
	}

	default boolean isRaiseExpr() {
		return false;
	}

	/**
	 * One case of the union. Its single payload field is assigned once in the constructor and
	 * never reassigned. The generic union queries (caseName, caseValue, get) all answer with that
	 * payload.
	 */
	final class CaseLiteralExpr implements Expression {
		/**
		 * Never null in a constructed instance, because the constructor dereferences it through
		 * validate.
		 */
		private Expression__LiteralExpr _literalExpr;

		/**
		 * Private, yet _ExpressionBuilderImpl.build can call it, because Java lets nested types of
		 * one top-level type use each other's private members. The builder is therefore the only
		 * way to create a case.
		 */
		private CaseLiteralExpr(IBuilderConfig __builderConfig, Expression__LiteralExpr value) {
			this._literalExpr = value;
			// The field is assigned before this call because the getter reads it; reversing the
			// two lines would call validate on null. A payload that fails validation never becomes
			// a union instance.
			getLiteralExpr().validate(__builderConfig);
		}

		public Expression__LiteralExpr getLiteralExpr() {
			return _literalExpr;
		}

		public boolean isLiteralExpr() {
			return true;
		}

		/**
		 * Same string as ExpressionDescriptor.FIELD_LITERALEXPR. That string is also the key of
		 * this case's FieldMeta in the descriptor and the label the builder's get and modify
		 * switch on.
		 */
		public String caseName() {
			return "LiteralExpr";
		}

		public Object caseValue() {
			return _literalExpr;
		}

		public boolean isTagged() {
			return true;
		}

		/**
		 * Accepts only this case's own name. Any other name, even a valid case such as "MathExpr",
		 * throws IllegalStateException here, whereas the builder's get returns null for a known
		 * case that is unset.
		 */
		public Object get(String fieldName) {
			if (fieldName.equals("LiteralExpr")) {
				return _literalExpr;
			}
			throw new IllegalStateException("Cannot access LiteralExpr");
		}

		/**
		 * Empty body: the visitor is never handed the payload, so a traversal does not descend
		 * into the literal.
		 */
		public void traverse(Visitor visitor) {
		}

		/**
		 * Hashing, equality and printing go through the shared union helpers in Utils rather than
		 * reading _literalExpr directly, so all nineteen case classes follow the same rules.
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
		 * Every case class returns the same descriptor singleton, so type metadata belongs to the
		 * union as a whole, not to the case.
		 */
		public TypeDescriptor descriptor() {
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Holds an Expression__IdentifierExpr. Its getter and isIdentifierExpr are its only overrides
	 * of the interface defaults, so the other eighteen getters still throw on it.
	 */
	final class CaseIdentifierExpr implements Expression {
		private Expression__IdentifierExpr _identifierExpr;

		private CaseIdentifierExpr(IBuilderConfig __builderConfig, Expression__IdentifierExpr value) {
			this._identifierExpr = value;
			getIdentifierExpr().validate(__builderConfig);
		}

		public Expression__IdentifierExpr getIdentifierExpr() {
			return _identifierExpr;
		}

		public boolean isIdentifierExpr() {
			return true;
		}

		public String caseName() {
			return "IdentifierExpr";
		}

		public Object caseValue() {
			return _identifierExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("IdentifierExpr")) {
				return _identifierExpr;
			}
			// The message names the held case, not the requested one: get("LiteralExpr") on this
			// instance throws "Cannot access IdentifierExpr".
			throw new IllegalStateException("Cannot access IdentifierExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Created by build when bit 2 is the first cleared bit in the builder's missing set.
	 */
	final class CaseQualifiedIdentifierExpr implements Expression {
		private Expression__QualifiedIdentifierExpr _qualifiedIdentifierExpr;

		private CaseQualifiedIdentifierExpr(IBuilderConfig __builderConfig, Expression__QualifiedIdentifierExpr value) {
			this._qualifiedIdentifierExpr = value;
			getQualifiedIdentifierExpr().validate(__builderConfig);
		}

		public Expression__QualifiedIdentifierExpr getQualifiedIdentifierExpr() {
			return _qualifiedIdentifierExpr;
		}

		public boolean isQualifiedIdentifierExpr() {
			return true;
		}

		/**
		 * get compares names with String.equals, so the match is case-sensitive and
		 * "qualifiedIdentifierExpr" is refused.
		 */
		public String caseName() {
			return "QualifiedIdentifierExpr";
		}

		public Object caseValue() {
			return _qualifiedIdentifierExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("QualifiedIdentifierExpr")) {
				return _qualifiedIdentifierExpr;
			}
			throw new IllegalStateException("Cannot access QualifiedIdentifierExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * A separate case from CaseQualifiedIdentifierExpr, with its own payload type and id 3. One
	 * builder can produce only one of the two.
	 */
	final class CaseOptionalQualifiedIdentifierExpr implements Expression {
		private Expression__OptionalQualifiedIdentifierExpr _optionalQualifiedIdentifierExpr;

		private CaseOptionalQualifiedIdentifierExpr(IBuilderConfig __builderConfig, Expression__OptionalQualifiedIdentifierExpr value) {
			this._optionalQualifiedIdentifierExpr = value;
			getOptionalQualifiedIdentifierExpr().validate(__builderConfig);
		}

		public Expression__OptionalQualifiedIdentifierExpr getOptionalQualifiedIdentifierExpr() {
			return _optionalQualifiedIdentifierExpr;
		}

		public boolean isOptionalQualifiedIdentifierExpr() {
			return true;
		}

		public String caseName() {
			return "OptionalQualifiedIdentifierExpr";
		}

		public Object caseValue() {
			return _optionalQualifiedIdentifierExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("OptionalQualifiedIdentifierExpr")) {
				return _optionalQualifiedIdentifierExpr;
			}
			throw new IllegalStateException("Cannot access OptionalQualifiedIdentifierExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 4. Its payload type is distinct from the nested expression it may wrap, so it does not
	 * share the NotExpr case's IExpression slot.
	 */
	final class CaseParenthesisExpr implements Expression {
		private Expression__ParenthesisExpr _parenthesisExpr;

		private CaseParenthesisExpr(IBuilderConfig __builderConfig, Expression__ParenthesisExpr value) {
			this._parenthesisExpr = value;
			getParenthesisExpr().validate(__builderConfig);
		}

		public Expression__ParenthesisExpr getParenthesisExpr() {
			return _parenthesisExpr;
		}

		public boolean isParenthesisExpr() {
			return true;
		}

		public String caseName() {
			return "ParenthesisExpr";
		}

		/**
		 * caseValue returns the same object as getParenthesisExpr, typed as Object, for code that
		 * handles any case without knowing which one it holds.
		 */
		public Object caseValue() {
			return _parenthesisExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("ParenthesisExpr")) {
				return _parenthesisExpr;
			}
			throw new IllegalStateException("Cannot access ParenthesisExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * The only case holding an IExpression. In the descriptor, _notExprType is a trait UdtDataType
	 * and its reader calls objectValue instead of tupleValue.
	 */
	final class CaseNotExpr implements Expression {
		private IExpression _notExpr;

		private CaseNotExpr(IBuilderConfig __builderConfig, IExpression value) {
			this._notExpr = value;
			// validate is IExpression's own method, so the negated operand is checked with this
			// builder's config as the negation is constructed.
			getNotExpr().validate(__builderConfig);
		}

		public IExpression getNotExpr() {
			return _notExpr;
		}

		public boolean isNotExpr() {
			return true;
		}

		public String caseName() {
			return "NotExpr";
		}

		public Object caseValue() {
			return _notExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("NotExpr")) {
				return _notExpr;
			}
			throw new IllegalStateException("Cannot access NotExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 6. Like the other cases, it compares equal to another union only through
	 * Utils.unionEquals, never by checking isEqualityExpr itself.
	 */
	final class CaseEqualityExpr implements Expression {
		private Expression__EqualityExpr _equalityExpr;

		private CaseEqualityExpr(IBuilderConfig __builderConfig, Expression__EqualityExpr value) {
			this._equalityExpr = value;
			getEqualityExpr().validate(__builderConfig);
		}

		public Expression__EqualityExpr getEqualityExpr() {
			return _equalityExpr;
		}

		public boolean isEqualityExpr() {
			return true;
		}

		public String caseName() {
			return "EqualityExpr";
		}

		public Object caseValue() {
			return _equalityExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("EqualityExpr")) {
				return _equalityExpr;
			}
			throw new IllegalStateException("Cannot access EqualityExpr");
		}

		/**
		 * Ignores the visitor, so nothing inside the equality payload is reached through this
		 * union.
		 */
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 7. The builder reaches this case only if bits 0 to 6 were all still set when build ran.
	 */
	final class CaseRelativeExpr implements Expression {
		private Expression__RelativeExpr _relativeExpr;

		private CaseRelativeExpr(IBuilderConfig __builderConfig, Expression__RelativeExpr value) {
			this._relativeExpr = value;
			getRelativeExpr().validate(__builderConfig);
		}

		public Expression__RelativeExpr getRelativeExpr() {
			return _relativeExpr;
		}

		public boolean isRelativeExpr() {
			return true;
		}

		/**
		 * Must stay equal to FIELD_RELATIVEEXPR; renaming one without the other breaks lookups by
		 * name in the builder and descriptor.
		 */
		public String caseName() {
			return "RelativeExpr";
		}

		public Object caseValue() {
			return _relativeExpr;
		}

		public boolean isTagged() {
			return true;
		}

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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 8. Holds an Expression__LogicalExpr, which is validated here rather than when
	 * setLogicalExpr stored it in the builder.
	 */
	final class CaseLogicalExpr implements Expression {
		private Expression__LogicalExpr _logicalExpr;

		private CaseLogicalExpr(IBuilderConfig __builderConfig, Expression__LogicalExpr value) {
			this._logicalExpr = value;
			getLogicalExpr().validate(__builderConfig);
		}

		public Expression__LogicalExpr getLogicalExpr() {
			return _logicalExpr;
		}

		public boolean isLogicalExpr() {
			return true;
		}

		public String caseName() {
			return "LogicalExpr";
		}

		public Object caseValue() {
			return _logicalExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("LogicalExpr")) {
				return _logicalExpr;
			}
			// Any name other than "LogicalExpr" ends here, including names the builder accepts.
			throw new IllegalStateException("Cannot access LogicalExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 9. Chosen in build when setMathExpr was the setter that cleared a bit.
	 */
	final class CaseMathExpr implements Expression {
		private Expression__MathExpr _mathExpr;

		private CaseMathExpr(IBuilderConfig __builderConfig, Expression__MathExpr value) {
			this._mathExpr = value;
			getMathExpr().validate(__builderConfig);
		}

		public Expression__MathExpr getMathExpr() {
			return _mathExpr;
		}

		public boolean isMathExpr() {
			return true;
		}

		public String caseName() {
			return "MathExpr";
		}

		public Object caseValue() {
			return _mathExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("MathExpr")) {
				return _mathExpr;
			}
			// Example: get("MathExpr") returns the payload, while get("mathExpr") throws "Cannot
			// access MathExpr" because the comparison is exact.
			throw new IllegalStateException("Cannot access MathExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 10. The payload is the whole if/else tuple; this class adds no checks beyond the
	 * payload's validate.
	 */
	final class CaseIfElseExpr implements Expression {
		private Expression__IfElseExpr _ifElseExpr;

		private CaseIfElseExpr(IBuilderConfig __builderConfig, Expression__IfElseExpr value) {
			this._ifElseExpr = value;
			getIfElseExpr().validate(__builderConfig);
		}

		public Expression__IfElseExpr getIfElseExpr() {
			return _ifElseExpr;
		}

		public boolean isIfElseExpr() {
			return true;
		}

		public String caseName() {
			return "IfElseExpr";
		}

		public Object caseValue() {
			return _ifElseExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("IfElseExpr")) {
				return _ifElseExpr;
			}
			throw new IllegalStateException("Cannot access IfElseExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 11. List, set and map expressions are three separate cases with separate payload types,
	 * ids 11 to 13.
	 */
	final class CaseListExpr implements Expression {
		private Expression__ListExpr _listExpr;

		private CaseListExpr(IBuilderConfig __builderConfig, Expression__ListExpr value) {
			this._listExpr = value;
			getListExpr().validate(__builderConfig);
		}

		public Expression__ListExpr getListExpr() {
			return _listExpr;
		}

		public boolean isListExpr() {
			return true;
		}

		public String caseName() {
			return "ListExpr";
		}

		public Object caseValue() {
			return _listExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("ListExpr")) {
				return _listExpr;
			}
			throw new IllegalStateException("Cannot access ListExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 12. hashCode and equals come from the union helpers, so two CaseSetExpr instances with
	 * equal payloads are compared by those helpers, not by identity.
	 */
	final class CaseSetExpr implements Expression {
		private Expression__SetExpr _setExpr;

		private CaseSetExpr(IBuilderConfig __builderConfig, Expression__SetExpr value) {
			this._setExpr = value;
			getSetExpr().validate(__builderConfig);
		}

		public Expression__SetExpr getSetExpr() {
			return _setExpr;
		}

		public boolean isSetExpr() {
			return true;
		}

		public String caseName() {
			return "SetExpr";
		}

		public Object caseValue() {
			return _setExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("SetExpr")) {
				return _setExpr;
			}
			throw new IllegalStateException("Cannot access SetExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 13. The payload type's validate runs in the constructor with the builder's config.
	 */
	final class CaseMapExpr implements Expression {
		private Expression__MapExpr _mapExpr;

		private CaseMapExpr(IBuilderConfig __builderConfig, Expression__MapExpr value) {
			this._mapExpr = value;
			getMapExpr().validate(__builderConfig);
		}

		public Expression__MapExpr getMapExpr() {
			return _mapExpr;
		}

		public boolean isMapExpr() {
			return true;
		}

		public String caseName() {
			return "MapExpr";
		}

		public Object caseValue() {
			return _mapExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("MapExpr")) {
				return _mapExpr;
			}
			throw new IllegalStateException("Cannot access MapExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 14. The descriptor's _objectExprType copies its fields from the Expression__ObjectExpr
	 * descriptor.
	 */
	final class CaseObjectExpr implements Expression {
		private Expression__ObjectExpr _objectExpr;

		private CaseObjectExpr(IBuilderConfig __builderConfig, Expression__ObjectExpr value) {
			this._objectExpr = value;
			getObjectExpr().validate(__builderConfig);
		}

		public Expression__ObjectExpr getObjectExpr() {
			return _objectExpr;
		}

		public boolean isObjectExpr() {
			return true;
		}

		public String caseName() {
			return "ObjectExpr";
		}

		public Object caseValue() {
			return _objectExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("ObjectExpr")) {
				return _objectExpr;
			}
			throw new IllegalStateException("Cannot access ObjectExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 15. Like every case, it has a private constructor that only the builder's build calls.
	 */
	final class CaseNewExpr implements Expression {
		private Expression__NewExpr _newExpr;

		private CaseNewExpr(IBuilderConfig __builderConfig, Expression__NewExpr value) {
			this._newExpr = value;
			getNewExpr().validate(__builderConfig);
		}

		public Expression__NewExpr getNewExpr() {
			return _newExpr;
		}

		public boolean isNewExpr() {
			return true;
		}

		public String caseName() {
			return "NewExpr";
		}

		public Object caseValue() {
			return _newExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("NewExpr")) {
				return _newExpr;
			}
			throw new IllegalStateException("Cannot access NewExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 16. The builder sets it through setMethodCallExpr or modify("MethodCallExpr", value).
	 */
	final class CaseMethodCallExpr implements Expression {
		private Expression__MethodCallExpr _methodCallExpr;

		private CaseMethodCallExpr(IBuilderConfig __builderConfig, Expression__MethodCallExpr value) {
			this._methodCallExpr = value;
			getMethodCallExpr().validate(__builderConfig);
		}

		public Expression__MethodCallExpr getMethodCallExpr() {
			return _methodCallExpr;
		}

		public boolean isMethodCallExpr() {
			return true;
		}

		public String caseName() {
			return "MethodCallExpr";
		}

		public Object caseValue() {
			return _methodCallExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("MethodCallExpr")) {
				return _methodCallExpr;
			}
			throw new IllegalStateException("Cannot access MethodCallExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 17. Created when bits 0 to 16 are still set and bit 17 is clear.
	 */
	final class CaseLambdaExpr implements Expression {
		private Expression__LambdaExpr _lambdaExpr;

		private CaseLambdaExpr(IBuilderConfig __builderConfig, Expression__LambdaExpr value) {
			this._lambdaExpr = value;
			getLambdaExpr().validate(__builderConfig);
		}

		public Expression__LambdaExpr getLambdaExpr() {
			return _lambdaExpr;
		}

		public boolean isLambdaExpr() {
			return true;
		}

		public String caseName() {
			return "LambdaExpr";
		}

		public Object caseValue() {
			return _lambdaExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("LambdaExpr")) {
				return _lambdaExpr;
			}
			throw new IllegalStateException("Cannot access LambdaExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Id 18, the last case build checks. If bit 18 is also still set, build throws instead.
	 */
	final class CaseRaiseExpr implements Expression {
		private Expression__RaiseExpr _raiseExpr;

		private CaseRaiseExpr(IBuilderConfig __builderConfig, Expression__RaiseExpr value) {
			this._raiseExpr = value;
			getRaiseExpr().validate(__builderConfig);
		}

		public Expression__RaiseExpr getRaiseExpr() {
			return _raiseExpr;
		}

		public boolean isRaiseExpr() {
			return true;
		}

		public String caseName() {
			return "RaiseExpr";
		}

		public Object caseValue() {
			return _raiseExpr;
		}

		public boolean isTagged() {
			return true;
		}

		public Object get(String fieldName) {
			if (fieldName.equals("RaiseExpr")) {
				return _raiseExpr;
			}
			throw new IllegalStateException("Cannot access RaiseExpr");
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
			return ExpressionDescriptor.INSTANCE;
		}
	}

	/**
	 * Uses the default BuilderConfig instance through the no-argument constructor and does not
	 * consult any custom builder factory.
	 */
	static ExpressionBuilder builder() {
		return new _ExpressionBuilderImpl();
	}

	/**
	 * A custom builder factory in the config is asked for the builder, and its result is cast.
	 */
	static ExpressionBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			// The factory receives the config and this union's descriptor. Its result is cast
			// without a check, so a factory that returns another builder type fails here with
			// ClassCastException.
			return (ExpressionBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, ExpressionDescriptor.INSTANCE);
		} else {
			// No custom factory is present, so the plain implementation is used with the given
			// config, which it later passes to each case constructor for validation.
			return new _ExpressionBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		// Goes the other way from build: AlfaUtils is asked for a builder reflecting this union,
		// created with the given config.
		return AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		// Shortcut that supplies the shared default BuilderConfig instance.
		return toBuilder(BuilderConfig.getInstance());
	}

	/**
	 * Each setter returns the builder itself so calls can chain, and build narrows Builder's
	 * return type to Expression. The builder turns out exactly one case; trying to set a second
	 * case is checked in clearMissingFlag.
	 */
	interface ExpressionBuilder extends Builder, AlfaObject, IExpression$IExpressionBuilder {
		ExpressionBuilder setLiteralExpr(Expression__LiteralExpr value);
		ExpressionBuilder setIdentifierExpr(Expression__IdentifierExpr value);
		ExpressionBuilder setQualifiedIdentifierExpr(Expression__QualifiedIdentifierExpr value);
		ExpressionBuilder setOptionalQualifiedIdentifierExpr(Expression__OptionalQualifiedIdentifierExpr value);
		ExpressionBuilder setParenthesisExpr(Expression__ParenthesisExpr value);
		ExpressionBuilder setNotExpr(IExpression value);
		ExpressionBuilder setEqualityExpr(Expression__EqualityExpr value);
		ExpressionBuilder setRelativeExpr(Expression__RelativeExpr value);
		ExpressionBuilder setLogicalExpr(Expression__LogicalExpr value);
		ExpressionBuilder setMathExpr(Expression__MathExpr value);
		ExpressionBuilder setIfElseExpr(Expression__IfElseExpr value);
		ExpressionBuilder setListExpr(Expression__ListExpr value);
		ExpressionBuilder setSetExpr(Expression__SetExpr value);
		ExpressionBuilder setMapExpr(Expression__MapExpr value);
		ExpressionBuilder setObjectExpr(Expression__ObjectExpr value);
		ExpressionBuilder setNewExpr(Expression__NewExpr value);
		ExpressionBuilder setMethodCallExpr(Expression__MethodCallExpr value);
		ExpressionBuilder setLambdaExpr(Expression__LambdaExpr value);
		ExpressionBuilder setRaiseExpr(Expression__RaiseExpr value);
		@Override
		Expression build();
	}

	/**
	 * A mutable accumulator for one union value. It has one slot per case, all null at first, plus
	 * a bit set recording which case was set. It is not shared: each call to builder creates a new
	 * one.
	 */
	final class _ExpressionBuilderImpl implements ExpressionBuilder {
		/**
		 * Kept so build can pass the same config to the case constructor, which validates the
		 * payload against it.
		 */
		private final IBuilderConfig __builderConfig;
		private Expression__LiteralExpr _literalExpr;
		private Expression__IdentifierExpr _identifierExpr;
		private Expression__QualifiedIdentifierExpr _qualifiedIdentifierExpr;
		private Expression__OptionalQualifiedIdentifierExpr _optionalQualifiedIdentifierExpr;
		private Expression__ParenthesisExpr _parenthesisExpr;
		private IExpression _notExpr;
		private Expression__EqualityExpr _equalityExpr;
		private Expression__RelativeExpr _relativeExpr;
		private Expression__LogicalExpr _logicalExpr;
		private Expression__MathExpr _mathExpr;
		private Expression__IfElseExpr _ifElseExpr;
		private Expression__ListExpr _listExpr;
		private Expression__SetExpr _setExpr;
		private Expression__MapExpr _mapExpr;
		private Expression__ObjectExpr _objectExpr;
		private Expression__NewExpr _newExpr;
		private Expression__MethodCallExpr _methodCallExpr;
		private Expression__LambdaExpr _lambdaExpr;
		private Expression__RaiseExpr _raiseExpr;
		/**
		 * Bit i is set while case i (the descriptor's FIELD_ID_ constant) is unset. It uses 19
		 * bits, ids 0 to 18, and clearMissingFlag clears at most one of them.
		 */
		private BitSet __missingFields;

		/**
		 * Returns the value set for a case, or null for a case never set.
		 */
		@Override
		public Object get(String fieldName) {
			// The labels are the same strings as the descriptor's FIELD_ constants and are
			// case-sensitive. Unset cases return their null slot.
			switch (fieldName) {
				case "LiteralExpr": return _literalExpr;
				case "IdentifierExpr": return _identifierExpr;
				case "QualifiedIdentifierExpr": return _qualifiedIdentifierExpr;
				case "OptionalQualifiedIdentifierExpr": return _optionalQualifiedIdentifierExpr;
				case "ParenthesisExpr": return _parenthesisExpr;
				case "NotExpr": return _notExpr;
				case "EqualityExpr": return _equalityExpr;
				case "RelativeExpr": return _relativeExpr;
				case "LogicalExpr": return _logicalExpr;
				case "MathExpr": return _mathExpr;
				case "IfElseExpr": return _ifElseExpr;
				case "ListExpr": return _listExpr;
				case "SetExpr": return _setExpr;
				case "MapExpr": return _mapExpr;
				case "ObjectExpr": return _objectExpr;
				case "NewExpr": return _newExpr;
				case "MethodCallExpr": return _methodCallExpr;
				case "LambdaExpr": return _lambdaExpr;
				case "RaiseExpr": return _raiseExpr;
				// An unknown name throws with the UnknownField constraint type, so a null result
				// always means a known but unset case.
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
			}
		}

		private _ExpressionBuilderImpl() {
			// Delegates to the config constructor with the shared BuilderConfig instance. Used by
			// Expression.builder() and the descriptor's no-argument builder().
			this(BuilderConfig.getInstance());
		}

		/**
		 * Every case starts as missing; a setter clears the bit of its case only.
		 */
		private _ExpressionBuilderImpl(IBuilderConfig config) {
			__builderConfig = config;
			// BitSet(19) only sizes the set. The next line marks bits 0 to 18 because set's upper
			// bound is exclusive.
			__missingFields = new BitSet(19);
			__missingFields.set(0, 19);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return ExpressionDescriptor.INSTANCE;
		}

		public ExpressionBuilder setLiteralExpr(Expression__LiteralExpr value) {
			// The null check runs first, so a null value never reaches the slot and never clears
			// the missing bit.
			AlfaUtils.notNull("LiteralExpr", value);
			_literalExpr = value;
			// Cleared after the value is stored. build reads _literalExpr only when this bit is
			// clear, so the slot and the bit stay in step.
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_LITERALEXPR);
			return this;
		}

		public ExpressionBuilder setIdentifierExpr(Expression__IdentifierExpr value) {
			AlfaUtils.notNull("IdentifierExpr", value);
			_identifierExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_IDENTIFIEREXPR);
			return this;
		}

		public ExpressionBuilder setQualifiedIdentifierExpr(Expression__QualifiedIdentifierExpr value) {
			AlfaUtils.notNull("QualifiedIdentifierExpr", value);
			_qualifiedIdentifierExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_QUALIFIEDIDENTIFIEREXPR);
			return this;
		}

		public ExpressionBuilder setOptionalQualifiedIdentifierExpr(Expression__OptionalQualifiedIdentifierExpr value) {
			AlfaUtils.notNull("OptionalQualifiedIdentifierExpr", value);
			_optionalQualifiedIdentifierExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_OPTIONALQUALIFIEDIDENTIFIEREXPR);
			return this;
		}

		public ExpressionBuilder setParenthesisExpr(Expression__ParenthesisExpr value) {
			AlfaUtils.notNull("ParenthesisExpr", value);
			_parenthesisExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_PARENTHESISEXPR);
			return this;
		}

		public ExpressionBuilder setNotExpr(IExpression value) {
			// Accepts any IExpression, so a complete Expression union can be nested here as the
			// negated operand.
			AlfaUtils.notNull("NotExpr", value);
			_notExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_NOTEXPR);
			return this;
		}

		public ExpressionBuilder setEqualityExpr(Expression__EqualityExpr value) {
			AlfaUtils.notNull("EqualityExpr", value);
			_equalityExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_EQUALITYEXPR);
			return this;
		}

		public ExpressionBuilder setRelativeExpr(Expression__RelativeExpr value) {
			AlfaUtils.notNull("RelativeExpr", value);
			_relativeExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_RELATIVEEXPR);
			return this;
		}

		public ExpressionBuilder setLogicalExpr(Expression__LogicalExpr value) {
			AlfaUtils.notNull("LogicalExpr", value);
			_logicalExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_LOGICALEXPR);
			return this;
		}

		public ExpressionBuilder setMathExpr(Expression__MathExpr value) {
			AlfaUtils.notNull("MathExpr", value);
			// Example: on a fresh builder, setMathExpr(m) stores m and clears bit 9 only. A later
			// setLogicalExpr then has enforceNoFieldSet check id 8 against a set in which bit 9 is
			// already clear.
			_mathExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_MATHEXPR);
			return this;
		}

		public ExpressionBuilder setIfElseExpr(Expression__IfElseExpr value) {
			AlfaUtils.notNull("IfElseExpr", value);
			_ifElseExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_IFELSEEXPR);
			return this;
		}

		public ExpressionBuilder setListExpr(Expression__ListExpr value) {
			AlfaUtils.notNull("ListExpr", value);
			_listExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_LISTEXPR);
			return this;
		}

		public ExpressionBuilder setSetExpr(Expression__SetExpr value) {
			AlfaUtils.notNull("SetExpr", value);
			_setExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_SETEXPR);
			return this;
		}

		public ExpressionBuilder setMapExpr(Expression__MapExpr value) {
			AlfaUtils.notNull("MapExpr", value);
			_mapExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_MAPEXPR);
			return this;
		}

		public ExpressionBuilder setObjectExpr(Expression__ObjectExpr value) {
			AlfaUtils.notNull("ObjectExpr", value);
			_objectExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_OBJECTEXPR);
			return this;
		}

		public ExpressionBuilder setNewExpr(Expression__NewExpr value) {
			AlfaUtils.notNull("NewExpr", value);
			_newExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_NEWEXPR);
			return this;
		}

		public ExpressionBuilder setMethodCallExpr(Expression__MethodCallExpr value) {
			AlfaUtils.notNull("MethodCallExpr", value);
			_methodCallExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_METHODCALLEXPR);
			return this;
		}

		public ExpressionBuilder setLambdaExpr(Expression__LambdaExpr value) {
			AlfaUtils.notNull("LambdaExpr", value);
			_lambdaExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_LAMBDAEXPR);
			return this;
		}

		public ExpressionBuilder setRaiseExpr(Expression__RaiseExpr value) {
			AlfaUtils.notNull("RaiseExpr", value);
			_raiseExpr = value;
			clearMissingFlag(ExpressionDescriptor.FIELD_ID_RAISEEXPR);
			return this;
		}

		/**
		 * Sets a case by name. The cast runs before the setter, so a value of the wrong type fails
		 * with ClassCastException, while a null passes the cast and meets the setter's notNull
		 * check.
		 */
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "LiteralExpr": setLiteralExpr((Expression__LiteralExpr) val); break;
				case "IdentifierExpr": setIdentifierExpr((Expression__IdentifierExpr) val); break;
				case "QualifiedIdentifierExpr": setQualifiedIdentifierExpr((Expression__QualifiedIdentifierExpr) val); break;
				case "OptionalQualifiedIdentifierExpr": setOptionalQualifiedIdentifierExpr((Expression__OptionalQualifiedIdentifierExpr) val); break;
				case "ParenthesisExpr": setParenthesisExpr((Expression__ParenthesisExpr) val); break;
				case "NotExpr": setNotExpr((IExpression) val); break;
				case "EqualityExpr": setEqualityExpr((Expression__EqualityExpr) val); break;
				case "RelativeExpr": setRelativeExpr((Expression__RelativeExpr) val); break;
				case "LogicalExpr": setLogicalExpr((Expression__LogicalExpr) val); break;
				case "MathExpr": setMathExpr((Expression__MathExpr) val); break;
				case "IfElseExpr": setIfElseExpr((Expression__IfElseExpr) val); break;
				case "ListExpr": setListExpr((Expression__ListExpr) val); break;
				case "SetExpr": setSetExpr((Expression__SetExpr) val); break;
				case "MapExpr": setMapExpr((Expression__MapExpr) val); break;
				case "ObjectExpr": setObjectExpr((Expression__ObjectExpr) val); break;
				case "NewExpr": setNewExpr((Expression__NewExpr) val); break;
				case "MethodCallExpr": setMethodCallExpr((Expression__MethodCallExpr) val); break;
				case "LambdaExpr": setLambdaExpr((Expression__LambdaExpr) val); break;
				case "RaiseExpr": setRaiseExpr((Expression__RaiseExpr) val); break;
				// Unknown names fail with the same UnknownField constraint type as get.
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		/**
		 * The case whose missing flag is cleared wins; clearMissingFlag lets at most one be cleared.
		 */
		public Expression build() {
			// Checks run in id order 0 to 18, and the first clear bit decides the case. Example:
			// after only setMathExpr(m), bits 0 to 8 are set and bit 9 is clear, so a CaseMathExpr
			// holding m is returned and m is validated with this builder's config.
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_LITERALEXPR)) {
				return new CaseLiteralExpr(__builderConfig, _literalExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_IDENTIFIEREXPR)) {
				return new CaseIdentifierExpr(__builderConfig, _identifierExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_QUALIFIEDIDENTIFIEREXPR)) {
				return new CaseQualifiedIdentifierExpr(__builderConfig, _qualifiedIdentifierExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_OPTIONALQUALIFIEDIDENTIFIEREXPR)) {
				return new CaseOptionalQualifiedIdentifierExpr(__builderConfig, _optionalQualifiedIdentifierExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_PARENTHESISEXPR)) {
				return new CaseParenthesisExpr(__builderConfig, _parenthesisExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_NOTEXPR)) {
				return new CaseNotExpr(__builderConfig, _notExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_EQUALITYEXPR)) {
				return new CaseEqualityExpr(__builderConfig, _equalityExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_RELATIVEEXPR)) {
				return new CaseRelativeExpr(__builderConfig, _relativeExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_LOGICALEXPR)) {
				return new CaseLogicalExpr(__builderConfig, _logicalExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_MATHEXPR)) {
				return new CaseMathExpr(__builderConfig, _mathExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_IFELSEEXPR)) {
				return new CaseIfElseExpr(__builderConfig, _ifElseExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_LISTEXPR)) {
				return new CaseListExpr(__builderConfig, _listExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_SETEXPR)) {
				return new CaseSetExpr(__builderConfig, _setExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_MAPEXPR)) {
				return new CaseMapExpr(__builderConfig, _mapExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_OBJECTEXPR)) {
				return new CaseObjectExpr(__builderConfig, _objectExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_NEWEXPR)) {
				return new CaseNewExpr(__builderConfig, _newExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_METHODCALLEXPR)) {
				return new CaseMethodCallExpr(__builderConfig, _methodCallExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_LAMBDAEXPR)) {
				return new CaseLambdaExpr(__builderConfig, _lambdaExpr);
			}
			if (!__missingFields.get(ExpressionDescriptor.FIELD_ID_RAISEEXPR)) {
				return new CaseRaiseExpr(__builderConfig, _raiseExpr);
			}
			// Given the checks above, this line is reached only when all 19 bits are still set,
			// that is, when no setter succeeded.
			throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
		}

		/**
		 * enforceNoFieldSet runs before the bit is cleared, so it sees a case set earlier and refuses a
		 * second one.
		 */
		private void clearMissingFlag(short flag) {
			// 19 is the number of cases, matching the bit-set range, and flag is the FIELD_ID_
			// constant of the case being set.
			Utils.enforceNoFieldSet(__missingFields, ExpressionDescriptor.INSTANCE, 19, flag);
			__missingFields.clear(flag);
		}

		/**
		 * Names and values go in as parallel arrays in id order; unset cases appear as null
		 * entries in the value array.
		 */
		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression",
					new String[]{ExpressionDescriptor.FIELD_LITERALEXPR, ExpressionDescriptor.FIELD_IDENTIFIEREXPR, ExpressionDescriptor.FIELD_QUALIFIEDIDENTIFIEREXPR, ExpressionDescriptor.FIELD_OPTIONALQUALIFIEDIDENTIFIEREXPR, ExpressionDescriptor.FIELD_PARENTHESISEXPR, ExpressionDescriptor.FIELD_NOTEXPR, ExpressionDescriptor.FIELD_EQUALITYEXPR, ExpressionDescriptor.FIELD_RELATIVEEXPR, ExpressionDescriptor.FIELD_LOGICALEXPR, ExpressionDescriptor.FIELD_MATHEXPR, ExpressionDescriptor.FIELD_IFELSEEXPR, ExpressionDescriptor.FIELD_LISTEXPR, ExpressionDescriptor.FIELD_SETEXPR, ExpressionDescriptor.FIELD_MAPEXPR, ExpressionDescriptor.FIELD_OBJECTEXPR, ExpressionDescriptor.FIELD_NEWEXPR, ExpressionDescriptor.FIELD_METHODCALLEXPR, ExpressionDescriptor.FIELD_LAMBDAEXPR, ExpressionDescriptor.FIELD_RAISEEXPR},
					new Object[]{_literalExpr, _identifierExpr, _qualifiedIdentifierExpr, _optionalQualifiedIdentifierExpr, _parenthesisExpr, _notExpr, _equalityExpr, _relativeExpr, _logicalExpr, _mathExpr, _ifElseExpr, _listExpr, _setExpr, _mapExpr, _objectExpr, _newExpr, _methodCallExpr, _lambdaExpr, _raiseExpr});
		}
	}

	/**
	 * Singleton metadata for the union. It links each case name to its id, data type, and a reader
	 * and writer, and every case class returns it from descriptor().
	 */
	final class ExpressionDescriptor extends DefaultTypeDescriptor {
		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression";

		/**
		 * Created during class initialisation. Creating it runs every instance field initialiser
		 * below, in textual order, before the constructor body calls super.init().
		 */
		public static ExpressionDescriptor INSTANCE = new ExpressionDescriptor();

		/**
		 * Describes the union itself as a unionType UDT named TYPE_NAME; getUdtDataType returns
		 * it.
		 */
		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.unionType).setFullyQualifiedName(TYPE_NAME).build();

		/**
		 * Field ids index the builder's bit set and must stay contiguous from 0.
		 */
		public static final short FIELD_ID_LITERALEXPR = 0;
		/**
		 * Must equal the string used in CaseLiteralExpr.caseName and in the builder's get and
		 * modify switches; _fieldsMeta_ is keyed by it.
		 */
		public static final String FIELD_LITERALEXPR = "LiteralExpr";

		public static final short FIELD_ID_IDENTIFIEREXPR = 1;
		public static final String FIELD_IDENTIFIEREXPR = "IdentifierExpr";

		public static final short FIELD_ID_QUALIFIEDIDENTIFIEREXPR = 2;
		public static final String FIELD_QUALIFIEDIDENTIFIEREXPR = "QualifiedIdentifierExpr";

		public static final short FIELD_ID_OPTIONALQUALIFIEDIDENTIFIEREXPR = 3;
		public static final String FIELD_OPTIONALQUALIFIEDIDENTIFIEREXPR = "OptionalQualifiedIdentifierExpr";

		public static final short FIELD_ID_PARENTHESISEXPR = 4;
		public static final String FIELD_PARENTHESISEXPR = "ParenthesisExpr";

		/**
		 * Id 5 is the only case whose type below is a UdtDataType instead of a TupleDataType.
		 */
		public static final short FIELD_ID_NOTEXPR = 5;
		public static final String FIELD_NOTEXPR = "NotExpr";

		public static final short FIELD_ID_EQUALITYEXPR = 6;
		public static final String FIELD_EQUALITYEXPR = "EqualityExpr";

		public static final short FIELD_ID_RELATIVEEXPR = 7;
		public static final String FIELD_RELATIVEEXPR = "RelativeExpr";

		public static final short FIELD_ID_LOGICALEXPR = 8;
		public static final String FIELD_LOGICALEXPR = "LogicalExpr";

		public static final short FIELD_ID_MATHEXPR = 9;
		public static final String FIELD_MATHEXPR = "MathExpr";

		public static final short FIELD_ID_IFELSEEXPR = 10;
		public static final String FIELD_IFELSEEXPR = "IfElseExpr";

		public static final short FIELD_ID_LISTEXPR = 11;
		public static final String FIELD_LISTEXPR = "ListExpr";

		public static final short FIELD_ID_SETEXPR = 12;
		public static final String FIELD_SETEXPR = "SetExpr";

		public static final short FIELD_ID_MAPEXPR = 13;
		public static final String FIELD_MAPEXPR = "MapExpr";

		public static final short FIELD_ID_OBJECTEXPR = 14;
		public static final String FIELD_OBJECTEXPR = "ObjectExpr";

		public static final short FIELD_ID_NEWEXPR = 15;
		public static final String FIELD_NEWEXPR = "NewExpr";

		public static final short FIELD_ID_METHODCALLEXPR = 16;
		public static final String FIELD_METHODCALLEXPR = "MethodCallExpr";

		public static final short FIELD_ID_LAMBDAEXPR = 17;
		public static final String FIELD_LAMBDAEXPR = "LambdaExpr";

		/**
		 * 18 is the highest id. Adding a case means raising the 19 used in the builder's
		 * constructor and in clearMissingFlag, and adding a check to build and fieldIdName.
		 */
		public static final short FIELD_ID_RAISEEXPR = 18;
		public static final String FIELD_RAISEEXPR = "RaiseExpr";

		/**
		 * A tuple case's type copies the name and data type of every field of the tuple's own
		 * descriptor, which therefore initialises first.
		 */
		private TupleDataType _literalExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__LiteralExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__LiteralExpr$Expression__LiteralExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		/**
		 * Reading the tuple descriptor's INSTANCE here forces that descriptor class to initialise
		 * while this one is being constructed.
		 */
		private TupleDataType _identifierExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__IdentifierExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__IdentifierExpr.Expression__IdentifierExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		/**
		 * Collectors.toMap rebuilds each field map keyed by field name and makes no promise about
		 * iteration order. Only each field's name and data type are copied into the new Field.
		 */
		private TupleDataType _qualifiedIdentifierExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__QualifiedIdentifierExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__QualifiedIdentifierExpr.Expression__QualifiedIdentifierExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _optionalQualifiedIdentifierExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _parenthesisExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__ParenthesisExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__ParenthesisExpr.Expression__ParenthesisExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		/**
		 * The IExpression trait is referenced directly by name, with no field map copied from
		 * another descriptor.
		 */
		private UdtDataType _notExprType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build();

		private TupleDataType _equalityExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__EqualityExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__EqualityExpr$Expression__EqualityExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _relativeExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__RelativeExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__RelativeExpr.Expression__RelativeExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _logicalExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__LogicalExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__LogicalExpr$Expression__LogicalExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _mathExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__MathExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__MathExpr$Expression__MathExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _ifElseExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__IfElseExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__IfElseExpr$Expression__IfElseExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _listExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__ListExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__ListExpr$Expression__ListExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _setExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__SetExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__SetExpr$Expression__SetExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _mapExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__MapExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__MapExpr$Expression__MapExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _objectExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__ObjectExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__ObjectExpr$Expression__ObjectExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _newExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__NewExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__NewExpr.Expression__NewExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _methodCallExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__MethodCallExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__MethodCallExpr.Expression__MethodCallExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _lambdaExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__LambdaExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__LambdaExpr.Expression__LambdaExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		private TupleDataType _raiseExprType = TupleDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Expression__RaiseExpr")
				.setSyntheticFieldNames(false)
				.setAnnotations(Optional.empty())
				.putAllFields(Expression__RaiseExpr$Expression__RaiseExprDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
						.collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey())
								.setDataType(e.getValue().getDataType()).build()))).build();

		/**
		 * The Inner1 function reads the payload; the outer one passes it to the builder setter, so decoded
		 * values go through notNull and the single-case check.
		 */
		Function<DataSupplier, Expression__LiteralExpr> _literalExprConsumerInner1 = s -> (Expression__LiteralExpr) s.tupleValue(_literalExprType);
		/**
		 * This outer consumer is what getFieldConsumer hands out. Given a builder and a supplier,
		 * it reads the payload and sets exactly one case.
		 */
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _literalExprConsumer = (builder, supplier) -> builder.setLiteralExpr(_literalExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__IdentifierExpr> _identifierExprConsumerInner1 = s -> (Expression__IdentifierExpr) s.tupleValue(_identifierExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _identifierExprConsumer = (builder, supplier) -> builder.setIdentifierExpr(_identifierExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__QualifiedIdentifierExpr> _qualifiedIdentifierExprConsumerInner1 = s -> (Expression__QualifiedIdentifierExpr) s.tupleValue(_qualifiedIdentifierExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _qualifiedIdentifierExprConsumer = (builder, supplier) -> builder.setQualifiedIdentifierExpr(_qualifiedIdentifierExprConsumerInner1.apply(supplier));

		/**
		 * The cast to the payload type fails with ClassCastException if the supplier returns a
		 * value of a different class.
		 */
		Function<DataSupplier, Expression__OptionalQualifiedIdentifierExpr> _optionalQualifiedIdentifierExprConsumerInner1 = s -> (Expression__OptionalQualifiedIdentifierExpr) s.tupleValue(_optionalQualifiedIdentifierExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _optionalQualifiedIdentifierExprConsumer = (builder, supplier) -> builder.setOptionalQualifiedIdentifierExpr(_optionalQualifiedIdentifierExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__ParenthesisExpr> _parenthesisExprConsumerInner1 = s -> (Expression__ParenthesisExpr) s.tupleValue(_parenthesisExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _parenthesisExprConsumer = (builder, supplier) -> builder.setParenthesisExpr(_parenthesisExprConsumerInner1.apply(supplier));

		/**
		 * Uses objectValue with the trait type because the operand can be any IExpression, while
		 * the tuple cases read with tupleValue.
		 */
		Function<DataSupplier, IExpression> _notExprConsumerInner1 = s -> (IExpression) s.objectValue(_notExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _notExprConsumer = (builder, supplier) -> builder.setNotExpr(_notExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__EqualityExpr> _equalityExprConsumerInner1 = s -> (Expression__EqualityExpr) s.tupleValue(_equalityExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _equalityExprConsumer = (builder, supplier) -> builder.setEqualityExpr(_equalityExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__RelativeExpr> _relativeExprConsumerInner1 = s -> (Expression__RelativeExpr) s.tupleValue(_relativeExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _relativeExprConsumer = (builder, supplier) -> builder.setRelativeExpr(_relativeExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__LogicalExpr> _logicalExprConsumerInner1 = s -> (Expression__LogicalExpr) s.tupleValue(_logicalExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _logicalExprConsumer = (builder, supplier) -> builder.setLogicalExpr(_logicalExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__MathExpr> _mathExprConsumerInner1 = s -> (Expression__MathExpr) s.tupleValue(_mathExprType);
		/**
		 * Feeding MathExpr data through this consumer clears bit 9 of the builder, the same as
		 * calling setMathExpr directly.
		 */
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _mathExprConsumer = (builder, supplier) -> builder.setMathExpr(_mathExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__IfElseExpr> _ifElseExprConsumerInner1 = s -> (Expression__IfElseExpr) s.tupleValue(_ifElseExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _ifElseExprConsumer = (builder, supplier) -> builder.setIfElseExpr(_ifElseExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__ListExpr> _listExprConsumerInner1 = s -> (Expression__ListExpr) s.tupleValue(_listExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _listExprConsumer = (builder, supplier) -> builder.setListExpr(_listExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__SetExpr> _setExprConsumerInner1 = s -> (Expression__SetExpr) s.tupleValue(_setExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _setExprConsumer = (builder, supplier) -> builder.setSetExpr(_setExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__MapExpr> _mapExprConsumerInner1 = s -> (Expression__MapExpr) s.tupleValue(_mapExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _mapExprConsumer = (builder, supplier) -> builder.setMapExpr(_mapExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__ObjectExpr> _objectExprConsumerInner1 = s -> (Expression__ObjectExpr) s.tupleValue(_objectExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _objectExprConsumer = (builder, supplier) -> builder.setObjectExpr(_objectExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__NewExpr> _newExprConsumerInner1 = s -> (Expression__NewExpr) s.tupleValue(_newExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _newExprConsumer = (builder, supplier) -> builder.setNewExpr(_newExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__MethodCallExpr> _methodCallExprConsumerInner1 = s -> (Expression__MethodCallExpr) s.tupleValue(_methodCallExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _methodCallExprConsumer = (builder, supplier) -> builder.setMethodCallExpr(_methodCallExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__LambdaExpr> _lambdaExprConsumerInner1 = s -> (Expression__LambdaExpr) s.tupleValue(_lambdaExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _lambdaExprConsumer = (builder, supplier) -> builder.setLambdaExpr(_lambdaExprConsumerInner1.apply(supplier));

		Function<DataSupplier, Expression__RaiseExpr> _raiseExprConsumerInner1 = s -> (Expression__RaiseExpr) s.tupleValue(_raiseExprType);
		BiConsumer<_ExpressionBuilderImpl, DataSupplier> _raiseExprConsumer = (builder, supplier) -> builder.setRaiseExpr(_raiseExprConsumerInner1.apply(supplier));

		/**
		 * The writers call the case getter, which throws for a union holding another case; callers pick
		 * the writer of caseName().
		 */
		BiConsumer<Expression__LiteralExpr, DataConsumer> _literalExprSupplierInner1 = (v, c) -> c.consume(_literalExprType, v);
		/**
		 * Private, so outside code reaches it only through literalExprMeta and getFieldSupplier.
		 */
		private BiConsumer<Expression, DataConsumer> _literalExprSupplier = (u, consumer) -> _literalExprSupplierInner1.accept(u.getLiteralExpr(), consumer);

		BiConsumer<Expression__IdentifierExpr, DataConsumer> _identifierExprSupplierInner1 = (v, c) -> c.consume(_identifierExprType, v);
		private BiConsumer<Expression, DataConsumer> _identifierExprSupplier = (u, consumer) -> _identifierExprSupplierInner1.accept(u.getIdentifierExpr(), consumer);

		BiConsumer<Expression__QualifiedIdentifierExpr, DataConsumer> _qualifiedIdentifierExprSupplierInner1 = (v, c) -> c.consume(_qualifiedIdentifierExprType, v);
		private BiConsumer<Expression, DataConsumer> _qualifiedIdentifierExprSupplier = (u, consumer) -> _qualifiedIdentifierExprSupplierInner1.accept(u.getQualifiedIdentifierExpr(), consumer);

		BiConsumer<Expression__OptionalQualifiedIdentifierExpr, DataConsumer> _optionalQualifiedIdentifierExprSupplierInner1 = (v, c) -> c.consume(_optionalQualifiedIdentifierExprType, v);
		private BiConsumer<Expression, DataConsumer> _optionalQualifiedIdentifierExprSupplier = (u, consumer) -> _optionalQualifiedIdentifierExprSupplierInner1.accept(u.getOptionalQualifiedIdentifierExpr(), consumer);

		BiConsumer<Expression__ParenthesisExpr, DataConsumer> _parenthesisExprSupplierInner1 = (v, c) -> c.consume(_parenthesisExprType, v);
		private BiConsumer<Expression, DataConsumer> _parenthesisExprSupplier = (u, consumer) -> _parenthesisExprSupplierInner1.accept(u.getParenthesisExpr(), consumer);

		BiConsumer<IExpression, DataConsumer> _notExprSupplierInner1 = (v, c) -> c.consume(_notExprType, v);
		/**
		 * getNotExpr returns the nested IExpression, which the consumer receives together with the
		 * trait type.
		 */
		private BiConsumer<Expression, DataConsumer> _notExprSupplier = (u, consumer) -> _notExprSupplierInner1.accept(u.getNotExpr(), consumer);

		BiConsumer<Expression__EqualityExpr, DataConsumer> _equalityExprSupplierInner1 = (v, c) -> c.consume(_equalityExprType, v);
		private BiConsumer<Expression, DataConsumer> _equalityExprSupplier = (u, consumer) -> _equalityExprSupplierInner1.accept(u.getEqualityExpr(), consumer);

		BiConsumer<Expression__RelativeExpr, DataConsumer> _relativeExprSupplierInner1 = (v, c) -> c.consume(_relativeExprType, v);
		private BiConsumer<Expression, DataConsumer> _relativeExprSupplier = (u, consumer) -> _relativeExprSupplierInner1.accept(u.getRelativeExpr(), consumer);

		BiConsumer<Expression__LogicalExpr, DataConsumer> _logicalExprSupplierInner1 = (v, c) -> c.consume(_logicalExprType, v);
		private BiConsumer<Expression, DataConsumer> _logicalExprSupplier = (u, consumer) -> _logicalExprSupplierInner1.accept(u.getLogicalExpr(), consumer);

		BiConsumer<Expression__MathExpr, DataConsumer> _mathExprSupplierInner1 = (v, c) -> c.consume(_mathExprType, v);
		/**
		 * Example: applied to a CaseMathExpr, it writes the payload with _mathExprType. Applied to
		 * a CaseLiteralExpr, it throws from the default getMathExpr before the consumer is called.
		 */
		private BiConsumer<Expression, DataConsumer> _mathExprSupplier = (u, consumer) -> _mathExprSupplierInner1.accept(u.getMathExpr(), consumer);

		BiConsumer<Expression__IfElseExpr, DataConsumer> _ifElseExprSupplierInner1 = (v, c) -> c.consume(_ifElseExprType, v);
		private BiConsumer<Expression, DataConsumer> _ifElseExprSupplier = (u, consumer) -> _ifElseExprSupplierInner1.accept(u.getIfElseExpr(), consumer);

		BiConsumer<Expression__ListExpr, DataConsumer> _listExprSupplierInner1 = (v, c) -> c.consume(_listExprType, v);
		private BiConsumer<Expression, DataConsumer> _listExprSupplier = (u, consumer) -> _listExprSupplierInner1.accept(u.getListExpr(), consumer);

		BiConsumer<Expression__SetExpr, DataConsumer> _setExprSupplierInner1 = (v, c) -> c.consume(_setExprType, v);
		private BiConsumer<Expression, DataConsumer> _setExprSupplier = (u, consumer) -> _setExprSupplierInner1.accept(u.getSetExpr(), consumer);

		BiConsumer<Expression__MapExpr, DataConsumer> _mapExprSupplierInner1 = (v, c) -> c.consume(_mapExprType, v);
		private BiConsumer<Expression, DataConsumer> _mapExprSupplier = (u, consumer) -> _mapExprSupplierInner1.accept(u.getMapExpr(), consumer);

		BiConsumer<Expression__ObjectExpr, DataConsumer> _objectExprSupplierInner1 = (v, c) -> c.consume(_objectExprType, v);
		private BiConsumer<Expression, DataConsumer> _objectExprSupplier = (u, consumer) -> _objectExprSupplierInner1.accept(u.getObjectExpr(), consumer);

		BiConsumer<Expression__NewExpr, DataConsumer> _newExprSupplierInner1 = (v, c) -> c.consume(_newExprType, v);
		private BiConsumer<Expression, DataConsumer> _newExprSupplier = (u, consumer) -> _newExprSupplierInner1.accept(u.getNewExpr(), consumer);

		BiConsumer<Expression__MethodCallExpr, DataConsumer> _methodCallExprSupplierInner1 = (v, c) -> c.consume(_methodCallExprType, v);
		private BiConsumer<Expression, DataConsumer> _methodCallExprSupplier = (u, consumer) -> _methodCallExprSupplierInner1.accept(u.getMethodCallExpr(), consumer);

		BiConsumer<Expression__LambdaExpr, DataConsumer> _lambdaExprSupplierInner1 = (v, c) -> c.consume(_lambdaExprType, v);
		private BiConsumer<Expression, DataConsumer> _lambdaExprSupplier = (u, consumer) -> _lambdaExprSupplierInner1.accept(u.getLambdaExpr(), consumer);

		BiConsumer<Expression__RaiseExpr, DataConsumer> _raiseExprSupplierInner1 = (v, c) -> c.consume(_raiseExprType, v);
		private BiConsumer<Expression, DataConsumer> _raiseExprSupplier = (u, consumer) -> _raiseExprSupplierInner1.accept(u.getRaiseExpr(), consumer);

		public Optional<BiConsumer<Expression, DataConsumer>> getFieldSupplier(String fieldName) {
			// Looks up the case's FieldMeta by name. A name missing from _fieldsMeta_ gives a null
			// entry, and calling getSupplier on it throws NullPointerException.
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			// Same lookup as getFieldSupplier. The consumer found here, when applied, calls a
			// builder setter and so passes through the setter's checks.
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public ExpressionBuilder builder() {
			// Creates a builder with the default config, like the static Expression.builder().
			return new _ExpressionBuilderImpl();
		}

		public ExpressionBuilder builder(IBuilderConfig config) {
			// Does not consult the config's custom builder factory, unlike Expression.builder(bc),
			// so it returns an _ExpressionBuilderImpl.
			return new _ExpressionBuilderImpl(config);
		}

		public ExpressionDescriptor() {
			// By the time init runs, every instance field is already assigned, including the metas
			// and _fieldsMeta_ declared further down, because Java runs field initialisers before
			// the constructor body.
			super.init();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta literalExprMeta = new FieldMeta<>(Optional.of(_literalExprSupplier), Optional.of(_literalExprConsumer), Optional.of(_literalExprSupplierInner1), Optional.of(_literalExprConsumerInner1), _literalExprType, FIELD_LITERALEXPR, Optional.empty());
		public FieldMeta identifierExprMeta = new FieldMeta<>(Optional.of(_identifierExprSupplier), Optional.of(_identifierExprConsumer), Optional.of(_identifierExprSupplierInner1), Optional.of(_identifierExprConsumerInner1), _identifierExprType, FIELD_IDENTIFIEREXPR, Optional.empty());
		public FieldMeta qualifiedIdentifierExprMeta = new FieldMeta<>(Optional.of(_qualifiedIdentifierExprSupplier), Optional.of(_qualifiedIdentifierExprConsumer), Optional.of(_qualifiedIdentifierExprSupplierInner1), Optional.of(_qualifiedIdentifierExprConsumerInner1), _qualifiedIdentifierExprType, FIELD_QUALIFIEDIDENTIFIEREXPR, Optional.empty());
		public FieldMeta optionalQualifiedIdentifierExprMeta = new FieldMeta<>(Optional.of(_optionalQualifiedIdentifierExprSupplier), Optional.of(_optionalQualifiedIdentifierExprConsumer), Optional.of(_optionalQualifiedIdentifierExprSupplierInner1), Optional.of(_optionalQualifiedIdentifierExprConsumerInner1), _optionalQualifiedIdentifierExprType, FIELD_OPTIONALQUALIFIEDIDENTIFIEREXPR, Optional.empty());
		public FieldMeta parenthesisExprMeta = new FieldMeta<>(Optional.of(_parenthesisExprSupplier), Optional.of(_parenthesisExprConsumer), Optional.of(_parenthesisExprSupplierInner1), Optional.of(_parenthesisExprConsumerInner1), _parenthesisExprType, FIELD_PARENTHESISEXPR, Optional.empty());
		/**
		 * The arguments follow the same layout as the other metas: outer writer, outer reader,
		 * inner writer, inner reader, data type, case name, then an empty Optional.
		 */
		public FieldMeta notExprMeta = new FieldMeta<>(Optional.of(_notExprSupplier), Optional.of(_notExprConsumer), Optional.of(_notExprSupplierInner1), Optional.of(_notExprConsumerInner1), _notExprType, FIELD_NOTEXPR, Optional.empty());
		public FieldMeta equalityExprMeta = new FieldMeta<>(Optional.of(_equalityExprSupplier), Optional.of(_equalityExprConsumer), Optional.of(_equalityExprSupplierInner1), Optional.of(_equalityExprConsumerInner1), _equalityExprType, FIELD_EQUALITYEXPR, Optional.empty());
		public FieldMeta relativeExprMeta = new FieldMeta<>(Optional.of(_relativeExprSupplier), Optional.of(_relativeExprConsumer), Optional.of(_relativeExprSupplierInner1), Optional.of(_relativeExprConsumerInner1), _relativeExprType, FIELD_RELATIVEEXPR, Optional.empty());
		public FieldMeta logicalExprMeta = new FieldMeta<>(Optional.of(_logicalExprSupplier), Optional.of(_logicalExprConsumer), Optional.of(_logicalExprSupplierInner1), Optional.of(_logicalExprConsumerInner1), _logicalExprType, FIELD_LOGICALEXPR, Optional.empty());
		public FieldMeta mathExprMeta = new FieldMeta<>(Optional.of(_mathExprSupplier), Optional.of(_mathExprConsumer), Optional.of(_mathExprSupplierInner1), Optional.of(_mathExprConsumerInner1), _mathExprType, FIELD_MATHEXPR, Optional.empty());
		public FieldMeta ifElseExprMeta = new FieldMeta<>(Optional.of(_ifElseExprSupplier), Optional.of(_ifElseExprConsumer), Optional.of(_ifElseExprSupplierInner1), Optional.of(_ifElseExprConsumerInner1), _ifElseExprType, FIELD_IFELSEEXPR, Optional.empty());
		public FieldMeta listExprMeta = new FieldMeta<>(Optional.of(_listExprSupplier), Optional.of(_listExprConsumer), Optional.of(_listExprSupplierInner1), Optional.of(_listExprConsumerInner1), _listExprType, FIELD_LISTEXPR, Optional.empty());
		public FieldMeta setExprMeta = new FieldMeta<>(Optional.of(_setExprSupplier), Optional.of(_setExprConsumer), Optional.of(_setExprSupplierInner1), Optional.of(_setExprConsumerInner1), _setExprType, FIELD_SETEXPR, Optional.empty());
		public FieldMeta mapExprMeta = new FieldMeta<>(Optional.of(_mapExprSupplier), Optional.of(_mapExprConsumer), Optional.of(_mapExprSupplierInner1), Optional.of(_mapExprConsumerInner1), _mapExprType, FIELD_MAPEXPR, Optional.empty());
		public FieldMeta objectExprMeta = new FieldMeta<>(Optional.of(_objectExprSupplier), Optional.of(_objectExprConsumer), Optional.of(_objectExprSupplierInner1), Optional.of(_objectExprConsumerInner1), _objectExprType, FIELD_OBJECTEXPR, Optional.empty());
		public FieldMeta newExprMeta = new FieldMeta<>(Optional.of(_newExprSupplier), Optional.of(_newExprConsumer), Optional.of(_newExprSupplierInner1), Optional.of(_newExprConsumerInner1), _newExprType, FIELD_NEWEXPR, Optional.empty());
		public FieldMeta methodCallExprMeta = new FieldMeta<>(Optional.of(_methodCallExprSupplier), Optional.of(_methodCallExprConsumer), Optional.of(_methodCallExprSupplierInner1), Optional.of(_methodCallExprConsumerInner1), _methodCallExprType, FIELD_METHODCALLEXPR, Optional.empty());
		public FieldMeta lambdaExprMeta = new FieldMeta<>(Optional.of(_lambdaExprSupplier), Optional.of(_lambdaExprConsumer), Optional.of(_lambdaExprSupplierInner1), Optional.of(_lambdaExprConsumerInner1), _lambdaExprType, FIELD_LAMBDAEXPR, Optional.empty());
		public FieldMeta raiseExprMeta = new FieldMeta<>(Optional.of(_raiseExprSupplier), Optional.of(_raiseExprConsumer), Optional.of(_raiseExprSupplierInner1), Optional.of(_raiseExprConsumerInner1), _raiseExprType, FIELD_RAISEEXPR, Optional.empty());

		/**
		 * An empty, read-only map: the union declares no asserts.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		/**
		 * The anonymous subclass fills itself in its instance initialiser. LinkedHashMap keeps
		 * insertion order, so iteration follows ids 0 to 18, and the unmodifiable wrapper makes
		 * later puts throw UnsupportedOperationException.
		 */
		protected Map<String, FieldMeta<Expression>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression>>() {
			{
				put(FIELD_LITERALEXPR, literalExprMeta);
				put(FIELD_IDENTIFIEREXPR, identifierExprMeta);
				put(FIELD_QUALIFIEDIDENTIFIEREXPR, qualifiedIdentifierExprMeta);
				put(FIELD_OPTIONALQUALIFIEDIDENTIFIEREXPR, optionalQualifiedIdentifierExprMeta);
				put(FIELD_PARENTHESISEXPR, parenthesisExprMeta);
				put(FIELD_NOTEXPR, notExprMeta);
				put(FIELD_EQUALITYEXPR, equalityExprMeta);
				put(FIELD_RELATIVEEXPR, relativeExprMeta);
				put(FIELD_LOGICALEXPR, logicalExprMeta);
				put(FIELD_MATHEXPR, mathExprMeta);
				put(FIELD_IFELSEEXPR, ifElseExprMeta);
				put(FIELD_LISTEXPR, listExprMeta);
				put(FIELD_SETEXPR, setExprMeta);
				put(FIELD_MAPEXPR, mapExprMeta);
				put(FIELD_OBJECTEXPR, objectExprMeta);
				put(FIELD_NEWEXPR, newExprMeta);
				put(FIELD_METHODCALLEXPR, methodCallExprMeta);
				put(FIELD_LAMBDAEXPR, lambdaExprMeta);
				put(FIELD_RAISEEXPR, raiseExprMeta);
			}
		});

		public UdtDataType getUdtDataType() {
			// The unionType descriptor built from TYPE_NAME above.
			return _asUdtType_;
		}

		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<String, FieldMeta<Expression>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		public Optional<TypeDescriptor> getEntityKeyModel() {
			// Empty: no entity key model is declared for this union.
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			// The inverse of the FIELD_ID_ constants. For example, 9 gives "MathExpr", and any id
			// outside 0 to 18, such as 19, throws AlfaRuntimeException.
			switch (id) {
				case FIELD_ID_LITERALEXPR: return FIELD_LITERALEXPR;
				case FIELD_ID_IDENTIFIEREXPR: return FIELD_IDENTIFIEREXPR;
				case FIELD_ID_QUALIFIEDIDENTIFIEREXPR: return FIELD_QUALIFIEDIDENTIFIEREXPR;
				case FIELD_ID_OPTIONALQUALIFIEDIDENTIFIEREXPR: return FIELD_OPTIONALQUALIFIEDIDENTIFIEREXPR;
				case FIELD_ID_PARENTHESISEXPR: return FIELD_PARENTHESISEXPR;
				case FIELD_ID_NOTEXPR: return FIELD_NOTEXPR;
				case FIELD_ID_EQUALITYEXPR: return FIELD_EQUALITYEXPR;
				case FIELD_ID_RELATIVEEXPR: return FIELD_RELATIVEEXPR;
				case FIELD_ID_LOGICALEXPR: return FIELD_LOGICALEXPR;
				case FIELD_ID_MATHEXPR: return FIELD_MATHEXPR;
				case FIELD_ID_IFELSEEXPR: return FIELD_IFELSEEXPR;
				case FIELD_ID_LISTEXPR: return FIELD_LISTEXPR;
				case FIELD_ID_SETEXPR: return FIELD_SETEXPR;
				case FIELD_ID_MAPEXPR: return FIELD_MAPEXPR;
				case FIELD_ID_OBJECTEXPR: return FIELD_OBJECTEXPR;
				case FIELD_ID_NEWEXPR: return FIELD_NEWEXPR;
				case FIELD_ID_METHODCALLEXPR: return FIELD_METHODCALLEXPR;
				case FIELD_ID_LAMBDAEXPR: return FIELD_LAMBDAEXPR;
				case FIELD_ID_RAISEEXPR: return FIELD_RAISEEXPR;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		public boolean hasAbstractTypeFieldsInClosure() {
			return true;
		}

		public Set<String> getImmediateDescendants() {
			// Collections.emptySet is immutable, so callers cannot add descendants through this
			// result.
			return Collections.emptySet();
		}

		public Optional<Map<String, Expression>> getAnnotations() {
			// No annotations are attached to the union.
			return Optional.empty();
		}

		public Set<ModifierType> getModifiers() {
			// Returns a new empty set on each call, so a caller that adds to it changes only its
			// own copy.
			return new HashSet<ModifierType>() {};
		}

		public String getChecksum() {
			// A fixed string literal returned unchanged, not computed from the fields at run time.
			return "8955cc9d:";
		}
	}
}
