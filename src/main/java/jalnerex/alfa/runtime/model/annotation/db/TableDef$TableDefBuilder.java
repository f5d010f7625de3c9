/*
 * Declares the chainable builder for table definition records: each setter or adder returns the
 * builder, getters read back what has been gathered so far, and build yields the finished
 * TableDef. Name and schema take either an Optional or a plain string. The queryable, partition,
 * cluster and option sets grow through single add or bulk addAll calls, and indexes map a key to a
 * set of strings through put or putAll.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

public interface TableDef$TableDefBuilder extends AlfaObject, Builder {
  TableDef$TableDefBuilder setName(Optional<String> optional);  
  TableDef$TableDefBuilder setName(String v);  
  Optional<String> getName();  
  TableDef$TableDefBuilder setSchema(Optional<String> optional);  
  TableDef$TableDefBuilder setSchema(String v);  
  Optional<String> getSchema();  
  TableDef$TableDefBuilder setPayloadColumnName(String v);  
  String getPayloadColumnName();  
  TableDef$TableDefBuilder setStorageMode(StorageMode v);  
  StorageMode getStorageMode();  
  TableDef$TableDefBuilder addQueryable(String x);  
  TableDef$TableDefBuilder addAllQueryable(Set<String> x);  
  Set<String> getQueryable();  
  TableDef$TableDefBuilder putIndexes(String key, Set<String> v);  
  TableDef$TableDefBuilder putAllIndexes(Map<String, Set<String>> m);  
  Map<String,Set<String>> getIndexes();  
  TableDef$TableDefBuilder addPartitionFields(String x);  
  TableDef$TableDefBuilder addAllPartitionFields(Set<String> x);  
  Set<String> getPartitionFields();  
  TableDef$TableDefBuilder addClusterFields(String x);  
  TableDef$TableDefBuilder addAllClusterFields(Set<String> x);  
  Set<String> getClusterFields();  
  TableDef$TableDefBuilder setPartitionExpression(String v);  
  String getPartitionExpression();  
  TableDef$TableDefBuilder addOptions(String x);  
  TableDef$TableDefBuilder addAllOptions(Set<String> x);  
  Set<String> getOptions();  

  /**
   * Redeclares Builder's build with TableDef as the result type, so callers get a TableDef without
   * casting.
   */
  @Override 
  TableDef build();
}
