/*
 * Type descriptor for the MathOperatorType enum, used through the single shared INSTANCE. Each of
 * the five enum constants is described as a field with a numeric id, a name, a void scalar type
 * and a FieldMeta, collected in an ordered unmodifiable map keyed by name, and fieldIdName maps
 * ids back to names. The type has no builder, asserts, key model, annotations or modifiers, and
 * field suppliers and consumers are never provided. The constructor's init() call runs after every
 * instance field initializer, so the maps are already filled when it runs.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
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
import java.util.function.Supplier;

@SuppressWarnings("all")
public final class MathOperatorType$MathOperatorTypeDescriptor extends DefaultTypeDescriptor {
    /**
     * Describes this type as an enum UDT, named by the static TYPE_NAME.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.enumType).setFullyQualifiedName(MathOperatorType$MathOperatorTypeDescriptor.TYPE_NAME).build();

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.MathOperatorType";
    /**
     * Static initializers run in textual order, so TYPE_NAME is assigned before INSTANCE is built;
     * moving INSTANCE above it would create _asUdtType_ with a null name.
     */
    public static MathOperatorType$MathOperatorTypeDescriptor INSTANCE = new MathOperatorType$MathOperatorTypeDescriptor();
    
        
    @Override
    public Optional<Function<MathOperatorType, Supplier>> getFieldSupplier(String fieldName) {
        // Returns empty for every field name, so no field value can be read generically through
        // this descriptor.
        return Optional.empty();
    }
        
    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
        // Likewise empty for every field name.
        return Optional.empty();
    }
    
    
                          
    /**
     * Ids 0 to 4 follow the declaration order of the enum constants and serve as the case labels
     * in fieldIdName; each name equals the matching constant's value string.
     */
    public static final short FIELD_ID_DIVIDE = 0;
    public static final String FIELD_DIVIDE = "Divide";
                              
    public static final short FIELD_ID_MULTIPLY = 1;
    public static final String FIELD_MULTIPLY = "Multiply";
                              
    public static final short FIELD_ID_MODULUS = 2;
    public static final String FIELD_MODULUS = "Modulus";
                              
    public static final short FIELD_ID_ADD = 3;
    public static final String FIELD_ADD = "Add";
                              
    public static final short FIELD_ID_SUBTRACT = 4;
    public static final String FIELD_SUBTRACT = "Subtract";
    

    

    
        /**
         * Each constant gets a void scalar type; these fields sit above the FieldMeta fields that
         * read them because instance initializers run in textual order, and a later position would
         * pass null.
         */
        private ScalarDataType _divideType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _multiplyType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _modulusType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _addType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
        private ScalarDataType _subtractType = ScalarDataType.builder().setScalarType(ScalarType.voidType).build();
    

    
 
    
        /**
         * All optional slots are empty; only the type and name differ among the five metas.
         */
        public FieldMeta divideMeta = 
        new FieldMeta<MathOperatorType>(
        Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , _divideType    
        , "Divide"
        , Optional.empty()
        
            
        );             
           
        public FieldMeta multiplyMeta = 
        new FieldMeta<MathOperatorType>(
        Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , _multiplyType    
        , "Multiply"
        , Optional.empty()
        
            
        );             
           
        public FieldMeta modulusMeta = 
        new FieldMeta<MathOperatorType>(
        Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , _modulusType    
        , "Modulus"
        , Optional.empty()
        
            
        );             
           
        public FieldMeta addMeta = 
        new FieldMeta<MathOperatorType>(
        Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , _addType    
        , "Add"
        , Optional.empty()
        
            
        );             
           
        public FieldMeta subtractMeta = 
        new FieldMeta<MathOperatorType>(
        Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , Optional.empty()
        , _subtractType    
        , "Subtract"
        , Optional.empty()
        
            
        );             
             
        
    
    
             
                  
        /**
         * hasBuilder and convertableToBuilder report false, and both builder methods throw
         * UnsupportedOperationException.
         */
        @Override
        public boolean hasBuilder() {
            return false;
        }
        
        @Override
        public boolean convertableToBuilder() {
            return false;
        }

        @Override
        public Builder builder() {
            throw new UnsupportedOperationException();        
        }
        
        public Builder builder(IBuilderConfig config) {
            throw new UnsupportedOperationException();            
        }
        
        
    

    /**
     * super.init() runs after every field initializer in this class, including the asserts and
     * fields-meta maps declared below the constructor.
     */
    public MathOperatorType$MathOperatorTypeDescriptor() {
        super.init();
    }
    
    
    /**
     * Empty and unmodifiable: no asserts are declared for this type.
     */
    @SuppressWarnings("serial")
    protected Map<String, Assert> _asserts_ =
        Collections.unmodifiableMap(
            new LinkedHashMap<String, Assert>() {}
        );
    
    /**
     * The anonymous LinkedHashMap subclass fills itself in an instance initializer, so iteration
     * follows field ids 0 to 4, and the unmodifiable wrapper makes any put on the returned map
     * throw.
     */
    @SuppressWarnings("serial")
    protected Map<String, FieldMeta<MathOperatorType>> _fieldsMeta_ =
        Collections.unmodifiableMap(
            new LinkedHashMap<String, FieldMeta<MathOperatorType>>() {
                {
                    put("Divide", divideMeta);
                    put("Multiply", multiplyMeta);
                    put("Modulus", modulusMeta);
                    put("Add", addMeta);
                    put("Subtract", subtractMeta);
                }
            }
        );
            
            
     public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }
       
    public Map<String, Assert> getAsserts() {
        return _asserts_;
    }
        
    
    public Map<String, FieldMeta<MathOperatorType>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }
                
    @Override   
    public String fieldIdName(int fieldId) {
        // For example fieldIdName(2) returns "Modulus", while an id outside 0 to 4, such as 5 or
        // -1, throws AlfaRuntimeException.
        switch(fieldId) {
                                                                
            case FIELD_ID_DIVIDE: return FIELD_DIVIDE;
                                                                
            case FIELD_ID_MULTIPLY: return FIELD_MULTIPLY;
                                                                
            case FIELD_ID_MODULUS: return FIELD_MODULUS;
                                                                
            case FIELD_ID_ADD: return FIELD_ADD;
                                                                
            case FIELD_ID_SUBTRACT: return FIELD_SUBTRACT;
                                                    
        }
        throw new AlfaRuntimeException("Unknown field id " + fieldId);
    }
    
    
    
                
    public boolean hasAbstractTypeFieldsInClosure() {
        return false;
    } 
                                                                                        
    
    
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    } 
                                                                                        
        public Optional<Map<String, Expression>> getAnnotations() {
            return Optional.empty();
        }
    

    
    
    
    
                                        
    @Override
    public Set<ModifierType> getModifiers() {
        // A new empty set is returned on each call, so a caller's changes do not carry over to
        // later calls.
        return new HashSet<ModifierType>() {};
    }
        
    
       
    
    
    public String getChecksum() {
        return "c320399f:";
    }
    
}
