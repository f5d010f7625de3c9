/*
 * Concrete built value of Block. Its package-private constructors either leave every field unset
 * or pass all 24 values, in declaration order, to the shared base constructor.
 */
package jalnerex.alfa.runtime.model.blk;

import java.util.List;
import java.util.Optional;

/**
 * Immutable value made by the default build path.
 */
public final class Block$_BlockConcrete extends Block$_Block__Base__ implements Block {

    Block$_BlockConcrete() {
    }

    /**
     * Argument order must match the base constructor exactly, since many neighbouring parameters
     * share a type and a swap would still compile.
     */
    Block$_BlockConcrete(String type, String category, Optional<String> message0, Optional<List<BlockBodyArg>> args0, Optional<String> message1, Optional<List<BlockBodyArg>> args1, Optional<String> message2, Optional<List<BlockBodyArg>> args2, Optional<String> message3, Optional<List<BlockBodyArg>> args3, Optional<String> message4, Optional<List<BlockBodyArg>> args4, Optional<String> message5, Optional<List<BlockBodyArg>> args5, int colour, String tooltip, String helpUrl, Optional<String> previousStatement, Optional<String> nextStatement, Optional<Boolean> inputsInline, Optional<String> output, Optional<String> style, Optional<String> mutator, Optional<List<String>> extensions) {
        super(type, category, message0, args0, message1, args1, message2, args2, message3, args3, message4, args4, message5, args5, colour, tooltip, helpUrl, previousStatement, nextStatement, inputsInline, output, style, mutator, extensions);
    }
}
