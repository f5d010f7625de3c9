/*
 * Shared base for both the builder and the concrete record. It supplies equality, hashing, string
 * form, field access and validation for a type with no fields.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmt__Base__ {

  /**
   * Objects.hash with no arguments hashes an empty array, so every instance hashes to 1.
   */
  public int hashCode() {
      return Objects.hash();
    }

  public String toString() {
      return Utils.udtToString("jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt", new String[]{
      }, new Object[]{
      } );
    }

  public boolean equals(Object obj) {
      if (this == obj)
          return true;
      // Both sides must be the concrete class. With no fields to compare, any two concrete
      // instances are equal, while a builder equals only itself.
      if ((this instanceof Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete) == false || (obj instanceof Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete) == false)
          return false;
      Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete other = (Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtConcrete)obj;
      return true;
    }

  public void traverse(Visitor visitor) {
    
    }

  public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
      return Optional.empty();
    }

  public TypeDescriptor descriptor() {
      return Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor.INSTANCE;
    }

  /**
   * No field exists, so every name throws.
   */
  public Object get(String fieldName) {
      switch (fieldName){
      default:
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName); 
      }
    }

  /**
   * There is nothing to check, so validation on build always passes.
   */
  public void validate(IBuilderConfig config) {
    
    }
}
