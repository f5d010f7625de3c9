/*
 * Holds an AvroUnionType as the Case9 branch of the AvroType union. The constructor stores it and
 * then runs its validate with the builder config. The case name "Case9" and untagged status are
 * fixed, and equality, hashing and text form are delegated to the Utils union helpers shared by
 * every AvroType case.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase9 implements AvroType {

	private AvroUnionType _case9;

	AvroType$CaseCase9(IBuilderConfig __builderConfig, 
	AvroUnionType _case9) {
		this._case9 = _case9;
		getCase9().validate(__builderConfig);
	};

	public AvroUnionType getCase9() {
		return this._case9;
	}

	public boolean isCase9() {
		return true;
	}

	public String caseName() {
		return "Case9";
	}

	public Object caseValue() {
		return this._case9;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Reading any name but "Case9" throws IllegalStateException, and a null name fails with
	 * NullPointerException.
	 */
	public Object get(String name) {
		if (name.equals("Case9"))
			return this._case9;
		throw new IllegalStateException("Cannot access Case9");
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
