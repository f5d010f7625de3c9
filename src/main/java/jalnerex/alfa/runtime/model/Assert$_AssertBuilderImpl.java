/*
 * Collects the nine fields of an Assert through chained setters and put methods, and build then
 * turns them into an Assert instance. Each setter stores its value in a field inherited from
 * Assert$_Assert__Base__ and clears that field's bit in __missingFields. The constructor fills in
 * defaults, so only ContainerName, ContainerType and Name are still flagged afterwards. build
 * passes the flags to the builder configuration's check and creates the object through a
 * configured custom factory or as Assert$_AssertConcrete. It then validates the result when the
 * configuration asks for it, while modify reaches the same setters by field name.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;
import com.jalnerex.alfa.runtime.utils.VectorCloner;

import java.util.Optional;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final class Assert$_AssertBuilderImpl extends Assert$_Assert__Base__ implements Assert$AssertBuilder {

    private final IBuilderConfig __builderConfig;
    /**
     * One bit per field, indexed in declaration order from 0 for ExtendedAttribs to 8 for
     * IsAssertAll; a set bit means the field has not been given a value yet.
     */
    private java.util.BitSet __missingFields;

    /* package */ Assert$_AssertBuilderImpl() {
        // Uses the shared configuration from BuilderConfig.getInstance(), which decides at build
        // time whether a custom factory is used and whether the result is validated.
        this(BuilderConfig.getInstance());
    }

    /* package */ Assert$_AssertBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        __missingFields = new java.util.BitSet(9);
        // All nine bits start set; the default setters below clear bits 0, 1, 2, 5, 6 and 8,
        // leaving 3 (ContainerName), 4 (ContainerType) and 7 (Name) for the caller to set before
        // build.
        __missingFields.set(0, 9);
        setExtendedAttribs(Optional.empty());
        setAnnotations(Optional.empty());
        setDoc(Optional.empty());
        // The default maps are LinkedHashMaps, so entries put later keep insertion order, the
        // same as a map created lazily in createConstructorFormals or createMethods.
        setConstructorFormals(new java.util.LinkedHashMap<>());
        setMethods(new java.util.LinkedHashMap<>());
        // IsAssertAll defaults to false, which also clears its bit, so it never counts as missing.
        setIsAssertAll(((boolean)(false)));
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return Assert$AssertDescriptor.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setExtendedAttribs(Optional<java.util.Map<String, String>> extendedAttribs) {
        // The Optional overload rejects a null Optional; to clear the value, pass Optional.empty()
        // or call the plain-map overload with null.
        AlfaUtils.notNull("ExtendedAttribs" ,extendedAttribs);
        this._extendedAttribs = extendedAttribs;
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setExtendedAttribs(java.util.Map<String, String> extendedAttribs) {
        // A null map becomes Optional.empty() through ofNullable, so this overload accepts null
        // and still marks the field as set.
        this._extendedAttribs = Optional.ofNullable(extendedAttribs);
        clearMissingFlag(((short)(0)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setAnnotations(Optional<java.util.Map<String, java.util.Map<String, IExpression>>> annotations) {
        AlfaUtils.notNull("Annotations" ,annotations);
        this._annotations = annotations;
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setAnnotations(java.util.Map<String, java.util.Map<String, IExpression>> annotations) {
        this._annotations = Optional.ofNullable(annotations);
        clearMissingFlag(((short)(1)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setDoc(Optional<String> doc) {
        AlfaUtils.notNull("Doc" ,doc);
        this._doc = doc;
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setDoc(String doc) {
        this._doc = Optional.ofNullable(doc);
        clearMissingFlag(((short)(2)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setContainerName(UdtVersionedName containerName) {
        // ContainerName has no default, so this call (or modify) is needed to clear bit 3 before
        // build.
        AlfaUtils.notNull("ContainerName" ,containerName);
        this._containerName = containerName;
        clearMissingFlag(((short)(3)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setContainerType(MethodsContainerType containerType) {
        AlfaUtils.notNull("ContainerType" ,containerType);
        this._containerType = containerType;
        clearMissingFlag(((short)(4)));
        return this;
    }

    private void createConstructorFormals() {
        this._constructorFormals =  new java.util.LinkedHashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder putConstructorFormals(String key, Formal value) {
        AlfaUtils.notNull("Key ConstructorFormals", key);
        AlfaUtils.notNull("Value ConstructorFormals", value);

        // Creates the map on demand if the field is null; Map.put overwrites an existing key, and
        // the ConstructorFormals flag is cleared in either case.
        if (this._constructorFormals == null) {
            createConstructorFormals();
        }

        this._constructorFormals.put(key, value);
        clearMissingFlag(((short)(5)));
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Assert$AssertBuilder putAllConstructorFormals(java.util.Map<String, Formal> constructorFormals) {
        AlfaUtils.notNull("ConstructorFormals", constructorFormals);

        if (this._constructorFormals == null) {
            createConstructorFormals();
        }

        // Entries are merged into the current map rather than replacing it; for keys already
        // present, the values from the argument win.
        this._constructorFormals.putAll(constructorFormals);
        clearMissingFlag(((short)(5)));
        return this;
    }

    @SuppressWarnings({"unchecked"})
    private Assert$AssertBuilder setConstructorFormals(java.util.Map<String, Formal> constructorFormals) {
        AlfaUtils.notNull("ConstructorFormals" ,constructorFormals);
        this._constructorFormals = constructorFormals;
        clearMissingFlag(((short)(5)));
        return this;
    }

    private void createMethods() {
        this._methods =  new java.util.LinkedHashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder putMethods(String key, Method value) {
        AlfaUtils.notNull("Key Methods", key);
        AlfaUtils.notNull("Value Methods", value);

        if (this._methods == null) {
            createMethods();
        }

        this._methods.put(key, value);
        clearMissingFlag(((short)(6)));
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Assert$AssertBuilder putAllMethods(java.util.Map<String, Method> methods) {
        AlfaUtils.notNull("Methods", methods);

        if (this._methods == null) {
            createMethods();
        }

        this._methods.putAll(methods);
        clearMissingFlag(((short)(6)));
        return this;
    }

    @SuppressWarnings({"unchecked"})
    private Assert$AssertBuilder setMethods(java.util.Map<String, Method> methods) {
        AlfaUtils.notNull("Methods" ,methods);
        this._methods = methods;
        clearMissingFlag(((short)(6)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setName(String name) {
        AlfaUtils.notNull("Name" ,name);
        this._name = name;
        clearMissingFlag(((short)(7)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert$AssertBuilder setIsAssertAll(boolean isAssertAll) {
        AlfaUtils.notNull("IsAssertAll" ,isAssertAll);
        this._isAssertAll = isAssertAll;
        clearMissingFlag(((short)(8)));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void modify(String fieldName, Object value) {
        // Field names match the labels used in toString and get; each case casts the value and
        // calls the matching setter, so a value of the wrong type fails with ClassCastException
        // and the Optional fields expect an Optional, not a bare value.
        switch(fieldName) {
            case "ExtendedAttribs":
                setExtendedAttribs((Optional<java.util.Map<String, String>> ) value);
                break;

            case "Annotations":
                setAnnotations((Optional<java.util.Map<String, java.util.Map<String, IExpression>>> ) value);
                break;

            case "Doc":
                setDoc((Optional<String> ) value);
                break;

            case "ContainerName":
                setContainerName((UdtVersionedName) value);
                break;

            case "ContainerType":
                setContainerType((MethodsContainerType) value);
                break;

            case "ConstructorFormals":
                // Replaces the whole map with the given one instead of merging, unlike
                // putAllConstructorFormals.
                setConstructorFormals((java.util.Map<String, Formal> ) value);
                break;

            case "Methods":
                setMethods((java.util.Map<String, Method> ) value);
                break;

            case "Name":
                setName((String) value);
                break;

            case "IsAssertAll":
                // The Boolean is unboxed for setIsAssertAll, so a null value throws
                // NullPointerException.
                setIsAssertAll((Boolean) value);
                break;

            default:
                // Any other name is rejected with ConstraintType.UnknownField, including a
                // spelling in a different case such as "name", because the switch on String is
                // case-sensitive.
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Assert build() {
        // Passes the missing-field bits, the field count 9 and the descriptor to the shared check
        // before any object is created; if only the defaults were applied, bits 3, 4 and 7 are
        // still set at this point.
        Utils.assertMandatoryFieldsSet(builderConfig(), this.__missingFields, 9, Assert$AssertDescriptor.INSTANCE);

        Assert res;
        // A configured custom factory receives the configuration, the descriptor and the nine
        // field values in declaration order, with both maps first passed through
        // VectorCloner.immutableMap using the descriptor's suppliers; its result is cast to
        // Assert.
        if (builderConfig().getCustomBuilderFactory().isPresent()) {
            res = (Assert) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(
                builderConfig(),
                descriptor(),
            this._extendedAttribs, this._annotations, this._doc,
            this._containerName, this._containerType,
            VectorCloner.immutableMap(
                builderConfig(),
                Assert$AssertDescriptor.INSTANCE._constructorFormalsSupplierInner1,
                this._constructorFormals),
            VectorCloner.immutableMap(
                builderConfig(),
                Assert$AssertDescriptor.INSTANCE._methodsSupplierInner1,
                this._methods),
            this._name, this._isAssertAll);
        }
        else {
            // Default path: the same values, with the maps handled the same way, go to the
            // package-private constructor of Assert$_AssertConcrete.
            res = new Assert$_AssertConcrete(this._extendedAttribs, this._annotations, this._doc, this._containerName, this._containerType, VectorCloner.immutableMap(builderConfig(), Assert$AssertDescriptor.INSTANCE._constructorFormalsSupplierInner1, this._constructorFormals), VectorCloner.immutableMap(builderConfig(), Assert$AssertDescriptor.INSTANCE._methodsSupplierInner1, this._methods), this._name, this._isAssertAll);
        }
        // Validation runs on the built object, not on the builder, and only when the configuration
        // enables it.
        if (builderConfig().shouldValidateOnBuild()) {
            res.validate(builderConfig());
        }
        return res;
    }

    private void clearMissingFlag(final short index) {
        // The short index widens to the int that BitSet.clear takes; clearing a bit that is
        // already clear has no effect, so setting a field twice is harmless.
        __missingFields.clear(index);
    }

    @Override
    public String toString() {
        // Reports the builder's current values, including fields that are still unset, under the
        // same type name and field labels as the built object.
        return Utils.udtToString(
            "jalnerex.alfa.runtime.model.Assert", 
            new String[]{ "ExtendedAttribs", "Annotations", "Doc", "ContainerName", "ContainerType", "ConstructorFormals", "Methods", "Name", "IsAssertAll" }, 
            new Object[]{ this._extendedAttribs, this._annotations, this._doc, this._containerName, this._containerType, this._constructorFormals, this._methods, this._name, this._isAssertAll });
    }
}
