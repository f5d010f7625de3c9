/*
 * Describes the ColumnData union to the alfa runtime: it names the type, defines fourteen fields
 * numbered 0 to 13, and gives each field a nested list-of-optional-scalar type plus functions that
 * move its values in and out. Reading goes from a DataSupplier into a builder: a consumer walks
 * list, then optional, then scalar with matching DataSupplier calls, and hands the finished list
 * to the builder's addAll method for that field. Writing goes the other way: a supplier takes the
 * list from a ColumnData getter and walks the same three levels with DataConsumer.consume. Each
 * field's pieces are bundled into a FieldMeta, and the overriding methods at the end return the
 * maps, builders and id-to-name switch built from them.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.FieldMeta;

import java.util.Collections;
import java.util.Optional;

/**
 * Extends DefaultTypeDescriptor and calls its init from the constructor. INSTANCE holds one shared
 * descriptor, but the constructor is public, so more instances can be made.
 */
public final class ColumnData$ColumnDataDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
    /**
     * TYPE_NAME is static but not final, so it is not a compile-time constant and is assigned in
     * textual order. It runs before INSTANCE below, and _asUdtType_ reads it while INSTANCE is
     * being built. If INSTANCE were declared above this line, that instance's UDT type would get a
     * null name.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.ColumnData";
    /**
     * Created during class initialization, after TYPE_NAME. Its constructor runs every instance
     * initializer in this class first, so all type objects, lambdas, FieldMeta objects and maps
     * exist once this field is assigned.
     */
    public static jalnerex.alfa.runtime.model.ColumnData$ColumnDataDescriptor INSTANCE = new jalnerex.alfa.runtime.model.ColumnData$ColumnDataDescriptor();

    /**
     * The union's own type: UdtMetaType.unionType tagged with TYPE_NAME. getUdtDataType returns
     * this same object on every call rather than building a new one.
     */
    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ = jalnerex.alfa.runtime.model.UdtDataType.builder()
            .setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.unionType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

    /**
     * Ids and names pair up by number from 0 to 13. fieldIdName repeats this pairing in its
     * switch, so adding or renumbering a field means changing both places. The ids are short and
     * fieldIdName takes an int, so they widen without a cast.
     */
    public final static short FIELD_ID_INTS = 0;
    public final static String FIELD_INTS = "ints";
    public final static short FIELD_ID_SHORTS = 1;
    public final static String FIELD_SHORTS = "shorts";
    public final static short FIELD_ID_LONGS = 2;
    public final static String FIELD_LONGS = "longs";
    public final static short FIELD_ID_DOUBLES = 3;
    public final static String FIELD_DOUBLES = "doubles";
    public final static short FIELD_ID_DECIMALS = 4;
    public final static String FIELD_DECIMALS = "decimals";
    public final static short FIELD_ID_STRINGS = 5;
    public final static String FIELD_STRINGS = "strings";
    public final static short FIELD_ID_BOOLEANS = 6;
    public final static String FIELD_BOOLEANS = "booleans";
    public final static short FIELD_ID_BINARIES = 7;
    public final static String FIELD_BINARIES = "binaries";
    public final static short FIELD_ID_DATES = 8;
    public final static String FIELD_DATES = "dates";
    public final static short FIELD_ID_DURATIONS = 9;
    public final static String FIELD_DURATIONS = "durations";
    public final static short FIELD_ID_TIMES = 10;
    public final static String FIELD_TIMES = "times";
    public final static short FIELD_ID_DATETIMES = 11;
    public final static String FIELD_DATETIMES = "datetimes";
    public final static short FIELD_ID_UUIDS = 12;
    public final static String FIELD_UUIDS = "uuids";
    /**
     * Highest id, 13. fieldIdName throws for any number above it.
     */
    public final static short FIELD_ID_VOIDS = 13;
    public final static String FIELD_VOIDS = "voids";

    /**
     * Shape of the ints field, three levels deep: a ListDataType whose component is an
     * OptionalDataType whose component is a ScalarDataType of intType. The read and write lambdas
     * reach the inner levels by casting getComponentType() results back to OptionalDataType and
     * ScalarDataType. Those casts hold only while this nesting stays as built here.
     */
    private jalnerex.alfa.runtime.model.ListDataType _intsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.intType)
                                .build())
                            .build())
                            .build();

    /**
     * Same three-level nesting as _intsType, with shortType at the innermost level. Every field
     * type down to _voidsType follows this pattern and differs only in its ScalarType.
     */
    private jalnerex.alfa.runtime.model.ListDataType _shortsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.shortType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _longsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.longType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _doublesType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.doubleType)
                                .build())
                            .build())
                            .build();

    /**
     * decimalType at the innermost level; the matching reader and writer carry
     * java.math.BigDecimal values.
     */
    private jalnerex.alfa.runtime.model.ListDataType _decimalsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.decimalType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _stringsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.stringType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _booleansType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.booleanType)
                                .build())
                            .build())
                            .build();

    /**
     * binaryType at the innermost level; values travel as byte arrays inside Optional.
     */
    private jalnerex.alfa.runtime.model.ListDataType _binariesType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.binaryType)
                                .build())
                            .build())
                            .build();

    /**
     * Of the four time-related fields, dates uses dateType; durations, times and datetimes below
     * pair with Duration, LocalTime and LocalDateTime in their lambdas.
     */
    private jalnerex.alfa.runtime.model.ListDataType _datesType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.dateType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _durationsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.durationType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _timesType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.timeType)
                                .build())
                            .build())
                            .build();

    private jalnerex.alfa.runtime.model.ListDataType _datetimesType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.datetimeType)
                                .build())
                            .build())
                            .build();

    /**
     * uuidType at the innermost level; values are java.util.UUID.
     */
    private jalnerex.alfa.runtime.model.ListDataType _uuidsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.uuidType)
                                .build())
                            .build())
                            .build();

    /**
     * The voids field has the same nesting, but its innermost scalar is booleanType rather than a
     * type of its own. Void entries are therefore read through booleanValue and written as
     * booleans. addAllVoids and getVoids work with List<Optional<Boolean>> to match.
     */
    private jalnerex.alfa.runtime.model.ListDataType _voidsType = ListDataType.builder()
                .setComponentType(
                    OptionalDataType.builder()
                        .setComponentType(
                            ScalarDataType.builder()
                                .setScalarType(ScalarType.booleanType)
                                .build())
                            .build())
                            .build();

    /**
     * Reads one ints list from a DataSupplier without touching any builder. It builds an element
     * reader, lambda1, and passes it to listValue together with the list type. listValue returns
     * the finished List<Optional<Integer>>. Keeping this step apart from the builder step lets
     * intsMeta expose a list-only reader as well.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.Integer>>> _intsConsumerInner1 =
        ds -> {
            // Element reader. It takes a DataSupplier parameter of its own rather than capturing
            // ds, and delegates to optionalValue with the OptionalDataType level of _intsType.
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.Integer>> lambda1 =
                function1 -> {
                    // Reads the content of a present optional as an int. It fetches the
                    // ScalarDataType from _intsType on each call, so the scalar type always comes
                    // from the field's stored shape.
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Integer> lambda1_1 =
                        function1_1 -> function1_1.intValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _intsType.getComponentType()).getComponentType());

                    // optionalValue receives both the optional type and lambda1_1. The choice
                    // between an empty Optional and one built from lambda1_1 is made inside the
                    // supplier.
                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _intsType.getComponentType(),
                        lambda1_1);
                };

            // The list type goes in first, so listValue sees the outer level, while lambda1 covers
            // everything inside it.
            return ds.listValue(_intsType, lambda1);
        };

    /**
     * Builder-side step for ints. It runs the reader above against ds, then passes the whole list
     * to addAllInts. The lambda's first parameter is typed _ColumnDataBuilderImpl, so the builder
     * handed in must be one of those, such as the objects builder() returns.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _intsConsumer =
        (bi, ds) -> {
            // The list is read in full before the builder is touched. If the supplier throws
            // partway through, addAllInts is not reached and the builder gets nothing from this
            // call.
            var values = _intsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllInts(values);
        };

    /**
     * Reader for shorts. It follows the same list, optional, scalar steps as the ints reader,
     * calling shortValue at the scalar level to produce List<Optional<Short>>.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.Short>>> _shortsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.Short>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Short> lambda1_1 =
                        function1_1 -> function1_1.shortValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _shortsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _shortsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_shortsType, lambda1);
        };

    /**
     * Builder step for shorts: reads through _shortsConsumerInner1, then passes the list to
     * addAllShorts.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _shortsConsumer =
        (bi, ds) -> {
            var values = _shortsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllShorts(values);
        };

    /**
     * Reader for longs, ending in longValue for each present element.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.Long>>> _longsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.Long>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Long> lambda1_1 =
                        function1_1 -> function1_1.longValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _longsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _longsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_longsType, lambda1);
        };

    /**
     * Builder step for longs, ending in addAllLongs.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _longsConsumer =
        (bi, ds) -> {
            var values = _longsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllLongs(values);
        };

    /**
     * Reader for doubles, ending in doubleValue for each present element.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.Double>>> _doublesConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.Double>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Double> lambda1_1 =
                        function1_1 -> function1_1.doubleValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _doublesType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _doublesType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_doublesType, lambda1);
        };

    /**
     * Builder step for doubles, ending in addAllDoubles.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _doublesConsumer =
        (bi, ds) -> {
            var values = _doublesConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllDoubles(values);
        };

    /**
     * Reader for decimals. decimalValue yields BigDecimal objects, so no primitive is involved at
     * the scalar level.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.math.BigDecimal>>> _decimalsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.math.BigDecimal>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.math.BigDecimal> lambda1_1 =
                        function1_1 -> function1_1.decimalValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _decimalsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _decimalsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_decimalsType, lambda1);
        };

    /**
     * Builder step for decimals, ending in addAllDecimals.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _decimalsConsumer =
        (bi, ds) -> {
            var values = _decimalsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllDecimals(values);
        };

    /**
     * Reader for strings, using stringValue with the stringType scalar.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.String>>> _stringsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.String>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.String> lambda1_1 =
                        function1_1 -> function1_1.stringValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _stringsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _stringsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_stringsType, lambda1);
        };

    /**
     * Builder step for strings, ending in addAllStrings.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _stringsConsumer =
        (bi, ds) -> {
            var values = _stringsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllStrings(values);
        };

    /**
     * Reader for booleans, using booleanValue with the booleanType scalar.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.Boolean>>> _booleansConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.Boolean>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Boolean> lambda1_1 =
                        function1_1 -> function1_1.booleanValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _booleansType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _booleansType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_booleansType, lambda1);
        };

    /**
     * Builder step for booleans, ending in addAllBooleans.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _booleansConsumer =
        (bi, ds) -> {
            var values = _booleansConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllBooleans(values);
        };

    /**
     * Reader for binaries; binaryValue returns byte[] for each present element.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<byte[]>>> _binariesConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<byte[]>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, byte[]> lambda1_1 =
                        function1_1 -> function1_1.binaryValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _binariesType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _binariesType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_binariesType, lambda1);
        };

    /**
     * Builder step for binaries, ending in addAllBinaries.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _binariesConsumer =
        (bi, ds) -> {
            var values = _binariesConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllBinaries(values);
        };

    /**
     * Reader for dates; dateValue returns java.time.LocalDate.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.time.LocalDate>>> _datesConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.time.LocalDate>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.time.LocalDate> lambda1_1 =
                        function1_1 -> function1_1.dateValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _datesType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _datesType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_datesType, lambda1);
        };

    /**
     * Builder step for dates, ending in addAllDates.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _datesConsumer =
        (bi, ds) -> {
            var values = _datesConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllDates(values);
        };

    /**
     * Reader for durations; durationValue returns java.time.Duration.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.time.Duration>>> _durationsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.time.Duration>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.time.Duration> lambda1_1 =
                        function1_1 -> function1_1.durationValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _durationsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _durationsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_durationsType, lambda1);
        };

    /**
     * Builder step for durations, ending in addAllDurations.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _durationsConsumer =
        (bi, ds) -> {
            var values = _durationsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllDurations(values);
        };

    /**
     * Reader for times; timeValue returns java.time.LocalTime.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.time.LocalTime>>> _timesConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.time.LocalTime>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.time.LocalTime> lambda1_1 =
                        function1_1 -> function1_1.timeValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _timesType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _timesType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_timesType, lambda1);
        };

    /**
     * Builder step for times, ending in addAllTimes.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _timesConsumer =
        (bi, ds) -> {
            var values = _timesConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllTimes(values);
        };

    /**
     * Reader for datetimes; datetimeValue returns java.time.LocalDateTime.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.time.LocalDateTime>>> _datetimesConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.time.LocalDateTime>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.time.LocalDateTime> lambda1_1 =
                        function1_1 -> function1_1.datetimeValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _datetimesType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _datetimesType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_datetimesType, lambda1);
        };

    /**
     * Builder step for datetimes, ending in addAllDatetimes.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _datetimesConsumer =
        (bi, ds) -> {
            var values = _datetimesConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllDatetimes(values);
        };

    /**
     * Reader for uuids; uuidValue returns java.util.UUID.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.util.UUID>>> _uuidsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.util.UUID>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.UUID> lambda1_1 =
                        function1_1 -> function1_1.uuidValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _uuidsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _uuidsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_uuidsType, lambda1);
        };

    /**
     * Builder step for uuids, ending in addAllUuids.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _uuidsConsumer =
        (bi, ds) -> {
            var values = _uuidsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllUuids(values);
        };

    /**
     * Reader for voids. It is built exactly like the booleans reader, calling booleanValue against
     * the booleanType scalar held in _voidsType.
     */
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<java.util.Optional<java.lang.Boolean>>> _voidsConsumerInner1 =
        ds -> {
            java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.lang.Boolean>> lambda1 =
                function1 -> {
                    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.lang.Boolean> lambda1_1 =
                        function1_1 -> function1_1.booleanValue(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _voidsType.getComponentType()).getComponentType());

                    return function1.optionalValue(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _voidsType.getComponentType(),
                        lambda1_1);
                };

            return ds.listValue(_voidsType, lambda1);
        };

    /**
     * Builder step for voids. The list of optional booleans goes to addAllVoids.
     */
    java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _voidsConsumer =
        (bi, ds) -> {
            var values = _voidsConsumerInner1.apply(ds);
            ((jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl) bi).addAllVoids(values);
        };

    /**
     * Writes one ints list to a DataConsumer and mirrors the reader. consume is called with the
     * list type, the list and an element writer. The element writer calls consume with the
     * optional type, the Optional and a scalar writer. The scalar writer calls consume with the
     * scalar type and the int. Each level passes its own type object, so the consumer can tell the
     * levels apart.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.Integer>>, com.jalnerex.alfa.runtime.DataConsumer> _intsSupplierInner1 =
        (data, dc) -> {
            // Element writer. It gets each Optional together with a DataConsumer parameter of its
            // own, not the outer dc.
            java.util.function.BiConsumer<java.util.Optional<java.lang.Integer>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // Scalar writer. intValue() unboxes the Integer so consume receives a
                    // primitive int. Unboxing needs a non-null Integer, because unboxing null
                    // throws NullPointerException.
                    java.util.function.BiConsumer<java.lang.Integer, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _intsType.getComponentType()).getComponentType(), data_1_1.intValue());

                    // Hands over the whole Optional rather than its content; lambda1_1 is the
                    // callback for the content.
                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _intsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            // The list type goes first, matching the order the reader uses with listValue.
            dc.consume(_intsType, data, lambda1);
        };

    /**
     * Stored as the field supplier. It takes the list from a ColumnData via getInts and passes it,
     * with the consumer, to the inner writer. The inner writer is also stored in intsMeta by
     * itself, where it can write a bare list with no ColumnData around it.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _intsSupplier =
        (data, dc) ->
            _intsSupplierInner1.accept(data.getInts(), dc);

    /**
     * Writer for shorts, with the same three consume levels as the ints writer.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.Short>>, com.jalnerex.alfa.runtime.DataConsumer> _shortsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.lang.Short>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // shortValue() unboxes, so consume receives a primitive short; a null Short
                    // here would throw.
                    java.util.function.BiConsumer<java.lang.Short, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _shortsType.getComponentType()).getComponentType(), data_1_1.shortValue());

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _shortsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_shortsType, data, lambda1);
        };

    /**
     * Supplier for shorts, reading the list through getShorts.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _shortsSupplier =
        (data, dc) ->
            _shortsSupplierInner1.accept(data.getShorts(), dc);

    /**
     * Writer for longs.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.Long>>, com.jalnerex.alfa.runtime.DataConsumer> _longsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.lang.Long>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // Unboxes with longValue() before the scalar consume call.
                    java.util.function.BiConsumer<java.lang.Long, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _longsType.getComponentType()).getComponentType(), data_1_1.longValue());

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _longsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_longsType, data, lambda1);
        };

    /**
     * Supplier for longs, reading the list through getLongs.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _longsSupplier =
        (data, dc) ->
            _longsSupplierInner1.accept(data.getLongs(), dc);

    /**
     * Writer for doubles.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.Double>>, com.jalnerex.alfa.runtime.DataConsumer> _doublesSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.lang.Double>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // Unboxes with doubleValue() before the scalar consume call.
                    java.util.function.BiConsumer<java.lang.Double, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _doublesType.getComponentType()).getComponentType(), data_1_1.doubleValue());

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _doublesType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_doublesType, data, lambda1);
        };

    /**
     * Supplier for doubles, reading the list through getDoubles.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _doublesSupplier =
        (data, dc) ->
            _doublesSupplierInner1.accept(data.getDoubles(), dc);

    /**
     * Writer for decimals.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.math.BigDecimal>>, com.jalnerex.alfa.runtime.DataConsumer> _decimalsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.math.BigDecimal>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // The BigDecimal goes to consume as the object itself. Unlike the int, short,
                    // long, double and boolean writers, nothing is unboxed here.
                    java.util.function.BiConsumer<java.math.BigDecimal, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _decimalsType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _decimalsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_decimalsType, data, lambda1);
        };

    /**
     * Supplier for decimals, reading the list through getDecimals.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _decimalsSupplier =
        (data, dc) ->
            _decimalsSupplierInner1.accept(data.getDecimals(), dc);

    /**
     * Writer for strings; the String object is passed through unchanged at the scalar level.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.String>>, com.jalnerex.alfa.runtime.DataConsumer> _stringsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.lang.String>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    java.util.function.BiConsumer<java.lang.String, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _stringsType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _stringsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_stringsType, data, lambda1);
        };

    /**
     * Supplier for strings, reading the list through getStrings.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _stringsSupplier =
        (data, dc) ->
            _stringsSupplierInner1.accept(data.getStrings(), dc);

    /**
     * Writer for booleans.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.Boolean>>, com.jalnerex.alfa.runtime.DataConsumer> _booleansSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.lang.Boolean>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // Unboxes with booleanValue() before the scalar consume call.
                    java.util.function.BiConsumer<java.lang.Boolean, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _booleansType.getComponentType()).getComponentType(), data_1_1.booleanValue());

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _booleansType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_booleansType, data, lambda1);
        };

    /**
     * Supplier for booleans, reading the list through getBooleans.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _booleansSupplier =
        (data, dc) ->
            _booleansSupplierInner1.accept(data.getBooleans(), dc);

    /**
     * Writer for binaries.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<byte[]>>, com.jalnerex.alfa.runtime.DataConsumer> _binariesSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<byte[]>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // This lambda passes on the same array reference it received; no copy is made
                    // here.
                    java.util.function.BiConsumer<byte[], com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _binariesType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _binariesType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_binariesType, data, lambda1);
        };

    /**
     * Supplier for binaries, reading the list through getBinaries.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _binariesSupplier =
        (data, dc) ->
            _binariesSupplierInner1.accept(data.getBinaries(), dc);

    /**
     * Writer for dates; LocalDate objects are passed as they are.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.time.LocalDate>>, com.jalnerex.alfa.runtime.DataConsumer> _datesSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.time.LocalDate>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    java.util.function.BiConsumer<java.time.LocalDate, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _datesType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _datesType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_datesType, data, lambda1);
        };

    /**
     * Supplier for dates, reading the list through getDates.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _datesSupplier =
        (data, dc) ->
            _datesSupplierInner1.accept(data.getDates(), dc);

    /**
     * Writer for durations; Duration objects are passed as they are.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.time.Duration>>, com.jalnerex.alfa.runtime.DataConsumer> _durationsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.time.Duration>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    java.util.function.BiConsumer<java.time.Duration, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _durationsType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _durationsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_durationsType, data, lambda1);
        };

    /**
     * Supplier for durations, reading the list through getDurations.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _durationsSupplier =
        (data, dc) ->
            _durationsSupplierInner1.accept(data.getDurations(), dc);

    /**
     * Writer for times; LocalTime objects are passed as they are.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.time.LocalTime>>, com.jalnerex.alfa.runtime.DataConsumer> _timesSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.time.LocalTime>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    java.util.function.BiConsumer<java.time.LocalTime, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _timesType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _timesType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_timesType, data, lambda1);
        };

    /**
     * Supplier for times, reading the list through getTimes.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _timesSupplier =
        (data, dc) ->
            _timesSupplierInner1.accept(data.getTimes(), dc);

    /**
     * Writer for datetimes; LocalDateTime objects are passed as they are.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.time.LocalDateTime>>, com.jalnerex.alfa.runtime.DataConsumer> _datetimesSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.time.LocalDateTime>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    java.util.function.BiConsumer<java.time.LocalDateTime, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _datetimesType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _datetimesType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_datetimesType, data, lambda1);
        };

    /**
     * Supplier for datetimes, reading the list through getDatetimes.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _datetimesSupplier =
        (data, dc) ->
            _datetimesSupplierInner1.accept(data.getDatetimes(), dc);

    /**
     * Writer for uuids; UUID objects are passed as they are.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.util.UUID>>, com.jalnerex.alfa.runtime.DataConsumer> _uuidsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.util.UUID>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    java.util.function.BiConsumer<java.util.UUID, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _uuidsType.getComponentType()).getComponentType(), data_1_1);

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _uuidsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_uuidsType, data, lambda1);
        };

    /**
     * Supplier for uuids, reading the list through getUuids.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _uuidsSupplier =
        (data, dc) ->
            _uuidsSupplierInner1.accept(data.getUuids(), dc);

    /**
     * Writer for voids. It is identical in form to the booleans writer, with elements typed by the
     * booleanType scalar from _voidsType.
     */
    java.util.function.BiConsumer< java.util.List<java.util.Optional<java.lang.Boolean>>, com.jalnerex.alfa.runtime.DataConsumer> _voidsSupplierInner1 =
        (data, dc) -> {
            java.util.function.BiConsumer<java.util.Optional<java.lang.Boolean>, com.jalnerex.alfa.runtime.DataConsumer> lambda1 =
                (data_1, dc_1) -> {
                    // As for booleans, booleanValue() unboxes before the scalar consume call.
                    java.util.function.BiConsumer<java.lang.Boolean, com.jalnerex.alfa.runtime.DataConsumer> lambda1_1 =
                        (data_1_1, dc_1_1) -> dc_1_1.consume(
                            (jalnerex.alfa.runtime.model.ScalarDataType) ((jalnerex.alfa.runtime.model.OptionalDataType) _voidsType.getComponentType()).getComponentType(), data_1_1.booleanValue());

                    dc_1.consume(
                        (jalnerex.alfa.runtime.model.OptionalDataType) _voidsType.getComponentType(),
                        data_1,
                        lambda1_1);
                };

            dc.consume(_voidsType, data, lambda1);
        };

    /**
     * Supplier for voids, reading the list through getVoids.
     */
    private java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer> _voidsSupplier =
        (data, dc) ->
            _voidsSupplierInner1.accept(data.getVoids(), dc);


    /**
     * Looks the String key up in _fieldsMeta_ and returns that FieldMeta's supplier Optional. Each
     * xMeta built below holds a present supplier. This takes a String key, unlike fieldIdName,
     * which takes the numeric id.
     */
    @Override
    public java.util.Optional<java.util.function.BiConsumer<jalnerex.alfa.runtime.model.ColumnData, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldId) {
        return _fieldsMeta_.get(fieldId)
            .getSupplier();
    }

    /**
     * Same lookup as getFieldSupplier, returning the consumer side, which takes a builder and a
     * DataSupplier. The consumers built here declare _ColumnDataBuilderImpl as their builder
     * parameter, so passing a different Builder class fails with ClassCastException when the
     * lambda runs.
     */
    @Override
    public java.util.Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldId) {
        return _fieldsMeta_.get(fieldId)
            .getConsumer();
    }

    /**
     * Bundles the ints field: outer supplier and consumer, inner list writer and reader, the list
     * type and the field name, with an empty last argument. The lambdas and _intsType are passed
     * as values at construction, so they must be declared above this line. Instance fields
     * initialize in textual order, and Optional.of on a still-null field would throw
     * NullPointerException.
     */
    public com.jalnerex.alfa.runtime.FieldMeta intsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_intsSupplier),
            Optional.of(_intsConsumer),
            Optional.of(_intsSupplierInner1),
            Optional.of(_intsConsumerInner1),
            _intsType,
            FIELD_INTS,
            Optional.empty());
    /**
     * Same layout as intsMeta for shorts. The same ordering rule applies to this and every
     * following meta field: each sits below the type and lambdas it wraps.
     */
    public com.jalnerex.alfa.runtime.FieldMeta shortsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_shortsSupplier),
            Optional.of(_shortsConsumer),
            Optional.of(_shortsSupplierInner1),
            Optional.of(_shortsConsumerInner1),
            _shortsType,
            FIELD_SHORTS,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta longsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_longsSupplier),
            Optional.of(_longsConsumer),
            Optional.of(_longsSupplierInner1),
            Optional.of(_longsConsumerInner1),
            _longsType,
            FIELD_LONGS,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta doublesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_doublesSupplier),
            Optional.of(_doublesConsumer),
            Optional.of(_doublesSupplierInner1),
            Optional.of(_doublesConsumerInner1),
            _doublesType,
            FIELD_DOUBLES,
            Optional.empty());
    /**
     * Bundle for decimals; its supplier and consumer carry BigDecimal values.
     */
    public com.jalnerex.alfa.runtime.FieldMeta decimalsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_decimalsSupplier),
            Optional.of(_decimalsConsumer),
            Optional.of(_decimalsSupplierInner1),
            Optional.of(_decimalsConsumerInner1),
            _decimalsType,
            FIELD_DECIMALS,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta stringsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_stringsSupplier),
            Optional.of(_stringsConsumer),
            Optional.of(_stringsSupplierInner1),
            Optional.of(_stringsConsumerInner1),
            _stringsType,
            FIELD_STRINGS,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta booleansMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_booleansSupplier),
            Optional.of(_booleansConsumer),
            Optional.of(_booleansSupplierInner1),
            Optional.of(_booleansConsumerInner1),
            _booleansType,
            FIELD_BOOLEANS,
            Optional.empty());
    /**
     * Bundle for binaries, whose values are byte arrays.
     */
    public com.jalnerex.alfa.runtime.FieldMeta binariesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_binariesSupplier),
            Optional.of(_binariesConsumer),
            Optional.of(_binariesSupplierInner1),
            Optional.of(_binariesConsumerInner1),
            _binariesType,
            FIELD_BINARIES,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta datesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_datesSupplier),
            Optional.of(_datesConsumer),
            Optional.of(_datesSupplierInner1),
            Optional.of(_datesConsumerInner1),
            _datesType,
            FIELD_DATES,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta durationsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_durationsSupplier),
            Optional.of(_durationsConsumer),
            Optional.of(_durationsSupplierInner1),
            Optional.of(_durationsConsumerInner1),
            _durationsType,
            FIELD_DURATIONS,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta timesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_timesSupplier),
            Optional.of(_timesConsumer),
            Optional.of(_timesSupplierInner1),
            Optional.of(_timesConsumerInner1),
            _timesType,
            FIELD_TIMES,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta datetimesMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_datetimesSupplier),
            Optional.of(_datetimesConsumer),
            Optional.of(_datetimesSupplierInner1),
            Optional.of(_datetimesConsumerInner1),
            _datetimesType,
            FIELD_DATETIMES,
            Optional.empty());
    public com.jalnerex.alfa.runtime.FieldMeta uuidsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_uuidsSupplier),
            Optional.of(_uuidsConsumer),
            Optional.of(_uuidsSupplierInner1),
            Optional.of(_uuidsConsumerInner1),
            _uuidsType,
            FIELD_UUIDS,
            Optional.empty());
    /**
     * Bundle for voids. It wraps the boolean-based lambdas and _voidsType under the name
     * FIELD_VOIDS.
     */
    public com.jalnerex.alfa.runtime.FieldMeta voidsMeta = new com.jalnerex.alfa.runtime.FieldMeta<>(
            Optional.of(_voidsSupplier),
            Optional.of(_voidsConsumer),
            Optional.of(_voidsSupplierInner1),
            Optional.of(_voidsConsumerInner1),
            _voidsType,
            FIELD_VOIDS,
            Optional.empty());

    /**
     * Reports a builder for this type. builder() and builder(config) both create
     * _ColumnDataBuilderImpl, the same class the field consumers expect.
     */
    @Override
    public boolean hasBuilder() {
        return true;
    }

    /**
     * Fixed true, like hasBuilder.
     */
    @Override
    public boolean convertableToBuilder() {  
        return true;
    }

    /**
     * Creates a fresh builder with its no-argument constructor on each call, so the builders it
     * returns share nothing through this method.
     */
    @Override
    public jalnerex.alfa.runtime.model.ColumnData$ColumnDataBuilder builder() {
            return new jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl();
    }

    /**
     * Same as builder(), but passes the given IBuilderConfig to the builder's constructor.
     */
    @Override
    public jalnerex.alfa.runtime.model.ColumnData$ColumnDataBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        return new jalnerex.alfa.runtime.model.ColumnData$_ColumnDataBuilderImpl(config);
    }

    
    /**
     * The implicit superclass constructor runs before any field here is set. Java then runs every
     * instance initializer of this class, including those written below this constructor, before
     * the constructor body. So _fieldsMeta_, _asserts_ and all the meta fields are already
     * assigned when init runs.
     */
    public ColumnData$ColumnDataDescriptor() {
        super.init();
    }

    /**
     * Unmodifiable view over the map ColumnDataColumnDataDescriptorClosure builds, which receives
     * this descriptor. Callers of getAsserts cannot add or remove entries through this view.
     */
    protected java.util.Map<String, jalnerex.alfa.runtime.model.Assert> _asserts_ = Collections.unmodifiableMap(
        new jalnerex.alfa.runtime.model.ColumnDataColumnDataDescriptorClosure(this));

    /**
     * Unmodifiable view over the map ColumnDataColumnDataDescriptorClosure2 builds from this
     * descriptor; getFieldSupplier, getFieldConsumer and getAllFieldsMeta all read it. It is
     * declared after every xMeta field, so the descriptor it receives already has them assigned.
     * Moved above them, it would receive a descriptor whose meta fields are still null.
     */
    protected java.util.Map<String, FieldMeta<ColumnData>> _fieldsMeta_ = java.util.Collections.unmodifiableMap(
        new jalnerex.alfa.runtime.model.ColumnDataColumnDataDescriptorClosure2(this));

    /**
     * Returns the single _asUdtType_ built at construction, whose meta type is unionType.
     */
    @Override
    public jalnerex.alfa.runtime.model.UdtDataType getUdtDataType() {
        return this._asUdtType_;
    }

    /**
     * Returns the same stored view on every call.
     */
    @Override
    public java.util.Map<String, jalnerex.alfa.runtime.model.Assert> getAsserts() {
        return _asserts_;
    }

    /**
     * Returns the same stored view that getFieldSupplier and getFieldConsumer query.
     */
    @Override
    public java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<jalnerex.alfa.runtime.model.ColumnData>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }

    /**
     * Always empty; this descriptor defines no entity key model.
     */
    @Override
    public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

    /**
     * Maps a numeric field id to its name with a switch that mirrors the FIELD_ID_ and FIELD_
     * constants. For example, FIELD_ID_UUIDS widens to 12 and returns "uuids". An argument of 14
     * or -1 reaches default and throws AlfaRuntimeException with "Unknown field id 14" or "Unknown
     * field id -1".
     */
    @Override
    public java.lang.String fieldIdName(int fieldId) {
        switch (fieldId) {
            // Each case returns at once, so there is no fall-through between cases.
            case 0:
                return FIELD_INTS;
            case 1:
                return FIELD_SHORTS;
            case 2:
                return FIELD_LONGS;
            case 3:
                return FIELD_DOUBLES;
            case 4:
                return FIELD_DECIMALS;
            case 5:
                return FIELD_STRINGS;
            case 6:
                return FIELD_BOOLEANS;
            case 7:
                return FIELD_BINARIES;
            case 8:
                return FIELD_DATES;
            case 9:
                return FIELD_DURATIONS;
            case 10:
                return FIELD_TIMES;
            case 11:
                return FIELD_DATETIMES;
            case 12:
                return FIELD_UUIDS;
            // Last valid id; it must stay in step with FIELD_ID_VOIDS.
            case 13:
                return FIELD_VOIDS;
            // Any id outside 0 to 13 ends here; the message includes the id that was passed.
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + fieldId);
        }
    }

    /**
     * Fixed false. The field types built above contain only scalar kinds inside lists and
     * optionals.
     */
    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    }

    /**
     * Returns an empty immutable set from Collections; this descriptor lists no immediate
     * descendants.
     */
    @Override
    public java.util.Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

    /**
     * Returns Optional.empty rather than an empty map, so callers must check for presence before
     * reading annotations.
     */
    @Override
    public java.util.Optional<java.util.Map<String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
        return Optional.empty();
    }

    /**
     * Builds a new ColumnDataColumnDataDescriptorClosure3 around this descriptor on each call,
     * unlike getAsserts and getAllFieldsMeta, which return stored maps. Two calls never return the
     * same object.
     */
    @Override
    public java.util.Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
        return new jalnerex.alfa.runtime.model.ColumnDataColumnDataDescriptorClosure3(this);
    }

    /**
     * Returns a fixed string literal; nothing in this class computes it from the fields.
     */
    @Override
    public java.lang.String getChecksum() {
        return "fa776d29:";
    }
}
