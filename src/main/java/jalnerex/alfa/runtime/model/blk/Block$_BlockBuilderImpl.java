/*
 * Mutable builder that gathers the 24 Block values into fields inherited from Block$_Block__Base__
 * and uses a BitSet to track which of them have not been assigned. Each setter writes its field
 * and clears the bit at that field's index (0 to 23, in declaration order). The constructor first
 * sets all 24 bits, then fills the 19 Optional fields with Optional.empty(), so only type,
 * category, colour, tooltip and helpUrl (bits 0, 1, 14, 15, 16) stay outstanding. modify() routes
 * a field name to the matching setter. build() checks the bits, creates the Block through a custom
 * factory or Block$_BlockConcrete, and validates it if the config asks.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.List;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Block$_BlockBuilderImpl extends Block$_Block__Base__ implements Block$BlockBuilder {
  /**
   * Fixed at construction; build() consults it for the custom factory and for whether to validate.
   */
  private final IBuilderConfig __builderConfig;
  /**
   * Bit i set means field i has not been assigned since construction; the indexes match the order
   * of the names in toString and of the arguments passed in build().
   */
  private BitSet __missingFields;

  /**
   * Package-private, so outside callers reach it through Block.builder(), which gives it the
   * shared BuilderConfig.getInstance() configuration.
   */
  Block$_BlockBuilderImpl() {
    this(BuilderConfig.getInstance());
  }

  Block$_BlockBuilderImpl(IBuilderConfig builderConfig) {
    __builderConfig = builderConfig;

    // All 24 bits start set, so every field counts as missing until its setter runs.
    __missingFields = new BitSet(24);
    __missingFields.set(0, 24);
    // Defaulting the Optional fields to empty clears their bits and leaves them holding an empty
    // Optional rather than null, so only the five plain fields remain outstanding when build()
    // checks the bits.
    setMessage0(Optional.empty());
    setArgs0(Optional.empty());
    setMessage1(Optional.empty());
    setArgs1(Optional.empty());
    setMessage2(Optional.empty());
    setArgs2(Optional.empty());
    setMessage3(Optional.empty());
    setArgs3(Optional.empty());
    setMessage4(Optional.empty());
    setArgs4(Optional.empty());
    setMessage5(Optional.empty());
    setArgs5(Optional.empty());
    setPreviousStatement(Optional.empty());
    setNextStatement(Optional.empty());
    setInputsInline(Optional.empty());
    setOutput(Optional.empty());
    setStyle(Optional.empty());
    setMutator(Optional.empty());
    setExtensions(Optional.empty());
  }

  protected IBuilderConfig builderConfig() {
    return __builderConfig;
  }

  @Override
  public TypeDescriptor descriptor() {
    // Returns the shared descriptor singleton, the same one build() passes to the mandatory-field
    // check and to the custom factory.
    return Block$BlockDescriptor.INSTANCE;
  }

  @Override
  public Block$BlockBuilder setType(String value) {
    // The check runs before the field is written and its bit cleared, so if it rejects the value
    // the builder keeps its previous state.
    AlfaUtils.notNull("Type", value);
    _type = value;
    // Clearing bit 0 records that type was supplied; build() hands these bits, not the field
    // values, to Utils.assertMandatoryFieldsSet.
    clearMissingFlag((short)0);
    return this;
  }

  @Override
  public Block$BlockBuilder setCategory(String value) {
    AlfaUtils.notNull("Category", value);
    _category = value;
    clearMissingFlag((short)1);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage0(Optional<String> value) {
    AlfaUtils.notNull("Message0", value);
    _message0 = value;
    clearMissingFlag((short)2);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage0(String value) {
    _message0 = Optional.ofNullable(value);
    clearMissingFlag((short)2);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs0(Optional<List<BlockBodyArg>> value) {
    AlfaUtils.notNull("Args0", value);
    _args0 = value;
    clearMissingFlag((short)3);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs0(List<BlockBodyArg> value) {
    _args0 = Optional.ofNullable(value);
    clearMissingFlag((short)3);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage1(Optional<String> value) {
    AlfaUtils.notNull("Message1", value);
    _message1 = value;
    clearMissingFlag((short)4);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage1(String value) {
    _message1 = Optional.ofNullable(value);
    clearMissingFlag((short)4);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs1(Optional<List<BlockBodyArg>> value) {
    AlfaUtils.notNull("Args1", value);
    _args1 = value;
    clearMissingFlag((short)5);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs1(List<BlockBodyArg> value) {
    _args1 = Optional.ofNullable(value);
    clearMissingFlag((short)5);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage2(Optional<String> value) {
    AlfaUtils.notNull("Message2", value);
    _message2 = value;
    clearMissingFlag((short)6);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage2(String value) {
    _message2 = Optional.ofNullable(value);
    clearMissingFlag((short)6);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs2(Optional<List<BlockBodyArg>> value) {
    AlfaUtils.notNull("Args2", value);
    _args2 = value;
    clearMissingFlag((short)7);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs2(List<BlockBodyArg> value) {
    _args2 = Optional.ofNullable(value);
    clearMissingFlag((short)7);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage3(Optional<String> value) {
    AlfaUtils.notNull("Message3", value);
    _message3 = value;
    clearMissingFlag((short)8);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage3(String value) {
    _message3 = Optional.ofNullable(value);
    clearMissingFlag((short)8);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs3(Optional<List<BlockBodyArg>> value) {
    AlfaUtils.notNull("Args3", value);
    _args3 = value;
    clearMissingFlag((short)9);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs3(List<BlockBodyArg> value) {
    _args3 = Optional.ofNullable(value);
    clearMissingFlag((short)9);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage4(Optional<String> value) {
    AlfaUtils.notNull("Message4", value);
    _message4 = value;
    clearMissingFlag((short)10);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage4(String value) {
    _message4 = Optional.ofNullable(value);
    clearMissingFlag((short)10);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs4(Optional<List<BlockBodyArg>> value) {
    AlfaUtils.notNull("Args4", value);
    _args4 = value;
    clearMissingFlag((short)11);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs4(List<BlockBodyArg> value) {
    _args4 = Optional.ofNullable(value);
    clearMissingFlag((short)11);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage5(Optional<String> value) {
    AlfaUtils.notNull("Message5", value);
    _message5 = value;
    clearMissingFlag((short)12);
    return this;
  }

  @Override
  public Block$BlockBuilder setMessage5(String value) {
    _message5 = Optional.ofNullable(value);
    clearMissingFlag((short)12);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs5(Optional<List<BlockBodyArg>> value) {
    AlfaUtils.notNull("Args5", value);
    _args5 = value;
    clearMissingFlag((short)13);
    return this;
  }

  @Override
  public Block$BlockBuilder setArgs5(List<BlockBodyArg> value) {
    _args5 = Optional.ofNullable(value);
    clearMissingFlag((short)13);
    return this;
  }

  @Override
  public Block$BlockBuilder setColour(int value) {
    // The int is boxed for this check, so it cannot be null. Because 0 is an ordinary int value,
    // bit 14 alone shows whether a colour was given.
    AlfaUtils.notNull("Colour", value);
    _colour = value;
    clearMissingFlag((short)14);
    return this;
  }

  @Override
  public Block$BlockBuilder setTooltip(String value) {
    AlfaUtils.notNull("Tooltip", value);
    _tooltip = value;
    clearMissingFlag((short)15);
    return this;
  }

  @Override
  public Block$BlockBuilder setHelpUrl(String value) {
    AlfaUtils.notNull("HelpUrl", value);
    _helpUrl = value;
    clearMissingFlag((short)16);
    return this;
  }

  @Override
  public Block$BlockBuilder setPreviousStatement(Optional<String> value) {
    AlfaUtils.notNull("PreviousStatement", value);
    _previousStatement = value;
    clearMissingFlag((short)17);
    return this;
  }

  @Override
  public Block$BlockBuilder setPreviousStatement(String value) {
    _previousStatement = Optional.ofNullable(value);
    clearMissingFlag((short)17);
    return this;
  }

  @Override
  public Block$BlockBuilder setNextStatement(Optional<String> value) {
    AlfaUtils.notNull("NextStatement", value);
    _nextStatement = value;
    clearMissingFlag((short)18);
    return this;
  }

  @Override
  public Block$BlockBuilder setNextStatement(String value) {
    _nextStatement = Optional.ofNullable(value);
    clearMissingFlag((short)18);
    return this;
  }

  @Override
  public Block$BlockBuilder setInputsInline(Optional<Boolean> value) {
    AlfaUtils.notNull("InputsInline", value);
    _inputsInline = value;
    clearMissingFlag((short)19);
    return this;
  }

  @Override
  public Block$BlockBuilder setInputsInline(boolean value) {
    // Boxing a primitive boolean never yields null, so this always stores a present Optional; only
    // setInputsInline(Optional.empty()) makes the field empty again.
    _inputsInline = Optional.ofNullable(value);
    clearMissingFlag((short)19);
    return this;
  }

  @Override
  public Block$BlockBuilder setOutput(Optional<String> value) {
    AlfaUtils.notNull("Output", value);
    _output = value;
    clearMissingFlag((short)20);
    return this;
  }

  @Override
  public Block$BlockBuilder setOutput(String value) {
    _output = Optional.ofNullable(value);
    clearMissingFlag((short)20);
    return this;
  }

  @Override
  public Block$BlockBuilder setStyle(Optional<String> value) {
    AlfaUtils.notNull("Style", value);
    _style = value;
    clearMissingFlag((short)21);
    return this;
  }

  @Override
  public Block$BlockBuilder setStyle(String value) {
    _style = Optional.ofNullable(value);
    clearMissingFlag((short)21);
    return this;
  }

  @Override
  public Block$BlockBuilder setMutator(Optional<String> value) {
    AlfaUtils.notNull("Mutator", value);
    _mutator = value;
    clearMissingFlag((short)22);
    return this;
  }

  @Override
  public Block$BlockBuilder setMutator(String value) {
    _mutator = Optional.ofNullable(value);
    clearMissingFlag((short)22);
    return this;
  }

  @Override
  public Block$BlockBuilder setExtensions(Optional<List<String>> value) {
    AlfaUtils.notNull("Extensions", value);
    _extensions = value;
    clearMissingFlag((short)23);
    return this;
  }

  @Override
  public Block$BlockBuilder setExtensions(List<String> value) {
    _extensions = Optional.ofNullable(value);
    clearMissingFlag((short)23);
    return this;
  }

  @Override
  public void modify(String fieldName, Object value) {
    switch (fieldName) {
      case "type":
        setType((String) value);
        break;
      case "category":
        setCategory((String) value);
        break;
      case "message0":
        setMessage0((Optional<String>) value);
        break;
      case "args0":
        setArgs0((Optional<List<BlockBodyArg>>) value);
        break;
      case "message1":
        setMessage1((Optional<String>) value);
        break;
      case "args1":
        setArgs1((Optional<List<BlockBodyArg>>) value);
        break;
      case "message2":
        setMessage2((Optional<String>) value);
        break;
      case "args2":
        setArgs2((Optional<List<BlockBodyArg>>) value);
        break;
      case "message3":
        setMessage3((Optional<String>) value);
        break;
      case "args3":
        setArgs3((Optional<List<BlockBodyArg>>) value);
        break;
      case "message4":
        setMessage4((Optional<String>) value);
        break;
      case "args4":
        setArgs4((Optional<List<BlockBodyArg>>) value);
        break;
      case "message5":
        setMessage5((Optional<String>) value);
        break;
      case "args5":
        setArgs5((Optional<List<BlockBodyArg>>) value);
        break;
      case "colour":
        // The Integer is unboxed to int, so a null value throws NullPointerException before
        // setColour runs.
        setColour((Integer) value);
        break;
      case "tooltip":
        setTooltip((String) value);
        break;
      case "helpUrl":
        setHelpUrl((String) value);
        break;
      case "previousStatement":
        setPreviousStatement((Optional<String>) value);
        break;
      case "nextStatement":
        setNextStatement((Optional<String>) value);
        break;
      case "inputsInline":
        setInputsInline((Optional<Boolean>) value);
        break;
      case "output":
        setOutput((Optional<String>) value);
        break;
      case "style":
        setStyle((Optional<String>) value);
        break;
      case "mutator":
        setMutator((Optional<String>) value);
        break;
      case "extensions":
        setExtensions((Optional<List<String>>) value);
        break;

      // Names are compared with String.equals, so case matters: "Type" or "helpURL" lands here and
      // throws AlfaRuntimeException with ConstraintType.UnknownField.
      default:
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " +fieldName);
    }
  }

  @Override
  public Block build() {
    // build() resets neither the fields nor the bits, so the same builder can be adjusted and
    // built again; each call constructs from the values current at that moment.
    Block$BlockDescriptor descriptor = Block$BlockDescriptor.INSTANCE;
    // The check runs before any instance exists and receives the missing bits, their count of 24
    // and the descriptor. For example, a builder with only type set still has bits 1, 14, 15 and
    // 16 outstanding.
    Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 24, descriptor);
    Block instance;

    // When the config carries a custom factory, that factory receives the config, the descriptor
    // and all 24 values in declaration order, and its result is cast to Block. Any reordering of
    // fields must keep this argument list, the concrete constructor call and the bit indexes
    // aligned.
    if(builderConfig().getCustomBuilderFactory().isPresent()) {
      instance = (Block)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), descriptor(), _type,  _category,  _message0,  _args0,  _message1,  _args1,  _message2,  _args2,  _message3,  _args3,  _message4,  _args4,  _message5,  _args5,  _colour,  _tooltip,  _helpUrl,  _previousStatement,  _nextStatement,  _inputsInline,  _output,  _style,  _mutator,  _extensions);
    }
    else {
      instance = new Block$_BlockConcrete(_type,  _category,  _message0,  _args0,  _message1,  _args1,  _message2,  _args2,  _message3,  _args3,  _message4,  _args4,  _message5,  _args5,  _colour,  _tooltip,  _helpUrl,  _previousStatement,  _nextStatement,  _inputsInline,  _output,  _style,  _mutator,  _extensions);
    }

    // Validation is opt-in through the config and runs on the built instance, after either
    // construction path.
    if (builderConfig().shouldValidateOnBuild()) {
      instance.validate(builderConfig());
    }

    return instance;
  }

  /**
   * The short index widens to int for BitSet.clear. Clearing an already clear bit changes nothing,
   * so setting a field twice just overwrites its value.
   */
  private void clearMissingFlag(short arg) {
    __missingFields.clear(arg);
  }

  @Override
  public String toString() {
    // Prints the builder's current values, including the Optional.empty() defaults and whatever
    // the plain fields hold before being set. The name and value arrays are parallel and must stay
    // in the same order.
    return Utils.udtToString("jalnerex.alfa.runtime.model.blk.Block",
      new String[] {"type", "category", "message0", "args0", "message1", "args1", "message2", "args2", "message3", "args3", "message4", "args4", "message5", "args5", "colour", "tooltip", "helpUrl", "previousStatement", "nextStatement", "inputsInline", "output", "style", "mutator", "extensions"},
      new Object[] {_type, _category, _message0, _args0, _message1, _args1, _message2, _args2, _message3, _args3, _message4, _args4, _message5, _args5, _colour, _tooltip, _helpUrl, _previousStatement, _nextStatement, _inputsInline, _output, _style, _mutator, _extensions});
  }

}
