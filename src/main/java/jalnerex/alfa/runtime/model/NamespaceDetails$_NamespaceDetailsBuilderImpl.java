/*
 * Collects the five NamespaceDetails values through fluent setters and tracks which fields are
 * still unset in a BitSet. Each setter writes the inherited public field and clears that field's
 * bit. build() passes those bits to the mandatory-field check, then creates the result through the
 * configured custom factory or as the concrete class, and can validate it. modify() sets a field
 * by its string name instead of through the typed setters.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class NamespaceDetails$_NamespaceDetailsBuilderImpl 
extends NamespaceDetails$_NamespaceDetails__Base__ 
implements NamespaceDetails$NamespaceDetailsBuilder {

    private final IBuilderConfig __builderConfig;

    /* package private */
    NamespaceDetails$_NamespaceDetailsBuilderImpl() {
        this(com.jalnerex.alfa.runtime.BuilderConfig.getInstance());
    }

    /* package private */
    NamespaceDetails$_NamespaceDetailsBuilderImpl(IBuilderConfig bc) {
        __builderConfig = bc;
        // set to missing values until fields are set
        __missingFields = new BitSet(5);
        // Bits 0 to 4 stand for ExtendedAttribs, Doc, QualifiedName, Udts and Checksum in that
        // order, and each setter clears its own bit.
        __missingFields.set(0,5);
        
        // initialize optional values
        setExtendedAttribs(Optional.empty());
        setDoc(Optional.empty());
    
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    private BitSet __missingFields;

    @Override
    public TypeDescriptor descriptor() {
        return NamespaceDetails$NamespaceDetailsDescriptor.INSTANCE;
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder setExtendedAttribs(Optional<Map<String,String>> extendedAttribs) {

        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("ExtendedAttribs", extendedAttribs);
        this._extendedAttribs = extendedAttribs;
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder setExtendedAttribs(Map<String,String> extendedAttribs) {

    
        // Unlike the Optional overload, this overload accepts a null map and stores it as
        // Optional.empty().
        this._extendedAttribs = Optional.ofNullable(extendedAttribs);
        clearMissingFlag((short) 0);
        return this;
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder setDoc(Optional<String> doc) {

        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Doc", doc);
        this._doc = doc;
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder setDoc(String doc) {

    
        this._doc = Optional.ofNullable(doc);
        clearMissingFlag((short) 1);
        return this;
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder setQualifiedName(String qualifiedName) {

        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("QualifiedName", qualifiedName);
        this._qualifiedName = qualifiedName;
        clearMissingFlag((short) 2);
        return this;
    }

    private void createUdts() {
        this._udts = new ArrayList<>();
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder addUdts(UdtSummary udts) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Udts", udts);

        // The list is created on first use, so _udts stays null until a udts method runs.
        if(this._udts == null) {
            createUdts();
        }

        this._udts.add(udts);
    
        clearMissingFlag((short) 3);
        return this;
    }

    /**
     * Replaces the element at index in the existing list, so the index must be below its current
     * size; a just-created list is empty, so ArrayList.set throws IndexOutOfBoundsException for
     * any index there.
     */
    public NamespaceDetails$NamespaceDetailsBuilder setUdts(int index, UdtSummary udts) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Udts", udts);

        if(this._udts == null) {
            createUdts();
        }

        this._udts.set(index, udts);

        clearMissingFlag((short) 3);
        return this;
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder addAllUdts(List<UdtSummary> udts) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Udts", udts);
        if(this._udts == null) {
            createUdts();
        }
        this._udts.addAll(udts);

        clearMissingFlag((short) 3);
        return this;
    }

    /**
     * Only modify("Udts") reaches this method, and it stores the given list reference directly, so
     * later addUdts calls append to that same list.
     */
    private NamespaceDetails$NamespaceDetailsBuilder setUdts (List<UdtSummary> udts) {
        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Udts", udts);
        this._udts = udts;
        clearMissingFlag((short) 3);
        return this;
    
    }

    @Override
    public NamespaceDetails$NamespaceDetailsBuilder setChecksum(String checksum) {

        com.jalnerex.alfa.runtime.utils.AlfaUtils.notNull("Checksum", checksum);
        this._checksum = checksum;
        clearMissingFlag((short) 4);
        return this;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public void modify(String field, Object val) {
        // Sets a field by its case-sensitive name. val must have the declared field type, which is
        // an Optional for ExtendedAttribs and Doc rather than the bare value, or the cast throws
        // ClassCastException.
        switch(field) {
            
            case "ExtendedAttribs": {
                setExtendedAttribs((Optional<Map<String,String>>)val);
                break;
            }
            
            case "Doc": {
                setDoc((Optional<String>)val);
                break;
            }
            
            case "QualifiedName": {
                setQualifiedName((String)val);
                break;
            }
            
            case "Udts": {
                setUdts((List<UdtSummary>)val);
                break;
            }
            
            case "Checksum": {
                setChecksum((String)val);
                break;
            }
            
            default:
                throw new com.jalnerex.alfa.runtime.AlfaRuntimeException(jalnerex.alfa.runtime.model.asserts.ConstraintType.UnknownField, "Attempt to set unknown field " + field);
        }
    }

    @Override
    public NamespaceDetails build() {
        // Passes the bits of unset fields and the field count 5 to the shared check before either
        // construction path runs.
        Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 5, NamespaceDetails$NamespaceDetailsDescriptor.INSTANCE);
        NamespaceDetails res;
        // Both paths receive the same five values; _udts is wrapped by VectorCloner.immutableList
        // with the descriptor's element supplier, and the other four values are passed as they
        // are.
        if(builderConfig().getCustomBuilderFactory().isPresent()) {
            res = (NamespaceDetails)builderConfig().getCustomBuilderFactory().get().create(builderConfig(), this.descriptor(), this._extendedAttribs,
this._doc,
this._qualifiedName,
VectorCloner.immutableList(builderConfig(), NamespaceDetails$NamespaceDetailsDescriptor.INSTANCE._udtsSupplierInner1, this._udts),
this._checksum
            );
        } else {
            res = new NamespaceDetails$_NamespaceDetailsConcrete(this._extendedAttribs,
this._doc,
this._qualifiedName,
VectorCloner.immutableList(builderConfig(), NamespaceDetails$NamespaceDetailsDescriptor.INSTANCE._udtsSupplierInner1, this._udts),
this._checksum
            );
        }

        // Validation runs only when the config asks for it and comes after construction, so it
        // checks the finished object, including each UdtSummary in its list.
        if(builderConfig().shouldValidateOnBuild()) {
            res.validate(builderConfig());
        }
        
        return res;
    }

    /**
     * ordinal is the field position listed at the constructor; clearing a bit that is already
     * clear has no effect, so setting a field twice is harmless.
     */
    private void clearMissingFlag(short ordinal) {
        __missingFields.clear(ordinal);
    }

    @Override
    public String toString() {
        // Prints the builder's current values, including any that are still null, with the same
        // type name and field labels as the built object.
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.NamespaceDetails",
            new String[]{"ExtendedAttribs", "Doc", "QualifiedName", "Udts", "Checksum"},
            new Object[]{_extendedAttribs,
_doc,
_qualifiedName,
_udts,
_checksum}
        );
    }

}
