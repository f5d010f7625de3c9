/*
 * Defines the chaining builder contract for Block. Each setter returns the builder (the
 * implementation returns this), each getter reads the value held so far, and build() turns the
 * accumulated state into a Block. Fields that may be absent are typed Optional and get two
 * setters: one takes the Optional and one takes the bare value. Type, category, colour, tooltip
 * and helpUrl take only plain values.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;
import java.util.Optional;

public interface Block$BlockBuilder extends AlfaObject, Builder {
  Block$BlockBuilder setType(String value);
  String getType();

  Block$BlockBuilder setCategory(String value);
  String getCategory();

  /**
   * In Block$_BlockBuilderImpl the Optional form passes its argument through AlfaUtils.notNull,
   * while the String form wraps it with Optional.ofNullable. Passing null to the String form
   * therefore stores Optional.empty() and still marks message0 as set. The same pairing repeats
   * for the other Optional fields below.
   */
  Block$BlockBuilder setMessage0(Optional<String> value);
  Block$BlockBuilder setMessage0(String value);
  Optional<String> getMessage0();

  Block$BlockBuilder setArgs0(Optional<List<BlockBodyArg>> value);
  Block$BlockBuilder setArgs0(List<BlockBodyArg> value);
  Optional<List<BlockBodyArg>> getArgs0();

  Block$BlockBuilder setMessage1(Optional<String> value);
  Block$BlockBuilder setMessage1(String value);
  Optional<String> getMessage1();

  Block$BlockBuilder setArgs1(Optional<List<BlockBodyArg>> value);
  Block$BlockBuilder setArgs1(List<BlockBodyArg> value);
  Optional<List<BlockBodyArg>> getArgs1();

  Block$BlockBuilder setMessage2(Optional<String> value);
  Block$BlockBuilder setMessage2(String value);
  Optional<String> getMessage2();

  Block$BlockBuilder setArgs2(Optional<List<BlockBodyArg>> value);
  Block$BlockBuilder setArgs2(List<BlockBodyArg> value);
  Optional<List<BlockBodyArg>> getArgs2();

  Block$BlockBuilder setMessage3(Optional<String> value);
  Block$BlockBuilder setMessage3(String value);
  Optional<String> getMessage3();

  Block$BlockBuilder setArgs3(Optional<List<BlockBodyArg>> value);
  Block$BlockBuilder setArgs3(List<BlockBodyArg> value);
  Optional<List<BlockBodyArg>> getArgs3();

  Block$BlockBuilder setMessage4(Optional<String> value);
  Block$BlockBuilder setMessage4(String value);
  Optional<String> getMessage4();

  Block$BlockBuilder setArgs4(Optional<List<BlockBodyArg>> value);
  Block$BlockBuilder setArgs4(List<BlockBodyArg> value);
  Optional<List<BlockBodyArg>> getArgs4();

  Block$BlockBuilder setMessage5(Optional<String> value);
  Block$BlockBuilder setMessage5(String value);
  Optional<String> getMessage5();

  Block$BlockBuilder setArgs5(Optional<List<BlockBodyArg>> value);
  Block$BlockBuilder setArgs5(List<BlockBodyArg> value);
  Optional<List<BlockBodyArg>> getArgs5();

  /**
   * A primitive int has no absent state, so the implementation records whether a colour was
   * supplied only through its missing-field bit.
   */
  Block$BlockBuilder setColour(int value);
  int getColour();

  Block$BlockBuilder setTooltip(String value);
  String getTooltip();

  Block$BlockBuilder setHelpUrl(String value);
  String getHelpUrl();

  Block$BlockBuilder setPreviousStatement(Optional<String> value);
  Block$BlockBuilder setPreviousStatement(String value);
  Optional<String> getPreviousStatement();

  Block$BlockBuilder setNextStatement(Optional<String> value);
  Block$BlockBuilder setNextStatement(String value);
  Optional<String> getNextStatement();

  Block$BlockBuilder setInputsInline(Optional<Boolean> value);
  /**
   * Takes a primitive, so the value is always boxed into a present Optional; only the Optional
   * overload can reset inputsInline to empty.
   */
  Block$BlockBuilder setInputsInline(boolean value);
  Optional<Boolean> getInputsInline();

  Block$BlockBuilder setOutput(Optional<String> value);
  Block$BlockBuilder setOutput(String value);
  Optional<String> getOutput();

  Block$BlockBuilder setStyle(Optional<String> value);
  Block$BlockBuilder setStyle(String value);
  Optional<String> getStyle();

  Block$BlockBuilder setMutator(Optional<String> value);
  Block$BlockBuilder setMutator(String value);
  Optional<String> getMutator();

  Block$BlockBuilder setExtensions(Optional<List<String>> value);
  Block$BlockBuilder setExtensions(List<String> value);
  Optional<List<String>> getExtensions();

  /**
   * Narrows the return type from Builder, so callers get a Block without casting.
   */
  @Override
  Block build();
}
