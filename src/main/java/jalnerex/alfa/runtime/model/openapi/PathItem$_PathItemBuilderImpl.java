/*
 * Implements the PathItem builder on top of the shared base class, so the thirteen fields it fills
 * are the same public fields the built record carries. A BitSet tracks which attribute indices
 * have not yet been assigned, and every setter clears its own bit. build() hands that set to
 * Utils.assertMandatoryFieldsSet and then creates the record, either through a custom builder
 * factory from the configuration or as PathItem$_PathItemConcrete. The record is validated
 * afterwards when the configuration asks for it, and modify offers name-based setting for generic
 * callers.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.utils.Utils;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class PathItem$_PathItemBuilderImpl
    extends PathItem$_PathItem__Base__
    implements PathItem$PathItemBuilder {
  /**
   * Configuration fixed at construction. It decides the custom factory and the validate-on-build
   * behaviour used by build().
   */
  private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
  /**
   * A set bit i means attribute i has not been assigned. Indices 0 to 12 follow the field order
   * ref, summary, description, get, put, post, delete, options, head, patch, trace, servers,
   * parameters.
   */
  private java.util.BitSet __missingFields;

  /**
   * Package-private, so callers outside this package go through PathItem.builder(). This
   * constructor uses the shared BuilderConfig instance.
   */
  PathItem$_PathItemBuilderImpl() {
    this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
  }

  PathItem$_PathItemBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {
    this.__builderConfig = builderConfig;
    // All 13 bits start set, and the setter calls below then clear every one of them. Each
    // attribute therefore begins as Optional.empty() rather than null, and no bit remains set when
    // the constructor returns.
    this.__missingFields = new java.util.BitSet(13);
    __missingFields.set(0, 13);
          setRef(java.util.Optional.empty());
      setSummary(java.util.Optional.empty());
      setDescription(java.util.Optional.empty());
      setGet(java.util.Optional.empty());
      setPut(java.util.Optional.empty());
      setPost(java.util.Optional.empty());
      setDelete(java.util.Optional.empty());
      setOptions(java.util.Optional.empty());
      setHead(java.util.Optional.empty());
      setPatch(java.util.Optional.empty());
      setTrace(java.util.Optional.empty());
      setServers(java.util.Optional.empty());
      setParameters(java.util.Optional.empty());
          }

  protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
    return this.__builderConfig;
     }

  @Override
  public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
    return PathItem$PathItemDescriptor.INSTANCE;
  }

  /**
   * The Optional overloads pass the field name with the value to AlfaUtils.notNull before storing
   * it. Each setter then clears its own bit and returns this for chaining.
   */
  public PathItem$PathItemBuilder setRef(java.util.Optional<String> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Ref", value);
    this._ref = value;
    clearMissingFlag((short) 0);
    return this;
  }

  /**
   * The plain-value overloads wrap with Optional.ofNullable, so setRef(null) stores
   * Optional.empty() and still clears bit 0.
   */
  public PathItem$PathItemBuilder setRef(String value) {
    this._ref = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 0);
    return this;
  }

  public PathItem$PathItemBuilder setSummary(java.util.Optional<String> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Summary", value);
    this._summary = value;
    clearMissingFlag((short) 1);
    return this;
  }

  public PathItem$PathItemBuilder setSummary(String value) {
    this._summary = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 1);
    return this;
  }

  public PathItem$PathItemBuilder setDescription(java.util.Optional<String> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Description", value);
    this._description = value;
    clearMissingFlag((short) 2);
    return this;
  }

  public PathItem$PathItemBuilder setDescription(String value) {
    this._description = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 2);
    return this;
  }

  public PathItem$PathItemBuilder setGet(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Get", value);
    this._get = value;
    clearMissingFlag((short) 3);
    return this;
  }

  public PathItem$PathItemBuilder setGet(Operation value) {
    this._get = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 3);
    return this;
  }

  public PathItem$PathItemBuilder setPut(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Put", value);
    this._put = value;
    clearMissingFlag((short) 4);
    return this;
  }

  public PathItem$PathItemBuilder setPut(Operation value) {
    this._put = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 4);
    return this;
  }

  public PathItem$PathItemBuilder setPost(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Post", value);
    this._post = value;
    clearMissingFlag((short) 5);
    return this;
  }

  public PathItem$PathItemBuilder setPost(Operation value) {
    this._post = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 5);
    return this;
  }

  public PathItem$PathItemBuilder setDelete(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Delete", value);
    this._delete = value;
    clearMissingFlag((short) 6);
    return this;
  }

  public PathItem$PathItemBuilder setDelete(Operation value) {
    this._delete = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 6);
    return this;
  }

  public PathItem$PathItemBuilder setOptions(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Options", value);
    this._options = value;
    clearMissingFlag((short) 7);
    return this;
  }

  public PathItem$PathItemBuilder setOptions(Operation value) {
    this._options = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 7);
    return this;
  }

  public PathItem$PathItemBuilder setHead(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Head", value);
    this._head = value;
    clearMissingFlag((short) 8);
    return this;
  }

  public PathItem$PathItemBuilder setHead(Operation value) {
    this._head = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 8);
    return this;
  }

  public PathItem$PathItemBuilder setPatch(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Patch", value);
    this._patch = value;
    clearMissingFlag((short) 9);
    return this;
  }

  public PathItem$PathItemBuilder setPatch(Operation value) {
    this._patch = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 9);
    return this;
  }

  public PathItem$PathItemBuilder setTrace(java.util.Optional<Operation> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Trace", value);
    this._trace = value;
    clearMissingFlag((short) 10);
    return this;
  }

  public PathItem$PathItemBuilder setTrace(Operation value) {
    this._trace = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 10);
    return this;
  }

  /**
   * Stores the caller's list inside the Optional without copying it here, so later changes the
   * caller makes to that list are seen through getServers().
   */
  public PathItem$PathItemBuilder setServers(java.util.Optional<java.util.List<Server>> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Servers", value);
    this._servers = value;
    clearMissingFlag((short) 11);
    return this;
  }

  public PathItem$PathItemBuilder setServers(java.util.List<Server> value) {
    this._servers = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 11);
    return this;
  }

  public PathItem$PathItemBuilder setParameters(java.util.Optional<java.util.List<Union__PathItem__parameters2>> value) {
    com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Parameters", value);
    this._parameters = value;
    clearMissingFlag((short) 12);
    return this;
  }

  public PathItem$PathItemBuilder setParameters(java.util.List<Union__PathItem__parameters2> value) {
    this._parameters = java.util.Optional.ofNullable(value);
    clearMissingFlag((short) 12);
    return this;
  }

  /**
   * Sets an attribute by its lower-case name, using the same names as get(String) and toString.
   * The value must be an Optional: anything else fails the cast with ClassCastException, while
   * erasure leaves the element type inside unchecked. A null value passes the cast and reaches the
   * Optional setter and its notNull call. Unknown names throw AlfaRuntimeException tagged
   * ConstraintType.UnknownField, and matching is case-sensitive, so modify("Get", v) takes that
   * path.
   */
  public void modify(String _attr, Object _newValue) {
            switch(_attr) {       case "ref":
                setRef((java.util.Optional<String>) _newValue);
          break;
                case "summary":
                setSummary((java.util.Optional<String>) _newValue);
          break;
                case "description":
                setDescription((java.util.Optional<String>) _newValue);
          break;
                case "get":
                setGet((java.util.Optional<Operation>) _newValue);
          break;
                case "put":
                setPut((java.util.Optional<Operation>) _newValue);
          break;
                case "post":
                setPost((java.util.Optional<Operation>) _newValue);
          break;
                case "delete":
                setDelete((java.util.Optional<Operation>) _newValue);
          break;
                case "options":
                setOptions((java.util.Optional<Operation>) _newValue);
          break;
                case "head":
                setHead((java.util.Optional<Operation>) _newValue);
          break;
                case "patch":
                setPatch((java.util.Optional<Operation>) _newValue);
          break;
                case "trace":
                setTrace((java.util.Optional<Operation>) _newValue);
          break;
                case "servers":
                setServers((java.util.Optional<java.util.List<Server>>) _newValue);
          break;
                case "parameters":
                setParameters((java.util.Optional<java.util.List<Union__PathItem__parameters2>>) _newValue);
          break;
        default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + _attr);
      } }

  public PathItem build() {
     // Passes the missing-field set, the attribute count 13 and the descriptor to the runtime
     // check before anything is created. Adding an attribute means raising this count together
     // with the BitSet size and the setter indices.
     Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 13, PathItem$PathItemDescriptor.INSTANCE);
PathItem item;
    // When a custom factory is configured, it receives the config, the descriptor and all thirteen
    // values in declaration order, and its result is cast to PathItem. A factory returning another
    // type fails here with ClassCastException.
    if(builderConfig().getCustomBuilderFactory().isPresent()){
           item = (PathItem) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _ref, _summary, _description, _get, _put, _post, _delete, _options, _head, _patch, _trace, _servers, _parameters);
    }else{
           // Otherwise the fields go to the concrete record constructor, whose parameter order
           // must match this argument list.
           item = new PathItem$_PathItemConcrete(_ref, _summary, _description, _get, _put, _post, _delete, _options, _head, _patch, _trace, _servers, _parameters);
    }

    // Validation runs on the built item, not the builder, and only when the configuration enables
    // it.
    if(builderConfig().shouldValidateOnBuild()){     item.validate(builderConfig());   }

    return item;
  }

  /**
   * Takes a short index in 0..12 matching the field order, and BitSet.clear widens it to int.
   */
  private void clearMissingFlag(short fieldIndex) {
    __missingFields.clear(fieldIndex);
  }

  /**
   * Uses the same type name and attribute order as the record's toString, so a builder prints like
   * the record it would build.
   */
  @Override
  public String toString() {
    return Utils.udtToString(
        "jalnerex.alfa.runtime.model.openapi.PathItem",
        new String[] {
          "ref", "summary", "description", "get", "put", "post", "delete", "options", "head", "patch", "trace", "servers", "parameters"
        },
        new Object[] {
          this._ref, this._summary, this._description, this._get, this._put, this._post, this._delete, this._options, this._head, this._patch, this._trace, this._servers, this._parameters
        });
  }
}
