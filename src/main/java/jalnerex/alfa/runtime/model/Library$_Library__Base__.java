/*
 * Holds the sixteen properties of a Library model node in public fields and exposes them through
 * getters, a lookup by field name, toString, hashCode and equals, which all list the same fields
 * in the same order. The fields are filled all at once by the full constructor or left null by the
 * no-argument one. validate walks the nested model values and passes the builder config down to
 * each. traverse does nothing and get$key returns empty, while descriptor returns a shared
 * descriptor instance.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

/**
 * The fields are public, so any code can reassign them directly without going through the
 * constructor or getters.
 */
public abstract class Library$_Library__Base__ {

    public java.lang.String _checksum;
    public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method> _methods;
    /**
     * Optional-typed fields use an empty Optional for "absent", but they are still null after the
     * no-argument constructor.
     */
    public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> _extendedAttribs;
    public jalnerex.alfa.runtime.model.MethodsContainerType _containerType;
    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> _includes;
    public jalnerex.alfa.runtime.model.UdtVersionedName _name;
    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> _referencedInFieldTypeFrom;
    public java.util.Set<jalnerex.alfa.runtime.model.ModifierType> _modifiers;
    public java.util.Optional<java.lang.String> _modelId;
    public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> _constructorFormals;
    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> _scope;
    public java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.IExpression>>> _annotations;
    public jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source _source;
    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> _includedFrom;
    public java.util.Optional<java.lang.String> _doc;
    public jalnerex.alfa.runtime.model.UdtVersionedName _containerName;


    /**
     * Leaves every field null, so the fields must be assigned before validate is called; otherwise
     * getContainerName().validate throws a NullPointerException.
     */
    public Library$_Library__Base__() {
    }

    /**
     * Stores each argument by reference, so maps, sets and lists passed in stay shared with the
     * caller and later changes there show through the getters. The parameter order differs from
     * the field declarations but matches the order used by toString, hashCode, equals and get.
     */
    public Library$_Library__Base__(jalnerex.alfa.runtime.model.UdtVersionedName containerName, jalnerex.alfa.runtime.model.MethodsContainerType containerType, java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> constructorFormals, java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method> methods, java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> extendedAttribs, java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.IExpression>>> annotations, java.util.Optional<java.lang.String> doc, jalnerex.alfa.runtime.model.UdtVersionedName name, java.lang.String checksum, java.util.Set<jalnerex.alfa.runtime.model.ModifierType> modifiers, jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source source, java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> referencedInFieldTypeFrom, java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> includes, java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> scope, java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> includedFrom, java.util.Optional<java.lang.String> modelId) {
        this._containerName = containerName;
        this._containerType = containerType;
        this._constructorFormals = constructorFormals;
        this._methods = methods;
        this._extendedAttribs = extendedAttribs;
        this._annotations = annotations;
        this._doc = doc;
        this._name = name;
        this._checksum = checksum;
        this._modifiers = modifiers;
        this._source = source;
        this._referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        this._includes = includes;
        this._scope = scope;
        this._includedFrom = includedFrom;
        this._modelId = modelId;
    }

    public jalnerex.alfa.runtime.model.UdtVersionedName getContainerName( ) {
        return _containerName; 
    }

    public jalnerex.alfa.runtime.model.MethodsContainerType getContainerType( ) {
        return _containerType; 
    }

    public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Formal> getConstructorFormals( ) {
        return _constructorFormals; 
    }

    public java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.Method> getMethods( ) {
        return _methods; 
    }

    public java.util.Optional<java.util.Map<java.lang.String,java.lang.String>> getExtendedAttribs( ) {
        return _extendedAttribs; 
    }

    public java.util.Optional<java.util.Map<java.lang.String,java.util.Map<java.lang.String,jalnerex.alfa.runtime.model.IExpression>>> getAnnotations( ) {
        return _annotations; 
    }

    public java.util.Optional<java.lang.String> getDoc( ) {
        return _doc; 
    }

    public jalnerex.alfa.runtime.model.UdtVersionedName getName( ) {
        return _name; 
    }

    public java.lang.String getChecksum( ) {
        return _checksum; 
    }

    public java.util.Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers( ) {
        return _modifiers; 
    }

    public jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source getSource( ) {
        return _source; 
    }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> getReferencedInFieldTypeFrom( ) {
        return _referencedInFieldTypeFrom; 
    }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> getIncludes( ) {
        return _includes; 
    }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> getScope( ) {
        return _scope; 
    }

    public java.util.Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> getIncludedFrom( ) {
        return _includedFrom; 
    }

    public java.util.Optional<java.lang.String> getModelId( ) {
        return _modelId; 
    }

    /**
     * Passes parallel arrays of display names and values, so the names must stay in the same
     * position as their fields. When adding a field, extend both arrays together.
     */
    public java.lang.String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.Library" ,
        new String[] { "ContainerName", "ContainerType", "ConstructorFormals", "Methods", "ExtendedAttribs", "Annotations", "Doc", "Name", "Checksum", "Modifiers", "Source", "ReferencedInFieldTypeFrom", "Includes", "Scope", "IncludedFrom", "ModelId"} ,
        new Object[] { _containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId} );
    }

    /**
     * Hashes the same sixteen fields that equals compares, so two instances that compare equal
     * also hash alike. A field added to equals must be added here too.
     */
    public int hashCode() {
        return Objects.hash( _containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
    }

    /**
     * Compares field by field with Objects.equals, so two null fields count as equal.
     */
    public boolean equals(Object o) {
        if (this == o)  {
            return true;
        }
        // Both this and o must be Library$_LibraryConcrete instances. For example, an instance of
        // some other subclass of this base is equal only to itself through the identity check
        // above, even if every field matches.
        if (!(this instanceof Library$_LibraryConcrete) || !(o instanceof Library$_LibraryConcrete)) {
            return false;
        }

        // The cast cannot fail because the check above already rejected anything that is not a
        // Library$_LibraryConcrete.
        Library$_LibraryConcrete that = (Library$_LibraryConcrete) o;
        return 
            Objects.equals(_containerName, that._containerName) && 
            Objects.equals(_containerType, that._containerType) && 
            Objects.equals(_constructorFormals, that._constructorFormals) && 
            Objects.equals(_methods, that._methods) && 
            Objects.equals(_extendedAttribs, that._extendedAttribs) && 
            Objects.equals(_annotations, that._annotations) && 
            Objects.equals(_doc, that._doc) && 
            Objects.equals(_name, that._name) && 
            Objects.equals(_checksum, that._checksum) && 
            Objects.equals(_modifiers, that._modifiers) && 
            Objects.equals(_source, that._source) && 
            Objects.equals(_referencedInFieldTypeFrom, that._referencedInFieldTypeFrom) && 
            Objects.equals(_includes, that._includes) && 
            Objects.equals(_scope, that._scope) && 
            Objects.equals(_includedFrom, that._includedFrom) && 
            Objects.equals(_modelId, that._modelId);
    }

    /**
     * The visitor is never called, so walking a model with a visitor does not descend into this
     * node's fields.
     */
    public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {
    }

    /**
     * Library nodes report no key, so any caller that looks nodes up by key gets nothing for them.
     */
    public java.util.Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { 
        return Optional.empty(); 
    }

    /**
     * Every instance returns the same descriptor object rather than building one per call.
     */
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() { 
        return Library$LibraryDescriptor.INSTANCE;
    }

    /**
     * Matches the same capitalized names used in toString, and the match is case-sensitive. For
     * example, get("Name") returns _name, while get("name") falls through to the exception below.
     */
    public java.lang.Object get(java.lang.String fieldName) {
        switch (fieldName) {
          case "ContainerName": return _containerName;
          case "ContainerType": return _containerType;
          case "ConstructorFormals": return _constructorFormals;
          case "Methods": return _methods;
          case "ExtendedAttribs": return _extendedAttribs;
          case "Annotations": return _annotations;
          case "Doc": return _doc;
          case "Name": return _name;
          case "Checksum": return _checksum;
          case "Modifiers": return _modifiers;
          case "Source": return _source;
          case "ReferencedInFieldTypeFrom": return _referencedInFieldTypeFrom;
          case "Includes": return _includes;
          case "Scope": return _scope;
          case "IncludedFrom": return _includedFrom;
          case "ModelId": return _modelId;
        }                
        // Any unrecognised name ends here. A null fieldName never reaches this line, because a
        // switch on a null String throws NullPointerException.
        throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }

    /**
     * Calls validate directly on ContainerName, ContainerType, ConstructorFormals, Methods, Name
     * and Modifiers, so none of these may be null. The list and map Optionals are checked only
     * when present. ExtendedAttribs, Doc, Checksum, Source and ModelId are never validated here.
     */
    public void validate(IBuilderConfig builderConfig) {
        
        getContainerName().validate(builderConfig);

        
        getContainerType().validate(builderConfig);

        
        // Map entries whose value is null are skipped rather than validated. Keys are not checked
        // at all.
        getConstructorFormals().entrySet().stream().filter(f -> f.getValue()!=null).forEach(v -> v.getValue().validate(builderConfig));

        
        // Each non-null Method value is validated in the map's iteration order.
        getMethods().entrySet().stream().filter(f -> f.getValue()!=null).forEach(v -> v.getValue().validate(builderConfig));

        
        // Annotations are two levels deep: a name maps to a map of expressions. Null inner maps
        // and null expressions are both skipped, so only non-null IExpression values are
        // validated.
        if (getAnnotations().isPresent())    
            (getAnnotations().get()).entrySet().stream().filter(f -> f.getValue()!=null).forEach(v -> v.getValue().entrySet().stream().filter(f1 -> f1.getValue()!=null).forEach(v1 -> v1.getValue().validate(builderConfig) ));

        
        getName().validate(builderConfig);

        
        // Unlike the maps above, the set is not filtered for null, so a null element would throw
        // when its validate is called.
        getModifiers().forEach( i -> i.validate(builderConfig)); 

        
        // Walks the list by index, validating each element in order without a null filter. An
        // empty list validates nothing.
        if (getReferencedInFieldTypeFrom().isPresent())
            IntStream.range(0, ((java.util.List) getReferencedInFieldTypeFrom().get()).size() ).forEach(i -> ((java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>)getReferencedInFieldTypeFrom().get()).get(i).validate(builderConfig));

        
        // Validates each included data type by index, the same way as the list above.
        if (getIncludes().isPresent())
            IntStream.range(0, ((java.util.List) getIncludes().get()).size() ).forEach(i -> ((java.util.List<jalnerex.alfa.runtime.model.UdtDataType>)getIncludes().get()).get(i).validate(builderConfig));

        
        // Validates the scope entries in the same way; an empty Optional skips the loop entirely.
        if (getScope().isPresent())
            IntStream.range(0, ((java.util.List) getScope().get()).size() ).forEach(i -> ((java.util.List<jalnerex.alfa.runtime.model.UdtDataType>)getScope().get()).get(i).validate(builderConfig));

        
        // Last step: validates each IncludedFrom name, again with no null filter on the elements.
        if (getIncludedFrom().isPresent())
            IntStream.range(0, ((java.util.List) getIncludedFrom().get()).size() ).forEach(i -> ((java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>)getIncludedFrom().get()).get(i).validate(builderConfig));

    }
}
