/*
 * Concrete record that the builder creates by default; its package-level constructor passes name,
 * doc and type to the shared base class, and the private no-argument constructor leaves them null.
 */
package jalnerex.alfa.runtime.model.avro;

public final class AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete 
    extends AvroNonDefaultableField$_AvroNonDefaultableField__Base__ 
    implements AvroNonDefaultableField {

    private AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete() {
        super();
    }

    AvroNonDefaultableField$_AvroNonDefaultableFieldConcrete(
        String name, 
        java.util.Optional<String> doc, 
        AvroType type) {
        super(
             name
            , doc
            , type
            );
    } 
}
