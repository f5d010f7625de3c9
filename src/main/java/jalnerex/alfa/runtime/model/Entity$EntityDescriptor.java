/*
 * Describes the Entity record type to the runtime. For each of its twenty fields it holds a
 * data-type tree, a reader lambda that pulls the value from a DataSupplier into an Entity builder,
 * and a writer lambda that pushes the value from an Entity into a DataConsumer. Each reader and
 * writer pair is wrapped with its type and field name in a FieldMeta, and getFieldSupplier and
 * getFieldConsumer look up per-name FieldMeta entries in _fieldsMeta_. The lambdas read the type
 * fields only when they are invoked, so the casts inside them are checked at the first read or
 * write, not at construction. Field ids 0 to 19 are tied to names twice, by the FIELD_ID_/FIELD_
 * constant pairs and by fieldIdName, and the two must stay in step.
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
 * Final subclass of DefaultTypeDescriptor. Java runs all instance field initializers of this class
 * before the constructor body, so super.init() in the constructor sees every type, lambda and
 * FieldMeta field below already set, including _asserts_ and _fieldsMeta_, which are declared
 * after the constructor.
 */
public final class Entity$EntityDescriptor extends DefaultTypeDescriptor {

    /**
     * Not final, so it is not a compile-time constant and its value depends on textual order. It
     * must stay above INSTANCE, because building INSTANCE runs the _asUdtType_ initializer, which
     * reads TYPE_NAME; declared below, it would still be null at that moment.
     */
    public  static String TYPE_NAME = "jalnerex.alfa.runtime.model.Entity";
    /**
     * Shared descriptor created during class initialization. Its construction runs every instance
     * initializer below, including _sourceType, which reaches into Union__ModelBaseNode__Source's
     * descriptor INSTANCE, so that class is initialized as a side effect of loading this one.
     */
    public  static Entity$EntityDescriptor INSTANCE = new Entity$EntityDescriptor();

    /**
     * Record-kind type built once per descriptor from TYPE_NAME; getUdtDataType hands back this
     * same object on every call.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();

    /**
     * Ids run densely from 0 to 19 in declaration order; fieldIdName's switch repeats the same
     * numbers, so a new field needs both a constant pair here and a matching case there.
     */
    public static final short FIELD_ID_EXTENDEDATTRIBS = 0;
    /**
     * Each name string equals the name passed to the field's FieldMeta and the one fieldIdName
     * returns, e.g. id 0 pairs with "ExtendedAttribs" in all three places.
     */
    public static final String FIELD_EXTENDEDATTRIBS = "ExtendedAttribs";

    public static final short FIELD_ID_ANNOTATIONS = 1;
    public static final String FIELD_ANNOTATIONS = "Annotations";

    public static final short FIELD_ID_DOC = 2;
    public static final String FIELD_DOC = "Doc";

    /**
     * Name is one of seven fields whose type below has no Optional wrapper (Name, Checksum,
     * Modifiers, Source, AllFields, LocalFieldNames, IsSynthetic); the other thirteen are read and
     * written through optionalValue and an optional-aware consume.
     */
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

    public static final short FIELD_ID_KEY = 19;
    public static final String FIELD_KEY = "Key";

    

    /**
     * Optional map of string to string. The reader and writer both cast getComponentType() to
     * MapDataType and then take its key and value types as ScalarDataType, so this shape must not
     * change without changing those casts.
     */
    private OptionalDataType _extendedAttribsType = OptionalDataType.builder().setComponentType(
                MapDataType.builder().setKeyType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build()).build();

    
    /**
     * Optional map keyed by a string, with key name "AnnotationName", whose values are themselves
     * maps from string to IExpression trait values. This is the only type here given a key name,
     * and the annotation reader and writer cast through all three levels of this tree.
     */
    private OptionalDataType _annotationsType = OptionalDataType.builder().setComponentType(
                MapDataType.builder().setKeyType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(Optional.of("AnnotationName")).setValueType(
                MapDataType.builder().setKeyType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()).build()).build()).build();

    
    /**
     * Optional string; the doc reader and writer cast the component back to ScalarDataType.
     */
    private OptionalDataType _docType = OptionalDataType.builder().setComponentType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    
    /**
     * Required UdtVersionedName record, not wrapped in Optional, so the name reader calls
     * objectValue on it directly with no per-item callback.
     */
    private UdtDataType _nameType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build();

    
    /**
     * Plain required string for the entity's own Checksum field; it is separate from the fixed
     * string that getChecksum at the end of the class returns.
     */
    private ScalarDataType _checksumType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();

    
    /**
     * Set of ModifierType enum values; the reader uses setValue and the writer a set-shaped
     * consume, each with a per-element callback that casts the component to UdtDataType.
     */
    private SetDataType _modifiersType = SetDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.ModifierType").setUdtType(UdtMetaType.enumType).build()).build();

    
    /**
     * Tagged union whose branches are copied from Union__ModelBaseNode__Source's descriptor: each
     * entry of its fields meta becomes a Field with the same name and that entry's data type. The
     * keys come from a map's entry set, so they are distinct and Collectors.toMap cannot hit a
     * duplicate-key failure.
     */
    private UnionDataType _sourceType = UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source").setUnionType(UnionType.Tagged).putAllFields(
         Union__ModelBaseNode__Source.Union__ModelBaseNode__SourceDescriptor.INSTANCE
                .getAllFieldsMeta().entrySet().stream().collect(Collectors.toMap(
                    e -> e.getKey(), e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType())
                        .build()))).build();

    
    /**
     * Optional list of UdtVersionedName records; the reader goes optionalValue, then listValue,
     * then objectValue per item, taking each level's type from this tree.
     */
    private OptionalDataType _referencedInFieldTypeFromType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    /**
     * Optional list of UdtDataType records. Scope below has the same shape but is a separate type
     * object, so changing one does not change the other.
     */
    private OptionalDataType _includesType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    private OptionalDataType _scopeType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    /**
     * Same shape as ReferencedInFieldTypeFrom: an optional list of UdtVersionedName records.
     */
    private OptionalDataType _includedFromType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    /**
     * Optional string, handled exactly like Doc.
     */
    private OptionalDataType _modelIdType = OptionalDataType.builder().setComponentType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    
    /**
     * Required map from string to Field records; unlike Annotations it has no Optional layer, so
     * the reader and writer hand it straight to mapValue and a map-shaped consume with key and
     * value callbacks.
     */
    private MapDataType _allFieldsType = MapDataType.builder().setKeyType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setValueType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Field").setUdtType(UdtMetaType.recordType).build()).build();

    
    /**
     * Optional single UdtDataType record rather than a list, so its reader uses an object callback
     * inside optionalValue instead of a list callback.
     */
    private OptionalDataType _extendsType = OptionalDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtDataType").setUdtType(UdtMetaType.recordType).build()).build();

    
    /**
     * Required list of strings; the reader calls listValue on the supplier directly, with no
     * Optional step.
     */
    private ListDataType _localFieldNamesType = ListDataType.builder().setComponentType(
                ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

    
    /**
     * Optional list of InheritedFields records, read and written with the same three-level pattern
     * as the other optional lists.
     */
    private OptionalDataType _inheritedFieldsType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.InheritedFields").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    /**
     * Required boolean scalar, read with booleanValue and written with a plain consume.
     */
    private ScalarDataType _isSyntheticType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();

    
    /**
     * Optional list of Assert records for this entity's own Asserts field; it is separate from the
     * descriptor-wide _asserts_ map returned by getAsserts.
     */
    private OptionalDataType _assertsType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Assert").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    private OptionalDataType _linkagesType = OptionalDataType.builder().setComponentType(
                ListDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.Linkage").setUdtType(UdtMetaType.recordType).build()).build()).build();

    
    /**
     * Optional EntityKey tagged with UdtMetaType.unionType. Its reader and writer still go through
     * objectValue and a UdtDataType cast of the component, as the record-valued fields do.
     */
    private OptionalDataType _keyType = OptionalDataType.builder().setComponentType(
                UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.EntityKey").setUdtType(UdtMetaType.unionType).build()).build();

    /**
     * Reads the optional map by giving the supplier the Optional type and mapIter; mapIter reads
     * the map through mapValue, which in turn gets keyIter and valIter to read each string key and
     * value. When and how often these callbacks run is up to the DataSupplier. The result is an
     * unchecked cast to the declared generic type.
     */
    Function<DataSupplier, Optional<Map<String, String>>> _extendedAttribsConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, Map<String, String>> mapIter = (mi) -> {
                    Function<DataSupplier, String> keyIter = (ki) -> {
                        return (String)ki.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType());
                    };
                    Function<DataSupplier, String> valIter = (vi) -> {
                        return (String)vi.stringValue((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType());
                    };
                    
                    return mi.mapValue(
                        (MapDataType)_extendedAttribsType.getComponentType(),
                        keyIter,
                        valIter
                    );
                };
                return (Optional<Map<String, String>>)deserSupplier.optionalValue(_extendedAttribsType, mapIter);
            };

    /**
     * Reader entry point stored in the FieldMeta: runs the value-level reader and passes the
     * Optional unchanged to setExtendedAttribs, so an absent value is set as an absent Optional.
     */
    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _extendedAttribsConsumer = (b, invDeserSupplier) -> {
        b.setExtendedAttribs(_extendedAttribsConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Three nested callbacks mirror the annotations type tree. For an input such as {"A": {"k":
     * e}}, keyIter reads "A", valIter reads the inner map via a second mapValue, keyIter2 reads
     * "k", and valIter2 reads e with objectValue on the IExpression trait type.
     */
    Function<DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, Map<String, Map<String, IExpression>>> mapIter = (mi) -> {
                    Function<DataSupplier, String> keyIter = (ki) -> {
                        return (String)ki.stringValue((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType());
                    };
                    Function<DataSupplier, Map<String, IExpression>> valIter = (vi) -> {
                        Function<DataSupplier, String> keyIter2 = (ki) -> {
                            return (String)ki.stringValue((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType());
                        };
                        Function<DataSupplier, IExpression> valIter2 = (vi2) -> {
                            return (IExpression)vi2.objectValue((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType());
                        };
                        return vi.mapValue(
                                (MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(),
                keyIter2, 
                valIter2);
                    };
                    
                    return mi.mapValue(
                        (MapDataType)_annotationsType.getComponentType(),
                        keyIter,
                        valIter
                    );
                };
                // The outer optionalValue call is what decides whether mapIter runs at all; the
                // inner callbacks only take types from the tree and never check for absence
                // themselves.
                return (Optional<Map<String, Map<String, IExpression>>>)deserSupplier.optionalValue(_annotationsType, mapIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _annotationsConsumer = (b, invDeserSupplier) -> {
        b.setAnnotations(_annotationsConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional string reader: objIterator reads the single string with the component scalar type
     * once the supplier determines a value is present.
     */
    Function<DataSupplier, Optional<String>> _docConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, String> objIterator = (moi) -> {
                return (String)moi.stringValue((ScalarDataType)_docType.getComponentType());
                    };
                return (Optional<String>)deserSupplier.optionalValue(_docType, objIterator);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _docConsumer = (b, invDeserSupplier) -> {
        b.setDoc(_docConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Required record reader: one objectValue call with the UdtVersionedName type, cast to
     * UdtVersionedName.
     */
    Function<DataSupplier, UdtVersionedName> _nameConsumerInner1 = (deserSupplier) -> {
                return (UdtVersionedName)deserSupplier.objectValue(
                    _nameType
                );
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _nameConsumer = (b, invDeserSupplier) -> {
        b.setName(_nameConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Required string reader with no Optional step; the value from stringValue goes to the builder
     * as-is.
     */
    Function<DataSupplier, String> _checksumConsumerInner1 = (deserSupplier) -> {
                return (String)deserSupplier.stringValue((ScalarDataType)_checksumType);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _checksumConsumer = (b, invDeserSupplier) -> {
        b.setChecksum(_checksumConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Reads the modifier set with setValue, handing it objIterator to read each ModifierType
     * element with the enum component type.
     */
    Function<DataSupplier, Set<ModifierType>> _modifiersConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, ModifierType> objIterator = (moi) -> {
                return (ModifierType)moi.objectValue((UdtDataType)_modifiersType.getComponentType());
                    };
                return (Set<ModifierType>)deserSupplier.setValue(_modifiersType, objIterator);
            };

    /**
     * Uses addAllModifiers rather than a set-style call, as the other two collection fields
     * without an Optional layer (AllFields and LocalFieldNames) also do.
     */
    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _modifiersConsumer = (b, invDeserSupplier) -> {
        b.addAllModifiers(_modifiersConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * The whole tagged union type goes to unionValue in one call, with no per-branch callback;
     * choosing and reading the branch is left to the DataSupplier.
     */
    Function<DataSupplier, Union__ModelBaseNode__Source> _sourceConsumerInner1 = (deserSupplier) -> {
                return (Union__ModelBaseNode__Source)deserSupplier.unionValue(
                    _sourceType
                );
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _sourceConsumer = (b, invDeserSupplier) -> {
        b.setSource(_sourceConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional-list reader: optionalValue gets listIter, listIter calls listValue with the list
     * type, and itemIter reads each UdtVersionedName with objectValue; all three types come from
     * _referencedInFieldTypeFromType at call time.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _referencedInFieldTypeFromConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<UdtVersionedName>> listIter = (li) -> {
                    Function<DataSupplier, UdtVersionedName> itemIter = (ii) -> {
                        return (UdtVersionedName)ii.objectValue((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_referencedInFieldTypeFromType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<UdtVersionedName>>)deserSupplier.optionalValue(_referencedInFieldTypeFromType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _referencedInFieldTypeFromConsumer = (b, invDeserSupplier) -> {
        b.setReferencedInFieldTypeFrom(_referencedInFieldTypeFromConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Same three-step list pattern as above, but items are UdtDataType records read with the
     * Includes component type.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> _includesConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<UdtDataType>> listIter = (li) -> {
                    Function<DataSupplier, UdtDataType> itemIter = (ii) -> {
                        return (UdtDataType)ii.objectValue((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_includesType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<UdtDataType>>)deserSupplier.optionalValue(_includesType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _includesConsumer = (b, invDeserSupplier) -> {
        b.setIncludes(_includesConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Identical in shape to the Includes reader but reads through _scopeType, so the two fields
     * can diverge without touching each other's code.
     */
    Function<DataSupplier, Optional<List<UdtDataType>>> _scopeConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<UdtDataType>> listIter = (li) -> {
                    Function<DataSupplier, UdtDataType> itemIter = (ii) -> {
                        return (UdtDataType)ii.objectValue((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_scopeType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<UdtDataType>>)deserSupplier.optionalValue(_scopeType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _scopeConsumer = (b, invDeserSupplier) -> {
        b.setScope(_scopeConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * List reader for IncludedFrom, following the ReferencedInFieldTypeFrom pattern item for item.
     */
    Function<DataSupplier, Optional<List<UdtVersionedName>>> _includedFromConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<UdtVersionedName>> listIter = (li) -> {
                    Function<DataSupplier, UdtVersionedName> itemIter = (ii) -> {
                        return (UdtVersionedName)ii.objectValue((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_includedFromType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<UdtVersionedName>>)deserSupplier.optionalValue(_includedFromType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _includedFromConsumer = (b, invDeserSupplier) -> {
        b.setIncludedFrom(_includedFromConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional string reader for ModelId, built like the Doc reader.
     */
    Function<DataSupplier, Optional<String>> _modelIdConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, String> objIterator = (moi) -> {
                return (String)moi.stringValue((ScalarDataType)_modelIdType.getComponentType());
                    };
                return (Optional<String>)deserSupplier.optionalValue(_modelIdType, objIterator);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _modelIdConsumer = (b, invDeserSupplier) -> {
        b.setModelId(_modelIdConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Required map reader: mapValue gets the map type plus keyIter for string keys and valIter for
     * Field values; there is no Optional layer, so the map is returned directly.
     */
    Function<DataSupplier, Map<String, Field>> _allFieldsConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, String> keyIter = (ki) -> {
                    return (String)ki.stringValue((ScalarDataType)_allFieldsType.getKeyType());
                };
                Function<DataSupplier, Field> valIter = (vi) -> {
                    return (Field)vi.objectValue((UdtDataType)_allFieldsType.getValueType());
                };
                
                return deserSupplier.mapValue(
                    _allFieldsType,
                    keyIter,
                    valIter
                );
            };

    /**
     * putAllAllFields passes the whole map read above into the builder in one call.
     */
    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _allFieldsConsumer = (b, invDeserSupplier) -> {
        b.putAllAllFields(_allFieldsConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional single-record reader: objIterator reads one UdtDataType inside optionalValue,
     * unlike the list fields, which add a listValue step.
     */
    Function<DataSupplier, Optional<UdtDataType>> _extendsConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, UdtDataType> objIterator = (moi) -> {
                return (UdtDataType)moi.objectValue((UdtDataType)_extendsType.getComponentType());
                    };
                return (Optional<UdtDataType>)deserSupplier.optionalValue(_extendsType, objIterator);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _extendsConsumer = (b, invDeserSupplier) -> {
        b.setExtends(_extendsConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Required string-list reader: listValue on the supplier itself, with itemIter reading each
     * string with the list's component scalar type.
     */
    Function<DataSupplier, List<String>> _localFieldNamesConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, String> itemIter = (ii) -> {
                    return (String)ii.stringValue((ScalarDataType)_localFieldNamesType.getComponentType());
                };
                return deserSupplier.listValue(
                    _localFieldNamesType,
                    itemIter
                );
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _localFieldNamesConsumer = (b, invDeserSupplier) -> {
        b.addAllLocalFieldNames(_localFieldNamesConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional list of InheritedFields records, read in the same optionalValue, listValue,
     * objectValue order as the other optional lists.
     */
    Function<DataSupplier, Optional<List<InheritedFields>>> _inheritedFieldsConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<InheritedFields>> listIter = (li) -> {
                    Function<DataSupplier, InheritedFields> itemIter = (ii) -> {
                        return (InheritedFields)ii.objectValue((UdtDataType)((ListDataType)_inheritedFieldsType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_inheritedFieldsType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<InheritedFields>>)deserSupplier.optionalValue(_inheritedFieldsType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _inheritedFieldsConsumer = (b, invDeserSupplier) -> {
        b.setInheritedFields(_inheritedFieldsConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * booleanValue takes the boolean scalar type; the result is cast to Boolean and handed to the
     * builder unchanged.
     */
    Function<DataSupplier, Boolean> _isSyntheticConsumerInner1 = (deserSupplier) -> {
                return (Boolean)deserSupplier.booleanValue(_isSyntheticType);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _isSyntheticConsumer = (b, invDeserSupplier) -> {
        b.setIsSynthetic(_isSyntheticConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional list of Assert records; items are read with objectValue and the Assert record type.
     */
    Function<DataSupplier, Optional<List<Assert>>> _assertsConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<Assert>> listIter = (li) -> {
                    Function<DataSupplier, Assert> itemIter = (ii) -> {
                        return (Assert)ii.objectValue((UdtDataType)((ListDataType)_assertsType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_assertsType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<Assert>>)deserSupplier.optionalValue(_assertsType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _assertsConsumer = (b, invDeserSupplier) -> {
        b.setAsserts(_assertsConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional list of Linkage records, built on the same pattern as Asserts.
     */
    Function<DataSupplier, Optional<List<Linkage>>> _linkagesConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, List<Linkage>> listIter = (li) -> {
                    Function<DataSupplier, Linkage> itemIter = (ii) -> {
                        return (Linkage)ii.objectValue((UdtDataType)((ListDataType)_linkagesType.getComponentType()).getComponentType());
                    };
                    
                    return li.listValue(
                        (ListDataType)_linkagesType.getComponentType(),
                        itemIter
                    );
                };
                return (Optional<List<Linkage>>)deserSupplier.optionalValue(_linkagesType, listIter);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _linkagesConsumer = (b, invDeserSupplier) -> {
        b.setLinkages(_linkagesConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Optional EntityKey reader: objIterator casts the component to UdtDataType and reads one
     * object, which is then cast to EntityKey.
     */
    Function<DataSupplier, Optional<EntityKey>> _keyConsumerInner1 = (deserSupplier) -> {
                Function<DataSupplier, EntityKey> objIterator = (moi) -> {
                return (EntityKey)moi.objectValue((UdtDataType)_keyType.getComponentType());
                    };
                return (Optional<EntityKey>)deserSupplier.optionalValue(_keyType, objIterator);
            };

    BiConsumer<Entity$_EntityBuilderImpl, DataSupplier> _keyConsumer = (b, invDeserSupplier) -> {
        b.setKey(_keyConsumerInner1.apply(invDeserSupplier));
    };

    /**
     * Writer counterpart to the ExtendedAttribs reader: consume gets the Optional type, the
     * Optional value and mapIter; mapIter writes the map with keyIter and valIter, each consuming
     * one string with the map's key or value scalar type.
     */
    BiConsumer<Optional<Map<String, String>>, DataConsumer> _extendedAttribsSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<Map<String, String>, DataConsumer> mapIter = (mEntry, mi) -> {
                    BiConsumer<String, DataConsumer> keyIter = (kEntry, ki) -> {                    ki.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getKeyType(), kEntry);
                    };
                    BiConsumer<String, DataConsumer> valIter = (vEntry, vi) -> {                    vi.consume((ScalarDataType)((MapDataType)_extendedAttribsType.getComponentType()).getValueType(), vEntry);
                    };
                    mi.consume(
                        (MapDataType)_extendedAttribsType.getComponentType(),
                        mEntry,
                        keyIter,
                        valIter
                    );
                };
                invDeserWork.consume(
                    _extendedAttribsType,
                    entityWork,
                    mapIter);
            };

            /**
             * Entry point stored in the FieldMeta: fetches getExtendedAttribs from the entity and
             * passes the Optional, still wrapped, to the value-level writer.
             */
            private BiConsumer<Entity, DataConsumer> _extendedAttribsSupplier = (entityWork, invDeserWork) -> {
                    _extendedAttribsSupplierInner1.accept(entityWork.getExtendedAttribs(), invDeserWork);
            };

    /**
     * Nested writer for annotations, matching the reader level for level: outer map keys via
     * keyIter, each inner map via valIter, whose keyIter2 and valIter2 consume the inner string
     * key and the IExpression value with the trait type.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, DataConsumer> _annotationsSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<Map<String, Map<String, IExpression>>, DataConsumer> mapIter = (mEntry, mi) -> {
                    BiConsumer<String, DataConsumer> keyIter = (kEntry, ki) -> {                    ki.consume((ScalarDataType)((MapDataType)_annotationsType.getComponentType()).getKeyType(), kEntry);
                    };
                    BiConsumer<Map<String, IExpression>, DataConsumer> valIter = (vEntry, vi) -> {
                        BiConsumer<String, DataConsumer> keyIter2 = (kEntry2, ki2) -> {                    ki2.consume((ScalarDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getKeyType(), kEntry2);
                        };
                        BiConsumer<IExpression, DataConsumer> valIter2 = (vEntry2, vi2) -> {                    vi2.consume((UdtDataType)((MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType()).getValueType(), vEntry2);
                        };
                        vi.consume(
                            (MapDataType)((MapDataType)_annotationsType.getComponentType()).getValueType(),
                            vEntry,
                            keyIter2,
                            valIter2);
                    };
                    mi.consume(
                        (MapDataType)_annotationsType.getComponentType(),
                        mEntry,
                        keyIter,
                        valIter
                    );
                };
                invDeserWork.consume(
                    _annotationsType,
                    entityWork,
                    mapIter);
            };

            /**
             * Passes the entity's per-instance annotations, not the descriptor's getAnnotations
             * result, into the nested writer.
             */
            private BiConsumer<Entity, DataConsumer> _annotationsSupplier = (entityWork, invDeserWork) -> {
                    _annotationsSupplierInner1.accept(entityWork.getAnnotations(), invDeserWork);
            };

    /**
     * Optional string writer: the DataConsumer receives the Optional type and value and
     * objIterator, which writes the contained string with the component scalar type.
     */
    BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (objEntry, moi) -> {
                    BiConsumer<String, DataConsumer> objIterator = (moi_entry, moi2) -> {
                            moi2.consume((ScalarDataType)_docType.getComponentType(), moi_entry);
                    };
                    
                    moi.consume(
                        _docType,
                        objEntry,
                        objIterator);
                };

    private BiConsumer<Entity, DataConsumer> _docSupplier = (entityWork, invDeserWork) -> {
        _docSupplierInner1.accept(entityWork.getDoc(), invDeserWork);
    };

    /**
     * Required record writer: a single consume with the UdtVersionedName type and the value, with
     * no element callback.
     */
    BiConsumer<UdtVersionedName, DataConsumer> _nameSupplierInner1 = (objEntry, moi) -> {
                moi.consume(
                    _nameType,
                    objEntry
                );
            };

    private BiConsumer<Entity, DataConsumer> _nameSupplier = (entityWork, invDeserWork) -> {
        _nameSupplierInner1.accept(entityWork.getName(), invDeserWork);
    };

    /**
     * Writes the checksum string with its scalar type in one call.
     */
    BiConsumer<String, DataConsumer> _checksumSupplierInner1 = (objEntry, moi) -> {
                moi.consume((ScalarDataType)_checksumType, objEntry);
            };

    private BiConsumer<Entity, DataConsumer> _checksumSupplier = (entityWork, invDeserWork) -> {
        _checksumSupplierInner1.accept(entityWork.getChecksum(), invDeserWork);
    };

    /**
     * Set writer: consume gets the set type, the set and objIterator, which writes each
     * ModifierType with the enum component type.
     */
    BiConsumer<Set<ModifierType>, DataConsumer> _modifiersSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<ModifierType, DataConsumer> objIterator = (moi_entry, moi) -> {
                    moi.consume((UdtDataType)_modifiersType.getComponentType(), moi_entry);
                };
                invDeserWork.consume(
                    _modifiersType,
                    entityWork,
                    objIterator);
            };

            private BiConsumer<Entity, DataConsumer> _modifiersSupplier = (entityWork, invDeserWork) -> {
                    _modifiersSupplierInner1.accept(entityWork.getModifiers(), invDeserWork);
            };

    /**
     * Union writer: the whole tagged union type and the value go to consume together, with branch
     * handling left to the DataConsumer.
     */
    BiConsumer<Union__ModelBaseNode__Source, DataConsumer> _sourceSupplierInner1 = (objEntry, moi) -> {
                moi.consume(
                    _sourceType,
                    objEntry
                );
            };

    private BiConsumer<Entity, DataConsumer> _sourceSupplier = (entityWork, invDeserWork) -> {
        _sourceSupplierInner1.accept(entityWork.getSource(), invDeserWork);
    };

    /**
     * Optional-list writer: consume gets the Optional type and listIter; listIter writes the list
     * with its ListDataType and itemIter, which writes each UdtVersionedName with the record type.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _referencedInFieldTypeFromSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<UdtVersionedName>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<UdtVersionedName, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_referencedInFieldTypeFromType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_referencedInFieldTypeFromType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _referencedInFieldTypeFromType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _referencedInFieldTypeFromSupplier = (entityWork, invDeserWork) -> {
                    _referencedInFieldTypeFromSupplierInner1.accept(entityWork.getReferencedInFieldTypeFrom(), invDeserWork);
            };

    /**
     * Same optional-list writer pattern, with UdtDataType items typed from _includesType.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _includesSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<UdtDataType>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<UdtDataType, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_includesType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_includesType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _includesType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _includesSupplier = (entityWork, invDeserWork) -> {
                    _includesSupplierInner1.accept(entityWork.getIncludes(), invDeserWork);
            };

    /**
     * Writer for Scope, same shape as Includes but typed from _scopeType.
     */
    BiConsumer<Optional<List<UdtDataType>>, DataConsumer> _scopeSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<UdtDataType>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<UdtDataType, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_scopeType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_scopeType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _scopeType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _scopeSupplier = (entityWork, invDeserWork) -> {
                    _scopeSupplierInner1.accept(entityWork.getScope(), invDeserWork);
            };

    /**
     * Writer for IncludedFrom, mirroring the ReferencedInFieldTypeFrom writer.
     */
    BiConsumer<Optional<List<UdtVersionedName>>, DataConsumer> _includedFromSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<UdtVersionedName>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<UdtVersionedName, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_includedFromType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_includedFromType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _includedFromType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _includedFromSupplier = (entityWork, invDeserWork) -> {
                    _includedFromSupplierInner1.accept(entityWork.getIncludedFrom(), invDeserWork);
            };

    /**
     * Optional string writer for ModelId, built like the Doc writer.
     */
    BiConsumer<Optional<String>, DataConsumer> _modelIdSupplierInner1 = (objEntry, moi) -> {
                    BiConsumer<String, DataConsumer> objIterator = (moi_entry, moi2) -> {
                            moi2.consume((ScalarDataType)_modelIdType.getComponentType(), moi_entry);
                    };
                    
                    moi.consume(
                        _modelIdType,
                        objEntry,
                        objIterator);
                };

    private BiConsumer<Entity, DataConsumer> _modelIdSupplier = (entityWork, invDeserWork) -> {
        _modelIdSupplierInner1.accept(entityWork.getModelId(), invDeserWork);
    };

    /**
     * Required map writer: one consume call with the map type, the map, and both keyIter and
     * valIter, so this overload takes four arguments where the optional forms take three.
     */
    BiConsumer<Map<String, Field>, DataConsumer> _allFieldsSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<String, DataConsumer> keyIter = (kEntry, ki) -> {                    ki.consume((ScalarDataType)_allFieldsType.getKeyType(), kEntry);
                };
                BiConsumer<Field, DataConsumer> valIter = (vEntry, vi) -> {                    vi.consume((UdtDataType)_allFieldsType.getValueType(), vEntry);
                };
                invDeserWork.consume(
                    _allFieldsType,
                    entityWork,
                    keyIter, valIter);
            };

            /**
             * Passes getAllFields() straight to the map writer; there is no Optional to unwrap for
             * this field.
             */
            private BiConsumer<Entity, DataConsumer> _allFieldsSupplier = (entityWork, invDeserWork) -> {
                    _allFieldsSupplierInner1.accept(entityWork.getAllFields(), invDeserWork);
            };

    /**
     * Optional single-record writer: objIterator writes the UdtDataType with the component type
     * when the DataConsumer deals with a present value.
     */
    BiConsumer<Optional<UdtDataType>, DataConsumer> _extendsSupplierInner1 = (objEntry, moi) -> {
                    BiConsumer<UdtDataType, DataConsumer> objIterator = (moi_entry, moi2) -> {
                            moi2.consume((UdtDataType)_extendsType.getComponentType(), moi_entry);
                    };
                    
                    moi.consume(
                        _extendsType,
                        objEntry,
                        objIterator);
                };

    private BiConsumer<Entity, DataConsumer> _extendsSupplier = (entityWork, invDeserWork) -> {
        _extendsSupplierInner1.accept(entityWork.getExtends(), invDeserWork);
    };

    /**
     * Required list writer: consume gets the list type, the list and itemIter, which writes each
     * string with the component scalar type.
     */
    BiConsumer<List<String>, DataConsumer> _localFieldNamesSupplierInner1 = (mEntry, mi) -> {
                BiConsumer<String, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((ScalarDataType)_localFieldNamesType.getComponentType(), iEntry);
                };
                mi.consume(
                    _localFieldNamesType,
                    mEntry,
                    itemIter
                );
            };

    private BiConsumer<Entity, DataConsumer> _localFieldNamesSupplier = (entityWork, invDeserWork) -> {
        _localFieldNamesSupplierInner1.accept(entityWork.getLocalFieldNames(), invDeserWork);
    };

    /**
     * Optional list writer for InheritedFields records, same nesting as the other optional lists.
     */
    BiConsumer<Optional<List<InheritedFields>>, DataConsumer> _inheritedFieldsSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<InheritedFields>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<InheritedFields, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_inheritedFieldsType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_inheritedFieldsType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _inheritedFieldsType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _inheritedFieldsSupplier = (entityWork, invDeserWork) -> {
                    _inheritedFieldsSupplierInner1.accept(entityWork.getInheritedFields(), invDeserWork);
            };

    /**
     * Writes the Boolean with the boolean scalar type in one call, with no callback.
     */
    BiConsumer<Boolean, DataConsumer> _isSyntheticSupplierInner1 = (entryVal, ds) -> {
                ds.consume(_isSyntheticType, entryVal);
            };

    private BiConsumer<Entity, DataConsumer> _isSyntheticSupplier = (entityWork, invDeserWork) -> {
        _isSyntheticSupplierInner1.accept(entityWork.getIsSynthetic(), invDeserWork);
    };

    /**
     * Optional list writer for Assert records, typed from _assertsType.
     */
    BiConsumer<Optional<List<Assert>>, DataConsumer> _assertsSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<Assert>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<Assert, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_assertsType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_assertsType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _assertsType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _assertsSupplier = (entityWork, invDeserWork) -> {
                    _assertsSupplierInner1.accept(entityWork.getAsserts(), invDeserWork);
            };

    /**
     * Optional list writer for Linkage records, typed from _linkagesType.
     */
    BiConsumer<Optional<List<Linkage>>, DataConsumer> _linkagesSupplierInner1 = (entityWork, invDeserWork) -> {
                BiConsumer<List<Linkage>, DataConsumer> listIter = (mEntry, mi) -> {
                    BiConsumer<Linkage, DataConsumer> itemIter = (iEntry, ii) -> {                    ii.consume((UdtDataType)((ListDataType)_linkagesType.getComponentType()).getComponentType(), iEntry);
                    };
                    mi.consume(
                        (ListDataType)_linkagesType.getComponentType(),
                        mEntry,
                        itemIter
                    );
                };
                invDeserWork.consume(
                    _linkagesType,
                    entityWork,
                    listIter);
            };

            private BiConsumer<Entity, DataConsumer> _linkagesSupplier = (entityWork, invDeserWork) -> {
                    _linkagesSupplierInner1.accept(entityWork.getLinkages(), invDeserWork);
            };

    /**
     * Optional EntityKey writer: objIterator casts the component to UdtDataType before consuming
     * the key value.
     */
    BiConsumer<Optional<EntityKey>, DataConsumer> _keySupplierInner1 = (objEntry, moi) -> {
                    BiConsumer<EntityKey, DataConsumer> objIterator = (moi_entry, moi2) -> {
                            moi2.consume((UdtDataType)_keyType.getComponentType(), moi_entry);
                    };
                    
                    moi.consume(
                        _keyType,
                        objEntry,
                        objIterator);
                };

    private BiConsumer<Entity, DataConsumer> _keySupplier = (entityWork, invDeserWork) -> {
        _keySupplierInner1.accept(entityWork.getKey(), invDeserWork);
    };

    /**
     * Looks up the field's FieldMeta by name and returns its entity-level writer. The lookup
     * result is dereferenced with no check, so fieldName must be a key of _fieldsMeta_, such as
     * "Name".
     */
    public Optional<BiConsumer<Entity, DataConsumer>> getFieldSupplier(String fieldName)  {
        return _fieldsMeta_.get(fieldName).getSupplier() ;
    };

    /**
     * Returns the builder-level reader for a field name, with the same lookup rule as
     * getFieldSupplier. The stored lambdas are typed for Entity$_EntityBuilderImpl, so the Builder
     * passed to them must be one of those, as builder() returns, or the cast inside the lambda
     * fails.
     */
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer() ;
    };

    /**
     * Wraps the entity-level writer and reader, the value-level writer and reader, the type and
     * the name. Optional.of throws on null, so each FieldMeta must stay below the lambda fields it
     * wraps, because instance fields are initialized in textual order.
     */
    public FieldMeta extendedAttribsMeta =
        new FieldMeta<>(
                    Optional.of(_extendedAttribsSupplier),
                    Optional.of(_extendedAttribsConsumer),
                    Optional.of(_extendedAttribsSupplierInner1),
                    Optional.of(_extendedAttribsConsumerInner1),
                    _extendedAttribsType, "ExtendedAttribs", Optional.empty());

    public FieldMeta annotationsMeta =
        new FieldMeta<>(
                    Optional.of(_annotationsSupplier),
                    Optional.of(_annotationsConsumer),
                    Optional.of(_annotationsSupplierInner1),
                    Optional.of(_annotationsConsumerInner1),
                    _annotationsType, "Annotations", Optional.empty());

    public FieldMeta docMeta =
        new FieldMeta<>(
                    Optional.of(_docSupplier),
                    Optional.of(_docConsumer),
                    Optional.of(_docSupplierInner1),
                    Optional.of(_docConsumerInner1),
                    _docType, "Doc", Optional.empty());

    /**
     * Name's FieldMeta carries the bare UdtVersionedName type, so code using it sees a required
     * record rather than an Optional.
     */
    public FieldMeta nameMeta =
        new FieldMeta<>(
                    Optional.of(_nameSupplier),
                    Optional.of(_nameConsumer),
                    Optional.of(_nameSupplierInner1),
                    Optional.of(_nameConsumerInner1),
                    _nameType, "Name", Optional.empty());

    public FieldMeta checksumMeta =
        new FieldMeta<>(
                    Optional.of(_checksumSupplier),
                    Optional.of(_checksumConsumer),
                    Optional.of(_checksumSupplierInner1),
                    Optional.of(_checksumConsumerInner1),
                    _checksumType, "Checksum", Optional.empty());

    public FieldMeta modifiersMeta =
        new FieldMeta<>(
                    Optional.of(_modifiersSupplier),
                    Optional.of(_modifiersConsumer),
                    Optional.of(_modifiersSupplierInner1),
                    Optional.of(_modifiersConsumerInner1),
                    _modifiersType, "Modifiers", Optional.empty());

    /**
     * The type stored here is the union built from the other descriptor's fields, so the union
     * branches seen through this FieldMeta match that descriptor at the time this instance was
     * constructed.
     */
    public FieldMeta sourceMeta =
        new FieldMeta<>(
                    Optional.of(_sourceSupplier),
                    Optional.of(_sourceConsumer),
                    Optional.of(_sourceSupplierInner1),
                    Optional.of(_sourceConsumerInner1),
                    _sourceType, "Source", Optional.empty());

    public FieldMeta referencedInFieldTypeFromMeta =
        new FieldMeta<>(
                    Optional.of(_referencedInFieldTypeFromSupplier),
                    Optional.of(_referencedInFieldTypeFromConsumer),
                    Optional.of(_referencedInFieldTypeFromSupplierInner1),
                    Optional.of(_referencedInFieldTypeFromConsumerInner1),
                    _referencedInFieldTypeFromType, "ReferencedInFieldTypeFrom", Optional.empty());

    public FieldMeta includesMeta =
        new FieldMeta<>(
                    Optional.of(_includesSupplier),
                    Optional.of(_includesConsumer),
                    Optional.of(_includesSupplierInner1),
                    Optional.of(_includesConsumerInner1),
                    _includesType, "Includes", Optional.empty());

    public FieldMeta scopeMeta =
        new FieldMeta<>(
                    Optional.of(_scopeSupplier),
                    Optional.of(_scopeConsumer),
                    Optional.of(_scopeSupplierInner1),
                    Optional.of(_scopeConsumerInner1),
                    _scopeType, "Scope", Optional.empty());

    public FieldMeta includedFromMeta =
        new FieldMeta<>(
                    Optional.of(_includedFromSupplier),
                    Optional.of(_includedFromConsumer),
                    Optional.of(_includedFromSupplierInner1),
                    Optional.of(_includedFromConsumerInner1),
                    _includedFromType, "IncludedFrom", Optional.empty());

    public FieldMeta modelIdMeta =
        new FieldMeta<>(
                    Optional.of(_modelIdSupplier),
                    Optional.of(_modelIdConsumer),
                    Optional.of(_modelIdSupplierInner1),
                    Optional.of(_modelIdConsumerInner1),
                    _modelIdType, "ModelId", Optional.empty());

    /**
     * Pairs the map reader and writer with the non-optional AllFields map type under the key
     * "AllFields".
     */
    public FieldMeta allFieldsMeta =
        new FieldMeta<>(
                    Optional.of(_allFieldsSupplier),
                    Optional.of(_allFieldsConsumer),
                    Optional.of(_allFieldsSupplierInner1),
                    Optional.of(_allFieldsConsumerInner1),
                    _allFieldsType, "AllFields", Optional.empty());

    /**
     * Built like every other FieldMeta, with the name "Extends" and the optional single-record
     * type.
     */
    public FieldMeta _extendsMeta =
        new FieldMeta<>(
                    Optional.of(_extendsSupplier),
                    Optional.of(_extendsConsumer),
                    Optional.of(_extendsSupplierInner1),
                    Optional.of(_extendsConsumerInner1),
                    _extendsType, "Extends", Optional.empty());

    public FieldMeta localFieldNamesMeta =
        new FieldMeta<>(
                    Optional.of(_localFieldNamesSupplier),
                    Optional.of(_localFieldNamesConsumer),
                    Optional.of(_localFieldNamesSupplierInner1),
                    Optional.of(_localFieldNamesConsumerInner1),
                    _localFieldNamesType, "LocalFieldNames", Optional.empty());

    public FieldMeta inheritedFieldsMeta =
        new FieldMeta<>(
                    Optional.of(_inheritedFieldsSupplier),
                    Optional.of(_inheritedFieldsConsumer),
                    Optional.of(_inheritedFieldsSupplierInner1),
                    Optional.of(_inheritedFieldsConsumerInner1),
                    _inheritedFieldsType, "InheritedFields", Optional.empty());

    /**
     * Its type is the boolean scalar, the only boolean among the twenty fields.
     */
    public FieldMeta isSyntheticMeta =
        new FieldMeta<>(
                    Optional.of(_isSyntheticSupplier),
                    Optional.of(_isSyntheticConsumer),
                    Optional.of(_isSyntheticSupplierInner1),
                    Optional.of(_isSyntheticConsumerInner1),
                    _isSyntheticType, "IsSynthetic", Optional.empty());

    public FieldMeta assertsMeta =
        new FieldMeta<>(
                    Optional.of(_assertsSupplier),
                    Optional.of(_assertsConsumer),
                    Optional.of(_assertsSupplierInner1),
                    Optional.of(_assertsConsumerInner1),
                    _assertsType, "Asserts", Optional.empty());

    public FieldMeta linkagesMeta =
        new FieldMeta<>(
                    Optional.of(_linkagesSupplier),
                    Optional.of(_linkagesConsumer),
                    Optional.of(_linkagesSupplierInner1),
                    Optional.of(_linkagesConsumerInner1),
                    _linkagesType, "Linkages", Optional.empty());

    /**
     * Last of the twenty FieldMeta fields; like the rest, it passes Optional.empty() as the final
     * argument.
     */
    public FieldMeta keyMeta =
        new FieldMeta<>(
                    Optional.of(_keySupplier),
                    Optional.of(_keyConsumer),
                    Optional.of(_keySupplierInner1),
                    Optional.of(_keyConsumerInner1),
                    _keyType, "Key", Optional.empty());

                    /**
                     * Fixed answer: this type can produce a builder.
                     */
                    public boolean hasBuilder() {
return true;
}

/**
 * Fixed answer: this descriptor reports that Entity values can be turned into a builder.
 */
public boolean convertableToBuilder() {
return true;
}

/**
 * Each call returns a new Entity$_EntityBuilderImpl, the concrete builder that the reader lambdas
 * above expect.
 */
public Entity$EntityBuilder builder() {
return new Entity$_EntityBuilderImpl();
}

/**
 * Same as builder() but passes the given config into the new builder.
 */
public Entity$EntityBuilder builder(IBuilderConfig config) {
return new Entity$_EntityBuilderImpl(config);
}

/**
 * Runs after every instance initializer of this class, so the state that super.init() works on is
 * complete here.
 */
public Entity$EntityDescriptor() {
super.init();
};

    /**
     * Unmodifiable view over a map object built with this descriptor. When this initializer runs,
     * _fieldsMeta_ on the next line is still null, since initializers run in textual order. Writes
     * through the view throw UnsupportedOperationException.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new EntityEntityDescriptorClosure(this));

    /**
     * Unmodifiable view that getFieldSupplier, getFieldConsumer and getAllFieldsMeta read; it is
     * set before the constructor body calls super.init().
     */
    protected Map<String, FieldMeta<Entity>> _fieldsMeta_ = Collections.unmodifiableMap(new EntityEntityDescriptorClosure2(this));

    /**
     * Returns the single record type built from TYPE_NAME when this descriptor was created.
     */
    public UdtDataType getUdtDataType() {
        return  _asUdtType_;
    }

        /**
         * Returns the descriptor-wide unmodifiable asserts view, not any entity's own Asserts
         * field.
         */
        public Map<String, Assert> getAsserts() {
        return  _asserts_;
    }

    /**
     * Returns the same unmodifiable view on every call, so callers cannot add or remove field
     * entries through it.
     */
    public Map<String, FieldMeta<Entity>> getAllFieldsMeta() {
return _fieldsMeta_;
}

/**
 * Gives no key model for this type; the result is empty on every call.
 */
public Optional<TypeDescriptor> getEntityKeyModel() {
    return Optional.empty();
}


/**
 * Maps a numeric field id back to its name using the same numbers as the FIELD_ID_ constants, e.g.
 * 13 gives "Extends" and 19 gives "Key".
 */
public String fieldIdName(int fixIdTag) {
switch(fixIdTag) {
case 0: return "ExtendedAttribs";
case 1: return "Annotations";
case 2: return "Doc";
case 3: return "Name";
case 4: return "Checksum";
case 5: return "Modifiers";
case 6: return "Source";
case 7: return "ReferencedInFieldTypeFrom";
case 8: return "Includes";
case 9: return "Scope";
case 10: return "IncludedFrom";
case 11: return "ModelId";
case 12: return "AllFields";
case 13: return "Extends";
case 14: return "LocalFieldNames";
case 15: return "InheritedFields";
case 16: return "IsSynthetic";
case 17: return "Asserts";
case 18: return "Linkages";
case 19: return "Key";
// Any id outside 0 to 19, such as 20 or -1, throws AlfaRuntimeException with the id in the
// message, e.g. "Unknown field id 20".
default:
    throw new AlfaRuntimeException("Unknown field id " + fixIdTag);
}
}

/**
 * Constant true for this descriptor.
 */
public boolean hasAbstractTypeFieldsInClosure() {
        return true;
}

/**
 * Returns the shared immutable empty set, so this type reports no immediate descendants.
 */
public Set<String> getImmediateDescendants() {
                    return Collections.emptySet();
}

 /**
  * Descriptor-level annotations, empty on every call; the per-entity Annotations field is read and
  * written through the lambdas above instead.
  */
 public Optional<Map<String, Expression>> getAnnotations() {
return Optional.empty();
  }

/**
 * Builds a new object with new on every call, so two calls never return the same instance.
 */
public Set<ModifierType> getModifiers() {
return new EntityEntityDescriptorClosure3(this);
}
/**
 * Returns a fixed literal; it is not computed from the field types in this class and is separate
 * from each entity's Checksum field.
 */
public String getChecksum() {
          return  "2d11813b:55969943";
      }
  }
