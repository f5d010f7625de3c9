/*
 * Final value subclass of the shared TableDef base that only forwards its ten constructor
 * arguments upward; equality in the base holds only between instances of this class.
 */
package jalnerex.alfa.runtime.model.annotation.db;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Immutable value made by the default build path.
 */
public final class TableDef$_TableDefConcrete extends TableDef$_TableDef__Base__ implements TableDef {

    TableDef$_TableDefConcrete() {
    }

    /**
     * Both constructors are package-private, so outside code gets instances only through this
     * package.
     */
    TableDef$_TableDefConcrete(Optional<String> Name, Optional<String> Schema, String PayloadColumnName, StorageMode StorageMode, Set<String> Queryable, Map<String, Set<String>> Indexes, Set<String> PartitionFields, Set<String> ClusterFields, String PartitionExpression, Set<String> Options) {
        super(Name, Schema, PayloadColumnName, StorageMode, Queryable, Indexes, PartitionFields, ClusterFields, PartitionExpression, Options);
    }
}
