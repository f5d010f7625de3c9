/*
 * Defines a model record with sixteen fields, the runtime descriptor that serializes it field by
 * field, and the builder that assembles it. When reading, a DataSupplier feeds the descriptor's
 * reader lambdas, which call the builder's setters; build() then produces an
 * immutable-by-convention _TestcaseConcrete. When writing, the descriptor's writer lambdas pull
 * each value through the record's getters and push it into a DataConsumer. The record and the
 * builder share one base class for field storage, equality, printing, lookup by name and
 * validation. The builder keeps a BitSet of unset fields, and build() checks that BitSet before it
 * creates an object.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * The record's public contract: sixteen accessors, plus factories for builders and for turning a
 * record back into a builder. Fields typed Optional may be empty, while the Map and Set fields
 * start as empty collections in a fresh builder rather than absent.
 */
public interface Testcase extends com.jalnerex.alfa.runtime.Record, ModelBaseNode, MethodsContainer
{
    // Field ContainerName
    UdtVersionedName getContainerName();
    // Field ContainerType
    MethodsContainerType getContainerType();
    // Field ConstructorFormals
    Map<String,Formal> getConstructorFormals();
    // Field Methods
    Map<String,Method> getMethods();
    // Field ExtendedAttribs
    Optional<Map<String,String>> getExtendedAttribs();
    // Field Annotations
    Optional<Map<String,Map<String,IExpression>>> getAnnotations();
    // Field Doc
    Optional<String> getDoc();
    // Field Name
    UdtVersionedName getName();
    // Field Checksum
    String getChecksum();
    // Field Modifiers
    Set<ModifierType> getModifiers();
    // Field Source
    Union__ModelBaseNode__Source getSource();
    // Field ReferencedInFieldTypeFrom
    Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
    // Field Includes
    Optional<List<UdtDataType>> getIncludes();
    // Field Scope
    Optional<List<UdtDataType>> getScope();
    // Field IncludedFrom
    Optional<List<UdtVersionedName>> getIncludedFrom();
    // Field ModelId
    Optional<String> getModelId();

    /**
     * Returns the default builder on the shared BuilderConfig instance, because the no-argument
     * _TestcaseBuilderImpl constructor delegates to BuilderConfig.getInstance(). No custom builder
     * class is chosen here. build() still consults that config's factory when it creates the
     * record.
     */
    static TestcaseBuilder builder()
    {
        return new jalnerex.alfa.runtime.model.Testcase._TestcaseBuilderImpl();
    }
    
    /**
     * If the config carries a custom builder factory, that factory is asked for a builder, given
     * this config and the shared descriptor, and the result is cast to TestcaseBuilder, so a
     * factory that returns another builder type fails here with a ClassCastException. Otherwise
     * the default builder is created and bound to the given config.
     */
    static TestcaseBuilder builder(IBuilderConfig bc)
    {
      if (bc.getCustomBuilderFactory().isPresent())
        return (TestcaseBuilder) bc.getCustomBuilderFactory().get().builder(bc, jalnerex.alfa.runtime.model.Testcase.TestcaseDescriptor.INSTANCE);
      else
        return new jalnerex.alfa.runtime.model.Testcase._TestcaseBuilderImpl(bc);
    }

    /**
     * Delegates to AlfaUtils.toBuilder with the given config and this record; the builder type B
     * is chosen by the caller's context.
     */
    default <B extends Builder> B toBuilder(IBuilderConfig bc)
    {
      return AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same conversion, using the process-wide BuilderConfig instance as the config.
     */
    default <B extends Builder> B toBuilder()
    {
      return toBuilder(BuilderConfig.getInstance());
    }

    /**
     * Holds each field's data type plus two reader lambdas and two writer lambdas per field. The
     * readers pull a value from a DataSupplier and store it into a builder; the writers take a
     * record's value and push it into a DataConsumer. Per field these are bundled into a
     * FieldMeta, and the FieldMeta entries are indexed by field name in _fieldsMeta_. The
     * builders, descriptor() and build() all share the single INSTANCE.
     */
    public static final class TestcaseDescriptor extends DefaultTypeDescriptor
    {
        /**
         * This field is not final, so it is not a compile-time constant and is read in declaration
         * order. It must stay above INSTANCE, because constructing INSTANCE evaluates _asUdtType_,
         * which reads TYPE_NAME. Swapping the two lines would build the record's UDT type with a
         * null name.
         */
        static public String TYPE_NAME = "jalnerex.alfa.runtime.model.Testcase";
        /**
         * Built during class initialization. Java runs every instance field initializer below,
         * including all lambdas, FieldMeta entries and _fieldsMeta_, before the constructor body
         * calls super.init().
         */
        static public TestcaseDescriptor INSTANCE = new TestcaseDescriptor();
        /**
         * The record's own type as a UdtDataType of the record kind carrying TYPE_NAME;
         * getUdtDataType() returns it.
         */
        private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        
        // Fields
        public static final short FIELD_ID_CONTAINERNAME = 0;
        /**
         * Field ids run from 0 to 15 in declaration order. The same order is used by fieldIdName,
         * by the insertion order of _fieldsMeta_, and by the bit positions of the builder's
         * missing-field BitSet, whose size is the literal 16. A new or reordered field has to be
         * changed in all of these places together.
         */
        public static final String FIELD_CONTAINERNAME = "ContainerName";
        public static final short FIELD_ID_CONTAINERTYPE = 1;
        public static final String FIELD_CONTAINERTYPE = "ContainerType";
        public static final short FIELD_ID_CONSTRUCTORFORMALS = 2;
        public static final String FIELD_CONSTRUCTORFORMALS = "ConstructorFormals";
        public static final short FIELD_ID_METHODS = 3;
        public static final String FIELD_METHODS = "Methods";
        public static final short FIELD_ID_EXTENDEDATTRIBS = 4;
        public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
        public static final short FIELD_ID_ANNOTATIONS = 5;
        public static final String FIELD_ANNOTATIONS = "Annotations";
        public static final short FIELD_ID_DOC = 6;
        public static final String FIELD_DOC = "Doc";
        public static final short FIELD_ID_NAME = 7;
        public static final String FIELD_NAME = "Name";
        public static final short FIELD_ID_CHECKSUM = 8;
        public static final String FIELD_CHECKSUM = "Checksum";
        public static final short FIELD_ID_MODIFIERS = 9;
        public static final String FIELD_MODIFIERS = "Modifiers";
        public static final short FIELD_ID_SOURCE = 10;
        public static final String FIELD_SOURCE = "Source";
        public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 11;
        public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
        public static final short FIELD_ID_INCLUDES = 12;
        public static final String FIELD_INCLUDES = "Includes";
        public static final short FIELD_ID_SCOPE = 13;
        public static final String FIELD_SCOPE = "Scope";
        public static final short FIELD_ID_INCLUDEDFROM = 14;
        public static final String FIELD_INCLUDEDFROM = "IncludedFrom";
        public static final short FIELD_ID_MODELID = 15;
        public static final String FIELD_MODELID = "ModelId";
        /**
         * One data type per field, built once for each descriptor instance. The reader and writer
         * lambdas cast component, key and value types back out of these objects, so each cast
         * below must match the shape built here. For example, _constructorFormalsType is a
         * MapDataType whose key is a string ScalarDataType and whose value is a record
         * UdtDataType.
         */
        private UdtDataType _containerNameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
        private UdtDataType _containerTypeType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.MethodsContainerType").setUdtType(UdtMetaType.enumType).build();
        private MapDataType _constructorFormalsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal").setUdtType(UdtMetaType.recordType).build()).build();
        private MapDataType _methodsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Method").setUdtType(UdtMetaType.recordType).build()).build();
        /**
         * An optional map whose keys and values are both strings; the reader and writer reach the
         * two string types through getComponentType() and then getKeyType() or getValueType().
         */
        private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
        /**
         * An optional map whose keys are strings named AnnotationName. Each value is an inner map
         * from string to IExpression, and IExpression is declared with the trait kind instead of
         * the record kind. The nested reader and writer walk this shape three levels deep.
         */
        private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
        private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
        private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        /**
         * A set whose elements are the ModifierType enum, described as an enum-kind UdtDataType.
         */
        private SetDataType _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
        /**
         * A tagged union whose field list is copied from the union's own descriptor: each entry of
         * its field metadata becomes a Field with the same name and data type. Collectors.toMap
         * throws IllegalStateException on a duplicate key, which cannot occur here because the
         * entries come from a map already keyed by those names. Reading that descriptor's INSTANCE
         * at this point initializes the union's descriptor class first.
         */
        private UnionDataType _sourceType = UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build()))).build();
        /**
         * The four optional lists share one pattern, an OptionalDataType around a ListDataType
         * around a record UdtDataType; Includes and Scope hold UdtDataType values, while the other
         * two hold UdtVersionedName values.
         */
        private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
        private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        
        // Readers
        Function<DataSupplier, UdtVersionedName> _containerNameConsumerInner1 = (supplier) ->
        {
          // The supplier builds the object from the record-typed UdtDataType, and the result is
          // cast. The cast fails with ClassCastException if the supplier returns some other class.
          return (UdtVersionedName) supplier.objectValue(_containerNameType);
        };
        /**
         * Every field has two reader stages. The Inner function turns supplier data into a Java
         * value, and this BiConsumer passes that value to the builder's setter, which also clears
         * the field's missing flag. FieldMeta stores both stages, so a caller can either fill a
         * builder or only decode a value.
         */
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _containerNameConsumer = (builder,supplier) ->
        {
            builder.setContainerName(_containerNameConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, MethodsContainerType> _containerTypeConsumerInner1 = (supplier) ->
        {
          return (MethodsContainerType) supplier.objectValue(_containerTypeType);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _containerTypeConsumer = (builder,supplier) ->
        {
            // The enum value goes through setContainerType, which clears bit 1 of the builder's
            // missing-field set.
            builder.setContainerType(_containerTypeConsumerInner1.apply(supplier));
        };
        /**
         * mapValue receives the map type and two element readers: one decodes each key as a string
         * and one decodes each value as a Formal record. The key and value types are cast back out
         * of _constructorFormalsType every time the lambdas run.
         */
        Function<DataSupplier, Map<String,Formal>> _constructorFormalsConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, String> _constructorFormalsConsumerInner2Key = (innerSupplier) ->
            {
              return innerSupplier.stringValue((ScalarDataType)_constructorFormalsType.getKeyType());
            };
            Function<DataSupplier, Formal> _constructorFormalsConsumerInner2Val = (innerSupplier) ->
            {
              return (Formal) innerSupplier.objectValue((UdtDataType)_constructorFormalsType.getValueType());
            };
            return supplier.mapValue(_constructorFormalsType, _constructorFormalsConsumerInner2Key, _constructorFormalsConsumerInner2Val);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _constructorFormalsConsumer = (builder,supplier) ->
        {
            // putAll merges into the builder's existing map instead of replacing it. A decoded key
            // that is already present overwrites the old value but keeps its position in the
            // LinkedHashMap. A fresh builder starts with an empty map, so on first use the result
            // is just the decoded entries in decode order.
            builder.putAllConstructorFormals(_constructorFormalsConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Map<String,Method>> _methodsConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, String> _methodsConsumerInner2Key = (innerSupplier) ->
            {
              return innerSupplier.stringValue((ScalarDataType)_methodsType.getKeyType());
            };
            Function<DataSupplier, Method> _methodsConsumerInner2Val = (innerSupplier) ->
            {
              return (Method) innerSupplier.objectValue((UdtDataType)_methodsType.getValueType());
            };
            // Same two-reader pattern as ConstructorFormals, with each value decoded as a Method
            // record.
            return supplier.mapValue(_methodsType, _methodsConsumerInner2Key, _methodsConsumerInner2Val);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _methodsConsumer = (builder,supplier) ->
        {
            // Merges the decoded methods into the existing map, following the same rules as
            // putAllConstructorFormals.
            builder.putAllMethods(_methodsConsumerInner1.apply(supplier));
        };
        /**
         * optionalValue receives the optional type and a function used when a value is present.
         * That function decodes the inner string-to-string map with one string reader for keys and
         * one for values. The unchecked cast on the result only asserts the generic shape.
         */
        Function<DataSupplier, Optional<Map<String,String>>> _extendedAttribsConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, Map<String,String>> _extendedAttribsConsumerInner2 = (innerSupplier) ->
            {
              Function<DataSupplier, String> _extendedAttribsConsumerInner3Key = (deepSupplier) ->
              {
                return deepSupplier.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
              };
              Function<DataSupplier, String> _extendedAttribsConsumerInner3Val = (deepSupplier) ->
              {
                return deepSupplier.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
              };
              return innerSupplier.mapValue((MapDataType)_extendedAttribsType.getComponentType(), _extendedAttribsConsumerInner3Key, _extendedAttribsConsumerInner3Val);
            };
            return(Optional<Map<String,String>>) supplier.optionalValue(_extendedAttribsType, _extendedAttribsConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _extendedAttribsConsumer = (builder,supplier) ->
        {
            // The value has the static type Optional, so the Optional overload of
            // setExtendedAttribs is called. That overload passes the value to AlfaUtils.notNull
            // before storing it, so an absent value has to arrive as Optional.empty() rather than
            // null.
            builder.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(supplier));
        };
        /**
         * Three nested decoders mirror the nested type. The outer optional wraps a map from
         * annotation name to an inner map, and each inner map goes from string to IExpression. For
         * example, one annotation holding one expression decodes as Optional of {name: {key:
         * expression}}.
         */
        Function<DataSupplier, Optional<Map<String,Map<String,IExpression>>>> _annotationsConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, Map<String,Map<String,IExpression>>> _annotationsConsumerInner2 = (innerSupplier) ->
            {
              Function<DataSupplier, String> _annotationsConsumerInner3Key = (deepSupplier) ->
              {
                return deepSupplier.stringValue((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType());
              };
              Function<DataSupplier, Map<String,IExpression>> _annotationsConsumerInner3Val = (deepSupplier) ->
              {
                Function<DataSupplier, String> _annotationsConsumerInner4Key = (deepestSupplier) ->
                {
                  // The deepest key type is reached by casting the optional's component to a map,
                  // taking its value type as another map, and taking that map's key type.
                  return deepestSupplier.stringValue((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType());
                };
                Function<DataSupplier, IExpression> _annotationsConsumerInner4Val = (deepestSupplier) ->
                {
                  // Each expression is decoded from the trait-kind UdtDataType and cast to
                  // IExpression.
                  return (IExpression) deepestSupplier.objectValue((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType());
                };
                return deepSupplier.mapValue((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), _annotationsConsumerInner4Key, _annotationsConsumerInner4Val);
              };
              return innerSupplier.mapValue((MapDataType)_annotationsType.getComponentType(), _annotationsConsumerInner3Key, _annotationsConsumerInner3Val);
            };
            return(Optional<Map<String,Map<String,IExpression>>>) supplier.optionalValue(_annotationsType, _annotationsConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _annotationsConsumer = (builder,supplier) ->
        {
            builder.setAnnotations(_annotationsConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Optional<String>> _docConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, String> _docConsumerInner2 = (innerSupplier) ->
            {
              return innerSupplier.stringValue((ScalarDataType)_docType.getComponentType());
            };
            // optionalValue decides presence, and the present value is decoded as a plain string
            // through the component ScalarDataType.
            return(Optional<String>) supplier.optionalValue(_docType, _docConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _docConsumer = (builder,supplier) ->
        {
            builder.setDoc(_docConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (supplier) ->
        {
          // Name is read with the same record type as ContainerName, but into its own field, which
          // is bit 7 of the missing set.
          return (UdtVersionedName) supplier.objectValue(_nameType);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _nameConsumer = (builder,supplier) ->
        {
            builder.setName(_nameConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, String> _checksumConsumerInner1 = (supplier) ->
        {
          // The checksum field is a plain mandatory string, decoded directly with no Optional
          // wrapper.
          return supplier.stringValue(_checksumType);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _checksumConsumer = (builder,supplier) ->
        {
            builder.setChecksum(_checksumConsumerInner1.apply(supplier));
        };
        /**
         * setValue receives the set type and an element reader that decodes each ModifierType from
         * the enum UdtDataType.
         */
        Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, ModifierType> _modifiersConsumerInner2 = (innerSupplier) ->
            {
              return (ModifierType) innerSupplier.objectValue((UdtDataType)_modifiersType.getComponentType());
            };
            return supplier.setValue(_modifiersType, _modifiersConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _modifiersConsumer = (builder,supplier) ->
        {
            // addAll merges into the builder's LinkedHashSet. Duplicate enum values collapse, and
            // first-insertion order is kept.
            builder.addAllModifiers(_modifiersConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (supplier) ->
        {
          // unionValue decodes using the tagged union type built above, and the result is cast to
          // the union class.
          return (Union__ModelBaseNode__Source) supplier.unionValue(_sourceType);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _sourceConsumer = (builder,supplier) ->
        {
            builder.setSource(_sourceConsumerInner1.apply(supplier));
        };
        /**
         * This reader has three layers: optionalValue for presence, listValue for the list, and an
         * element reader that decodes each UdtVersionedName record in list order.
         */
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, List<UdtVersionedName>> _referencedInFieldTypeFromConsumerInner2 = (innerSupplier) ->
            {
              Function<DataSupplier, UdtVersionedName> _referencedInFieldTypeFromConsumerInner3 = (deepSupplier) ->
              {
                return (UdtVersionedName) deepSupplier.objectValue((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType());
              };
              return innerSupplier.listValue((ListDataType)_referencedInFieldTypeFromType.getComponentType(), _referencedInFieldTypeFromConsumerInner3);
            };
            return(Optional<List<UdtVersionedName>>) supplier.optionalValue(_referencedInFieldTypeFromType, _referencedInFieldTypeFromConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (builder,supplier) ->
        {
            builder.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, List<UdtDataType>> _includesConsumerInner2 = (innerSupplier) ->
            {
              Function<DataSupplier, UdtDataType> _includesConsumerInner3 = (deepSupplier) ->
              {
                // Each element is decoded as a UdtDataType record, the same model type used
                // elsewhere to describe types.
                return (UdtDataType) deepSupplier.objectValue((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType());
              };
              return innerSupplier.listValue((ListDataType)_includesType.getComponentType(), _includesConsumerInner3);
            };
            return(Optional<List<UdtDataType>>) supplier.optionalValue(_includesType, _includesConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _includesConsumer = (builder,supplier) ->
        {
            builder.setIncludes(_includesConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, List<UdtDataType>> _scopeConsumerInner2 = (innerSupplier) ->
            {
              Function<DataSupplier, UdtDataType> _scopeConsumerInner3 = (deepSupplier) ->
              {
                // Scope has the same shape and decoding path as Includes.
                return (UdtDataType) deepSupplier.objectValue((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType());
              };
              return innerSupplier.listValue((ListDataType)_scopeType.getComponentType(), _scopeConsumerInner3);
            };
            return(Optional<List<UdtDataType>>) supplier.optionalValue(_scopeType, _scopeConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _scopeConsumer = (builder,supplier) ->
        {
            builder.setScope(_scopeConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, List<UdtVersionedName>> _includedFromConsumerInner2 = (innerSupplier) ->
            {
              Function<DataSupplier, UdtVersionedName> _includedFromConsumerInner3 = (deepSupplier) ->
              {
                // IncludedFrom has the same shape as ReferencedInFieldTypeFrom, a list of
                // UdtVersionedName records.
                return (UdtVersionedName) deepSupplier.objectValue((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType());
              };
              return innerSupplier.listValue((ListDataType)_includedFromType.getComponentType(), _includedFromConsumerInner3);
            };
            return(Optional<List<UdtVersionedName>>) supplier.optionalValue(_includedFromType, _includedFromConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _includedFromConsumer = (builder,supplier) ->
        {
            builder.setIncludedFrom(_includedFromConsumerInner1.apply(supplier));
        };
        Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (supplier) ->
        {
            Function<DataSupplier, String> _modelIdConsumerInner2 = (innerSupplier) ->
            {
              return innerSupplier.stringValue((ScalarDataType)_modelIdType.getComponentType());
            };
            // ModelId is an optional string decoded just like Doc.
            return(Optional<String>) supplier.optionalValue(_modelIdType, _modelIdConsumerInner2);
        };
        BiConsumer<_TestcaseBuilderImpl, DataSupplier> _modelIdConsumer = (builder,supplier) ->
        {
            builder.setModelId(_modelIdConsumerInner1.apply(supplier));
        };
        
        // Writers
        BiConsumer<UdtVersionedName, DataConsumer> _containerNameSupplierInner1 = (value,consumer) ->
        {
          // Writers mirror the readers. The Inner consumer writes a bare value together with the
          // field's data type, so the DataConsumer can choose how to encode it.
          consumer.consume(_containerNameType, value);
        };
        /**
         * The outer writers are private. They first read the value from a record through its
         * getter, and they are reached through FieldMeta and getFieldSupplier. build() passes the
         * Inner writers of the collection fields to VectorCloner.
         */
        private BiConsumer<Testcase, DataConsumer> _containerNameSupplier = (testcase,consumer) ->
        {
          _containerNameSupplierInner1.accept(testcase.getContainerName(), consumer);
        };
        BiConsumer<MethodsContainerType, DataConsumer> _containerTypeSupplierInner1 = (value,consumer) ->
        {
          consumer.consume(_containerTypeType, value);
        };
        private BiConsumer<Testcase, DataConsumer> _containerTypeSupplier = (testcase,consumer) ->
        {
          _containerTypeSupplierInner1.accept(testcase.getContainerType(), consumer);
        };
        BiConsumer<Map<String,Formal>, DataConsumer> _constructorFormalsSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<String, DataConsumer> _constructorFormalsSupplierInner2Key = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((ScalarDataType)_constructorFormalsType.getKeyType(), innerValue);
            };
            BiConsumer<Formal, DataConsumer> _constructorFormalsSupplierInner2Val = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((UdtDataType)_constructorFormalsType.getValueType(), innerValue);
            };
            // The map, its type and two element writers go to consume. The element writers are
            // passed as raw BiConsumer, so their key and value types are not checked by the
            // compiler at this call.
            consumer.consume(_constructorFormalsType, value, (BiConsumer)_constructorFormalsSupplierInner2Key, (BiConsumer)_constructorFormalsSupplierInner2Val);
        };
        private BiConsumer<Testcase, DataConsumer> _constructorFormalsSupplier = (testcase,consumer) ->
        {
          _constructorFormalsSupplierInner1.accept(testcase.getConstructorFormals(), consumer);
        };
        BiConsumer<Map<String,Method>, DataConsumer> _methodsSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<String, DataConsumer> _methodsSupplierInner2Key = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((ScalarDataType)_methodsType.getKeyType(), innerValue);
            };
            BiConsumer<Method, DataConsumer> _methodsSupplierInner2Val = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((UdtDataType)_methodsType.getValueType(), innerValue);
            };
            consumer.consume(_methodsType, value, (BiConsumer)_methodsSupplierInner2Key, (BiConsumer)_methodsSupplierInner2Val);
        };
        private BiConsumer<Testcase, DataConsumer> _methodsSupplier = (testcase,consumer) ->
        {
          _methodsSupplierInner1.accept(testcase.getMethods(), consumer);
        };
        BiConsumer<Optional<Map<String,String>>, DataConsumer> _extendedAttribsSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<Map<String,String>, DataConsumer> _extendedAttribsSupplierInner2 = (innerValue,innerConsumer) ->
            {
              BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Key = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), deepValue);
              };
              BiConsumer<String, DataConsumer> _extendedAttribsSupplierInner3Val = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), deepValue);
              };
              innerConsumer.consume((MapDataType)_extendedAttribsType.getComponentType(), innerValue, (BiConsumer)_extendedAttribsSupplierInner3Key, (BiConsumer)_extendedAttribsSupplierInner3Val);
            };
            // The Optional is handed to consume as it is, together with a writer for the present
            // map. An empty Optional therefore reaches the DataConsumer without the inner writer
            // running here.
            consumer.consume(_extendedAttribsType, value, (BiConsumer)_extendedAttribsSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _extendedAttribsSupplier = (testcase,consumer) ->
        {
          _extendedAttribsSupplierInner1.accept(testcase.getExtendedAttribs(), consumer);
        };
        /**
         * These writers nest three levels to match _annotationsType. The outer map is written with
         * a string key writer and a value writer, and the value writer in turn writes each inner
         * map with string keys and IExpression values.
         */
        BiConsumer<Optional<Map<String,Map<String,IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<Map<String,Map<String,IExpression>>, DataConsumer> _annotationsSupplierInner2 = (innerValue,innerConsumer) ->
            {
              BiConsumer<String, DataConsumer> _annotationsSupplierInner3Key = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), deepValue);
              };
              BiConsumer<Map<String,IExpression>, DataConsumer> _annotationsSupplierInner3Val = (deepValue,deepConsumer) ->
              {
                BiConsumer<String, DataConsumer> _annotationsSupplierInner4Key = (deepestValue,deepestConsumer) ->
                {
                  deepestConsumer.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), deepestValue);
                };
                BiConsumer<IExpression, DataConsumer> _annotationsSupplierInner4Val = (deepestValue,deepestConsumer) ->
                {
                  deepestConsumer.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), deepestValue);
                };
                // The inner map type is taken from the outer map's value type, so that the deepest
                // key and value writers use the same types that the reader used.
                deepConsumer.consume((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(), deepValue, (BiConsumer)_annotationsSupplierInner4Key, (BiConsumer)_annotationsSupplierInner4Val);
              };
              innerConsumer.consume((MapDataType)_annotationsType.getComponentType(), innerValue, (BiConsumer)_annotationsSupplierInner3Key, (BiConsumer)_annotationsSupplierInner3Val);
            };
            consumer.consume(_annotationsType, value, (BiConsumer)_annotationsSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _annotationsSupplier = (testcase,consumer) ->
        {
          _annotationsSupplierInner1.accept(testcase.getAnnotations(), consumer);
        };
        BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<String, DataConsumer> _docSupplierInner2 = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((ScalarDataType)_docType.getComponentType(), innerValue);
            };
            // An optional string is written as the Optional together with a string writer for the
            // present value.
            consumer.consume(_docType, value, (BiConsumer)_docSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _docSupplier = (testcase,consumer) ->
        {
          _docSupplierInner1.accept(testcase.getDoc(), consumer);
        };
        BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (value,consumer) ->
        {
          consumer.consume(_nameType, value);
        };
        private BiConsumer<Testcase, DataConsumer> _nameSupplier = (testcase,consumer) ->
        {
          _nameSupplierInner1.accept(testcase.getName(), consumer);
        };
        BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (value,consumer) ->
        {
          // Checksum is written as a bare string with no Optional layer, so the getter's value
          // goes straight to the consumer.
          consumer.consume(_checksumType, value);
        };
        private BiConsumer<Testcase, DataConsumer> _checksumSupplier = (testcase,consumer) ->
        {
          _checksumSupplierInner1.accept(testcase.getChecksum(), consumer);
        };
        BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<ModifierType, DataConsumer> _modifiersSupplierInner2 = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((UdtDataType)_modifiersType.getComponentType(), innerValue);
            };
            // The set and a per-element enum writer go to consume. Iteration order is the set's
            // order, which is insertion order for the LinkedHashSet the builder creates.
            consumer.consume(_modifiersType, value, (BiConsumer)_modifiersSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _modifiersSupplier = (testcase,consumer) ->
        {
          _modifiersSupplierInner1.accept(testcase.getModifiers(), consumer);
        };
        BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (value,consumer) ->
        {
          // The union value is written with the tagged union type, and the consumer handles the
          // active case.
          consumer.consume(_sourceType, value);
        };
        private BiConsumer<Testcase, DataConsumer> _sourceSupplier = (testcase,consumer) ->
        {
          _sourceSupplierInner1.accept(testcase.getSource(), consumer);
        };
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<List<UdtVersionedName>, DataConsumer> _referencedInFieldTypeFromSupplierInner2 = (innerValue,innerConsumer) ->
            {
              BiConsumer<UdtVersionedName, DataConsumer> _referencedInFieldTypeFromSupplierInner3 = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), deepValue);
              };
              innerConsumer.consume((ListDataType)_referencedInFieldTypeFromType.getComponentType(), innerValue, (BiConsumer)_referencedInFieldTypeFromSupplierInner3);
            };
            // Three layers again: the Optional, then the list type with an element writer, then
            // each UdtVersionedName written as a record.
            consumer.consume(_referencedInFieldTypeFromType, value, (BiConsumer)_referencedInFieldTypeFromSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _referencedInFieldTypeFromSupplier = (testcase,consumer) ->
        {
          _referencedInFieldTypeFromSupplierInner1.accept(testcase.getReferencedInFieldTypeFrom(), consumer);
        };
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<List<UdtDataType>, DataConsumer> _includesSupplierInner2 = (innerValue,innerConsumer) ->
            {
              BiConsumer<UdtDataType, DataConsumer> _includesSupplierInner3 = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType(), deepValue);
              };
              innerConsumer.consume((ListDataType)_includesType.getComponentType(), innerValue, (BiConsumer)_includesSupplierInner3);
            };
            // Includes uses the same layering, with UdtDataType elements.
            consumer.consume(_includesType, value, (BiConsumer)_includesSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _includesSupplier = (testcase,consumer) ->
        {
          _includesSupplierInner1.accept(testcase.getIncludes(), consumer);
        };
        BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<List<UdtDataType>, DataConsumer> _scopeSupplierInner2 = (innerValue,innerConsumer) ->
            {
              BiConsumer<UdtDataType, DataConsumer> _scopeSupplierInner3 = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType(), deepValue);
              };
              innerConsumer.consume((ListDataType)_scopeType.getComponentType(), innerValue, (BiConsumer)_scopeSupplierInner3);
            };
            // Scope is written exactly like Includes.
            consumer.consume(_scopeType, value, (BiConsumer)_scopeSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _scopeSupplier = (testcase,consumer) ->
        {
          _scopeSupplierInner1.accept(testcase.getScope(), consumer);
        };
        BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<List<UdtVersionedName>, DataConsumer> _includedFromSupplierInner2 = (innerValue,innerConsumer) ->
            {
              BiConsumer<UdtVersionedName, DataConsumer> _includedFromSupplierInner3 = (deepValue,deepConsumer) ->
              {
                deepConsumer.consume((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType(), deepValue);
              };
              innerConsumer.consume((ListDataType)_includedFromType.getComponentType(), innerValue, (BiConsumer)_includedFromSupplierInner3);
            };
            // IncludedFrom is written exactly like ReferencedInFieldTypeFrom.
            consumer.consume(_includedFromType, value, (BiConsumer)_includedFromSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _includedFromSupplier = (testcase,consumer) ->
        {
          _includedFromSupplierInner1.accept(testcase.getIncludedFrom(), consumer);
        };
        BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (value,consumer) ->
        {
            BiConsumer<String, DataConsumer> _modelIdSupplierInner2 = (innerValue,innerConsumer) ->
            {
              innerConsumer.consume((ScalarDataType)_modelIdType.getComponentType(), innerValue);
            };
            // ModelId is written as an optional string, like Doc.
            consumer.consume(_modelIdType, value, (BiConsumer)_modelIdSupplierInner2);
        };
        private BiConsumer<Testcase, DataConsumer> _modelIdSupplier = (testcase,consumer) ->
        {
          _modelIdSupplierInner1.accept(testcase.getModelId(), consumer);
        };
        
        /**
         * Looks up the field's metadata by its exact name, such as "Methods". The name must be one
         * of the sixteen keys: for any other name the map returns null and getSupplier is then
         * called on null.
         */
        @Override
        public Optional<BiConsumer<Testcase, DataConsumer>> getFieldSupplier(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }

        /**
         * The stored reader is declared for _TestcaseBuilderImpl, so invoking the returned
         * BiConsumer with another Builder implementation fails with ClassCastException. Unknown
         * names behave as in getFieldSupplier.
         */
        @Override
        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }
        
        // Fields Metadata
        public FieldMeta containerNameMeta = new FieldMeta(Optional.of(_containerNameSupplier),Optional.of(_containerNameConsumer),Optional.of(_containerNameSupplierInner1),Optional.of(_containerNameConsumerInner1),_containerNameType, "ContainerName", Optional.empty()); 
        public FieldMeta containerTypeMeta = new FieldMeta(Optional.of(_containerTypeSupplier),Optional.of(_containerTypeConsumer),Optional.of(_containerTypeSupplierInner1),Optional.of(_containerTypeConsumerInner1),_containerTypeType, "ContainerType", Optional.empty()); 
        public FieldMeta constructorFormalsMeta = new FieldMeta(Optional.of(_constructorFormalsSupplier),Optional.of(_constructorFormalsConsumer),Optional.of(_constructorFormalsSupplierInner1),Optional.of(_constructorFormalsConsumerInner1),_constructorFormalsType, "ConstructorFormals", Optional.empty()); 
        public FieldMeta methodsMeta = new FieldMeta(Optional.of(_methodsSupplier),Optional.of(_methodsConsumer),Optional.of(_methodsSupplierInner1),Optional.of(_methodsConsumerInner1),_methodsType, "Methods", Optional.empty()); 
        public FieldMeta extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier),Optional.of(_extendedAttribsConsumer),Optional.of(_extendedAttribsSupplierInner1),Optional.of(_extendedAttribsConsumerInner1),_extendedAttribsType, "ExtendedAttribs", Optional.empty()); 
        public FieldMeta annotationsMeta = new FieldMeta(Optional.of(_annotationsSupplier),Optional.of(_annotationsConsumer),Optional.of(_annotationsSupplierInner1),Optional.of(_annotationsConsumerInner1),_annotationsType, "Annotations", Optional.empty()); 
        public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier),Optional.of(_docConsumer),Optional.of(_docSupplierInner1),Optional.of(_docConsumerInner1),_docType, "Doc", Optional.empty()); 
        public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier),Optional.of(_nameConsumer),Optional.of(_nameSupplierInner1),Optional.of(_nameConsumerInner1),_nameType, "Name", Optional.empty()); 
        public FieldMeta checksumMeta = new FieldMeta(Optional.of(_checksumSupplier),Optional.of(_checksumConsumer),Optional.of(_checksumSupplierInner1),Optional.of(_checksumConsumerInner1),_checksumType, "Checksum", Optional.empty()); 
        public FieldMeta modifiersMeta = new FieldMeta(Optional.of(_modifiersSupplier),Optional.of(_modifiersConsumer),Optional.of(_modifiersSupplierInner1),Optional.of(_modifiersConsumerInner1),_modifiersType, "Modifiers", Optional.empty()); 
        public FieldMeta sourceMeta = new FieldMeta(Optional.of(_sourceSupplier),Optional.of(_sourceConsumer),Optional.of(_sourceSupplierInner1),Optional.of(_sourceConsumerInner1),_sourceType, "Source", Optional.empty()); 
        public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta(Optional.of(_referencedInFieldTypeFromSupplier),Optional.of(_referencedInFieldTypeFromConsumer),Optional.of(_referencedInFieldTypeFromSupplierInner1),Optional.of(_referencedInFieldTypeFromConsumerInner1),_referencedInFieldTypeFromType, "ReferencedInFieldTypeFrom", Optional.empty()); 
        public FieldMeta includesMeta = new FieldMeta(Optional.of(_includesSupplier),Optional.of(_includesConsumer),Optional.of(_includesSupplierInner1),Optional.of(_includesConsumerInner1),_includesType, "Includes", Optional.empty()); 
        public FieldMeta scopeMeta = new FieldMeta(Optional.of(_scopeSupplier),Optional.of(_scopeConsumer),Optional.of(_scopeSupplierInner1),Optional.of(_scopeConsumerInner1),_scopeType, "Scope", Optional.empty()); 
        public FieldMeta includedFromMeta = new FieldMeta(Optional.of(_includedFromSupplier),Optional.of(_includedFromConsumer),Optional.of(_includedFromSupplierInner1),Optional.of(_includedFromConsumerInner1),_includedFromType, "IncludedFrom", Optional.empty()); 
        public FieldMeta modelIdMeta = new FieldMeta(Optional.of(_modelIdSupplier),Optional.of(_modelIdConsumer),Optional.of(_modelIdSupplierInner1),Optional.of(_modelIdConsumerInner1),_modelIdType, "ModelId", Optional.empty()); 
        
        /**
         * Reports that this type can be built through a builder.
         */
        @Override
        public boolean hasBuilder()
        {
           return true;
        }

        /**
         * Reports that an existing record can be converted back into a builder.
         */
        @Override
        public boolean convertableToBuilder()
        {
           return true;
        }

        /**
         * Returns a new default builder on the shared BuilderConfig, the same as
         * Testcase.builder().
         */
        @Override
        public TestcaseBuilder builder()
        {
          return new jalnerex.alfa.runtime.model.Testcase._TestcaseBuilderImpl();
        }
        
        /**
         * Creates the default builder even when cc carries a custom builder factory, whereas
         * Testcase.builder(bc) asks the factory first. The factory is still consulted later inside
         * build().
         */
        @Override
        public TestcaseBuilder builder(IBuilderConfig cc)
        {
          return new jalnerex.alfa.runtime.model.Testcase._TestcaseBuilderImpl(cc);
        }

        /**
         * super.init() runs after every instance field initializer, including _fieldsMeta_, which
         * is written below this constructor. Java runs all initializers before the constructor
         * body, whatever their position in the source.
         */
        public TestcaseDescriptor()
        {
           super.init();
        }

        /**
         * The record has no asserts. The map is an empty anonymous LinkedHashMap wrapped as
         * unmodifiable, so callers cannot add entries.
         */
        protected Map<String, Assert> _asserts_ =
            Collections.unmodifiableMap(
                new LinkedHashMap<String, Assert>()
                {
                    {
                    }
                }
            );

        /**
         * Insertion order follows the field ids, from ContainerName at 0 to ModelId at 15. The
         * unmodifiable wrapper blocks changes from callers. This initializer must stay below the
         * sixteen FieldMeta fields: moved above them, every put would store null.
         */
        protected Map<String, FieldMeta<jalnerex.alfa.runtime.model.Testcase>> _fieldsMeta_ =
            Collections.unmodifiableMap(
                new LinkedHashMap<String, FieldMeta<jalnerex.alfa.runtime.model.Testcase>>()
                {
                    {
                        put("ContainerName", containerNameMeta);
                        put("ContainerType", containerTypeMeta);
                        put("ConstructorFormals", constructorFormalsMeta);
                        put("Methods", methodsMeta);
                        put("ExtendedAttribs", extendedAttribsMeta);
                        put("Annotations", annotationsMeta);
                        put("Doc", docMeta);
                        put("Name", nameMeta);
                        put("Checksum", checksumMeta);
                        put("Modifiers", modifiersMeta);
                        put("Source", sourceMeta);
                        put("ReferencedInFieldTypeFrom", referencedInFieldTypeFromMeta);
                        put("Includes", includesMeta);
                        put("Scope", scopeMeta);
                        put("IncludedFrom", includedFromMeta);
                        put("ModelId", modelIdMeta);
                    }
                }
            );

        @Override
        public UdtDataType getUdtDataType()
        {
          return _asUdtType_;
        }

        @Override
        public Map<String, Assert> getAsserts()
        {
          return _asserts_;
        }

        /**
         * Returns the same unmodifiable name-to-metadata map on every call, iterated in field-id
         * order.
         */
        @Override
        public Map<String, FieldMeta<jalnerex.alfa.runtime.model.Testcase>> getAllFieldsMeta()
        {
          return _fieldsMeta_;
        }

        /**
         * There is no entity key for this type, which matches get$key() returning empty on
         * instances.
         */
        @Override
        public Optional<TypeDescriptor> getEntityKeyModel()
        {
          return Optional.empty();
        }

        /**
         * Maps a numeric field id back to its name using the FIELD_ID constants' numbering. For
         * example, id 10 returns "Source". Any id outside 0 to 15, such as 16 or -1, throws
         * AlfaRuntimeException naming the id.
         */
        @Override
        public String fieldIdName(int id)
        {
          switch(id)
          {
            case 0 :
              return "ContainerName";
            case 1 :
              return "ContainerType";
            case 2 :
              return "ConstructorFormals";
            case 3 :
              return "Methods";
            case 4 :
              return "ExtendedAttribs";
            case 5 :
              return "Annotations";
            case 6 :
              return "Doc";
            case 7 :
              return "Name";
            case 8 :
              return "Checksum";
            case 9 :
              return "Modifiers";
            case 10 :
              return "Source";
            case 11 :
              return "ReferencedInFieldTypeFrom";
            case 12 :
              return "Includes";
            case 13 :
              return "Scope";
            case 14 :
              return "IncludedFrom";
            case 15 :
              return "ModelId";
            default :
              throw new AlfaRuntimeException("Unknown field id " + id);
          }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
          return true;
        }

        /**
         * No subtypes are registered, so the result is an empty immutable set.
         */
        @Override
        public Set<String> getImmediateDescendants()
        {
          return Collections.emptySet();
        }

        /**
         * These annotations belong to the descriptor, not to a record, and are empty. The record's
         * own Annotations field is a separate per-instance value.
         */
        @Override
        public Optional<Map<String,Expression>> getAnnotations()
        {
            return Optional.empty();
        }

        /**
         * Each call builds a new empty anonymous HashSet, so changes a caller makes to the result
         * do not reach later calls.
         */
        @Override
        public Set<ModifierType> getModifiers()
        {
            return new HashSet<ModifierType>()
            {
            };
        }

        /**
         * Returns a fixed string for the type itself, unrelated to any record's Checksum field.
         */
        @Override
        public String getChecksum()
        {
            return "a01151c6:b6514a0";
        }
    }
        
    /**
     * Shared storage and behaviour for both the record and the builder: fields, getters, hashCode,
     * toString, equals, lookup by name and validation. As a class nested in an interface it is
     * implicitly public and static. Because the builder extends it too, the builder's getters
     * return its in-progress values.
     */
    public abstract class _Testcase__Base__
    {
        
        /**
         * The fields are public and not final. The builder's setters assign them directly, and
         * _TestcaseConcrete fills them once through the positional constructor.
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
         * Used by the builder through its implicit super() call. Every field stays null until the
         * builder constructor assigns its defaults.
         */
        public _Testcase__Base__() {}

        /**
         * The parameter order matches the field ids from 0 to 15. _TestcaseConcrete and both
         * branches of build() pass arguments in exactly this order, so reordering fields means
         * changing all three together.
         */
        public _Testcase__Base__(UdtVersionedName _containerName, MethodsContainerType _containerType, Map<String,Formal> _constructorFormals, Map<String,Method> _methods, Optional<Map<String,String>> _extendedAttribs, Optional<Map<String,Map<String,IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId)
        {
            this._containerName = _containerName;
            this._containerType = _containerType;
            this._constructorFormals = _constructorFormals;
            this._methods = _methods;
            this._extendedAttribs = _extendedAttribs;
            this._annotations = _annotations;
            this._doc = _doc;
            this._name = _name;
            this._checksum = _checksum;
            this._modifiers = _modifiers;
            this._source = _source;
            this._referencedInFieldTypeFrom = _referencedInFieldTypeFrom;
            this._includes = _includes;
            this._scope = _scope;
            this._includedFrom = _includedFrom;
            this._modelId = _modelId;
        }

        public UdtVersionedName getContainerName()
        {
          return this._containerName;
        }

        public MethodsContainerType getContainerType()
        {
          return this._containerType;
        }

        public Map<String,Formal> getConstructorFormals()
        {
          return this._constructorFormals;
        }

        public Map<String,Method> getMethods()
        {
          return this._methods;
        }

        public Optional<Map<String,String>> getExtendedAttribs()
        {
          return this._extendedAttribs;
        }

        public Optional<Map<String,Map<String,IExpression>>> getAnnotations()
        {
          return this._annotations;
        }

        public Optional<String> getDoc()
        {
          return this._doc;
        }

        public UdtVersionedName getName()
        {
          return this._name;
        }

        public String getChecksum()
        {
          return this._checksum;
        }

        public Set<ModifierType> getModifiers()
        {
          return this._modifiers;
        }

        public Union__ModelBaseNode__Source getSource()
        {
          return this._source;
        }

        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom()
        {
          return this._referencedInFieldTypeFrom;
        }

        public Optional<List<UdtDataType>> getIncludes()
        {
          return this._includes;
        }

        public Optional<List<UdtDataType>> getScope()
        {
          return this._scope;
        }

        public Optional<List<UdtVersionedName>> getIncludedFrom()
        {
          return this._includedFrom;
        }

        public Optional<String> getModelId()
        {
          return this._modelId;
        }

        @Override
        public int hashCode()
        {
          // The hash covers all sixteen fields in id order. On a builder it changes as setters
          // run, so a builder stored in a hash-based collection should not be modified afterwards.
          return Objects.hash(_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
        }

        @Override
        public String toString()
        {
          // The two arrays are parallel, with names and values in id order, and must stay the same
          // length and order for Utils.udtToString to pair them correctly.
          return Utils.udtToString("jalnerex.alfa.runtime.model.Testcase", new String[] { TestcaseDescriptor.FIELD_CONTAINERNAME, TestcaseDescriptor.FIELD_CONTAINERTYPE, TestcaseDescriptor.FIELD_CONSTRUCTORFORMALS, TestcaseDescriptor.FIELD_METHODS, TestcaseDescriptor.FIELD_EXTENDEDATTRIBS, TestcaseDescriptor.FIELD_ANNOTATIONS, TestcaseDescriptor.FIELD_DOC, TestcaseDescriptor.FIELD_NAME, TestcaseDescriptor.FIELD_CHECKSUM, TestcaseDescriptor.FIELD_MODIFIERS, TestcaseDescriptor.FIELD_SOURCE, TestcaseDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM, TestcaseDescriptor.FIELD_INCLUDES, TestcaseDescriptor.FIELD_SCOPE, TestcaseDescriptor.FIELD_INCLUDEDFROM, TestcaseDescriptor.FIELD_MODELID }, new Object[] { _containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId });
        }

        /**
         * The identity check comes first. After it, both sides must be _TestcaseConcrete, so a
         * builder equals only itself, and so does any record made by a custom factory that is not
         * a _TestcaseConcrete. Otherwise all sixteen fields are compared with Objects.equals. For
         * example, two records built separately from equal values compare equal when their maps,
         * set and Optionals are equal.
         */
        @Override
        public boolean equals(Object o)
        {
          if (this == o)
            return true;
          if (!(this instanceof _TestcaseConcrete) || !(o instanceof _TestcaseConcrete))
            return false;
          _TestcaseConcrete rhs = (_TestcaseConcrete) o;
          return Objects.equals(_containerName, rhs._containerName) && Objects.equals(_containerType, rhs._containerType) && Objects.equals(_constructorFormals, rhs._constructorFormals) && Objects.equals(_methods, rhs._methods) && Objects.equals(_extendedAttribs, rhs._extendedAttribs) && Objects.equals(_annotations, rhs._annotations) && Objects.equals(_doc, rhs._doc) && Objects.equals(_name, rhs._name) && Objects.equals(_checksum, rhs._checksum) && Objects.equals(_modifiers, rhs._modifiers) && Objects.equals(_source, rhs._source) && Objects.equals(_referencedInFieldTypeFrom, rhs._referencedInFieldTypeFrom) && Objects.equals(_includes, rhs._includes) && Objects.equals(_scope, rhs._scope) && Objects.equals(_includedFrom, rhs._includedFrom) && Objects.equals(_modelId, rhs._modelId);
        }

        /**
         * The body is empty, so the visitor is never called, not even for nested model objects.
         */
        public void traverse(Visitor v)
        {
        }

        /**
         * Returns empty because the record has no key, consistent with getEntityKeyModel().
         */
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key()
        {
          return Optional.empty();
        }

        public TypeDescriptor descriptor()
        {
          return TestcaseDescriptor.INSTANCE;
        }

        /**
         * The FIELD_ constants can serve as case labels because each is a static final String set
         * from a literal, which makes it a compile-time constant. Optional fields come back still
         * wrapped in Optional, and any other name throws AlfaRuntimeException.
         */
        public Object get(String fieldName)
        {
          switch(fieldName)
          {
            case TestcaseDescriptor.FIELD_CONTAINERNAME:
              return this._containerName;
            case TestcaseDescriptor.FIELD_CONTAINERTYPE:
              return this._containerType;
            case TestcaseDescriptor.FIELD_CONSTRUCTORFORMALS:
              return this._constructorFormals;
            case TestcaseDescriptor.FIELD_METHODS:
              return this._methods;
            case TestcaseDescriptor.FIELD_EXTENDEDATTRIBS:
              return this._extendedAttribs;
            case TestcaseDescriptor.FIELD_ANNOTATIONS:
              return this._annotations;
            case TestcaseDescriptor.FIELD_DOC:
              return this._doc;
            case TestcaseDescriptor.FIELD_NAME:
              return this._name;
            case TestcaseDescriptor.FIELD_CHECKSUM:
              return this._checksum;
            case TestcaseDescriptor.FIELD_MODIFIERS:
              return this._modifiers;
            case TestcaseDescriptor.FIELD_SOURCE:
              return this._source;
            case TestcaseDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM:
              return this._referencedInFieldTypeFrom;
            case TestcaseDescriptor.FIELD_INCLUDES:
              return this._includes;
            case TestcaseDescriptor.FIELD_SCOPE:
              return this._scope;
            case TestcaseDescriptor.FIELD_INCLUDEDFROM:
              return this._includedFrom;
            case TestcaseDescriptor.FIELD_MODELID:
              return this._modelId;
            default :
              throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
          }
        }

        /**
         * Walks the fields that hold model objects and calls validate on each, passing the same
         * config. ContainerName, ContainerType, Name and the Modifiers set are dereferenced
         * directly, so they must be non-null when this runs. The optional lists are visited only
         * when present.
         */
        public void validate(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig)
        {
            getContainerName().validate(builderConfig);
            getContainerType().validate(builderConfig);
            // Null map values are filtered out before validation, so a key mapped to null is
            // skipped rather than dereferenced.
            getConstructorFormals().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().validate(builderConfig));
            getMethods().entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().validate(builderConfig));
            // Annotations are walked on two levels. Null outer values and null inner expressions
            // are each filtered out, and every remaining IExpression is validated.
            if (getAnnotations().isPresent()) ((Map<String,Map<String,IExpression>>) getAnnotations().get()).entrySet().stream().filter(e -> e.getValue() != null).forEach(e -> e.getValue().entrySet().stream().filter(e2 -> e2.getValue() != null).forEach(e2 -> ((IExpression) e2.getValue()).validate(builderConfig)));
            getName().validate(builderConfig);
            // Each ModifierType in the set is validated in the set's iteration order; this walk
            // has no null filter.
            getModifiers().forEach(e -> e.validate(builderConfig));
            // The list is walked by index from 0 to size minus one, and the list is fetched again
            // through the getter on every index; an empty list validates nothing.
            if (getReferencedInFieldTypeFrom().isPresent()) IntStream.range(0,((List<UdtVersionedName>) getReferencedInFieldTypeFrom().get()).size()).forEach(i -> ((UdtVersionedName) ((List<UdtVersionedName>) getReferencedInFieldTypeFrom().get()).get(i)).validate(builderConfig)); 
            if (getIncludes().isPresent()) IntStream.range(0,((List<UdtDataType>) getIncludes().get()).size()).forEach(i -> ((UdtDataType) ((List<UdtDataType>) getIncludes().get()).get(i)).validate(builderConfig)); 
            if (getScope().isPresent()) IntStream.range(0,((List<UdtDataType>) getScope().get()).size()).forEach(i -> ((UdtDataType) ((List<UdtDataType>) getScope().get()).get(i)).validate(builderConfig)); 
            if (getIncludedFrom().isPresent()) IntStream.range(0,((List<UdtVersionedName>) getIncludedFrom().get()).size()).forEach(i -> ((UdtVersionedName) ((List<UdtVersionedName>) getIncludedFrom().get()).get(i)).validate(builderConfig)); 
        }
    }
    
    
    /**
     * The immutable-by-convention record class. Its constructors are private, so it is created
     * only from inside Testcase, through build(). Storage, equality and validation all come from
     * the base class.
     */
    public static final class _TestcaseConcrete extends _Testcase__Base__ implements Testcase
    {
        private _TestcaseConcrete() { }

        private _TestcaseConcrete(UdtVersionedName _containerName, MethodsContainerType _containerType, Map<String,Formal> _constructorFormals, Map<String,Method> _methods, Optional<Map<String,String>> _extendedAttribs, Optional<Map<String,Map<String,IExpression>>> _annotations, Optional<String> _doc, UdtVersionedName _name, String _checksum, Set<ModifierType> _modifiers, Union__ModelBaseNode__Source _source, Optional<List<UdtVersionedName>> _referencedInFieldTypeFrom, Optional<List<UdtDataType>> _includes, Optional<List<UdtDataType>> _scope, Optional<List<UdtVersionedName>> _includedFrom, Optional<String> _modelId)
        {
            super(_containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
        }
     }

    
    /**
     * The default builder. It reuses the base class fields as its working state and records in
     * __missingFields which field ids have not yet been assigned.
     */
    public static final class _TestcaseBuilderImpl extends _Testcase__Base__ implements TestcaseBuilder
    { 
        /**
         * Fixed at construction. It decides whether build() goes through a custom factory and
         * whether build() validates the result.
         */
        private final IBuilderConfig __builderConfig;

        /**
         * Bit i is set while the field with id i has not been assigned. build() checks this set
         * before it creates an object.
         */
        private BitSet __missingFields;

        /**
         * Binds the builder to the shared BuilderConfig instance.
         */
        private _TestcaseBuilderImpl() {
            this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
        }

        /**
         * Marks all sixteen ids as missing and then assigns defaults whose setters clear eleven of
         * the bits: the eight optional fields become Optional.empty(), and ConstructorFormals,
         * Methods and Modifiers become empty linked collections. Bits 0, 1, 7, 8 and 10
         * (ContainerName, ContainerType, Name, Checksum, Source) stay set until the caller
         * supplies those fields.
         */
        private _TestcaseBuilderImpl(IBuilderConfig cc) {
            __builderConfig = cc;            
            __missingFields = new BitSet(16);
            __missingFields.set(0, 16);

            setExtendedAttribs(Optional.empty());
            setAnnotations(Optional.empty());
            setDoc(Optional.empty());
            setReferencedInFieldTypeFrom(Optional.empty());
            setIncludes(Optional.empty());
            setScope(Optional.empty());
            setIncludedFrom(Optional.empty());
            setModelId(Optional.empty());
            // The map and set defaults are linked collections, so the order of later put and add
            // calls is kept when the fields are iterated and written.
            setConstructorFormals(new LinkedHashMap<String, Formal>());
            setMethods(new LinkedHashMap<String, Method>());
            setModifiers(new LinkedHashSet<ModifierType>());
        }

        protected IBuilderConfig builderConfig()
        {
            return __builderConfig;
        }

        @Override
        public TypeDescriptor descriptor()
        {
          return TestcaseDescriptor.INSTANCE;
        }

        /**
         * Mandatory setters follow one pattern: pass the value to AlfaUtils.notNull, store it,
         * then clear the field's bit. Calling the setter again overwrites the value, and clearing
         * a bit that is already clear has no effect.
         */
        public TestcaseBuilder setContainerName(UdtVersionedName v)
        {
            AlfaUtils.notNull("ContainerName", v);
            this._containerName = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_CONTAINERNAME);
            return this;
        }

        public TestcaseBuilder setContainerType(MethodsContainerType v)
        {
            AlfaUtils.notNull("ContainerType", v);
            this._containerType = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_CONTAINERTYPE);
            return this;
        }

        /**
         * Installs a new empty LinkedHashMap. The put methods call it when the field is null.
         */
        private void createConstructorFormals()
        {
            this._constructorFormals = new LinkedHashMap<String,Formal>();
        }

        /**
         * Both key and value go through AlfaUtils.notNull. Putting an existing key replaces its
         * value but keeps its original position.
         */
        public TestcaseBuilder putConstructorFormals(String k, Formal v)
        {
            AlfaUtils.notNull("Key " + "ConstructorFormals", k);
            AlfaUtils.notNull("Value " + "ConstructorFormals", v);

            if (this._constructorFormals == null)
                createConstructorFormals();

            this._constructorFormals.put(k,v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_CONSTRUCTORFORMALS);
            return this;
        }

        /**
         * Merges rather than replaces. For example, with existing {a: f1} and all = {a: f2, b:
         * f3}, the result is {a: f2, b: f3} in the order a, b.
         */
        public TestcaseBuilder putAllConstructorFormals(Map<String,Formal> all)
        {
            AlfaUtils.notNull("ConstructorFormals", all);
            if (this._constructorFormals == null)
                createConstructorFormals();

            this._constructorFormals.putAll(all);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_CONSTRUCTORFORMALS);
            return this;
        }

        /**
         * Replaces the reference with the caller's own map object, with no merge. It is reached
         * through modify, and later put calls write into that same object.
         */
        private TestcaseBuilder setConstructorFormals(Map<String,Formal> all)
        {
            AlfaUtils.notNull("ConstructorFormals", all);
            this._constructorFormals = all;
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_CONSTRUCTORFORMALS);
            return this;
        }

        private void createMethods()
        {
            this._methods = new LinkedHashMap<String,Method>();
        }

        /**
         * Works like putConstructorFormals, for the Methods map: both parts go through
         * AlfaUtils.notNull, and a repeated key replaces its value.
         */
        public TestcaseBuilder putMethods(String k, Method v)
        {
            AlfaUtils.notNull("Key " + "Methods", k);
            AlfaUtils.notNull("Value " + "Methods", v);

            if (this._methods == null)
                createMethods();

            this._methods.put(k,v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_METHODS);
            return this;
        }

        /**
         * Merges into the Methods map in the same way putAllConstructorFormals does.
         */
        public TestcaseBuilder putAllMethods(Map<String,Method> all)
        {
            AlfaUtils.notNull("Methods", all);
            if (this._methods == null)
                createMethods();

            this._methods.putAll(all);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_METHODS);
            return this;
        }

        /**
         * Used by modify; it keeps the caller's map object as the field's storage.
         */
        private TestcaseBuilder setMethods(Map<String,Method> all)
        {
            AlfaUtils.notNull("Methods", all);
            this._methods = all;
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_METHODS);
            return this;
        }

        /**
         * The Optional overloads pass their argument to AlfaUtils.notNull, so an absent value must
         * be given as Optional.empty().
         */
        public TestcaseBuilder setExtendedAttribs(Optional<Map<String,String>> v)
        {
            AlfaUtils.notNull("ExtendedAttribs", v);
            this._extendedAttribs = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        /**
         * The raw overload wraps its argument with Optional.ofNullable, so null becomes
         * Optional.empty() and the bit is cleared either way. A bare null literal cannot be
         * passed, because it matches both overloads and the call is ambiguous at compile time.
         */
        public TestcaseBuilder setExtendedAttribs(Map<String,String> v)
        {
            this._extendedAttribs = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_EXTENDEDATTRIBS);
            return this;
        }

        public TestcaseBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> v)
        {
            AlfaUtils.notNull("Annotations", v);
            this._annotations = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        /**
         * Accepts the annotation map directly; a null map turns into Optional.empty().
         */
        public TestcaseBuilder setAnnotations(Map<String,Map<String,IExpression>> v)
        {
            this._annotations = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_ANNOTATIONS);
            return this;
        }

        public TestcaseBuilder setDoc(Optional<String> v)
        {
            AlfaUtils.notNull("Doc", v);
            this._doc = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_DOC);
            return this;
        }

        /**
         * Wraps the string, so setDoc((String) null) stores Optional.empty() and clears bit 6.
         */
        public TestcaseBuilder setDoc(String v)
        {
            this._doc = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_DOC);
            return this;
        }

        /**
         * Name is one of the five fields that the builder does not default, so build() requires
         * this call or an equivalent assignment through modify or a reader.
         */
        public TestcaseBuilder setName(UdtVersionedName v)
        {
            AlfaUtils.notNull("Name", v);
            this._name = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_NAME);
            return this;
        }

        /**
         * Checksum is also mandatory, and the empty string is accepted here because only the null
         * case goes to AlfaUtils.notNull.
         */
        public TestcaseBuilder setChecksum(String v)
        {
            AlfaUtils.notNull("Checksum", v);
            this._checksum = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_CHECKSUM);
            return this;
        }

        private void createModifiers()
        {
            this._modifiers = new LinkedHashSet<ModifierType>();
        }

        /**
         * Adding a value the set already contains leaves the set unchanged, but the Modifiers bit
         * is still cleared.
         */
        public TestcaseBuilder addModifiers(ModifierType e)
        {
            AlfaUtils.notNull("Modifiers", e);
            if (this._modifiers == null)
                createModifiers();
            this._modifiers.add(e);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_MODIFIERS);
            return this;
        }

        /**
         * Merges into the existing set. Duplicates collapse, and new elements are appended in the
         * argument's iteration order.
         */
        public TestcaseBuilder addAllModifiers(Set<ModifierType> all)
        {
            AlfaUtils.notNull("Modifiers", all);
            if (this._modifiers == null)
                createModifiers();

            this._modifiers.addAll(all);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_MODIFIERS);

            return this;
        }

        /**
         * Private, like the other collection replacers, so outside callers can only merge into
         * Modifiers; replacing it is possible only through modify.
         */
        private TestcaseBuilder setModifiers(Set<ModifierType> all)
        {
            AlfaUtils.notNull("Modifiers", all);
            this._modifiers = all;
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_MODIFIERS);
           return this;
        }

        /**
         * Source is mandatory: its bit 10 remains set from construction until this setter or a
         * reader assigns a value.
         */
        public TestcaseBuilder setSource(Union__ModelBaseNode__Source v)
        {
            AlfaUtils.notNull("Source", v);
            this._source = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_SOURCE);
            return this;
        }

        public TestcaseBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v)
        {
            AlfaUtils.notNull("ReferencedInFieldTypeFrom", v);
            this._referencedInFieldTypeFrom = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }

        /**
         * The list form wraps its argument with Optional.ofNullable, and the list object is stored
         * by reference inside the Optional.
         */
        public TestcaseBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v)
        {
            this._referencedInFieldTypeFrom = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_REFERENCEDINFIELDTYPEFROM);
            return this;
        }

        public TestcaseBuilder setIncludes(Optional<List<UdtDataType>> v)
        {
            AlfaUtils.notNull("Includes", v);
            this._includes = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_INCLUDES);
            return this;
        }

        public TestcaseBuilder setIncludes(List<UdtDataType> v)
        {
            this._includes = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_INCLUDES);
            return this;
        }

        public TestcaseBuilder setScope(Optional<List<UdtDataType>> v)
        {
            AlfaUtils.notNull("Scope", v);
            this._scope = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_SCOPE);
            return this;
        }

        public TestcaseBuilder setScope(List<UdtDataType> v)
        {
            this._scope = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_SCOPE);
            return this;
        }

        public TestcaseBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v)
        {
            AlfaUtils.notNull("IncludedFrom", v);
            this._includedFrom = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }

        public TestcaseBuilder setIncludedFrom(List<UdtVersionedName> v)
        {
            this._includedFrom = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_INCLUDEDFROM);
            return this;
        }

        public TestcaseBuilder setModelId(Optional<String> v)
        {
            AlfaUtils.notNull("ModelId", v);
            this._modelId = v;

            clearMissingFlag(TestcaseDescriptor.FIELD_ID_MODELID);
            return this;
        }

        public TestcaseBuilder setModelId(String v)
        {
            this._modelId = Optional.ofNullable(v);
            clearMissingFlag(TestcaseDescriptor.FIELD_ID_MODELID);
            return this;
        }

        /**
         * Sets a field by name. Collections are replaced rather than merged, and optional fields
         * must be passed as Optional values, because the casts select the Optional overloads. For
         * example, modify("Doc", "text") throws ClassCastException at the cast, while
         * modify("Doc", Optional.of("text")) works. Unknown names throw AlfaRuntimeException
         * tagged ConstraintType.UnknownField.
         */
        public void modify(String fieldName, Object val)
        {
            switch(fieldName)
            {
                case "ContainerName" : setContainerName((UdtVersionedName)val);
                  break;
                case "ContainerType" : setContainerType((MethodsContainerType)val);
                  break;
                case "ConstructorFormals" : setConstructorFormals((Map<String,Formal>)val);
                  break;
                case "Methods" : setMethods((Map<String,Method>)val);
                  break;
                case "ExtendedAttribs" : setExtendedAttribs((Optional<Map<String,String>>)val);
                  break;
                case "Annotations" : setAnnotations((Optional<Map<String,Map<String,IExpression>>>)val);
                  break;
                case "Doc" : setDoc((Optional<java.lang.String>)val);
                  break;
                case "Name" : setName((UdtVersionedName)val);
                  break;
                case "Checksum" : setChecksum((java.lang.String)val);
                  break;
                case "Modifiers" : setModifiers((Set<ModifierType>)val);
                  break;
                case "Source" : setSource((Union__ModelBaseNode__Source)val);
                  break;
                case "ReferencedInFieldTypeFrom" : setReferencedInFieldTypeFrom((Optional<List<UdtVersionedName>>)val);
                  break;
                case "Includes" : setIncludes((Optional<List<UdtDataType>>)val);
                  break;
                case "Scope" : setScope((Optional<List<UdtDataType>>)val);
                  break;
                case "IncludedFrom" : setIncludedFrom((Optional<List<UdtVersionedName>>)val);
                  break;
                case "ModelId" : setModelId((Optional<java.lang.String>)val);
                  break;
                default:
                  throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
            }
        }

        @Override
        public Testcase build()
        {
            // Runs first, passing the missing-field bits, the field count 16 and the descriptor to
            // Utils.assertMandatoryFieldsSet, so the remaining bits are checked before any object
            // is created.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 16, TestcaseDescriptor.INSTANCE);

            Testcase obj;

            // Both branches pass the same sixteen arguments in id order. The two maps and the set
            // go through VectorCloner, each with its value-level writer, while Optionals and the
            // other fields are passed as they are, so an Optional list is shared with the new
            // record.
            if (builderConfig().getCustomBuilderFactory().isPresent())
                obj = (jalnerex.alfa.runtime.model.Testcase) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _containerName, _containerType, VectorCloner.immutableMap(builderConfig(), TestcaseDescriptor.INSTANCE._constructorFormalsSupplierInner1, _constructorFormals), VectorCloner.immutableMap(builderConfig(), TestcaseDescriptor.INSTANCE._methodsSupplierInner1, _methods), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), TestcaseDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);
            else
                obj = new _TestcaseConcrete(_containerName, _containerType, VectorCloner.immutableMap(builderConfig(), TestcaseDescriptor.INSTANCE._constructorFormalsSupplierInner1, _constructorFormals), VectorCloner.immutableMap(builderConfig(), TestcaseDescriptor.INSTANCE._methodsSupplierInner1, _methods), _extendedAttribs, _annotations, _doc, _name, _checksum, VectorCloner.immutableSet(builderConfig(), TestcaseDescriptor.INSTANCE._modifiersSupplierInner1, _modifiers), _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId);

            // Validation runs on the built record rather than on the builder, and only when the
            // config requests it.
            if (builderConfig().shouldValidateOnBuild())
                obj.validate(builderConfig());
                
            return obj;
        }

        /**
         * Widens the short field id to the int bit index. Clearing a bit that is already clear
         * does nothing.
         */
        private void clearMissingFlag(short flag)
        {
            this.__missingFields.clear((int) flag);
        }

        @Override
        public String toString()
        {
          // Uses the same format as the record's toString, but shows in-progress values, including
          // null for any mandatory field not yet assigned.
          return Utils.udtToString("jalnerex.alfa.runtime.model.Testcase", new String[] { TestcaseDescriptor.FIELD_CONTAINERNAME, TestcaseDescriptor.FIELD_CONTAINERTYPE, TestcaseDescriptor.FIELD_CONSTRUCTORFORMALS, TestcaseDescriptor.FIELD_METHODS, TestcaseDescriptor.FIELD_EXTENDEDATTRIBS, TestcaseDescriptor.FIELD_ANNOTATIONS, TestcaseDescriptor.FIELD_DOC, TestcaseDescriptor.FIELD_NAME, TestcaseDescriptor.FIELD_CHECKSUM, TestcaseDescriptor.FIELD_MODIFIERS, TestcaseDescriptor.FIELD_SOURCE, TestcaseDescriptor.FIELD_REFERENCEDINFIELDTYPEFROM, TestcaseDescriptor.FIELD_INCLUDES, TestcaseDescriptor.FIELD_SCOPE, TestcaseDescriptor.FIELD_INCLUDEDFROM, TestcaseDescriptor.FIELD_MODELID }, new Object[] { _containerName, _containerType, _constructorFormals, _methods, _extendedAttribs, _annotations, _doc, _name, _checksum, _modifiers, _source, _referencedInFieldTypeFrom, _includes, _scope, _includedFrom, _modelId });
        }
    }


/**
 * The caller-facing builder API. Every set, put and add method returns the builder, so calls can
 * be chained. The private collection replacers are not part of it, so callers merge into
 * collections instead.
 */
static public interface TestcaseBuilder extends Builder, AlfaObject, ModelBaseNode.ModelBaseNodeBuilder, MethodsContainer$MethodsContainerBuilder
{       
        public TestcaseBuilder setContainerName(UdtVersionedName v);
        public UdtVersionedName getContainerName();
        public TestcaseBuilder setContainerType(MethodsContainerType v);
        public MethodsContainerType getContainerType();
        public TestcaseBuilder putConstructorFormals(String k, Formal v);
        public TestcaseBuilder putAllConstructorFormals(Map<String,Formal> all);
        public Map<String,Formal> getConstructorFormals();
        public TestcaseBuilder putMethods(String k, Method v);
        public TestcaseBuilder putAllMethods(Map<String,Method> all);
        public Map<String,Method> getMethods();
        public TestcaseBuilder setExtendedAttribs(Optional<Map<String,String>> v);
        public TestcaseBuilder setExtendedAttribs(Map<String,String> v);
        public Optional<Map<String,String>> getExtendedAttribs();
        public TestcaseBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> v);
        public TestcaseBuilder setAnnotations(Map<String,Map<String,IExpression>> v);
        public Optional<Map<String,Map<String,IExpression>>> getAnnotations();
        public TestcaseBuilder setDoc(Optional<String> v);
        public TestcaseBuilder setDoc(String v);
        public Optional<String> getDoc();
        public TestcaseBuilder setName(UdtVersionedName v);
        public UdtVersionedName getName();
        public TestcaseBuilder setChecksum(String v);
        public String getChecksum();
        public TestcaseBuilder addModifiers(ModifierType e);
        public TestcaseBuilder addAllModifiers(Set<ModifierType> all);
        public Set<ModifierType> getModifiers();
        public TestcaseBuilder setSource(Union__ModelBaseNode__Source v);
        public Union__ModelBaseNode__Source getSource();
        public TestcaseBuilder setReferencedInFieldTypeFrom(Optional<List<UdtVersionedName>> v);
        public TestcaseBuilder setReferencedInFieldTypeFrom(List<UdtVersionedName> v);
        public Optional<List<UdtVersionedName>> getReferencedInFieldTypeFrom();
        public TestcaseBuilder setIncludes(Optional<List<UdtDataType>> v);
        public TestcaseBuilder setIncludes(List<UdtDataType> v);
        public Optional<List<UdtDataType>> getIncludes();
        public TestcaseBuilder setScope(Optional<List<UdtDataType>> v);
        public TestcaseBuilder setScope(List<UdtDataType> v);
        public Optional<List<UdtDataType>> getScope();
        public TestcaseBuilder setIncludedFrom(Optional<List<UdtVersionedName>> v);
        public TestcaseBuilder setIncludedFrom(List<UdtVersionedName> v);
        public Optional<List<UdtVersionedName>> getIncludedFrom();
        public TestcaseBuilder setModelId(Optional<String> v);
        public TestcaseBuilder setModelId(String v);
        public Optional<String> getModelId();
        /**
         * Produces the record once the mandatory fields are set; see _TestcaseBuilderImpl.build()
         * for the order of checks.
         */
        Testcase build();
    }
}
