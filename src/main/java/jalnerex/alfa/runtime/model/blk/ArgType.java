/*
 * Defines five argument kinds as enum constants, each holding a string value equal to its constant
 * name and an empty lexical form, and maps strings back to constants through a lookup table built
 * on first use. A nested singleton descriptor presents the enum to the runtime as an enum-kind
 * user-defined type. Each constant becomes a field entry with a void scalar type, a numeric id and
 * a name. Those entries flow from per-constant type fields into FieldMeta objects and then into an
 * ordered read-only map. Builders are not offered, and both builder methods throw.
 */
package jalnerex.alfa.runtime.model.blk;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public enum ArgType
    implements com.jalnerex.alfa.runtime.Enum {
          /**
           * The string passed here is the key that fromValue matches exactly, so renaming a
           * constant without changing this string keeps old inputs resolving.
           */
          input_value("input_value", Optional.empty()), 
          input_statement("input_statement", Optional.empty()), 
          input_dummy("input_dummy", Optional.empty()), 
          field_input("field_input", Optional.empty()), 
          field_dropdown("field_dropdown", Optional.empty());
    private final String value;
    private final Optional<String>lexical;

    /**
     * Each constant stores the value used for lookup and an optional lexical form; all five pass
     * Optional.empty() for the latter.
     */
    private ArgType(String value, Optional<String>lexical) {
    this.value = value;
    this.lexical = lexical;
}

    /**
     * The table is built completely in a local map before being assigned, so a reader seeing a
     * non-null reference sees all five entries.
     */
    private static volatile Map<String, ArgType> mappings;
    /**
     * Lookup is case-sensitive and returns null for any string not among the five values; for
     * example fromValue("field_input") gives field_input, while fromValue("Field_Input") gives
     * null.
     */
    public static ArgType fromValue(String value) {
    // Lookup table is built lazily on first use
    if ( mappings == null )
    {
        Map<String, ArgType> map = new HashMap<>();
        for ( ArgType st : ArgType.values())
            map.put(st.value, st);
        mappings = map;
    }
    return mappings.get(value);
}
        /**
         * Empty for every constant, since each declaration passes Optional.empty().
         */
        @Override public Optional<String> getLexicalValue() {
        return this.lexical;
    }
    public String value() {
    return value;
}
    @Override
    public TypeDescriptor descriptor() {
        // All constants share one descriptor instance, so descriptor metadata is the same
        // whichever constant is asked.
        return ArgTypeDescriptor.INSTANCE;
    }

public static final class ArgTypeDescriptor
    extends DefaultTypeDescriptor {
    /**
     * TYPE_NAME must stay declared before INSTANCE: it is not final, so it is not a compile-time
     * constant. If INSTANCE were created first, _asUdtType_ would read TYPE_NAME while it is still
     * null.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.blk.ArgType";
    public static ArgTypeDescriptor INSTANCE = new ArgTypeDescriptor();

    /**
     * Marks the type as an enum in the runtime type model, named by the fully qualified TYPE_NAME.
     */
    private UdtDataType _asUdtType_ = UdtDataType.builder()
    	.setUdtType(UdtMetaType.enumType)
    	.setFullyQualifiedName(TYPE_NAME)
    	.build();
    	
     		/**
     		 * Ids run 0 to 4 in the order the constants are declared; fieldIdName relies on these
     		 * exact numbers.
     		 */
     		public static final short FIELD_ID_INPUT_VALUE = 0;
    		public static final String FIELD_INPUT_VALUE = "input_value";
     		public static final short FIELD_ID_INPUT_STATEMENT = 1;
    		public static final String FIELD_INPUT_STATEMENT = "input_statement";
     		public static final short FIELD_ID_INPUT_DUMMY = 2;
    		public static final String FIELD_INPUT_DUMMY = "input_dummy";
     		public static final short FIELD_ID_FIELD_INPUT = 3;
    		public static final String FIELD_FIELD_INPUT = "field_input";
     		public static final short FIELD_ID_FIELD_DROPDOWN = 4;
    		public static final String FIELD_FIELD_DROPDOWN = "field_dropdown";
 	
    /**
     * Each constant is modelled as a field of void scalar type because the constants carry no data
     * of their own.
     */
    private ScalarDataType _input_valueType = 	ScalarDataType
    .builder()
    .setScalarType(ScalarType.voidType)
    .build();
	
    private ScalarDataType _input_statementType = 	ScalarDataType
    .builder()
    .setScalarType(ScalarType.voidType)
    .build();
	
    private ScalarDataType _input_dummyType = 	ScalarDataType
    .builder()
    .setScalarType(ScalarType.voidType)
    .build();
	
    private ScalarDataType _field_inputType = 	ScalarDataType
    .builder()
    .setScalarType(ScalarType.voidType)
    .build();
	
    private ScalarDataType _field_dropdownType = 	ScalarDataType
    .builder()
    .setScalarType(ScalarType.voidType)
    .build();
	
 
    /**
     * No constant has readable data, so no supplier exists for any name, known or unknown.
     */
    @Override public Optional<Function<ArgType, Supplier>> getFieldSupplier(String name  ) {
	    return Optional.empty();
    }
    
      
    @Override 
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name ) {
		return Optional.empty();
	}
  
    /**
     * These FieldMeta initializers read the _xxxType fields declared above; Java runs instance
     * initializers in textual order, so moving these above those fields would pass null types.
     */
    public FieldMeta input_valueMeta = new FieldMeta<ArgType
>(  Optional.empty(), Optional.empty(), 
                                Optional.empty(), Optional.empty(),
                                _input_valueType,
                                FIELD_INPUT_VALUE,  
                                Optional.empty() 
                             ); 
    public FieldMeta input_statementMeta = new FieldMeta<ArgType
>(  Optional.empty(), Optional.empty(), 
                                Optional.empty(), Optional.empty(),
                                _input_statementType,
                                FIELD_INPUT_STATEMENT,  
                                Optional.empty() 
                             ); 
    public FieldMeta input_dummyMeta = new FieldMeta<ArgType
>(  Optional.empty(), Optional.empty(), 
                                Optional.empty(), Optional.empty(),
                                _input_dummyType,
                                FIELD_INPUT_DUMMY,  
                                Optional.empty() 
                             ); 
    public FieldMeta field_inputMeta = new FieldMeta<ArgType
>(  Optional.empty(), Optional.empty(), 
                                Optional.empty(), Optional.empty(),
                                _field_inputType,
                                FIELD_FIELD_INPUT,  
                                Optional.empty() 
                             ); 
    public FieldMeta field_dropdownMeta = new FieldMeta<ArgType
>(  Optional.empty(), Optional.empty(), 
                                Optional.empty(), Optional.empty(),
                                _field_dropdownType,
                                FIELD_FIELD_DROPDOWN,  
                                Optional.empty() 
                             ); 
    /**
     * hasBuilder and convertableToBuilder both report false, which matches builder() throwing
     * below.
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
  
    @Override 
    public Builder builder(IBuilderConfig bc) {
        throw new UnsupportedOperationException();
    }
  
/**
 * init() runs in the constructor body, and Java runs every instance field initializer before that,
 * so the field map and metadata are already set when it executes.
 */
public ArgTypeDescriptor() {
         super.init( );
     }


/**
 * No assertions apply to this enum; the map is empty and read-only.
 */
protected 
                                                                                                                                                                    Map<String, Assert> _asserts_ =  Collections.<String, Assert>unmodifiableMap(new LinkedHashMap<String, Assert>() {{
                                                                                                                                                                              }});
/**
 * A LinkedHashMap keeps insertion order, so iterating getAllFieldsMeta yields the fields in id
 * order 0 to 4; the wrapper makes the map read-only.
 */
protected 
                                                                                                                                                                    Map<String, FieldMeta<ArgType>> _fieldsMeta_ =  Collections.<String, FieldMeta<ArgType>>unmodifiableMap(new LinkedHashMap<String, FieldMeta<ArgType>>() {{
                                                                                                                                                                                             put(FIELD_INPUT_VALUE, input_valueMeta);
                                                                                                                                                                                             put(FIELD_INPUT_STATEMENT, input_statementMeta);
                                                                                                                                                                                             put(FIELD_INPUT_DUMMY, input_dummyMeta);
                                                                                                                                                                                             put(FIELD_FIELD_INPUT, field_inputMeta);
                                                                                                                                                                                             put(FIELD_FIELD_DROPDOWN, field_dropdownMeta);
                                                                                                                                                                              }});

    @Override 
    public UdtDataType getUdtDataType() {
		return _asUdtType_;
	}

    @Override
    public Map<String, Assert> getAsserts() { return _asserts_; }
    
    @Override
    public Map<String, FieldMeta<ArgType>> getAllFieldsMeta() { return _fieldsMeta_; }

    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
        return Optional.empty();
    }

   /**
    * Reverses the id constants; for example id 3 returns "field_input", and id 5 or -1 falls to
    * default and throws AlfaRuntimeException.
    */
   @Override public String fieldIdName(int id) {
        switch(id) {
         case FIELD_ID_INPUT_VALUE: return FIELD_INPUT_VALUE;
         case FIELD_ID_INPUT_STATEMENT: return FIELD_INPUT_STATEMENT;
         case FIELD_ID_INPUT_DUMMY: return FIELD_INPUT_DUMMY;
         case FIELD_ID_FIELD_INPUT: return FIELD_FIELD_INPUT;
         case FIELD_ID_FIELD_DROPDOWN: return FIELD_FIELD_DROPDOWN;
             default: throw new AlfaRuntimeException("Unknown field id " + id);
        }
    }


    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // The enum has no fields of abstract type, so nothing in its closure needs runtime subtype
        // resolution.
        return false;
    }

	@Override 
	public Set<String> getImmediateDescendants() {
              // An enum has no subtypes, so the descendant set is always empty.
              return Collections.emptySet();
	}

 
     @Override public Optional<Map<String, Expression>> getAnnotations() { return Optional.empty(); }

    @Override
    public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {{ }}; }
    
	
    @Override
    public String getChecksum() {
        // A fixed string returned unchanged on every call.
        return "88618ddf:";
    }
}
}
