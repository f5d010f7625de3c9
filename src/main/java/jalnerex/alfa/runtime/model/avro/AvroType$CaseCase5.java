/*
 * Holds an AvroArrayType as the Case5 branch of the AvroType union. The value is stored and then
 * validated with the builder config inside the constructor, so each instance has had validate run
 * on it. The name "Case5" and untagged status are fixed, and equality, hashing and text come from
 * the Utils union helpers.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase5 implements AvroType {

	private AvroArrayType _case5;

	AvroType$CaseCase5(IBuilderConfig __builderConfig, 
	AvroArrayType _case5) {
		this._case5 = _case5;
		getCase5().validate(__builderConfig);
	};

	public AvroArrayType getCase5() {
		return this._case5;
	}

	public boolean isCase5() {
		return true;
	}

	public String caseName() {
		return "Case5";
	}

	public Object caseValue() {
		return this._case5;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Only "Case5" is a readable name here; others throw IllegalStateException and a null name
	 * throws from equals.
	 */
	public Object get(String name) {
		if (name.equals("Case5"))
			return this._case5;
		throw new IllegalStateException("Cannot access Case5");
	}

	public void traverse(final Visitor visitor) {
	}

	public int hashCode() {
		return Utils.unionHashCode(this);
	}

	public String toString() {
		return Utils.unionToString(this);
	}

	public boolean equals(Object other) {
		return Utils.unionEquals(this, other);
	}

	public TypeDescriptor descriptor() {
		return AvroType$AvroTypeDescriptor.INSTANCE;
	}

}
