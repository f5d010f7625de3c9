/*
 * Holds the thirteen attribute values shared by the PathItem builder and record as public Optional
 * fields, which both subclasses read and write directly. Besides plain getters, it offers
 * name-based lookup through get(String) and nested validation that walks present operations and
 * servers. It also gives value-based equals, hashCode and toString over all thirteen fields in one
 * fixed order. The no-argument constructor leaves every field null until a builder's setters fill
 * them, and the full constructor is used by the concrete record.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public abstract class PathItem$_PathItem__Base__ {
  /**
   * Fields are public and mutable, and the getters return these references directly rather than
   * copies.
   */
  public Optional<String> _ref;
  public Optional<String> _summary;
  public Optional<String> _description;
  public Optional<Operation> _get;
  public Optional<Operation> _put;
  public Optional<Operation> _post;
  public Optional<Operation> _delete;
  public Optional<Operation> _options;
  public Optional<Operation> _head;
  public Optional<Operation> _patch;
  public Optional<Operation> _trace;
  public Optional<List<Server>> _servers;
  public Optional<List<Union__PathItem__parameters2>> _parameters;

  public PathItem$_PathItem__Base__() {}

  /**
   * Stores each argument as given, with no null check or copy. A null argument leaves that getter
   * returning null instead of an Optional.
   */
  public PathItem$_PathItem__Base__(
            java.util.Optional<String> ref,
          java.util.Optional<String> summary,
          java.util.Optional<String> description,
          java.util.Optional<Operation> get,
          java.util.Optional<Operation> put,
          java.util.Optional<Operation> post,
          java.util.Optional<Operation> delete,
          java.util.Optional<Operation> options,
          java.util.Optional<Operation> head,
          java.util.Optional<Operation> patch,
          java.util.Optional<Operation> trace,
          java.util.Optional<java.util.List<Server>> servers,
          java.util.Optional<java.util.List<Union__PathItem__parameters2>> parameters) {

      this._ref = ref;
    this._summary = summary;
    this._description = description;
    this._get = get;
    this._put = put;
    this._post = post;
    this._delete = delete;
    this._options = options;
    this._head = head;
    this._patch = patch;
    this._trace = trace;
    this._servers = servers;
    this._parameters = parameters;
  }

  public java.util.Optional<String> getRef() {
    return this._ref;
  }

  public java.util.Optional<String> getSummary() {
    return this._summary;
  }

  public java.util.Optional<String> getDescription() {
    return this._description;
  }

  public java.util.Optional<Operation> getGet() {
    return this._get;
  }

  public java.util.Optional<Operation> getPut() {
    return this._put;
  }

  public java.util.Optional<Operation> getPost() {
    return this._post;
  }

  public java.util.Optional<Operation> getDelete() {
    return this._delete;
  }

  public java.util.Optional<Operation> getOptions() {
    return this._options;
  }

  public java.util.Optional<Operation> getHead() {
    return this._head;
  }

  public java.util.Optional<Operation> getPatch() {
    return this._patch;
  }

  public java.util.Optional<Operation> getTrace() {
    return this._trace;
  }

  public java.util.Optional<java.util.List<Server>> getServers() {
    return this._servers;
  }

  public java.util.Optional<java.util.List<Union__PathItem__parameters2>> getParameters() {
    return this._parameters;
  }

   /**
    * PathItem has no key, so this always returns Optional.empty().
    */
   public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
     return Optional.empty();
   }

   public TypeDescriptor descriptor() {
     return PathItem$PathItemDescriptor.INSTANCE;
   }

   /**
    * Looks up an attribute by the same lower-case names that the builder's modify accepts and
    * returns the stored Optional itself, empty or not. Unknown names throw AlfaRuntimeException
    * without a constraint type, unlike modify.
    */
   public Object get(String attr) {
     switch(attr) {
     case "ref":
             return _ref;
     case "summary":
             return _summary;
     case "description":
             return _description;
     case "get":
             return _get;
     case "put":
             return _put;
     case "post":
             return _post;
     case "delete":
             return _delete;
     case "options":
             return _options;
     case "head":
             return _head;
     case "patch":
             return _patch;
     case "trace":
             return _trace;
     case "servers":
             return _servers;
     case "parameters":
             return _parameters;
       default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + attr);
     }
   }

   /**
    * Calls validate with the same configuration on each present operation among get, put, post,
    * delete, options, head, patch and trace, then on every server. An empty Optional skips its
    * check. For example, a servers list of three entries validates indices 0, 1 and 2, while an
    * empty list validates nothing. A null list element throws NullPointerException.
    */
   public void validate(IBuilderConfig builderConfig) {
          if (this.getGet().isPresent()) {        this.getGet().get().validate(builderConfig);     }
        if (this.getPut().isPresent()) {        this.getPut().get().validate(builderConfig);     }
        if (this.getPost().isPresent()) {        this.getPost().get().validate(builderConfig);     }
        if (this.getDelete().isPresent()) {        this.getDelete().get().validate(builderConfig);     }
        if (this.getOptions().isPresent()) {        this.getOptions().get().validate(builderConfig);     }
        if (this.getHead().isPresent()) {        this.getHead().get().validate(builderConfig);     }
        if (this.getPatch().isPresent()) {        this.getPatch().get().validate(builderConfig);     }
        if (this.getTrace().isPresent()) {        this.getTrace().get().validate(builderConfig);     }
        if (this.getServers().isPresent()) {          java.util.stream.IntStream.range(0, this.getServers().get().size()).forEach(i -> {            this.getServers().get().get(i).validate(builderConfig);          });        }

   }

   public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {

   }

  /**
   * Hashes all thirteen fields in the same order equals compares them, so records equal under
   * equals get equal hash codes.
   */
  public int hashCode() { return Objects.hash( _ref, _summary, _description, _get, _put, _post, _delete, _options, _head, _patch, _trace, _servers, _parameters ); }

  /**
   * Field names and values are paired by position, so both arrays must keep the same order.
   */
  public String toString() {
      return Utils.udtToString("jalnerex.alfa.runtime.model.openapi.PathItem", new String[]{ "ref", "summary", "description", "get", "put", "post", "delete", "options", "head", "patch", "trace", "servers", "parameters" }, new Object[]{ _ref, _summary, _description, _get, _put, _post, _delete, _options, _head, _patch, _trace, _servers, _parameters });
  }

  /**
   * Apart from the same-reference case, this is true only when both this and obj are
   * PathItem$_PathItemConcrete instances with equal fields. A builder therefore never equals a
   * record holding the same values. Neither does a record from a custom factory unless it is that
   * class.
   */
  public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(this instanceof PathItem$_PathItemConcrete) || !(obj instanceof PathItem$_PathItemConcrete)) return false;
      PathItem$_PathItemConcrete rhs = (PathItem$_PathItemConcrete) obj;
      return (
      Objects.equals( this._ref, rhs._ref) &&
      Objects.equals( this._summary, rhs._summary) &&
      Objects.equals( this._description, rhs._description) &&
      Objects.equals( this._get, rhs._get) &&
      Objects.equals( this._put, rhs._put) &&
      Objects.equals( this._post, rhs._post) &&
      Objects.equals( this._delete, rhs._delete) &&
      Objects.equals( this._options, rhs._options) &&
      Objects.equals( this._head, rhs._head) &&
      Objects.equals( this._patch, rhs._patch) &&
      Objects.equals( this._trace, rhs._trace) &&
      Objects.equals( this._servers, rhs._servers) &&
      Objects.equals( this._parameters, rhs._parameters) &&
      true);
  }

}
