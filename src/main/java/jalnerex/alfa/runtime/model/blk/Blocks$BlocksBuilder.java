/*
 * Builder contract for Blocks: the adders append Block values, getBlocks reads the collected list,
 * and build produces the record.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.List;

public interface Blocks$BlocksBuilder extends AlfaObject, Builder {

    Blocks$BlocksBuilder addBlocks( Block newBlocks );

    Blocks$BlocksBuilder addAllBlocks( List<Block> newBlocks );

    List<Block> getBlocks();

    Blocks build();

}
