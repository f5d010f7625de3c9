/*
 * The record type made on the builder's default path; it adds only constructors and stores both
 * values through the base class.
 */
package jalnerex.alfa.runtime.spark.model;

public final class ReferenceSpec$_ReferenceSpecConcrete extends ReferenceSpec$_ReferenceSpec__Base__ implements ReferenceSpec
{

    private ReferenceSpec$_ReferenceSpecConcrete()
    {
    }

    ReferenceSpec$_ReferenceSpecConcrete(DataFrameSpec _sourceSpec, java.util.Optional<ReferenceMethodType> _refMethod)
    {
        super(_sourceSpec, _refMethod);
    }
}
