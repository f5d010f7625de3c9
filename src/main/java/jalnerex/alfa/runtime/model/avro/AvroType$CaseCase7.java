/*
 * Wraps a list of AvroType values as the Case7 branch of the AvroType union. The constructor
 * stores the list and then walks it by index, calling validate on each element with the builder
 * config. An empty list validates nothing, and a null list fails on size. When built through the
 * builder, the list is an unmodifiable view.
 */
package jalnerex.alfa.runtime.model.avro;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.stream.IntStream;

final public class AvroType$CaseCase7 implements AvroType {

	private List<AvroType> _case7;

	AvroType$CaseCase7(IBuilderConfig __builderConfig, 
	List<AvroType> _case7) {
		this._case7 = _case7;
		// Each element is itself an AvroType, so validation runs element by element; for example,
		// a two-element list triggers two validate calls, at indices 0 and 1.
		IntStream.range(0, getCase7().size()).forEach(idx ->
				getCase7().get(idx).validate(__builderConfig));
	};

	public List<AvroType> getCase7() {
		return this._case7;
	}

	public boolean isCase7() {
		return true;
	}

	public String caseName() {
		return "Case7";
	}

	public Object caseValue() {
		return this._case7;
	}

	public boolean isTagged() {
		return false;
	}

	public Object get(String name) {
		if (name.equals("Case7"))
			return this._case7;
		throw new IllegalStateException("Cannot access Case7");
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
