/*
 * Declares the public view of a Method record, a signature plus a list of statements with optional
 * string attributes, and the static entry points that create builders for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface Method extends com.jalnerex.alfa.runtime.Record, jalnerex.alfa.runtime.model.ExtendedAttribs {
  @Override
  Optional<Map<String, String>> getExtendedAttribs();
  jalnerex.alfa.runtime.model.MethodSignature getSignature();
  java.util.List<jalnerex.alfa.runtime.model.Statement> getStatements();
  static Method$MethodBuilder builder() {
    return new Method$_MethodBuilderImpl();
  }
  /**
   * A custom builder factory in the config takes precedence; the standard
   * Method$_MethodBuilderImpl is created only when there is none.
   */
  static Method$MethodBuilder builder(IBuilderConfig config) {
    if (config.getCustomBuilderFactory().isPresent()) {
      return (Method$MethodBuilder) config.getCustomBuilderFactory().get().builder(config, Method$MethodDescriptor.INSTANCE);
    }
    return new Method$_MethodBuilderImpl(config);
  }
  default <B extends Builder> B toBuilder(IBuilderConfig config) {return AlfaUtils.toBuilder(config, this);}
  /**
   * Uses the shared default BuilderConfig instance.
   */
  default <B extends Builder> B toBuilder() {return toBuilder(BuilderConfig.getInstance());}
}
