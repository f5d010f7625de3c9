/*
 * Wraps a String as the Case8 branch of the AvroType union. Unlike the sibling cases, the
 * constructor only stores the value: it receives the builder config but makes no validate call.
 * Naming, value access and the Utils-based equality, hashing and text form follow the same pattern
 * as the other cases.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase8 implements AvroType {

	private String _case8;

	AvroType$CaseCase8(IBuilderConfig __builderConfig, 
	String _case8) {
		this._case8 = _case8;
	};

	public String getCase8() {
		return this._case8;
	}

	public boolean isCase8() {
		return true;
	}

	public String caseName() {
		return "Case8";
	}

	public Object caseValue() {
		return this._case8;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Only "Case8" is accepted; any other name throws IllegalStateException, and a null name
	 * throws from equals.
	 */
	public Object get(String name) {
		if (name.equals("Case8"))
			return this._case8;
		throw new IllegalStateException("Cannot access Case8");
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
