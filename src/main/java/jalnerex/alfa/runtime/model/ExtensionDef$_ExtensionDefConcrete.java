/*
 * Declares nothing beyond its two constructors, so every getter and every equality and string rule
 * comes from ExtensionDef$_ExtensionDef__Base__. Being final, it cannot be subclassed to change
 * them.
 */
package jalnerex.alfa.runtime.model;

/**
 * The immutable ExtensionDef produced by the builder when no custom factory is configured. All state
 * lives in ExtensionDef$_ExtensionDef__Base__.
 */
public final class ExtensionDef$_ExtensionDefConcrete
    extends ExtensionDef$_ExtensionDef__Base__
    implements
        ExtensionDef
{
    /**
     * Private, so code outside this class has to use the nineteen-argument constructor.
     */
    private ExtensionDef$_ExtensionDefConcrete()
    {
        super();
    }

    /**
     * Package-private, so only code in jalnerex.alfa.runtime.model can create instances. The
     * nineteen arguments go to the base constructor unchanged and in the same order, so a new
     * field has to be added to both parameter lists at the same position.
     */
    ExtensionDef$_ExtensionDefConcrete(java.util.Optional<java.util.Map<java.lang.String, java.lang.String>> extendedAttribs, java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String, IExpression>>> annotations, java.util.Optional<java.lang.String> doc, UdtVersionedName name, java.lang.String checksum, java.util.Set<ModifierType> modifiers, Union__ModelBaseNode__Source source, java.util.Optional<java.util.List<UdtVersionedName>> referencedInFieldTypeFrom, java.util.Optional<java.util.List<UdtDataType>> includes, java.util.Optional<java.util.List<UdtDataType>> scope, java.util.Optional<java.util.List<UdtVersionedName>> includedFrom, java.util.Optional<java.lang.String> modelId, java.util.Map<java.lang.String,Field> allFields, java.util.Optional<UdtDataType> extendedType, java.util.List<java.lang.String> localFieldNames, java.util.Optional<java.util.List<InheritedFields>> inheritedFields, boolean isSynthetic, java.util.Optional<java.util.List<Assert>> asserts, java.util.Optional<java.util.List<Linkage>> linkages)
    {
        super(extendedAttribs,annotations,doc,name,checksum,modifiers,source,referencedInFieldTypeFrom,includes,scope,includedFrom,modelId,allFields,extendedType,localFieldNames,inheritedFields,isSynthetic,asserts,linkages);
    }
}
