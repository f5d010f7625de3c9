/*
 * Collects column values for a union of fourteen typed list cases and turns them into one
 * ColumnData case object. Each case has a list field and a bit in __missingFields. Every add,
 * indexed set, bulk add or whole-list replacement first stores the data, then clears that case's
 * bit through clearMissingFlag. Callers use either the typed methods or the name-based get and
 * modify, which dispatch on the lowercase case name. build runs last: it scans bits 0 to 13 in
 * order and wraps the first assigned list in an unmodifiable view inside the matching case class.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Both constructors are package-private, so instances are created from within this package. Every
 * typed mutator returns this so calls can be chained. build passes unmodifiable views backed by
 * the builder's own lists rather than copies, and the builder keeps those lists afterwards.
 */
public final class ColumnData$_ColumnDataBuilderImpl implements ColumnData$ColumnDataBuilder {

	 /**
	  * Config fixed at construction and handed unchanged to whichever case object build creates.
	  */
	 private final IBuilderConfig __builderConfig;

	 /**
	  * Values for the ints case, tied to bit 0. It stays null until the first mutator for this
	  * case runs. Each element is an Optional, and an empty Optional is stored as is.
	  */
	 private List<Optional<Integer>> _ints;

	 private List<Optional<Short>> _shorts;

	 private List<Optional<Long>> _longs;

	 private List<Optional<Double>> _doubles;

	 private List<Optional<BigDecimal>> _decimals;

	 private List<Optional<String>> _strings;

	 private List<Optional<Boolean>> _booleans;

	 /**
	  * Arrays are stored by reference as given; nothing in the builder copies their bytes.
	  */
	 private List<Optional<byte[]>> _binaries;

	 private List<Optional<LocalDate>> _dates;

	 private List<Optional<Duration>> _durations;

	 private List<Optional<LocalTime>> _times;

	 private List<Optional<LocalDateTime>> _datetimes;

	 private List<Optional<UUID>> _uuids;

	 /**
	  * Holds Optional<Boolean> elements like _booleans, but belongs to bit 13 and is reported
	  * under the name voids.
	  */
	 private List<Optional<Boolean>> _voids;

	 // A set bit marks a union case that has not been assigned yet
	 private BitSet __missingFields;


    /**
     * Returns the live list field for the named case, not a copy, so callers can change builder
     * state through it without clearing any bit. A case never touched returns null. Matching is
     * exact and case-sensitive on the lowercase names. Any other name throws AlfaRuntimeException
     * tagged UnknownField, and a null name throws NullPointerException from the string switch.
     */
    @Override
    public Object get(String name)
    {
        switch ( name )
        {
                case "ints":
        	return _ints;
                case "shorts":
        	return _shorts;
                case "longs":
        	return _longs;
                case "doubles":
        	return _doubles;
                case "decimals":
        	return _decimals;
                case "strings":
        	return _strings;
                case "booleans":
        	return _booleans;
                case "binaries":
        	return _binaries;
                case "dates":
        	return _dates;
                case "durations":
        	return _durations;
                case "times":
        	return _times;
                case "datetimes":
        	return _datetimes;
                case "uuids":
        	return _uuids;
                case "voids":
        	return _voids;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + name);
        }
    }

	/**
	 * Delegates to the config constructor with the shared BuilderConfig instance, so all field and
	 * bit setup lives in one place.
	 */
	ColumnData$_ColumnDataBuilderImpl(){ 
		this(BuilderConfig.getInstance());
	}

	/**
	 * Stores the config and starts with every case marked missing, so build fails until some
	 * mutator runs.
	 */
	ColumnData$_ColumnDataBuilderImpl(IBuilderConfig config){ 
		__builderConfig = config;
		// BitSet.set(0, 14) is end-exclusive and sets bits 0 through 13, one per case. This order
		// must match the indexes the mutators pass to clearMissingFlag and the check order in
		// build.
		__missingFields = new BitSet( 14 );
		__missingFields.set( 0, 14);
	}

    /**
     * Returns the same config object that build passes to the case constructors.
     */
    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    /**
     * Returns the shared descriptor singleton, the same one clearMissingFlag passes to
     * Utils.enforceNoFieldSet.
     */
    @Override
    public TypeDescriptor descriptor()
    {
        return ColumnData$ColumnDataDescriptor.INSTANCE;
    }

    /**
     * Called only when _ints is null, so an existing list, including one installed by
     * setInts(List), is kept and extended rather than replaced.
     */
    private void createInts() { 
        _ints = new ArrayList<>();
    }

    /**
     * Appends one element, creating the list on first use, then clears bit 0. The Optional itself
     * must be non-null, but Optional.empty() passes the check and is stored. For example,
     * addInts(Optional.of(7)) followed by addInts(Optional.empty()) leaves a two-element list with
     * bit 0 clear. Because bit 0 is checked first, build then returns the ints case.
     */
    @Override
    public ColumnData$ColumnDataBuilder addInts( Optional<Integer> value )
    {
        AlfaUtils.notNull( "Ints", value );
        if ( _ints == null ) {
            createInts();
        }
        _ints.add( value );
        clearMissingFlag( (short) 0 );
        return this;
    }


    /**
     * Replaces the element at index, so 0 <= index < current size must hold; ArrayList.set never
     * grows a list, and on a freshly created empty list every index throws
     * IndexOutOfBoundsException. The flag is cleared only after the set returns, so a throwing
     * call leaves bit 0 as it was.
     */
    public ColumnData$ColumnDataBuilder setInts( int index,  Optional<Integer> value )
    {
        AlfaUtils.notNull( "Ints", value );
        if ( _ints == null ) {
            createInts();
        }
        _ints.set(index, value);
        clearMissingFlag( (short) 0 );
        return this;
    }

    /**
     * Appends the given elements in their order. An empty list still clears bit 0, so the ints
     * case can be chosen with zero elements.
     */
    @Override
    public ColumnData$ColumnDataBuilder addAllInts( List<Optional<Integer>> list )
    {
        AlfaUtils.notNull( "Ints", list );
        if ( _ints == null ) {
            createInts();
        }
        _ints.addAll( list );
        clearMissingFlag( (short) 0 );
        return this;
    }

    /**
     * Reached only through modify. It installs the caller's list itself as _ints, with no copy,
     * and discards any elements added earlier. Later addInts or setInts calls then write into that
     * caller-owned list and depend on it accepting changes.
     */
    private ColumnData$ColumnDataBuilder setInts( List<Optional<Integer>> list ){
        AlfaUtils.notNull( "Ints", list );
        _ints = list;
        clearMissingFlag( (short) 0 );
        return this;
    }
 

    /**
     * The shorts group mirrors the ints methods: it clears bit 1, and build maps that bit to
     * ColumnData$Caseshorts.
     */
    private void createShorts() { 
        _shorts = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addShorts( Optional<Short> value )
    {
        AlfaUtils.notNull( "Shorts", value );
        if ( _shorts == null ) {
            createShorts();
        }
        _shorts.add( value );
        clearMissingFlag( (short) 1 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setShorts( int index,  Optional<Short> value )
    {
        AlfaUtils.notNull( "Shorts", value );
        if ( _shorts == null ) {
            createShorts();
        }
        _shorts.set(index, value);
        clearMissingFlag( (short) 1 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllShorts( List<Optional<Short>> list )
    {
        AlfaUtils.notNull( "Shorts", list );
        if ( _shorts == null ) {
            createShorts();
        }
        _shorts.addAll( list );
        clearMissingFlag( (short) 1 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setShorts( List<Optional<Short>> list ){
        AlfaUtils.notNull( "Shorts", list );
        _shorts = list;
        clearMissingFlag( (short) 1 );
        return this;
    }
 

    /**
     * The longs group mirrors the ints methods with bit 2. build checks it only after finding bits
     * 0 and 1 still set.
     */
    private void createLongs() { 
        _longs = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addLongs( Optional<Long> value )
    {
        AlfaUtils.notNull( "Longs", value );
        if ( _longs == null ) {
            createLongs();
        }
        _longs.add( value );
        clearMissingFlag( (short) 2 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setLongs( int index,  Optional<Long> value )
    {
        AlfaUtils.notNull( "Longs", value );
        if ( _longs == null ) {
            createLongs();
        }
        _longs.set(index, value);
        clearMissingFlag( (short) 2 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllLongs( List<Optional<Long>> list )
    {
        AlfaUtils.notNull( "Longs", list );
        if ( _longs == null ) {
            createLongs();
        }
        _longs.addAll( list );
        clearMissingFlag( (short) 2 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setLongs( List<Optional<Long>> list ){
        AlfaUtils.notNull( "Longs", list );
        _longs = list;
        clearMissingFlag( (short) 2 );
        return this;
    }
 

    /**
     * The doubles group mirrors the ints methods with bit 3. Values are stored exactly as boxed,
     * with no range or NaN filtering here.
     */
    private void createDoubles() { 
        _doubles = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addDoubles( Optional<Double> value )
    {
        AlfaUtils.notNull( "Doubles", value );
        if ( _doubles == null ) {
            createDoubles();
        }
        _doubles.add( value );
        clearMissingFlag( (short) 3 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setDoubles( int index,  Optional<Double> value )
    {
        AlfaUtils.notNull( "Doubles", value );
        if ( _doubles == null ) {
            createDoubles();
        }
        _doubles.set(index, value);
        clearMissingFlag( (short) 3 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllDoubles( List<Optional<Double>> list )
    {
        AlfaUtils.notNull( "Doubles", list );
        if ( _doubles == null ) {
            createDoubles();
        }
        _doubles.addAll( list );
        clearMissingFlag( (short) 3 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setDoubles( List<Optional<Double>> list ){
        AlfaUtils.notNull( "Doubles", list );
        _doubles = list;
        clearMissingFlag( (short) 3 );
        return this;
    }
 

    /**
     * The decimals group mirrors the ints methods with bit 4. Each BigDecimal is stored as given,
     * keeping its scale.
     */
    private void createDecimals() { 
        _decimals = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addDecimals( Optional<BigDecimal> value )
    {
        AlfaUtils.notNull( "Decimals", value );
        if ( _decimals == null ) {
            createDecimals();
        }
        _decimals.add( value );
        clearMissingFlag( (short) 4 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setDecimals( int index,  Optional<BigDecimal> value )
    {
        AlfaUtils.notNull( "Decimals", value );
        if ( _decimals == null ) {
            createDecimals();
        }
        _decimals.set(index, value);
        clearMissingFlag( (short) 4 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllDecimals( List<Optional<BigDecimal>> list )
    {
        AlfaUtils.notNull( "Decimals", list );
        if ( _decimals == null ) {
            createDecimals();
        }
        _decimals.addAll( list );
        clearMissingFlag( (short) 4 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setDecimals( List<Optional<BigDecimal>> list ){
        AlfaUtils.notNull( "Decimals", list );
        _decimals = list;
        clearMissingFlag( (short) 4 );
        return this;
    }
 

    /**
     * The strings group mirrors the ints methods with bit 5. An empty Optional and an Optional
     * holding an empty string are both stored unchanged and stay distinct.
     */
    private void createStrings() { 
        _strings = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addStrings( Optional<String> value )
    {
        AlfaUtils.notNull( "Strings", value );
        if ( _strings == null ) {
            createStrings();
        }
        _strings.add( value );
        clearMissingFlag( (short) 5 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setStrings( int index,  Optional<String> value )
    {
        AlfaUtils.notNull( "Strings", value );
        if ( _strings == null ) {
            createStrings();
        }
        _strings.set(index, value);
        clearMissingFlag( (short) 5 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllStrings( List<Optional<String>> list )
    {
        AlfaUtils.notNull( "Strings", list );
        if ( _strings == null ) {
            createStrings();
        }
        _strings.addAll( list );
        clearMissingFlag( (short) 5 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setStrings( List<Optional<String>> list ){
        AlfaUtils.notNull( "Strings", list );
        _strings = list;
        clearMissingFlag( (short) 5 );
        return this;
    }
 

    /**
     * The booleans group mirrors the ints methods with bit 6. It shares its element type with the
     * voids group but fills a separate list and bit.
     */
    private void createBooleans() { 
        _booleans = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addBooleans( Optional<Boolean> value )
    {
        AlfaUtils.notNull( "Booleans", value );
        if ( _booleans == null ) {
            createBooleans();
        }
        _booleans.add( value );
        clearMissingFlag( (short) 6 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setBooleans( int index,  Optional<Boolean> value )
    {
        AlfaUtils.notNull( "Booleans", value );
        if ( _booleans == null ) {
            createBooleans();
        }
        _booleans.set(index, value);
        clearMissingFlag( (short) 6 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllBooleans( List<Optional<Boolean>> list )
    {
        AlfaUtils.notNull( "Booleans", list );
        if ( _booleans == null ) {
            createBooleans();
        }
        _booleans.addAll( list );
        clearMissingFlag( (short) 6 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setBooleans( List<Optional<Boolean>> list ){
        AlfaUtils.notNull( "Booleans", list );
        _booleans = list;
        clearMissingFlag( (short) 6 );
        return this;
    }
 

    /**
     * The binaries group mirrors the ints methods with bit 7. Each array is kept by reference, so
     * changes a caller makes to it later are visible in the built column.
     */
    private void createBinaries() { 
        _binaries = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addBinaries( Optional<byte[]> value )
    {
        AlfaUtils.notNull( "Binaries", value );
        if ( _binaries == null ) {
            createBinaries();
        }
        _binaries.add( value );
        clearMissingFlag( (short) 7 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setBinaries( int index,  Optional<byte[]> value )
    {
        AlfaUtils.notNull( "Binaries", value );
        if ( _binaries == null ) {
            createBinaries();
        }
        _binaries.set(index, value);
        clearMissingFlag( (short) 7 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllBinaries( List<Optional<byte[]>> list )
    {
        AlfaUtils.notNull( "Binaries", list );
        if ( _binaries == null ) {
            createBinaries();
        }
        _binaries.addAll( list );
        clearMissingFlag( (short) 7 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setBinaries( List<Optional<byte[]>> list ){
        AlfaUtils.notNull( "Binaries", list );
        _binaries = list;
        clearMissingFlag( (short) 7 );
        return this;
    }
 

    /**
     * The dates group mirrors the ints methods with bit 8. build reaches it only when bits 0
     * through 7 are all still set.
     */
    private void createDates() { 
        _dates = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addDates( Optional<LocalDate> value )
    {
        AlfaUtils.notNull( "Dates", value );
        if ( _dates == null ) {
            createDates();
        }
        _dates.add( value );
        clearMissingFlag( (short) 8 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setDates( int index,  Optional<LocalDate> value )
    {
        AlfaUtils.notNull( "Dates", value );
        if ( _dates == null ) {
            createDates();
        }
        _dates.set(index, value);
        clearMissingFlag( (short) 8 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllDates( List<Optional<LocalDate>> list )
    {
        AlfaUtils.notNull( "Dates", list );
        if ( _dates == null ) {
            createDates();
        }
        _dates.addAll( list );
        clearMissingFlag( (short) 8 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setDates( List<Optional<LocalDate>> list ){
        AlfaUtils.notNull( "Dates", list );
        _dates = list;
        clearMissingFlag( (short) 8 );
        return this;
    }
 

    /**
     * The durations group mirrors the ints methods with bit 9. Negative or zero durations are
     * stored like any other value.
     */
    private void createDurations() { 
        _durations = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addDurations( Optional<Duration> value )
    {
        AlfaUtils.notNull( "Durations", value );
        if ( _durations == null ) {
            createDurations();
        }
        _durations.add( value );
        clearMissingFlag( (short) 9 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setDurations( int index,  Optional<Duration> value )
    {
        AlfaUtils.notNull( "Durations", value );
        if ( _durations == null ) {
            createDurations();
        }
        _durations.set(index, value);
        clearMissingFlag( (short) 9 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllDurations( List<Optional<Duration>> list )
    {
        AlfaUtils.notNull( "Durations", list );
        if ( _durations == null ) {
            createDurations();
        }
        _durations.addAll( list );
        clearMissingFlag( (short) 9 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setDurations( List<Optional<Duration>> list ){
        AlfaUtils.notNull( "Durations", list );
        _durations = list;
        clearMissingFlag( (short) 9 );
        return this;
    }
 

    /**
     * The times group mirrors the ints methods with bit 10.
     */
    private void createTimes() { 
        _times = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addTimes( Optional<LocalTime> value )
    {
        AlfaUtils.notNull( "Times", value );
        if ( _times == null ) {
            createTimes();
        }
        _times.add( value );
        clearMissingFlag( (short) 10 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setTimes( int index,  Optional<LocalTime> value )
    {
        AlfaUtils.notNull( "Times", value );
        if ( _times == null ) {
            createTimes();
        }
        _times.set(index, value);
        clearMissingFlag( (short) 10 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllTimes( List<Optional<LocalTime>> list )
    {
        AlfaUtils.notNull( "Times", list );
        if ( _times == null ) {
            createTimes();
        }
        _times.addAll( list );
        clearMissingFlag( (short) 10 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setTimes( List<Optional<LocalTime>> list ){
        AlfaUtils.notNull( "Times", list );
        _times = list;
        clearMissingFlag( (short) 10 );
        return this;
    }
 

    /**
     * The datetimes group mirrors the ints methods with bit 11. It holds LocalDateTime values,
     * which carry no zone or offset.
     */
    private void createDatetimes() { 
        _datetimes = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addDatetimes( Optional<LocalDateTime> value )
    {
        AlfaUtils.notNull( "Datetimes", value );
        if ( _datetimes == null ) {
            createDatetimes();
        }
        _datetimes.add( value );
        clearMissingFlag( (short) 11 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setDatetimes( int index,  Optional<LocalDateTime> value )
    {
        AlfaUtils.notNull( "Datetimes", value );
        if ( _datetimes == null ) {
            createDatetimes();
        }
        _datetimes.set(index, value);
        clearMissingFlag( (short) 11 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllDatetimes( List<Optional<LocalDateTime>> list )
    {
        AlfaUtils.notNull( "Datetimes", list );
        if ( _datetimes == null ) {
            createDatetimes();
        }
        _datetimes.addAll( list );
        clearMissingFlag( (short) 11 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setDatetimes( List<Optional<LocalDateTime>> list ){
        AlfaUtils.notNull( "Datetimes", list );
        _datetimes = list;
        clearMissingFlag( (short) 11 );
        return this;
    }
 

    /**
     * The uuids group mirrors the ints methods with bit 12.
     */
    private void createUuids() { 
        _uuids = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addUuids( Optional<UUID> value )
    {
        AlfaUtils.notNull( "Uuids", value );
        if ( _uuids == null ) {
            createUuids();
        }
        _uuids.add( value );
        clearMissingFlag( (short) 12 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setUuids( int index,  Optional<UUID> value )
    {
        AlfaUtils.notNull( "Uuids", value );
        if ( _uuids == null ) {
            createUuids();
        }
        _uuids.set(index, value);
        clearMissingFlag( (short) 12 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllUuids( List<Optional<UUID>> list )
    {
        AlfaUtils.notNull( "Uuids", list );
        if ( _uuids == null ) {
            createUuids();
        }
        _uuids.addAll( list );
        clearMissingFlag( (short) 12 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setUuids( List<Optional<UUID>> list ){
        AlfaUtils.notNull( "Uuids", list );
        _uuids = list;
        clearMissingFlag( (short) 12 );
        return this;
    }
 

    /**
     * The voids group mirrors the ints methods with bit 13, the last bit build checks. It is
     * chosen only if no lower-numbered case has been assigned.
     */
    private void createVoids() { 
        _voids = new ArrayList<>();
    }

    @Override
    public ColumnData$ColumnDataBuilder addVoids( Optional<Boolean> value )
    {
        AlfaUtils.notNull( "Voids", value );
        if ( _voids == null ) {
            createVoids();
        }
        _voids.add( value );
        clearMissingFlag( (short) 13 );
        return this;
    }


    public ColumnData$ColumnDataBuilder setVoids( int index,  Optional<Boolean> value )
    {
        AlfaUtils.notNull( "Voids", value );
        if ( _voids == null ) {
            createVoids();
        }
        _voids.set(index, value);
        clearMissingFlag( (short) 13 );
        return this;
    }

    @Override
    public ColumnData$ColumnDataBuilder addAllVoids( List<Optional<Boolean>> list )
    {
        AlfaUtils.notNull( "Voids", list );
        if ( _voids == null ) {
            createVoids();
        }
        _voids.addAll( list );
        clearMissingFlag( (short) 13 );
        return this;
    }

    private ColumnData$ColumnDataBuilder setVoids( List<Optional<Boolean>> list ){
        AlfaUtils.notNull( "Voids", list );
        _voids = list;
        clearMissingFlag( (short) 13 );
        return this;
    }
 

    /**
     * Name-based counterpart to get. It replaces a whole case list through the private setX(List)
     * overloads, so it clears the case's bit just like the typed mutators. The casts are
     * unchecked: a non-List value throws ClassCastException, but erasure means element types are
     * not verified, so a wrongly typed list shows up only where an element is later used. Unknown
     * names throw AlfaRuntimeException tagged UnknownField.
     */
    @Override
    public void modify(String name, Object value)
    {
        switch ( name )
        {
                case "ints":
		setInts((List<Optional<Integer>>) value);
		break;
                case "shorts":
		setShorts((List<Optional<Short>>) value);
		break;
                case "longs":
		setLongs((List<Optional<Long>>) value);
		break;
                case "doubles":
		setDoubles((List<Optional<Double>>) value);
		break;
                case "decimals":
		setDecimals((List<Optional<BigDecimal>>) value);
		break;
                case "strings":
		setStrings((List<Optional<String>>) value);
		break;
                case "booleans":
		setBooleans((List<Optional<Boolean>>) value);
		break;
                case "binaries":
		setBinaries((List<Optional<byte[]>>) value);
		break;
                case "dates":
		setDates((List<Optional<LocalDate>>) value);
		break;
                case "durations":
		setDurations((List<Optional<Duration>>) value);
		break;
                case "times":
		setTimes((List<Optional<LocalTime>>) value);
		break;
                case "datetimes":
		setDatetimes((List<Optional<LocalDateTime>>) value);
		break;
                case "uuids":
		setUuids((List<Optional<UUID>>) value);
		break;
                case "voids":
		setVoids((List<Optional<Boolean>>) value);
		break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + name);
        }
    }

	/**
	 * Returns the case for the lowest-numbered cleared bit, checking bits 0 to 13 in field order.
	 * For example, if only addDates ran, bits 0 through 7 are still set and bit 8 is clear, so a
	 * ColumnData$Casedates is returned. The config and an unmodifiable view of that list go to the
	 * case constructor. The builder itself is left unchanged, so build can be called again.
	 */
	@Override
	public ColumnData build()
	{
       
         // add, addAll and indexed set create the list before clearing the bit, so after any of
         // them this branch sees a non-null list. Collections.unmodifiableList throws
         // NullPointerException on null.
         if ( ! __missingFields.get( 0 ) ) {
                ColumnData var =  new ColumnData$Caseints( __builderConfig, Collections.unmodifiableList(_ints) );
            return var;
        } 
         if ( ! __missingFields.get( 1 ) ) {
                ColumnData var =  new ColumnData$Caseshorts( __builderConfig, Collections.unmodifiableList(_shorts) );
            return var;
        } 
         if ( ! __missingFields.get( 2 ) ) {
                ColumnData var =  new ColumnData$Caselongs( __builderConfig, Collections.unmodifiableList(_longs) );
            return var;
        } 
         if ( ! __missingFields.get( 3 ) ) {
                ColumnData var =  new ColumnData$Casedoubles( __builderConfig, Collections.unmodifiableList(_doubles) );
            return var;
        } 
         if ( ! __missingFields.get( 4 ) ) {
                ColumnData var =  new ColumnData$Casedecimals( __builderConfig, Collections.unmodifiableList(_decimals) );
            return var;
        } 
         if ( ! __missingFields.get( 5 ) ) {
                ColumnData var =  new ColumnData$Casestrings( __builderConfig, Collections.unmodifiableList(_strings) );
            return var;
        } 
         if ( ! __missingFields.get( 6 ) ) {
                ColumnData var =  new ColumnData$Casebooleans( __builderConfig, Collections.unmodifiableList(_booleans) );
            return var;
        } 
         if ( ! __missingFields.get( 7 ) ) {
                ColumnData var =  new ColumnData$Casebinaries( __builderConfig, Collections.unmodifiableList(_binaries) );
            return var;
        } 
         if ( ! __missingFields.get( 8 ) ) {
                ColumnData var =  new ColumnData$Casedates( __builderConfig, Collections.unmodifiableList(_dates) );
            return var;
        } 
         if ( ! __missingFields.get( 9 ) ) {
                ColumnData var =  new ColumnData$Casedurations( __builderConfig, Collections.unmodifiableList(_durations) );
            return var;
        } 
         if ( ! __missingFields.get( 10 ) ) {
                ColumnData var =  new ColumnData$Casetimes( __builderConfig, Collections.unmodifiableList(_times) );
            return var;
        } 
         if ( ! __missingFields.get( 11 ) ) {
                ColumnData var =  new ColumnData$Casedatetimes( __builderConfig, Collections.unmodifiableList(_datetimes) );
            return var;
        } 
         if ( ! __missingFields.get( 12 ) ) {
                ColumnData var =  new ColumnData$Caseuuids( __builderConfig, Collections.unmodifiableList(_uuids) );
            return var;
        } 
         if ( ! __missingFields.get( 13 ) ) {
                ColumnData var =  new ColumnData$Casevoids( __builderConfig, Collections.unmodifiableList(_voids) );
            return var;
        } 
            // Reached only when bits 0 to 13 are all still set, meaning no mutator has completed.
            // Unlike the unknown-name errors, this exception carries no ConstraintType.
            throw new AlfaRuntimeException( "Union case not assigned or more than 1 case assigned" );
	}


    /**
     * Shared by every mutator, each passing its own case index from 0 to 13.
     * Utils.enforceNoFieldSet runs first, while this bit is still set, and receives the descriptor
     * and the total of 14 cases; the bit is cleared only if that call returns normally. Each
     * mutator stores its data before calling here, so if the check throws, the list change has
     * already happened.
     */
    private void clearMissingFlag(short index){
        Utils.enforceNoFieldSet( __missingFields, ColumnData$ColumnDataDescriptor.INSTANCE, 14, index);
        __missingFields.clear(index);
    }

    /**
     * Delegates formatting to Utils.udtToString with the type name and two parallel arrays, whose
     * names and values must stay in the same order. Every case is passed, not only the assigned
     * one, and untouched cases are passed as null.
     */
    @Override
    public String toString()
    {
        return Utils.udtToString( "jalnerex.alfa.runtime.model.ColumnData", 
        new String[]{
            "ints",
            "shorts",
            "longs",
            "doubles",
            "decimals",
            "strings",
            "booleans",
            "binaries",
            "dates",
            "durations",
            "times",
            "datetimes",
            "uuids",
            "voids"        
        }, 
        new Object[]{
            _ints,
            _shorts,
            _longs,
            _doubles,
            _decimals,
            _strings,
            _booleans,
            _binaries,
            _dates,
            _durations,
            _times,
            _datetimes,
            _uuids,
            _voids
         });
    }


}
