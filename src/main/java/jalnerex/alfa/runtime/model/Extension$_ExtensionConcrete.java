/*
 * Concrete Extension that the builder's default path creates. It adds no state or behaviour of its
 * own and passes all nineteen values straight to Extension$_Extension__Base__.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class Extension$_ExtensionConcrete
	extends
		Extension$_Extension__Base__
	implements
		Extension
{



	/**
	 * Being private, this constructor keeps other classes from creating an instance without
	 * values.
	 */
	private Extension$_ExtensionConcrete()
	{
	}
	

	/**
	 * Package-private, so the builder in this package can call it. The parameter order must match
	 * both the base constructor and the builder's argument list, because many neighbouring
	 * parameters share a type and a swap would still compile.
	 */
	Extension$_ExtensionConcrete(	
		 Optional<Map<java.lang.String,java.lang.String>>  extendedAttribs,
		 Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>>  annotations,
		 Optional<java.lang.String>  doc,
		 jalnerex.alfa.runtime.model.UdtVersionedName  name,
		 java.lang.String  checksum,
		 Set<jalnerex.alfa.runtime.model.ModifierType>  modifiers,
		 jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source  source,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>>  referencedInFieldTypeFrom,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>>  includes,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>>  scope,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>>  includedFrom,
		 Optional<java.lang.String>  modelId,
		 Map<String,jalnerex.alfa.runtime.model.Field>  allFields,
		 Optional<jalnerex.alfa.runtime.model.UdtDataType>  extendsV,
		 java.util.List<String> localFieldNames,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.InheritedFields>>  inheritedFields,
		 boolean isSynthetic,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.Assert>>  asserts,
		 Optional<java.util.List<jalnerex.alfa.runtime.model.Linkage>>  linkages
	)
	{
	super(
		extendedAttribs,
		annotations,
		doc,
		name,
		checksum,
		modifiers,
		source,
		referencedInFieldTypeFrom,
		includes,
		scope,
		includedFrom,
		modelId,
		allFields,
		extendsV,
		localFieldNames,
		inheritedFields,
		isSynthetic,
		asserts,
		linkages );
	}


}
