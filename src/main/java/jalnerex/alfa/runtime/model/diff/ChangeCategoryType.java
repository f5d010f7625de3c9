/*
 * Defines eleven change categories as an enum. Each constant carries a string value equal to its
 * own name and an empty lexical value, and a lookup maps that string back to the constant. A
 * nested descriptor publishes one shared instance that describes the enum to the runtime. In it
 * each constant appears as a void-typed field, numbered 0 to 10 in declaration order, with no
 * asserts, builder, annotations or descendants. The descriptor's ids, names and metadata map all
 * list the constants in the same order, so adding or moving a constant means updating each of them
 * together.
 */
package jalnerex.alfa.runtime.model.diff;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.ScalarDataType;
import jalnerex.alfa.runtime.model.ScalarType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public enum ChangeCategoryType implements com.jalnerex.alfa.runtime.Enum {
 
	/**
	 * Each constant passes its own name as its value, so value() returns the same text as name().
	 * The same strings are reused as field names in the descriptor below.
	 */
	BreakingApiChange("BreakingApiChange", Optional.empty()), 
	
	PotentialApiChange("PotentialApiChange", Optional.empty()), 
	
	ApiUpsert("ApiUpsert", Optional.empty()), 
	
	BreakingDataStructureChange("BreakingDataStructureChange", Optional.empty()), 
	
	IndirectBreakingDataStructureChange("IndirectBreakingDataStructureChange", Optional.empty()), 
	
	DataStructureUpsert("DataStructureUpsert", Optional.empty()), 
	
	ModelMetadataChange("ModelMetadataChange", Optional.empty()), 
	
	ImplementationLogicChange("ImplementationLogicChange", Optional.empty()), 
	
	QualityChanges("QualityChanges", Optional.empty()), 
	
	DocumentationChanges("DocumentationChanges", Optional.empty()), 
	
	DataProductChange("DataProductChange", Optional.empty()) 
	;

    /**
     * value is the key used by fromValue. lexical is empty for every constant here, so
     * getLexicalValue always returns Optional.empty().
     */
    private final String value;
    private final Optional<String> lexical;
    ChangeCategoryType(String v, Optional<String> lexical) {
            value = v;
            this.lexical = lexical;
    }
    
    public String value() {
            return value;
    }

    @Override
    public Optional<String> getLexicalValue() {
            return this.lexical;
    }
    
    /**
     * Resolves a value string to its constant through a map that is built on first use. Matching
     * is exact and case-sensitive. Any string that is not one of the eleven values, including
     * null, gets null back rather than an exception.
     */
    public static ChangeCategoryType fromValue(String v) {
            // The map is filled lazily on the first call. If two threads arrive together, each may
            // build its own map, and the last assignment wins; both maps hold the same eleven
            // entries.
            if ( mappings == null ) {
                    Map<String,ChangeCategoryType> m1 = new HashMap<>();
                    for (ChangeCategoryType m : ChangeCategoryType.values()) {
                            m1.put(m.value(), m);
                    }
                    // The map is fully populated in the local m1 before it is published to the
                    // volatile field, so no reader ever sees a half-filled map.
                    mappings = m1;
            }
            // For example, fromValue("ApiUpsert") returns ApiUpsert, while fromValue("apiupsert")
            // returns null because the keys are case-sensitive.
            return mappings.get(v);
    }
    private static volatile Map<String,ChangeCategoryType> mappings;
    
   /**
    * Every constant returns the same shared descriptor instance.
    */
   public TypeDescriptor descriptor() { 
        return ChangeCategoryTypeDescriptor.INSTANCE; 
   }

public static final class ChangeCategoryTypeDescriptor extends DefaultTypeDescriptor {
	/**
	 * Static initializers run in textual order. TYPE_NAME is therefore assigned before INSTANCE is
	 * constructed, and INSTANCE's _asUdtType_ gets a non-null name.
	 */
	public static String TYPE_NAME = "jalnerex.alfa.runtime.model.diff.ChangeCategoryType";

	public static ChangeCategoryTypeDescriptor INSTANCE = new ChangeCategoryTypeDescriptor();

	/**
	 * Marks the type as an enum UDT under its fully qualified name. getUdtDataType returns this
	 * value.
	 */
	private UdtDataType _asUdtType_ = UdtDataType.builder()
        .setUdtType(UdtMetaType.enumType)
		.setFullyQualifiedName(TYPE_NAME).build();
	
	/**
	 * The ids run from 0 to 10 in constant declaration order. fieldIdName must return the name
	 * paired with each id here, so any renumbering has to change both places.
	 */
	public static final short FIELD_ID_BREAKINGAPICHANGE = 0;
	public static final String FIELD_BREAKINGAPICHANGE = "BreakingApiChange";
	public static final short FIELD_ID_POTENTIALAPICHANGE = 1;
	public static final String FIELD_POTENTIALAPICHANGE = "PotentialApiChange";
	public static final short FIELD_ID_APIUPSERT = 2;
	public static final String FIELD_APIUPSERT = "ApiUpsert";
	public static final short FIELD_ID_BREAKINGDATASTRUCTURECHANGE = 3;
	public static final String FIELD_BREAKINGDATASTRUCTURECHANGE = "BreakingDataStructureChange";
	public static final short FIELD_ID_INDIRECTBREAKINGDATASTRUCTURECHANGE = 4;
	public static final String FIELD_INDIRECTBREAKINGDATASTRUCTURECHANGE = "IndirectBreakingDataStructureChange";
	public static final short FIELD_ID_DATASTRUCTUREUPSERT = 5;
	public static final String FIELD_DATASTRUCTUREUPSERT = "DataStructureUpsert";
	public static final short FIELD_ID_MODELMETADATACHANGE = 6;
	public static final String FIELD_MODELMETADATACHANGE = "ModelMetadataChange";
	public static final short FIELD_ID_IMPLEMENTATIONLOGICCHANGE = 7;
	public static final String FIELD_IMPLEMENTATIONLOGICCHANGE = "ImplementationLogicChange";
	public static final short FIELD_ID_QUALITYCHANGES = 8;
	public static final String FIELD_QUALITYCHANGES = "QualityChanges";
	public static final short FIELD_ID_DOCUMENTATIONCHANGES = 9;
	public static final String FIELD_DOCUMENTATIONCHANGES = "DocumentationChanges";
	public static final short FIELD_ID_DATAPRODUCTCHANGE = 10;
	public static final String FIELD_DATAPRODUCTCHANGE = "DataProductChange";
	
    //Field Types
		private ScalarDataType _breakingApiChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		/**
		 * Like the field above, every constant's type is a void scalar. The constants carry no
		 * payload, only their names.
		 */
		private ScalarDataType _potentialApiChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _apiUpsertType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _breakingDataStructureChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _indirectBreakingDataStructureChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _dataStructureUpsertType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _modelMetadataChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _implementationLogicChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _qualityChangesType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _documentationChangesType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
		private ScalarDataType _dataProductChangeType = ScalarDataType.builder()
        .setScalarType(ScalarType.voidType)
		.build();
	
	/**
	 * Every field name, known or not, gets an empty Optional here. The same holds for
	 * getFieldConsumer, so the runtime has no per-field reader or writer for this enum.
	 */
	public Optional<Function<ChangeCategoryType, Supplier>>
			getFieldSupplier(final String f) {
		return Optional.empty();
	}

	public Optional<BiConsumer<Builder, DataSupplier>>
			getFieldConsumer(final String f) {
		return Optional.empty();
	}


	/**
	 * Instance initializers run in textual order, so the type field passed in here is already set.
	 * The name argument matches the constant's value string.
	 */
	public FieldMeta breakingApiChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_breakingApiChangeType, "BreakingApiChange", Optional.empty());
		public FieldMeta potentialApiChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_potentialApiChangeType, "PotentialApiChange", Optional.empty());
		public FieldMeta apiUpsertMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_apiUpsertType, "ApiUpsert", Optional.empty());
		public FieldMeta breakingDataStructureChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_breakingDataStructureChangeType, "BreakingDataStructureChange", Optional.empty());
		public FieldMeta indirectBreakingDataStructureChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_indirectBreakingDataStructureChangeType, "IndirectBreakingDataStructureChange", Optional.empty());
		public FieldMeta dataStructureUpsertMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_dataStructureUpsertType, "DataStructureUpsert", Optional.empty());
		public FieldMeta modelMetadataChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_modelMetadataChangeType, "ModelMetadataChange", Optional.empty());
		public FieldMeta implementationLogicChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_implementationLogicChangeType, "ImplementationLogicChange", Optional.empty());
		public FieldMeta qualityChangesMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_qualityChangesType, "QualityChanges", Optional.empty());
		public FieldMeta documentationChangesMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_documentationChangesType, "DocumentationChanges", Optional.empty());
		public FieldMeta dataProductChangeMeta =
		new FieldMeta(
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				Optional.empty(),
				_dataProductChangeType, "DataProductChange", Optional.empty());
	

	
	/**
	 * The enum has no builder. hasBuilder and convertableToBuilder both report false, and both
	 * builder overloads throw.
	 */
	public boolean hasBuilder() { return false; } 
	public boolean convertableToBuilder() { return false; }
	
	/**
	 * Throws UnsupportedOperationException for every caller, whatever the config. Code should
	 * check hasBuilder before calling either overload.
	 */
	public Builder builder() { throw new UnsupportedOperationException(); }
	public Builder builder(final IBuilderConfig config) { throw new UnsupportedOperationException(); }




	/**
	 * The superclass constructor runs before this class's field initializers. Calling init here,
	 * after they have run, lets it see the populated _fieldsMeta_, _asserts_ and type fields
	 * instead of nulls.
	 */
	public ChangeCategoryTypeDescriptor() {
		super.init();
	}
	/**
	 * No asserts are defined, so getAsserts returns an empty map that callers cannot modify.
	 */
	protected Map<String, Assert> _asserts_ =
			Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {{
				
			}});

	/**
	 * The LinkedHashMap keeps insertion order, so iterating getAllFieldsMeta lists the fields by
	 * id, from 0 to 10. The map depends on the FieldMeta fields declared above already being set,
	 * and the unmodifiable wrapper rejects any put from callers.
	 */
	protected Map<String,FieldMeta<ChangeCategoryType>> _fieldsMeta_ = 
			Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<ChangeCategoryType>>() {{
			   put("BreakingApiChange", breakingApiChangeMeta);
				put("PotentialApiChange", potentialApiChangeMeta);
				put("ApiUpsert", apiUpsertMeta);
				put("BreakingDataStructureChange", breakingDataStructureChangeMeta);
				put("IndirectBreakingDataStructureChange", indirectBreakingDataStructureChangeMeta);
				put("DataStructureUpsert", dataStructureUpsertMeta);
				put("ModelMetadataChange", modelMetadataChangeMeta);
				put("ImplementationLogicChange", implementationLogicChangeMeta);
				put("QualityChanges", qualityChangesMeta);
				put("DocumentationChanges", documentationChangesMeta);
				put("DataProductChange", dataProductChangeMeta);
				}});

	public UdtDataType getUdtDataType() { return _asUdtType_; }
	public Map<String, Assert> getAsserts() { return _asserts_; }
	public Map<String, FieldMeta<ChangeCategoryType>> getAllFieldsMeta() {
		return _fieldsMeta_; }
	public  Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }
	/**
	 * Reverses the FIELD_ID constants: for example, fieldIdName(4) returns
	 * "IndirectBreakingDataStructureChange" and fieldIdName(10) returns "DataProductChange".
	 */
	public String fieldIdName(final int id) { 
		switch(id) {
		case 0: return "BreakingApiChange";
case 1: return "PotentialApiChange";
case 2: return "ApiUpsert";
case 3: return "BreakingDataStructureChange";
case 4: return "IndirectBreakingDataStructureChange";
case 5: return "DataStructureUpsert";
case 6: return "ModelMetadataChange";
case 7: return "ImplementationLogicChange";
case 8: return "QualityChanges";
case 9: return "DocumentationChanges";
case 10: return "DataProductChange";
			default:
			// Any id outside 0 to 10, such as -1 or 11, fails with AlfaRuntimeException rather
			// than returning null.
			throw new AlfaRuntimeException("Unknown field id " + id);
		}
	}
	public boolean hasAbstractTypeFieldsInClosure() { return false; }
	public Set<String> getImmediateDescendants() { return Collections.emptySet(); }
	public Optional<Map<String, Expression>> getAnnotations() { return Optional.empty(); }
	/**
	 * Each call returns a newly created empty set, so a caller that adds to it affects neither the
	 * descriptor nor other callers.
	 */
	public Set<ModifierType> getModifiers() { return new HashSet<ModifierType>() {{
	
	}}; }

	/**
	 * Returns the same fixed string on every call.
	 */
	public String getChecksum() {
		return ("de6e8578:");
	}
}
  
}
