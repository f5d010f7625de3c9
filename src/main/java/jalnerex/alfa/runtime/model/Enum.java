/*
 * Read-only record exposing, through getters, the nineteen properties that Enum$EnumBuilder sets,
 * with optional ones returned as Optional. The static builder methods create a new builder, either
 * the default implementation or one from a custom factory in the config, and toBuilder goes the
 * other way, turning an existing instance into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Optional;

public interface Enum extends com.jalnerex.alfa.runtime.Record, UdtBaseNode {
  Optional<java.util.Map<String, String>> getExtendedAttribs();

  Optional<java.util.Map<String, java.util.Map<String, IExpression>>> getAnnotations();

  Optional<String> getDoc();

  UdtVersionedName getName();

  String getChecksum();

  java.util.Set<ModifierType> getModifiers();

  Union__ModelBaseNode__Source getSource();

  Optional<java.util.List<UdtVersionedName>> getReferencedInFieldTypeFrom();

  Optional<java.util.List<UdtDataType>> getIncludes();

  Optional<java.util.List<UdtDataType>> getScope();

  Optional<java.util.List<UdtVersionedName>> getIncludedFrom();

  Optional<String> getModelId();

  java.util.Map<String, Field> getAllFields();

  Optional<UdtDataType> getExtends();

  java.util.List<String> getLocalFieldNames();

  Optional<java.util.List<InheritedFields>> getInheritedFields();

  boolean getIsSynthetic();

  Optional<java.util.List<Assert>> getAsserts();

  Optional<java.util.List<Linkage>> getLinkages();

  static Enum$EnumBuilder builder() {
    return new Enum$_EnumBuilderImpl();
  }

  static Enum$EnumBuilder builder(IBuilderConfig config) {
    // A custom factory is handed the Enum descriptor and its result is cast to Enum$EnumBuilder,
    // so a factory returning another builder type fails here with ClassCastException.
    if (config.getCustomBuilderFactory().isPresent()) {
      return (Enum$EnumBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, Enum$EnumDescriptor.INSTANCE);
    } else {
      return new Enum$_EnumBuilderImpl(config);
    }
  }

  /**
   * B is inferred at the call site and not checked here, so a mismatched type surfaces as
   * ClassCastException in the caller.
   */
  default <B extends Builder> B toBuilder(IBuilderConfig config) {
    return AlfaUtils.toBuilder(config, this);
  }

  /**
   * Uses the config returned by BuilderConfig.getInstance().
   */
  default <B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
  }
}
