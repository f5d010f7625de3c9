/*
 * The final, instantiable form of the base class: build() creates it when no custom factory is
 * configured, and the base equals() only matches instances of this class.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

/**
 *  Describes a Scalar data type
 */
public final class ScalarDataType$_ScalarDataTypeConcrete extends jalnerex.alfa.runtime.model.ScalarDataType$_ScalarDataType__Base__ implements ScalarDataType  {

      /**
       * The private no-argument constructor leaves every field null.
       */
      private ScalarDataType$_ScalarDataTypeConcrete() {
        super();
      }

      ScalarDataType$_ScalarDataTypeConcrete(Optional<RangeValue> min,Optional<RangeValue> max,Optional<String> strPattern,Optional<DecimalPrecision> precision,Optional<Map<String, String>> ExtendedAttribs,Optional<String> TypeDefName,ScalarType ScalarType) {
        super(min,max,strPattern,precision,ExtendedAttribs,TypeDefName,ScalarType);
      }

}
