/*
 * Collects the value for one AvroType union case and turns it into the matching case object. Each
 * setter or list adder stores its value and clears that case's bit in a nine-bit missing-fields
 * set, first handing the set to Utils.enforceNoFieldSet. build then scans the bits from Case1 to
 * Case9 and constructs the first case whose bit is clear, passing the builder config so the case
 * object can validate its value. get, modify and setByType give name- and type-driven access to
 * the same fields.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

final public class AvroType$_AvroTypeBuilderImpl implements AvroType$AvroTypeBuilder {

		private final IBuilderConfig  __builderConfig;
		private AvroLogicalType _case1;
	private AvroDecimalType _case2;
	private AvroRecordType _case3;
	private AvroEnumType _case4;
	private AvroArrayType _case5;
	private AvroPrimitiveEnums _case6;
	private List<AvroType> _case7;
	private String _case8;
	private AvroUnionType _case9;
/**
 * Bit i stays set while case i+1 is unassigned: index 0 is Case1 and index 8 is Case9.
 */
private BitSet  __missingFields;

	/**
	 * Returns the stored value for a case name, or null if that case was never set; an unknown
	 * name throws AlfaRuntimeException with UnknownField.
	 */
	public Object get(String attr) {
		switch(attr) {
				case "Case1": return this._case1;
			case "Case2": return this._case2;
			case "Case3": return this._case3;
			case "Case4": return this._case4;
			case "Case5": return this._case5;
			case "Case6": return this._case6;
			case "Case7": return this._case7;
			case "Case8": return this._case8;
			case "Case9": return this._case9;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field "+ attr);
		}
	}

		AvroType$_AvroTypeBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		AvroType$_AvroTypeBuilderImpl(IBuilderConfig config) {
			__builderConfig = config;
			__missingFields = new BitSet(9);
			// All nine bits start set, so no case counts as assigned until a setter runs.
			__missingFields.set(0, 9);
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return AvroType$AvroTypeDescriptor.INSTANCE;
		}
		/**
		 * Each setter checks its argument with AlfaUtils.notNull, stores it and clears its case
		 * bit; Case1 uses bit 0.
		 */
		public AvroType$AvroTypeBuilder setCase1(final AvroLogicalType case1) {
			AlfaUtils.notNull("Case1", case1);
			this._case1 = case1;
				clearMissingFlag((short)0);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase2(final AvroDecimalType case2) {
			AlfaUtils.notNull("Case2", case2);
			this._case2 = case2;
				clearMissingFlag((short)1);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase3(final AvroRecordType case3) {
			AlfaUtils.notNull("Case3", case3);
			this._case3 = case3;
				clearMissingFlag((short)2);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase4(final AvroEnumType case4) {
			AlfaUtils.notNull("Case4", case4);
			this._case4 = case4;
				clearMissingFlag((short)3);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase5(final AvroArrayType case5) {
			AlfaUtils.notNull("Case5", case5);
			this._case5 = case5;
				clearMissingFlag((short)4);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase6(final AvroPrimitiveEnums case6) {
			AlfaUtils.notNull("Case6", case6);
			this._case6 = case6;
				clearMissingFlag((short)5);
		return this;
		}

		/**
		 * The list is created lazily so that the three public Case7 list methods share one backing
		 * ArrayList.
		 */
		private void createCase7() {
			this._case7 = new ArrayList<AvroType>();
		}

		/**
		 * Appends one element; the first call creates the list, and every call clears bit 6 again.
		 */
		public AvroType$AvroTypeBuilder addCase7(final AvroType case7) {
			AlfaUtils.notNull("Case7", case7);
			if (this._case7 == null)
				createCase7();
			this._case7.add(case7);
					clearMissingFlag((short)6);
			return this;
		}

		/**
		 * Replaces an existing element, so the index must be below the current size; a list that
		 * was only just created is empty, so ArrayList.set throws IndexOutOfBoundsException for
		 * any index.
		 */
		public AvroType$AvroTypeBuilder setCase7(final int index, final AvroType case7) {
			AlfaUtils.notNull("Case7", case7);
			if (this._case7 == null)
				createCase7();
			this._case7.set(index, case7);
					clearMissingFlag((short)6);
			return this;
		}

		/**
		 * An empty argument still marks Case7 as assigned, so build then yields Case7 with an
		 * empty list.
		 */
		public AvroType$AvroTypeBuilder addAllCase7(final List<AvroType> case7) {
			AlfaUtils.notNull("Case7", case7);
			if (this._case7 == null)
				createCase7();
			this._case7.addAll(case7);
			clearMissingFlag((short)6);
			return this;
		}

	/**
	 * Used by modify; it stores the caller's list itself, so later addCase7 or addAllCase7 calls
	 * append to that same list.
	 */
	private AvroType$AvroTypeBuilder setCase7(final List<AvroType> case7) {
			AlfaUtils.notNull("Case7", case7);
			this._case7 = case7;
				clearMissingFlag((short)6);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase8(final String case8) {
			AlfaUtils.notNull("Case8", case8);
			this._case8 = case8;
				clearMissingFlag((short)7);
		return this;
		}

	public AvroType$AvroTypeBuilder setCase9(final AvroUnionType case9) {
			AlfaUtils.notNull("Case9", case9);
			this._case9 = case9;
				clearMissingFlag((short)8);
		return this;
		}

		/**
		 * Dispatches on the runtime class. There is no List branch, so Case7 values reach the
		 * final else, and a null val throws NullPointerException from getClass there.
		 */
		@Override
		public void setByType(Object val) {
			if (val instanceof AvroLogicalType) {
				setCase1((AvroLogicalType) val);
			}
					else if (val instanceof AvroDecimalType) {
				setCase2((AvroDecimalType) val);
			}
					else if (val instanceof AvroRecordType) {
				setCase3((AvroRecordType) val);
			}
					else if (val instanceof AvroEnumType) {
				setCase4((AvroEnumType) val);
			}
					else if (val instanceof AvroArrayType) {
				setCase5((AvroArrayType) val);
			}
					else if (val instanceof AvroPrimitiveEnums) {
				setCase6((AvroPrimitiveEnums) val);
			}
					else if (val instanceof String) {
				setCase8((String) val);
			}
					else if (val instanceof AvroUnionType) {
				setCase9((AvroUnionType) val);
			}
			else {
				throw new AlfaRuntimeException(ConstraintType.UnknownField, "Cannot set value by type "+ val.getClass());
			}
		}

	/**
	 * Class.cast throws ClassCastException for a value of the wrong type before any setter runs,
	 * while null passes the cast and reaches the setter's notNull check.
	 */
	public void modify(String attr, Object val) {
			switch(attr) {
				case "Case1":
				setCase1(AvroLogicalType.class.cast(val));
				break;
				case "Case2":
				setCase2(AvroDecimalType.class.cast(val));
				break;
				case "Case3":
				setCase3(AvroRecordType.class.cast(val));
				break;
				case "Case4":
				setCase4(AvroEnumType.class.cast(val));
				break;
				case "Case5":
				setCase5(AvroArrayType.class.cast(val));
				break;
				case "Case6":
				setCase6(AvroPrimitiveEnums.class.cast(val));
				break;
				// Because of erasure, this cast checks only that val is a List, not its element
				// types.
				case "Case7":
				setCase7((List<AvroType>)val);
				break;
				case "Case8":
				setCase8(String.class.cast(val));
				break;
				case "Case9":
				setCase9(AvroUnionType.class.cast(val));
				break;
					default:		
						throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + attr);
			}	
		}	

	public AvroType build() {
			// Checks the bits in case order and builds the first assigned case. For example, after
			// setCase3 only bit 2 is clear, so CaseCase3 is returned. Case7 receives an
			// unmodifiable view over the builder's list. If every bit is still set, build throws.
			if (!__missingFields.get(0))
				return new AvroType$CaseCase1(__builderConfig, this._case1);
			else if (!__missingFields.get(1))
				return new AvroType$CaseCase2(__builderConfig, this._case2);
			else if (!__missingFields.get(2))
				return new AvroType$CaseCase3(__builderConfig, this._case3);
			else if (!__missingFields.get(3))
				return new AvroType$CaseCase4(__builderConfig, this._case4);
			else if (!__missingFields.get(4))
				return new AvroType$CaseCase5(__builderConfig, this._case5);
			else if (!__missingFields.get(5))
				return new AvroType$CaseCase6(__builderConfig, this._case6);
			else if (!__missingFields.get(6))
				return new AvroType$CaseCase7(__builderConfig, Collections.unmodifiableList(this._case7));
			else if (!__missingFields.get(7))
				return new AvroType$CaseCase8(__builderConfig, this._case8);
			else if (!__missingFields.get(8))
				return new AvroType$CaseCase9(__builderConfig, this._case9);
				else
					throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
		}

		/**
		 * Passes the bitset, the descriptor, the field total of nine and this index to
		 * Utils.enforceNoFieldSet before clearing the bit.
		 */
		private void clearMissingFlag(short field) {
			Utils.enforceNoFieldSet(__missingFields,
					AvroType$AvroTypeDescriptor.INSTANCE, 9, field);
			__missingFields.clear(field);
		}

		/**
		 * The name and value arrays are parallel and must keep the same Case1 to Case9 order;
		 * unset cases appear as null values.
		 */
		public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.avro.AvroType", 
			new String[]{
						"Case1",
			"Case2",
			"Case3",
			"Case4",
			"Case5",
			"Case6",
			"Case7",
			"Case8",
			"Case9"
				},
			new Object[]{
						_case1,
			_case2,
			_case3,
			_case4,
			_case5,
			_case6,
			_case7,
			_case8,
			_case9
				});
		}

	}
