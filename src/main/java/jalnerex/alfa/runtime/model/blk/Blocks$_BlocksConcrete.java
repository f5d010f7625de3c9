/*
 * Concrete Blocks record the builder creates, storing the finished list through the base
 * constructor.
 */
package jalnerex.alfa.runtime.model.blk;

import java.util.List;

public final class Blocks$_BlocksConcrete extends Blocks$_Blocks__Base__ implements Blocks {

    private Blocks$_BlocksConcrete() { }

    Blocks$_BlocksConcrete(List<Block> Blocks) {
        super(Blocks);
    }
}
