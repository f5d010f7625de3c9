/*
 * Declares the mutable builder for a Method. Setters return the builder so calls can be chained,
 * statements can be appended one at a time or in bulk, and build() produces the Method. It also
 * inherits the ExtendedAttribs builder contract.
 */
package jalnerex.alfa.runtime.model;

import java.util.Map;
import java.util.Optional;

public interface Method$MethodBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder, jalnerex.alfa.runtime.model.ExtendedAttribs.ExtendedAttribsBuilder {

  Method$MethodBuilder setExtendedAttribs(Optional<Map<java.lang.String, java.lang.String>> val);
  Method$MethodBuilder setExtendedAttribs(Map<java.lang.String, java.lang.String> v);
  Optional<Map<java.lang.String, java.lang.String>> getExtendedAttribs();
  Method$MethodBuilder setSignature(jalnerex.alfa.runtime.model.MethodSignature val);
  jalnerex.alfa.runtime.model.MethodSignature getSignature();
  Method$MethodBuilder addStatements(Statement el);
  Method$MethodBuilder addAllStatements(java.util.List<Statement> el);
  java.util.List<Statement> getStatements();

  Method build();
}
