/*
 * Read-only view of a PathItem record with thirteen optional attributes. It adds static entry
 * points that create a builder and default methods that turn an existing record back into one.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Optional;

public interface PathItem extends Record {
  public Optional<String> getRef();

  public Optional<String> getSummary();

  public Optional<String> getDescription();

  public Optional<Operation> getGet();

  public Optional<Operation> getPut();

  public Optional<Operation> getPost();

  public Optional<Operation> getDelete();

  public Optional<Operation> getOptions();

  public Optional<Operation> getHead();

  public Optional<Operation> getPatch();

  public Optional<Operation> getTrace();

  public Optional<List<Server>> getServers();

  public Optional<List<Union__PathItem__parameters2>> getParameters();

  public static PathItem$PathItemBuilder builder() {
    return new PathItem$_PathItemBuilderImpl();
  }

  /**
   * With a custom builder factory in the configuration, that factory's builder is cast to
   * PathItem$PathItemBuilder. Otherwise the default implementation is created with this
   * configuration.
   */
  public static PathItem$PathItemBuilder builder(IBuilderConfig builderConfig) {
    if(builderConfig.getCustomBuilderFactory().isPresent()) {
               return (PathItem$PathItemBuilder) builderConfig.getCustomBuilderFactory().get().builder(builderConfig, PathItem$PathItemDescriptor.INSTANCE);
       }
       return new PathItem$_PathItemBuilderImpl(builderConfig);
  }

  /**
   * The builder type B is chosen by the caller and is not checked here. The no-argument form below
   * uses the shared BuilderConfig instance.
   */
  public default <B extends Builder> B toBuilder(IBuilderConfig builderConfig) {
    return AlfaUtils.toBuilder(builderConfig, this);
  }

  public default <B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
  }
}
