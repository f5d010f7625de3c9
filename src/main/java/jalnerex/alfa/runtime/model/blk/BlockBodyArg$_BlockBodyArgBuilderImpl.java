package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Builder implementation to create a BlockBodyArg  objects.
 * Ensure all mandatory fields (without Option) are set before calling build().
 */
final public class BlockBodyArg$_BlockBodyArgBuilderImpl extends BlockBodyArg$_BlockBodyArg__Base__ implements BlockBodyArg.BlockBodyArgBuilder {
    /**
     * All builds read this config: it picks the custom factory and decides whether build()
     * validates.
     */
    private final com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
    /**
     * One bit per field in declaration order, type=0 through options=5; a set bit means the field
     * has not been assigned yet.
     */
    private java.util.BitSet __missingFields;

    BlockBodyArg$_BlockBodyArgBuilderImpl() {
        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    BlockBodyArg$_BlockBodyArgBuilderImpl(com.jalnerex.alfa.runtime.IBuilderConfig config) {
        super();
        this.__builderConfig = config;
        // Every bit starts set so build() can detect mandatory fields that were never given.
        this.__missingFields = new java.util.BitSet(6);
        __missingFields.set(0,6);
        // Optional fields default to empty, which also clears their bits, so only type (0) and
        // name (1) stay missing until set.
        setCheck( Optional.empty() );
        setText( Optional.empty() );
        setSpellcheck( Optional.empty() );
        setOptions( Optional.empty() );
    }

    /**
    * The associated builder config used to construct this builder    */

    protected com.jalnerex.alfa.runtime.IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    /**
    * The type associated with this builder.
    */

    @Override
    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return BlockBodyArg.BlockBodyArgDescriptor.INSTANCE;
    }

    /**
    * Set type
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setType(ArgType v) {
        AlfaUtils.notNull("Type", v);
        this._type = v;
        clearMissingFlag((short)0);
        return this;
    }

    /**
    * Set name
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setName(String v) {
        AlfaUtils.notNull("Name", v);
        this._name = v;
        clearMissingFlag((short)1);
        return this;
    }

    /**
    * Set check
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setCheck(Optional<CheckType> v) {
        AlfaUtils.notNull("Check", v);
        this._check = v;
        clearMissingFlag((short)2);
        return this;
    }

    /**
    * Set check
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setCheck(CheckType v) {
        // A null argument becomes Optional.empty() rather than being rejected, unlike the Optional
        // overload.
        this._check = Optional.ofNullable(v);
        clearMissingFlag((short)2);
        return this;
    }

    /**
    * Set text
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setText(Optional<String> v) {
        AlfaUtils.notNull("Text", v);
        this._text = v;
        clearMissingFlag((short)3);
        return this;
    }

    /**
    * Set text
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setText(String v) {
        this._text = Optional.ofNullable(v);
        clearMissingFlag((short)3);
        return this;
    }

    /**
    * Set spellcheck
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setSpellcheck(Optional<Boolean> v) {
        AlfaUtils.notNull("Spellcheck", v);
        this._spellcheck = v;
        clearMissingFlag((short)4);
        return this;
    }

    /**
    * Set spellcheck
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setSpellcheck(boolean v) {
        // The boolean is boxed, so this always yields a present Optional.
        this._spellcheck = Optional.ofNullable(v);
        clearMissingFlag((short)4);
        return this;
    }

    /**
    * Set options
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setOptions(Optional<List<List<String>>> v) {
        AlfaUtils.notNull("Options", v);
        this._options = v;
        clearMissingFlag((short)5);
        return this;
    }

    /**
    * Set options
    */

    @Override
    public BlockBodyArg.BlockBodyArgBuilder setOptions(List<List<String>> v) {
        this._options = Optional.ofNullable(v);
        clearMissingFlag((short)5);
        return this;
    }

    /**
    * Generic field modifier.
    * Attempt to modify a named field. Checks are done to ensure 
    * the named field exists and the correct values are being passed.
    * Those using the type or UDT builders are recommended to use
    * the typed setter.
    */
    public void modify(String fieldName, Object value) {
        // Values are cast to the Optional forms, so check, text, spellcheck and options must be
        // passed wrapped in Optional; a bare value fails with ClassCastException.
        switch (fieldName) {
            case "type": {
                setType((ArgType) value);
                break;
            }
            case "name": {
                setName((String) value);
                break;
            }
            case "check": {
                setCheck((Optional<CheckType>) value);
                break;
            }
            case "text": {
                setText((Optional<String>) value);
                break;
            }
            case "spellcheck": {
                setSpellcheck((Optional<Boolean>) value);
                break;
            }
            case "options": {
                setOptions((Optional<List<List<String>>>) value);
                break;
            }
            default: throw new AlfaRuntimeException(ConstraintType.UnknownField,"Attempt to set unknown field " + fieldName);
        }
    }


    /**
    * Create the immutable Alfa object.
    * Mandatory fields are checked for null values.
    * Any validations on the parameters are checked based
    * on the builder config passed to the builder constructor.
    */

    @Override
    public BlockBodyArg build() {
        // The 6 must match the BitSet size; this fails while bit 0 or 1 is still set, for example
        // when setName was never called.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 6, BlockBodyArg.BlockBodyArgDescriptor.INSTANCE);
        BlockBodyArg res;


        // A configured custom factory takes over construction, and its result is cast to
        // BlockBodyArg.
        if(builderConfig().getCustomBuilderFactory().isPresent())
            res = (BlockBodyArg) builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _type, _name, _check, _text, _spellcheck, _options);
        else

        res = new BlockBodyArg$_BlockBodyArgConcrete(_type, _name, _check, _text, _spellcheck, _options);

        // Validation runs on the built object, so it also covers objects made by a custom factory.
        if (builderConfig().shouldValidateOnBuild()) {
            res.validate(builderConfig());
        }

        return res;
    }

    /**
     * Fields can be set more than once; clearing an already clear bit has no effect.
     */
    private void clearMissingFlag(short ordinal) {
        __missingFields.clear(ordinal);
    }

    /**
    * Generates a string representation of this type. 
    */

    @Override
    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.blk.BlockBodyArg", new String[]{"type",
        "name",
        "check",
        "text",
        "spellcheck",
        "options"}, new Object[]{_type,
        _name,
        _check,
        _text,
        _spellcheck,
        _options});

    }

}
