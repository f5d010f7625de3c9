/*
 * Holds the four parts of a pair data type: optional extended attributes, an optional
 * type-definition name, and the left and right component types. The constructor stores its
 * arguments in public fields. The getters, the name-based get, toString, hashCode and equals all
 * read those same four fields. validate checks only the two component types, and descriptor
 * returns the shared pair descriptor singleton.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

 public abstract class PairDataType$_PairDataType__Base__    {
 
	public Optional<Map<String, String>> _extendedAttribs;
	public Optional<String> _typeDefName;
	public IDataType _leftComponentType;
	public IDataType _rightComponentType;
	
	/**
	 * Leaves all four fields null, so the getters return null and validate throws a
	 * NullPointerException until both component types are assigned.
	 */
	public PairDataType$_PairDataType__Base__() {}
	
	public PairDataType$_PairDataType__Base__(Optional<Map<String, String>> extendedAttribs, Optional<String> typeDefName, IDataType leftComponentType, IDataType rightComponentType) {
		_extendedAttribs = extendedAttribs;
		_typeDefName = typeDefName;
		_leftComponentType = leftComponentType;
		_rightComponentType = rightComponentType;
	}
 
	public Optional<Map<String, String>> getExtendedAttribs() {
		return _extendedAttribs;
	}
	
	public Optional<String> getTypeDefName() {
		return _typeDefName;
	}
	
	public IDataType getLeftComponentType() {
		return _leftComponentType;
	}
	
	public IDataType getRightComponentType() {
		return _rightComponentType;
	}
	
	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so two objects that are equal also get
		// equal hash codes.
		return Objects.hash( _extendedAttribs, _typeDefName, _leftComponentType, _rightComponentType);
	}

	@Override
	public String toString() {
		// The name array and the value array must stay in the same order, because the labels are
		// paired with the values by position.
		return Utils.udtToString("jalnerex.alfa.runtime.model.PairDataType", 
			new String[] { "ExtendedAttribs", "TypeDefName", "LeftComponentType", "RightComponentType" },
			new Object[] { _extendedAttribs, _typeDefName, _leftComponentType, _rightComponentType });
	}
	
	@Override
	public boolean equals(Object that) {
		if (this == that) return true;
		// Both objects must be the concrete subclass, so null or any other subclass gives false,
		// unless it is the same reference.
		if (!(this instanceof PairDataType$_PairDataTypeConcrete) || !(that instanceof  PairDataType$_PairDataTypeConcrete))
			return false;   
 
		PairDataType$_PairDataTypeConcrete t = (PairDataType$_PairDataTypeConcrete)that;
		return 
			(
			Objects.equals(this._extendedAttribs, t._extendedAttribs) &&
			Objects.equals(this._typeDefName, t._typeDefName) &&
			Objects.equals(this._leftComponentType, t._leftComponentType) &&
			Objects.equals(this._rightComponentType, t._rightComponentType) 
			);    
	}
 
	public void traverse(Visitor v)  {
	}

	/**
	 * Pair types have no entity key, so this is always empty.
	 */
	public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {	
		return Optional.empty();
	}
	
	public TypeDescriptor descriptor() {
		return PairDataType$PairDataTypeDescriptor.INSTANCE;
	}
	
	/**
	 * Keys are the same labels that toString uses. An unknown name such as "Left" throws instead
	 * of returning null.
	 */
	public Object get(String fieldName) {
		switch (fieldName) {
			case "ExtendedAttribs": 
				 return _extendedAttribs;
			case "TypeDefName": 
				 return _typeDefName;
			case "LeftComponentType": 
				 return _leftComponentType;
			case "RightComponentType": 
				 return _rightComponentType;
			default : throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
		}
	}
	
	/**
	 * Extended attributes and the type-definition name are not checked. Each component validates
	 * itself with the same config.
	 */
	public void validate(IBuilderConfig config) 		{
		getLeftComponentType().validate(config);
		getRightComponentType().validate(config);
	}

 }
