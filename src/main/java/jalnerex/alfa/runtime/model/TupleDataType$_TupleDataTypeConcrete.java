package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

/**
 *  Represent a tuple type. Unlike a structure/complex type, a Tuple can be built up 
dynamically e.g. using different sequences of data or mapping of data from existing
sources
 *
 */
@SuppressWarnings("unchecked")
public final class TupleDataType$_TupleDataTypeConcrete extends jalnerex.alfa.runtime.model.TupleDataType$_TupleDataType__Base__ implements jalnerex.alfa.runtime.model.TupleDataType {
    /**
     * The no-argument constructor is private, so outside the class an instance is only made
     * through the full constructor used by the builder.
     */
    private TupleDataType$_TupleDataTypeConcrete() {
        super();
    }

    /**
     * The constructor passes every value straight to the base class with no null check or copy.
     * The builder's mandatory-field check and immutableMap wrapping are what keep these values
     * consistent.
     */
    TupleDataType$_TupleDataTypeConcrete(Optional<Map<String, Map<String, IExpression>>> annotations, Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, String synthFullyQualifiedName, Map<String, jalnerex.alfa.runtime.model.Field> fields, boolean syntheticFieldNames) {
        super(annotations, extendedAttribs, typeDefName, synthFullyQualifiedName, fields, syntheticFieldNames);
    }
}
