/*
 * Builder contract for ListDataType records: each setter returns the builder so calls can chain,
 * and build produces the record. Each of the four optional fields has a setter taking an Optional,
 * a setter taking a plain value, and a getter returning Optional. ComponentType has only a plain
 * setter and getter. Beyond these members, the interface only narrows build's return type.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface ListDataType$ListDataTypeBuilder extends AlfaObject, Builder, IVectorDataType.IVectorDataTypeBuilder {


	    ListDataType$ListDataTypeBuilder setExtendedAttribs(Optional<Map<String, String >> extendedAttribs);
	    ListDataType$ListDataTypeBuilder setExtendedAttribs(Map<String, String> extendedAttribs);
	    Optional<Map<String,String>> getExtendedAttribs();



	    ListDataType$ListDataTypeBuilder setTypeDefName(Optional<String> typeDefName);
	    ListDataType$ListDataTypeBuilder setTypeDefName(String typeDefName);
	    Optional<String> getTypeDefName();



	    ListDataType$ListDataTypeBuilder setSizeMin(Optional<Integer> sizeMin);
	    /**
	     * The int overload can only store a present value; pass Optional.empty() to the other
	     * overload to leave SizeMin unset.
	     */
	    ListDataType$ListDataTypeBuilder setSizeMin(int sizeMin);
	    Optional<Integer> getSizeMin();



	    ListDataType$ListDataTypeBuilder setSizeMax(Optional<Integer> sizeMax);
	    ListDataType$ListDataTypeBuilder setSizeMax(int sizeMax);
	    Optional<Integer> getSizeMax();



	    ListDataType$ListDataTypeBuilder setComponentType(jalnerex.alfa.runtime.model.IDataType ComponentType);
	    jalnerex.alfa.runtime.model.IDataType getComponentType();


		@Override
	    ListDataType build();
}
