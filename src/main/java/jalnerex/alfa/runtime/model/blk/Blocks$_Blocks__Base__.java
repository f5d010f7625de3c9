/*
 * Holds the blocks list and the shared behaviour of Blocks records: access by getter or by field
 * name, equality, hashing, string form and validation. The builder and the concrete record both
 * extend it, so the builder's adders fill the same _blocks field that get, getBlocks and toString
 * read. Records here have no key and report the shared descriptor INSTANCE.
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
import java.util.stream.IntStream;

public abstract class Blocks$_Blocks__Base__ {


    public List<Block> _blocks;


    public Blocks$_Blocks__Base__() {

    }

    public Blocks$_Blocks__Base__( List<Block> newBlocks  ) {


    _blocks = newBlocks;

    }

    public List<Block > getBlocks() { return (List< Block> ) _blocks; }

    @Override
    public int hashCode() {
        return Objects.hash(_blocks);
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.blk.Blocks", new String[]{Blocks$BlocksDescriptor.FIELD_BLOCKS}, new Object[]{_blocks});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Both sides must be concrete records, so a builder never equals a record even with an
        // equal list.
        if (!(this instanceof Blocks$_BlocksConcrete) || !(o instanceof Blocks$_BlocksConcrete)) return false;

        final Blocks$_BlocksConcrete other = (Blocks$_BlocksConcrete) o;

        return Objects.equals(_blocks, other._blocks);
    }

    public void traverse( Visitor v ) {

}

        public Optional<? extends Key> get$key() {
            return Optional.empty();
        }

        public TypeDescriptor descriptor() {
            return Blocks$BlocksDescriptor.INSTANCE;
    }

public Object get(String name) {
    switch (name) {

            // Returns the stored list itself.
            case Blocks$BlocksDescriptor.FIELD_BLOCKS: return _blocks;



        };

        throw new AlfaRuntimeException("Cannot get unknown field " + name);
    }

            public void validate(IBuilderConfig config) {
                // Validates each Block in list order; the first exception a Block throws stops the
                // loop.
                IntStream.range(0, getBlocks().size()).forEach(i -> getBlocks().get(i).validate(config));
}

}
