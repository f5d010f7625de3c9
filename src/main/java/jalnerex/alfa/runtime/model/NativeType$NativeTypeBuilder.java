/*
 * Declares the mutable builder for a NativeType model node, through which a value is assembled
 * field by field and then produced by build(). Almost every accessor overrides one from
 * UdtBaseNode$UdtBaseNodeBuilder, redeclared with this builder as its return type so that a chain
 * of calls keeps access to NativeType members. Optional-valued fields come with two setter
 * overloads, one taking the Optional and one the bare value, while collection fields are filled by
 * add or put methods. The fields mirror the getters on NativeType one for one.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Because it extends the base-node builder, an instance can be passed wherever a
 * UdtBaseNode$UdtBaseNodeBuilder is expected; the narrowed return types only matter to callers
 * holding it as this interface.
 */
public interface NativeType$NativeTypeBuilder extends AlfaObject, Builder, jalnerex.alfa.runtime.model.UdtBaseNode$UdtBaseNodeBuilder {

            /**
             * The Optional overload lets a caller forward a value that may be absent without
             * unwrapping it first, while the Map overload below takes the value directly.
             */
            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setExtendedAttribs(Optional<
        Map<String, String>> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setExtendedAttribs(Map<String, String> val);

        @Override
        Optional<Map<String, String>> getExtendedAttribs();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setAnnotations(Optional<
        Map<String, Map<String, IExpression>>> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setAnnotations(Map<String, Map<String, 
        IExpression>> val);

        @Override
        Optional<Map<String, Map<String, IExpression>>> getAnnotations();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setDoc(Optional<String> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setDoc(String val);

        @Override
        Optional<String> getDoc();

            /**
             * Name has one setter taking the value directly, with no Optional overload, unlike Doc
             * or ModelId; Checksum, Source and IsSynthetic follow the same pattern.
             */
            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setName(jalnerex.alfa.runtime.model.UdtVersionedName 
        val);

        @Override
        jalnerex.alfa.runtime.model.UdtVersionedName getName();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setChecksum(String val);

        @Override
        String getChecksum();

            /**
             * Modifiers have no setter: they are built up through addModifiers for one value and
             * addAllModifiers for a whole Set, and read back as a Set through getModifiers.
             */
            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder addModifiers(jalnerex.alfa.runtime.model.ModifierType 
        val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder addAllModifiers(Set<jalnerex.alfa.runtime.model.ModifierType> 
        values);

        @Override
        Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setSource(jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source 
        val);

        @Override
        jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source getSource();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setReferencedInFieldTypeFrom(Optional<
        List<jalnerex.alfa.runtime.model.UdtVersionedName>> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setReferencedInFieldTypeFrom(List<jalnerex.alfa.runtime.model.UdtVersionedName> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.UdtVersionedName>> getReferencedInFieldTypeFrom();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setIncludes(Optional<List<jalnerex.alfa.runtime.model.UdtDataType>> 
        val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setIncludes(List<jalnerex.alfa.runtime.model.UdtDataType> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.UdtDataType>> getIncludes();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setScope(Optional<List<jalnerex.alfa.runtime.model.UdtDataType>> 
        val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setScope(List<jalnerex.alfa.runtime.model.UdtDataType> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.UdtDataType>> getScope();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setIncludedFrom(Optional<List<jalnerex.alfa.runtime.model.UdtVersionedName>> 
        val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setIncludedFrom(List<jalnerex.alfa.runtime.model.UdtVersionedName> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.UdtVersionedName>> getIncludedFrom();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setModelId(Optional<String> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setModelId(String val);

        @Override
        Optional<String> getModelId();

            /**
             * AllFields is filled by entry, with a name key and its Field, while putAllAllFields
             * below takes a whole map at once; the getter exposes the result as a Map keyed by
             * name.
             */
            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder putAllFields(String k, jalnerex.alfa.runtime.model.Field 
        v);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder putAllAllFields(Map<String, 
        jalnerex.alfa.runtime.model.Field> val);

        @Override
        Map<String, jalnerex.alfa.runtime.model.Field> getAllFields();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setExtends(Optional<
        jalnerex.alfa.runtime.model.UdtDataType> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setExtends(jalnerex.alfa.runtime.model.UdtDataType 
        val);

        @Override
        Optional<jalnerex.alfa.runtime.model.UdtDataType> getExtends();

            /**
             * Local field names use a List, unlike the Set of modifiers, so the declared type
             * allows repeated names and keeps an order, neither of which a Set would promise.
             */
            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder addLocalFieldNames(String val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder addAllLocalFieldNames(List<String> 
        values);

        @Override
        List<String> getLocalFieldNames();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setInheritedFields(Optional<
        List<jalnerex.alfa.runtime.model.InheritedFields>> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setInheritedFields(List<jalnerex.alfa.runtime.model.InheritedFields> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.InheritedFields>> getInheritedFields();

            /**
             * IsSynthetic is a primitive boolean, so the getter can never return null and there is
             * no Optional form to mark it absent.
             */
            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setIsSynthetic(boolean val);

        @Override
        boolean getIsSynthetic();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setAsserts(Optional<List<jalnerex.alfa.runtime.model.Assert>> 
        val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setAsserts(List<jalnerex.alfa.runtime.model.Assert> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.Assert>> getAsserts();

            @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setLinkages(Optional<
        List<jalnerex.alfa.runtime.model.Linkage>> val);

        @Override
        jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setLinkages(List<jalnerex.alfa.runtime.model.Linkage> 
        val);

        @Override
        Optional<List<jalnerex.alfa.runtime.model.Linkage>> getLinkages();

            jalnerex.alfa.runtime.model.NativeType$NativeTypeBuilder setAliasedType(String val);

        String getAliasedType();


        /**
         * Returns NativeType instead of the base node type, a covariant override, so the caller
         * gets the full NativeType interface without casting.
         */
        @Override
        public jalnerex.alfa.runtime.model.NativeType build();
    }
