/*
 * The default record class that builders create, with state, accessors, equality and validation
 * all inherited from the shared base class.
 */
package jalnerex.alfa.runtime.model.path;

public final class ListEntry$_ListEntryConcrete extends ListEntry$_ListEntry__Base__ implements ListEntry {

    @SuppressWarnings("unused")
    private ListEntry$_ListEntryConcrete() {
        super();
    }

    ListEntry$_ListEntryConcrete(int index, PathElement element) {
        super(index, element);
    }
}
