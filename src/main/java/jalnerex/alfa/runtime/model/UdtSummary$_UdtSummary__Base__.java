/*
 * Holds the seven UdtSummary values in public fields and provides getters, by-name lookup,
 * hashing, equality and a string form. Both the builder and the concrete class extend it, so they
 * share this state and behaviour. Equality is limited to concrete instances, and validation checks
 * only the UdtType value.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

/**
 * Data model of udt types 
 */
public abstract  class UdtSummary$_UdtSummary__Base__  {


	/**
	 * The fields are public and non-final, so any holder of an instance can change them after
	 * build.
	 */
	public Optional<String> _doc;
	public String _fullyQualifiedName;
	public UdtMetaType _udtType;
	public Optional<Integer> _attribCount;
	public Optional<Boolean> _isSynthetic;
	public Optional<Boolean> _isInternal;
	public Optional<Integer> _version;
	
	public UdtSummary$_UdtSummary__Base__() {
	}

	public UdtSummary$_UdtSummary__Base__(
			Optional<String> doc
			,String fullyQualifiedName
			,UdtMetaType udtType
			,Optional<Integer> attribCount
			,Optional<Boolean> isSynthetic
			,Optional<Boolean> isInternal
			,Optional<Integer> version
		) {
		this._doc = doc;
		this._fullyQualifiedName = fullyQualifiedName;
		this._udtType = udtType;
		this._attribCount = attribCount;
		this._isSynthetic = isSynthetic;
		this._isInternal = isInternal;
		this._version = version;
	}

	public Optional<String> getDoc() {
		return this._doc;
	}

	public String getFullyQualifiedName() {
		return this._fullyQualifiedName;
	}

	public UdtMetaType getUdtType() {
		return this._udtType;
	}

	public Optional<Integer> getAttribCount() {
		return this._attribCount;
	}

	public Optional<Boolean> getIsSynthetic() {
		return this._isSynthetic;
	}

	public Optional<Boolean> getIsInternal() {
		return this._isInternal;
	}

	public Optional<Integer> getVersion() {
		return this._version;
	}

	@Override
	public int hashCode() {
		// Hashes all seven fields, the same fields that equals compares.
		return Objects.hash(this._doc,this._fullyQualifiedName,this._udtType,this._attribCount,this._isSynthetic,this._isInternal,this._version);
	}

	public String toString() {
		return Utils.udtToString("jalnerex.alfa.runtime.model.UdtSummary", 
		    new String[]{"Doc","FullyQualifiedName","UdtType","AttribCount","IsSynthetic","IsInternal","Version"},
			new Object[]{this._doc,this._fullyQualifiedName,this._udtType,this._attribCount,this._isSynthetic,this._isInternal,this._version});
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// Both sides must be the concrete class, so a builder is never equal to anything but
		// itself, even when its field values are identical.
		if ((this instanceof UdtSummary$_UdtSummaryConcrete) == false || (obj instanceof UdtSummary$_UdtSummaryConcrete) == false)
			return false;

		UdtSummary$_UdtSummaryConcrete rhs = (UdtSummary$_UdtSummaryConcrete)obj;

		return Objects.equals(this._doc,rhs._doc)
				&& Objects.equals(this._fullyQualifiedName,rhs._fullyQualifiedName)
				&& Objects.equals(this._udtType,rhs._udtType)
				&& Objects.equals(this._attribCount,rhs._attribCount)
				&& Objects.equals(this._isSynthetic,rhs._isSynthetic)
				&& Objects.equals(this._isInternal,rhs._isInternal)
				&& Objects.equals(this._version,rhs._version)
				;
	}

	/**
	 * No nested data is visited; the method does nothing.
	 */
	public void traverse(Visitor visitor) {
	}

    /**
     * This type has no key, so the result is always empty.
     */
    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
		return Optional.empty();
	}

	public TypeDescriptor descriptor() {return UdtSummary$UdtSummaryDescriptor.INSTANCE;}

	/**
	 * Uses the same capitalised names as the builder's modify; Optional fields come back as their
	 * Optional wrapper, not the inner value.
	 */
	public Object get(String fieldName) {
		switch(fieldName) {
			case "Doc":
				return this._doc;
			case "FullyQualifiedName":
				return this._fullyQualifiedName;
			case "UdtType":
				return this._udtType;
			case "AttribCount":
				return this._attribCount;
			case "IsSynthetic":
				return this._isSynthetic;
			case "IsInternal":
				return this._isInternal;
			case "Version":
				return this._version;
			default:
		throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
		}
	}
	
	public void validate(IBuilderConfig builderConfig) {
		// Only the UdtType value is validated; a null UdtType throws NullPointerException here.
		getUdtType().validate(builderConfig);
		
	}
}
