/*
 * Default concrete ColumnDef that build() creates when no custom factory is configured; its fields
 * live in the shared base.
 */
package jalnerex.alfa.runtime.model;

public final class ColumnDef$_ColumnDefConcrete extends ColumnDef$_ColumnDef__Base__ implements ColumnDef {
    private ColumnDef$_ColumnDefConcrete() {
    }
    ColumnDef$_ColumnDefConcrete(String _name, ScalarDataType _dataType) {
        super(_name, _dataType);
    }
}
