/*
 * Describes the record type jalnerex.alfa.runtime.model.AnnotationDecl to the runtime, so values
 * of it can be read from a DataSupplier into a builder and written from an instance into a
 * DataConsumer. Each of the twenty-two fields gets five parts: a schema type object, a reader
 * function that decodes the raw value, a builder consumer that stores it, a writer that encodes a
 * plain value, and a supplier that fetches it from an instance through its getter. A FieldMeta per
 * field bundles those five parts with the field name. The lookup methods and fieldIdName then find
 * fields by name or by numeric id.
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

public final class AnnotationDecl$AnnotationDeclDescriptor extends DefaultTypeDescriptor {

    /**
     * Not final, so it is an ordinary static field rather than a compile-time constant. Static
     * fields are set in the order they are written. It must stay above INSTANCE, or the
     * _asUdtType_ of the shared instance would be built while this name is still null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.AnnotationDecl";

    /**
     * Shared descriptor built when the class is first loaded. Its constructor runs every instance
     * field initializer below, so nothing in this class needs a lazy check. Other code can still
     * make more descriptors through the public constructor.
     */
    public static AnnotationDecl$AnnotationDeclDescriptor INSTANCE = new AnnotationDecl$AnnotationDeclDescriptor();

    /**
     * Names this type as a recordType UDT under TYPE_NAME. getUdtDataType hands out this same
     * object on every call.
     */
    private UdtDataType _asUdtType_ = UdtDataType
            .builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Together with convertableToBuilder, tells callers that builder() and builder(config) below
     * are usable for this type.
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
     * Returns a new, empty builder on each call, so two callers never share state. Every field
     * consumer below is typed to AnnotationDecl$_AnnotationDeclBuilderImpl. A builder given to a
     * consumer taken from getFieldConsumer therefore has to be an instance of that class.
     */
    @Override
    public AnnotationDecl$AnnotationDeclBuilder builder() {
        return new AnnotationDecl$_AnnotationDeclBuilderImpl();
    }

    /**
     * Same as builder(), except the configuration is handed to the new builder's constructor. How
     * the configuration is used is decided there.
     */
    @Override
    public AnnotationDecl$AnnotationDeclBuilder builder(IBuilderConfig config) {
        return new AnnotationDecl$_AnnotationDeclBuilderImpl(config);
    }

    /**
     * Java runs every instance field initializer of this class after the implicit super() call and
     * before this body. So when super.init() is called, all schema types, lambdas, FieldMeta
     * fields and both closure maps already hold their values. Moving that work into the superclass
     * constructor would make it see nulls.
     */
    public AnnotationDecl$AnnotationDeclDescriptor() {
        super.init();
    }

    /**
     * Field ids run from 0 to 21 with no gaps, and each id is paired with the string under it. The
     * strings match the names given to the FieldMeta objects further down, and fieldIdName maps
     * each id to its string. A new field needs a new id, a new name, a new case in fieldIdName and
     * a new FieldMeta, all kept in step.
     */
    public final static short FIELD_ID_EXTENDEDATTRIBS = 0;
    public final static String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public final static short FIELD_ID_ANNOTATIONS = 1;
    public final static String FIELD_ANNOTATIONS = "Annotations";

    public final static short FIELD_ID_DOC = 2;
    public final static String FIELD_DOC = "Doc";

    public final static short FIELD_ID_NAME = 3;
    public final static String FIELD_NAME = "Name";

    public final static short FIELD_ID_CHECKSUM = 4;
    public final static String FIELD_CHECKSUM = "Checksum";

    public final static short FIELD_ID_MODIFIERS = 5;
    public final static String FIELD_MODIFIERS = "Modifiers";

    public final static short FIELD_ID_SOURCE = 6;
    public final static String FIELD_SOURCE = "Source";

    public final static short FIELD_ID_REFERENCEDINFIELDTYPEFROM = 7;
    public final static String FIELD_REFERENCEDINFIELDTYPEFROM = "ReferencedInFieldTypeFrom";

    public final static short FIELD_ID_INCLUDES = 8;
    public final static String FIELD_INCLUDES = "Includes";

    public final static short FIELD_ID_SCOPE = 9;
    public final static String FIELD_SCOPE = "Scope";

    public final static short FIELD_ID_INCLUDEDFROM = 10;
    public final static String FIELD_INCLUDEDFROM = "IncludedFrom";

    public final static short FIELD_ID_MODELID = 11;
    public final static String FIELD_MODELID = "ModelId";

    public final static short FIELD_ID_ALLFIELDS = 12;
    public final static String FIELD_ALLFIELDS = "AllFields";

    public final static short FIELD_ID_EXTENDS = 13;
    public final static String FIELD_EXTENDS = "Extends";

    public final static short FIELD_ID_LOCALFIELDNAMES = 14;
    public final static String FIELD_LOCALFIELDNAMES = "LocalFieldNames";

    public final static short FIELD_ID_INHERITEDFIELDS = 15;
    public final static String FIELD_INHERITEDFIELDS = "InheritedFields";

    public final static short FIELD_ID_ISSYNTHETIC = 16;
    public final static String FIELD_ISSYNTHETIC = "IsSynthetic";

    public final static short FIELD_ID_ASSERTS = 17;
    public final static String FIELD_ASSERTS = "Asserts";

    public final static short FIELD_ID_LINKAGES = 18;
    public final static String FIELD_LINKAGES = "Linkages";

    public final static short FIELD_ID_TARGETS = 19;
    public final static String FIELD_TARGETS = "Targets";

    public final static short FIELD_ID_REFERENCEDFROMUDTS = 20;
    public final static String FIELD_REFERENCEDFROMUDTS = "ReferencedFromUdts";

    public final static short FIELD_ID_REFERENCEDFROMUDTATTRIBS = 21;
    public final static String FIELD_REFERENCEDFROMUDTATTRIBS = "ReferencedFromUdtAttribs";

    /**
     * The schema type fields from here on describe one field each. Wrapping in OptionalDataType
     * marks a field that may be absent. This one is an optional map from string keys to string
     * values. The readers and writers below cast getComponentType, getKeyType and getValueType
     * back to the kinds built here. A change of kind in one of these builders must therefore be
     * matched in those casts, or they throw ClassCastException.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder()
            .setComponentType(
                    MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                            .setValueType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();
    /**
     * Optional map of maps. The outer keys are strings, labelled "AnnotationName" through
     * setKeyName. Each outer value is a map from string keys to values of the IExpression UDT,
     * declared with traitType rather than recordType or enumType.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder()
            .setComponentType(
                    MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                            .setKeyName(Optional.of("AnnotationName"))
                            .setValueType(MapDataType.builder()
                                    .setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                                    .setValueType(UdtDataType.builder()
                                            .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                                            .setUdtType(UdtMetaType.traitType).build())
                                    .build()).build()).build();
    /**
     * Optional plain string.
     */
    private OptionalDataType _docType = OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * A required field, with no Optional wrapper, holding a UdtVersionedName record. Its reader
     * and writer pass the whole record to objectValue and consume without a nested lambda.
     */
    private UdtDataType _nameType = UdtDataType.builder()
            .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
            .setUdtType(UdtMetaType.recordType).build();
    /**
     * Required string, unlike the constant that getChecksum at the end of the class returns for
     * the descriptor itself.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
    /**
     * Set of ModifierType enum values. It is not optional, so an absent value is expressed as an
     * empty set rather than as Optional.empty.
     */
    private SetDataType _modifiersType = SetDataType
            .builder().setComponentType(UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build())
            .build();
    /**
     * Tagged union. Its field list is copied from the field metadata of the
     * Union__ModelBaseNode__Source descriptor. Each entry becomes a Field that keeps only the
     * entry's name and its data type. The source is a map, so Collectors.toMap never meets a
     * duplicate key here. Because this initializer reaches that descriptor's INSTANCE, building
     * this descriptor also loads and initializes that class.
     */
    private UnionDataType _sourceType = UnionDataType.builder()
            .setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source")
            .setUnionType(
                    UnionType.Tagged)
            .putAllFields(Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE.getAllFieldsMeta()
                    .entrySet().stream().collect(Collectors.toMap(
                            x -> x.getKey(),
                            x -> Field.builder().setName(x.getKey()).setDataType(x.getValue().getDataType()).build())))
            .build();
    /**
     * This field and the next three are optional lists of UDT records. Includes and Scope hold
     * UdtDataType elements; this field and IncludedFrom hold UdtVersionedName elements. Each field
     * builds its own schema objects, even where two have the same shape.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType
            .builder().setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    private OptionalDataType _includesType = OptionalDataType
            .builder().setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    private OptionalDataType _scopeType = OptionalDataType
            .builder().setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    private OptionalDataType _includedFromType = OptionalDataType
            .builder().setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    private OptionalDataType _modelIdType = OptionalDataType.builder()
            .setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    /**
     * Required map from field name strings to Field records. Its reader and writer use getKeyType
     * and getValueType directly, because there is no Optional layer to unwrap first.
     */
    private MapDataType _allFieldsType = MapDataType
            .builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(
                    UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build())
            .build();
    private OptionalDataType _extendsType = OptionalDataType.builder()
            .setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType")
                    .setUdtType(UdtMetaType.recordType).build())
            .build();
    /**
     * Required list of strings. It is read with listValue directly and written without an optional
     * layer.
     */
    private ListDataType _localFieldNamesType = ListDataType
            .builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
    private OptionalDataType _inheritedFieldsType = OptionalDataType
            .builder().setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    /**
     * Required boolean, read with booleanValue and stored boxed as Boolean.
     */
    private ScalarDataType _isSyntheticType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
    private OptionalDataType _assertsType = OptionalDataType.builder()
            .setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    private OptionalDataType _linkagesType = OptionalDataType.builder()
            .setComponentType(ListDataType
                    .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage").setUdtType(UdtMetaType.recordType).build()).build())
            .build();
    /**
     * Required list of UdtMetaType enum values. A list, unlike Modifiers, so it keeps order and
     * allows duplicates.
     */
    private ListDataType _targetsType = ListDataType
            .builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtMetaType").setUdtType(UdtMetaType.enumType).build()).build();
    private SetDataType _referencedFromUdtsType = SetDataType.builder()
            .setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName")
                    .setUdtType(UdtMetaType.recordType).build())
            .build();
    /**
     * Required map keyed by UdtVersionedName records. Each value is a list of strings, labelled
     * "AttribNames" through setValueName. setSizeMin(Optional.of(1)) declares in the schema that
     * every such list holds at least one name. Any check of that bound happens outside the reader
     * and writer in this class.
     */
    private MapDataType _referencedFromUdtAttribsType = MapDataType.builder()
            .setKeyType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).setValueType(ListDataType
                    .builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setSizeMin(Optional.of(1)).build()).setValueName(Optional.of("AttribNames"))
            .build();
    /**
     * Reader for an optional field. It calls optionalValue with the outer schema and a lambda for
     * the component, and returns the Optional it gets back. The component lambda calls mapValue
     * with one decoder for keys and one for values, both reading strings against the map's key and
     * value types.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_extendedAttribsType,
                        (DataSupplier value) -> {
                            return value
                                    .mapValue((MapDataType) (_extendedAttribsType.getComponentType()),
                                            (DataSupplier k) -> {
                                                return k.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType());
                                            },
                                            (DataSupplier v) -> {
                                                return v.stringValue((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType());
                                            });
                        });
            };

    /**
     * Adapter from a reader to a builder: it decodes with the reader above and passes the result,
     * Optional included, to the matching setter. Every field below follows this pair pattern.
     * FieldMeta stores both halves, so callers can either fill a builder or only decode the value.
     */
    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _extendedAttribsConsumer = (binst,
            valueSupplier) -> {
        binst.setExtendedAttribs(
                _extendedAttribsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Three levels deep: optionalValue unwraps the Optional, the first mapValue reads the
     * AnnotationName keys, and the second mapValue reads each inner map. Each level gets its
     * schema by walking down from _annotationsType again. For example, the innermost value type is
     * the value type of the value type of the component.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_annotationsType,
                        (DataSupplier value) -> {
                            return value
                                    .mapValue((MapDataType) (_annotationsType.getComponentType()),
                                            (DataSupplier k) -> {
                                                return k.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
                                            },
                                            (DataSupplier v) -> {
                                                return v
                                                        .mapValue((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(),
                                                                (DataSupplier k) -> {
                                                                    return k.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                                                                },
                                                                (DataSupplier vs) -> {
                                                                    // objectValue returns a general object. The cast to
                                                                    // IExpression matches the traitType UDT named in
                                                                    // _annotationsType, so a value of another class
                                                                    // fails here with ClassCastException.
                                                                    return (IExpression) vs.objectValue(
                                                                            (UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                                                                });
                                            });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _annotationsConsumer = (binst,
            valueSupplier) -> {
        binst.setAnnotations(_annotationsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Same optional pattern as ExtendedAttribs, but the component is one string, so the inner
     * lambda calls stringValue once instead of mapValue.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_docType,
                        (DataSupplier value) -> {
                            return value.stringValue((ScalarDataType) _docType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _docConsumer = (binst,
            valueSupplier) -> {
        binst.setDoc(_docConsumerInner1.apply(valueSupplier));
    };

    /**
     * No optionalValue call, because Name is required. The supplier has to produce a record, and
     * the cast to UdtVersionedName follows the record name in _nameType.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 =
            (valueSupplier) -> {
                return (UdtVersionedName) valueSupplier.objectValue(_nameType);
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _nameConsumer = (binst, valueSupplier) -> {
        binst.setName(_nameConsumerInner1.apply(valueSupplier));
    };

    /**
     * Required string read straight from the supplier, with no wrapping.
     */
    Function<DataSupplier, String> _checksumConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.stringValue(_checksumType);
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _checksumConsumer = (binst,
            valueSupplier) -> {
        binst.setChecksum(_checksumConsumerInner1.apply(valueSupplier));
    };

    /**
     * setValue calls the element lambda for each member. Every element is decoded as a
     * ModifierType enum through objectValue and the component type of _modifiersType.
     */
    Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.setValue(_modifiersType,
                        (DataSupplier v) -> {
                            return (ModifierType) v.objectValue((UdtDataType) _modifiersType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _modifiersConsumer = (binst,
            valueSupplier) -> {
        // Collection fields hand their decoded contents to addAll or putAll methods on the
        // builder, while optional and scalar fields go to set methods. Modifiers, LocalFieldNames,
        // Targets, ReferencedFromUdts, AllFields and ReferencedFromUdtAttribs all take this route.
        binst.addAllModifiers(_modifiersConsumerInner1.apply(valueSupplier));
    };

    /**
     * The union is decoded in one unionValue call against _sourceType, which carries the tagged
     * field list, and is then cast to the Union__ModelBaseNode__Source class.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 =
            (valueSupplier) -> {
                return (Union__ModelBaseNode__Source) valueSupplier.unionValue(_sourceType);
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _sourceConsumer = (binst,
            valueSupplier) -> {
        binst.setSource(_sourceConsumerInner1.apply(valueSupplier));
    };

    /**
     * Optional list of records: optionalValue, then listValue, then objectValue on each element.
     * The element schema is reached by casting the component type to ListDataType and taking its
     * component type again.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_referencedInFieldTypeFromType,
                        (DataSupplier value) -> {
                            return value.listValue(
                                    (ListDataType) (_referencedInFieldTypeFromType.getComponentType()),
                                    (DataSupplier v) -> {
                                        return (UdtVersionedName) v.objectValue(
                                                (UdtDataType) ((ListDataType) _referencedInFieldTypeFromType.getComponentType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (binst,
            valueSupplier) -> {
        binst.setReferencedInFieldTypeFrom(
                _referencedInFieldTypeFromConsumerInner1.apply(valueSupplier));
    };

    /**
     * Same three-step shape as ReferencedInFieldTypeFrom, but each element is cast to UdtDataType,
     * the element record named in _includesType.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_includesType,
                        (DataSupplier value) -> {
                            return value.listValue((ListDataType) (_includesType.getComponentType()),
                                    (DataSupplier v) -> {
                                        return (UdtDataType) v
                                                .objectValue((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _includesConsumer = (binst,
            valueSupplier) -> {
        binst.setIncludes(_includesConsumerInner1.apply(valueSupplier));
    };

    /**
     * Identical in shape to the Includes reader, but walks _scopeType, so changes to either schema
     * stay separate.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_scopeType,
                        (DataSupplier value) -> {
                            return value
                                    .listValue((ListDataType) (_scopeType.getComponentType()),
                                            (DataSupplier v) -> {
                                                return (UdtDataType) v
                                                        .objectValue((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType());
                                            });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _scopeConsumer = (binst,
            valueSupplier) -> {
        binst.setScope(_scopeConsumerInner1.apply(valueSupplier));
    };

    /**
     * Reads an optional list of UdtVersionedName records, walking _includedFromType.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_includedFromType,
                        (DataSupplier value) -> {
                            return value.listValue(
                                    (ListDataType) (_includedFromType.getComponentType()),
                                    (DataSupplier v) -> {
                                        return (UdtVersionedName) v.objectValue(
                                                (UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _includedFromConsumer = (binst,
            valueSupplier) -> {
        binst.setIncludedFrom(_includedFromConsumerInner1.apply(valueSupplier));
    };

    /**
     * Same shape as the Doc reader: an optional single string.
     */
    Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_modelIdType,
                        (DataSupplier value) -> {
                            return value.stringValue((ScalarDataType) _modelIdType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _modelIdConsumer = (binst,
            valueSupplier) -> {
        binst.setModelId(_modelIdConsumerInner1.apply(valueSupplier));
    };

    /**
     * Required map. mapValue gets a key decoder that reads strings and a value decoder that casts
     * each object to Field, both against _allFieldsType with no Optional unwrapping.
     */
    Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.mapValue(_allFieldsType,
                        (DataSupplier k) -> {
                            return k.stringValue((ScalarDataType) _allFieldsType.getKeyType());
                        },
                        (DataSupplier v) -> {
                            return (Field) v.objectValue((UdtDataType) _allFieldsType.getValueType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _allFieldsConsumer = (binst,
            valueSupplier) -> {
        // The decoded map goes to putAllAllFields rather than to a setter.
        binst.putAllAllFields(_allFieldsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Optional single record. There is no list layer, so the inner lambda calls objectValue
     * directly on the component type and casts the result to UdtDataType.
     */
    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_extendsType,
                        (DataSupplier value) -> {
                            return (UdtDataType) value.objectValue((UdtDataType) _extendsType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _extendsConsumer = (binst,
            valueSupplier) -> {
        binst.setExtends(_extendsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Required list of strings. Each element is read with stringValue against the component type
     * of _localFieldNamesType.
     */
    Function<DataSupplier, List<String>> _localFieldNamesConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.listValue(_localFieldNamesType,
                        (DataSupplier v) -> {
                            return v.stringValue((ScalarDataType) _localFieldNamesType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _localFieldNamesConsumer = (binst,
            valueSupplier) -> {
        binst.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(valueSupplier));
    };

    /**
     * Optional list whose elements are cast to InheritedFields, the record named in
     * _inheritedFieldsType.
     */
    Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_inheritedFieldsType,
                        (DataSupplier value) -> {
                            return value.listValue(
                                    (ListDataType) (_inheritedFieldsType.getComponentType()),
                                    (DataSupplier v) -> {
                                        return (InheritedFields) v.objectValue(
                                                (UdtDataType) ((ListDataType) _inheritedFieldsType.getComponentType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (binst,
            valueSupplier) -> {
        binst.setInheritedFields(_inheritedFieldsConsumerInner1.apply(valueSupplier));
    };

    /**
     * booleanValue is asked for the Boolean result of this field; the builder's setIsSynthetic
     * receives it as is.
     */
    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.booleanValue(_isSyntheticType);
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _isSyntheticConsumer = (binst,
            valueSupplier) -> {
        binst.setIsSynthetic(_isSyntheticConsumerInner1.apply(valueSupplier));
    };

    /**
     * Optional list whose elements are cast to Assert.
     */
    Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_assertsType,
                        (DataSupplier value) -> {
                            return value.listValue((ListDataType) (_assertsType.getComponentType()),
                                    (DataSupplier v) -> {
                                        return (Assert) v.objectValue(
                                                (UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _assertsConsumer = (binst,
            valueSupplier) -> {
        binst.setAsserts(_assertsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Optional list whose elements are cast to Linkage.
     */
    Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.optionalValue(_linkagesType,
                        (DataSupplier value) -> {
                            return value.listValue((ListDataType) (_linkagesType.getComponentType()),
                                    (DataSupplier v) -> {
                                        return (Linkage) v.objectValue(
                                                (UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _linkagesConsumer = (binst,
            valueSupplier) -> {
        binst.setLinkages(_linkagesConsumerInner1.apply(valueSupplier));
    };

    /**
     * Required list. Each element is decoded as a UdtMetaType enum value and cast to that class.
     */
    Function<DataSupplier, List<UdtMetaType>> _targetsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.listValue(_targetsType,
                        (DataSupplier v) -> {
                            return (UdtMetaType) v.objectValue((UdtDataType) _targetsType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _targetsConsumer = (binst,
            valueSupplier) -> {
        binst.addAllTargets(_targetsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Required set. Each element is cast to UdtVersionedName.
     */
    Function<DataSupplier, Set<UdtVersionedName>> _referencedFromUdtsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.setValue(_referencedFromUdtsType,
                        (DataSupplier v) -> {
                            return (UdtVersionedName) v.objectValue((UdtDataType) _referencedFromUdtsType.getComponentType());
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _referencedFromUdtsConsumer = (binst,
            valueSupplier) -> {
        binst.addAllReferencedFromUdts(_referencedFromUdtsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Record keys and list values: the key decoder calls objectValue on the key type, and the
     * value decoder calls listValue with a string reader for each attribute name. The lambda
     * parameter is named v1 so it does not clash with the enclosing v.
     */
    Function<DataSupplier, Map<UdtVersionedName, List<String>>> _referencedFromUdtAttribsConsumerInner1 =
            (valueSupplier) -> {
                return valueSupplier.mapValue(_referencedFromUdtAttribsType,
                        (DataSupplier k) -> {
                            return (UdtVersionedName) k.objectValue((UdtDataType) _referencedFromUdtAttribsType.getKeyType());
                        },
                        (DataSupplier v) -> {
                            return v.listValue((ListDataType) (_referencedFromUdtAttribsType.getValueType()),
                                    (DataSupplier v1) -> {
                                        return v1.stringValue((ScalarDataType) ((ListDataType) _referencedFromUdtAttribsType.getValueType()).getComponentType());
                                    });
                        });
            };

    BiConsumer<AnnotationDecl$_AnnotationDeclBuilderImpl, DataSupplier> _referencedFromUdtAttribsConsumer = (
            binst, valueSupplier) -> {
        binst.putAllReferencedFromUdtAttribs(
                _referencedFromUdtAttribsConsumerInner1.apply(valueSupplier));
    };

    /**
     * Writers mirror the readers. consume takes the schema, the value and a lambda that writes the
     * component. Optional, map and list layers each pass a nested DataConsumer (c, c1, c2) down,
     * and each level is written with the schema found by the same casts the reader uses.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (obj,
            consumer) -> {
        consumer.consume(_extendedAttribsType, obj, (Map<String, String> v, DataConsumer c) -> {
            c.consume((MapDataType) (_extendedAttribsType.getComponentType()), v, (String v1,
                    DataConsumer c1) -> {
                c1.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getKeyType(), v1);
            }, (String v1, DataConsumer c1) -> {
                c1.consume((ScalarDataType) ((MapDataType) _extendedAttribsType.getComponentType()).getValueType(), v1);
            });
        });
    };

    /**
     * Supplier adapter: reads the field through the AnnotationDecl getter and passes it with the
     * consumer to the writer above. Each field below has the same pairing.
     */
    private BiConsumer<AnnotationDecl, DataConsumer> _extendedAttribsSupplier = (obj,
            consumer) -> {
        _extendedAttribsSupplierInner1.accept(obj.getExtendedAttribs(), consumer);
    };

    /**
     * Write order mirrors the read: optional layer, then the outer map with a string key writer,
     * then the inner map with a string key writer and an IExpression writer. Its last consume call
     * passes the innermost value type, the trait UDT, together with each expression.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (
            obj,
            consumer) -> {
        consumer.consume(_annotationsType, obj,
                (Map<String, Map<String, IExpression>> v,
                        DataConsumer c) -> {
                    c
                            .consume((MapDataType) (_annotationsType
                                    .getComponentType()), v, (String v1,
                                            DataConsumer c1) -> {
                                        c1.consume((ScalarDataType) ((MapDataType) _annotationsType
                                                .getComponentType()).getKeyType(), v1);
                                    }, (Map<String, IExpression> v1,
                                            DataConsumer c1) -> {
                                        c1
                                                .consume((MapDataType) ((MapDataType) _annotationsType
                                                        .getComponentType())
                                                        .getValueType(), v1, (String v2,
                                                                DataConsumer c2) -> {
                                                                    c2
                                                                            .consume((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType
                                                                                    .getComponentType())
                                                                                            .getValueType())
                                                                                                    .getKeyType(), v2);
                                                                }, (IExpression v2,
                                                                        DataConsumer c2) -> {
                                                                            c2
                                                                                    .consume((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType
                                                                                            .getComponentType())
                                                                                                    .getValueType())
                                                                                                            .getValueType(), v2);
                                                                        });
                                    });
                });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _annotationsSupplier = (obj,
            consumer) -> {
        _annotationsSupplierInner1.accept(obj.getAnnotations(), consumer);
    };

    /**
     * The optional string is written with a single nested lambda that calls consume with the
     * component type.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_docType, obj, (String v, DataConsumer c) -> {
            c.consume((ScalarDataType) _docType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _docSupplier = (obj, consumer) -> {
        _docSupplierInner1.accept(obj.getDoc(), consumer);
    };

    /**
     * Required record, so one consume call with _nameType hands the whole UdtVersionedName to the
     * consumer.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_nameType, obj);
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _nameSupplier = (obj, consumer) -> {
        _nameSupplierInner1.accept(obj.getName(), consumer);
    };

    /**
     * Writes the instance's Checksum field from getChecksum on the AnnotationDecl, not the
     * descriptor's own getChecksum below.
     */
    BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_checksumType, obj);
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _checksumSupplier = (obj, consumer) -> {
        _checksumSupplierInner1.accept(obj.getChecksum(), consumer);
    };

    /**
     * The element lambda is called by consume for each set member, writing it as the enum
     * component type.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_modifiersType, obj, (ModifierType v, DataConsumer c) -> {
            c.consume((UdtDataType) _modifiersType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _modifiersSupplier = (obj, consumer) -> {
        _modifiersSupplierInner1.accept(obj.getModifiers(), consumer);
    };

    /**
     * The union is written whole against _sourceType, which carries its tagged fields.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_sourceType, obj);
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _sourceSupplier = (obj, consumer) -> {
        _sourceSupplierInner1.accept(obj.getSource(), consumer);
    };

    /**
     * Three nested levels (optional, list, element), each getting its own DataConsumer from the
     * level above.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (
            obj,
            consumer) -> {
        consumer.consume(_referencedInFieldTypeFromType, obj,
                (List<UdtVersionedName> v,
                        DataConsumer c) -> {
                    c
                            .consume((ListDataType) (_referencedInFieldTypeFromType
                                    .getComponentType()), v, (UdtVersionedName v1,
                                            DataConsumer c1) -> {
                                        c1.consume((UdtDataType) ((ListDataType) _referencedInFieldTypeFromType
                                                .getComponentType()).getComponentType(), v1);
                                    });
                });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _referencedInFieldTypeFromSupplier = (obj,
            consumer) -> {
        _referencedInFieldTypeFromSupplierInner1.accept(obj.getReferencedInFieldTypeFrom(), consumer);
    };

    /**
     * Same shape as the ReferencedInFieldTypeFrom writer, applied to _includesType.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_includesType, obj, (List<UdtDataType> v, DataConsumer c) -> {
            c.consume((ListDataType) (_includesType.getComponentType()), v, (UdtDataType v1,
                    DataConsumer c1) -> {
                c1.consume((UdtDataType) ((ListDataType) _includesType.getComponentType()).getComponentType(), v1);
            });
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _includesSupplier = (obj, consumer) -> {
        _includesSupplierInner1.accept(obj.getIncludes(), consumer);
    };

    /**
     * Same shape as the Includes writer, applied to _scopeType.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_scopeType, obj, (List<UdtDataType> v, DataConsumer c) -> {
            c.consume((ListDataType) (_scopeType.getComponentType()), v, (UdtDataType v1,
                    DataConsumer c1) -> {
                c1.consume((UdtDataType) ((ListDataType) _scopeType.getComponentType()).getComponentType(), v1);
            });
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _scopeSupplier = (obj, consumer) -> {
        _scopeSupplierInner1.accept(obj.getScope(), consumer);
    };

    /**
     * Optional list of UdtVersionedName elements, written against _includedFromType.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (obj,
            consumer) -> {
        consumer.consume(_includedFromType, obj, (List<UdtVersionedName> v, DataConsumer c) -> {
            c.consume((ListDataType) (_includedFromType.getComponentType()), v, (UdtVersionedName v1,
                    DataConsumer c1) -> {
                c1.consume((UdtDataType) ((ListDataType) _includedFromType.getComponentType()).getComponentType(), v1);
            });
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _includedFromSupplier = (obj,
            consumer) -> {
        _includedFromSupplierInner1.accept(obj.getIncludedFrom(), consumer);
    };

    /**
     * Optional single string, written like Doc.
     */
    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_modelIdType, obj, (String v, DataConsumer c) -> {
            c.consume((ScalarDataType) _modelIdType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _modelIdSupplier = (obj, consumer) -> {
        _modelIdSupplierInner1.accept(obj.getModelId(), consumer);
    };

    /**
     * A map writer takes two lambdas, one for each key and one for each value. Here the keys are
     * strings and the values are Field records.
     */
    BiConsumer<Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_allFieldsType, obj, (String v, DataConsumer c) -> {
            c.consume((ScalarDataType) _allFieldsType.getKeyType(), v);
        }, (Field v, DataConsumer c) -> {
            c.consume((UdtDataType) _allFieldsType.getValueType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _allFieldsSupplier = (obj, consumer) -> {
        _allFieldsSupplierInner1.accept(obj.getAllFields(), consumer);
    };

    /**
     * Optional single record. The nested lambda writes it with the component type, with no list
     * layer in between.
     */
    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_extendsType, obj, (UdtDataType v, DataConsumer c) -> {
            c.consume((UdtDataType) _extendsType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _extendsSupplier = (obj, consumer) -> {
        _extendsSupplierInner1.accept(obj.getExtends(), consumer);
    };

    /**
     * Required list of strings, written with no optional layer.
     */
    BiConsumer<List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_localFieldNamesType, obj, (String v, DataConsumer c) -> {
            c.consume((ScalarDataType) _localFieldNamesType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _localFieldNamesSupplier = (obj,
            consumer) -> {
        _localFieldNamesSupplierInner1.accept(obj.getLocalFieldNames(), consumer);
    };

    /**
     * Optional list of InheritedFields records, nested like the other optional lists.
     */
    BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (obj,
            consumer) -> {
        consumer.consume(_inheritedFieldsType, obj,
                (List<InheritedFields> v, DataConsumer c) -> {
                    c
                            .consume((ListDataType) (_inheritedFieldsType
                                    .getComponentType()), v, (InheritedFields v1,
                                            DataConsumer c1) -> {
                                        c1.consume((UdtDataType) ((ListDataType) _inheritedFieldsType
                                                .getComponentType()).getComponentType(), v1);
                                    });
                });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _inheritedFieldsSupplier = (obj,
            consumer) -> {
        _inheritedFieldsSupplierInner1.accept(obj.getInheritedFields(), consumer);
    };

    /**
     * Required boolean passed to consume with the boolean scalar schema.
     */
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_isSyntheticType, obj);
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _isSyntheticSupplier = (obj,
            consumer) -> {
        _isSyntheticSupplierInner1.accept(obj.getIsSynthetic(), consumer);
    };

    /**
     * Optional list of Assert records, nested like the other optional lists.
     */
    BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_assertsType, obj, (List<Assert> v, DataConsumer c) -> {
            c.consume((ListDataType) (_assertsType.getComponentType()), v, (Assert v1,
                    DataConsumer c1) -> {
                c1.consume((UdtDataType) ((ListDataType) _assertsType.getComponentType()).getComponentType(), v1);
            });
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _assertsSupplier = (obj, consumer) -> {
        _assertsSupplierInner1.accept(obj.getAsserts(), consumer);
    };

    /**
     * Optional list of Linkage records, nested like the other optional lists.
     */
    BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_linkagesType, obj, (List<Linkage> v, DataConsumer c) -> {
            c.consume((ListDataType) (_linkagesType.getComponentType()), v, (Linkage v1,
                    DataConsumer c1) -> {
                c1.consume((UdtDataType) ((ListDataType) _linkagesType.getComponentType()).getComponentType(), v1);
            });
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _linkagesSupplier = (obj, consumer) -> {
        _linkagesSupplierInner1.accept(obj.getLinkages(), consumer);
    };

    /**
     * Required list. Each UdtMetaType element is written with the enum component type.
     */
    BiConsumer<List<UdtMetaType>, DataConsumer> _targetsSupplierInner1 = (obj, consumer) -> {
        consumer.consume(_targetsType, obj, (UdtMetaType v, DataConsumer c) -> {
            c.consume((UdtDataType) _targetsType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _targetsSupplier = (obj, consumer) -> {
        _targetsSupplierInner1.accept(obj.getTargets(), consumer);
    };

    /**
     * Required set. Each UdtVersionedName element is written with the record component type.
     */
    BiConsumer<Set<UdtVersionedName>, DataConsumer> _referencedFromUdtsSupplierInner1 = (obj,
            consumer) -> {
        consumer.consume(_referencedFromUdtsType, obj, (UdtVersionedName v, DataConsumer c) -> {
            c.consume((UdtDataType) _referencedFromUdtsType.getComponentType(), v);
        });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _referencedFromUdtsSupplier = (obj,
            consumer) -> {
        _referencedFromUdtsSupplierInner1.accept(obj.getReferencedFromUdts(), consumer);
    };

    /**
     * The key writer calls consume with the record key type. The value writer nests a list writer
     * that emits each attribute name as a string.
     */
    BiConsumer<Map<UdtVersionedName, List<String>>, DataConsumer> _referencedFromUdtAttribsSupplierInner1 = (
            obj,
            consumer) -> {
        consumer.consume(_referencedFromUdtAttribsType, obj,
                (UdtVersionedName v,
                        DataConsumer c) -> {
                    c.consume((UdtDataType) _referencedFromUdtAttribsType.getKeyType(), v);
                }, (List<String> v,
                        DataConsumer c) -> {
                    c
                            .consume((ListDataType) (_referencedFromUdtAttribsType
                                    .getValueType()), v, (String v1,
                                            DataConsumer c1) -> {
                                        c1.consume((ScalarDataType) ((ListDataType) _referencedFromUdtAttribsType.getValueType())
                                                .getComponentType(), v1);
                                    });
                });
    };

    private BiConsumer<AnnotationDecl, DataConsumer> _referencedFromUdtAttribsSupplier = (obj,
            consumer) -> {
        _referencedFromUdtAttribsSupplierInner1.accept(obj.getReferencedFromUdtAttribs(), consumer);
    };

    /**
     * Looks the name up in _fieldsMeta_ and returns that FieldMeta's supplier. The name must be a
     * key of that map, for example "Doc". For any other name, get returns null and the method call
     * on it fails, so no empty Optional is returned.
     */
    @Override
    public Optional<BiConsumer<AnnotationDecl, DataConsumer>> getFieldSupplier(String field) {
        return _fieldsMeta_.get(field).getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, returning the builder-side consumer. The same requirement
     * on the name applies.
     */
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String field) {
        return _fieldsMeta_.get(field).getConsumer();
    }

    /**
     * Arguments in order: supplier, consumer, inner writer, inner reader, schema type, field name,
     * and a final empty Optional. Optional.of throws NullPointerException on null, so every lambda
     * field must be declared above its FieldMeta. Java sets instance fields in the order they are
     * written, so moving these declarations upward would break construction.
     */
    public FieldMeta extendedAttribsMeta = new FieldMeta(Optional.of(_extendedAttribsSupplier),
            Optional.of(_extendedAttribsConsumer),
            Optional.of(_extendedAttribsSupplierInner1),
            Optional.of(_extendedAttribsConsumerInner1),
            _extendedAttribsType, "ExtendedAttribs",
            Optional.empty());
    public FieldMeta annotationsMeta = new FieldMeta(Optional.of(_annotationsSupplier),
            Optional.of(_annotationsConsumer),
            Optional.of(_annotationsSupplierInner1),
            Optional.of(_annotationsConsumerInner1),
            _annotationsType, "Annotations", Optional.empty());
    public FieldMeta docMeta = new FieldMeta(Optional.of(_docSupplier), Optional.of(_docConsumer),
            Optional.of(_docSupplierInner1),
            Optional.of(_docConsumerInner1), _docType, "Doc", Optional.empty());
    /**
     * Name is required in the schema, but its FieldMeta is built like those of optional fields.
     * The difference lies only in _nameType and the two lambdas.
     */
    public FieldMeta nameMeta = new FieldMeta(Optional.of(_nameSupplier), Optional.of(_nameConsumer),
            Optional.of(_nameSupplierInner1),
            Optional.of(_nameConsumerInner1), _nameType, "Name", Optional.empty());
    public FieldMeta checksumMeta = new FieldMeta(Optional.of(_checksumSupplier), Optional.of(_checksumConsumer),
            Optional.of(_checksumSupplierInner1),
            Optional.of(_checksumConsumerInner1), _checksumType, "Checksum", Optional.empty());
    public FieldMeta modifiersMeta = new FieldMeta(Optional.of(_modifiersSupplier),
            Optional.of(_modifiersConsumer),
            Optional.of(_modifiersSupplierInner1),
            Optional.of(_modifiersConsumerInner1),
            _modifiersType, "Modifiers", Optional.empty());
    public FieldMeta sourceMeta = new FieldMeta(Optional.of(_sourceSupplier), Optional.of(_sourceConsumer),
            Optional.of(_sourceSupplierInner1),
            Optional.of(_sourceConsumerInner1), _sourceType, "Source", Optional.empty());
    public FieldMeta referencedInFieldTypeFromMeta = new FieldMeta(Optional.of(_referencedInFieldTypeFromSupplier),
            Optional.of(_referencedInFieldTypeFromConsumer),
            Optional.of(_referencedInFieldTypeFromSupplierInner1),
            Optional.of(_referencedInFieldTypeFromConsumerInner1),
            _referencedInFieldTypeFromType, "ReferencedInFieldTypeFrom", Optional.empty());
    public FieldMeta includesMeta = new FieldMeta(Optional.of(_includesSupplier),
            Optional.of(_includesConsumer),
            Optional.of(_includesSupplierInner1),
            Optional.of(_includesConsumerInner1),
            _includesType, "Includes", Optional.empty());
    public FieldMeta scopeMeta = new FieldMeta(Optional.of(_scopeSupplier), Optional.of(_scopeConsumer),
            Optional.of(_scopeSupplierInner1),
            Optional.of(_scopeConsumerInner1), _scopeType, "Scope", Optional.empty());
    public FieldMeta includedFromMeta = new FieldMeta(Optional.of(_includedFromSupplier),
            Optional.of(_includedFromConsumer),
            Optional.of(_includedFromSupplierInner1),
            Optional.of(_includedFromConsumerInner1),
            _includedFromType, "IncludedFrom", Optional.empty());
    public FieldMeta modelIdMeta = new FieldMeta(Optional.of(_modelIdSupplier), Optional.of(_modelIdConsumer),
            Optional.of(_modelIdSupplierInner1),
            Optional.of(_modelIdConsumerInner1), _modelIdType, "ModelId", Optional.empty());
    public FieldMeta allFieldsMeta = new FieldMeta(Optional.of(_allFieldsSupplier),
            Optional.of(_allFieldsConsumer),
            Optional.of(_allFieldsSupplierInner1),
            Optional.of(_allFieldsConsumerInner1),
            _allFieldsType, "AllFields", Optional.empty());
    /**
     * Its name string is "Extends", matching FIELD_EXTENDS. The Java field name starts with an
     * underscore, so code that refers to it by field name must use _extendsMeta.
     */
    public FieldMeta _extendsMeta = new FieldMeta(Optional.of(_extendsSupplier),
            Optional.of(_extendsConsumer),
            Optional.of(_extendsSupplierInner1),
            Optional.of(_extendsConsumerInner1), _extendsType, "Extends", Optional.empty());
    public FieldMeta localFieldNamesMeta = new FieldMeta(Optional.of(_localFieldNamesSupplier),
            Optional.of(_localFieldNamesConsumer),
            Optional.of(_localFieldNamesSupplierInner1),
            Optional.of(_localFieldNamesConsumerInner1),
            _localFieldNamesType, "LocalFieldNames", Optional.empty());
    public FieldMeta inheritedFieldsMeta = new FieldMeta(Optional.of(_inheritedFieldsSupplier),
            Optional.of(_inheritedFieldsConsumer),
            Optional.of(_inheritedFieldsSupplierInner1),
            Optional.of(_inheritedFieldsConsumerInner1),
            _inheritedFieldsType, "InheritedFields", Optional.empty());
    public FieldMeta isSyntheticMeta = new FieldMeta(Optional.of(_isSyntheticSupplier),
            Optional.of(_isSyntheticConsumer),
            Optional.of(_isSyntheticSupplierInner1),
            Optional.of(_isSyntheticConsumerInner1),
            _isSyntheticType, "IsSynthetic", Optional.empty());
    public FieldMeta assertsMeta = new FieldMeta(Optional.of(_assertsSupplier), Optional.of(_assertsConsumer),
            Optional.of(_assertsSupplierInner1),
            Optional.of(_assertsConsumerInner1), _assertsType, "Asserts", Optional.empty());
    public FieldMeta linkagesMeta = new FieldMeta(Optional.of(_linkagesSupplier), Optional.of(_linkagesConsumer),
            Optional.of(_linkagesSupplierInner1),
            Optional.of(_linkagesConsumerInner1), _linkagesType, "Linkages", Optional.empty());
    public FieldMeta targetsMeta = new FieldMeta(Optional.of(_targetsSupplier), Optional.of(_targetsConsumer),
            Optional.of(_targetsSupplierInner1),
            Optional.of(_targetsConsumerInner1), _targetsType, "Targets", Optional.empty());
    public FieldMeta referencedFromUdtsMeta = new FieldMeta(Optional.of(_referencedFromUdtsSupplier),
            Optional.of(_referencedFromUdtsConsumer),
            Optional.of(_referencedFromUdtsSupplierInner1),
            Optional.of(_referencedFromUdtsConsumerInner1),
            _referencedFromUdtsType, "ReferencedFromUdts", Optional.empty());
    /**
     * Last FieldMeta. Both closure maps below are declared after it, so every FieldMeta is already
     * assigned when they are built.
     */
    public FieldMeta referencedFromUdtAttribsMeta = new FieldMeta(Optional.of(_referencedFromUdtAttribsSupplier),
            Optional.of(_referencedFromUdtAttribsConsumer),
            Optional.of(_referencedFromUdtAttribsSupplierInner1),
            Optional.of(_referencedFromUdtAttribsConsumerInner1),
            _referencedFromUdtAttribsType, "ReferencedFromUdtAttribs", Optional.empty());

    /**
     * Returns the single _asUdtType_ object built at construction. Callers share it across calls.
     */
    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    /**
     * The closure is built with this descriptor, after every field above it has been set. The map
     * is wrapped by Collections.unmodifiableMap, so put or remove through getAsserts throws
     * UnsupportedOperationException.
     */
    protected Map<String, jalnerex.alfa.runtime.model.Assert> _asserts_ = Collections
            .unmodifiableMap(new AnnotationDeclAnnotationDeclDescriptorClosure(
                    this));

    @Override
    public Map<String, jalnerex.alfa.runtime.model.Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Backs getFieldSupplier, getFieldConsumer and getAllFieldsMeta. It is built after all
     * FieldMeta fields, from the descriptor passed in, and it is read-only like _asserts_.
     */
    protected Map<String, FieldMeta<AnnotationDecl>> _fieldsMeta_ = Collections
            .unmodifiableMap(new AnnotationDeclAnnotationDeclDescriptorClosure2(this));

    /**
     * Returns the read-only field map itself, not a copy, so every caller sees the same map.
     */
    @Override
    public Map<String, FieldMeta<AnnotationDecl>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Always empty: this descriptor declares no entity key type.
     */
    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric id to its field name through the FIELD_ID constants. For example,
     * fieldIdName(13) matches FIELD_ID_EXTENDS and returns "Extends", and fieldIdName(0) returns
     * "ExtendedAttribs". Each case returns at once, so there is no fall-through.
     */
    @Override
    public String fieldIdName(int fieldId) {
        switch (fieldId) {

        case FIELD_ID_EXTENDEDATTRIBS:
            return FIELD_EXTENDEDATTRIBS;

        case FIELD_ID_ANNOTATIONS:
            return FIELD_ANNOTATIONS;

        case FIELD_ID_DOC:
            return FIELD_DOC;

        case FIELD_ID_NAME:
            return FIELD_NAME;

        case FIELD_ID_CHECKSUM:
            return FIELD_CHECKSUM;

        case FIELD_ID_MODIFIERS:
            return FIELD_MODIFIERS;

        case FIELD_ID_SOURCE:
            return FIELD_SOURCE;

        case FIELD_ID_REFERENCEDINFIELDTYPEFROM:
            return FIELD_REFERENCEDINFIELDTYPEFROM;

        case FIELD_ID_INCLUDES:
            return FIELD_INCLUDES;

        case FIELD_ID_SCOPE:
            return FIELD_SCOPE;

        case FIELD_ID_INCLUDEDFROM:
            return FIELD_INCLUDEDFROM;

        case FIELD_ID_MODELID:
            return FIELD_MODELID;

        case FIELD_ID_ALLFIELDS:
            return FIELD_ALLFIELDS;

        case FIELD_ID_EXTENDS:
            return FIELD_EXTENDS;

        case FIELD_ID_LOCALFIELDNAMES:
            return FIELD_LOCALFIELDNAMES;

        case FIELD_ID_INHERITEDFIELDS:
            return FIELD_INHERITEDFIELDS;

        case FIELD_ID_ISSYNTHETIC:
            return FIELD_ISSYNTHETIC;

        case FIELD_ID_ASSERTS:
            return FIELD_ASSERTS;

        case FIELD_ID_LINKAGES:
            return FIELD_LINKAGES;

        case FIELD_ID_TARGETS:
            return FIELD_TARGETS;

        case FIELD_ID_REFERENCEDFROMUDTS:
            return FIELD_REFERENCEDFROMUDTS;

        case FIELD_ID_REFERENCEDFROMUDTATTRIBS:
            return FIELD_REFERENCEDFROMUDTATTRIBS;

        }
        // Reached for any id outside 0 to 21. For example, fieldIdName(22) throws with the message
        // "Unknown field id 22", and negative ids fail the same way.
        throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldId);
    }

    /**
     * A fixed answer about the type as a whole, not about any instance. Among the schemas above,
     * the Annotations field's innermost values are declared as a traitType UDT.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return true;
    }

    /**
     * No UDT names are reported as direct descendants of this type, and the empty set returned is
     * immutable.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * Describes annotations on the type itself and always returns empty. It is unrelated to the
     * Annotations field (id 1) that each AnnotationDecl value carries.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a new closure set on each call, passing this descriptor. Callers get a distinct
     * object every time rather than a shared field.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new AnnotationDeclAnnotationDeclDescriptorClosure3(
                this);
    }

    /**
     * A fixed checksum for the descriptor itself. It does not depend on any instance's Checksum
     * field.
     */
    @Override
    public String getChecksum() {
        return "2b5482ec:ff7996a4";
    }
}
