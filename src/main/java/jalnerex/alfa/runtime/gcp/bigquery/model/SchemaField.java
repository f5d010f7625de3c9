package jalnerex.alfa.runtime.gcp.bigquery.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.Record;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;

import java.util.List;
import java.util.Optional;

/**
 * A field in a BigQuery Schema
 */
public interface SchemaField extends Record {
  /**
   *
   * @return Field name
   */
  String getName();

  /**
   *
   * @return Field type
   */
  FieldType getType();

  /**
   *
   * @return Field mode
   */
  ModeType getMode();

  /**
   *
   * @return Field description. Can be omitted.
   */
  Optional<String> getDescription();

  /**
   *
   * @return Nested fields, if any
   */
  Optional<List<SchemaField>> getFields();

  /**
   *
   * @return Field precision, if any
   */
  Optional<Integer> getPrecision();

  /**
   *
   * @return Field scale, if any
   */
  Optional<Integer> getScale();

  /**
   *
   * @return Field maximum length, if any
   */
  Optional<Integer> getMax_length();

  /**
   * Returns a builder with default configuration. Unlike the overload that takes a config, it
   * never consults a custom builder factory.
   */
  static SchemaField$SchemaFieldBuilder builder() {
    return new SchemaField$_SchemaFieldBuilderImpl();
  }

  /**
   * When the config carries a custom builder factory, that factory creates the builder, and its
   * result is cast to SchemaField$SchemaFieldBuilder. A factory returning any other type fails
   * with a ClassCastException here.
   */
  static SchemaField$SchemaFieldBuilder builder(IBuilderConfig that) {
    if (that.getCustomBuilderFactory().isPresent())
      return (SchemaField$SchemaFieldBuilder) ((IBuilderFactory) that.getCustomBuilderFactory().get()).builder(
          that, SchemaField$SchemaFieldDescriptor.INSTANCE);

    return new SchemaField$_SchemaFieldBuilderImpl(that);
  }

  /**
   * The caller picks B, and the cast is unchecked. A mismatch only surfaces as a
   * ClassCastException where the result is used.
   */
  default <B extends Builder> B toBuilder(IBuilderConfig config) {
    return (B) AlfaUtils.toBuilder(config, this);
  }

  /**
   * Uses the shared BuilderConfig instance, so any custom builder factory it holds applies here
   * too.
   */
  default <B extends Builder> B toBuilder() {
    return toBuilder(BuilderConfig.getInstance());
  }

}
