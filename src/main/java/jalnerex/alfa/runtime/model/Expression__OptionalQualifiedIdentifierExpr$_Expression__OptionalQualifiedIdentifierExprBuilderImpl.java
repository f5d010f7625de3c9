/*
 * Gathers ExprType and path in a mutable object, tracks in a bitset which of the two fields are
 * still unset, and turns the gathered values into a record in build. Every setter rejects null,
 * stores its value and clears that field's bit. build passes the bitset to the runtime's
 * mandatory-field check. It then creates the record through a configured custom builder factory or
 * directly as the concrete class, and validates the result if the config asks for it. Field
 * storage comes from the shared base class, so the builder answers the same getters as the record.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl
  extends Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExpr__Base__
  implements Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder {

    /**
     * Fixed at construction; build reads the custom factory and the validate-on-build setting from
     * it.
     */
    private final  com.jalnerex.alfa.runtime.IBuilderConfig __builderConfig;
    /**
     * Bit i set means the field with id i has not been given a value yet.
     */
    private BitSet __missingFields;

    Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprBuilderImpl(IBuilderConfig bc) {
        super();
        __builderConfig = bc;
        // Both bits start set because a fresh builder has neither field; after setExprType alone,
        // bit 0 is clear and bit 1 remains set.
        __missingFields = new BitSet(2);  // two fields in builder
        __missingFields.set(0, 2);
    }

    protected IBuilderConfig builderConfig(){
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE;
    }

    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder setExprType(IDataType arg) {
        AlfaUtils.notNull("ExprType", arg);
        _exprType = (IDataType)arg;
        clearMissingFlag(Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.FIELD_ID_EXPRTYPE);
        return this;
    }

    
    
    /**
     * The path list is created lazily on the first add or indexed set and stays null until then.
     */
    private void createPath(){
        
        _path = new java.util.ArrayList<java.lang.String>();
        
    }

    /**
     * Appends one element; the missing flag clears on the first append.
     */
    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder addPath(java.lang.String arg) {
            AlfaUtils.notNull("Path", arg);
        
        if(_path == null){
            createPath();
        }

        _path.add(arg);
        clearMissingFlag(Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.FIELD_ID_PATH);
        return this;
    }

    /**
     * Replaces an existing element. ArrayList.set throws IndexOutOfBoundsException unless 0 <=
     * index < size, so on a builder with no path yet every index fails after the empty list is
     * created.
     */
    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder setPath(int index, java.lang.String arg) {
            AlfaUtils.notNull("Path", arg);
        
        if(_path == null){
            createPath();
        }

        _path.set(index, arg);
        clearMissingFlag(Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.FIELD_ID_PATH);
        return this;
    }

    /**
     * Appends every element; even an empty list clears the missing flag, so an empty path counts
     * as set.
     */
    public Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder addAllPath(List<java.lang.String> arg) {
        AlfaUtils.notNull("Path", arg);
        
        if(_path == null){
            createPath();
        }

        _path.addAll(arg);
        clearMissingFlag(Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.FIELD_ID_PATH);
        return this;
    }

    /**
     * Keeps the caller's list object itself, so later addPath calls append to that same list; only
     * modify calls this.
     */
    private Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprBuilder setPath(List<java.lang.String> arg){
        AlfaUtils.notNull("Path", arg);
        _path = (java.util.List<java.lang.String>) arg;

        clearMissingFlag(Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.FIELD_ID_PATH);
        return this;
    }
	
    
    /**
     * Sets a field by its exact name. ExprType goes through setExprType, path replaces the whole
     * list, and any other name throws with ConstraintType.UnknownField; a value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public void modify(String fieldName, Object fieldValue) {
        switch (fieldName) {
            
            case "ExprType":
                setExprType((IDataType)fieldValue);
                break;
            
            case "path":
                setPath((List<String>)fieldValue);
                break;
            
            default:
                throw new AlfaRuntimeException(
                    ConstraintType.UnknownField,
                   "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    public Expression__OptionalQualifiedIdentifierExpr build() {

        // Passes the missing-field bits, the field count 2 and the descriptor to the runtime check
        // before any record is made.
        Utils.assertMandatoryFieldsSet(builderConfig(),
                __missingFields,
                2,
                jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE);

        Expression__OptionalQualifiedIdentifierExpr ret;

        // With a custom factory, the record comes from the factory's create call, which gets the
        // config, this type's descriptor and the field values in id order.
        if (builderConfig().getCustomBuilderFactory().isPresent()){
            ret = (Expression__OptionalQualifiedIdentifierExpr)
                       ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                              builderConfig(),
                              descriptor(),

                              this._exprType
                                ,

                              VectorCloner.immutableList(
                                  builderConfig(),
                                  jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE._pathSupplierInner1,
                                  this._path)
                            );
        }
        else {
            // Like the factory branch, passes the path through VectorCloner.immutableList together
            // with the descriptor's element writer instead of handing over the builder's list
            // field.
            ret = new Expression__OptionalQualifiedIdentifierExpr$_Expression__OptionalQualifiedIdentifierExprConcrete(

                    this._exprType
                    ,

                    VectorCloner.immutableList(
                            builderConfig(),
                          jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr$Expression__OptionalQualifiedIdentifierExprDescriptor.INSTANCE._pathSupplierInner1,
                          this._path)
                );
        }

        // Validation runs only when the config asks for it, and then on the built record, not on
        // the builder.
        if (builderConfig().shouldValidateOnBuild()) {
            ret.validate(builderConfig());
        }

        return ret;
    }

    /**
     * Clears by short field id, matching the bit positions set in the constructor.
     */
    private void clearMissingFlag(short fieldId) {
        __missingFields.clear(fieldId);
    }
	
    /**
     * Shows the values gathered so far, with null for fields not yet set.
     */
    @Override
    public String toString(){
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.Expression__OptionalQualifiedIdentifierExpr", 
	        new String[]{
            "ExprType", "path"}, new Object[]{
            _exprType, _path});
    }

}
