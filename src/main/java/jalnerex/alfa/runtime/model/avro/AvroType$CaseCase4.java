/*
 * Carries an AvroEnumType as the Case4 branch of the AvroType union. The constructor assigns the
 * value first and then calls its validate with the builder config passed down from the builder.
 * The case name and untagged flag are constants, and equality, hashing and text form go through
 * the Utils union helpers.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

final public class AvroType$CaseCase4 implements AvroType {

	private AvroEnumType _case4;

	AvroType$CaseCase4(IBuilderConfig __builderConfig, 
	AvroEnumType _case4) {
		this._case4 = _case4;
		getCase4().validate(__builderConfig);
	};

	public AvroEnumType getCase4() {
		return this._case4;
	}

	public boolean isCase4() {
		return true;
	}

	public String caseName() {
		return "Case4";
	}

	public Object caseValue() {
		return this._case4;
	}

	public boolean isTagged() {
		return false;
	}

	/**
	 * Lookup accepts only "Case4"; every other name throws IllegalStateException, and a null name
	 * fails with NullPointerException.
	 */
	public Object get(String name) {
		if (name.equals("Case4"))
			return this._case4;
		throw new IllegalStateException("Cannot access Case4");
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
