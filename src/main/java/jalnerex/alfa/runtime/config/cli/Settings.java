/*
 * Defines a nine-field settings record, its builder, and a type descriptor that lets a generic
 * runtime read and write the record field by field. A caller gets a SettingsBuilder, which starts
 * with every field at a default, overrides some fields, and calls build(). build() checks a
 * missing-field BitSet, creates the record directly or through a configured custom factory, and
 * validates it when the config asks. The record and the builder share one base class that holds
 * the field values, so getters, equality, toString and lookup by name are written once.
 * SettingsDescriptor pairs each field's data type with lambdas that move a value from a
 * DataSupplier into a builder, or from a record out to a DataConsumer, all indexed by field name.
 */
package jalnerex.alfa.runtime.config.cli;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.MapDataType;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.OptionalDataType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;
import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Record contract for the settings. The getters return whatever was captured at build time and
 * apply no defaults of their own; every default comes from the builder constructor.
 */
public interface Settings extends com.jalnerex.alfa.runtime.Record
{
    /**
     * Empty when the caller never supplied a namespace, because the builder starts it as
     * Optional.empty() and the raw-String setter maps null to empty.
     */
    java.util.Optional<String> getNamespace();

    /**
     * False unless a builder sets it to true.
     */
    boolean getSkipUnknownFields();

    /**
     * The only boolean field whose builder default is true.
     */
    boolean getUseCachedClasses();

    /**
     * False by default, like ExcludeAsserts.
     */
    boolean getSkipAssertAll();

    boolean getExcludeAsserts();

    /**
     * A comma by default. Neither the setter nor validate checks the length or content of the
     * value.
     */
    String getCsvDelimiter();

    /**
     * 1 by default. Any int is kept as given, including zero or a negative number, because neither
     * the setter nor validate checks its range.
     */
    int getCsvHeaderRows();

    /**
     * Absent by default. When present, validate() calls the DBConfig's own validate with the same
     * builder config.
     */
    java.util.Optional<DBConfig> getDqStoreDB();

    /**
     * Absent by default. The descriptor names the String key "StoreName", and validation skips
     * null map values.
     */
    java.util.Optional<java.util.Map<String, DBConfig> > getRuntimeDBs();

    /**
     * Uses the shared BuilderConfig.getInstance() through the builder's no-arg constructor. Unlike
     * builder(bc), it never consults a custom builder factory.
     */
    public static SettingsBuilder builder()
    {
        return new _SettingsBuilderImpl();
    }

    /**
     * When the config carries a custom factory, building is handed to that factory with this
     * type's descriptor and the result is cast to SettingsBuilder. A factory that returns any
     * other type makes the cast throw ClassCastException.
     */
    public static SettingsBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig bc)
    {
        if ( bc.getCustomBuilderFactory().isPresent() )
            return (SettingsBuilder) bc.getCustomBuilderFactory().get().builder(bc, SettingsDescriptor.INSTANCE);
        else
            return new _SettingsBuilderImpl(bc);
    }

    /**
     * Converts this record back into a builder through AlfaUtils.toBuilder, passing the record and
     * the given config. The descriptor reports convertableToBuilder() as true for this type.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(com.jalnerex.alfa.runtime.IBuilderConfig bc)
    {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(bc, this);
    }

    /**
     * Same as toBuilder(bc), using the shared BuilderConfig instance.
     */
    public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder()
    {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    /**
     * Mutable counterpart of Settings. Every setter returns the same builder so calls can be
     * chained, and each Optional field has two overloads: one takes the Optional and one takes the
     * bare value.
     */
    public interface SettingsBuilder extends com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.AlfaObject
    {
        /**
         * The Optional itself goes to AlfaUtils.notNull; pass Optional.empty(), not null, to clear
         * the value.
         */
        SettingsBuilder setNamespace(java.util.Optional<String> value);

        /**
         * A null argument becomes Optional.empty() through ofNullable.
         */
        SettingsBuilder setNamespace(String value);

        java.util.Optional<String> getNamespace();

        SettingsBuilder setSkipUnknownFields(boolean value);

        boolean getSkipUnknownFields();

        SettingsBuilder setUseCachedClasses(boolean value);

        boolean getUseCachedClasses();

        SettingsBuilder setSkipAssertAll(boolean value);

        boolean getSkipAssertAll();

        SettingsBuilder setExcludeAsserts(boolean value);

        boolean getExcludeAsserts();

        SettingsBuilder setCsvDelimiter(String value);

        String getCsvDelimiter();

        SettingsBuilder setCsvHeaderRows(int value);

        int getCsvHeaderRows();

        SettingsBuilder setDqStoreDB(java.util.Optional<DBConfig> value);

        SettingsBuilder setDqStoreDB(DBConfig value);

        java.util.Optional<DBConfig> getDqStoreDB();

        SettingsBuilder setRuntimeDBs(java.util.Optional<java.util.Map<String, DBConfig> > value);

        SettingsBuilder setRuntimeDBs(java.util.Map<String, DBConfig> value);

        java.util.Optional<java.util.Map<String, DBConfig> > getRuntimeDBs();

        Settings build();
    }

    /**
     * Holds the nine field values and the behaviour shared by the built record and the builder.
     * The builder fills these fields through its setters, while the record receives them once
     * through the constructor.
     */
    abstract class _Settings__Base__ 
    {
        /**
         * The fields are public and non-final, so both subclasses, and any code holding an
         * instance, can read and assign them directly.
         */
        public java.util.Optional<String> _namespace;
        public boolean _skipUnknownFields;
        public boolean _useCachedClasses;
        public boolean _skipAssertAll;
        public boolean _excludeAsserts;
        public String _csvDelimiter;
        public int _csvHeaderRows;
        public java.util.Optional<DBConfig> _dqStoreDB;
        public java.util.Optional<java.util.Map<String, DBConfig> > _runtimeDBs;

        public _Settings__Base__()
        {
        }

        /**
         * Stores each argument as the same reference, with no copy and no null check. A Map passed
         * in _runtimeDBs is therefore shared with whoever else holds it.
         */
        public _Settings__Base__(java.util.Optional<String> _namespace, boolean _skipUnknownFields, boolean _useCachedClasses, boolean _skipAssertAll, boolean _excludeAsserts, String _csvDelimiter, int _csvHeaderRows, java.util.Optional<DBConfig> _dqStoreDB, java.util.Optional<java.util.Map<String, DBConfig> > _runtimeDBs)
        {
            this._namespace =  _namespace;
            this._skipUnknownFields =  _skipUnknownFields;
            this._useCachedClasses =  _useCachedClasses;
            this._skipAssertAll =  _skipAssertAll;
            this._excludeAsserts =  _excludeAsserts;
            this._csvDelimiter =  _csvDelimiter;
            this._csvHeaderRows =  _csvHeaderRows;
            this._dqStoreDB =  _dqStoreDB;
            this._runtimeDBs =  _runtimeDBs;
        }

        public java.util.Optional<String> getNamespace()
        {
            return _namespace;
        }

        public boolean getSkipUnknownFields()
        {
            return _skipUnknownFields;
        }

        public boolean getUseCachedClasses()
        {
            return _useCachedClasses;
        }

        public boolean getSkipAssertAll()
        {
            return _skipAssertAll;
        }

        public boolean getExcludeAsserts()
        {
            return _excludeAsserts;
        }

        public String getCsvDelimiter()
        {
            return _csvDelimiter;
        }

        public int getCsvHeaderRows()
        {
            return _csvHeaderRows;
        }

        public java.util.Optional<DBConfig> getDqStoreDB()
        {
            return _dqStoreDB;
        }

        public java.util.Optional<java.util.Map<String, DBConfig> > getRuntimeDBs()
        {
            return _runtimeDBs;
        }


        /**
         * Hashes the same nine fields that equals compares, with booleans and the int boxed by
         * Objects.hash. Two equal records therefore always have equal hash codes.
         */
        @Override
        public int hashCode()
        {
            return Objects.hash(_namespace, _skipUnknownFields, _useCachedClasses, _skipAssertAll, _excludeAsserts, _csvDelimiter, _csvHeaderRows, _dqStoreDB, _runtimeDBs);
        }

        /**
         * Field names and values are passed as two parallel arrays in the same order. A new field
         * must be added at the same position in both arrays.
         */
        @Override
        public String toString()
        {
            return Utils.udtToString("jalnerex.alfa.runtime.config.cli.Settings", new String[] {"Namespace","SkipUnknownFields","UseCachedClasses","SkipAssertAll","ExcludeAsserts","CsvDelimiter","CsvHeaderRows","DqStoreDB","RuntimeDBs"}, new Object[] {_namespace, _skipUnknownFields, _useCachedClasses, _skipAssertAll, _excludeAsserts, _csvDelimiter, _csvHeaderRows, _dqStoreDB, _runtimeDBs});
        }

        /**
         * Two objects are equal only if both are built records of the concrete type and all nine
         * fields match.
         */
        @Override
        public boolean equals(Object o)
        {
            if ( this == o )
                return true;

            // Because this check requires the concrete record type on both sides, a builder is
            // never equal to anything but itself, even a record holding identical values.
            if ( !(this instanceof _SettingsConcrete) || !(o instanceof _SettingsConcrete) )
                return false;

            _SettingsConcrete rhs = (_SettingsConcrete)o;
            // Objects.equals handles null on either side for the reference fields. Optional and
            // Map compare by content, so two separately built records with equal maps are equal.
            return java.util.Objects.equals( _namespace, rhs._namespace ) && 
                _skipUnknownFields == rhs._skipUnknownFields && 
                _useCachedClasses == rhs._useCachedClasses && 
                _skipAssertAll == rhs._skipAssertAll && 
                _excludeAsserts == rhs._excludeAsserts && 
                java.util.Objects.equals( _csvDelimiter, rhs._csvDelimiter ) && 
                _csvHeaderRows == rhs._csvHeaderRows && 
                java.util.Objects.equals( _dqStoreDB, rhs._dqStoreDB ) && 
                java.util.Objects.equals( _runtimeDBs, rhs._runtimeDBs )
        ;
        }

        /**
         * Does nothing: no field is passed to the visitor.
         */
        public void traverse(Visitor v)
        {
        }

        /**
         * Always empty, and matches the descriptor's getEntityKeyModel, which is also empty.
         */
        public java.util.Optional<? extends Key> get$key()
        {
            return java.util.Optional.empty();
        }

        /**
         * Both the record and the builder report the single shared descriptor instance.
         */
        public com.jalnerex.alfa.runtime.TypeDescriptor descriptor()
        {
            return SettingsDescriptor.INSTANCE;
        }

        /**
         * Generic read by the field names used in the descriptor. Primitive fields come back
         * boxed: for example, "CsvHeaderRows" returns an Integer such as 1. An unknown name throws
         * AlfaRuntimeException.
         */
        public Object get(String fieldName)
        {
            switch (fieldName)
            {
                case "Namespace" :
                    return _namespace;
                case "SkipUnknownFields" :
                    return _skipUnknownFields;
                case "UseCachedClasses" :
                    return _useCachedClasses;
                case "SkipAssertAll" :
                    return _skipAssertAll;
                case "ExcludeAsserts" :
                    return _excludeAsserts;
                case "CsvDelimiter" :
                    return _csvDelimiter;
                case "CsvHeaderRows" :
                    return _csvHeaderRows;
                case "DqStoreDB" :
                    return _dqStoreDB;
                case "RuntimeDBs" :
                    return _runtimeDBs;
                default :
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Only the two fields that hold DBConfig values are checked. The seven scalar and string
         * fields pass through unchecked, and an absent Optional is skipped entirely.
         */
        public void validate(com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig)
        {
            // Nested DBConfig values validate themselves; null map values are skipped
            if ( getDqStoreDB().isPresent() )
                getDqStoreDB().get().validate(__builderConfig);
            // Entries are validated in the map's own iteration order, and the first nested failure
            // stops the stream.
            if ( getRuntimeDBs().isPresent() )
                getRuntimeDBs().get().entrySet().stream().filter(e0 -> e0.getValue() != null).forEach(e0 -> e0.getValue().validate(__builderConfig));
        }

    }

    /**
     * The record type built by default. Its constructors are private, so within the shown code
     * only the builder's build() creates one.
     */
    final class _SettingsConcrete extends _Settings__Base__ implements Settings
    {
        private _SettingsConcrete()
        {
        }

        private _SettingsConcrete(java.util.Optional<String> _namespace, boolean _skipUnknownFields, boolean _useCachedClasses, boolean _skipAssertAll, boolean _excludeAsserts, String _csvDelimiter, int _csvHeaderRows, java.util.Optional<DBConfig> _dqStoreDB, java.util.Optional<java.util.Map<String, DBConfig> > _runtimeDBs)
        {
            super(_namespace, _skipUnknownFields, _useCachedClasses, _skipAssertAll, _excludeAsserts, _csvDelimiter, _csvHeaderRows, _dqStoreDB, _runtimeDBs);
        }

    }

    /**
     * Builder that extends the shared base, so each setter writes the same fields that build()
     * later hands to the record. It also tracks which fields have not yet been set.
     */
    public static final class _SettingsBuilderImpl extends _Settings__Base__ implements SettingsBuilder
    {
        /**
         * The config decides three things in build(): the custom factory, the mandatory-field
         * check, and whether validation runs.
         */
        private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
        /**
         * Bit i is set while the field whose descriptor id is i has not been assigned. Each setter
         * clears its bit.
         */
        private java.util.BitSet __missingFields;

        private _SettingsBuilderImpl()
        {
            this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
        }

        /**
         * Creates the BitSet before any setter runs, because every setter calls clearMissingFlag
         * on it.
         */
        private _SettingsBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig cc)
        {
            __builderConfig = cc;
            __missingFields = new java.util.BitSet(9);
            // Marks bits 0 to 8 as missing, one bit per field id. set(0,9) excludes 9, so exactly
            // nine bits are set.
            __missingFields.set(0,9);
            // Each of the nine default assignments below clears its own bit. A fresh builder
            // therefore has no missing fields, and build() succeeds with no setter called. If
            // these calls ran before set(0,9), every bit would be set again and the defaults would
            // count as missing.
            setNamespace(java.util.Optional.empty());
            setDqStoreDB(java.util.Optional.empty());
            setRuntimeDBs(java.util.Optional.empty());
            setSkipUnknownFields(false);
            // Defaults to true, unlike the other three booleans.
            setUseCachedClasses(true);
            setSkipAssertAll(false);
            setExcludeAsserts(false);
            setCsvDelimiter(",");
            setCsvHeaderRows(1);
        }

        protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig()
        {
            return __builderConfig;
        }

        public com.jalnerex.alfa.runtime.TypeDescriptor descriptor()
        {
            return SettingsDescriptor.INSTANCE;
        }

        @Override
        public SettingsBuilder setNamespace(java.util.Optional<String> v)
        {
            // Rejects a null Optional through AlfaUtils.notNull. The String overload takes null
            // instead.
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Namespace", v);
            this._namespace =  v;
            // Bit 0 equals SettingsDescriptor.FIELD_ID_NAMESPACE. Every setter's bit must match
            // its field id in the descriptor, because fieldIdName uses the same numbering.
            clearMissingFlag( (short) 0 );
            return this;
        }

        @Override
        public SettingsBuilder setNamespace(String v)
        {
            // null becomes Optional.empty(), and any other string is wrapped. Either way the field
            // counts as set.
            this._namespace =  java.util.Optional.ofNullable(v);
            clearMissingFlag( (short) 0 );
            return this;
        }

        @Override
        public SettingsBuilder setSkipUnknownFields(boolean v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("SkipUnknownFields", v);
            this._skipUnknownFields =  v;
            clearMissingFlag( (short) 1 );
            return this;
        }

        @Override
        public SettingsBuilder setUseCachedClasses(boolean v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("UseCachedClasses", v);
            this._useCachedClasses =  v;
            clearMissingFlag( (short) 2 );
            return this;
        }

        @Override
        public SettingsBuilder setSkipAssertAll(boolean v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("SkipAssertAll", v);
            this._skipAssertAll =  v;
            clearMissingFlag( (short) 3 );
            return this;
        }

        @Override
        public SettingsBuilder setExcludeAsserts(boolean v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ExcludeAsserts", v);
            this._excludeAsserts =  v;
            clearMissingFlag( (short) 4 );
            return this;
        }

        @Override
        public SettingsBuilder setCsvDelimiter(String v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("CsvDelimiter", v);
            this._csvDelimiter =  v;
            clearMissingFlag( (short) 5 );
            return this;
        }

        @Override
        public SettingsBuilder setCsvHeaderRows(int v)
        {
            // No range is enforced: setCsvHeaderRows(0) or setCsvHeaderRows(-1) is stored as
            // given.
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("CsvHeaderRows", v);
            this._csvHeaderRows =  v;
            clearMissingFlag( (short) 6 );
            return this;
        }

        @Override
        public SettingsBuilder setDqStoreDB(java.util.Optional<DBConfig> v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("DqStoreDB", v);
            this._dqStoreDB =  v;
            clearMissingFlag( (short) 7 );
            return this;
        }

        @Override
        public SettingsBuilder setDqStoreDB(DBConfig v)
        {
            // A null DBConfig becomes Optional.empty() rather than failing, and the field is
            // marked as set.
            this._dqStoreDB =  java.util.Optional.ofNullable(v);
            clearMissingFlag( (short) 7 );
            return this;
        }

        @Override
        public SettingsBuilder setRuntimeDBs(java.util.Optional<java.util.Map<String, DBConfig> > v)
        {
            com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("RuntimeDBs", v);
            this._runtimeDBs =  v;
            clearMissingFlag( (short) 8 );
            return this;
        }

        @Override
        public SettingsBuilder setRuntimeDBs(java.util.Map<String, DBConfig> v)
        {
            // Stores the caller's Map instance inside the Optional without copying it, so later
            // changes to that map appear in the built record.
            this._runtimeDBs =  java.util.Optional.ofNullable(v);
            clearMissingFlag( (short) 8 );
            return this;
        }

        /**
         * Generic write by field name, dispatched to the typed setters so the missing-field bits
         * are cleared in the same way.
         */
        public void modify(String fieldName, Object val)
        {
            switch (fieldName)
            {
                case "Namespace" :
                    // The three Optional fields expect the Optional-wrapped form here. Passing a
                    // bare String or DBConfig makes the cast throw ClassCastException.
                    setNamespace( (java.util.Optional<String>) val);
                    break;
                case "SkipUnknownFields" :
                    // The cast to Boolean auto-unboxes for the primitive setter, so a null val
                    // throws NullPointerException.
                    setSkipUnknownFields( (Boolean) val);
                    break;
                case "UseCachedClasses" :
                    setUseCachedClasses( (Boolean) val);
                    break;
                case "SkipAssertAll" :
                    setSkipAssertAll( (Boolean) val);
                    break;
                case "ExcludeAsserts" :
                    setExcludeAsserts( (Boolean) val);
                    break;
                case "CsvDelimiter" :
                    setCsvDelimiter( (String) val);
                    break;
                case "CsvHeaderRows" :
                    // Unboxes the Integer, so null fails here as it does for the booleans.
                    setCsvHeaderRows( (Integer) val);
                    break;
                case "DqStoreDB" :
                    setDqStoreDB( (java.util.Optional<DBConfig>) val);
                    break;
                case "RuntimeDBs" :
                    setRuntimeDBs( (java.util.Optional<java.util.Map<String, DBConfig> >) val);
                    break;
                default :
                    // Unlike get(), an unknown name here carries ConstraintType.UnknownField in
                    // the exception.
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(
                        ConstraintType.UnknownField, 
                        "Attempt to set unknown field " + fieldName);
            }
                
        }

        /**
         * Steps: mandatory check, creation, optional validation. Validation runs on the created
         * object, not on the builder.
         */
        public Settings build()
        {
            // Passes the BitSet, the field count of 9 and the descriptor. After the constructor's
            // defaults no bit is set, so this passes unless a subclass or factory path leaves bits
            // set.
            Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 9, SettingsDescriptor.INSTANCE);
            Settings obj;
            if ( builderConfig().getCustomBuilderFactory().isPresent() )
            {
                // Field values are passed positionally in descriptor id order, 0 through 8. The
                // factory's create must read them in that order, and its result is cast to
                // Settings.
                obj = (Settings) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _namespace,  _skipUnknownFields,  _useCachedClasses,  _skipAssertAll,  _excludeAsserts,  _csvDelimiter,  _csvHeaderRows,  _dqStoreDB,  _runtimeDBs);
            }
            else
            {
                // Default path: builds the concrete record with the current field references.
                obj = new _SettingsConcrete(_namespace, _skipUnknownFields, _useCachedClasses, _skipAssertAll, _excludeAsserts, _csvDelimiter, _csvHeaderRows, _dqStoreDB, _runtimeDBs);
            }            
            // Skipped entirely when the config turns validation on build off, so nested DBConfig
            // values may then be returned unchecked.
            if ( builderConfig().shouldValidateOnBuild() )
                obj.validate(builderConfig());
            // The builder stays usable. A second build() creates another record that shares the
            // same Optional and Map references.
            return obj;
        }

        /**
         * The short id widens to an int index for BitSet.clear.
         */
        private void clearMissingFlag(short flag)
        {
            __missingFields.clear(flag);
        }

        /**
         * Prints in the same format as the record, so a builder and its built record print alike.
         */
        @Override
        public String toString()
        {
            return Utils.udtToString("jalnerex.alfa.runtime.config.cli.Settings", new String[] {"Namespace","SkipUnknownFields","UseCachedClasses","SkipAssertAll","ExcludeAsserts","CsvDelimiter","CsvHeaderRows","DqStoreDB","RuntimeDBs"}, new Object[] {_namespace, _skipUnknownFields, _useCachedClasses, _skipAssertAll, _excludeAsserts, _csvDelimiter, _csvHeaderRows, _dqStoreDB, _runtimeDBs});
        }

    }

    /**
     * Runtime metadata for Settings: field names, ids and types, per-field read and write lambdas,
     * and builder factories. It is used through the single INSTANCE.
     */
    public static final class SettingsDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor
    {
        /**
         * Declared before INSTANCE so it is assigned first. Creating INSTANCE runs _asUdtType_,
         * which reads TYPE_NAME.
         */
        public static String TYPE_NAME = "jalnerex.alfa.runtime.config.cli.Settings";
        /**
         * Created during class initialization. Every record and builder returns this same object
         * from descriptor().
         */
        public static SettingsDescriptor INSTANCE = new SettingsDescriptor();

        /**
         * Marks this type as a record under TYPE_NAME. getUdtDataType returns this same object.
         */
        private UdtDataType _asUdtType_ = 
            UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build()
        ;

        /**
         * The ids 0 to 8 are also the bit positions in the builder's missing-field BitSet. For
         * example, FIELD_ID_CSVHEADERROWS = 6 is the bit cleared by setCsvHeaderRows.
         */
        public static final short FIELD_ID_NAMESPACE = 0;
        public static final String FIELD_NAMESPACE = "Namespace";
        public static final short FIELD_ID_SKIPUNKNOWNFIELDS = 1;
        public static final String FIELD_SKIPUNKNOWNFIELDS = "SkipUnknownFields";
        public static final short FIELD_ID_USECACHEDCLASSES = 2;
        public static final String FIELD_USECACHEDCLASSES = "UseCachedClasses";
        public static final short FIELD_ID_SKIPASSERTALL = 3;
        public static final String FIELD_SKIPASSERTALL = "SkipAssertAll";
        public static final short FIELD_ID_EXCLUDEASSERTS = 4;
        public static final String FIELD_EXCLUDEASSERTS = "ExcludeAsserts";
        public static final short FIELD_ID_CSVDELIMITER = 5;
        public static final String FIELD_CSVDELIMITER = "CsvDelimiter";
        public static final short FIELD_ID_CSVHEADERROWS = 6;
        public static final String FIELD_CSVHEADERROWS = "CsvHeaderRows";
        public static final short FIELD_ID_DQSTOREDB = 7;
        public static final String FIELD_DQSTOREDB = "DqStoreDB";
        public static final short FIELD_ID_RUNTIMEDBS = 8;
        public static final String FIELD_RUNTIMEDBS = "RuntimeDBs";

        /**
         * Maps an id back to its field name, using the same numbering as the FIELD_ID constants.
         * For example, fieldIdName(7) returns "DqStoreDB", and any id outside 0 to 8 throws
         * AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id)
        {
            switch (id)
            {
                case 0 :
                    return "Namespace";
                case 1 :
                    return "SkipUnknownFields";
                case 2 :
                    return "UseCachedClasses";
                case 3 :
                    return "SkipAssertAll";
                case 4 :
                    return "ExcludeAsserts";
                case 5 :
                    return "CsvDelimiter";
                case 6 :
                    return "CsvHeaderRows";
                case 7 :
                    return "DqStoreDB";
                case 8 :
                    return "RuntimeDBs";
                default :
                    throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + id);
            }
        }

        /**
         * Java runs every field initializer of this class before the constructor body, so init()
         * runs only after all the type, lambda and FieldMeta fields below are assigned.
         */
        public SettingsDescriptor()
        {
            init();
        }

        /**
         * Optional wrapping a string scalar. The consumer and supplier lambdas below unwrap it
         * through getComponentType().
         */
        private OptionalDataType _namespaceType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();
        private ScalarDataType _skipUnknownFieldsType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
        private ScalarDataType _useCachedClassesType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
        private ScalarDataType _skipAssertAllType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
        private ScalarDataType _excludeAssertsType = ScalarDataType.builder().setScalarType(ScalarType.booleanType).build();
        private ScalarDataType _csvDelimiterType = ScalarDataType.builder().setScalarType(ScalarType.stringType).build();
        private ScalarDataType _csvHeaderRowsType = ScalarDataType.builder().setScalarType(ScalarType.intType).build();
        private OptionalDataType _dqStoreDBType = OptionalDataType.builder().setComponentType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.config.cli.DBConfig").setUdtType(UdtMetaType.recordType).build()).build();
        /**
         * Optional wrapping a map whose key is a string named "StoreName" and whose value is the
         * DBConfig record type. The map lambdas reach the key and value types by casting the
         * component type to MapDataType.
         */
        private OptionalDataType _runtimeDBsType = OptionalDataType.builder().setComponentType(MapDataType.builder().setKeyType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).setKeyName(java.util.Optional.of("StoreName")).setValueType(UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.config.cli.DBConfig").setUdtType(UdtMetaType.recordType).build()).build()).build();

        // Begin - Value cosumers
        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<String> > _namespaceConsumerInner1 =  
            (supplierInner1) -> {
                // The innermost step reads one string, using the Optional's component type as the
                // string's data type.
                java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, String > _namespaceConsumerInner2 =  
                    (supplierInner2) -> supplierInner2.stringValue((ScalarDataType) _namespaceType.getComponentType());
                // optionalValue receives both the Optional type and the inner reader, so it can
                // decide whether a value is present before asking for it.
                return supplierInner1.optionalValue(_namespaceType, _namespaceConsumerInner2);
            };
        /**
         * Read path for Namespace: the supplier produces an Optional<String> through the two
         * nested functions, and the result goes to the builder's Optional overload, which clears
         * bit 0.
         */
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _namespaceConsumer = 
            (builder, supplier) -> builder.setNamespace(_namespaceConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Boolean> _skipUnknownFieldsConsumerInner1 =  
            (supplierInner1) -> supplierInner1.booleanValue(_skipUnknownFieldsType);
        /**
         * Booleans need no inner step: booleanValue returns a Boolean, which is unboxed into the
         * primitive setter.
         */
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _skipUnknownFieldsConsumer = 
            (builder, supplier) -> builder.setSkipUnknownFields(_skipUnknownFieldsConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Boolean> _useCachedClassesConsumerInner1 =  
            (supplierInner1) -> supplierInner1.booleanValue(_useCachedClassesType);
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _useCachedClassesConsumer = 
            (builder, supplier) -> builder.setUseCachedClasses(_useCachedClassesConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Boolean> _skipAssertAllConsumerInner1 =  
            (supplierInner1) -> supplierInner1.booleanValue(_skipAssertAllType);
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _skipAssertAllConsumer = 
            (builder, supplier) -> builder.setSkipAssertAll(_skipAssertAllConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Boolean> _excludeAssertsConsumerInner1 =  
            (supplierInner1) -> supplierInner1.booleanValue(_excludeAssertsType);
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _excludeAssertsConsumer = 
            (builder, supplier) -> builder.setExcludeAsserts(_excludeAssertsConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, String> _csvDelimiterConsumerInner1 =  
            (supplierInner1) -> supplierInner1.stringValue(_csvDelimiterType);
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _csvDelimiterConsumer = 
            (builder, supplier) -> builder.setCsvDelimiter(_csvDelimiterConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, Integer> _csvHeaderRowsConsumerInner1 =  
            (supplierInner1) -> supplierInner1.intValue(_csvHeaderRowsType);
        /**
         * The Integer from intValue is unboxed for setCsvHeaderRows, so a null value would throw
         * NullPointerException at this point.
         */
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _csvHeaderRowsConsumer = 
            (builder, supplier) -> builder.setCsvHeaderRows(_csvHeaderRowsConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<DBConfig> > _dqStoreDBConsumerInner1 =  
            (supplierInner1) -> {
                // objectValue returns an untyped object that is cast to DBConfig. Any other type
                // throws ClassCastException.
                java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, DBConfig > _dqStoreDBConsumerInner2 =  
                    (supplierInner2) -> (DBConfig) supplierInner2.objectValue((UdtDataType) _dqStoreDBType.getComponentType());
                return supplierInner1.optionalValue(_dqStoreDBType, _dqStoreDBConsumerInner2);
            };
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _dqStoreDBConsumer = 
            (builder, supplier) -> builder.setDqStoreDB(_dqStoreDBConsumerInner1.apply(supplier));

        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Optional<java.util.Map<String, DBConfig> > > _runtimeDBsConsumerInner1 =  
            (supplierInner1) -> {
                // Reads the map in three levels: Optional, then Map, then each key and value
                // through the two functions below.
                java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.Map<String, DBConfig> > _runtimeDBsConsumerInner2 =  
                    (supplierInner2) -> {
                        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, String > _runtimeDBsConsumerInner3Key =  
                            (supplierInner3) -> supplierInner3.stringValue((ScalarDataType) ((MapDataType) _runtimeDBsType.getComponentType()).getKeyType());
                        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, DBConfig > _runtimeDBsConsumerInner3Val =  
                            (supplierInner3) -> (DBConfig) supplierInner3.objectValue((UdtDataType) ((MapDataType) _runtimeDBsType.getComponentType()).getValueType());
                        // mapValue gets the map type and one reader each for keys and values; both
                        // readers derive their types from the same MapDataType.
                        return supplierInner2.mapValue((MapDataType) _runtimeDBsType.getComponentType(), _runtimeDBsConsumerInner3Key, _runtimeDBsConsumerInner3Val);
                    };
                return supplierInner1.optionalValue(_runtimeDBsType, _runtimeDBsConsumerInner2);
            };
        java.util.function.BiConsumer<_SettingsBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _runtimeDBsConsumer = 
            (builder, supplier) -> builder.setRuntimeDBs(_runtimeDBsConsumerInner1.apply(supplier));

        /**
         * Looks up the FieldMeta by exact name. An unknown name gets null from the map, so the
         * following getConsumer call throws NullPointerException.
         */
        @Override
        public java.util.Optional<java.util.function.BiConsumer<Builder, com.jalnerex.alfa.runtime.DataSupplier> > getFieldConsumer(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getConsumer();
        }
        // End - Value cosumers

        // Begin - Value Suppliers        
        java.util.function.BiConsumer<java.util.Optional<String> , 
            com.jalnerex.alfa.runtime.DataConsumer > _namespaceSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                // Write path mirrors the read path: the inner consumer emits the bare string with
                // the component type.
                java.util.function.BiConsumer<String , 
                    com.jalnerex.alfa.runtime.DataConsumer > _namespaceSupplierInner2 =  
                    (pInner2, consumerInner2) -> consumerInner2.consume( 
                        (ScalarDataType) _namespaceType.getComponentType(), pInner2);
                // The DataConsumer receives the Optional and the inner writer together, so it
                // handles the empty case itself.
                consumerInner1.consume(_namespaceType, pInner1, _namespaceSupplierInner2);
            };
        /**
         * Entry point per field: takes a built Settings, reads the value through its getter and
         * forwards it to the inner supplier.
         */
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _namespaceSupplier = 
            (p, consumer) ->         
                _namespaceSupplierInner1.accept(p.getNamespace(), consumer);

        java.util.function.BiConsumer<Boolean , 
            com.jalnerex.alfa.runtime.DataConsumer > _skipUnknownFieldsSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                // The boolean arrives boxed, because the BiConsumer's type parameter is Boolean.
                consumerInner1.consume( _skipUnknownFieldsType, pInner1);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _skipUnknownFieldsSupplier = 
            (p, consumer) ->         
                _skipUnknownFieldsSupplierInner1.accept(p.getSkipUnknownFields(), consumer);

        java.util.function.BiConsumer<Boolean , 
            com.jalnerex.alfa.runtime.DataConsumer > _useCachedClassesSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                consumerInner1.consume( _useCachedClassesType, pInner1);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _useCachedClassesSupplier = 
            (p, consumer) ->         
                _useCachedClassesSupplierInner1.accept(p.getUseCachedClasses(), consumer);

        java.util.function.BiConsumer<Boolean , 
            com.jalnerex.alfa.runtime.DataConsumer > _skipAssertAllSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                consumerInner1.consume( _skipAssertAllType, pInner1);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _skipAssertAllSupplier = 
            (p, consumer) ->         
                _skipAssertAllSupplierInner1.accept(p.getSkipAssertAll(), consumer);

        java.util.function.BiConsumer<Boolean , 
            com.jalnerex.alfa.runtime.DataConsumer > _excludeAssertsSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                consumerInner1.consume( _excludeAssertsType, pInner1);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _excludeAssertsSupplier = 
            (p, consumer) ->         
                _excludeAssertsSupplierInner1.accept(p.getExcludeAsserts(), consumer);

        java.util.function.BiConsumer<String , 
            com.jalnerex.alfa.runtime.DataConsumer > _csvDelimiterSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                consumerInner1.consume( _csvDelimiterType, pInner1);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _csvDelimiterSupplier = 
            (p, consumer) ->         
                _csvDelimiterSupplierInner1.accept(p.getCsvDelimiter(), consumer);

        java.util.function.BiConsumer<Integer , 
            com.jalnerex.alfa.runtime.DataConsumer > _csvHeaderRowsSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                consumerInner1.consume( _csvHeaderRowsType, pInner1);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _csvHeaderRowsSupplier = 
            (p, consumer) ->         
                _csvHeaderRowsSupplierInner1.accept(p.getCsvHeaderRows(), consumer);

        java.util.function.BiConsumer<java.util.Optional<DBConfig> , 
            com.jalnerex.alfa.runtime.DataConsumer > _dqStoreDBSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                java.util.function.BiConsumer<DBConfig , 
                    com.jalnerex.alfa.runtime.DataConsumer > _dqStoreDBSupplierInner2 =  
                    (pInner2, consumerInner2) -> consumerInner2.consume( 
                        (UdtDataType) _dqStoreDBType.getComponentType(), pInner2);
                consumerInner1.consume(_dqStoreDBType, pInner1, _dqStoreDBSupplierInner2);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _dqStoreDBSupplier = 
            (p, consumer) ->         
                _dqStoreDBSupplierInner1.accept(p.getDqStoreDB(), consumer);

        java.util.function.BiConsumer<java.util.Optional<java.util.Map<String, DBConfig> > , 
            com.jalnerex.alfa.runtime.DataConsumer > _runtimeDBsSupplierInner1 =  
            (pInner1, consumerInner1) -> {
                java.util.function.BiConsumer<java.util.Map<String, DBConfig> , 
                    com.jalnerex.alfa.runtime.DataConsumer > _runtimeDBsSupplierInner2 =  
                    (pInner2, consumerInner2) -> {
                        java.util.function.BiConsumer<String , 
                            com.jalnerex.alfa.runtime.DataConsumer > _runtimeDBsSupplierInner3Key =  
                            (pInner3, consumerInner3) -> consumerInner3.consume( 
                                (ScalarDataType) ((MapDataType) _runtimeDBsType.getComponentType()).getKeyType(), pInner3);
                        java.util.function.BiConsumer<DBConfig , 
                            com.jalnerex.alfa.runtime.DataConsumer > _runtimeDBsSupplierInner3Val =  
                            (pInner3, consumerInner3) -> consumerInner3.consume( 
                                (UdtDataType) ((MapDataType) _runtimeDBsType.getComponentType()).getValueType(), pInner3);
                        // Emits the map with separate writers for keys and values, both typed from
                        // the MapDataType inside _runtimeDBsType.
                        consumerInner2.consume((MapDataType) _runtimeDBsType.getComponentType(), pInner2, _runtimeDBsSupplierInner3Key, _runtimeDBsSupplierInner3Val);
                    };
                consumerInner1.consume(_runtimeDBsType, pInner1, _runtimeDBsSupplierInner2);
            };
        private java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> _runtimeDBsSupplier = 
            (p, consumer) ->         
                _runtimeDBsSupplierInner1.accept(p.getRuntimeDBs(), consumer);

        /**
         * Same name lookup as getFieldConsumer; an unknown name throws NullPointerException for
         * the same reason.
         */
        @Override
        public java.util.Optional<java.util.function.BiConsumer<Settings, com.jalnerex.alfa.runtime.DataConsumer> > getFieldSupplier(String fieldName)
        {
            return _fieldsMeta_.get(fieldName).getSupplier();
        }
        // End - Value Suppliers

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta namespaceMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_namespaceSupplier), 
                        java.util.Optional.of(_namespaceConsumer), 
                        java.util.Optional.of(_namespaceSupplierInner1), 
                        java.util.Optional.of(_namespaceConsumerInner1), _namespaceType, "Namespace", java.util.Optional.empty());

        /**
         * Like every FieldMeta here, it bundles the outer supplier and consumer, then the inner
         * ones, then the data type and the field name. Each must be declared below the lambdas and
         * type it references so that those fields are already initialized.
         */
        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta skipUnknownFieldsMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_skipUnknownFieldsSupplier), 
                        java.util.Optional.of(_skipUnknownFieldsConsumer), 
                        java.util.Optional.of(_skipUnknownFieldsSupplierInner1), 
                        java.util.Optional.of(_skipUnknownFieldsConsumerInner1), _skipUnknownFieldsType, "SkipUnknownFields", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta useCachedClassesMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_useCachedClassesSupplier), 
                        java.util.Optional.of(_useCachedClassesConsumer), 
                        java.util.Optional.of(_useCachedClassesSupplierInner1), 
                        java.util.Optional.of(_useCachedClassesConsumerInner1), _useCachedClassesType, "UseCachedClasses", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta skipAssertAllMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_skipAssertAllSupplier), 
                        java.util.Optional.of(_skipAssertAllConsumer), 
                        java.util.Optional.of(_skipAssertAllSupplierInner1), 
                        java.util.Optional.of(_skipAssertAllConsumerInner1), _skipAssertAllType, "SkipAssertAll", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta excludeAssertsMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_excludeAssertsSupplier), 
                        java.util.Optional.of(_excludeAssertsConsumer), 
                        java.util.Optional.of(_excludeAssertsSupplierInner1), 
                        java.util.Optional.of(_excludeAssertsConsumerInner1), _excludeAssertsType, "ExcludeAsserts", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta csvDelimiterMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_csvDelimiterSupplier), 
                        java.util.Optional.of(_csvDelimiterConsumer), 
                        java.util.Optional.of(_csvDelimiterSupplierInner1), 
                        java.util.Optional.of(_csvDelimiterConsumerInner1), _csvDelimiterType, "CsvDelimiter", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta csvHeaderRowsMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_csvHeaderRowsSupplier), 
                        java.util.Optional.of(_csvHeaderRowsConsumer), 
                        java.util.Optional.of(_csvHeaderRowsSupplierInner1), 
                        java.util.Optional.of(_csvHeaderRowsConsumerInner1), _csvHeaderRowsType, "CsvHeaderRows", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta dqStoreDBMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_dqStoreDBSupplier), 
                        java.util.Optional.of(_dqStoreDBConsumer), 
                        java.util.Optional.of(_dqStoreDBSupplierInner1), 
                        java.util.Optional.of(_dqStoreDBConsumerInner1), _dqStoreDBType, "DqStoreDB", java.util.Optional.empty());

        @SuppressWarnings("unchecked")
        public com.jalnerex.alfa.runtime.FieldMeta runtimeDBsMeta =                  
            new com.jalnerex.alfa.runtime.FieldMeta(
                        java.util.Optional.of(_runtimeDBsSupplier), 
                        java.util.Optional.of(_runtimeDBsConsumer), 
                        java.util.Optional.of(_runtimeDBsSupplierInner1), 
                        java.util.Optional.of(_runtimeDBsConsumerInner1), _runtimeDBsType, "RuntimeDBs", java.util.Optional.empty());

        /**
         * No asserts are defined for this type, so the map is empty and read-only.
         */
        protected java.util.Map<String, Assert> _asserts_ = java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert> () {
            });

        /**
         * Keyed by the same names used by get, modify and the field id constants. LinkedHashMap
         * keeps insertion order, so iteration follows id order 0 to 8. Wrapped read-only after
         * filling.
         */
        protected java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<Settings> > _fieldsMeta_ = 
            java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<Settings> >(){ {
                put("Namespace", namespaceMeta);
                put("SkipUnknownFields", skipUnknownFieldsMeta);
                put("UseCachedClasses", useCachedClassesMeta);
                put("SkipAssertAll", skipAssertAllMeta);
                put("ExcludeAsserts", excludeAssertsMeta);
                put("CsvDelimiter", csvDelimiterMeta);
                put("CsvHeaderRows", csvHeaderRowsMeta);
                put("DqStoreDB", dqStoreDBMeta);
                put("RuntimeDBs", runtimeDBsMeta);
            }});

        @Override
        public boolean hasBuilder() 
        {
            // Always true: builder() and builder(cc) below return working builders.
            return true;
        }

        @Override
        public boolean convertableToBuilder()
        {
            return true;
        }

        /**
         * Always uses the shared BuilderConfig instance through the no-arg constructor.
         */
        @Override
        public SettingsBuilder builder()
        {
            return new _SettingsBuilderImpl();
        }

        /**
         * Unlike Settings.builder(bc), this always builds the default builder implementation and
         * does not consult the config's custom factory.
         */
        @Override
        public SettingsBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cc)
        {
            return new _SettingsBuilderImpl(cc);
        }

        @Override
        public UdtDataType getUdtDataType()
        {
            return _asUdtType_;
        }

        @Override
        public java.util.Map<String, Assert> getAsserts()
        {
            return _asserts_;
        }

        /**
         * Returns the shared read-only map itself, not a copy, so callers see every field in id
         * order.
         */
        @Override
        public java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<Settings> > getAllFieldsMeta()
        {
            return _fieldsMeta_;
        }

        /**
         * Empty: the type has no key, which matches get$key().
         */
        @Override
        public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel()
        {
            return java.util.Optional.empty();
        }

        /**
         * False: every field type is a scalar, an Optional, a map or a named record.
         */
        @Override
        public boolean hasAbstractTypeFieldsInClosure()
        {
            return false;
        }

        /**
         * Empty set: no descendant types are listed for this record.
         */
        @Override
        public java.util.Set<String> getImmediateDescendants()
        {
            return java.util.Collections.emptySet();
        }

        @Override
        public java.util.Optional<java.util.Map<String, Expression> > getAnnotations()
        {
            return java.util.Optional.empty();
        }

        /**
         * Returns a new empty set on every call, so changes a caller makes to it affect nothing
         * else.
         */
        @Override
        public java.util.Set<ModifierType>  getModifiers()
        {
            return new java.util.HashSet<ModifierType>(){
                };
        }

        /**
         * Returns the same fixed string literal on every call.
         */
        @Override
        public String getChecksum()
        {
            return "af38f13d:3df8cdc1";
        }

    }

}
