/*
 * Read-only contract for a built Block: five plain getters (type, category, colour, tooltip,
 * helpUrl) and nineteen Optional ones. It adds static factories that hand out a
 * Block$BlockBuilder, and defaults that turn an existing Block back into a builder through
 * AlfaUtils.toBuilder.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Optional;

public interface Block extends Record {
  String getType();

  String getCategory();

  Optional<String> getMessage0();

  Optional<List<BlockBodyArg>> getArgs0();

  Optional<String> getMessage1();

  Optional<List<BlockBodyArg>> getArgs1();

  Optional<String> getMessage2();

  Optional<List<BlockBodyArg>> getArgs2();

  Optional<String> getMessage3();

  Optional<List<BlockBodyArg>> getArgs3();

  Optional<String> getMessage4();

  Optional<List<BlockBodyArg>> getArgs4();

  Optional<String> getMessage5();

  Optional<List<BlockBodyArg>> getArgs5();

  int getColour();

  String getTooltip();

  String getHelpUrl();

  Optional<String> getPreviousStatement();

  Optional<String> getNextStatement();

  Optional<Boolean> getInputsInline();

  Optional<String> getOutput();

  Optional<String> getStyle();

  Optional<String> getMutator();

  Optional<List<String>> getExtensions();

  /**
   * Always returns the default implementation with the shared BuilderConfig. A custom factory in
   * that config is not asked for the builder here, though build() still consults it.
   */
  static Block$BlockBuilder builder() {
    return new Block$_BlockBuilderImpl();
  }

  /**
   * With a custom factory present, the factory supplies the builder and its result is cast to
   * Block$BlockBuilder; otherwise the default implementation is bound to builderConfig.
   */
  static Block$BlockBuilder builder(IBuilderConfig builderConfig) {
    if (builderConfig.getCustomBuilderFactory().isPresent()) {
      return (Block$BlockBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, Block$BlockDescriptor.INSTANCE);
    }

    return new Block$_BlockBuilderImpl(builderConfig);
  }

  /**
   * B is inferred from the call site, so the compiler does not check that the returned builder
   * matches it.
   */
  default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) { return AlfaUtils.toBuilder(builderConfig, this); }

  default <B extends Builder> B toBuilder() { return toBuilder(BuilderConfig.getInstance()); }

}
