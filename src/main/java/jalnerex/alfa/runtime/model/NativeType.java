/*
 * Declares the read-only view of a NativeType model node, whose getters match the builder's one
 * for one, plus static entry points for creating builders. builder() always yields the default
 * implementation, and builder(IBuilderConfig) first defers to a custom factory if the config
 * carries one. toBuilder works in the other direction, turning an existing value back into a
 * builder through AlfaUtils.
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

public interface NativeType extends com.jalnerex.alfa.runtime.Record, jalnerex.alfa.runtime.model.UdtBaseNode {


    @Override
    Optional<Map<String, String>> getExtendedAttribs();

    @Override
    Optional<Map<String, Map<String, IExpression>>> getAnnotations();

    @Override
    Optional<String> getDoc();

    @Override
    jalnerex.alfa.runtime.model.UdtVersionedName getName();

    @Override
    String getChecksum();

    @Override
    Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers();

    @Override
    jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source getSource();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.UdtVersionedName>> getReferencedInFieldTypeFrom();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.UdtDataType>> getIncludes();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.UdtDataType>> getScope();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.UdtVersionedName>> getIncludedFrom();

    @Override
    Optional<String> getModelId();

    @Override
    Map<String, jalnerex.alfa.runtime.model.Field> getAllFields();

    @Override
    Optional<jalnerex.alfa.runtime.model.UdtDataType> getExtends();

    @Override
    List<String> getLocalFieldNames();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.InheritedFields>> getInheritedFields();

    @Override
    boolean getIsSynthetic();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.Assert>> getAsserts();

    @Override
    Optional<List<jalnerex.alfa.runtime.model.Linkage>> getLinkages();

    String getAliasedType();

    public static NativeType$NativeTypeBuilder builder() {
        return new NativeType$_NativeTypeBuilderImpl();
    }

    public static NativeType$NativeTypeBuilder builder(IBuilderConfig config) {
        // When a custom factory is present, it is given the config and the NativeType descriptor
        // instance, and its result is cast. A factory that returns some other builder type
        // therefore fails here with a ClassCastException, and a null config fails on this call
        // with a NullPointerException.
        if (config.getCustomBuilderFactory().isPresent()) {
            return (NativeType$NativeTypeBuilder) 
                ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, NativeType$NativeTypeDescriptor.INSTANCE);
        }

        return new NativeType$_NativeTypeBuilderImpl(config);
    }

    @Override
    public default <B extends Builder> B toBuilder(IBuilderConfig config) {
        // The cast to B is unchecked: the caller chooses B, so a mismatch only surfaces where the
        // returned builder is used.
        return (B) AlfaUtils.toBuilder(config, this);
    }

    @Override
    public default <B extends Builder> B toBuilder() {
        // With no config given, the shared default from BuilderConfig.getInstance() is used.
        return toBuilder(BuilderConfig.getInstance());
    }
}
