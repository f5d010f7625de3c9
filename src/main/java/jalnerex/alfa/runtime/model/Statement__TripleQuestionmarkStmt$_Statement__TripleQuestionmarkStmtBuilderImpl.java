/*
 * Builder for the field-less record. It tracks missing mandatory fields in a bit set that starts
 * empty and rejects every field name passed to modify. On build it checks that nothing is missing,
 * then creates the record through the config's custom factory or, if there is none, the concrete
 * class. Validation runs only when the config asks for it.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl extends Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmt__Base__ implements Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder {

  private final IBuilderConfig __builderConfig;

  Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl() {
      this(BuilderConfig.getInstance());
    }

  Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl(IBuilderConfig builderConfig) {
      __builderConfig = builderConfig;
      // A zero-size bit set and the empty range 0 to 0 mean no field starts out marked missing, so
      // the mandatory-field check in build has nothing to report.
      __missingFields = new BitSet(0);
      __missingFields.set(0, 0);
    }

  protected IBuilderConfig builderConfig() {
      return this.__builderConfig;
    }

  public TypeDescriptor descriptor() {
      return Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.INSTANCE;
    }

  /**
   * The record has no fields, so any name, for example "x", throws an unknown-field error.
   */
  public void modify(String fieldName, Object value) {
      switch (fieldName){
      default:
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName); 
      }
    }

  public Statement__TripleQuestionmarkStmt build() {
      Utils.assertMandatoryFieldsSet(this.builderConfig(), __missingFields, 0, Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.INSTANCE);
      Statement__TripleQuestionmarkStmt __target__;
      // A custom factory in the config takes precedence. It receives the config and this type's
      // descriptor, and its result is cast to the record type.
      if (this.builderConfig().getCustomBuilderFactory().isPresent()) {
          __target__ = (Statement__TripleQuestionmarkStmt)((IBuilderFactory)this.builderConfig().getCustomBuilderFactory().get()).create(this.builderConfig(), this.descriptor());
        } else {
          __target__ = new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete();
        }
      if (this.builderConfig().shouldValidateOnBuild()) {
          __target__.validate(builderConfig());
        }
      return __target__;
    }

  private BitSet __missingFields;    private void clearMissingFlag(short fieldId) {
      __missingFields.clear((int)fieldId);
    }

  public String toString() {
      return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt", new String[]{
      }, new Object[]{
      } );
    }
}
