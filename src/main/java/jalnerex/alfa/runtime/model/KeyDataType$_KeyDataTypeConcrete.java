/*
 * The KeyDataType implementation that the builder creates. Its package-private constructor passes
 * the three field values, in field-id order, to the base class, which holds them.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public final class KeyDataType$_KeyDataTypeConcrete extends KeyDataType$_KeyDataType__Base__ implements KeyDataType {

	private KeyDataType$_KeyDataTypeConcrete() {
	}

	KeyDataType$_KeyDataTypeConcrete(Optional<Map<String, String>> _extendedAttribs, Optional<String> _typeDefName, IDataType _componentType) {
		super( _extendedAttribs, _typeDefName, _componentType );
	}


}
