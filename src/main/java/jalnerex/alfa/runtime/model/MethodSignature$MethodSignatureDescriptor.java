/*
 * Describes the MethodSignature record to the runtime: its type identity, the data type of each of
 * its five fields and, for each field, a pair of lambdas. The consumer lambda reads a value from a
 * DataSupplier into the builder implementation, and the supplier lambda writes the value from a
 * record to a DataConsumer. Each pair is bundled with its type and name into a FieldMeta, indexed
 * by name in _fieldsMeta_, which getFieldSupplier and getFieldConsumer look up. fieldIdName maps
 * the numeric ids to those same names, and INSTANCE is the descriptor that
 * MethodSignature.builder(cfg) hands to a custom builder factory.
 */
package jalnerex.alfa.runtime.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class MethodSignature$MethodSignatureDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor
{
    /**
     * Used as the fully qualified name of the record type returned by getUdtDataType.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MethodSignature";
    public static MethodSignature$MethodSignatureDescriptor INSTANCE = new MethodSignature$MethodSignatureDescriptor();
    
    private UdtDataType _asUdtType_ =
              UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();
    
    /**
     * Ids 0 to 4 pair with the names below. Adding a field needs an id and name here, a case in
     * fieldIdName and an entry in _fieldsMeta_.
     */
    public static final short FIELD_ID_ANNOTATIONS = (short)0;
    public static final String FIELD_ANNOTATIONS = "Annotations";
    public static final short FIELD_ID_DOC = (short)1;
    public static final String FIELD_DOC = "Doc";
    public static final short FIELD_ID_NAME = (short)2;
    public static final String FIELD_NAME = "Name";
    public static final short FIELD_ID_FORMALS = (short)3;
    public static final String FIELD_FORMALS = "Formals";
    public static final short FIELD_ID_RETURNTYPE = (short)4;
    public static final String FIELD_RETURNTYPE = "ReturnType";
    
    /**
     * Optional map from annotation name (the key is labelled "AnnotationName") to a map from
     * string to IExpression trait values. The read and write lambdas below walk this nesting by
     * casting getComponentType, getKeyType and getValueType, so any change to its shape must be
     * mirrored in their casts.
     */
    private  OptionalDataType _annotationsType =
              
            OptionalDataType.builder()
            .setComponentType(
                MapDataType.builder()
                    .setKeyType(
                        ScalarDataType.builder()
                            .setScalarType(ScalarType.stringType)
                            .build()
                        )
                    .setKeyName(Optional.of("AnnotationName"))
                .setValueType(
                MapDataType.builder()
            .setKeyType(
                ScalarDataType.builder()
                    .setScalarType(ScalarType.stringType)
                    .build()
                )
            .setValueType(
                UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
                    .setUdtType(UdtMetaType.traitType)
                    .build()
                ).build()).build()).build();
    
    private  OptionalDataType _docType =
              
            OptionalDataType.builder()
            .setComponentType(
                ScalarDataType.builder()
                    .setScalarType(ScalarType.stringType)
                    .build()
                ).build();
    
    /**
     * A plain string scalar with no Optional wrapper, unlike doc, so the name is read and written
     * directly.
     */
    private  ScalarDataType _nameType =
              
                ScalarDataType.builder()
                    .setScalarType(ScalarType.stringType)
                    .build()
                ;
    
    /**
     * Map from string key to Formal record values.
     */
    private  MapDataType _formalsType =
              
                MapDataType.builder()
            .setKeyType(
                ScalarDataType.builder()
                    .setScalarType(ScalarType.stringType)
                    .build()
                )
            .setValueType(
                UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.Formal")
                    .setUdtType(UdtMetaType.recordType)
                    .build()
                ).build();
    
    /**
     * A trait-kind type, so the value is read and written as an object of whatever concrete type
     * implements IDataType.
     */
    private  UdtDataType _returnTypeType =
              
                UdtDataType.builder()
                    .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
                    .setUdtType(UdtMetaType.traitType)
                    .build()
                ;
    
    /**
     * Reads annotations with one nested lambda per level of _annotationsType. optionalValue
     * handles the wrapper and mapValue the outer map, with a string key reader and a value reader
     * that is itself a mapValue. That inner map reads string keys, and its values come from
     * objectValue cast to IExpression. Each call is passed the matching sub-type, e.g. s4 gets the
     * inner map's key type.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<Map<String, Map<String, IExpression>>>> _annotationsConsumerInner1 =
         (s0) ->
        {
            return s0.optionalValue(
                _annotationsType,
                (s1) ->
                {
                    return s1.mapValue(
                        (MapDataType) _annotationsType.getComponentType(),
                        (s2) ->
                        {
                            return
                                s2.stringValue((ScalarDataType) ((MapDataType) _annotationsType.getComponentType()).getKeyType());
                        },
                        (s3) ->
                        {
                            return s3.mapValue(
                                (MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(),
                                (s4) ->
                                {
                                    return
                                        s4.stringValue((ScalarDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType());
                                },
                                (s5) ->
                                {
                                    return
                                        (IExpression) s5.objectValue((UdtDataType) ((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType());
                                });
                        });
                });
        };
    
    /**
     * Each consumer pairs a builder with a supplier and stores what its Inner1 function reads.
     * Inner1 is kept as a separate field so FieldMeta can also carry the raw reader without a
     * builder.
     */
    BiConsumer<MethodSignature$_MethodSignatureBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _annotationsConsumer =
         (b, ds) ->
        {
            b.setAnnotations(_annotationsConsumerInner1.apply(ds));
        };
    
    Function<com.jalnerex.alfa.runtime.DataSupplier, Optional<String>> _docConsumerInner1 =
         (s0) ->
        {
            return s0.optionalValue(
                _docType,
                (s1) ->
                {
                    return
                        s1.stringValue((ScalarDataType) _docType.getComponentType());
                });
        };
    
    BiConsumer<MethodSignature$_MethodSignatureBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _docConsumer =
         (b, ds) ->
        {
            b.setDoc(_docConsumerInner1.apply(ds));
        };
    
    /**
     * Name is read in one step, since its type has no optional or map level.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, String> _nameConsumerInner1 =
         (s0) ->
        {
            return
                s0.stringValue((ScalarDataType) _nameType);
        };
    
    BiConsumer<MethodSignature$_MethodSignatureBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _nameConsumer =
         (b, ds) ->
        {
            b.setName(_nameConsumerInner1.apply(ds));
        };
    
    /**
     * Reads a map whose keys come from stringValue and whose values come from objectValue, cast to
     * Formal.
     */
    Function<com.jalnerex.alfa.runtime.DataSupplier, Map<String, Formal>> _formalsConsumerInner1 =
         (s0) ->
        {
            return s0.mapValue(
                _formalsType,
                (s1) ->
                {
                    return
                        s1.stringValue((ScalarDataType) _formalsType.getKeyType())
                ;},
                (s2) ->
                {
                    return
                        (Formal) s2.objectValue((UdtDataType) _formalsType.getValueType());
                });
        };
    
    BiConsumer<MethodSignature$_MethodSignatureBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _formalsConsumer =
         (b, ds) ->
        {
            // Entries are added with putAllFormals rather than set, so they join whatever formals
            // the builder already holds.
            b.putAllFormals(_formalsConsumerInner1.apply(ds));
        };
    
    Function<com.jalnerex.alfa.runtime.DataSupplier, IDataType> _returnTypeConsumerInner1 =
         (s0) ->
        {
            return
                (IDataType) s0.objectValue((UdtDataType) _returnTypeType);
        };
    
    BiConsumer<MethodSignature$_MethodSignatureBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _returnTypeConsumer =
         (b, ds) ->
        {
            b.setReturnType(_returnTypeConsumerInner1.apply(ds));
        };
    
    /**
     * Writing mirrors reading. consume receives the type, the value and one callback per nested
     * level, and each map level takes two callbacks, first for keys and then for values. The casts
     * on the callbacks fix each lambda's parameter types.
     */
    BiConsumer<Optional<Map<String, Map<String, IExpression>>>, com.jalnerex.alfa.runtime.DataConsumer> _annotationsSupplierInner1 =
         (s1, c) ->
        {
            c.consume(
                _annotationsType,
                (Optional<Map<String, Map<String, IExpression>>>)s1,
                (BiConsumer<Map<String, Map<String, IExpression>>, com.jalnerex.alfa.runtime.DataConsumer>)(s3, c3) ->
                {
                    c3.consume(
                        (MapDataType) _annotationsType.getComponentType(),
                        s3,
                        (BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer>)(s4, c4) ->
                        {
                            c4.consume(
                                (ScalarDataType)((MapDataType) _annotationsType.getComponentType()).getKeyType(),
                                s4);
                        },
                        (BiConsumer<Map<String, IExpression>, com.jalnerex.alfa.runtime.DataConsumer>)(s6, c6) ->
                        {
                            c6.consume(
                                (MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType(),
                                s6,
                                (BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer>)(s7, c7) ->
                                {
                                    c7.consume(
                                        (ScalarDataType)((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getKeyType(),
                                        s7);
                                },
                                (BiConsumer<IExpression, com.jalnerex.alfa.runtime.DataConsumer>)(s9, c9) ->
                                {
                                    c9.consume(
                                        (UdtDataType)((MapDataType) ((MapDataType) _annotationsType.getComponentType()).getValueType()).getValueType(),
                                        s9);
                                });
                        });
                });
        };
    
    /**
     * Each supplier takes a field from the record through its getter and passes it to the matching
     * Inner1 writer. The suppliers are private and reach callers only through their FieldMeta.
     */
    private BiConsumer<MethodSignature, com.jalnerex.alfa.runtime.DataConsumer> _annotationsSupplier =
         (s0, c) ->
        {
            _annotationsSupplierInner1.accept(s0.getAnnotations(), c);
        };
    
    BiConsumer<Optional<String>, com.jalnerex.alfa.runtime.DataConsumer> _docSupplierInner1 =
         (s1, c) ->
        {
            c.consume(
                _docType,
                (Optional<String>)s1,
                (BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer>)(s3, c3) ->
                {
                    c3.consume(
                        (ScalarDataType) _docType.getComponentType(),
                        s3);
                });
        };
    
    private BiConsumer<MethodSignature, com.jalnerex.alfa.runtime.DataConsumer> _docSupplier =
         (s0, c) ->
        {
            _docSupplierInner1.accept(s0.getDoc(), c);
        };
    
    /**
     * Writes the name as a single scalar with no nested callbacks.
     */
    BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> _nameSupplierInner1 =
         (s0, c) ->
        {
            c.consume(
                _nameType,
                s0);
        };
    
    private BiConsumer<MethodSignature, com.jalnerex.alfa.runtime.DataConsumer> _nameSupplier =
         (s0, c) ->
        {
            _nameSupplierInner1.accept(s0.getName(), c);
        };
    
    /**
     * The key callback writes string keys, and the value callback writes each Formal as a record
     * object.
     */
    BiConsumer<Map<String, Formal>, com.jalnerex.alfa.runtime.DataConsumer> _formalsSupplierInner1 =
         (s0, c) ->
        {
            c.consume(
                _formalsType,
                (Map<String, Formal>)s0,
                (BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer>)(s3, c3) ->
                {
                    c3.consume(
                        (ScalarDataType) _formalsType.getKeyType(),
                        s3);
                },
                (BiConsumer<Formal, com.jalnerex.alfa.runtime.DataConsumer>)(s4, c4) ->
                {
                    c4.consume(
                        (UdtDataType) _formalsType.getValueType(),
                        s4);
                });
        };
    
    private BiConsumer<MethodSignature, com.jalnerex.alfa.runtime.DataConsumer> _formalsSupplier =
         (s0, c) ->
        {
            _formalsSupplierInner1.accept(s0.getFormals(), c);
        };
    
    /**
     * Writes the return type against the trait type, with no nesting.
     */
    BiConsumer<IDataType, com.jalnerex.alfa.runtime.DataConsumer> _returnTypeSupplierInner1 =
         (s0, c) ->
        {
            c.consume(
                _returnTypeType,
                s0);
        };
    
    private BiConsumer<MethodSignature, com.jalnerex.alfa.runtime.DataConsumer> _returnTypeSupplier =
         (s0, c) ->
        {
            _returnTypeSupplierInner1.accept(s0.getReturnType(), c);
        };
    
    /**
     * f must be one of the FIELD_ name constants. Any other name finds no entry, so get returns
     * null and the getSupplier call throws NullPointerException. The same holds for
     * getFieldConsumer.
     */
    @Override
    public Optional<BiConsumer<MethodSignature, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String f)
    {
        return _fieldsMeta_.get(f).getSupplier();
    }
    
    @Override
    public Optional<BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String f)
    {
        return _fieldsMeta_.get(f).getConsumer();
    }
    
    /**
     * Bundles, in order, the supplier, the consumer, the raw writer, the raw reader, the field's
     * data type and its name; the last argument is left empty. These fields must be declared
     * before _fieldsMeta_ so they are already set when it is filled.
     */
    public com.jalnerex.alfa.runtime.FieldMeta<MethodSignature> annotationsMeta =
       new com.jalnerex.alfa.runtime.FieldMeta(
         Optional.of(_annotationsSupplier),
         Optional.of(_annotationsConsumer),
         Optional.of(_annotationsSupplierInner1),
         Optional.of(_annotationsConsumerInner1),
         _annotationsType,
         FIELD_ANNOTATIONS,
         Optional.ofNullable(null));
    
    public com.jalnerex.alfa.runtime.FieldMeta<MethodSignature> docMeta =
       new com.jalnerex.alfa.runtime.FieldMeta(
         Optional.of(_docSupplier),
         Optional.of(_docConsumer),
         Optional.of(_docSupplierInner1),
         Optional.of(_docConsumerInner1),
         _docType,
         FIELD_DOC,
         Optional.ofNullable(null));
    
    public com.jalnerex.alfa.runtime.FieldMeta<MethodSignature> nameMeta =
       new com.jalnerex.alfa.runtime.FieldMeta(
         Optional.of(_nameSupplier),
         Optional.of(_nameConsumer),
         Optional.of(_nameSupplierInner1),
         Optional.of(_nameConsumerInner1),
         _nameType,
         FIELD_NAME,
         Optional.ofNullable(null));
    
    public com.jalnerex.alfa.runtime.FieldMeta<MethodSignature> formalsMeta =
       new com.jalnerex.alfa.runtime.FieldMeta(
         Optional.of(_formalsSupplier),
         Optional.of(_formalsConsumer),
         Optional.of(_formalsSupplierInner1),
         Optional.of(_formalsConsumerInner1),
         _formalsType,
         FIELD_FORMALS,
         Optional.ofNullable(null));
    
    public com.jalnerex.alfa.runtime.FieldMeta<MethodSignature> returnTypeMeta =
       new com.jalnerex.alfa.runtime.FieldMeta(
         Optional.of(_returnTypeSupplier),
         Optional.of(_returnTypeConsumer),
         Optional.of(_returnTypeSupplierInner1),
         Optional.of(_returnTypeConsumerInner1),
         _returnTypeType,
         FIELD_RETURNTYPE,
         Optional.ofNullable(null));
    
    @Override
    public boolean hasBuilder()
    {
        return true;
    }
    
    @Override
    public boolean convertableToBuilder()
    {
        return true;
    }
    
    /**
     * Creates a fresh builder implementation on each call, with no configuration.
     */
    @Override
    public MethodSignature$MethodSignatureBuilder builder()
    {
        return new MethodSignature$_MethodSignatureBuilderImpl();
    }
    
    /**
     * Goes straight to the implementation constructor with cfg. The check for a custom factory is
     * made only in MethodSignature.builder(cfg).
     */
    @Override
    public MethodSignature$MethodSignatureBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cfg)
    {
        return new MethodSignature$_MethodSignatureBuilderImpl(cfg);
    }
    
    public MethodSignature$MethodSignatureDescriptor()
    {
        // The body runs after every field initializer in this class, so the type fields, lambdas,
        // FieldMeta fields and _fieldsMeta_ are already assigned when init() is called.
        super.init();
    };
    
    /**
     * Holds no entries, so getAsserts returns an empty map that cannot be modified.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>()
    {
    });
    
    /**
     * An instance initializer block fills the map before it is wrapped, so it is unmodifiable
     * afterwards. The LinkedHashMap keeps the insertion order Annotations, Doc, Name, Formals,
     * ReturnType, which matches ids 0 to 4.
     */
    protected Map<String, com.jalnerex.alfa.runtime.FieldMeta<MethodSignature>> _fieldsMeta_ =
        Collections.unmodifiableMap(new LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<MethodSignature>>()
        {
            {
                put(FIELD_ANNOTATIONS, annotationsMeta);
                put(FIELD_DOC, docMeta);
                put(FIELD_NAME, nameMeta);
                put(FIELD_FORMALS, formalsMeta);
                put(FIELD_RETURNTYPE, returnTypeMeta);
            }
        });
    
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
    
    @Override
    public Map<String, com.jalnerex.alfa.runtime.FieldMeta<MethodSignature>> getAllFieldsMeta()
    {
        return _fieldsMeta_;
    }
    
    @Override
    public Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel()
    {
        // No entity key model: the result is always an empty Optional.
        return Optional.ofNullable(null);
    }
    
    /**
     * For example, id 3 returns "Formals", while id 5 or -1 matches no case and throws
     * AlfaRuntimeException.
     */
    @Override
    public String fieldIdName(int id)
    {
        switch (id)
        {
            case FIELD_ID_ANNOTATIONS: return FIELD_ANNOTATIONS;
            case FIELD_ID_DOC: return FIELD_DOC;
            case FIELD_ID_NAME: return FIELD_NAME;
            case FIELD_ID_FORMALS: return FIELD_FORMALS;
            case FIELD_ID_RETURNTYPE: return FIELD_RETURNTYPE;
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + id);
        }
    }
    
    /**
     * The field types include trait-kind types: the IExpression values inside annotations and the
     * IDataType return type.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure()
    {
        return true;
    }
    
    @Override
    public Set<String> getImmediateDescendants()
    {
        return Collections.<String>emptySet();
    }
    
    /**
     * These are annotations on the type as described here, separate from the record's own
     * Annotations field, and none are set.
     */
    @Override
    public Optional<Map<String, Expression>> getAnnotations()
    {
        return Optional.ofNullable(null);
    }
    
    /**
     * Returns a new empty set on every call, so a caller that adds to it changes no other caller's
     * set.
     */
    @Override
    public Set<ModifierType> getModifiers()
    {
        return new HashSet<ModifierType>()
        {
        };
    }
    
    @Override
    public String getChecksum()
    {
        return "4c19238b:8c393fd7";
    }
}
