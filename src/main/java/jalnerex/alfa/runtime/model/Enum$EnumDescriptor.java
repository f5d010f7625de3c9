/*
 * Describes the Enum model type to the runtime: its name, the data type of each of its nineteen
 * fields, and how each field is decoded from a DataSupplier into a builder and encoded from an
 * Enum to a DataConsumer. For each field there is a type object built in an instance initializer
 * block, a decoder pair (an inner function that reads the value, an outer one that stores it on an
 * Enum$_EnumBuilderImpl) and an encoder pair (an outer one that takes the value from an Enum, an
 * inner one that writes it out). A FieldMeta bundles the four lambdas with the type and the field
 * name. The name-keyed map behind getAllFieldsMeta is what getFieldSupplier and getFieldConsumer
 * search, and fieldIdName maps the numeric ids 0 to 18 onto the same names. Everything depends on
 * textual initialization order: type objects first, then lambdas, then FieldMeta values, then the
 * maps, and finally init() in the constructor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * INSTANCE holds one shared copy, but the constructor is public. Because every type object, lambda
 * and FieldMeta below is an instance field, each new instance builds its own full set of them.
 */
public final class Enum$EnumDescriptor extends DefaultTypeDescriptor {
    /**
     * Fully qualified name of the described type, read when _asUdtType_ is built. It must stay
     * declared above INSTANCE. Static fields initialize in textual order, and because this one is
     * not final it is not a compile-time constant. If it were moved below INSTANCE, it would still
     * be null while INSTANCE is being constructed.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Enum";

    public static Enum$EnumDescriptor INSTANCE = new Enum$EnumDescriptor();

    /**
     * Describes the whole Enum value as a UDT of record meta-type (recordType, not enumType) under
     * TYPE_NAME. getUdtDataType returns this same object on every call.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(Enum$EnumDescriptor.TYPE_NAME).build();

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }


    /**
     * Field ids run 0 to 18 with no gaps, and each is paired with its name string. fieldIdName
     * repeats this pairing in its switch, so an id added or renumbered here has to change there as
     * well.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";
    public static final short FIELD_ID_ANNOTATIONS = 1;
    public static final String FIELD_ANNOTATIONS = "Annotations";
    public static final short FIELD_ID_DOC = 2;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_NAME = 3;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_CHECKSUM = 4;
    public static final String FIELD_CHECKSUM = "Checksum";
    public static final short FIELD_ID_MODIFIERS = 5;
    public static final String FIELD_MODIFIERS = "Modifiers";
    public static final short FIELD_ID_SOURCE = 6;
    public static final String FIELD_SOURCE = "Source";
    public static final short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;
    public static final String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";
    public static final short FIELD_ID_INCLUDES = 8;
    public static final String FIELD_INCLUDES = "Includes";
    public static final short FIELD_ID_SCOPE = 9;
    public static final String FIELD_SCOPE = "Scope";
    public static final short FIELD_ID_INCLUDEDFROM = 10;
    public static final String FIELD_INCLUDEDFROM = "IncludedFrom";
    public static final short FIELD_ID_MODELID = 11;
    public static final String FIELD_MODELID = "ModelId";
    public static final short FIELD_ID_ALLFIELDS = 12;
    public static final String FIELD_ALLFIELDS = "AllFields";
    public static final short FIELD_ID_EXTENDS = 13;
    public static final String FIELD_EXTENDS = "Extends";
    public static final short FIELD_ID_LOCALFIELDNAMES = 14;
    public static final String FIELD_LOCALFIELDNAMES = "LocalFieldNames";
    public static final short FIELD_ID_INHERITEDFIELDS = 15;
    public static final String FIELD_INHERITEDFIELDS = "InheritedFields";
    public static final short FIELD_ID_ISSYNTHETIC = 16;
    public static final String FIELD_ISSYNTHETIC = "IsSynthetic";
    public static final short FIELD_ID_ASSERTS = 17;
    public static final String FIELD_ASSERTS = "Asserts";
    public static final short FIELD_ID_LINKAGES = 18;
    public static final String FIELD_LINKAGES = "Linkages";

    /**
     * Each field's data type is built once, in the initializer block that follows its declaration,
     * and then shared by that field's decoder, encoder and FieldMeta. These blocks must run before
     * the FieldMeta initializers further down, which read the type fields directly. Java runs
     * field initializers and initializer blocks in textual order, so keeping these blocks above
     * them is what guarantees this.
     */
    private OptionalDataType _extendedAttribsType = null;

    {
        // An optional map from string to string. The lambdas for this field reach the key and
        // value types by casting getComponentType() to MapDataType. If this shape changes, those
        // casts must change too, or they throw ClassCastException when a value is decoded or
        // encoded.
        _extendedAttribsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    }

    private OptionalDataType _annotationsType = null;

    {
        // An optional map keyed by string, with the key named "AnnotationName". Its values are
        // themselves maps from string to IExpression, a UDT of trait meta-type. Because there are
        // two map levels, the annotation lambdas nest one level deeper than those of the other map
        // fields.
        _annotationsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();
    }

    private OptionalDataType _docType = null;

    {
        // An optional string. ModelId further down is built with exactly the same shape.
        _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    }

    private UdtDataType _nameType = null;

    {
        // A required UdtVersionedName record with no OptionalDataType around it. Its decoder and
        // encoder therefore call objectValue and consume directly, without an optional step.
        _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();
    }

    private ScalarDataType _checksumType = null;

    {
        // A required string scalar, decoded by a single stringValue call with no wrapper.
        _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    }

    private SetDataType _modifiersType = null;

    {
        // A set whose elements are ModifierType, described as a UDT of enum meta-type. Decoding
        // goes through setValue for the set and objectValue for each element.
        _modifiersType = SetDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();
    }

    private UnionDataType _sourceType = null;

    {
        // A tagged union whose alternatives are copied from
        // Union__ModelBaseNode__SourceDescriptor.INSTANCE. Each entry of that descriptor's
        // getAllFieldsMeta() becomes a Field that uses the entry's key as its name and the entry's
        // data type. Reading that INSTANCE here first initializes the other descriptor class if it
        // is not yet loaded. Collectors.toMap would throw IllegalStateException on a duplicate
        // key, which cannot happen here because the entries come from a map's entrySet.
        _sourceType = UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(entry -> entry.getKey(), entry -> Field.builder().setName(entry.getKey()).setDataType(entry.getValue().getDataType()).build()))).build();
    }

    private OptionalDataType _referencedInFieldTypeFromType = null;

    {
        // An optional list of UdtVersionedName records. Includes, Scope, IncludedFrom,
        // InheritedFields, Asserts and Linkages have the same optional-of-list shape and differ
        // only in their element type.
        _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }

    private OptionalDataType _includesType = null;

    {
        _includesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }

    private OptionalDataType _scopeType = null;

    {
        // Built with the same contents as _includesType, but as a separate object.
        _scopeType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }

    private OptionalDataType _includedFromType = null;

    {
        _includedFromType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }

    private OptionalDataType _modelIdType = null;

    {
        _modelIdType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    }

    private MapDataType _allFieldsType = null;

    {
        // A required map from field-name string to Field record, with no optional wrapper. Its
        // lambdas therefore start at mapValue, one level shallower than those of ExtendedAttribs.
        _allFieldsType = MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build()).build();
    }

    private OptionalDataType _extendsType = null;

    {
        // An optional single UdtDataType record, with no list layer in between.
        _extendsType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build();
    }

    private ListDataType _localFieldNamesType = null;

    {
        // A required list of strings, with no optional wrapper.
        _localFieldNamesType = ListDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    }

    private OptionalDataType _inheritedFieldsType = null;

    {
        _inheritedFieldsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }

    private ScalarDataType _isSyntheticType = null;

    {
        // A required boolean scalar. Its lambdas move a Boolean that is unboxed at the builder and
        // boxed at the Enum getter.
        _isSyntheticType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
    }

    private OptionalDataType _assertsType = null;

    {
        _assertsType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }

    private OptionalDataType _linkagesType = null;

    {
        _linkagesType = OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage").setUdtType(UdtMetaType.recordType).build()).build()).build();
    }


    /**
     * Looks up fieldName, which is one of the FIELD_* names such as "Doc", in _fieldsMeta_ and
     * returns that entry's supplier, the lambda that writes the field of an Enum to a
     * DataConsumer. The name has to be a key of the map; the method does no check of its own
     * before calling getSupplier on the result.
     */
    @Override
    public Optional<BiConsumer<Enum, DataConsumer>> getFieldSupplier(String fieldName) {
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    /**
     * Does the same lookup as getFieldSupplier, but returns the entry's consumer, which decodes
     * the field from a DataSupplier into a builder. The Builder later passed to that lambda has to
     * be an Enum$_EnumBuilderImpl, such as one from builder() below. Each stored consumer calls
     * that class's setters, so any other Builder fails with ClassCastException.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


    /**
     * Decoder for ExtendedAttribs. optionalValue is given the optional type and _tmp1, the reader
     * for the wrapped map. _tmp1 calls mapValue with _tmp__10 for each key and _tmp__11 for each
     * value, and both read strings. Every type is fetched from _extendedAttribsType when the
     * lambda runs, not captured when it is created.
     */
    Function<DataSupplier, Optional<Map<java.lang.String, java.lang.String>>> _extendedAttribsConsumerInner1 = e -> {
        Function<DataSupplier, Map<java.lang.String, java.lang.String>> _tmp1 = (DataSupplier c) -> {
            Function<DataSupplier, java.lang.String> _tmp__10 = (DataSupplier c1) -> {
                return c1.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
            };
            Function<DataSupplier, java.lang.String> _tmp__11 = (DataSupplier c1) -> {
                return c1.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
            };
            return c.<java.lang.String, java.lang.String>mapValue((MapDataType) _extendedAttribsType.getComponentType(), _tmp__10, _tmp__11);
        };
        return e.optionalValue(_extendedAttribsType, _tmp1);
    };

    /**
     * Stores the decoded Optional with setExtendedAttribs; this is the consumer that
     * getFieldConsumer returns for "ExtendedAttribs". Every later field pairs an Inner1 decoder
     * with an outer lambda that passes the result to a builder method in the same way.
     */
    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _extendedAttribsConsumer = (s,c) -> s.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(c));


    /**
     * Decoder for Annotations, built from two nested mapValue calls. _tmp__2 reads each outer key
     * as a string. _tmp__3 reads each outer value as an inner map, whose keys come from _tmp__4
     * and whose values come from _tmp__5, cast to IExpression from objectValue. For example, in
     * {"A": {"b": x}}, "A" passes through _tmp__2, the map {"b": x} through _tmp__3, "b" through
     * _tmp__4 and x through _tmp__5.
     */
    Function<DataSupplier, Optional<Map<java.lang.String, Map<java.lang.String, IExpression>>>> _annotationsConsumerInner1 = e -> {
        Function<DataSupplier, Map<java.lang.String, Map<java.lang.String, IExpression>>> _tmp3 = (DataSupplier c) -> {
            Function<DataSupplier, java.lang.String> _tmp__2 = (DataSupplier c1) -> {
                return c1.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
            };
            Function<DataSupplier, Map<java.lang.String, IExpression>> _tmp__3 = (DataSupplier c1) -> {
                Function<DataSupplier, java.lang.String> _tmp__4 = (DataSupplier c2) -> {
                    return c2.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                };
                Function<DataSupplier, IExpression> _tmp__5 = (DataSupplier c2) -> {
                    return (IExpression) c2.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                };
                return c1.<java.lang.String, IExpression>mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), _tmp__4, _tmp__5);
            };
            return c.<java.lang.String, Map<java.lang.String, IExpression>>mapValue((MapDataType) _annotationsType.getComponentType(), _tmp__2, _tmp__3);
        };
        return e.optionalValue(_annotationsType, _tmp3);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _annotationsConsumer = (s,c) -> s.setAnnotations(_annotationsConsumerInner1.apply(c));


    /**
     * Decoder for an optional string: optionalValue with _tmp5, which reads the wrapped string.
     * The ModelId decoder has the same structure.
     */
    Function<DataSupplier, Optional<java.lang.String>> _docConsumerInner1 = e -> {
        Function<DataSupplier, java.lang.String> _tmp5 = (DataSupplier c) -> {
            return c.stringValue((ScalarDataType) _docType.getComponentType());
        };
        return e.optionalValue(_docType, _tmp5);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _docConsumer = (s,c) -> s.setDoc(_docConsumerInner1.apply(c));


    /**
     * Decodes a required field: objectValue reads the record directly and the result is cast to
     * UdtVersionedName. A record of any other class fails that cast with ClassCastException.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = e -> {
        return (UdtVersionedName) e.objectValue(_nameType);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _nameConsumer = (s,c) -> s.setName(_nameConsumerInner1.apply(c));


    Function<DataSupplier, java.lang.String> _checksumConsumerInner1 = e -> {
        return e.stringValue(_checksumType);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _checksumConsumer = (s,c) -> s.setChecksum(_checksumConsumerInner1.apply(c));


    /**
     * Reads the set through setValue, and each element through _tmp9 as a ModifierType cast from
     * objectValue.
     */
    Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = e -> {
        Function<DataSupplier, ModifierType> _tmp9 = (DataSupplier c) -> {
            return (ModifierType) c.objectValue((UdtDataType) _modifiersType.getComponentType());
        };
        return e.setValue(_modifiersType, _tmp9);
    };

    /**
     * Unlike most fields here, the decoded set is passed to addAllModifiers instead of a setter.
     * LocalFieldNames and AllFields likewise go through add-all and put-all methods.
     */
    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _modifiersConsumer = (s,c) -> s.addAllModifiers(_modifiersConsumerInner1.apply(c));


    /**
     * unionValue reads the tagged union described by _sourceType, and the result is cast to
     * Union__ModelBaseNode__Source as one value.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = e -> {
        return (jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source) e.unionValue(_sourceType);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _sourceConsumer = (s,c) -> s.setSource(_sourceConsumerInner1.apply(c));


    /**
     * Three-level decoder: optionalValue wraps _tmp__1, which reads the list with listValue and
     * each element with _tmp__8. Includes, Scope, IncludedFrom, InheritedFields, Asserts and
     * Linkages decode in exactly the same way, each with its own element cast.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = e -> {
        Function<DataSupplier, List<UdtVersionedName>> _tmp__1 = (DataSupplier c) -> {
            Function<DataSupplier, UdtVersionedName> _tmp__8 = (DataSupplier c1) -> {
                return (UdtVersionedName) c1.objectValue((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _referencedInFieldTypeFromType.getComponentType(), _tmp__8);
        };
        return e.optionalValue(_referencedInFieldTypeFromType, _tmp__1);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (s,c) -> s.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(c));


    Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = e -> {
        Function<DataSupplier, List<UdtDataType>> _tmp7 = (DataSupplier c) -> {
            Function<DataSupplier, UdtDataType> _tmp__6 = (DataSupplier c1) -> {
                return (UdtDataType) c1.objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _includesType.getComponentType(), _tmp__6);
        };
        return e.optionalValue(_includesType, _tmp7);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _includesConsumer = (s,c) -> s.setIncludes(_includesConsumerInner1.apply(c));


    Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = e -> {
        Function<DataSupplier, List<UdtDataType>> _tmp8 = (DataSupplier c) -> {
            Function<DataSupplier, UdtDataType> _tmp__7 = (DataSupplier c1) -> {
                return (UdtDataType) c1.objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _scopeType.getComponentType(), _tmp__7);
        };
        return e.optionalValue(_scopeType, _tmp8);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _scopeConsumer = (s,c) -> s.setScope(_scopeConsumerInner1.apply(c));


    Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = e -> {
        Function<DataSupplier, List<UdtVersionedName>> _tmp__2 = (DataSupplier c) -> {
            Function<DataSupplier, UdtVersionedName> _tmp__9 = (DataSupplier c1) -> {
                return (UdtVersionedName) c1.objectValue((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _includedFromType.getComponentType(), _tmp__9);
        };
        return e.optionalValue(_includedFromType, _tmp__2);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _includedFromConsumer = (s,c) -> s.setIncludedFrom(_includedFromConsumerInner1.apply(c));


    Function<DataSupplier, Optional<java.lang.String>> _modelIdConsumerInner1 = e -> {
        Function<DataSupplier, java.lang.String> _tmp4 = (DataSupplier c) -> {
            return c.stringValue((ScalarDataType) _modelIdType.getComponentType());
        };
        return e.optionalValue(_modelIdType, _tmp4);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _modelIdConsumer = (s,c) -> s.setModelId(_modelIdConsumerInner1.apply(c));


    /**
     * No optional layer here: mapValue is called on e directly, with _tmp__17 reading string keys
     * and _tmp__18 reading Field values cast from objectValue.
     */
    Function<DataSupplier, Map<java.lang.String, Field>> _allFieldsConsumerInner1 = e -> {
        Function<DataSupplier, java.lang.String> _tmp__17 = (DataSupplier c) -> {
            return c.stringValue((ScalarDataType) _allFieldsType.getKeyType());
        };
        Function<DataSupplier, Field> _tmp__18 = (DataSupplier c) -> {
            return (Field) c.objectValue((UdtDataType) _allFieldsType.getValueType());
        };
        return e.<java.lang.String, Field>mapValue(_allFieldsType, _tmp__17, _tmp__18);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _allFieldsConsumer = (s,c) -> s.putAllAllFields(_allFieldsConsumerInner1.apply(c));


    /**
     * Optional of a single record, so optionalValue hands _tmp__4 straight to objectValue with no
     * list step between them.
     */
    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 = e -> {
        Function<DataSupplier, UdtDataType> _tmp__4 = (DataSupplier c) -> {
            return (UdtDataType) c.objectValue((UdtDataType) _extendsType.getComponentType());
        };
        return e.optionalValue(_extendsType, _tmp__4);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _extendsConsumer = (s,c) -> s.setExtends(_extendsConsumerInner1.apply(c));


    Function<DataSupplier, List<java.lang.String>> _localFieldNamesConsumerInner1 = e -> {
        Function<DataSupplier, java.lang.String> _tmp12 = (DataSupplier c) -> {
            return c.stringValue((ScalarDataType) _localFieldNamesType.getComponentType());
        };
        return e.listValue(_localFieldNamesType, _tmp12);
    };

    /**
     * The decoded list goes to addAllLocalFieldNames rather than to a setter.
     */
    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _localFieldNamesConsumer = (s,c) -> s.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(c));


    Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 = e -> {
        Function<DataSupplier, List<InheritedFields>> _tmp10 = (DataSupplier c) -> {
            Function<DataSupplier, InheritedFields> _tmp__13 = (DataSupplier c1) -> {
                return (InheritedFields) c1.objectValue((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _inheritedFieldsType.getComponentType(), _tmp__13);
        };
        return e.optionalValue(_inheritedFieldsType, _tmp10);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (s,c) -> s.setInheritedFields(_inheritedFieldsConsumerInner1.apply(c));


    /**
     * booleanValue returns a boxed Boolean, which the outer consumer unboxes.
     */
    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 = e -> {
        return e.booleanValue(_isSyntheticType);
    };

    /**
     * booleanValue() unboxes the decoded Boolean for setIsSynthetic. The decoder must therefore
     * return a non-null value, because unboxing null throws NullPointerException.
     */
    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _isSyntheticConsumer = (s,c) -> s.setIsSynthetic(_isSyntheticConsumerInner1.apply(c).booleanValue());


    Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 = e -> {
        Function<DataSupplier, List<Assert>> _tmp__20 = (DataSupplier c) -> {
            Function<DataSupplier, Assert> _tmp__21 = (DataSupplier c1) -> {
                return (Assert) c1.objectValue((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _assertsType.getComponentType(), _tmp__21);
        };
        return e.optionalValue(_assertsType, _tmp__20);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _assertsConsumer = (s,c) -> s.setAsserts(_assertsConsumerInner1.apply(c));


    Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 = e -> {
        Function<DataSupplier, List<Linkage>> _tmp11 = (DataSupplier c) -> {
            Function<DataSupplier, Linkage> _tmp__14 = (DataSupplier c1) -> {
                return (Linkage) c1.objectValue((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType());
            };
            return c.listValue((ListDataType) _linkagesType.getComponentType(), _tmp__14);
        };
        return e.optionalValue(_linkagesType, _tmp11);
    };

    BiConsumer<Enum$_EnumBuilderImpl, DataSupplier> _linkagesConsumer = (s,c) -> s.setLinkages(_linkagesConsumerInner1.apply(c));


    /**
     * Encoder for ExtendedAttribs, the mirror of its decoder. c.consume receives the optional
     * type, the Optional value and _tmp1. _tmp1 passes the map to c1.consume with _tmp__10 and
     * _tmp__11, which consume each key or value string using the key or value type taken from
     * _extendedAttribsType.
     */
    BiConsumer<Optional<Map<java.lang.String, java.lang.String>>, DataConsumer> _extendedAttribsSupplierInner1 = (e,c) -> {
        BiConsumer<Map<java.lang.String, java.lang.String>, DataConsumer> _tmp1 = (Map<java.lang.String, java.lang.String> v, DataConsumer c1) -> {
            BiConsumer<java.lang.String, DataConsumer> _tmp__10 = (java.lang.String v1, DataConsumer c2) -> {
                c2.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), v1);
            };
            BiConsumer<java.lang.String, DataConsumer> _tmp__11 = (java.lang.String v1, DataConsumer c2) -> {
                c2.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), v1);
            };
            c1.consume((MapDataType) _extendedAttribsType.getComponentType(), v, _tmp__10, _tmp__11);
        };
        c.consume(_extendedAttribsType, e, _tmp1);
    };

    /**
     * Reads getExtendedAttribs() from the Enum and passes it, together with the DataConsumer, to
     * the inner encoder; this is the supplier that getFieldSupplier returns. Each field below
     * pairs an outer getter lambda with an inner encoder in the same way.
     */
    private BiConsumer<Enum, DataConsumer> _extendedAttribsSupplier = (s,c) -> _extendedAttribsSupplierInner1.accept(s.getExtendedAttribs(),c);


    /**
     * Mirrors the Annotations decoder with the same extra level. Outer keys go through _tmp__2 and
     * each inner map through _tmp__3. Within each inner map, keys go through _tmp__4 and
     * IExpression values through _tmp__5, typed with the UDT found two map levels down in
     * _annotationsType.
     */
    BiConsumer<Optional<Map<java.lang.String, Map<java.lang.String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (e,c) -> {
        BiConsumer<Map<java.lang.String, Map<java.lang.String, IExpression>>, DataConsumer> _tmp3 = (Map<java.lang.String, Map<java.lang.String, IExpression>> v, DataConsumer c1) -> {
            BiConsumer<java.lang.String, DataConsumer> _tmp__2 = (java.lang.String v1, DataConsumer c2) -> {
                c2.consume((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType(), v1);
            };
            BiConsumer<Map<java.lang.String, IExpression>, DataConsumer> _tmp__3 = (Map<java.lang.String, IExpression> v1, DataConsumer c2) -> {
                BiConsumer<java.lang.String, DataConsumer> _tmp__4 = (java.lang.String v2, DataConsumer c3) -> {
                    c3.consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(), v2);
                };
                BiConsumer<IExpression, DataConsumer> _tmp__5 = (IExpression v2, DataConsumer c3) -> {
                    c3.consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(), v2);
                };
                c2.consume((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(), v1, _tmp__4, _tmp__5);
            };
            c1.consume((MapDataType) _annotationsType.getComponentType(), v, _tmp__2, _tmp__3);
        };
        c.consume(_annotationsType, e, _tmp3);
    };

    private BiConsumer<Enum, DataConsumer> _annotationsSupplier = (s,c) -> _annotationsSupplierInner1.accept(s.getAnnotations(),c);


    /**
     * Encodes an optional string: c.consume receives the Optional and _tmp5, which consumes the
     * wrapped string with the component scalar type.
     */
    BiConsumer<Optional<java.lang.String>, DataConsumer> _docSupplierInner1 = (e,c) -> {
        BiConsumer<java.lang.String, DataConsumer> _tmp5 = (java.lang.String v, DataConsumer c1) -> {
            c1.consume((ScalarDataType) _docType.getComponentType(), v);
        };
        c.consume(_docType, e, _tmp5);
    };

    private BiConsumer<Enum, DataConsumer> _docSupplier = (s,c) -> _docSupplierInner1.accept(s.getDoc(),c);


    /**
     * Required fields pass the getter's value straight to consume with its type. There is no
     * Optional to unwrap, so whatever getName() returns reaches the consumer unchanged.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (e,c) -> {
        c.consume(_nameType, e);
    };

    private BiConsumer<Enum, DataConsumer> _nameSupplier = (s,c) -> _nameSupplierInner1.accept(s.getName(),c);


    BiConsumer<java.lang.String, DataConsumer> _checksumSupplierInner1 = (e,c) -> {
        c.consume(_checksumType, e);
    };

    private BiConsumer<Enum, DataConsumer> _checksumSupplier = (s,c) -> _checksumSupplierInner1.accept(s.getChecksum(),c);


    /**
     * Consumes the whole set with _modifiersType, handing each element to _tmp9, which consumes it
     * with the ModifierType UDT.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (e,c) -> {
        BiConsumer<ModifierType, DataConsumer> _tmp9 = (ModifierType v, DataConsumer c1) -> {
            c1.consume((UdtDataType) _modifiersType.getComponentType(), v);
        };
        c.consume(_modifiersType, e, _tmp9);
    };

    private BiConsumer<Enum, DataConsumer> _modifiersSupplier = (s,c) -> _modifiersSupplierInner1.accept(s.getModifiers(),c);


    /**
     * The union is consumed as a single value with _sourceType; its alternatives are not split out
     * here.
     */
    BiConsumer<jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (e,c) -> {
        c.consume(_sourceType, e);
    };

    private BiConsumer<Enum, DataConsumer> _sourceSupplier = (s,c) -> _sourceSupplierInner1.accept(s.getSource(),c);


    /**
     * Encoder of the three-level shape: the Optional goes to c.consume with _tmp__1, the list goes
     * to c1.consume with _tmp__8, and each record is consumed with the element UDT. The other
     * optional-list fields below follow the same pattern.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (e,c) -> {
        BiConsumer<List<UdtVersionedName>, DataConsumer> _tmp__1 = (List<UdtVersionedName> v, DataConsumer c1) -> {
            BiConsumer<UdtVersionedName, DataConsumer> _tmp__8 = (UdtVersionedName v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _referencedInFieldTypeFromType.getComponentType(), v, _tmp__8);
        };
        c.consume(_referencedInFieldTypeFromType, e, _tmp__1);
    };

    private BiConsumer<Enum, DataConsumer> _referencedInFieldTypeFromSupplier = (s,c) -> _referencedInFieldTypeFromSupplierInner1.accept(s.getReferencedInFieldTypeFrom(),c);


    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (e,c) -> {
        BiConsumer<List<UdtDataType>, DataConsumer> _tmp7 = (List<UdtDataType> v, DataConsumer c1) -> {
            BiConsumer<UdtDataType, DataConsumer> _tmp__6 = (UdtDataType v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _includesType.getComponentType(), v, _tmp__6);
        };
        c.consume(_includesType, e, _tmp7);
    };

    private BiConsumer<Enum, DataConsumer> _includesSupplier = (s,c) -> _includesSupplierInner1.accept(s.getIncludes(),c);


    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (e,c) -> {
        BiConsumer<List<UdtDataType>, DataConsumer> _tmp8 = (List<UdtDataType> v, DataConsumer c1) -> {
            BiConsumer<UdtDataType, DataConsumer> _tmp__7 = (UdtDataType v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _scopeType.getComponentType(), v, _tmp__7);
        };
        c.consume(_scopeType, e, _tmp8);
    };

    private BiConsumer<Enum, DataConsumer> _scopeSupplier = (s,c) -> _scopeSupplierInner1.accept(s.getScope(),c);


    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (e,c) -> {
        BiConsumer<List<UdtVersionedName>, DataConsumer> _tmp__2 = (List<UdtVersionedName> v, DataConsumer c1) -> {
            BiConsumer<UdtVersionedName, DataConsumer> _tmp__9 = (UdtVersionedName v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _includedFromType.getComponentType(), v, _tmp__9);
        };
        c.consume(_includedFromType, e, _tmp__2);
    };

    private BiConsumer<Enum, DataConsumer> _includedFromSupplier = (s,c) -> _includedFromSupplierInner1.accept(s.getIncludedFrom(),c);


    BiConsumer<Optional<java.lang.String>, DataConsumer> _modelIdSupplierInner1 = (e,c) -> {
        BiConsumer<java.lang.String, DataConsumer> _tmp4 = (java.lang.String v, DataConsumer c1) -> {
            c1.consume((ScalarDataType) _modelIdType.getComponentType(), v);
        };
        c.consume(_modelIdType, e, _tmp4);
    };

    private BiConsumer<Enum, DataConsumer> _modelIdSupplier = (s,c) -> _modelIdSupplierInner1.accept(s.getModelId(),c);


    /**
     * Consumes the required map directly, with _tmp__17 writing string keys and _tmp__18 writing
     * Field records.
     */
    BiConsumer<Map<java.lang.String, Field>, DataConsumer> _allFieldsSupplierInner1 = (e,c) -> {
        BiConsumer<java.lang.String, DataConsumer> _tmp__17 = (java.lang.String v, DataConsumer c1) -> {
            c1.consume((ScalarDataType) _allFieldsType.getKeyType(), v);
        };
        BiConsumer<Field, DataConsumer> _tmp__18 = (Field v, DataConsumer c1) -> {
            c1.consume((UdtDataType) _allFieldsType.getValueType(), v);
        };
        c.consume(_allFieldsType, e, _tmp__17, _tmp__18);
    };

    private BiConsumer<Enum, DataConsumer> _allFieldsSupplier = (s,c) -> _allFieldsSupplierInner1.accept(s.getAllFields(),c);


    /**
     * Optional of a single record: the Optional is consumed with _extendsType, and _tmp__4 writes
     * the wrapped UdtDataType.
     */
    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (e,c) -> {
        BiConsumer<UdtDataType, DataConsumer> _tmp__4 = (UdtDataType v, DataConsumer c1) -> {
            c1.consume((UdtDataType) _extendsType.getComponentType(), v);
        };
        c.consume(_extendsType, e, _tmp__4);
    };

    private BiConsumer<Enum, DataConsumer> _extendsSupplier = (s,c) -> _extendsSupplierInner1.accept(s.getExtends(),c);


    /**
     * Consumes the required list, writing each name through _tmp12 as a string scalar.
     */
    BiConsumer<List<java.lang.String>, DataConsumer> _localFieldNamesSupplierInner1 = (e,c) -> {
        BiConsumer<java.lang.String, DataConsumer> _tmp12 = (java.lang.String v, DataConsumer c1) -> {
            c1.consume((ScalarDataType) _localFieldNamesType.getComponentType(), v);
        };
        c.consume(_localFieldNamesType, e, _tmp12);
    };

    private BiConsumer<Enum, DataConsumer> _localFieldNamesSupplier = (s,c) -> _localFieldNamesSupplierInner1.accept(s.getLocalFieldNames(),c);


    BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (e,c) -> {
        BiConsumer<List<InheritedFields>, DataConsumer> _tmp10 = (List<InheritedFields> v, DataConsumer c1) -> {
            BiConsumer<InheritedFields, DataConsumer> _tmp__13 = (InheritedFields v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _inheritedFieldsType.getComponentType(), v, _tmp__13);
        };
        c.consume(_inheritedFieldsType, e, _tmp10);
    };

    private BiConsumer<Enum, DataConsumer> _inheritedFieldsSupplier = (s,c) -> _inheritedFieldsSupplierInner1.accept(s.getInheritedFields(),c);


    /**
     * Unboxes with booleanValue() before calling consume, so the Boolean passed in must not be
     * null.
     */
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (e,c) -> {
        c.consume(_isSyntheticType, e.booleanValue());
    };

    private BiConsumer<Enum, DataConsumer> _isSyntheticSupplier = (s,c) -> _isSyntheticSupplierInner1.accept(s.getIsSynthetic(),c);


    BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (e,c) -> {
        BiConsumer<List<Assert>, DataConsumer> _tmp__20 = (List<Assert> v, DataConsumer c1) -> {
            BiConsumer<Assert, DataConsumer> _tmp__21 = (Assert v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _assertsType.getComponentType(), v, _tmp__21);
        };
        c.consume(_assertsType, e, _tmp__20);
    };

    private BiConsumer<Enum, DataConsumer> _assertsSupplier = (s,c) -> _assertsSupplierInner1.accept(s.getAsserts(),c);


    BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (e,c) -> {
        BiConsumer<List<Linkage>, DataConsumer> _tmp11 = (List<Linkage> v, DataConsumer c1) -> {
            BiConsumer<Linkage, DataConsumer> _tmp__14 = (Linkage v1, DataConsumer c2) -> {
                c2.consume((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType(), v1);
            };
            c1.consume((ListDataType) _linkagesType.getComponentType(), v, _tmp__14);
        };
        c.consume(_linkagesType, e, _tmp11);
    };

    private BiConsumer<Enum, DataConsumer> _linkagesSupplier = (s,c) -> _linkagesSupplierInner1.accept(s.getLinkages(),c);



    /**
     * Each FieldMeta bundles, in this argument order, the outer supplier, the outer consumer, the
     * inner encoder, the inner decoder, the data type and the field name, followed by an empty
     * final argument. These initializers read the type and lambda fields when they run. They must
     * therefore stay below all of those fields, or they would capture null.
     */
    public FieldMeta extendedAttribsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_extendedAttribsSupplier), Optional.of(_extendedAttribsConsumer), Optional.of(_extendedAttribsSupplierInner1), Optional.of(_extendedAttribsConsumerInner1), _extendedAttribsType, FIELD_EXTENDEDATTRIBS, Optional.empty());
    public FieldMeta annotationsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_annotationsSupplier), Optional.of(_annotationsConsumer), Optional.of(_annotationsSupplierInner1), Optional.of(_annotationsConsumerInner1), _annotationsType, FIELD_ANNOTATIONS, Optional.empty());
    public FieldMeta docMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());
    public FieldMeta nameMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_nameSupplier), Optional.of(_nameConsumer), Optional.of(_nameSupplierInner1), Optional.of(_nameConsumerInner1), _nameType, FIELD_NAME, Optional.empty());
    public FieldMeta checksumMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_checksumSupplier), Optional.of(_checksumConsumer), Optional.of(_checksumSupplierInner1), Optional.of(_checksumConsumerInner1), _checksumType, FIELD_CHECKSUM, Optional.empty());
    public FieldMeta modifiersMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_modifiersSupplier), Optional.of(_modifiersConsumer), Optional.of(_modifiersSupplierInner1), Optional.of(_modifiersConsumerInner1), _modifiersType, FIELD_MODIFIERS, Optional.empty());
    public FieldMeta sourceMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_sourceSupplier), Optional.of(_sourceConsumer), Optional.of(_sourceSupplierInner1), Optional.of(_sourceConsumerInner1), _sourceType, FIELD_SOURCE, Optional.empty());
    public FieldMeta referencedInFieldTypeFromMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_referencedInFieldTypeFromSupplier), Optional.of(_referencedInFieldTypeFromConsumer), Optional.of(_referencedInFieldTypeFromSupplierInner1), Optional.of(_referencedInFieldTypeFromConsumerInner1), _referencedInFieldTypeFromType, FIELD_REFERENCEDINFIELDTYPEFROM, Optional.empty());
    public FieldMeta includesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_includesSupplier), Optional.of(_includesConsumer), Optional.of(_includesSupplierInner1), Optional.of(_includesConsumerInner1), _includesType, FIELD_INCLUDES, Optional.empty());
    public FieldMeta scopeMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_scopeSupplier), Optional.of(_scopeConsumer), Optional.of(_scopeSupplierInner1), Optional.of(_scopeConsumerInner1), _scopeType, FIELD_SCOPE, Optional.empty());
    public FieldMeta includedFromMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_includedFromSupplier), Optional.of(_includedFromConsumer), Optional.of(_includedFromSupplierInner1), Optional.of(_includedFromConsumerInner1), _includedFromType, FIELD_INCLUDEDFROM, Optional.empty());
    public FieldMeta modelIdMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_modelIdSupplier), Optional.of(_modelIdConsumer), Optional.of(_modelIdSupplierInner1), Optional.of(_modelIdConsumerInner1), _modelIdType, FIELD_MODELID, Optional.empty());
    public FieldMeta allFieldsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_allFieldsSupplier), Optional.of(_allFieldsConsumer), Optional.of(_allFieldsSupplierInner1), Optional.of(_allFieldsConsumerInner1), _allFieldsType, FIELD_ALLFIELDS, Optional.empty());
    public FieldMeta _extendsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_extendsSupplier), Optional.of(_extendsConsumer), Optional.of(_extendsSupplierInner1), Optional.of(_extendsConsumerInner1), _extendsType, FIELD_EXTENDS, Optional.empty());
    public FieldMeta localFieldNamesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_localFieldNamesSupplier), Optional.of(_localFieldNamesConsumer), Optional.of(_localFieldNamesSupplierInner1), Optional.of(_localFieldNamesConsumerInner1), _localFieldNamesType, FIELD_LOCALFIELDNAMES, Optional.empty());
    public FieldMeta inheritedFieldsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_inheritedFieldsSupplier), Optional.of(_inheritedFieldsConsumer), Optional.of(_inheritedFieldsSupplierInner1), Optional.of(_inheritedFieldsConsumerInner1), _inheritedFieldsType, FIELD_INHERITEDFIELDS, Optional.empty());
    public FieldMeta isSyntheticMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_isSyntheticSupplier), Optional.of(_isSyntheticConsumer), Optional.of(_isSyntheticSupplierInner1), Optional.of(_isSyntheticConsumerInner1), _isSyntheticType, FIELD_ISSYNTHETIC, Optional.empty());
    public FieldMeta assertsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_assertsSupplier), Optional.of(_assertsConsumer), Optional.of(_assertsSupplierInner1), Optional.of(_assertsConsumerInner1), _assertsType, FIELD_ASSERTS, Optional.empty());
    public FieldMeta linkagesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(Optional.of(_linkagesSupplier), Optional.of(_linkagesConsumer), Optional.of(_linkagesSupplierInner1), Optional.of(_linkagesConsumerInner1), _linkagesType, FIELD_LINKAGES, Optional.empty());


    /**
     * Both builder queries answer true, which matches builder() and builder(IBuilderConfig) below,
     * both of which return a new Enum$_EnumBuilderImpl.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Each call returns a new, separate builder of the same class that the decoder lambdas above
     * are typed against.
     */
    @Override
    public Enum$EnumBuilder builder() {
        return new Enum$_EnumBuilderImpl();
    }

    /**
     * Same as builder(), except that the new builder is constructed from initData.
     */
    @Override
    public Enum$EnumBuilder builder(IBuilderConfig initData) {
        return new Enum$_EnumBuilderImpl(initData);
    }

    /**
     * The implicit super() runs first, then every field initializer and initializer block of this
     * class in textual order, and only after that super.init(). init() therefore sees all type
     * objects, FieldMeta values and both maps already assigned.
     */
    public Enum$EnumDescriptor() {
        super.init();
    }

    /**
     * Built from this descriptor and wrapped with Collections.unmodifiableMap, so callers of
     * getAsserts cannot change it through the returned view.
     */
    protected Map<java.lang.String,Assert> _asserts_ = Collections.unmodifiableMap(new Enum$EnumDescriptor$1(this));
    /**
     * The name-keyed map read by getFieldSupplier, getFieldConsumer and getAllFieldsMeta. It is
     * declared after the FieldMeta fields, so it is built after them, and any code reading it
     * before this initializer runs would see null.
     */
    protected Map<java.lang.String,FieldMeta<Enum>> _fieldsMeta_ = Collections.unmodifiableMap(new Enum$EnumDescriptor$2(this));

    @Override
    public Map<java.lang.String,Assert> getAsserts() {
        return _asserts_;
    };
    @Override
    public Map<java.lang.String,FieldMeta<Enum>> getAllFieldsMeta() {
        return _fieldsMeta_;
    };
    /**
     * This type has no key model, so Optional.empty() is returned on every call.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }
    /**
     * Reverses the FIELD_ID_* constants. For example, fieldIdName(13) matches case 13 and returns
     * "Extends". Any id outside 0 to 18, such as 19, reaches the default branch and throws
     * AlfaRuntimeException with the message "Unknown field id 19".
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch(fieldId) {
            case 0:
                return FIELD_EXTENDEDATTRIBS;
            case 1:
                return FIELD_ANNOTATIONS;
            case 2:
                return FIELD_DOC;
            case 3:
                return FIELD_NAME;
            case 4:
                return FIELD_CHECKSUM;
            case 5:
                return FIELD_MODIFIERS;
            case 6:
                return FIELD_SOURCE;
            case 7:
                return FIELD_REFERENCEDINFIELDTYPEFROM;
            case 8:
                return FIELD_INCLUDES;
            case 9:
                return FIELD_SCOPE;
            case 10:
                return FIELD_INCLUDEDFROM;
            case 11:
                return FIELD_MODELID;
            case 12:
                return FIELD_ALLFIELDS;
            case 13:
                return FIELD_EXTENDS;
            case 14:
                return FIELD_LOCALFIELDNAMES;
            case 15:
                return FIELD_INHERITEDFIELDS;
            case 16:
                return FIELD_ISSYNTHETIC;
            case 17:
                return FIELD_ASSERTS;
            case 18:
                return FIELD_LINKAGES;
            default:
                throw new AlfaRuntimeException("Unknown field id " + fieldId);
        }

    }
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }
    /**
     * Returns a fixed empty set: no descendant type names are reported for this type.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * Reports no annotations for the descriptor itself, whatever an Enum value holds in its own
     * Annotations field.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a new Enum$EnumDescriptor$3 from this descriptor on every call instead of caching
     * one, so each caller gets a distinct object.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new Enum$EnumDescriptor$3(this);
    }

    /**
     * Returns a fixed string literal; nothing in this class computes it from the fields.
     */
    @Override
    public String getChecksum() {
        return "1f4203a7:243d861d";
    }
}
