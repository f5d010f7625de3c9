/*
 * Holds the 24 fields of a block as public mutable fields, shared by the builder and the concrete
 * value that extend it. Values come in through the all-fields constructor or direct assignment.
 * They go out through the getters, get(fieldName) keyed by Block$BlockDescriptor field names,
 * toString, equals and hashCode. Six optional message and argument-list slots, numbered 0 to 5,
 * sit beside plain fields such as type, category, colour, tooltip and helpUrl. Only the argument
 * lists are checked by validate.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.Key;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Holds the state and accessors shared by the builder and the built value.
 */
public abstract class Block$_Block__Base__ {

    /**
     * _type and _category are plain Strings, not Optional, so their absence shows only as null.
     */
    public String _type;
    public String _category;
    /**
     * Slots 0 to 5 each hold an optional message and an optional argument list. Each Optional is
     * set on its own, and no code here checks that a message and its list appear together.
     */
    public Optional<String> _message0;
    public Optional<List<BlockBodyArg>> _args0;
    public Optional<String> _message1;
    public Optional<List<BlockBodyArg>> _args1;
    public Optional<String> _message2;
    public Optional<List<BlockBodyArg>> _args2;
    public Optional<String> _message3;
    public Optional<List<BlockBodyArg>> _args3;
    public Optional<String> _message4;
    public Optional<List<BlockBodyArg>> _args4;
    public Optional<String> _message5;
    public Optional<List<BlockBodyArg>> _args5;
    /**
     * A primitive int, so it is never absent: an unset value reads as 0, and get returns it boxed
     * as an Integer.
     */
    public int _colour;
    public String _tooltip;
    public String _helpUrl;
    public Optional<String> _previousStatement;
    public Optional<String> _nextStatement;
    /**
     * The only Boolean field; wrapped in Optional, it can be absent, true or false.
     */
    public Optional<Boolean> _inputsInline;
    public Optional<String> _output;
    public Optional<String> _style;
    public Optional<String> _mutator;
    /**
     * An optional list of Strings, unlike the argsN lists, whose BlockBodyArg elements validate
     * recurses into.
     */
    public Optional<List<String>> _extensions;

    /**
     * Leaves every reference field null and _colour at 0 until something assigns them.
     */
    public Block$_Block__Base__() {
    }

    public Block$_Block__Base__(String type, String category, Optional<String> message0, Optional<List<BlockBodyArg>> args0, Optional<String> message1, Optional<List<BlockBodyArg>> args1, Optional<String> message2, Optional<List<BlockBodyArg>> args2, Optional<String> message3, Optional<List<BlockBodyArg>> args3, Optional<String> message4, Optional<List<BlockBodyArg>> args4, Optional<String> message5, Optional<List<BlockBodyArg>> args5, int colour, String tooltip, String helpUrl, Optional<String> previousStatement, Optional<String> nextStatement, Optional<Boolean> inputsInline, Optional<String> output, Optional<String> style, Optional<String> mutator, Optional<List<String>> extensions) {
        // Stores each argument reference as given and copies no list, so later changes to a passed
        // list show through the getters.
        _type = type;
        _category = category;
        _message0 = message0;
        _args0 = args0;
        _message1 = message1;
        _args1 = args1;
        _message2 = message2;
        _args2 = args2;
        _message3 = message3;
        _args3 = args3;
        _message4 = message4;
        _args4 = args4;
        _message5 = message5;
        _args5 = args5;
        _colour = colour;
        _tooltip = tooltip;
        _helpUrl = helpUrl;
        _previousStatement = previousStatement;
        _nextStatement = nextStatement;
        _inputsInline = inputsInline;
        _output = output;
        _style = style;
        _mutator = mutator;
        _extensions = extensions;
    }

    /**
     * Getters return the stored references themselves, with no copy or unwrapping.
     */
    public String getType() {
        return _type;
    }

    public String getCategory() {
        return _category;
    }

    public Optional<String> getMessage0() {
        return _message0;
    }

    public Optional<List<BlockBodyArg>> getArgs0() {
        return _args0;
    }

    public Optional<String> getMessage1() {
        return _message1;
    }

    public Optional<List<BlockBodyArg>> getArgs1() {
        return _args1;
    }

    public Optional<String> getMessage2() {
        return _message2;
    }

    public Optional<List<BlockBodyArg>> getArgs2() {
        return _args2;
    }

    public Optional<String> getMessage3() {
        return _message3;
    }

    public Optional<List<BlockBodyArg>> getArgs3() {
        return _args3;
    }

    public Optional<String> getMessage4() {
        return _message4;
    }

    public Optional<List<BlockBodyArg>> getArgs4() {
        return _args4;
    }

    public Optional<String> getMessage5() {
        return _message5;
    }

    public Optional<List<BlockBodyArg>> getArgs5() {
        return _args5;
    }

    public int getColour() {
        return _colour;
    }

    public String getTooltip() {
        return _tooltip;
    }

    public String getHelpUrl() {
        return _helpUrl;
    }

    public Optional<String> getPreviousStatement() {
        return _previousStatement;
    }

    public Optional<String> getNextStatement() {
        return _nextStatement;
    }

    public Optional<Boolean> getInputsInline() {
        return _inputsInline;
    }

    public Optional<String> getOutput() {
        return _output;
    }

    public Optional<String> getStyle() {
        return _style;
    }

    public Optional<String> getMutator() {
        return _mutator;
    }

    public Optional<List<String>> getExtensions() {
        return _extensions;
    }

    @Override
    public int hashCode() {
        // Hashes the same 24 fields that equals compares, with _colour boxed, so equal values get
        // equal hash codes.
        return Objects.hash(_type, _category, _message0, _args0, _message1, _args1, _message2, _args2, _message3, _args3, _message4, _args4, _message5, _args5, _colour, _tooltip, _helpUrl, _previousStatement, _nextStatement, _inputsInline, _output, _style, _mutator, _extensions);
    }

    @Override
    public String toString() {
        // The name array and the value array are matched by position, so adding or reordering a
        // field means changing both in the same way.
        return Utils.udtToString(Block$BlockDescriptor.TYPE_NAME, new String[] { Block$BlockDescriptor.FIELD_TYPE, Block$BlockDescriptor.FIELD_CATEGORY, Block$BlockDescriptor.FIELD_MESSAGE0, Block$BlockDescriptor.FIELD_ARGS0, Block$BlockDescriptor.FIELD_MESSAGE1, Block$BlockDescriptor.FIELD_ARGS1, Block$BlockDescriptor.FIELD_MESSAGE2, Block$BlockDescriptor.FIELD_ARGS2, Block$BlockDescriptor.FIELD_MESSAGE3, Block$BlockDescriptor.FIELD_ARGS3, Block$BlockDescriptor.FIELD_MESSAGE4, Block$BlockDescriptor.FIELD_ARGS4, Block$BlockDescriptor.FIELD_MESSAGE5, Block$BlockDescriptor.FIELD_ARGS5, Block$BlockDescriptor.FIELD_COLOUR, Block$BlockDescriptor.FIELD_TOOLTIP, Block$BlockDescriptor.FIELD_HELPURL, Block$BlockDescriptor.FIELD_PREVIOUSSTATEMENT, Block$BlockDescriptor.FIELD_NEXTSTATEMENT, Block$BlockDescriptor.FIELD_INPUTSINLINE, Block$BlockDescriptor.FIELD_OUTPUT, Block$BlockDescriptor.FIELD_STYLE, Block$BlockDescriptor.FIELD_MUTATOR, Block$BlockDescriptor.FIELD_EXTENSIONS }, new Object[] { _type, _category, _message0, _args0, _message1, _args1, _message2, _args2, _message3, _args3, _message4, _args4, _message5, _args5, _colour, _tooltip, _helpUrl, _previousStatement, _nextStatement, _inputsInline, _output, _style, _mutator, _extensions });
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only built values compare equal; a builder never equals a value.
        if (!(this instanceof Block$_BlockConcrete) || !(o instanceof Block$_BlockConcrete)) return false;
        Block$_BlockConcrete rhs = (Block$_BlockConcrete) o;
        // Optional and List fields compare by content through Objects.equals, which also treats
        // two nulls as equal; _colour is compared with ==.
        return Objects.equals(_type, rhs._type) && Objects.equals(_category, rhs._category) && Objects.equals(_message0, rhs._message0) && Objects.equals(_args0, rhs._args0) && Objects.equals(_message1, rhs._message1) && Objects.equals(_args1, rhs._args1) && Objects.equals(_message2, rhs._message2) && Objects.equals(_args2, rhs._args2) && Objects.equals(_message3, rhs._message3) && Objects.equals(_args3, rhs._args3) && Objects.equals(_message4, rhs._message4) && Objects.equals(_args4, rhs._args4) && Objects.equals(_message5, rhs._message5) && Objects.equals(_args5, rhs._args5) && _colour == rhs._colour && Objects.equals(_tooltip, rhs._tooltip) && Objects.equals(_helpUrl, rhs._helpUrl) && Objects.equals(_previousStatement, rhs._previousStatement) && Objects.equals(_nextStatement, rhs._nextStatement) && Objects.equals(_inputsInline, rhs._inputsInline) && Objects.equals(_output, rhs._output) && Objects.equals(_style, rhs._style) && Objects.equals(_mutator, rhs._mutator) && Objects.equals(_extensions, rhs._extensions);
    }

    /**
     * Does nothing, so a visitor passed here is never called, neither for the block nor for its
     * arguments.
     */
    public void traverse(Visitor v) {
    }

    public Optional<? extends Key> get$key() {
        return Optional.empty();
    }

    /**
     * Every instance, builder or value, reports the same Block$BlockDescriptor singleton.
     */
    public TypeDescriptor descriptor() {
        return Block$BlockDescriptor.INSTANCE;
    }

    public Object get(String fieldName) {
        // Case labels must be compile-time constants, so the FIELD_ names in Block$BlockDescriptor
        // are constant Strings. Each case returns the raw field, so Optional fields come back as
        // Optional, not unwrapped.
        switch (fieldName) {
            case Block$BlockDescriptor.FIELD_TYPE:
                return _type;
            case Block$BlockDescriptor.FIELD_CATEGORY:
                return _category;
            case Block$BlockDescriptor.FIELD_MESSAGE0:
                return _message0;
            case Block$BlockDescriptor.FIELD_ARGS0:
                return _args0;
            case Block$BlockDescriptor.FIELD_MESSAGE1:
                return _message1;
            case Block$BlockDescriptor.FIELD_ARGS1:
                return _args1;
            case Block$BlockDescriptor.FIELD_MESSAGE2:
                return _message2;
            case Block$BlockDescriptor.FIELD_ARGS2:
                return _args2;
            case Block$BlockDescriptor.FIELD_MESSAGE3:
                return _message3;
            case Block$BlockDescriptor.FIELD_ARGS3:
                return _args3;
            case Block$BlockDescriptor.FIELD_MESSAGE4:
                return _message4;
            case Block$BlockDescriptor.FIELD_ARGS4:
                return _args4;
            case Block$BlockDescriptor.FIELD_MESSAGE5:
                return _message5;
            case Block$BlockDescriptor.FIELD_ARGS5:
                return _args5;
            case Block$BlockDescriptor.FIELD_COLOUR:
                return _colour;
            case Block$BlockDescriptor.FIELD_TOOLTIP:
                return _tooltip;
            case Block$BlockDescriptor.FIELD_HELPURL:
                return _helpUrl;
            case Block$BlockDescriptor.FIELD_PREVIOUSSTATEMENT:
                return _previousStatement;
            case Block$BlockDescriptor.FIELD_NEXTSTATEMENT:
                return _nextStatement;
            case Block$BlockDescriptor.FIELD_INPUTSINLINE:
                return _inputsInline;
            case Block$BlockDescriptor.FIELD_OUTPUT:
                return _output;
            case Block$BlockDescriptor.FIELD_STYLE:
                return _style;
            case Block$BlockDescriptor.FIELD_MUTATOR:
                return _mutator;
            case Block$BlockDescriptor.FIELD_EXTENSIONS:
                return _extensions;
            default:
                // Any name outside the 24 constants throws, with the name in the message.
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    public void validate(IBuilderConfig cfg) {
        // Validates every element of each present argument list, args0 first through args5, each
        // list in order. An absent list is skipped, and messages and the other fields are not
        // checked here.
        if (getArgs0().isPresent()) getArgs0().get().forEach(e -> e.validate(cfg));
        if (getArgs1().isPresent()) getArgs1().get().forEach(e -> e.validate(cfg));
        if (getArgs2().isPresent()) getArgs2().get().forEach(e -> e.validate(cfg));
        if (getArgs3().isPresent()) getArgs3().get().forEach(e -> e.validate(cfg));
        if (getArgs4().isPresent()) getArgs4().get().forEach(e -> e.validate(cfg));
        if (getArgs5().isPresent()) getArgs5().get().forEach(e -> e.validate(cfg));
    }
}
