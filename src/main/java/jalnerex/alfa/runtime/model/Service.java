/*
 * Defines the getter-only view of a Service record, which joins the MethodsContainer and
 * ModelBaseNode accessors. It adds static entry points that create a builder and default toBuilder
 * methods for copying a record back into one. Records come from Service$ServiceBuilder.build().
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

public interface Service extends com.jalnerex.alfa.runtime.Record, MethodsContainer, ModelBaseNode 
{

  @Override
  UdtVersionedName getContainerName();

  @Override
  MethodsContainerType getContainerType();

  @Override
  Map<String, Formal> getConstructorFormals();

  @Override
  Map<String, Method> getMethods();

  @Override
  Optional<Map<String,String>> getExtendedAttribs();

  @Override
  Optional<Map<String,Map<String,jalnerex.alfa.runtime.model.IExpression>>> getAnnotations();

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

  /**
   * Uses the shared BuilderConfig and always returns the default builder class; unlike
   * builder(config), it skips the custom-factory check, although build() still consults the
   * factory.
   */
  public static Service$ServiceBuilder builder() 
  {
    return new Service$_ServiceBuilderImpl();
  }

  /**
   * When the config has a custom factory, that factory supplies the builder and the result is cast
   * to Service$ServiceBuilder; otherwise the default builder is bound to config.
   */
  public static Service$ServiceBuilder builder(IBuilderConfig config) 
  {
  	if (config.getCustomBuilderFactory().isPresent())
  		return (Service$ServiceBuilder) config.getCustomBuilderFactory().get().builder(config,  Service$ServiceDescriptor.INSTANCE);
    return new Service$_ServiceBuilderImpl(config);
  }

  /**
   * Delegates the copy into a builder to AlfaUtils.toBuilder with the given config.
   */
  @Override
  default <B extends Builder> B toBuilder(IBuilderConfig config) 
  {
    return AlfaUtils.toBuilder(config, this);
  }

  /**
   * Uses the shared BuilderConfig instance, as builder() does.
   */
  @Override
  default <B extends Builder> B toBuilder() 
  {
    return toBuilder(BuilderConfig.getInstance());
  }

}
