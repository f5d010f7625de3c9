/*
 * Declares the read-only record model node, whose getters mirror the builder's, plus static
 * factories for builders and default methods that turn an existing record back into a builder
 * through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface Record extends com.jalnerex.alfa.runtime.Record, UdtBaseNode
{
    Optional<Map<String, String>> getExtendedAttribs();

    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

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

    Map<String, Field> getAllFields();

    Optional<UdtDataType> getExtends();

    List<String> getLocalFieldNames();

    Optional<List<InheritedFields>> getInheritedFields();

    boolean getIsSynthetic();

    Optional<List<Assert>> getAsserts();

    Optional<List<Linkage>> getLinkages();

    static Record$RecordBuilder builder() {
        return new Record$_RecordBuilderImpl();
    }

    static Record$RecordBuilder builder(IBuilderConfig config) {
        // When the config supplies a custom builder factory, it is given the record descriptor so
        // it knows what to build, and its result is cast, so a factory returning another builder
        // type throws ClassCastException here. Otherwise the default implementation receives the
        // config.
        if (config.getCustomBuilderFactory().isPresent()){
            return (Record$RecordBuilder)config.getCustomBuilderFactory().get().builder(config, Record$RecordDescriptor.INSTANCE);
        }else {
            return new Record$_RecordBuilderImpl(config);
        }
    }

    /**
     * The cast to B is unchecked, so a wrong type argument fails only where the caller uses the
     * result.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig config){
        return (B) AlfaUtils.toBuilder(config, this);
    }

    /**
     * Same as above, using the shared default config.
     */
    default <B extends Builder> B toBuilder(){
        return toBuilder(BuilderConfig.getInstance());
    }
}
