/*
 * The default Schema type the builder creates: its package-private constructor hands all seven
 * values to the base class to store.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import java.util.List;
import java.util.Optional;

public final class Schema$_SchemaConcrete extends Schema$_Schema__Base__ implements Schema {

    /**
     * Private, so instances can only be made through the seven-value constructor.
     */
    private Schema$_SchemaConcrete() {
    }

    Schema$_SchemaConcrete(String typeName, String tableName, Optional<List<String>> partitionFields, Optional<List<String>> clusterFields, Optional<String> partitionExpression, Optional<List<String>> options, List<SchemaField> fields) {
        super(typeName, tableName, partitionFields, clusterFields, partitionExpression, options, fields);
    }
}
