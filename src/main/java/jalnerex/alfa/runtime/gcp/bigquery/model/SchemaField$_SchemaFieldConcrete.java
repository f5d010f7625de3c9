/*
 * Final SchemaField implementation that passes the eight values to the base constructor, which
 * holds all state and behaviour. Base equals matches only instances of this class.
 */
package jalnerex.alfa.runtime.gcp.bigquery.model;

import java.util.List;
import java.util.Optional;

public final class SchemaField$_SchemaFieldConcrete extends SchemaField$_SchemaField__Base__ implements SchemaField{

    /**
     * The private no-argument constructor can only be called from inside this class.
     */
    private SchemaField$_SchemaFieldConcrete() { super();}

    SchemaField$_SchemaFieldConcrete(String _name, FieldType _type, ModeType _mode, Optional<String> _description, Optional<List<jalnerex.alfa.runtime.gcp.bigquery.model.SchemaField>> _fields, Optional<Integer> _precision, Optional<Integer> _scale, Optional<Integer> _max_length) {
        super(_name, _type, _mode, _description, _fields, _precision, _scale, _max_length);
    }
}
