/*
 * Defines the read-only view of an ExtensionDef, with one getter for each property the builder
 * sets, along with the entry points for making one. builder() returns the default builder
 * implementation. builder(config) first lets a custom builder factory in the config take over.
 * toBuilder turns an existing instance back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface ExtensionDef extends com.jalnerex.alfa.runtime.Record, UdtBaseNode {

    Optional<Map<String,String>> getExtendedAttribs();

    Optional<Map<String,Map<String,IExpression>>> getAnnotations();

    Optional<String> getDoc();

    UdtVersionedName getName();

    String getChecksum();

    Set<ModifierType> getModifiers();

    Union__ModelBaseNode__Source getSource();

    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    Optional<List<UdtDataType>> getIncludes();

    Optional<List<UdtDataType>> getScope();

    Optional<List<UdtVersionedName>> getIncludedFrom();

    Optional<String> getModelId();

    Map<String,Field> getAllFields();

    Optional<UdtDataType> getExtends();

    List<String> getLocalFieldNames();

    Optional<List<InheritedFields>> getInheritedFields();

    boolean getIsSynthetic();

    Optional<List<Assert>> getAsserts();

    Optional<List<Linkage>> getLinkages();

    static jalnerex.alfa.runtime.model.ExtensionDef$ExtensionDefBuilder builder() {
        return new jalnerex.alfa.runtime.model.ExtensionDef$_ExtensionDefBuilderImpl();
    }

    static jalnerex.alfa.runtime.model.ExtensionDef$ExtensionDefBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        // When the config supplies a custom factory, it receives the config and this type's
        // descriptor INSTANCE, and its result is cast. A factory that returns some other builder
        // type fails here with a ClassCastException.
        if(config.getCustomBuilderFactory().isPresent()) {
            return (jalnerex.alfa.runtime.model.ExtensionDef$ExtensionDefBuilder ) config.getCustomBuilderFactory().get().builder(config, jalnerex.alfa.runtime.model.ExtensionDef$ExtensionDefDescriptor.INSTANCE);
        }
        // Without a custom factory, the config is still passed on to the default implementation.
        return new jalnerex.alfa.runtime.model.ExtensionDef$_ExtensionDefBuilderImpl(config);
    }

    default <B extends Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    /**
     * Uses the shared BuilderConfig instance as the config, and B is inferred from the caller's
     * assignment target.
     */
    default <B extends Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }
}
