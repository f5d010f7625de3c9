/*
 * Declares the fluent builder for AnyDataType records. Each of its two optional fields has a
 * setter taking an Optional, a setter taking a plain value, and a getter, and every setter returns
 * the builder so calls can chain before build().
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

public interface AnyDataType$AnyDataTypeBuilder extends AlfaObject, Builder,jalnerex.alfa.runtime.model.IDataType$IDataTypeBuilder
{
	public AnyDataType$AnyDataTypeBuilder setExtendedAttribs(Optional<Map<String,String>> ExtendedAttribs) ;
	public AnyDataType$AnyDataTypeBuilder setExtendedAttribs(java.util.Map<String,String> ExtendedAttribs) ;
	public Optional<Map<String,String>> getExtendedAttribs() ;
	public AnyDataType$AnyDataTypeBuilder setTypeDefName(Optional<String> TypeDefName) ;
	public AnyDataType$AnyDataTypeBuilder setTypeDefName(java.lang.String TypeDefName) ;
	public Optional<String> getTypeDefName() ;
	public AnyDataType build() ;

}
