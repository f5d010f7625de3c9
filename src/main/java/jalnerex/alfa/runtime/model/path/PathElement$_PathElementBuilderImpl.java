/*
 * Collects the value for one case of the PathElement union and turns it into the matching case
 * object. Each of the seven cases has its own field and its own bit in __missingFields. Every
 * setter or adder stores its value and then calls clearMissingFlag, which runs
 * Utils.enforceNoFieldSet before clearing that case's bit. build() scans the bits in case-id order
 * and constructs the PathElement$Case class for the first cleared one, passing the builder config
 * and the stored value. The list cases grow through add and addAll, while modify replaces a whole
 * list through the private setters.
 */
package jalnerex.alfa.runtime.model.path;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;
import com.jalnerex.alfa.runtime.UnionUntypedCase;

/**
 * Mutable builder of a PathElement union; exactly one case may be set.
 */
public final class PathElement$_PathElementBuilderImpl implements PathElement$PathElementBuilder {

    /**
     * One field per union case; build() reads only the one whose bit is cleared.
     */
    private String _scalarValue;
    private List<ListEntry> _listEntry;
    private List<PathElement> _setEntry;
    private List<MapEntry> _mapEntry;
    private List<PathElement> _mapKey;
    private UdtObject _udt;
    private UnionUntypedCase _endOfPath;

    /**
     * Handed unchanged to whichever case object build() creates.
     */
    private final IBuilderConfig __builderConfig;
    /**
     * A set bit marks a case not yet assigned; all start set and the one setter used clears its bit.
     */
    private BitSet __missingFields;

    PathElement$_PathElementBuilderImpl() {
        this(BuilderConfig.getInstance());
    }

    PathElement$_PathElementBuilderImpl(IBuilderConfig builderConfig) {
        __builderConfig = builderConfig;
        // Seven bits, one per case id from 0 to 6, all set so that no case counts as chosen yet.
        __missingFields = new BitSet(7);
        __missingFields.set(0, 7);
    }

    protected IBuilderConfig builderConfig() {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor() {
        return PathElement$PathElementDescriptor.INSTANCE;
    }

    /**
     * A later call replaces the earlier scalar value.
     */
    public PathElement$PathElementBuilder setScalarValue(String v) {
        AlfaUtils.notNull("ScalarValue", v);
        _scalarValue = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_SCALARVALUE);
        return this;
    }

    /**
     * Lists are created on the first add, so a case that is never added to stays null.
     */
    private void createListEntry() {
        _listEntry = new ArrayList<>();
    }

    /**
     * Appends and keeps duplicates; each call runs clearMissingFlag again for the same case.
     */
    public PathElement$PathElementBuilder addListEntry(ListEntry v) {
        AlfaUtils.notNull("ListEntry", v);
        if (_listEntry == null)
            createListEntry();
        _listEntry.add(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_LISTENTRY);
        return this;
    }

    /**
     * Elements are appended after any already held. An empty v still clears the bit, so this case
     * counts as chosen even with no elements.
     */
    public PathElement$PathElementBuilder addAllListEntry(List<ListEntry> v) {
        AlfaUtils.notNull("ListEntry", v);
        if (_listEntry == null)
            createListEntry();
        _listEntry.addAll(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_LISTENTRY);
        return this;
    }

    /**
     * Reached only through modify; keeps the given list itself.
     */
    private PathElement$PathElementBuilder setListEntry(List<ListEntry> v) {
        AlfaUtils.notNull("ListEntry", v);
        // Replaces rather than merges, and later adds for this case append to the caller's list.
        _listEntry = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_LISTENTRY);
        return this;
    }

    private void createSetEntry() {
        _setEntry = new ArrayList<>();
    }

    /**
     * Entries are held in an ArrayList, so duplicates are kept in insertion order.
     */
    public PathElement$PathElementBuilder addSetEntry(PathElement v) {
        AlfaUtils.notNull("SetEntry", v);
        if (_setEntry == null)
            createSetEntry();
        _setEntry.add(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_SETENTRY);
        return this;
    }

    public PathElement$PathElementBuilder addAllSetEntry(List<PathElement> v) {
        AlfaUtils.notNull("SetEntry", v);
        if (_setEntry == null)
            createSetEntry();
        _setEntry.addAll(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_SETENTRY);
        return this;
    }

    /**
     * Reached only through modify; keeps the given list itself.
     */
    private PathElement$PathElementBuilder setSetEntry(List<PathElement> v) {
        AlfaUtils.notNull("SetEntry", v);
        _setEntry = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_SETENTRY);
        return this;
    }

    private void createMapEntry() {
        _mapEntry = new ArrayList<>();
    }

    public PathElement$PathElementBuilder addMapEntry(MapEntry v) {
        AlfaUtils.notNull("MapEntry", v);
        if (_mapEntry == null)
            createMapEntry();
        _mapEntry.add(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_MAPENTRY);
        return this;
    }

    /**
     * As with the other addAll methods, an empty list still marks this case as chosen.
     */
    public PathElement$PathElementBuilder addAllMapEntry(List<MapEntry> v) {
        AlfaUtils.notNull("MapEntry", v);
        if (_mapEntry == null)
            createMapEntry();
        _mapEntry.addAll(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_MAPENTRY);
        return this;
    }

    /**
     * Reached only through modify; keeps the given list itself.
     */
    private PathElement$PathElementBuilder setMapEntry(List<MapEntry> v) {
        AlfaUtils.notNull("MapEntry", v);
        _mapEntry = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_MAPENTRY);
        return this;
    }

    private void createMapKey() {
        _mapKey = new ArrayList<>();
    }

    public PathElement$PathElementBuilder addMapKey(PathElement v) {
        AlfaUtils.notNull("MapKey", v);
        if (_mapKey == null)
            createMapKey();
        _mapKey.add(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_MAPKEY);
        return this;
    }

    public PathElement$PathElementBuilder addAllMapKey(List<PathElement> v) {
        AlfaUtils.notNull("MapKey", v);
        if (_mapKey == null)
            createMapKey();
        _mapKey.addAll(v);
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_MAPKEY);
        return this;
    }

    /**
     * Reached only through modify; keeps the given list itself.
     */
    private PathElement$PathElementBuilder setMapKey(List<PathElement> v) {
        AlfaUtils.notNull("MapKey", v);
        _mapKey = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_MAPKEY);
        return this;
    }

    public PathElement$PathElementBuilder setUdt(UdtObject v) {
        AlfaUtils.notNull("Udt", v);
        _udt = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_UDT);
        return this;
    }

    public PathElement$PathElementBuilder setEndOfPath(UnionUntypedCase v) {
        AlfaUtils.notNull("EndOfPath", v);
        _endOfPath = v;
        clearMissingFlag(PathElement$PathElementDescriptor.FIELD_ID_ENDOFPATH);
        return this;
    }

    @Override
    public Object get(String fieldName) {
        // Returns the stored value of any case, chosen or not. An unset case gives null, and list
        // cases give the builder's own list.
        switch (fieldName) {
            case PathElement$PathElementDescriptor.FIELD_SCALARVALUE:
                return _scalarValue;
            case PathElement$PathElementDescriptor.FIELD_LISTENTRY:
                return _listEntry;
            case PathElement$PathElementDescriptor.FIELD_SETENTRY:
                return _setEntry;
            case PathElement$PathElementDescriptor.FIELD_MAPENTRY:
                return _mapEntry;
            case PathElement$PathElementDescriptor.FIELD_MAPKEY:
                return _mapKey;
            case PathElement$PathElementDescriptor.FIELD_UDT:
                return _udt;
            case PathElement$PathElementDescriptor.FIELD_ENDOFPATH:
                return _endOfPath;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field " + fieldName);
        }
    }

    @Override
    public void modify(String fieldName, Object val) {
        // Casts to List do not check element types, so a list of other elements passes here. Each
        // branch goes through the same clearMissingFlag as the public setters.
        switch (fieldName) {
            case PathElement$PathElementDescriptor.FIELD_SCALARVALUE:
                setScalarValue((String) val);
                break;
            case PathElement$PathElementDescriptor.FIELD_LISTENTRY:
                setListEntry((List<ListEntry>) val);
                break;
            case PathElement$PathElementDescriptor.FIELD_SETENTRY:
                setSetEntry((List<PathElement>) val);
                break;
            case PathElement$PathElementDescriptor.FIELD_MAPENTRY:
                setMapEntry((List<MapEntry>) val);
                break;
            case PathElement$PathElementDescriptor.FIELD_MAPKEY:
                setMapKey((List<PathElement>) val);
                break;
            case PathElement$PathElementDescriptor.FIELD_UDT:
                setUdt((UdtObject) val);
                break;
            case PathElement$PathElementDescriptor.FIELD_ENDOFPATH:
                setEndOfPath((UnionUntypedCase) val);
                break;
            default:
                throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
        }
    }

    /**
     * Builds the one case that was set; setting a second case is refused by the setters.
     */
    @Override
    public PathElement build() {
        // Example: if only addMapKey was called, bits 0 to 3 are still set and bit 4 is clear, so
        // a CaseMapKey wrapping _mapKey is returned. The order of these checks decides which case
        // wins if more than one bit were clear.
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_SCALARVALUE))
            return new PathElement$CaseScalarValue(__builderConfig, _scalarValue);
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_LISTENTRY))
            return new PathElement$CaseListEntry(__builderConfig, _listEntry);
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_SETENTRY))
            return new PathElement$CaseSetEntry(__builderConfig, _setEntry);
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_MAPENTRY))
            return new PathElement$CaseMapEntry(__builderConfig, _mapEntry);
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_MAPKEY))
            return new PathElement$CaseMapKey(__builderConfig, _mapKey);
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_UDT))
            return new PathElement$CaseUdt(__builderConfig, _udt);
        if (!__missingFields.get(PathElement$PathElementDescriptor.FIELD_ID_ENDOFPATH))
            return new PathElement$CaseEndOfPath(__builderConfig, _endOfPath);
        // Reached only when every bit is still set, that is, when no case was assigned by any
        // setter, adder or modify.
        throw new AlfaRuntimeException(ConstraintType.MandatoryFieldNotSet, "No case set in union " + PathElement$PathElementDescriptor.TYPE_NAME);
    }

    private void clearMissingFlag(short caseId) {
        // Runs before the clear, so the check sees the bits as they stood before this assignment.
        Utils.enforceNoFieldSet(__missingFields, PathElement$PathElementDescriptor.INSTANCE, 7, caseId);
        __missingFields.clear(caseId);
    }

    @Override
    public String toString() {
        // Passes all seven cases, including unset ones whose fields are null.
        return Utils.udtToString(PathElement$PathElementDescriptor.TYPE_NAME, new String[] { PathElement$PathElementDescriptor.FIELD_SCALARVALUE, PathElement$PathElementDescriptor.FIELD_LISTENTRY, PathElement$PathElementDescriptor.FIELD_SETENTRY, PathElement$PathElementDescriptor.FIELD_MAPENTRY, PathElement$PathElementDescriptor.FIELD_MAPKEY, PathElement$PathElementDescriptor.FIELD_UDT, PathElement$PathElementDescriptor.FIELD_ENDOFPATH }, new Object[] { _scalarValue, _listEntry, _setEntry, _mapEntry, _mapKey, _udt, _endOfPath });
    }
}
