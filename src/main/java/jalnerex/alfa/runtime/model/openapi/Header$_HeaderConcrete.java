/*
 * The Header that build() creates without a custom factory; its state and behaviour all come from
 * the base class.
 */
package jalnerex.alfa.runtime.model.openapi;

public final class Header$_HeaderConcrete extends Header$_Header__Base__ implements Header {
    private Header$_HeaderConcrete() {
        super();
    }

    Header$_HeaderConcrete(
        final java.util.Optional<String> description) {
        super(description);
    }
}
