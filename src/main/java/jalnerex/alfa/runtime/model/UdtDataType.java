/*
 * Defines the read-only view of a user-defined data type reference. It carries a required fully
 * qualified name and meta kind, plus an optional type-definition name, version, extended
 * attributes and type arguments. Static builder factories create builders, and the default
 * toBuilder methods turn an existing record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface UdtDataType
    extends com.jalnerex.alfa.runtime.Record, IDataType {
    Optional<Map<String, String>> getExtendedAttribs();

    Optional<String> getTypeDefName();

    String getFullyQualifiedName();

    UdtMetaType getUdtType();

    Optional<Integer> getVersion();

    Optional<Map<String, IDataType>> getTypeArguments();


    static UdtDataType$UdtDataTypeBuilder builder() {
        return new UdtDataType$_UdtDataTypeBuilderImpl();
    }

    static UdtDataType$UdtDataTypeBuilder builder(IBuilderConfig builderConfig) {
        // A custom builder factory in the config takes precedence. It receives the shared
        // descriptor INSTANCE, and its result is cast, so it must return a UdtDataType builder or
        // a ClassCastException follows.
        Optional<IBuilderFactory> cf = builderConfig.getCustomBuilderFactory();
        if (cf.isPresent()) {
            IBuilderFactory bf = cf.get();
            return (UdtDataType$UdtDataTypeBuilder) bf.builder(builderConfig, UdtDataType$UdtDataTypeDescriptor.INSTANCE);
        }
        else
            return new UdtDataType$_UdtDataTypeBuilderImpl(builderConfig);
    }

    default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
        return AlfaUtils.toBuilder(builderConfig, this);
    }

    /**
     * Uses the global BuilderConfig instance; the cast to B is unchecked, so the caller's chosen
     * builder type is not verified here.
     */
    default <B extends Builder> B toBuilder() {
        return (B) toBuilder(BuilderConfig.getInstance());
    }

}
