/*
 * Wraps an AvroDecimalType as one case of the AvroType union. The constructor stores the value and
 * then calls its validate with the builder config, so validation runs each time an instance is
 * made. The case name, value and untagged status are fixed here, while hashing, equality and text
 * form are left to the Utils union helpers.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase2 implements AvroType {

	private AvroDecimalType _case2;

	AvroType$CaseCase2(IBuilderConfig __builderConfig, 
	AvroDecimalType _case2) {
		this._case2 = _case2;
		getCase2().validate(__builderConfig);
	};

	public AvroDecimalType getCase2() {
		return this._case2;
	}

	public boolean isCase2() {
		return true;
	}

	public String caseName() {
		return "Case2";
	}

	public Object caseValue() {
		return this._case2;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Only the exact name "Case2" matches; any other name, even another case's, throws, and a null
	 * name fails inside equals.
	 */
	public Object get(String name) {
		if (name.equals("Case2"))
			return this._case2;
		throw new IllegalStateException("Cannot access Case2");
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
