/*
 * Holds the description of a service module as sixteen public fields with getters, all set at once
 * by the full constructor. On top of those fields it gives value equality and hashing, a string
 * form labelled with the type name, lookup of a field by its name through get, and a validate pass
 * that walks into the nested model values. Equality only holds between two
 * Service$_ServiceConcrete instances, so a subclass that is not that type equals nothing but
 * itself. The type descriptor and the empty key tie it to the runtime's generic handling of model
 * types.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Visitor;

import java.util.Objects;
import java.util.stream.IntStream;

/**
 * Models a Service module
 */
public abstract class Service$_Service__Base__   {
    
    /**
     * Leaves every field null, so validate must not be called on such an object until the required
     * fields are set: its first step calls getContainerName().validate and would throw
     * NullPointerException.
     */
    public Service$_Service__Base__()
    {
    }

    /**
     * Stores each argument as given, with no null checks. Absent optional parts should be passed
     * as Optional.empty() and not null, because validate calls isPresent on Annotations,
     * ReferencedInFieldTypeFrom, Includes, Scope and IncludedFrom.
     */
    public Service$_Service__Base__ (jalnerex.alfa.runtime.model.UdtVersionedName   ContainerName , jalnerex.alfa.runtime.model.MethodsContainerType   ContainerType , java.util.Map  <java.lang.String  ,jalnerex.alfa.runtime.model.Formal  >  ConstructorFormals , java.util.Map  <java.lang.String  ,jalnerex.alfa.runtime.model.Method  >  Methods , java.util.Optional  <java.util.Map  <java.lang.String  ,java.lang.String  >  > ExtendedAttribs , java.util.Optional  <java.util.Map  <java.lang.String  ,java.util.Map  <java.lang.String  ,jalnerex.alfa.runtime.model.IExpression  >  >  > Annotations , java.util.Optional  <java.lang.String  > Doc , jalnerex.alfa.runtime.model.UdtVersionedName   Name , java.lang.String   Checksum , java.util.Set  <jalnerex.alfa.runtime.model.ModifierType>  Modifiers , jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source   Source , java.util.Optional  <java.util.List  <jalnerex.alfa.runtime.model.UdtVersionedName  >  > ReferencedInFieldTypeFrom , java.util.Optional  <java.util.List  <jalnerex.alfa.runtime.model.UdtDataType  >  > Includes , java.util.Optional  <java.util.List  <jalnerex.alfa.runtime.model.UdtDataType  >  > Scope , java.util.Optional  <java.util.List  <jalnerex.alfa.runtime.model.UdtVersionedName  >  > IncludedFrom , java.util.Optional  <java.lang.String  > ModelId ){
        this._containerName = ContainerName;
                this._containerType = ContainerType;
                this._constructorFormals = ConstructorFormals;
                this._methods = Methods;
                this._extendedAttribs = ExtendedAttribs;
                this._annotations = Annotations;
                this._doc = Doc;
                this._name = Name;
                this._checksum = Checksum;
                this._modifiers = Modifiers;
                this._source = Source;
                this._referencedInFieldTypeFrom = ReferencedInFieldTypeFrom;
                this._includes = Includes;
                this._scope = Scope;
                this._includedFrom = IncludedFrom;
                this._modelId = ModelId;
            }

    /**
     * Fields are public and can be reassigned after construction. If one changes while the object
     * sits in a hashed collection, its hashCode changes too.
     */
    public jalnerex.alfa.runtime.model.UdtVersionedName    _containerName ;
            public jalnerex.alfa.runtime.model.UdtVersionedName     getContainerName() { return _containerName; }

    public jalnerex.alfa.runtime.model.MethodsContainerType    _containerType ;
            public jalnerex.alfa.runtime.model.MethodsContainerType     getContainerType() { return _containerType; }

    public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal>    _constructorFormals ;
            public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal>     getConstructorFormals() { return _constructorFormals; }

    public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method>    _methods ;
            public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method>     getMethods() { return _methods; }

    public java.util.Optional<java.util.Map<java.lang.String,java.lang.String> >    _extendedAttribs ;
            public java.util.Optional<java.util.Map<java.lang.String,java.lang.String> >     getExtendedAttribs() { return _extendedAttribs; }

    public java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.IExpression> > >    _annotations ;
            public java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.IExpression> > >     getAnnotations() { return _annotations; }

    public java.util.Optional<java.lang.String>    _doc ;
            public java.util.Optional<java.lang.String>     getDoc() { return _doc; }

    public jalnerex.alfa.runtime.model.UdtVersionedName    _name ;
            public jalnerex.alfa.runtime.model.UdtVersionedName     getName() { return _name; }

    public java.lang.String    _checksum ;
            public java.lang.String     getChecksum() { return _checksum; }

    public java.util.Set<jalnerex.alfa.runtime.model.ModifierType>    _modifiers ;
            public java.util.Set<jalnerex.alfa.runtime.model.ModifierType>     getModifiers() { return _modifiers; }

    public jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source    _source ;
            public jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source     getSource() { return _source; }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName> >    _referencedInFieldTypeFrom ;
            public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName> >     getReferencedInFieldTypeFrom() { return _referencedInFieldTypeFrom; }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType> >    _includes ;
            public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType> >     getIncludes() { return _includes; }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType> >    _scope ;
            public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType> >     getScope() { return _scope; }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName> >    _includedFrom ;
            public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName> >     getIncludedFrom() { return _includedFrom; }

    public java.util.Optional<java.lang.String>    _modelId ;
            public java.util.Optional<java.lang.String>     getModelId() { return _modelId; }



    /**
     * Hashes the same sixteen fields that equals compares, so two objects that are equal also hash
     * alike. Collections and Optionals contribute through their own content-based hashCode.
     */
    public  int hashCode(){
        return Objects.hash(_containerName,_containerType,_constructorFormals,_methods,_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId);
    }

    /**
     * The name array and the value array are matched by index. Adding or reordering a field means
     * editing both arrays in step, or labels will print against the wrong values.
     */
    public  java.lang.String toString(){
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Service", new java.lang.String[]{"ContainerName","ContainerType","ConstructorFormals","Methods","ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId"}, new Object[] {_containerName,_containerType,_constructorFormals,_methods,_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId});
    }

    public  boolean equals(Object o){
        if (this == o) return true;
        // The test on this rejects any subclass that is not Service$_ServiceConcrete, even when it
        // is compared against a concrete instance. The test on o rejects null and every other
        // type. After it, the cast below cannot fail.
        if (!(this instanceof Service$_ServiceConcrete) || ! (o instanceof Service$_ServiceConcrete)) return false;
        Service$_ServiceConcrete comp = (Service$_ServiceConcrete) o;
        // Objects.equals treats two nulls as equal. Maps, sets, lists and Optionals are compared
        // by content, so separately built but identical models are equal.
        return Objects.equals(_containerName ,comp._containerName) && Objects.equals(_containerType ,comp._containerType) && Objects.equals(_constructorFormals ,comp._constructorFormals) && Objects.equals(_methods ,comp._methods) && Objects.equals(_extendedAttribs ,comp._extendedAttribs) && Objects.equals(_annotations ,comp._annotations) && Objects.equals(_doc ,comp._doc) && Objects.equals(_name ,comp._name) && Objects.equals(_checksum ,comp._checksum) && Objects.equals(_modifiers ,comp._modifiers) && Objects.equals(_source ,comp._source) && Objects.equals(_referencedInFieldTypeFrom ,comp._referencedInFieldTypeFrom) && Objects.equals(_includes ,comp._includes) && Objects.equals(_scope ,comp._scope) && Objects.equals(_includedFrom ,comp._includedFrom) && Objects.equals(_modelId ,comp._modelId);
    }

    /**
     * The body is empty, so a Visitor passed here is not called for any field.
     */
    public void traverse(Visitor v) {

    }

    /**
     * A service module has no key in this runtime model, so lookups by key always get
     * Optional.empty().
     */
    public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { return java.util.Optional.empty(); }

    /**
     * Returns the shared descriptor singleton rather than a new object per call.
     */
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return Service$ServiceDescriptor.INSTANCE;
    }

    /**
     * Keys are the capitalised field names also used by toString, and they match case-sensitively.
     * For example, get("Name") returns _name while get("name") falls to default and throws
     * AlfaRuntimeException. A null key makes the string switch throw NullPointerException.
     */
    public Object get(String key) {
        switch (key) {
            case "ContainerName":
                    return _containerName ;
            case "ContainerType":
                    return _containerType ;
            case "ConstructorFormals":
                    return _constructorFormals ;
            case "Methods":
                    return _methods ;
            case "ExtendedAttribs":
                    return _extendedAttribs ;
            case "Annotations":
                    return _annotations ;
            case "Doc":
                    return _doc ;
            case "Name":
                    return _name ;
            case "Checksum":
                    return _checksum ;
            case "Modifiers":
                    return _modifiers ;
            case "Source":
                    return _source ;
            case "ReferencedInFieldTypeFrom":
                    return _referencedInFieldTypeFrom ;
            case "Includes":
                    return _includes ;
            case "Scope":
                    return _scope ;
            case "IncludedFrom":
                    return _includedFrom ;
            case "ModelId":
                    return _modelId ;
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + key);
        } 
    }


/**
 * Checks nested values in a fixed order: container name, container type, formals, methods,
 * annotation expressions, name, modifiers, then the four optional lists. ExtendedAttribs, Doc,
 * Checksum, Source and ModelId are not checked. An exception from any nested validate ends the
 * pass, so later fields go unchecked.
 */
public void validate(com.jalnerex.alfa.runtime.IBuilderConfig validationConfig) {

    this.getContainerName().validate(validationConfig);
    this.getContainerType().validate(validationConfig);
            // Map entries whose value is null are skipped, and an empty map checks nothing. Keys
            // themselves are never validated.
            this.getConstructorFormals()
    .entrySet()
      .stream()
      .filter(e->e.getValue() != null)
      .forEach(k -> k.getValue().validate(validationConfig));
    
            // Uses the same null-skipping walk over methods as over formals above.
            this.getMethods()
    .entrySet()
      .stream()
      .filter(e->e.getValue() != null)
      .forEach(k -> k.getValue().validate(validationConfig));
    
    // Annotations map an annotation name to an inner map of names to expressions, and only the
    // expressions are validated. For example, {"A": {"x": e1, "y": null}, "B": null} validates e1
    // alone, because the null inner map and the null expression are both filtered out.
    if (this.getAnnotations().isPresent()) {
            this.getAnnotations()
        .get()
        .entrySet()
          .stream()
          .filter(e->e.getValue() != null)
          .forEach(k -> 
            k.getValue()
              .entrySet()
                .stream()
                .filter(e->e.getValue() != null)
                .forEach(k2 -> k2.getValue().validate(validationConfig))
          );
    }
    this.getName().validate(validationConfig);
            // Unlike the maps above, the modifier set has no null filter, so a null element would
            // throw NullPointerException here.
            this.getModifiers().forEach(ms -> ms.validate(validationConfig));
    if (this.getReferencedInFieldTypeFrom().isPresent()) {
            // Walks indices 0 to size-1, validating elements in list order. An empty list does
            // nothing, and a null element throws NullPointerException. The Optional is unwrapped
            // again for each index, so the list must not be swapped out during the pass.
            IntStream.range(0, this.getReferencedInFieldTypeFrom().get().size()).forEach(i -> this.getReferencedInFieldTypeFrom().get().get(i).validate(validationConfig));
    }
    if (this.getIncludes().isPresent()) {
            // Same indexed walk as above, over the included data types.
            IntStream.range(0, this.getIncludes().get().size()).forEach(i -> this.getIncludes().get().get(i).validate(validationConfig));
    }
    if (this.getScope().isPresent()) {
            // Same indexed walk, over the scope data types.
            IntStream.range(0, this.getScope().get().size()).forEach(i -> this.getScope().get().get(i).validate(validationConfig));
    }
    if (this.getIncludedFrom().isPresent()) {
            // Same indexed walk, over the names this module was included from. It is the last step
            // of the pass.
            IntStream.range(0, this.getIncludedFrom().get().size()).forEach(i -> this.getIncludedFrom().get().get(i).validate(validationConfig));
    }

}
    
}
