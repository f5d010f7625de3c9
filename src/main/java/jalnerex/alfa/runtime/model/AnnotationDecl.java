/*
 * Defines the read-only view of an annotation declaration, together with the static entry points
 * that create its builder. Its getters mirror the builder's. toBuilder turns an existing instance
 * back into a builder through AlfaUtils, so changes go through a builder, because the interface
 * itself offers only getters.
 */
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

public interface AnnotationDecl extends com.jalnerex.alfa.runtime.Record, UdtBaseNode {
    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    @Override
    Optional<String> getDoc();

    @Override
    UdtVersionedName getName();

    @Override
    String getChecksum();

    @Override
    Set<ModifierType> getModifiers();

    @Override
    Union__ModelBaseNode__Source getSource();

    @Override
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();

    @Override
    Optional<List<UdtDataType>> getIncludes();

    @Override
    Optional<List<UdtDataType>> getScope();

    @Override
    Optional<List<UdtVersionedName>> getIncludedFrom();

    @Override
    Optional<String> getModelId();

    @Override
    Map<String, Field> getAllFields();

    @Override
    Optional<UdtDataType> getExtends();

    @Override
    List<String> getLocalFieldNames();

    @Override
    Optional<List<InheritedFields>> getInheritedFields();

    @Override
    boolean getIsSynthetic();

    @Override
    Optional<List<Assert>> getAsserts();

    @Override
    Optional<List<Linkage>> getLinkages();

    List<UdtMetaType> getTargets();

    Set<UdtVersionedName> getReferencedFromUdts();

    Map<UdtVersionedName, List<String>> getReferencedFromUdtAttribs();

    /**
     * Uses the default builder implementation with no config; pass an IBuilderConfig to allow a
     * custom factory.
     */
    static AnnotationDecl$AnnotationDeclBuilder builder() {
        return new AnnotationDecl$_AnnotationDeclBuilderImpl();
    }

    static AnnotationDecl$AnnotationDeclBuilder builder(IBuilderConfig config) {
        // A custom factory, when present, receives the config and this type's descriptor
        // singleton. It must return an object implementing AnnotationDecl$AnnotationDeclBuilder,
        // or the cast throws ClassCastException.
        if (config.getCustomBuilderFactory().isPresent())
            return (AnnotationDecl$AnnotationDeclBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, AnnotationDecl$AnnotationDeclDescriptor.INSTANCE);
        else
            return new AnnotationDecl$_AnnotationDeclBuilderImpl(config);
    }

    /**
     * B is inferred from the call site, so the caller chooses which builder type to receive
     * without writing a cast.
     */
    @Override
    default <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    @Override
    default <B extends Builder> B toBuilder() {
        return this.toBuilder(BuilderConfig.getInstance());
    }
}
