/*
 * Defines a record with two mandatory fields, a data type ("ExprType") and an inner expression
 * ("expr"), together with its builder, its concrete class and a type descriptor. A builder starts
 * with both fields flagged missing; each setter rejects null and clears its flag, and build()
 * checks the flags before making the record, either through a custom factory from the builder
 * config or as the concrete class. The builder and the concrete record share storage, equality,
 * hashing and by-name field access through a common base class. The descriptor holds per-field
 * metadata whose lambdas either read a field from a record into a DataConsumer or read a value
 * from a DataSupplier into a builder setter.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public interface Expression__ParenthesisExpr extends com.jalnerex.alfa.runtime.Record
{
	public IDataType getExprType();
	public IExpression getExpr();
    static Expression__ParenthesisExprBuilder builder() {
    	  return new _Expression__ParenthesisExprBuilderImpl();
    }
    /**
     * When the config carries a custom factory, creation is handed to it along with this type's
     * descriptor and the result is cast; a factory returning another type makes this cast throw
     * ClassCastException. Otherwise the default builder is bound to bc.
     */
    static Expression__ParenthesisExprBuilder builder(IBuilderConfig bc) {
    	  if (bc.getCustomBuilderFactory().isPresent())
            return (Expression__ParenthesisExprBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, Expression__ParenthesisExprDescriptor.INSTANCE) ;
        else
            return new _Expression__ParenthesisExprBuilderImpl(bc);
    }
    /**
     * The builder type is chosen by the caller's generic argument, so a mismatched target type
     * fails only when the result is used.
     */
    default public <B_AENBXP extends com.jalnerex.alfa.runtime.Builder> B_AENBXP toBuilder(IBuilderConfig bc) {
    	return AlfaUtils.toBuilder(bc, this);
    }
    default public <B_AENBXP extends com.jalnerex.alfa.runtime.Builder> B_AENBXP toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }
    
    /** Builder for Expression__ParenthesisExpr */
    public interface Expression__ParenthesisExprBuilder extends com.jalnerex.alfa.runtime.Builder, AlfaObject
    {
       	public Expression__ParenthesisExprBuilder setExprType(IDataType v);
       	public IDataType getExprType();
       	public Expression__ParenthesisExprBuilder setExpr(IExpression v);
       	public IExpression getExpr();
        Expression__ParenthesisExpr build();
    }

	
    /**
     * Holds the two field values and the behaviour common to the builder and the concrete record;
     * the fields are public and non-final.
     */
    abstract static class _Expression__ParenthesisExpr__Base__
    {
    	public IDataType _exprType;
    	public IExpression _expr;
    
        public _Expression__ParenthesisExpr__Base__() {
        }
        public _Expression__ParenthesisExpr__Base__(IDataType _exprType, IExpression _expr) {
        	this._exprType=_exprType;
        	this._expr=_expr;
        }
       
       	public IDataType getExprType() {return _exprType;}
       	public IExpression getExpr() {return _expr;}
       
        /**
         * Hashes the same two fields that equals compares, so equal concrete records hash alike.
         */
        public int hashCode()
        {
            return Objects.hash(_exprType, _expr);
        }

        public String toString()
        {
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__ParenthesisExpr", new String[] {"ExprType","expr"}, new Object[] {_exprType, _expr});
        }

        
        /**
         * Returns true for distinct objects only when both are concrete records, so a builder
         * equals nothing but itself, even a record with the same field values.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(this instanceof _Expression__ParenthesisExprConcrete) || !(o instanceof _Expression__ParenthesisExprConcrete)) return false;
            _Expression__ParenthesisExprConcrete rhs = (_Expression__ParenthesisExprConcrete) o;
            return Objects.equals(_exprType,rhs._exprType) && Objects.equals(_expr,rhs._expr);
        }
        
	    /**
	     * Empty body: a visitor passed here does not reach either field.
	     */
	    public void traverse(Visitor v) {
	    }
	
	
        public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
            return Optional.empty();
        }
	    
	    public TypeDescriptor descriptor() {
			return Expression__ParenthesisExprDescriptor.INSTANCE;
		}
		
        /**
         * Names are case-sensitive and must match "ExprType" or "expr" exactly; for example
         * get("exprType") throws AlfaRuntimeException.
         */
        public Object get(String fieldName) 
        {
            switch (fieldName)
            {
            case "ExprType": return _exprType;
            case "expr": return _expr;
            default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

        /**
         * Both fields must be non-null here, because a null field makes its validate call throw
         * NullPointerException; ExprType is validated before expr.
         */
        public void validate(IBuilderConfig __builderConfig) {
     	   getExprType().validate(__builderConfig);
     	   getExpr().validate(__builderConfig);
        }
    }

    final class _Expression__ParenthesisExprBuilderImpl extends _Expression__ParenthesisExpr__Base__ implements Expression__ParenthesisExprBuilder {
    	private final IBuilderConfig __builderConfig;
    	/**
    	 * Bit i set means field i has not been assigned yet: bit 0 is ExprType and bit 1 is expr,
    	 * matching the descriptor's FIELD_ID constants.
    	 */
    	private java.util.BitSet __missingFields;
    	
    	private _Expression__ParenthesisExprBuilderImpl()                           { this(BuilderConfig.getInstance()); }
    	private _Expression__ParenthesisExprBuilderImpl(IBuilderConfig cc) { 
		  __builderConfig = cc; 
		  __missingFields = new java.util.BitSet(2); 
		  // set(0, 2) excludes its end index, so bits 0 and 1 are set and both fields start as
		  // missing.
		  __missingFields.set(0, 2);
    	}
    	
    	protected IBuilderConfig builderConfig() {return __builderConfig;}
    
      	public TypeDescriptor descriptor() {return Expression__ParenthesisExprDescriptor.INSTANCE;}
      
      	/**
      	 * Null is rejected before assignment, so the flag is cleared only for a real value;
      	 * calling it again replaces the value and leaves the bit cleared.
      	 */
      	public Expression__ParenthesisExprBuilder setExprType(IDataType v) { 
      		 AlfaUtils.notNull("ExprType", v); 
	    	 this._exprType = v; 
	         clearMissingFlag((short)0);
	         return this; 
      	}
      
      	public Expression__ParenthesisExprBuilder setExpr(IExpression v) { 
      		 AlfaUtils.notNull("Expr", v); 
	    	 this._expr = v; 
	         clearMissingFlag((short)1);
	         return this; 
      	}
      
        /**
         * Uses the same field names as get and goes through the setters, so the null check and
         * missing flags still apply; a value of the wrong type throws ClassCastException at the
         * cast.
         */
        public void modify(String fieldName, Object val) {
             switch (fieldName) {
             case "ExprType": setExprType((IDataType)val); break;
             case "expr": setExpr((IExpression)val); break;
             default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
             }
         }
      
      	/**
      	 * The count 2 tells the assertion how many bits to check. The builder keeps its values
      	 * after building, so build() can be called again to make another record.
      	 */
      	public Expression__ParenthesisExpr build() {
	         Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 2, Expression__ParenthesisExprDescriptor.INSTANCE);

			 Expression__ParenthesisExpr obj;
 		     // The custom factory receives the field values in declaration order, ExprType first,
 		     // then expr.
 		     if (builderConfig().getCustomBuilderFactory().isPresent())

				 obj = (Expression__ParenthesisExpr) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _exprType,_expr);
			 else
				 obj = new _Expression__ParenthesisExprConcrete(_exprType,_expr);
				
			 // Validation runs only when the config asks for it, and only after the record has
			 // been created.
			 if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());

			 return obj;
	    }
	    
	    private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}
	    
	    public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.Expression__ParenthesisExpr", new String[] {"ExprType","expr"}, new Object[] {_exprType, _expr});
        }
	    
   }

    /**
     * Its constructors are private, so within this code records are made only through the
     * builder's build().
     */
    final class _Expression__ParenthesisExprConcrete extends _Expression__ParenthesisExpr__Base__ implements Expression__ParenthesisExpr
    {
        private _Expression__ParenthesisExprConcrete()
        {
            super();
        }

        private _Expression__ParenthesisExprConcrete(IDataType _exprType, IExpression _expr )
        {
        	super(_exprType,_expr);
        }


   }

   /**
    * One shared INSTANCE serves the static builder methods, the base class and the builder.
    */
   final class Expression__ParenthesisExprDescriptor extends DefaultTypeDescriptor
   {
	   public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Expression__ParenthesisExpr"; 
	   public static Expression__ParenthesisExprDescriptor INSTANCE = new Expression__ParenthesisExprDescriptor(); 
   
	    /**
	     * Field initializers run in textual order after the superclass constructor and before this
	     * constructor's body, so every declaration below depends on the ones above it.
	     */
	    private UdtDataType _asUdtType_ = UdtDataType.builder()
	        	.setUdtType(UdtMetaType.recordType)
	        	.setFullyQualifiedName(TYPE_NAME) 
	        	.build();
	        	
	    /**
	     * These ids are also the bit positions in the builder's missing-field set and the cases in
	     * fieldIdName.
	     */
	    public static final short FIELD_ID_EXPRTYPE = (short)0;
	    public static final String FIELD_EXPRTYPE = "ExprType"; 
		public static final short FIELD_ID_EXPR = (short)1;
	    public static final String FIELD_EXPR = "expr"; 
	    
     	/**
     	 * Describes the ExprType field as the IDataType trait; the same value is used both when
     	 * reading and when writing that field.
     	 */
     	private UdtDataType _exprTypeType =  (UdtDataType) UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
	        	.setUdtType(UdtMetaType.traitType).build(); 
		Function<DataSupplier, IDataType> _exprTypeConsumerInner1 = supplierInner1 -> {
			return  (IDataType) supplierInner1.objectValue(_exprTypeType);
		};

		/**
		 * Goes through setExprType, so a null read from the supplier is rejected and bit 0 is
		 * cleared.
		 */
		BiConsumer<_Expression__ParenthesisExprBuilderImpl, DataSupplier> _exprTypeConsumer = (builder, supplier) -> {
			builder.setExprType(_exprTypeConsumerInner1.apply(supplier));
		};   
     	/**
     	 * Despite its name, this describes the expr field's IExpression type; the ExprType field's
     	 * type is held in _exprTypeType.
     	 */
     	private UdtDataType _exprType =  (UdtDataType) UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.IExpression")
	        	.setUdtType(UdtMetaType.traitType).build(); 
		Function<DataSupplier, IExpression> _exprConsumerInner1 = supplierInner1 -> {
			return  (IExpression) supplierInner1.objectValue(_exprType);
		};

		BiConsumer<_Expression__ParenthesisExprBuilderImpl, DataSupplier> _exprConsumer = (builder, supplier) -> {
			builder.setExpr(_exprConsumerInner1.apply(supplier));
		};   

	    /**
	     * The inner lambdas write a bare field value tagged with its type, and the outer ones
	     * first take that value from a record.
	     */
	    BiConsumer<IDataType, DataConsumer> _exprTypeSupplierInner1 = (pInner1, consumerInner1) -> {
			consumerInner1.consume(_exprTypeType, pInner1);
		};

		private BiConsumer<Expression__ParenthesisExpr, DataConsumer> _exprTypeSupplier = (p, consumer) -> {
			_exprTypeSupplierInner1.accept(p.getExprType(), consumer);
		};
	    BiConsumer<IExpression, DataConsumer> _exprSupplierInner1 = (pInner1, consumerInner1) -> {
			consumerInner1.consume(_exprType, pInner1);
		};

		private BiConsumer<Expression__ParenthesisExpr, DataConsumer> _exprSupplier = (p, consumer) -> {
			_exprSupplierInner1.accept(p.getExpr(), consumer);
		};
		
		/**
		 * Names are case-sensitive keys of _fieldsMeta_; for an unknown name, get returns null, so
		 * this call throws NullPointerException.
		 */
		@Override
		public Optional<BiConsumer<Expression__ParenthesisExpr, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier(); 
		}

		@Override
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
		   return _fieldsMeta_.get(fieldName).getConsumer();
		}
	    
	    /**
	     * Each FieldMeta bundles the record-level and value-level supplier and consumer with the
	     * field's type and name; the last argument is empty for both fields.
	     */
	    public FieldMeta exprTypeMeta =  
	        new FieldMeta(Optional.of(_exprTypeSupplier), Optional.of(_exprTypeConsumer),
				Optional.of(_exprTypeSupplierInner1), Optional.of(_exprTypeConsumerInner1), 
				_exprTypeType, "ExprType", Optional.empty()); 
	    public FieldMeta exprMeta =  
	        new FieldMeta(Optional.of(_exprSupplier), Optional.of(_exprConsumer),
				Optional.of(_exprSupplierInner1), Optional.of(_exprConsumerInner1), 
				_exprType, "expr", Optional.empty()); 
	  

	    @Override
        public boolean hasBuilder() { return true;}

        @Override
        public boolean convertableToBuilder() { return true;}
       
        /**
         * Unlike the interface's static builder(bc), these methods never consult a custom builder
         * factory.
         */
        public Expression__ParenthesisExprBuilder builder() {
       	        return new _Expression__ParenthesisExprBuilderImpl();
        }
        public Expression__ParenthesisExprBuilder builder(IBuilderConfig cc) {
       	        return new _Expression__ParenthesisExprBuilderImpl(cc);
        }
       
		/**
		 * The field initializers, including _fieldsMeta_, have already run when init() is called
		 * here.
		 */
		public Expression__ParenthesisExprDescriptor() {
			super.init();
		}
		
	 	/**
	 	 * Empty: no asserts are declared for this type.
	 	 */
	 	protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap( new LinkedHashMap() {{ }});
		/**
		 * Must stay below exprTypeMeta and exprMeta, since moving it above them would store nulls.
		 * LinkedHashMap keeps ExprType before expr in iteration order.
		 */
		protected Map<String, FieldMeta<Expression__ParenthesisExpr>> _fieldsMeta_ = Collections.unmodifiableMap( new LinkedHashMap() {{ 
             put(FIELD_EXPRTYPE, exprTypeMeta);
             put(FIELD_EXPR, exprMeta);
		}}); 
	
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}	
			
	    public Map<String, Assert> getAsserts() {
			return _asserts_;
		}
	    
		public Map<String, FieldMeta<Expression__ParenthesisExpr>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}
		
		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}
		
		/**
		 * Maps 0 to "ExprType" and 1 to "expr"; any other id throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id) {
			switch (id)
			{
			case FIELD_ID_EXPRTYPE: return FIELD_EXPRTYPE;
		case FIELD_ID_EXPR: return FIELD_EXPR;
			default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

        /**
         * Both fields are declared with traitType UDT types, and this always returns true.
         */
        public boolean hasAbstractTypeFieldsInClosure() {return true;}

    public Set<String> getImmediateDescendants() { return Collections.emptySet();}
         public Optional<Map<String,Expression>> getAnnotations() {
             return Optional.empty();
        }
        

        /**
         * Each call builds a fresh empty set through an anonymous HashSet subclass, so a caller
         * who changes it affects no one else.
         */
        public Set<ModifierType> getModifiers() {
             return new HashSet<ModifierType>()  
             {  
             };
        }
 public String getChecksum() {
        return "4df18f:9a646d11";
    }
   }

}
