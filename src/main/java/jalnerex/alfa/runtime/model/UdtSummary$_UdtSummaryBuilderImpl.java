/*
 * Collects the seven UdtSummary field values through chained setters or by-name modify calls, and
 * tracks in a bit set which ones are still unassigned. The values live in the public fields
 * inherited from the base class, so setters, toString and build all read and write the same state.
 * build goes through a custom factory when the builder config supplies one and otherwise
 * constructs the concrete class. It then validates the result if the config asks for that.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;
import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class UdtSummary$_UdtSummaryBuilderImpl extends UdtSummary$_UdtSummary__Base__
		implements UdtSummary$UdtSummaryBuilder {

	/**
	 * Fixed at construction; build reads both the custom factory and the validate-on-build setting
	 * from this config.
	 */
	private final IBuilderConfig __builderConfig;
	/**
	 * Bit i set means field i has not been assigned yet; ids follow the setter order, 0 for Doc
	 * through 6 for Version.
	 */
	private BitSet __missingFields;

	/**
	 * Falls back to the shared BuilderConfig instance when no config is given.
	 */
	UdtSummary$_UdtSummaryBuilderImpl() {
		this(BuilderConfig.getInstance());
	}

	protected IBuilderConfig builderConfig() {
		return __builderConfig;
	}

	UdtSummary$_UdtSummaryBuilderImpl(IBuilderConfig builderConfig) {
		__builderConfig = builderConfig;
		__missingFields = new BitSet(7);
		__missingFields.set(0, 7); // every field starts as missing
		
		
		// The optional fields default to empty, which clears bits 0, 3, 4, 5 and 6. Only bit 1
		// (FullyQualifiedName) and bit 2 (UdtType) stay set until their setters run.
		setDoc(Optional.empty());
		setAttribCount(Optional.empty());
		setIsSynthetic(Optional.empty());
		setIsInternal(Optional.empty());
		setVersion(Optional.empty());
	}
	
    @Override
    public TypeDescriptor descriptor() {
        return UdtSummary$UdtSummaryDescriptor.INSTANCE;
    }

	@Override
	public UdtSummary$UdtSummaryBuilder setDoc(Optional<String> doc) {
		// The Optional overloads reject a null Optional; pass Optional.empty() to clear a value
		// instead.
		AlfaUtils.notNull("Doc",doc);
		this._doc = doc;
		clearMissingFlag((short)0);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setDoc(String doc) {
		// A null String becomes an empty Optional rather than an error.
		this._doc = Optional.ofNullable(doc);
		clearMissingFlag((short)0);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setFullyQualifiedName(String fullyQualifiedName) {
		AlfaUtils.notNull("FullyQualifiedName",fullyQualifiedName);
		this._fullyQualifiedName = fullyQualifiedName;
		clearMissingFlag((short)1);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setUdtType(UdtMetaType udtType) {
		AlfaUtils.notNull("UdtType",udtType);
		this._udtType = udtType;
		clearMissingFlag((short)2);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setAttribCount(Optional<Integer> attribCount) {
		AlfaUtils.notNull("AttribCount",attribCount);
		this._attribCount = attribCount;
		clearMissingFlag((short)3);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setAttribCount(int attribCount) {
		// The int is autoboxed, so ofNullable always yields a present value; for example,
		// setAttribCount(0) stores Optional.of(0).
		this._attribCount = Optional.ofNullable(attribCount);
		clearMissingFlag((short)3);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setIsSynthetic(Optional<Boolean> isSynthetic) {
		AlfaUtils.notNull("IsSynthetic",isSynthetic);
		this._isSynthetic = isSynthetic;
		clearMissingFlag((short)4);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setIsSynthetic(boolean isSynthetic) {
		this._isSynthetic = Optional.ofNullable(isSynthetic);
		clearMissingFlag((short)4);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setIsInternal(Optional<Boolean> isInternal) {
		AlfaUtils.notNull("IsInternal",isInternal);
		this._isInternal = isInternal;
		clearMissingFlag((short)5);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setIsInternal(boolean isInternal) {
		this._isInternal = Optional.ofNullable(isInternal);
		clearMissingFlag((short)5);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setVersion(Optional<Integer> version) {
		AlfaUtils.notNull("Version",version);
		this._version = version;
		clearMissingFlag((short)6);
		return this;
	}


	@Override
	public UdtSummary$UdtSummaryBuilder setVersion(int version) {
		this._version = Optional.ofNullable(version);
		clearMissingFlag((short)6);
		return this;
	}

	@Override
	public void modify(String field$name, Object field$value) {
		// Names are the capitalised field names. Each case casts and delegates to the typed
		// setter, so Optional fields must be passed as Optional values, and a value of the wrong
		// type fails with ClassCastException.
		switch(field$name) {
			case "Doc":
				setDoc((Optional<String>) (field$value));
				break;
			case "FullyQualifiedName":
				setFullyQualifiedName((String) (field$value));
				break;
			case "UdtType":
				setUdtType((UdtMetaType) (field$value));
				break;
			case "AttribCount":
				setAttribCount((Optional<Integer>) (field$value));
				break;
			case "IsSynthetic":
				setIsSynthetic((Optional<Boolean>) (field$value));
				break;
			case "IsInternal":
				setIsInternal((Optional<Boolean>) (field$value));
				break;
			case "Version":
				setVersion((Optional<Integer>) (field$value));
				break;
			default:
				throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + field$name);
		}
	}

	@Override
	public UdtSummary build() {
        // Checks the missing-field bits against the descriptor before any object is created, with
        // 7 as the number of bits to consider.
        Utils.assertMandatoryFieldsSet(builderConfig(),this.__missingFields, 7, UdtSummary$UdtSummaryDescriptor.INSTANCE);
		
		UdtSummary ret;
		
		if (builderConfig().getCustomBuilderFactory().isPresent()) {

	/* CUSTOM FACTORY */

            IBuilderFactory foverride = builderConfig().getCustomBuilderFactory().get();

            // Arguments follow field order 0 to 6, the same order the concrete constructor takes;
            // the factory's result is cast to UdtSummary.
            ret = (UdtSummary)foverride.create(builderConfig(), descriptor(), _doc,_fullyQualifiedName,_udtType,_attribCount,_isSynthetic,_isInternal,_version);

		} else {

			ret = new UdtSummary$_UdtSummaryConcrete(_doc,_fullyQualifiedName,_udtType,_attribCount,_isSynthetic,_isInternal,_version);
		}

		// Validation runs on the built object rather than on the builder, so a custom factory's
		// result is checked as well.
		if (builderConfig().shouldValidateOnBuild())
			ret.validate(builderConfig());

		return ret;
	}


	/**
	 * fieldId is one of the bit indexes 0 to 6 listed on the bit set field.
	 */
	private void clearMissingFlag(short fieldId) {
		this.__missingFields.clear(fieldId);
	}

	@Override
	public String toString() {
		// Prints the builder's current values under the UdtSummary type name, including required
		// fields that are still null.
		return Utils.udtToString("jalnerex.alfa.runtime.model.UdtSummary", 
		    new String[]{"Doc","FullyQualifiedName","UdtType","AttribCount","IsSynthetic","IsInternal","Version"},
			new Object[]{_doc,_fullyQualifiedName,_udtType,_attribCount,_isSynthetic,_isInternal,_version});
	}

}
