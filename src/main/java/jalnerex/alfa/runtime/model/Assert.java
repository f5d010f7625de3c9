/*
 * Read-only view of an Assert record: a methods container that adds a name and an assert-all flag.
 * Instances come from builders: the static factories choose between a config-supplied factory and
 * the default implementation, and toBuilder turns an existing instance back into a builder through
 * AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

public interface Assert extends com.jalnerex.alfa.runtime.Record, MethodsContainer {

  @Override
  public Optional<Map<String,String>> getExtendedAttribs();

  @Override
  public Optional<Map<String,Map<String,IExpression>>> getAnnotations();

  @Override
  public Optional<String> getDoc();

  @Override
  public UdtVersionedName getContainerName();

  @Override
  public MethodsContainerType getContainerType();

  @Override
  public Map<String,Formal> getConstructorFormals();

  @Override
  public Map<String,Method> getMethods();

  public String getName();

  public boolean getIsAssertAll();

  public static Assert$AssertBuilder builder() {
    return new Assert$_AssertBuilderImpl();
  }

  public static Assert$AssertBuilder builder(IBuilderConfig config) {
    // A custom factory receives the config plus the Assert descriptor, and its result is cast to
    // the Assert builder type.
    if (config.getCustomBuilderFactory().isPresent()) {
      return (Assert$AssertBuilder)((IBuilderFactory)config.getCustomBuilderFactory().get()).builder(config, Assert$AssertDescriptor.INSTANCE);
    } else {
      return new Assert$_AssertBuilderImpl(config);
    }
  }

  @Override
  default <B extends Builder> B toBuilder(IBuilderConfig config) {
    return AlfaUtils.toBuilder(config, this);
  }

  @Override
  default <B extends Builder> B toBuilder() {
    // Falls back to the shared BuilderConfig instance.
    return this.toBuilder(BuilderConfig.getInstance());
  }
}
