/*
 * Describes the Expression__SetExpr record to the runtime: its type name, its two fields with
 * numeric ids and data types, and a reader and a writer lambda per field. Readers take values from
 * a DataSupplier and push them into the builder impl; writers pull values from a record and hand
 * them to a DataConsumer. Each field's lambdas are bundled into a FieldMeta and indexed by field
 * name in _fieldsMeta_, which getFieldSupplier and getFieldConsumer look up. One shared INSTANCE
 * is used by the builder, the base class and the interface.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

@SuppressWarnings( "unchecked" )
public final class Expression__SetExpr$Expression__SetExprDescriptor extends DefaultTypeDescriptor {
  /**
   * Declared before INSTANCE so it is already set when INSTANCE is constructed and the _asUdtType_
   * initializer reads it; static fields initialize in textual order.
   */
  public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__SetExpr";

  public static Expression__SetExpr$Expression__SetExprDescriptor INSTANCE = new Expression__SetExpr$Expression__SetExprDescriptor();

  private UdtDataType _asUdtType_ = UdtDataType.builder()
    .setUdtType(UdtMetaType.recordType)
    .setFullyQualifiedName(TYPE_NAME)
    .build();

  /**
   * Ids 0 and 1 are also the bit positions the builder uses in its missing-field BitSet and the
   * cases in fieldIdName.
   */
  public static final short FIELD_ID_EXPRTYPE = 0;
public static final String FIELD_EXPRTYPE = "ExprType";
public static final short FIELD_ID_EXPR = 1;
public static final String FIELD_EXPR = "expr";


  /**
   * Type of ExprType, an IDataType trait; the reader and writer below pass it so the supplier or
   * consumer knows which type to handle.
   */
  private UdtDataType _exprTypeType = 
      UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType").setUdtType(UdtMetaType.traitType) 
    .build();
		
  /**
   * Set whose component is the IExpression trait; the item lambdas below cast getComponentType
   * back to UdtDataType to read or write each element.
   */
  private SetDataType _exprType = 
    SetDataType.builder()
		.setComponentType(
  
  UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression").setUdtType(UdtMetaType.traitType).build()
	 
	
	).build();
		
  
    		
    				/**
    				 * Reader pair for ExprType: the inner function decodes one value, and the
    				 * outer one stores it through setExprType, which rejects null.
    				 */
    				Function<DataSupplier, IDataType> _exprTypeConsumerInner1 =
		    supplier -> (IDataType)supplier.objectValue(_exprTypeType);
				BiConsumer<Expression__SetExpr$_Expression__SetExprBuilderImpl, DataSupplier> _exprTypeConsumer =
	            			(record, supplier) -> record.setExprType(_exprTypeConsumerInner1.apply(supplier));
	       
    
		
  
    		
    				

        /**
         * Reads the whole set by passing the set type and a per-item decoder to supplier.setValue;
         * the result then goes to addAllExpr, so it merges into any elements already in the
         * builder rather than replacing them.
         */
        Function<DataSupplier, Set<IExpression>> _exprConsumerInner1 =
        supplier -> { 
            Function<DataSupplier, IExpression> function = itemSupplier -> (IExpression)itemSupplier.objectValue((UdtDataType)_exprType.getComponentType());
            return supplier.setValue(_exprType, function);
        };

		    
		BiConsumer<Expression__SetExpr$_Expression__SetExprBuilderImpl, DataSupplier> _exprConsumer =
	            			(record, supplier) -> record.addAllExpr(_exprConsumerInner1.apply(supplier));
	       
    
    
  
    
  
    
             		/**
             		 * Writer pair for ExprType: the outer lambda pulls the value from the record,
             		 * and the inner one hands it, with its type, to the consumer.
             		 */
             		BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = 
                 	(data, supplier) -> supplier.consume(_exprTypeType, data);   
                 
                     		
	private BiConsumer<Expression__SetExpr, DataConsumer> 
		_exprTypeSupplier = (dto, supplier) -> _exprTypeSupplierInner1.accept(dto.getExprType(), supplier);

    
  
    		/**
    		 * Writes the set by handing the consumer the set type, the values and a per-item
    		 * writer; the builder also passes this inner lambda to VectorCloner when it builds.
    		 */
    		BiConsumer<Set<IExpression>, DataConsumer> _exprSupplierInner1 = (value, supplier) ->
	 {

			BiConsumer<IExpression, DataConsumer> itemConsumer = (i, s) -> s.consume((UdtDataType)_exprType.getComponentType(), i);
			supplier.consume(_exprType, value, itemConsumer);
		};

    		
	private BiConsumer<Expression__SetExpr, DataConsumer> 
		_exprSupplier = (dto, supplier) -> _exprSupplierInner1.accept(dto.getExpr(), supplier);

    
    
    
  @Override
  public Optional<BiConsumer<Expression__SetExpr, DataConsumer>> getFieldSupplier(String fieldName) {
    // fieldName must be FIELD_EXPRTYPE or FIELD_EXPR; there is no fallback for other names before
    // getSupplier is called.
    FieldMeta<Expression__SetExpr> meta = (FieldMeta<Expression__SetExpr>) _fieldsMeta_.get(fieldName);
    return meta.getSupplier();
  }


  @Override
  public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
      // The stored consumer is typed to the builder impl, so callers must pass a builder of that
      // class.
      FieldMeta<Expression__SetExpr> meta = (FieldMeta<Expression__SetExpr>) _fieldsMeta_.get(fieldName);
      return meta.getConsumer();
  }






 
          
  


  //------------------------------------------- Field Meta  -------------------------------------------
  public FieldMeta 
    exprTypeMeta = new FieldMeta<Expression__SetExpr>(
      Optional.of(_exprTypeSupplier), 
      Optional.of(_exprTypeConsumer),
      Optional.of(_exprTypeSupplierInner1), 
      Optional.of(_exprTypeConsumerInner1),
      _exprTypeType, "ExprType",
      Optional.empty()
				
    );
		
  public FieldMeta 
    exprMeta = new FieldMeta<Expression__SetExpr>(
      Optional.of(_exprSupplier), 
      Optional.of(_exprConsumer),
      Optional.of(_exprSupplierInner1), 
      Optional.of(_exprConsumerInner1),
      _exprType, "expr",
      Optional.empty()
				
    );
		



  @Override
  public boolean hasBuilder(){
    return true;
  }

  @Override
  public boolean convertableToBuilder(){
    return true;
  }

  @Override
  public Expression__SetExpr$Expression__SetExprBuilder builder(){
    return new Expression__SetExpr$_Expression__SetExprBuilderImpl(); 
  } 


  @Override
  public Expression__SetExpr$Expression__SetExprBuilder builder(IBuilderConfig cfg){
    return new Expression__SetExpr$_Expression__SetExprBuilderImpl(cfg); 
  } 


  /**
   * The constructor body runs after every instance initializer, so the lambdas and _fieldsMeta_
   * already exist when init is called.
   */
  public Expression__SetExpr$Expression__SetExprDescriptor(){
    super.init();
  }


  protected Map<String, Assert> _asserts_ = 
    Collections.unmodifiableMap(new LinkedHashMap<String, Assert>(){});


  /**
   * Declared after exprTypeMeta and exprMeta so both are non-null when put; LinkedHashMap keeps
   * ExprType ahead of expr. The anonymous subclass's initializer block fills the map before it is
   * wrapped read-only.
   */
  protected Map<String, FieldMeta<Expression__SetExpr>> _fieldsMeta_ = 
    Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<Expression__SetExpr>>(){{
      put(FIELD_EXPRTYPE, exprTypeMeta);
put(FIELD_EXPR, exprMeta);

    }});

  public  UdtDataType getUdtDataType(){
    return _asUdtType_;
  }


  public Map<String, Assert> getAsserts(){
      return _asserts_; 
  }

  public Map<String, FieldMeta<Expression__SetExpr>> getAllFieldsMeta(){
      return _fieldsMeta_; 
  }

  public Optional<TypeDescriptor> getEntityKeyModel() {
    return Optional.empty();
  }

  /**
   * Inverse of the FIELD_ID constants: 0 gives "ExprType", 1 gives "expr", and any other id
   * throws.
   */
  public String fieldIdName(int id){
    switch (id){
      case 0:
        return FIELD_EXPRTYPE;
 case 1:
        return FIELD_EXPR;

      default:
        throw new AlfaRuntimeException("Unknown field id " + id);
    }
  }

  /**
   * Both fields are typed by traits (IDataType and IExpression), so their values can be of any
   * implementing type.
   */
  public boolean hasAbstractTypeFieldsInClosure(){
        return true; 
  }
  
  public Set<String> getImmediateDescendants(){
      return Collections.emptySet(); 
  }

  public Optional<Map<String, Expression>> getAnnotations(){
    return Optional.empty();
  }

  /**
   * Returns a fresh, empty set on every call.
   */
  public Set<ModifierType> getModifiers(){
      return new HashSet<ModifierType>(){}
      ;
  }
  public String getChecksum(){
      return "d21047f2:f7829f60"; 
  }


}
