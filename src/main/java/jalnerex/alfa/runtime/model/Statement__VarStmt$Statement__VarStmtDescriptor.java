/*
 * Describes the Statement__VarStmt record to the runtime: its type name, its two fields, their ids
 * and types, and how each field is read and written. For each field, a supplier pair reads the
 * value from a record and passes it to a DataConsumer. A consumer pair reads a value from a
 * DataSupplier and stores it through the builder's setter. Both pairs are bundled into a FieldMeta
 * and indexed by field name in _fieldsMeta_. The builder and the record both return the shared
 * INSTANCE from descriptor(), and builder() hands out a fresh builder implementation on each call.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

/*
	 * Helper class containing maps of asserts and field metadata.
	 */
	public final class Statement__VarStmt$Statement__VarStmtDescriptor extends DefaultTypeDescriptor  {

		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__VarStmt";
		/**
		 * Single shared descriptor returned by descriptor() in both the builder and the record
		 * base class.
		 */
		public static Statement__VarStmt$Statement__VarStmtDescriptor INSTANCE = new Statement__VarStmt$Statement__VarStmtDescriptor();
		
		@Override
		public Optional<BiConsumer<Statement__VarStmt,DataConsumer>> getFieldSupplier(String fieldName) {
			// fieldName must be a key of _fieldsMeta_, either "Name" or "dataType". The raw
			// Optional cast adapts the FieldMeta supplier to this method's generic signature.
			return (Optional) _fieldsMeta_.get(fieldName).getSupplier();
		}

		@SuppressWarnings("unchecked")
		@Override
		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return (Optional) _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * Marks this type as a record type under TYPE_NAME. getUdtDataType() returns it.
		 */
		private UdtDataType _asUdtType_ = (UdtDataType.builder()
		 .setUdtType(UdtMetaType.recordType)
		 .setFullyQualifiedName(Statement__VarStmt$Statement__VarStmtDescriptor.TYPE_NAME)
		 .build());

		
		/**
		 * Field ids double as bit indexes in the builder's missing-field BitSet: 0 for Name, 1 for
		 * dataType.
		 */
		public static final short FIELD_ID_NAME = 0;
		public static final String FIELD_NAME = "Name";
	 	
		public static final short FIELD_ID_DATATYPE = 1;
		public static final String FIELD_DATATYPE = "dataType";
	 	
		private ScalarDataType _nameType = ScalarDataType.builder()
			.setScalarType(ScalarType.stringType)
			.build();
		
		/**
		 * dataType is described as a trait type, so its values are read and written as objects
		 * rather than scalars.
		 */
		private UdtDataType _dataTypeType = (UdtDataType.builder()
		 .setFullyQualifiedName("jalnerex.alfa.runtime.model.IDataType")
		  .setUdtType(UdtMetaType.traitType)
		  .build());
		
		/**
		 * Builds a String from the supplier using the string scalar type. The outer consumer then
		 * stores it through setName, so the setter's null check and missing-flag clearing also
		 * apply during deserialisation.
		 */
		Function<DataSupplier,String> _nameConsumerInner1 = (ds) -> ds.stringValue(_nameType);
		BiConsumer<Statement__VarStmt$_Statement__VarStmtBuilderImpl, DataSupplier> _nameConsumer = (old,ds) -> old.setName(_nameConsumerInner1.apply(ds));

		
		

		
		/**
		 * objectValue returns an untyped object, which is cast to IDataType before setDataType
		 * stores it on the builder.
		 */
		Function<DataSupplier,IDataType> _dataTypeConsumerInner1 = (ds) -> (IDataType) ds.objectValue(_dataTypeType);
		BiConsumer<Statement__VarStmt$_Statement__VarStmtBuilderImpl, DataSupplier> _dataTypeConsumer = (old,ds) -> old.setDataType(_dataTypeConsumerInner1.apply(ds));

		/**
		 * Suppliers work in the opposite direction: they read the field from a finished record and
		 * hand it to the DataConsumer tagged with the field's type.
		 */
		BiConsumer<String, DataConsumer> _nameSupplierInner1 = (val,dc) -> dc.consume(_nameType, val);
		private BiConsumer<Statement__VarStmt, DataConsumer> _nameSupplier = (val,dc) -> _nameSupplierInner1.accept(val.getName(), dc);
		
		
		BiConsumer<IDataType, DataConsumer> _dataTypeSupplierInner1 = (val,dc) -> dc.consume(_dataTypeType, val);
		private BiConsumer<Statement__VarStmt, DataConsumer> _dataTypeSupplier = (val,dc) -> _dataTypeSupplierInner1.accept(val.getDataType(), dc);

		

		/**
		 * Argument order is outer supplier, outer consumer, inner supplier, inner consumer, type,
		 * field name, then an empty optional.
		 */
		public FieldMeta nameMeta = new FieldMeta (
			Optional.of(_nameSupplier),
			Optional.of(_nameConsumer),
			Optional.of(_nameSupplierInner1),
			Optional.of(_nameConsumerInner1),
			_nameType,
			"Name",
			Optional.empty()			
			);
	 	
		public FieldMeta dataTypeMeta = new FieldMeta (
			Optional.of(_dataTypeSupplier),
			Optional.of(_dataTypeConsumer),
			Optional.of(_dataTypeSupplierInner1),
			Optional.of(_dataTypeConsumerInner1),
			_dataTypeType,
			"dataType",
			Optional.empty()			
			);
	 	
		
		@Override
		public boolean hasBuilder() {
			return true;
		}

		@Override
		public boolean convertableToBuilder() {
			return true;
		}
		
		@Override
		public Statement__VarStmt$Statement__VarStmtBuilder builder() {
			return new Statement__VarStmt$_Statement__VarStmtBuilderImpl();
		}
		
		
		
		@Override
		public Statement__VarStmt$Statement__VarStmtBuilder builder(IBuilderConfig cfg) {
			// The IBuilderConfig is handed to the builder, which later uses it in build() to pick
			// a custom factory and to decide on validation.
			return new Statement__VarStmt$_Statement__VarStmtBuilderImpl(cfg);
		}
		

		public 

		Statement__VarStmt$Statement__VarStmtDescriptor() {
			// Field initialisers, including _fieldsMeta_, have already run when the constructor
			// body calls init.
			super.init();
		}

		/**
		 * No asserts are declared for this record, so the map is empty and read-only.
		 */
		protected Map<String, Assert> _asserts_ = Collections
				.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>() {
					{
					}
				});
		/**
		 * LinkedHashMap keeps the insertion order, "Name" then "dataType". The keys must match
		 * FIELD_NAME and FIELD_DATATYPE, because the builder's modify and the record's get switch
		 * on those constants.
		 */
		protected Map<String, FieldMeta<Statement__VarStmt>> _fieldsMeta_ = Collections
				.unmodifiableMap(new java.util.LinkedHashMap<String, FieldMeta<Statement__VarStmt>>() {
	 				{
						put("Name", nameMeta);
	 					put("dataType", dataTypeMeta);
					}
				});

		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		public Map<String, FieldMeta<Statement__VarStmt>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}
		
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		/**
		 * Maps a numeric field id back to its name. For example, 0 gives "Name", 1 gives
		 * "dataType", and 2 reaches the throw.
		 */
		public String fieldIdName(int fid) {
		switch (fid) {
	 		case FIELD_ID_NAME: {
	 	  		return FIELD_NAME;
			}
	 		case FIELD_ID_DATATYPE: {
	 	  		return FIELD_DATATYPE;
			}
			}
			throw new AlfaRuntimeException("Unknown field id " + fid);
		}

		/**
		 * Reports true, matching dataType's declaration as a trait type in _dataTypeType.
		 */
		public boolean hasAbstractTypeFieldsInClosure() {
			return true;
		}

		public java.util.Set<String> getImmediateDescendants() {
			return Collections.emptySet();
		}

		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		public java.util.Set<ModifierType> getModifiers() {
			// Returns a new, empty set on every call, so callers do not share one instance.
			return new java.util.HashSet<ModifierType>() {
			};
		}
		
	 	public String getChecksum() { return "922bc9e:79f5632d"; }
	 }
