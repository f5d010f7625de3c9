/*
 * Holds a built BlockBodyArg: the builder creates it through the package-private six-argument
 * constructor when no custom factory is configured, and all its state and behavior come from the
 * shared base class.
 */
package jalnerex.alfa.runtime.model.blk;

import java.util.List;
import java.util.Optional;

final public class BlockBodyArg$_BlockBodyArgConcrete extends BlockBodyArg$_BlockBodyArg__Base__ implements BlockBodyArg {

    private BlockBodyArg$_BlockBodyArgConcrete() {
    }

    BlockBodyArg$_BlockBodyArgConcrete(
        ArgType type,
        String name,
        Optional<CheckType> check,
        Optional<String> text,
        Optional<Boolean> spellcheck,
        Optional<List<List<String>>> options) {
        super(type, name, check, text, spellcheck, options);
    }

}
