/*
 * Wraps an AvroPrimitiveEnums value as the Case6 branch of the AvroType union. The constructor
 * stores it and then calls its validate with the builder config. The case name and untagged flag
 * are constants, and hashing, equality and string form are handed to the Utils union helpers, with
 * the descriptor shared by every AvroType case.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase6 implements AvroType {

	private AvroPrimitiveEnums _case6;

	AvroType$CaseCase6(IBuilderConfig __builderConfig, 
	AvroPrimitiveEnums _case6) {
		this._case6 = _case6;
		getCase6().validate(__builderConfig);
	};

	public AvroPrimitiveEnums getCase6() {
		return this._case6;
	}

	public boolean isCase6() {
		return true;
	}

	public String caseName() {
		return "Case6";
	}

	public Object caseValue() {
		return this._case6;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Only the exact name "Case6" returns the value; any other name throws IllegalStateException.
	 */
	public Object get(String name) {
		if (name.equals("Case6"))
			return this._case6;
		throw new IllegalStateException("Cannot access Case6");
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
