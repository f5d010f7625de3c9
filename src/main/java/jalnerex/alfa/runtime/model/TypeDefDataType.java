/*
 * Defines the read-only view of a type-definition record with optional Doc, ExtendedAttribs,
 * TypeDefName and TypeArguments plus non-Optional TypeName and FinalType, along with static
 * factories for builders and default methods that turn a record back into a builder.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.IBuilderFactory;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public  interface TypeDefDataType extends com.jalnerex.alfa.runtime.Record,IDataType,IDocumentation {

     Optional<String> getDoc();  
    
     Optional<Map<String,String>> getExtendedAttribs();  
    
     Optional<String> getTypeDefName();  
    
     String getTypeName();  
    
     Optional<List<IDataType>> getTypeArguments();  
    
     IDataType getFinalType();  

    public static TypeDefDataType$TypeDefDataTypeBuilder builder() { 
       return new TypeDefDataType$_TypeDefDataTypeBuilderImpl(); 
    }

    public static TypeDefDataType$TypeDefDataTypeBuilder builder(
	com.jalnerex.alfa.runtime.IBuilderConfig builderConfig) {

	// A custom factory from the config takes priority and receives the shared descriptor; without
	// one, a builder implementation is created with the config.
	if (builderConfig.getCustomBuilderFactory().isPresent()) {
		return (TypeDefDataType$TypeDefDataTypeBuilder) ((IBuilderFactory) builderConfig.getCustomBuilderFactory().get())
			.builder(builderConfig, TypeDefDataType$TypeDefDataTypeDescriptor.INSTANCE);
	} else {
		return new TypeDefDataType$_TypeDefDataTypeBuilderImpl(builderConfig);
	}
    }
    
    /**
     * The cast to B is unchecked, so a caller expecting a builder type that does not match what
     * AlfaUtils returns gets ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    default <B extends Builder> B toBuilder(
	com.jalnerex.alfa.runtime.IBuilderConfig builderConfiger) {
	return (B)com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(builderConfiger, this);
    }    

    default <B extends Builder> B toBuilder() {
	return (B)toBuilder(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

}
