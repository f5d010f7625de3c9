/*
 * Read-only record interface for a tuple data type, exposing six fields. It also provides static
 * factories for its builder and a default conversion back to a builder. builder(cfg) prefers a
 * custom factory from the config, passing it the shared descriptor, and otherwise creates the
 * default builder implementation.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.Map;
import java.util.Optional;

@SuppressWarnings("all")
public interface TupleDataType extends com.jalnerex.alfa.runtime.Record, IAnnotated, IDataType {
  public Optional<Map<String, Map<String, IExpression>>> getAnnotations();

  public Optional<Map<String, String>> getExtendedAttribs();

  public Optional<String> getTypeDefName();

  public String getSynthFullyQualifiedName();

  public Map<String, Field> getFields();

  public boolean getSyntheticFieldNames();

  public static TupleDataType$TupleDataTypeBuilder builder(IBuilderConfig cfg) {
    if (cfg.getCustomBuilderFactory().isPresent()) {
      // The factory's result is cast to the builder interface. A custom factory must therefore
      // return an object implementing it, or this line throws ClassCastException.
      return (TupleDataType$TupleDataTypeBuilder) ((IBuilderFactory) cfg.getCustomBuilderFactory().get()).builder(cfg, TupleDataType$TupleDataTypeDescriptor.INSTANCE);
    }
    return new TupleDataType$_TupleDataTypeBuilderImpl(cfg);
  }

  public static TupleDataType$TupleDataTypeBuilder builder() {
    return new TupleDataType$_TupleDataTypeBuilderImpl();
  }

  public default <B extends Builder> B toBuilder(IBuilderConfig cfg) {
    return AlfaUtils.toBuilder(cfg,this);
  }

  public default <B extends Builder> B toBuilder() {
    // Falls back to the shared default BuilderConfig instance.
    return toBuilder(BuilderConfig.getInstance());
  }

}
