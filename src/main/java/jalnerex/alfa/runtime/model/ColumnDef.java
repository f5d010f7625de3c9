/*
 * Public record type for a column definition with a name and a scalar data type. Its static
 * factories return builders, and toBuilder turns an existing record back into a builder.
 */
package jalnerex.alfa.runtime.model;

public interface ColumnDef extends com.jalnerex.alfa.runtime.Record {
    String getName();

    ScalarDataType getDataType();

    static ColumnDef$ColumnDefBuilder builder() {
        return new ColumnDef$_ColumnDefBuilderImpl();
    }

    static ColumnDef$ColumnDefBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig cfg) {
        // When a custom factory is configured, it supplies the builder, which must implement
        // ColumnDef$ColumnDefBuilder for this cast to succeed.
        if (cfg.getCustomBuilderFactory().isPresent()){
            return (ColumnDef$ColumnDefBuilder) cfg.getCustomBuilderFactory().get().builder(cfg, ColumnDef$ColumnDefDescriptor.INSTANCE);
        }
        else
            return new ColumnDef$_ColumnDefBuilderImpl(cfg);
    }

    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(
        com.jalnerex.alfa.runtime.IBuilderConfig cfg) {
        return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(cfg,this);
    }
    
    default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder() {
        return toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }    
    

}
