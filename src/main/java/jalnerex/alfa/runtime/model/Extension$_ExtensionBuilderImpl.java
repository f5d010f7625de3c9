/*
 * Collects the nineteen values of an Extension through chained setters and then assembles the
 * finished object in build. A BitSet keeps one bit per field, from index 0 for ExtendedAttribs to
 * 18 for Linkages, and every setter, adder and putter clears its field's bit. The constructor
 * clears the Optional-typed fields and Modifiers up front by giving them empty defaults. build
 * passes the bit set to Utils.assertMandatoryFieldsSet, then creates the object through a custom
 * factory from the builder configuration or as an Extension$_ExtensionConcrete, and can validate
 * the result. modify reaches the same setters by field name, for callers that work generically.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Extension$_ExtensionBuilderImpl
	extends
		Extension$_Extension__Base__
	implements
		Extension$ExtensionBuilder
{


	/**
	 * Read through builderConfig() in build, where it supplies the optional custom factory and the
	 * validate-on-build flag, and is passed to each VectorCloner call.
	 */
	private final IBuilderConfig
		__builderConfig;

	/**
	 * A set bit i means field i has not been assigned yet. After the constructor runs, only bits 3
	 * (Name), 4 (Checksum), 6 (Source), 12 (AllFields), 14 (LocalFieldNames) and 16 (IsSynthetic)
	 * are still set.
	 */
	private
		BitSet __missingFields ;

	/**
	 * Uses the shared configuration from BuilderConfig.getInstance().
	 */
	Extension$_ExtensionBuilderImpl()
	{
		this( BuilderConfig.getInstance() );
	}

	Extension$_ExtensionBuilderImpl(IBuilderConfig config)
	{
		__builderConfig = config;

		// All 19 bits start set, because set(0,19) covers indices 0 through 18 and its upper bound
		// is exclusive.
		__missingFields = new BitSet(19);
		__missingFields.set(0,19);
		// These defaults must come after the bits are set, because each call clears its own bit.
		// If they came first, set(0,19) would mark them missing again and build would demand them.
		setExtendedAttribs(Optional.empty());
		setAnnotations(Optional.empty());
		setDoc(Optional.empty());
		setReferencedInFieldTypeFrom(Optional.empty());
		setIncludes(Optional.empty());
		setScope(Optional.empty());
		setIncludedFrom(Optional.empty());
		setModelId(Optional.empty());
		setExtends(Optional.empty());
		setInheritedFields(Optional.empty());
		setAsserts(Optional.empty());
		setLinkages(Optional.empty());
		setModifiers(new LinkedHashSet<>());
	}

	/**
	 * build reads the configuration only through this accessor.
	 */
	protected IBuilderConfig builderConfig()
	{
		return __builderConfig;
	}

	@Override
	public TypeDescriptor descriptor()
	{
		return Extension$ExtensionDescriptor.INSTANCE;
	}

	/**
	 * The Optional overloads reject a null argument through AlfaUtils.notNull. To mark a value as
	 * absent, pass Optional.empty() instead.
	 */
	@Override
	public Extension$ExtensionBuilder setExtendedAttribs(Optional<Map<java.lang.String,java.lang.String>> extendedAttribs)
	{
		AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);

		_extendedAttribs = 	extendedAttribs;
		clearMissingFlag((short)(0));
		return this;
	}

	/**
	 * The plain overloads wrap with Optional.ofNullable, so null here stores Optional.empty() and
	 * still clears the bit.
	 */
	@Override
	public Extension$ExtensionBuilder setExtendedAttribs(Map<java.lang.String,java.lang.String> extendedAttribs)
	{

		_extendedAttribs = Optional.ofNullable(extendedAttribs);
		 clearMissingFlag((short)(0));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setAnnotations(Optional<Map<java.lang.String,Map<java.lang.String,IExpression>>> annotations)
	{
		AlfaUtils.notNull("Annotations", annotations);

		_annotations = 	annotations;
		clearMissingFlag((short)(1));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setAnnotations(Map<java.lang.String,Map<java.lang.String,IExpression>> annotations)
	{

		_annotations = Optional.ofNullable(annotations);
		 clearMissingFlag((short)(1));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setDoc(Optional<java.lang.String> doc)
	{
		AlfaUtils.notNull("Doc", doc);

		_doc = 	doc;
		clearMissingFlag((short)(2));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setDoc(java.lang.String doc)
	{

		_doc = Optional.ofNullable(doc);
		 clearMissingFlag((short)(2));
		return this;
	}
	
	/**
	 * Name has no default from the constructor, so bit 3 stays set until this method or
	 * modify("Name", ...) runs.
	 */
	@Override
	public Extension$ExtensionBuilder setName(jalnerex.alfa.runtime.model.UdtVersionedName name)
	{
		AlfaUtils.notNull("Name", name);

		_name = 	name;
		clearMissingFlag((short)(3));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setChecksum(java.lang.String checksum)
	{
		AlfaUtils.notNull("Checksum", checksum);

		_checksum = 	checksum;
		clearMissingFlag((short)(4));
		return this;
	}
	
	private void createModifiers()
	{
		_modifiers = new LinkedHashSet<>();
	}

	/**
	 * Adds to the set and creates an insertion-ordered set first if none exists. Adding a
	 * duplicate modifier leaves the set unchanged, but the bit is still cleared.
	 */
	@Override
	public Extension$ExtensionBuilder addModifiers(ModifierType modifiers)
	{
		AlfaUtils.notNull("Modifiers", modifiers);
		
		if ( _modifiers == null ) 
			createModifiers();

		_modifiers.add( modifiers );
		clearMissingFlag((short)(5));

		return this;
	}

	@Override
	public Extension$ExtensionBuilder addAllModifiers(Set<jalnerex.alfa.runtime.model.ModifierType> modifiers)
	{
		AlfaUtils.notNull("Modifiers", modifiers);
		
		if ( _modifiers == null ) 
			createModifiers();

		_modifiers.addAll( modifiers );
		clearMissingFlag((short)(5));

		return this;
	}

	/**
	 * Replaces the whole set instead of merging into it, and stores the given set object itself,
	 * so later addModifiers calls add into that object. Only the constructor and modify call this
	 * method.
	 */
	private Extension$ExtensionBuilder setModifiers(Set<jalnerex.alfa.runtime.model.ModifierType> modifiers)
	{
		AlfaUtils.notNull("Modifiers", modifiers);

		_modifiers = modifiers;
		clearMissingFlag((short)(5));
		return this;
	}
	
	/**
	 * Source has no default either, so bit 6 depends on this call.
	 */
	@Override
	public Extension$ExtensionBuilder setSource(jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source source)
	{
		AlfaUtils.notNull("Source", source);

		_source = 	source;
		clearMissingFlag((short)(6));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setReferencedInFieldTypeFrom(Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> referencedInFieldTypeFrom)
	{
		AlfaUtils.notNull("ReferencedInFieldTypeFrom", referencedInFieldTypeFrom);

		_referencedInFieldTypeFrom = 	referencedInFieldTypeFrom;
		clearMissingFlag((short)(7));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setReferencedInFieldTypeFrom(java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName> referencedInFieldTypeFrom)
	{

		_referencedInFieldTypeFrom = Optional.ofNullable(referencedInFieldTypeFrom);
		 clearMissingFlag((short)(7));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setIncludes(Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> includes)
	{
		AlfaUtils.notNull("Includes", includes);

		_includes = 	includes;
		clearMissingFlag((short)(8));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setIncludes(java.util.List<jalnerex.alfa.runtime.model.UdtDataType> includes)
	{

		_includes = Optional.ofNullable(includes);
		 clearMissingFlag((short)(8));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setScope(Optional<java.util.List<jalnerex.alfa.runtime.model.UdtDataType>> scope)
	{
		AlfaUtils.notNull("Scope", scope);

		_scope = 	scope;
		clearMissingFlag((short)(9));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setScope(java.util.List<jalnerex.alfa.runtime.model.UdtDataType> scope)
	{

		_scope = Optional.ofNullable(scope);
		 clearMissingFlag((short)(9));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setIncludedFrom(Optional<java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName>> includedFrom)
	{
		AlfaUtils.notNull("IncludedFrom", includedFrom);

		_includedFrom = 	includedFrom;
		clearMissingFlag((short)(10));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setIncludedFrom(java.util.List<jalnerex.alfa.runtime.model.UdtVersionedName> includedFrom)
	{

		_includedFrom = Optional.ofNullable(includedFrom);
		 clearMissingFlag((short)(10));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setModelId(Optional<java.lang.String> modelId)
	{
		AlfaUtils.notNull("ModelId", modelId);

		_modelId = 	modelId;
		clearMissingFlag((short)(11));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setModelId(java.lang.String modelId)
	{

		_modelId = Optional.ofNullable(modelId);
		 clearMissingFlag((short)(11));
		return this;
	}
	
	private void createAllFields()
	{
		_allFields = new LinkedHashMap<>();
	}

	/**
	 * A repeated key overwrites the earlier Field. When the map is created here it is a
	 * LinkedHashMap, so iteration follows first-insertion order.
	 */
	@Override
	public Extension$ExtensionBuilder putAllFields(String key, jalnerex.alfa.runtime.model.Field value)
	{
		AlfaUtils.notNull("Key AllFields", key);
		AlfaUtils.notNull("Value AllFields", value);
		
		if ( _allFields == null) 
			createAllFields();

		_allFields.put( key, value);
		clearMissingFlag((short)(12));

		return this;
	}

	/**
	 * Merges the entries into any existing map; keys already present take the incoming values.
	 */
	@Override
	public Extension$ExtensionBuilder putAllAllFields(Map<String,jalnerex.alfa.runtime.model.Field> allFields)
	{
		AlfaUtils.notNull("AllFields", allFields);
		
		if ( _allFields == null) 
			createAllFields();

		_allFields.putAll( allFields );
		clearMissingFlag((short)(12));

		return this;
	}

	/**
	 * Whole-map replacement reached only through modify("AllFields", ...). It discards entries
	 * added by earlier put calls.
	 */
	private Extension$ExtensionBuilder setAllFields(Map<String,jalnerex.alfa.runtime.model.Field> allFields)
	{
		AlfaUtils.notNull("AllFields", allFields);

		_allFields = allFields;
		clearMissingFlag((short)(12));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setExtends(Optional<jalnerex.alfa.runtime.model.UdtDataType> extendsV)
	{
		AlfaUtils.notNull("Extends", extendsV);

		_extends = 	extendsV;
		clearMissingFlag((short)(13));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setExtends(jalnerex.alfa.runtime.model.UdtDataType extendsV)
	{

		_extends = Optional.ofNullable(extendsV);
		 clearMissingFlag((short)(13));
		return this;
	}
	
	private void createLocalFieldNames()
	{
		_localFieldNames = new ArrayList<>();
	}

	/**
	 * Appends in call order and keeps duplicates, because the backing list is an ArrayList when
	 * created here.
	 */
	@Override
	public Extension$ExtensionBuilder addLocalFieldNames( String value)
	{
		AlfaUtils.notNull("LocalFieldNames", value);
		
		if ( _localFieldNames == null ) 
			createLocalFieldNames();

		_localFieldNames.add( value );
		clearMissingFlag((short)(14));
		return this;
	}

	/**
	 * The index must be below the list's current size. On a freshly created empty list, every
	 * index throws IndexOutOfBoundsException, so add values first.
	 */
	public Extension$ExtensionBuilder setLocalFieldNames(int index, String value)
	{
		AlfaUtils.notNull("LocalFieldNames", value);

		if ( _localFieldNames == null ) 
			createLocalFieldNames();

		_localFieldNames.set( index, value);
		clearMissingFlag((short)(14));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder addAllLocalFieldNames(List<String> values)
	{
		AlfaUtils.notNull("LocalFieldNames", values);
		
		if ( _localFieldNames == null ) 
			createLocalFieldNames();

		_localFieldNames.addAll( values );
		clearMissingFlag((short)(14));
		return this;
	}

	/**
	 * Replaces the list rather than appending to it, and keeps a reference to the given list. Only
	 * modify calls this method.
	 */
	private Extension$ExtensionBuilder setLocalFieldNames(List<String> localFieldNames)
	{
		AlfaUtils.notNull("LocalFieldNames", localFieldNames);

		_localFieldNames = localFieldNames;
		clearMissingFlag((short)(14));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setInheritedFields(Optional<java.util.List<jalnerex.alfa.runtime.model.InheritedFields>> inheritedFields)
	{
		AlfaUtils.notNull("InheritedFields", inheritedFields);

		_inheritedFields = 	inheritedFields;
		clearMissingFlag((short)(15));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setInheritedFields(java.util.List<jalnerex.alfa.runtime.model.InheritedFields> inheritedFields)
	{

		_inheritedFields = Optional.ofNullable(inheritedFields);
		 clearMissingFlag((short)(15));
		return this;
	}
	
	/**
	 * The boolean is autoboxed for the notNull check, and an autoboxed value can never be null.
	 */
	@Override
	public Extension$ExtensionBuilder setIsSynthetic(boolean isSynthetic)
	{
		AlfaUtils.notNull("IsSynthetic", isSynthetic);

		_isSynthetic = 	isSynthetic;
		clearMissingFlag((short)(16));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setAsserts(Optional<java.util.List<jalnerex.alfa.runtime.model.Assert>> asserts)
	{
		AlfaUtils.notNull("Asserts", asserts);

		_asserts = 	asserts;
		clearMissingFlag((short)(17));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setAsserts(java.util.List<jalnerex.alfa.runtime.model.Assert> asserts)
	{

		_asserts = Optional.ofNullable(asserts);
		 clearMissingFlag((short)(17));
		return this;
	}
	
	@Override
	public Extension$ExtensionBuilder setLinkages(Optional<java.util.List<jalnerex.alfa.runtime.model.Linkage>> linkages)
	{
		AlfaUtils.notNull("Linkages", linkages);

		_linkages = 	linkages;
		clearMissingFlag((short)(18));
		return this;
	}

	@Override
	public Extension$ExtensionBuilder setLinkages(java.util.List<jalnerex.alfa.runtime.model.Linkage> linkages)
	{

		_linkages = Optional.ofNullable(linkages);
		 clearMissingFlag((short)(18));
		return this;
	}
	

	/**
	 * Sets a field by its name for generic callers. Each case casts value to the type its setter
	 * expects, so a value of the wrong type fails with ClassCastException.
	 */
	@Override
	public void modify(String field, Object value)
	{
		switch (field)
		{
			case "ExtendedAttribs" :
				// The raw Optional cast picks the Optional overload, so the value must be an
				// Optional (empty for absent), not a bare map.
				setExtendedAttribs( (Optional)value);
				break;
			case "Annotations" :
				setAnnotations( (Optional)value);
				break;
			case "Doc" :
				setDoc( (Optional)value);
				break;
			case "Name" :
				setName( (jalnerex.alfa.runtime.model.UdtVersionedName)value);
				break;
			case "Checksum" :
				setChecksum( (java.lang.String)value);
				break;
			case "Modifiers" :
				// Goes to the private replacing setter, unlike addModifiers, so whatever the set
				// held before is dropped.
				setModifiers( (Set<jalnerex.alfa.runtime.model.ModifierType>)value);
				break;
			case "Source" :
				setSource( (jalnerex.alfa.runtime.model.Union__ModelBaseNode__Source)value);
				break;
			case "ReferencedInFieldTypeFrom" :
				setReferencedInFieldTypeFrom( (Optional)value);
				break;
			case "Includes" :
				setIncludes( (Optional)value);
				break;
			case "Scope" :
				setScope( (Optional)value);
				break;
			case "IncludedFrom" :
				setIncludedFrom( (Optional)value);
				break;
			case "ModelId" :
				// ModelId is cast to Optional as well, so a bare String here fails the cast.
				setModelId( (Optional)value);
				break;
			case "AllFields" :
				setAllFields( (Map<String, jalnerex.alfa.runtime.model.Field>)value);
				break;
			case "Extends" :
				setExtends( (Optional)value);
				break;
			case "LocalFieldNames" :
				setLocalFieldNames( (List<String>)value);
				break;
			case "InheritedFields" :
				setInheritedFields( (Optional)value);
				break;
			case "IsSynthetic" :
				// Unboxing a null value throws NullPointerException before setIsSynthetic runs.
				setIsSynthetic( (boolean)value);
				break;
			case "Asserts" :
				setAsserts( (Optional)value);
				break;
			case "Linkages" :
				setLinkages( (Optional)value);
				break;
			default:
				// Names must match exactly and are case-sensitive; anything else raises
				// AlfaRuntimeException tagged ConstraintType.UnknownField.
				throw new AlfaRuntimeException( ConstraintType.UnknownField, "Attempt to set unknown field " + field );
		}
	}

	/**
	 * Runs the mandatory-field check first, then constructs the object, then optionally validates
	 * it, in that order. If the check throws, no object is created.
	 */
	@Override
	public  jalnerex.alfa.runtime.model.Extension 
		build() 
	{
		
		// Receives the missing-field bits, the field count 19 and the descriptor, so it can map
		// each remaining set bit to a field of Extension.
		Utils.assertMandatoryFieldsSet(
			builderConfig(), __missingFields, (short)(19), Extension$ExtensionDescriptor.INSTANCE );

		jalnerex.alfa.runtime.model.Extension obj;

		 // The custom factory receives the configuration and descriptor ahead of the same 19
		 // values the concrete constructor gets, in the same order. Only Modifiers, AllFields and
		 // LocalFieldNames go through VectorCloner, each with its supplier from the descriptor;
		 // the Optional-wrapped lists pass through as stored.
		 if ( builderConfig().getCustomBuilderFactory().isPresent() )
			obj = (Extension)builderConfig().getCustomBuilderFactory().get().create( 
				builderConfig(),
				descriptor(),
				_extendedAttribs,
				_annotations,
				_doc,
				_name,
				_checksum,
				VectorCloner.immutableSet( builderConfig(), Extension$ExtensionDescriptor.INSTANCE._modifiersSupplierInner1, 
					_modifiers),
				_source,
				_referencedInFieldTypeFrom,
				_includes,
				_scope,
				_includedFrom,
				_modelId,
				VectorCloner.immutableMap( builderConfig(), Extension$ExtensionDescriptor.INSTANCE._allFieldsSupplierInner1, 
						_allFields
					),
					_extends,
				VectorCloner.immutableList( builderConfig(), Extension$ExtensionDescriptor.INSTANCE._localFieldNamesSupplierInner1, 
					_localFieldNames),
				_inheritedFields,
				_isSynthetic,
				_asserts,
				_linkages
				 );
		else
			obj = new Extension$_ExtensionConcrete( 
				_extendedAttribs,
				_annotations,
				_doc,
				_name,
				_checksum,
				VectorCloner.immutableSet( builderConfig(), Extension$ExtensionDescriptor.INSTANCE._modifiersSupplierInner1, 
					_modifiers),
				_source,
				_referencedInFieldTypeFrom,
				_includes,
				_scope,
				_includedFrom,
				_modelId,
				VectorCloner.immutableMap( builderConfig(), Extension$ExtensionDescriptor.INSTANCE._allFieldsSupplierInner1, 
						_allFields
					),
					_extends,
				VectorCloner.immutableList( builderConfig(), Extension$ExtensionDescriptor.INSTANCE._localFieldNamesSupplierInner1, 
					_localFieldNames),
				_inheritedFields,
				_isSynthetic,
				_asserts,
				_linkages
				 );
		
		// Validation runs on the object from either branch, so a custom factory's result is
		// checked too. When the configuration disables it, build returns the object unvalidated.
		if ( builderConfig().shouldValidateOnBuild() )
		{
			obj.validate( builderConfig() );
		}
		

		return obj;
	}

	
	/**
	 * The short index widens to int for BitSet.clear. Indices 0 to 18 follow the field order of
	 * the toString name array.
	 */
	private void clearMissingFlag(short field)
	{
		__missingFields.clear( field );
	}
	
	
	/**
	 * The name array and value array are parallel and follow the bit order. A new field has to go
	 * in the same position in both, or names will label the wrong values.
	 */
	@Override
	public String toString()
	{
		return Utils.udtToString( "jalnerex.alfa.runtime.model.Extension", 
				new String[]{
						"ExtendedAttribs",
						"Annotations",
						"Doc",
						"Name",
						"Checksum",
						"Modifiers",
						"Source",
						"ReferencedInFieldTypeFrom",
						"Includes",
						"Scope",
						"IncludedFrom",
						"ModelId",
						"AllFields",
						"Extends",
						"LocalFieldNames",
						"InheritedFields",
						"IsSynthetic",
						"Asserts",
						"Linkages"
				}, 
				new Object[]{
						_extendedAttribs,
						_annotations,
						_doc,
						_name,
						_checksum,
						_modifiers,
						_source,
						_referencedInFieldTypeFrom,
						_includes,
						_scope,
						_includedFrom,
						_modelId,
						_allFields,
						_extends,
						_localFieldNames,
						_inheritedFields,
						_isSynthetic,
						_asserts,
						_linkages
				 }
				);
	}

}
