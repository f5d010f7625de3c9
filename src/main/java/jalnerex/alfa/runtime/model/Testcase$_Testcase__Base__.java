/*
 * Abstract base for a Testcase model node that holds sixteen public, mutable fields describing a
 * methods container: its name and kind, constructor formals, methods, annotations, modifiers,
 * source, and include and reference lists. The two constructors fill the fields, and the getters
 * return them as stored. The object-level methods all work over the same sixteen fields: hashCode,
 * equals, toString, the string-keyed get lookup, and validate, which walks the nested model values
 * and asks each one to validate itself. Equality holds only between Testcase$_TestcaseConcrete
 * instances.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

public abstract class Testcase$_Testcase__Base__
{
    /**
     * The Optional-typed fields use Optional.empty() for an absent value, but the field itself may
     * still be null, because the no-arg constructor leaves it null.
     */
    public UdtVersionedName _containerName;
    public MethodsContainerType _containerType;
    public Map<String,Formal> _constructorFormals;
    public Map<String,Method> _methods;
    public Optional<Map<String,String>> _extendedAttribs;
    public Optional<Map<String,Map<String,IExpression>>> _annotations;
    public Optional<String> _doc;
    public UdtVersionedName _name;
    public String _checksum;
    public Set<ModifierType> _modifiers;
    public Union__ModelBaseNode__Source _source;
    public Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom;
    public Optional<List<UdtDataType>> _includes;
    public Optional<List<UdtDataType>> _scope;
    public Optional<List<UdtVersionedName>> _includedFrom;
    public Optional<String> _modelId;

    /**
     * Leaves every field null, including the Optional ones. Calling validate on such an instance
     * throws NullPointerException at its first step, because getContainerName() returns null.
     */
    public Testcase$_Testcase__Base__()
    {
        _containerName = null;
        _containerType = null;
        _constructorFormals = null;
        _methods = null;
        _extendedAttribs = null;
        _annotations = null;
        _doc = null;
        _name = null;
        _checksum = null;
        _modifiers = null;
        _source = null;
        _referencedInFieldTypeFrom = null;
        _includes = null;
        _scope = null;
        _includedFrom = null;
        _modelId = null;
    }

    /** Data delegate ctor */
    public Testcase$_Testcase__Base__(
          UdtVersionedName containerName
         ,MethodsContainerType containerType
         ,Map<String,Formal> constructorFormals
         ,Map<String,Method> methods
         ,Optional<Map<String,String>> extendedAttribs
         ,Optional<Map<String,Map<String,IExpression>>> annotations
         ,Optional<String> doc
         ,UdtVersionedName name
         ,String checksum
         ,Set<ModifierType> modifiers
         ,Union__ModelBaseNode__Source source
         ,Optional<List<UdtVersionedName>> referencedInFieldTypeFrom
         ,Optional<List<UdtDataType>> includes
         ,Optional<List<UdtDataType>> scope
         ,Optional<List<UdtVersionedName>> includedFrom
         ,Optional<String> modelId
        )
    {
        // Stores each reference exactly as passed, with no copying and no null checks. Maps and
        // lists are shared with the caller, so changing them later alters what the getters return
        // and what hashCode and equals compute.
        _containerName = containerName;
        _containerType = containerType;
        _constructorFormals = constructorFormals;
        _methods = methods;
        _extendedAttribs = extendedAttribs;
        _annotations = annotations;
        _doc = doc;
        _name = name;
        _checksum = checksum;
        _modifiers = modifiers;
        _source = source;
        _referencedInFieldTypeFrom = referencedInFieldTypeFrom;
        _includes = includes;
        _scope = scope;
        _includedFrom = includedFrom;
        _modelId = modelId;
    }

    public UdtVersionedName getContainerName()
    {
        return _containerName;
    }


    public MethodsContainerType getContainerType()
    {
        return _containerType;
    }


    public Map<String,Formal> getConstructorFormals()
    {
        return _constructorFormals;
    }


    public Map<String,Method> getMethods()
    {
        return _methods;
    }

    public Optional<Map<String,String>> getExtendedAttribs()
    {
        return _extendedAttribs;
    }

    public Optional<Map<String,Map<String,IExpression>>> getAnnotations()
    {
        return _annotations;
    }

    public Optional<String> getDoc()
    {
        return _doc;
    }


    public UdtVersionedName getName()
    {
        return _name;
    }

    public String getChecksum()
    {
        return _checksum;
    }

    public Set<ModifierType> getModifiers()
    {
        return _modifiers;
    }

    public Union__ModelBaseNode__Source getSource()
    {
        return _source;
    }

    public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom()
    {
        return _referencedInFieldTypeFrom;
    }

    public Optional<List<UdtDataType>> getIncludes()
    {
        return _includes;
    }


    public Optional<List<UdtDataType>> getScope()
    {
        return _scope;
    }

    public Optional<List<UdtVersionedName>> getIncludedFrom()
    {
        return _includedFrom;
    }


    public Optional<String> getModelId()
    {
        return _modelId;
    }



    @Override
    public int hashCode()
    {
        // Hashes the same sixteen fields that equals compares, so equal objects hash alike. The
        // fields are public and mutable, so the hash changes whenever any field or a shared
        // collection changes.
        return Objects.hash(
            _containerName,_containerType,_constructorFormals,_methods,_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId
        );
    }

    @Override
    public String toString()
    {
        // The label array and the value array are parallel, so the i-th label names the i-th
        // value. A new field must go into both arrays at the same position. The labels are the
        // same strings that get() accepts.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Testcase",
            new String[]{"ContainerName","ContainerType","ConstructorFormals","Methods","ExtendedAttribs","Annotations","Doc","Name","Checksum","Modifiers","Source","ReferencedInFieldTypeFrom","Includes","Scope","IncludedFrom","ModelId" },
            new Object[]{_containerName,_containerType,_constructorFormals,_methods,_extendedAttribs,_annotations,_doc,_name,_checksum,_modifiers,_source,_referencedInFieldTypeFrom,_includes,_scope,_includedFrom,_modelId}
        );
    }

    @Override
    public boolean equals(Object o)
    {
        // The identity check returns true even before the type check below. A null argument fails
        // instanceof and yields false.
        if (this == o) return true;
        // Both sides must be Testcase$_TestcaseConcrete. Any other subclass of this base equals
        // only itself, even when every field matches.
        if (!(this instanceof Testcase$_TestcaseConcrete) || !(o instanceof Testcase$_TestcaseConcrete)) return false;
        Testcase$_TestcaseConcrete other = (Testcase$_TestcaseConcrete) o;
        // Compares field by field and stops at the first mismatch. Objects.equals treats two null
        // fields as equal, so two instances built with the no-arg constructor compare equal.
        return Objects.equals(_containerName,other._containerName)&&
            Objects.equals(_containerType,other._containerType)&&
            Objects.equals(_constructorFormals,other._constructorFormals)&&
            Objects.equals(_methods,other._methods)&&
            Objects.equals(_extendedAttribs,other._extendedAttribs)&&
            Objects.equals(_annotations,other._annotations)&&
            Objects.equals(_doc,other._doc)&&
            Objects.equals(_name,other._name)&&
            Objects.equals(_checksum,other._checksum)&&
            Objects.equals(_modifiers,other._modifiers)&&
            Objects.equals(_source,other._source)&&
            Objects.equals(_referencedInFieldTypeFrom,other._referencedInFieldTypeFrom)&&
            Objects.equals(_includes,other._includes)&&
            Objects.equals(_scope,other._scope)&&
            Objects.equals(_includedFrom,other._includedFrom)&&
            Objects.equals(_modelId,other._modelId);
    }

    public void traverse(Visitor visitor)
    {

    }

    /**
     * Always returns an empty Optional, so instances carry no key.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
    {
        return Optional.empty();
    }


    public TypeDescriptor descriptor()
    {
        // Every instance returns the same shared descriptor object rather than a per-instance one.
        return Testcase$TestcaseDescriptor.INSTANCE;
    }

    public Object get(String name)
    {
        // Matching is exact and case-sensitive against the labels used in toString. For example,
        // get("Doc") returns _doc, while get("doc") matches no case and reaches the throw below. A
        // null name makes the String switch throw NullPointerException.
        switch(name){
                case "ContainerName":
                    return this._containerName;
                case "ContainerType":
                    return this._containerType;
                case "ConstructorFormals":
                    return this._constructorFormals;
                case "Methods":
                    return this._methods;
                case "ExtendedAttribs":
                    return this._extendedAttribs;
                case "Annotations":
                    return this._annotations;
                case "Doc":
                    return this._doc;
                case "Name":
                    return this._name;
                case "Checksum":
                    return this._checksum;
                case "Modifiers":
                    return this._modifiers;
                case "Source":
                    return this._source;
                case "ReferencedInFieldTypeFrom":
                    return this._referencedInFieldTypeFrom;
                case "Includes":
                    return this._includes;
                case "Scope":
                    return this._scope;
                case "IncludedFrom":
                    return this._includedFrom;
                case "ModelId":
                    return this._modelId;
        }
        // Reached only when no case matched. Because each case returns, none falls through.
        throw new AlfaRuntimeException("Cannot get unknown field " + name);
    }

    public void validate(IBuilderConfig cfg)
    {
        // Container name, container type and name are called without null checks, so each must be
        // non-null before validate runs.
        getContainerName().validate(cfg);
        getContainerType().validate(cfg);
        // The map itself must be non-null. Entries whose value is null are skipped, and every
        // other Formal validates itself. The Methods map on the next line follows the same rule.
        getConstructorFormals().entrySet().stream().filter(entry -> entry.getValue() != null ).forEach( entry -> entry.getValue().validate(cfg) );
        getMethods().entrySet().stream().filter(entry -> entry.getValue() != null ).forEach( entry -> entry.getValue().validate(cfg) );
        // Annotations nest two levels deep. Null inner maps are skipped, and inside each remaining
        // map, null expressions are skipped too. The Optional must be non-null even when it is
        // empty.
        if (getAnnotations().isPresent()) getAnnotations().get().entrySet().stream().filter(entry -> entry.getValue() != null  ).forEach( entry -> entry.getValue().entrySet().stream().filter(entry1 -> entry1.getValue() != null ).forEach( entry1 -> entry1.getValue().validate(cfg) ) );
        getName().validate(cfg);
        // The set must be non-null. Unlike the maps above, there is no null filter, so a null
        // element would throw.
        getModifiers().forEach( x -> x.validate(cfg));
        // The four optional lists are each walked by index and every element is validated. An
        // empty Optional skips the list, but a null element inside a present list would throw.
        // ExtendedAttribs, Doc, Checksum, Source and ModelId are not validated at all.
        if (getReferencedInFieldTypeFrom().isPresent()) {
            IntStream.range(0, getReferencedInFieldTypeFrom().get().size()).forEach(x -> 
            {

                getReferencedInFieldTypeFrom().get().get(x).validate(cfg);
            
            });
        }
        if (getIncludes().isPresent()) {
            IntStream.range(0, getIncludes().get().size()).forEach(x -> 
            {

                getIncludes().get().get(x).validate(cfg);
            
            });
        }
        if (getScope().isPresent()) {
            IntStream.range(0, getScope().get().size()).forEach(x -> 
            {

                getScope().get().get(x).validate(cfg);
            
            });
        }
        if (getIncludedFrom().isPresent()) {
            IntStream.range(0, getIncludedFrom().get().size()).forEach(x -> 
            {

                getIncludedFrom().get().get(x).validate(cfg);
            
            });
        }
    }




}
