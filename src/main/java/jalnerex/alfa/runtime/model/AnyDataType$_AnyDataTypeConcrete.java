/*
 * Plain record implementation that only passes both optional field values to the shared base
 * class, which holds, compares and prints them.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class AnyDataType$_AnyDataTypeConcrete extends jalnerex.alfa.runtime.model.AnyDataType$_AnyDataType__Base__ implements AnyDataType {

	private AnyDataType$_AnyDataTypeConcrete()
	{

	}

	AnyDataType$_AnyDataTypeConcrete(
		Optional<Map<String,String>> _extendedAttribs,
		Optional<String> _typeDefName) {
		super(
			_extendedAttribs,
			_typeDefName);
	}

}
