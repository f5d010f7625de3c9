/*
 * Holds an AvroRecordType as the Case3 branch of the AvroType union. Construction stores the
 * record and immediately runs its validate with the given builder config. Accessors report the
 * fixed name "Case3" and an untagged case, and hashing, equality and string form are delegated to
 * the shared Utils union helpers.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase3 implements AvroType {

	private AvroRecordType _case3;

	AvroType$CaseCase3(IBuilderConfig __builderConfig, 
	AvroRecordType _case3) {
		this._case3 = _case3;
		getCase3().validate(__builderConfig);
	};

	public AvroRecordType getCase3() {
		return this._case3;
	}

	public boolean isCase3() {
		return true;
	}

	public String caseName() {
		return "Case3";
	}

	public Object caseValue() {
		return this._case3;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Any name other than exactly "Case3" throws IllegalStateException, and a null name throws
	 * NullPointerException from equals.
	 */
	public Object get(String name) {
		if (name.equals("Case3"))
			return this._case3;
		throw new IllegalStateException("Cannot access Case3");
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
