/*
 * Public record type holding a string type and a map of named PathElement values. It offers static
 * entry points to builders and a default way to turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;

public interface UdtObject extends Record {   

  public String getType();

  public Map<String,PathElement> getPaths();

  /**
   * Always creates the default builder with the default config and never consults a custom
   * factory.
   */
  public static UdtObject$UdtObjectBuilder builder() {
      return new UdtObject$_UdtObjectBuilderImpl();
  }

  public static UdtObject$UdtObjectBuilder builder(IBuilderConfig cfg) {
      // When the config names a custom builder factory, that factory supplies the builder;
      // otherwise the default builder is created and keeps cfg.
      if (cfg.getCustomBuilderFactory().isPresent()) {
          IBuilderFactory f = cfg.getCustomBuilderFactory().get();
          return (UdtObject$UdtObjectBuilder)f.builder(cfg, UdtObject$UdtObjectDescriptor.INSTANCE);
      }
      return new UdtObject$_UdtObjectBuilderImpl(cfg);
  }

  default <B extends Builder> B  toBuilder(IBuilderConfig cfg) {
      return AlfaUtils.toBuilder(cfg, this);
  }

  /**
   * Uses the default BuilderConfig instance.
   */
  default <B extends Builder> B toBuilder() {
      return toBuilder(BuilderConfig.getInstance());
  }

}
