/*
 * Holds the six fields of a BlockBodyArg and the read-side behavior shared by the builder and the
 * built object, both of which extend this class. The builder fills the fields one setter at a
 * time, while the concrete class receives them all at once through the six-argument constructor.
 * Equality, hashing, field lookup by name, toString and validation all read the same six fields,
 * so an added field has to be added to each of them and to the builder's setters, modify, build
 * and toString.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;

import java.util.List;
import java.util.Optional;

/**
 * BlockBodyArg
 */


abstract public class BlockBodyArg$_BlockBodyArg__Base__ {
        /**
         * Public and non-final so the builder subclass can assign them directly from its setters;
         * type and name are plain values, and the other four are wrapped in Optional, which the
         * builder defaults to empty.
         */
        public ArgType _type;
        public String _name;
        public Optional<CheckType> _check;
        public Optional<String> _text;
        public Optional<Boolean> _spellcheck;
        public Optional<List<List<String>>> _options;

        public BlockBodyArg$_BlockBodyArg__Base__() {
        }

        /**
         * Stores the arguments as given with no checks of its own; the builder's setters and its
         * mandatory-field check run before build reaches this through the concrete constructor.
         */
        public BlockBodyArg$_BlockBodyArg__Base__(
            ArgType type,
            String name,
            Optional<CheckType> check,
            Optional<String> text,
            Optional<Boolean> spellcheck,
            Optional<List<List<String>>> options) {
            this._type = type;
            this._name = name;
            this._check = check;
            this._text = text;
            this._spellcheck = spellcheck;
            this._options = options;
        }

    /**
    * Mandatory field. Use type to describe if the argument is a `java.lang.String`, `float` etc
    */
    public ArgType getType(){
        return this._type;
    }

    /**
    * Mandatory field. The name of the argument.
    */
    public String getName(){
        return this._name;
    }

    public Optional<CheckType> getCheck(){
        return this._check;
    }

    /**
    * Helper text or description for the argument.
    */
    public Optional<String> getText(){
        return this._text;
    }

    /**
    * Whether the text should be spellchecked.
    */
    public Optional<Boolean> getSpellcheck(){
        return this._spellcheck;
    }

    /**
    * Alternate option spellings, given as a list of lists.
    */
    public Optional<List<List<String>>> getOptions(){
        return this._options;
    }

    /**
     * Hashes the same six fields that equals compares, so two equal objects give the same hash.
     */
    public int hashCode() {
        return java.util.Objects.hash(this._type, this._name, this._check, this._text, this._spellcheck, this._options);
    }

    public String toString() {
        return com.jalnerex.alfa.runtime.utils.Utils.udtToString("jalnerex.alfa.runtime.model.blk.BlockBodyArg", new String[]{"type", "name", "check", "text", "spellcheck", "options"}, new Object[]{this._type, this._name, this._check, this._text, this._spellcheck, this._options});
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;

        // Only concrete instances can be equal; a builder, though it holds the same fields, equals
        // nothing but itself through the identity check above.
        if (this instanceof BlockBodyArg$_BlockBodyArgConcrete == false || other instanceof BlockBodyArg$_BlockBodyArgConcrete == false)
            return false;

        var that = (BlockBodyArg$_BlockBodyArgConcrete) other;

        // Optional fields compare by their contents, so two empty Optionals match, and options
        // compares its nested lists through List equality.
        return java.util.Objects.equals(this._type, that._type) && java.util.Objects.equals(this._name, that._name) && java.util.Objects.equals(this._check,
        that._check) && java.util.Objects.equals(this._text, that._text) && java.util.Objects.equals(this._spellcheck,
        that._spellcheck) && java.util.Objects.equals(this._options, that._options);
    }


    /**
     * Does nothing with the visitor, so traversal never descends into type or check.
     */
    public void traverse(com.jalnerex.alfa.runtime.Visitor visitor) {
    }
 
    /**
     * BlockBodyArg has no key, so this is always empty.
     */
    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    /**
    * The type associated with this instance.
    */

    public com.jalnerex.alfa.runtime.TypeDescriptor descriptor() {
        return BlockBodyArg.BlockBodyArgDescriptor.INSTANCE;
        
    }

    /**
     * Returns each field as stored, so the four optional fields come back wrapped in Optional, the
     * same form the builder's modify expects for those names.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "type": {
                return _type;
            }
            case "name": {
                return _name;
            }
            case "check": {
                return _check;
            }
            case "text": {
                return _text;
            }
            case "spellcheck": {
                return _spellcheck;
            }
            case "options": {
                return _options;
            }
            // Unlike the builder's modify, this throw passes no ConstraintType.
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }


    /**
     * Checks only nested values: type always, check only when present; name, text, spellcheck and
     * options get no checks here, and build calls this only when the config asks to validate on
     * build.
     */
    public void validate(IBuilderConfig builderConfig) {
        getType().validate(builderConfig);

        if( getCheck().isPresent() )
               getCheck().get().validate(builderConfig);
    }
    
}
