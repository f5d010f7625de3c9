/*
 * Describes the field-less triple-question-mark record to the runtime: its type name, a
 * record-kind type reference, and empty maps of asserts and field metadata. A single shared
 * instance is built when the class loads, and the descriptor() methods of the builder and the
 * record both return it. Every field lookup, by name or id, finds nothing. Builders it hands out
 * come straight from the builder implementation.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

public final class Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor extends DefaultTypeDescriptor {
  /**
   * Must stay above INSTANCE, because static fields initialise in textual order and constructing
   * INSTANCE reads this name to build the type reference; declared below INSTANCE, it would still
   * be null at that point.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt";

  public static Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor INSTANCE = new Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor();

  private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.TYPE_NAME).build();

  public Optional<BiConsumer<Statement__TripleQuestionmarkStmt, DataConsumer>> getFieldSupplier(String fieldName) {
      return this._fieldsMeta_.get(fieldName).getSupplier();
    }

  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
      return this._fieldsMeta_.get(fieldName).getConsumer();
    }

  public boolean hasBuilder() {
      return true;
    }

  public boolean convertableToBuilder() {
      return true;
    }

  public Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder builder() {
      return new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl();
    }

  /**
   * Unlike the record interface's static builder, this ignores any custom builder factory for
   * creating the builder; the config is only passed on, and the builder consults it when build
   * runs.
   */
  public Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder builder(IBuilderConfig builderConfig) {
      return new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl(builderConfig);
    }

  /**
   * Instance field initialisers, including the assert and field metadata maps below, run before
   * this body, so init in the base class already sees them set.
   */
  public Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor(){
      super.init();
    }

  protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$1(this));

  protected Map<String, FieldMeta<Statement__TripleQuestionmarkStmt>> _fieldsMeta_ = Collections.unmodifiableMap(new Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$2(this));

  public UdtDataType getUdtDataType() {
      return this._asUdtType_;
    }

  public Map<String, Assert> getAsserts() {
      return this._asserts_;
    }

  public Map<String, FieldMeta<Statement__TripleQuestionmarkStmt>> getAllFieldsMeta() {
      return this._fieldsMeta_;
    }

  public Optional<TypeDescriptor> getEntityKeyModel() {
      return Optional.empty();
    }

  /**
   * With no fields there are no ids, so every id falls to the default case and throws; for
   * example, fieldIdName(0) fails with "Unknown field id 0".
   */
  public String fieldIdName(int id) {
      switch (id){
      default:
        throw new AlfaRuntimeException("Unknown field id " + id); 
      }
    }

  public boolean hasAbstractTypeFieldsInClosure() {
      return false;
    }

  public Set<String> getImmediateDescendants() {
      return Collections.emptySet();
    }

  public Optional<Map<String, Expression>> getAnnotations() {
      return Optional.empty();
    }

  /**
   * Returns a new empty set on each call, so a caller that adds to it does not affect later
   * callers.
   */
  public Set<ModifierType> getModifiers() {
      return new Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor$3(this);
    }

  public String getChecksum() {
      return "2f903e16:";
    }
}
