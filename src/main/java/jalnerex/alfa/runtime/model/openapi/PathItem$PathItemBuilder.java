/*
 * Declares the chainable builder contract for PathItem records. It covers thirteen optional
 * attributes, each reachable through an Optional-taking setter, a plain-value setter and a getter,
 * and it ends with build(). Every setter returns the builder itself so calls can be chained.
 * Getters let code read back what has been set before building. Implementations also carry the
 * AlfaObject and Builder behaviour from the runtime.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

public interface PathItem$PathItemBuilder extends AlfaObject, Builder {
  /**
   * Both overloads of a setter write the same attribute. In PathItem$_PathItemBuilderImpl the
   * plain overload wraps its argument with Optional.ofNullable, so passing null there leaves the
   * attribute empty.
   */
  public PathItem$PathItemBuilder setRef(Optional<String> value) ;

  public PathItem$PathItemBuilder setRef(String value);

  public Optional<String> getRef() ;

  public PathItem$PathItemBuilder setSummary(Optional<String> value) ;

  public PathItem$PathItemBuilder setSummary(String value);

  public Optional<String> getSummary() ;

  public PathItem$PathItemBuilder setDescription(Optional<String> value) ;

  public PathItem$PathItemBuilder setDescription(String value);

  public Optional<String> getDescription() ;

  public PathItem$PathItemBuilder setGet(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setGet(Operation value);

  public Optional<Operation> getGet() ;

  public PathItem$PathItemBuilder setPut(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setPut(Operation value);

  public Optional<Operation> getPut() ;

  public PathItem$PathItemBuilder setPost(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setPost(Operation value);

  public Optional<Operation> getPost() ;

  public PathItem$PathItemBuilder setDelete(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setDelete(Operation value);

  public Optional<Operation> getDelete() ;

  public PathItem$PathItemBuilder setOptions(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setOptions(Operation value);

  public Optional<Operation> getOptions() ;

  public PathItem$PathItemBuilder setHead(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setHead(Operation value);

  public Optional<Operation> getHead() ;

  public PathItem$PathItemBuilder setPatch(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setPatch(Operation value);

  public Optional<Operation> getPatch() ;

  public PathItem$PathItemBuilder setTrace(Optional<Operation> value) ;

  public PathItem$PathItemBuilder setTrace(Operation value);

  public Optional<Operation> getTrace() ;

  /**
   * Servers and parameters hold whole lists, and a setter call replaces any list set earlier
   * rather than appending to it.
   */
  public PathItem$PathItemBuilder setServers(Optional<List<Server>> value) ;

  public PathItem$PathItemBuilder setServers(List<Server> value);

  public Optional<List<Server>> getServers() ;

  public PathItem$PathItemBuilder setParameters(Optional<List<Union__PathItem__parameters2>> value) ;

  public PathItem$PathItemBuilder setParameters(List<Union__PathItem__parameters2> value);

  public Optional<List<Union__PathItem__parameters2>> getParameters() ;

  /**
   * Produces the PathItem from the values currently held. The shown implementation may also run
   * validation, depending on the builder configuration.
   */
  public PathItem build();
}
