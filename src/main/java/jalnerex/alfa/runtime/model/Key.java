/*
 * Defines the Key record as a UdtBaseNode, with a getter for each property and static and default
 * methods that link it to its builder. builder() returns a default Key$_KeyBuilderImpl.
 * builder(config) first asks the config for a custom builder factory and hands it
 * Key$KeyDescriptor.INSTANCE. toBuilder goes the other way, turning an existing Key back into a
 * builder through AlfaUtils, and uses BuilderConfig.getInstance() when no config is given.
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

public interface Key extends com.jalnerex.alfa.runtime.Record, UdtBaseNode {
    static Key$KeyBuilder builder() {
        return new Key$_KeyBuilderImpl();
    }
    static Key$KeyBuilder builder(IBuilderConfig config) {

        Optional<IBuilderFactory> builderFactory = config.getCustomBuilderFactory();

        // A configured custom factory takes precedence over the default builder
        if (builderFactory.isPresent()) {
            // The factory returns a general builder that is cast here; a result that does not
            // implement Key$KeyBuilder throws ClassCastException at this line.
            return (Key$KeyBuilder)builderFactory.get().builder(config, Key$KeyDescriptor.INSTANCE);
        }

        return new Key$_KeyBuilderImpl(config);
    }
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

    @Override
    default public <B extends Builder> B toBuilder(IBuilderConfig config) {
        return AlfaUtils.toBuilder(config, this);
    }

    @Override
    default public <B extends Builder> B toBuilder() {
        // Both forms end in AlfaUtils.toBuilder and differ only in which config is passed.
        return toBuilder(BuilderConfig.getInstance());
    }

}
