/*
 * Describes the record type named by TYPE_NAME to the runtime: its thirteen fields, each typed as
 * an OptionalDataType, their numeric ids, and how each field's value moves between a PathItem, a
 * PathItem builder and the runtime's DataSupplier and DataConsumer. For every field the class
 * builds a type object, a reader that pulls the value out of a DataSupplier and hands it to a
 * builder setter, and a writer that takes the value from a PathItem getter and pushes it into a
 * DataConsumer. The type and the four lambdas are bundled into one FieldMeta per field.
 * getFieldSupplier and getFieldConsumer look a field up by name in _fieldsMeta_, a map built from
 * this descriptor, and fieldIdName maps the ids 0 to 12 back to names. All instance fields are set
 * before the constructor body calls super.init().
 */
package jalnerex.alfa.runtime.model.openapi;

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

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.Field;
import jalnerex.alfa.runtime.model.ListDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.UnionDataType;
import jalnerex.alfa.runtime.model.UnionType;

/**
 * One instance carries all per-field metadata for PathItem, and INSTANCE is the shared one.
 * Instance fields are initialised in textual order, and several initialisers read fields declared
 * above them, so new fields must be placed after the ones they use.
 */
final public class PathItem$PathItemDescriptor extends DefaultTypeDescriptor
{
    /**
     * Not final, so it is not a compile-time constant and is assigned in textual order during
     * static initialisation. It must stay above INSTANCE: building INSTANCE runs the _asUdtType_
     * initialiser, which reads TYPE_NAME, and if INSTANCE came first that read would see null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.PathItem";

    /**
     * Created once when the class is initialised; each call to the public constructor still builds
     * a fresh descriptor with its own lambdas and FieldMeta objects.
     */
    public static PathItem$PathItemDescriptor INSTANCE = new PathItem$PathItemDescriptor();

    /**
     * Type handle for the whole record, returned by getUdtDataType; it names PathItem by its fully
     * qualified name and marks it as a record rather than some other user-defined kind.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
                .setUdtType(UdtMetaType.recordType)
                .setFullyQualifiedName(TYPE_NAME)
                .build();

    /**
     * Ids run from 0 to 12 without gaps, in the same order as the field declarations below;
     * fieldIdName relies on each id pairing with the name constant declared next to it.
     */
    public static final short FIELD_ID_REF = 0;
    public static final String FIELD_REF = "ref";
    public static final short FIELD_ID_SUMMARY = 1;
    public static final String FIELD_SUMMARY = "summary";
    public static final short FIELD_ID_DESCRIPTION = 2;
    public static final String FIELD_DESCRIPTION = "description";
    public static final short FIELD_ID_GET = 3;
    public static final String FIELD_GET = "get";
    public static final short FIELD_ID_PUT = 4;
    public static final String FIELD_PUT = "put";
    public static final short FIELD_ID_POST = 5;
    public static final String FIELD_POST = "post";
    public static final short FIELD_ID_DELETE = 6;
    public static final String FIELD_DELETE = "delete";
    public static final short FIELD_ID_OPTIONS = 7;
    public static final String FIELD_OPTIONS = "options";
    public static final short FIELD_ID_HEAD = 8;
    public static final String FIELD_HEAD = "head";
    public static final short FIELD_ID_PATCH = 9;
    public static final String FIELD_PATCH = "patch";
    public static final short FIELD_ID_TRACE = 10;
    public static final String FIELD_TRACE = "trace";
    public static final short FIELD_ID_SERVERS = 11;
    public static final String FIELD_SERVERS = "servers";
    public static final short FIELD_ID_PARAMETERS = 12;
    public static final String FIELD_PARAMETERS = "parameters";
    /**
     * Optional string. The three string fields each get their own OptionalDataType instance even
     * though they have the same shape, so each FieldMeta holds a type object of its own.
     */
    private OptionalDataType _refType =
            OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .build();

    private OptionalDataType _summaryType =
            OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .build();

    private OptionalDataType _descriptionType =
            OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build())
                .build();

    /**
     * Optional reference to the Operation record, named by its fully qualified name rather than by
     * a Java class. The eight HTTP-method fields from get to trace are built the same way.
     */
    private OptionalDataType _getType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _putType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _postType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _deleteType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _optionsType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _headType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _patchType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    private OptionalDataType _traceType =
            OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Operation").setUdtType(UdtMetaType.recordType).build())
                .build();

    /**
     * Two levels of wrapping, optional around list around Server record, so the servers reader and
     * writer below unwrap the component type twice to reach the element type.
     */
    private OptionalDataType _serversType =
            OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Server").setUdtType(UdtMetaType.recordType).build())
                .build())
                .build();

    /**
     * Optional list of a tagged union. The union's member fields are copied from the other
     * descriptor's INSTANCE while this field is initialised, keeping only each member's name and
     * data type. Collectors.toMap would throw IllegalStateException on a repeated key, but the
     * source entries come from a map, so keys are unique.
     */
    private OptionalDataType _parametersType =
            OptionalDataType.builder().setComponentType(ListDataType.builder().setComponentType(UnionDataType.builder().setSynthFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Union__PathItem__parameters2")
                    .setUnionType(UnionType.Tagged)
                    .putAllFields(Union__PathItem__parameters2$Union__PathItem__parameters2Descriptor.INSTANCE.getAllFieldsMeta().entrySet().stream()
                            .collect(Collectors.toMap(
                                e -> e.getKey(),
                                e -> Field.builder().setName(e.getKey()).setDataType(e.getValue().getDataType()).build()
                            ))
                    )
                    .build())
                .build())
                .build();

                // Consumers read each field from a DataSupplier and set it on the builder
                    Function<DataSupplier, Optional<String>> _refConsumerInner1 = (dvb) -> {
                        // The cast holds because _refType was built with a ScalarDataType
                        // component; this converter reads only the inner string.
                        Function<DataSupplier, String> convert2 = (x) -> x.stringValue((ScalarDataType) _refType.getComponentType());
                        // optionalValue receives the optional type together with the inner
                        // converter, so the DataSupplier decides whether a value is present and
                        // uses convert2 to read it.
                        Optional<String> res2 = dvb.optionalValue(_refType, convert2);
                        return res2;
                    };

                    /**
                     * Whatever Optional the inner reader returns, an empty one included, goes
                     * straight to setRef, so an absent ref is stored as Optional.empty().
                     */
                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _refConsumer = (b,dvb) -> b.setRef(_refConsumerInner1.apply(dvb));
                

                    /**
                     * Same pattern as the ref reader, using _summaryType.
                     */
                    Function<DataSupplier, Optional<String>> _summaryConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, String> convert2 = (x) -> x.stringValue((ScalarDataType) _summaryType.getComponentType());
                        Optional<String> res2 = dvb.optionalValue(_summaryType, convert2);
                        return res2;
                    };

                    /**
                     * Hands the Optional from the summary reader to setSummary unchanged.
                     */
                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _summaryConsumer = (b,dvb) -> b.setSummary(_summaryConsumerInner1.apply(dvb));
                

                    /**
                     * Same pattern as the ref reader, using _descriptionType.
                     */
                    Function<DataSupplier, Optional<String>> _descriptionConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, String> convert2 = (x) -> x.stringValue((ScalarDataType) _descriptionType.getComponentType());
                        Optional<String> res2 = dvb.optionalValue(_descriptionType, convert2);
                        return res2;
                    };

                    /**
                     * Hands the Optional from the description reader to setDescription unchanged.
                     */
                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _descriptionConsumer = (b,dvb) -> b.setDescription(_descriptionConsumerInner1.apply(dvb));
                

                    /**
                     * Record-valued field: the value comes from objectValue, not from a scalar
                     * reader.
                     */
                    Function<DataSupplier, Optional<Operation>> _getConsumerInner1 = (dvb) -> {
                        // objectValue returns a general object, and the cast to Operation throws
                        // ClassCastException if the supplier yields any other class for this type.
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _getType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_getType, convert2);
                        return res2;
                    };

                    /**
                     * The get, put, post, delete, options, head, patch and trace readers differ
                     * only in the type field they read and the setter they call.
                     */
                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _getConsumer = (b,dvb) -> b.setGet(_getConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _putConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _putType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_putType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _putConsumer = (b,dvb) -> b.setPut(_putConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _postConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _postType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_postType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _postConsumer = (b,dvb) -> b.setPost(_postConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _deleteConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _deleteType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_deleteType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _deleteConsumer = (b,dvb) -> b.setDelete(_deleteConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _optionsConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _optionsType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_optionsType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _optionsConsumer = (b,dvb) -> b.setOptions(_optionsConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _headConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _headType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_headType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _headConsumer = (b,dvb) -> b.setHead(_headConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _patchConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _patchType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_patchType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _patchConsumer = (b,dvb) -> b.setPatch(_patchConsumerInner1.apply(dvb));
                

                    Function<DataSupplier, Optional<Operation>> _traceConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, Operation> convert2 = (x) -> (Operation)x.objectValue((UdtDataType) _traceType.getComponentType());
                        Optional<Operation> res2 = dvb.optionalValue(_traceType, convert2);
                        return res2;
                    };

                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _traceConsumer = (b,dvb) -> b.setTrace(_traceConsumerInner1.apply(dvb));
                

                    /**
                     * Three nested readers, one per type level: convert3 reads a single Server,
                     * convert2 reads the list, and optionalValue handles presence.
                     */
                    Function<DataSupplier, Optional<List<Server>>> _serversConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, List<Server>> convert2 = (x) -> {
                            // Unwraps optional and then list to reach the Server record type; both
                            // casts hold because of how _serversType was built.
                            Function<DataSupplier, Server> convert3 = (y) -> (Server)y.objectValue((UdtDataType) ((ListDataType) _serversType.getComponentType()).getComponentType());
                            // listValue gets the list type and convert3 as the reader for each
                            // element.
                            List<Server> res3 = x.listValue((ListDataType) _serversType.getComponentType(), convert3);
                            return res3;
                        };
                        // Wraps the list reader so an absent servers field yields an empty
                        // Optional instead of an empty list.
                        Optional<List<Server>> res2 = dvb.optionalValue(_serversType, convert2);
                        return res2;
                    };

                    /**
                     * Hands the Optional list from the servers reader to setServers.
                     */
                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _serversConsumer = (b,dvb) -> b.setServers(_serversConsumerInner1.apply(dvb));
                

                    /**
                     * Same nesting as servers, but each element is a union read through unionValue
                     * with the synthesised UnionDataType built in _parametersType.
                     */
                    Function<DataSupplier, Optional<List<Union__PathItem__parameters2>>> _parametersConsumerInner1 = (dvb) -> {
                        Function<DataSupplier, List<Union__PathItem__parameters2>> convert2 = (x) -> {
                            // The cast to the union class fails with ClassCastException if
                            // unionValue returns something else.
                            Function<DataSupplier, Union__PathItem__parameters2> convert3 = (y) -> (Union__PathItem__parameters2)y.unionValue((UnionDataType) ((ListDataType) _parametersType.getComponentType()).getComponentType());
                            List<Union__PathItem__parameters2> res3 = x.listValue((ListDataType) _parametersType.getComponentType(), convert3);
                            return res3;
                        };
                        Optional<List<Union__PathItem__parameters2>> res2 = dvb.optionalValue(_parametersType, convert2);
                        return res2;
                    };

                    /**
                     * Hands the Optional list from the parameters reader to setParameters.
                     */
                    BiConsumer<PathItem$_PathItemBuilderImpl, DataSupplier> _parametersConsumer = (b,dvb) -> b.setParameters(_parametersConsumerInner1.apply(dvb));
                

                // Suppliers write each field of a PathItem to a DataConsumer
                BiConsumer<Optional<String>, DataConsumer>
                   _refSupplierInner1 = (v,dc) -> {
                        // Writes only the inner string; DataConsumer.consume with the optional
                        // type decides how presence is written and calls conv2 for the value.
                        BiConsumer<String, DataConsumer> conv2 = (x,ds) -> ds.consume((ScalarDataType) _refType.getComponentType(), x);
                        // The writer mirrors the reader: the same _refType is passed so that what
                        // is written can be read back with the same type.
                        dc.consume(_refType, v, conv2);
                    };

                /**
                 * Private, unlike the Inner1 writers; it reads the getter and then delegates, so
                 * the Inner1 form can be reused for a bare Optional without a PathItem.
                 */
                private 
                    BiConsumer<PathItem, DataConsumer> _refSupplier = (m,dc) -> {
                        Optional<String> v = m.getRef();
                        _refSupplierInner1.accept(v, dc);
                    };
                

                /**
                 * Same pattern as the ref writer, using _summaryType.
                 */
                BiConsumer<Optional<String>, DataConsumer>
                   _summarySupplierInner1 = (v,dc) -> {
                        BiConsumer<String, DataConsumer> conv2 = (x,ds) -> ds.consume((ScalarDataType) _summaryType.getComponentType(), x);
                        dc.consume(_summaryType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _summarySupplier = (m,dc) -> {
                        // Reads the summary Optional from the model and hands it to the summary
                        // writer.
                        Optional<String> v = m.getSummary();
                        _summarySupplierInner1.accept(v, dc);
                    };
                

                /**
                 * Same pattern as the ref writer, using _descriptionType.
                 */
                BiConsumer<Optional<String>, DataConsumer>
                   _descriptionSupplierInner1 = (v,dc) -> {
                        BiConsumer<String, DataConsumer> conv2 = (x,ds) -> ds.consume((ScalarDataType) _descriptionType.getComponentType(), x);
                        dc.consume(_descriptionType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _descriptionSupplier = (m,dc) -> {
                        // Reads the description Optional from the model and hands it to the
                        // description writer.
                        Optional<String> v = m.getDescription();
                        _descriptionSupplierInner1.accept(v, dc);
                    };
                

                /**
                 * Writes an Operation through the UdtDataType overload of consume; the eight
                 * HTTP-method writers differ only in the type field and the getter.
                 */
                BiConsumer<Optional<Operation>, DataConsumer>
                   _getSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _getType.getComponentType(), x);
                        // The optional type goes first so the consumer can handle the empty case
                        // before conv2 is used.
                        dc.consume(_getType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _getSupplier = (m,dc) -> {
                        // Reads the get Operation from the model and hands it to the get writer.
                        Optional<Operation> v = m.getGet();
                        _getSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _putSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _putType.getComponentType(), x);
                        dc.consume(_putType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _putSupplier = (m,dc) -> {
                        // Reads the put Operation from the model and hands it to the put writer.
                        Optional<Operation> v = m.getPut();
                        _putSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _postSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _postType.getComponentType(), x);
                        dc.consume(_postType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _postSupplier = (m,dc) -> {
                        // Reads the post Operation from the model and hands it to the post writer.
                        Optional<Operation> v = m.getPost();
                        _postSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _deleteSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _deleteType.getComponentType(), x);
                        dc.consume(_deleteType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _deleteSupplier = (m,dc) -> {
                        // Reads the delete Operation from the model and hands it to the delete
                        // writer.
                        Optional<Operation> v = m.getDelete();
                        _deleteSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _optionsSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _optionsType.getComponentType(), x);
                        dc.consume(_optionsType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _optionsSupplier = (m,dc) -> {
                        // Reads the options Operation from the model and hands it to the options
                        // writer.
                        Optional<Operation> v = m.getOptions();
                        _optionsSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _headSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _headType.getComponentType(), x);
                        dc.consume(_headType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _headSupplier = (m,dc) -> {
                        // Reads the head Operation from the model and hands it to the head writer.
                        Optional<Operation> v = m.getHead();
                        _headSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _patchSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _patchType.getComponentType(), x);
                        dc.consume(_patchType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _patchSupplier = (m,dc) -> {
                        // Reads the patch Operation from the model and hands it to the patch
                        // writer.
                        Optional<Operation> v = m.getPatch();
                        _patchSupplierInner1.accept(v, dc);
                    };
                

                BiConsumer<Optional<Operation>, DataConsumer>
                   _traceSupplierInner1 = (v,dc) -> {
                        BiConsumer<Operation, DataConsumer> conv2 = (x,ds) -> ds.consume((UdtDataType) _traceType.getComponentType(), x);
                        dc.consume(_traceType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _traceSupplier = (m,dc) -> {
                        // Reads the trace Operation from the model and hands it to the trace
                        // writer.
                        Optional<Operation> v = m.getTrace();
                        _traceSupplierInner1.accept(v, dc);
                    };
                

                /**
                 * Nested writers mirror the servers reader: conv3 writes one Server, conv2 writes
                 * the list, and the outer consume handles presence.
                 */
                BiConsumer<Optional<List<Server>>, DataConsumer>
                   _serversSupplierInner1 = (v,dc) -> {
                        BiConsumer<List<Server>, DataConsumer> conv2 = (x,ds) -> {
                            // The parameter is named ds1 because ds is already in scope from the
                            // enclosing lambda and Java forbids a lambda parameter from shadowing
                            // it.
                            BiConsumer<Server, DataConsumer> conv3 = (y,ds1) -> ds1.consume((UdtDataType) ((ListDataType) _serversType.getComponentType()).getComponentType(), y);
                            // The list type goes to consume together with conv3, so each element
                            // is written with the Server record type.
                            ds.consume((ListDataType) _serversType.getComponentType(), x, conv3);
                        };
                        dc.consume(_serversType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _serversSupplier = (m,dc) -> {
                        // Reads the Optional server list from the model and hands it to the
                        // servers writer.
                        Optional<List<Server>> v = m.getServers();
                        _serversSupplierInner1.accept(v, dc);
                    };
                

                /**
                 * Same nesting as the servers writer, but each element is written with the
                 * UnionDataType, so the union's tagged form is preserved.
                 */
                BiConsumer<Optional<List<Union__PathItem__parameters2>>, DataConsumer>
                   _parametersSupplierInner1 = (v,dc) -> {
                        BiConsumer<List<Union__PathItem__parameters2>, DataConsumer> conv2 = (x,ds) -> {
                            BiConsumer<Union__PathItem__parameters2, DataConsumer> conv3 = (y,ds1) -> ds1.consume((UnionDataType) ((ListDataType) _parametersType.getComponentType()).getComponentType(), y);
                            ds.consume((ListDataType) _parametersType.getComponentType(), x, conv3);
                        };
                        dc.consume(_parametersType, v, conv2);
                    };

                private 
                    BiConsumer<PathItem, DataConsumer> _parametersSupplier = (m,dc) -> {
                        // Reads the Optional parameter list from the model and hands it to the
                        // parameters writer.
                        Optional<List<Union__PathItem__parameters2>> v = m.getParameters();
                        _parametersSupplierInner1.accept(v, dc);
                    };
                

    @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<PathItem, DataConsumer>> getFieldSupplier(String name) {
        // The name must be a key in _fieldsMeta_; the lookup result is dereferenced with no check,
        // and the Optional returned comes from the FieldMeta itself.
        return _fieldsMeta_.get(name).getSupplier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
        // Same lookup as getFieldSupplier but returns the reader side; the name must be a key in
        // _fieldsMeta_.
        return _fieldsMeta_.get(name).getConsumer();
    }

    /**
     * Must stay below the four lambda fields and _refType it uses: those are read when this
     * initialiser runs, and Optional.of on a field not yet assigned would throw
     * NullPointerException. The last argument is always empty for every field here.
     */
    public FieldMeta refMeta =
        new FieldMeta(Optional.of(_refSupplier), Optional.of(_refConsumer), Optional.of(_refSupplierInner1), Optional.of(_refConsumerInner1), _refType, FIELD_REF, Optional.empty());
        
    /**
     * Bundles the summary type, readers and writers under FIELD_SUMMARY.
     */
    public FieldMeta summaryMeta =
        new FieldMeta(Optional.of(_summarySupplier), Optional.of(_summaryConsumer), Optional.of(_summarySupplierInner1), Optional.of(_summaryConsumerInner1), _summaryType, FIELD_SUMMARY, Optional.empty());
        
    /**
     * Bundles the description type, readers and writers under FIELD_DESCRIPTION.
     */
    public FieldMeta descriptionMeta =
        new FieldMeta(Optional.of(_descriptionSupplier), Optional.of(_descriptionConsumer), Optional.of(_descriptionSupplierInner1), Optional.of(_descriptionConsumerInner1), _descriptionType, FIELD_DESCRIPTION, Optional.empty());
        
    /**
     * Bundles the get type, readers and writers under FIELD_GET.
     */
    public FieldMeta getMeta =
        new FieldMeta(Optional.of(_getSupplier), Optional.of(_getConsumer), Optional.of(_getSupplierInner1), Optional.of(_getConsumerInner1), _getType, FIELD_GET, Optional.empty());
        
    /**
     * Bundles the put type, readers and writers under FIELD_PUT.
     */
    public FieldMeta putMeta =
        new FieldMeta(Optional.of(_putSupplier), Optional.of(_putConsumer), Optional.of(_putSupplierInner1), Optional.of(_putConsumerInner1), _putType, FIELD_PUT, Optional.empty());
        
    /**
     * Bundles the post type, readers and writers under FIELD_POST.
     */
    public FieldMeta postMeta =
        new FieldMeta(Optional.of(_postSupplier), Optional.of(_postConsumer), Optional.of(_postSupplierInner1), Optional.of(_postConsumerInner1), _postType, FIELD_POST, Optional.empty());
        
    /**
     * Bundles the delete type, readers and writers under FIELD_DELETE.
     */
    public FieldMeta deleteMeta =
        new FieldMeta(Optional.of(_deleteSupplier), Optional.of(_deleteConsumer), Optional.of(_deleteSupplierInner1), Optional.of(_deleteConsumerInner1), _deleteType, FIELD_DELETE, Optional.empty());
        
    /**
     * Bundles the options type, readers and writers under FIELD_OPTIONS.
     */
    public FieldMeta optionsMeta =
        new FieldMeta(Optional.of(_optionsSupplier), Optional.of(_optionsConsumer), Optional.of(_optionsSupplierInner1), Optional.of(_optionsConsumerInner1), _optionsType, FIELD_OPTIONS, Optional.empty());
        
    /**
     * Bundles the head type, readers and writers under FIELD_HEAD.
     */
    public FieldMeta headMeta =
        new FieldMeta(Optional.of(_headSupplier), Optional.of(_headConsumer), Optional.of(_headSupplierInner1), Optional.of(_headConsumerInner1), _headType, FIELD_HEAD, Optional.empty());
        
    /**
     * Bundles the patch type, readers and writers under FIELD_PATCH.
     */
    public FieldMeta patchMeta =
        new FieldMeta(Optional.of(_patchSupplier), Optional.of(_patchConsumer), Optional.of(_patchSupplierInner1), Optional.of(_patchConsumerInner1), _patchType, FIELD_PATCH, Optional.empty());
        
    /**
     * Bundles the trace type, readers and writers under FIELD_TRACE.
     */
    public FieldMeta traceMeta =
        new FieldMeta(Optional.of(_traceSupplier), Optional.of(_traceConsumer), Optional.of(_traceSupplierInner1), Optional.of(_traceConsumerInner1), _traceType, FIELD_TRACE, Optional.empty());
        
    /**
     * Bundles the nested servers type and its three-level readers and writers under FIELD_SERVERS.
     */
    public FieldMeta serversMeta =
        new FieldMeta(Optional.of(_serversSupplier), Optional.of(_serversConsumer), Optional.of(_serversSupplierInner1), Optional.of(_serversConsumerInner1), _serversType, FIELD_SERVERS, Optional.empty());
        
    /**
     * Bundles the union-list parameters type and its readers and writers under FIELD_PARAMETERS.
     */
    public FieldMeta parametersMeta =
        new FieldMeta(Optional.of(_parametersSupplier), Optional.of(_parametersConsumer), Optional.of(_parametersSupplierInner1), Optional.of(_parametersConsumerInner1), _parametersType, FIELD_PARAMETERS, Optional.empty());
        

    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    /**
     * Returns a new builder on each call, so builders are never shared between callers.
     */
    @Override
    public PathItem$PathItemBuilder builder() {
        return new PathItem$_PathItemBuilderImpl();
    }

    /**
     * Same as builder() but passes the given configuration into the new builder.
     */
    @Override
    public PathItem$PathItemBuilder builder(IBuilderConfig config) {
        return new PathItem$_PathItemBuilderImpl(config);
    }

    /**
     * Java runs every instance initialiser in this class, _asserts_ and _fieldsMeta_ included even
     * though they are declared below, after the superclass constructor and before this body, so
     * super.init() sees every field already set.
     */
    public PathItem$PathItemDescriptor() {
        super.init();
    }

    /**
     * Built from this descriptor and wrapped read-only, so callers of getAsserts cannot add or
     * remove entries.
     */
    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(new PathItemPathItemDescriptorClosure(this));

    /**
     * Backs getAllFieldsMeta, getFieldSupplier and getFieldConsumer; the read-only wrapper keeps
     * callers from changing the field set.
     */
    protected Map<String, FieldMeta<PathItem>> _fieldsMeta_ =
        Collections.unmodifiableMap(new PathItemPathItemDescriptorClosure2(this));

    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }

    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    public Map<String, FieldMeta<PathItem>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Returns an empty Optional because this descriptor defines no separate key type for PathItem.
     */
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Takes an int while the ids are shorts; each short constant widens to match, so
     * fieldIdName(3) returns "get".
     */
    public String fieldIdName(int fid) {
        switch (fid) {
            
            case FIELD_ID_REF: return FIELD_REF;
            case FIELD_ID_SUMMARY: return FIELD_SUMMARY;
            case FIELD_ID_DESCRIPTION: return FIELD_DESCRIPTION;
            case FIELD_ID_GET: return FIELD_GET;
            case FIELD_ID_PUT: return FIELD_PUT;
            case FIELD_ID_POST: return FIELD_POST;
            case FIELD_ID_DELETE: return FIELD_DELETE;
            case FIELD_ID_OPTIONS: return FIELD_OPTIONS;
            case FIELD_ID_HEAD: return FIELD_HEAD;
            case FIELD_ID_PATCH: return FIELD_PATCH;
            case FIELD_ID_TRACE: return FIELD_TRACE;
            case FIELD_ID_SERVERS: return FIELD_SERVERS;
            case FIELD_ID_PARAMETERS: return FIELD_PARAMETERS;
            
            // Any id outside 0 to 12, for example 13 or -1, is rejected with a runtime exception
            // that includes the bad id.
            default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fid);
        }
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    /**
     * Returns an empty set, so PathItem reports no direct subtypes.
     */
    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    @Override
    public Optional<Map<String, Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a new set object on every call rather than caching one.
     */
    @Override
    public Set<ModifierType> getModifiers() {
        return new PathItemPathItemDescriptorClosure3(this);
    }

    /**
     * A fixed literal: no field or state of this descriptor contributes to it.
     */
    @Override
    public String getChecksum() {
        return "3b9cd083:2f637a69";
    }
}
