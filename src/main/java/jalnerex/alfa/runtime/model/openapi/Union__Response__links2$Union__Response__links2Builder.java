/*
 * Fluent builder contract for the union: each setter returns the builder so calls chain, and build
 * returns the finished union value.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

/**
 * Model model.openapi.Union__Response__links2
 */
public interface 
Union__Response__links2$Union__Response__links2Builder
  extends 
  AlfaObject
  , Builder

{
  Union__Response__links2 build();
  Union__Response__links2$Union__Response__links2Builder setLink(Link value);
  Union__Response__links2$Union__Response__links2Builder setReference(SchemaDef value);




}
