package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Define a behaviour or a capabilty that can be assigned to a Model member, i.e. datatypes.
 */
public interface Trait extends com.jalnerex.alfa.runtime.Record, UdtBaseNode {
    /**
     * Additional attributes
     * @return 
     */
    @Override
    Optional<Map<java.lang.String,java.lang.String>> getExtendedAttribs();
    /**
     * Annotations
     * @return  Annotations
     */
    @Override
    Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> getAnnotations();
    /**
     * Documentation
     * @return 
     */
    @Override
    Optional<java.lang.String> getDoc();
    @Override
    UdtVersionedName getName();
    @Override
    java.lang.String getChecksum();
    @Override
    Set<ModifierType> getModifiers();
    @Override
    Union__ModelBaseNode__Source getSource();
    /**
     * Reference to fields that reference this top level type
     * @return Reference to fields that reference this top level type
     */
    @Override
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
    /**
     * List of includes at top level
     * @return List of includes at top level
     */
    @Override
    Optional<List<UdtDataType>> getIncludes();
    /**
     * Islands that has visibility to the current element
     * @return Islands that has visibility to the current element
     */
    @Override
    Optional<List<UdtDataType>> getScope();
    @Override
    Optional<List<UdtVersionedName>> getIncludedFrom();
    /**
     * Model identifier assigned to this model
     * @return 
     */
    @Override
    Optional<java.lang.String> getModelId();
    /**
     * A map of all fields of this type including inherited fields
     * @return 
     */
    @Override
    Map<java.lang.String,Field> getAllFields();
    /**
     * Base class type name that is extended
     * @return 
     */
    @Override
    Optional<UdtDataType> getExtends();
    /**
     * Local field names
     * @return 
     */
    @Override
    List<java.lang.String> getLocalFieldNames();
    @Override
    Optional<List<InheritedFields>> getInheritedFields();
    @Override
    boolean getIsSynthetic();
    @Override
    Optional<List<Assert>> getAsserts();
    /**
     * Links to use when binding top level side
     * @return Links to use when binding top level side
     */
    @Override
    Optional<List<Linkage>> getLinkages();

    /**
     * Returns a builder with the default configuration; no custom builder factory is consulted
     * here, unlike the overload that takes a config.
     */
    static Trait$TraitBuilder builder() {        
        return new Trait$_TraitBuilderImpl();
    }

    /**
     * A custom builder factory in the config takes precedence over the built-in implementation and
     * is asked for a builder by this type's descriptor.
     */
    static Trait$TraitBuilder builder(IBuilderConfig builderConfig) {
        if (builderConfig.getCustomBuilderFactory().isPresent()) {
            IBuilderFactory customBuilderFactory = builderConfig.getCustomBuilderFactory().get();
            // The cast fails at runtime if the custom factory returns a builder that does not
            // implement Trait$TraitBuilder for this descriptor.
            return (Trait$TraitBuilder)customBuilderFactory.builder(builderConfig, Trait$TraitDescriptor.INSTANCE);
        } else {
            // Without a custom factory, the built-in builder is created with the given config so
            // its settings still apply.
            return new Trait$_TraitBuilderImpl(builderConfig);
        }    
    }

    @Override
    default <B extends Builder>B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    @Override
    default <B extends Builder>B toBuilder() {
        return (B)toBuilder(BuilderConfig.getInstance());
    }
}
