/*
 * Defines the thirteen item categories as enum constants. Each constant holds a raw string value,
 * which keeps its spaces as in "Personal Care", and an optional lexical form. fromValue maps raw
 * strings back to constants through a lookup it builds on first use. Every constant reports the
 * same nested descriptor singleton. That descriptor builds a runtime type model from TYPE_NAME,
 * takes one FieldMeta per constant from the model and exposes them in an ordered map with numeric
 * field ids. Its instance fields depend on declaration order: MODEL first, then the FieldMeta
 * fields, then the map that collects them.
 */
package obretia;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

public enum FlatObj__ItemType
		implements com.jalnerex.alfa.runtime.Enum
{
	/**
	 * Only the three constants whose raw value contains a space carry a lexical value, and it
	 * equals the raw value; the rest have none.
	 */
	Baby_Food("Baby Food", Optional.of("Baby Food"))
,	Fruits("Fruits", Optional.empty())
,	Clothes("Clothes", Optional.empty())
,	Meat("Meat", Optional.empty())
,	Household("Household", Optional.empty())
,	Vegetables("Vegetables", Optional.empty())
,	Beverages("Beverages", Optional.empty())
,	Food("Food", Optional.empty())
,	Cosmetics("Cosmetics", Optional.empty())
,	Snacks("Snacks", Optional.empty())
,	Personal_Care("Personal Care", Optional.of("Personal Care"))
,	Cereal("Cereal", Optional.empty())
,	Office_Supplies("Office Supplies", Optional.of("Office Supplies"));

	private final String value;
	private final Optional<String> lexical;

	FlatObj__ItemType(String rawValue, Optional<String> lexicalValue)
	{
		value = rawValue;
		lexical = lexicalValue;
	}

	/**
	 * Filled on first use by fromValue; volatile, so a thread that sees the reference also sees
	 * the fully populated map.
	 */
	private static volatile Map<String, FlatObj__ItemType> mappings;

	/**
	 * Looks up by raw value, not by constant name: fromValue("Baby Food") gives Baby_Food, while
	 * fromValue("Baby_Food") gives null, as does any unknown string or null. If two threads find
	 * mappings null together, each builds an identical map and the last assignment stands, so the
	 * result is the same either way.
	 */
	public static FlatObj__ItemType fromValue(String rawValue)
	{
		if (mappings == null)
		{
			Map<String, FlatObj__ItemType> map = new HashMap<>();
			for (FlatObj__ItemType constant : values())
					map.put(constant.value, constant);

			// Assigned only after every constant has been added, so no reader can observe a
			// partially filled map.
			mappings = map;
		}

		return mappings.get(rawValue);
	}

	public Optional<String> getLexicalValue()
	{
		return this.lexical;
	}

	public String value()
	{
		return this.value;
	}

	@Override
	public TypeDescriptor descriptor()
	{
		// All constants share this one descriptor instance rather than having one each.
		return FlatObj__ItemTypeDescriptor.INSTANCE;
	}

	public static final class FlatObj__ItemTypeDescriptor extends DefaultTypeDescriptor {

		/**
		 * Not final, so it is not a compile-time constant. It must stay above INSTANCE, whose
		 * construction reads it through userType and would otherwise see null.
		 */
		public static String TYPE_NAME = "obretia.FlatObj__ItemType";
		public static FlatObj__ItemTypeDescriptor INSTANCE = new FlatObj__ItemTypeDescriptor();
		
		private UdtDataType userType = 
			UdtDataType.builder()
			.setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME)
			.build();

		/**
		 * Built from userType, which is declared above it. The FieldMeta fields below read this
		 * model, so moving them above it would dereference a null MODEL.
		 */
		private jalnerex.alfa.runtime.model.Enum MODEL = (jalnerex.alfa.runtime.model.Enum) loadModel(this.getClass(), userType);

		/**
		 * Ids follow the declaration order of the constants, from 0 to 12, and must stay in step
		 * with the cases in fieldIdName.
		 */
		public static final short FIELD_ID_BABY_FOOD = 0;
		public static final String FIELD_BABY_FOOD = "Baby Food";
		public static final short FIELD_ID_FRUITS = 1;
		public static final String FIELD_FRUITS = "Fruits";
		public static final short FIELD_ID_CLOTHES = 2;
		public static final String FIELD_CLOTHES = "Clothes";
		public static final short FIELD_ID_MEAT = 3;
		public static final String FIELD_MEAT = "Meat";
		public static final short FIELD_ID_HOUSEHOLD = 4;
		public static final String FIELD_HOUSEHOLD = "Household";
		public static final short FIELD_ID_VEGETABLES = 5;
		public static final String FIELD_VEGETABLES = "Vegetables";
		public static final short FIELD_ID_BEVERAGES = 6;
		public static final String FIELD_BEVERAGES = "Beverages";
		public static final short FIELD_ID_FOOD = 7;
		public static final String FIELD_FOOD = "Food";
		public static final short FIELD_ID_COSMETICS = 8;
		public static final String FIELD_COSMETICS = "Cosmetics";
		public static final short FIELD_ID_SNACKS = 9;
		public static final String FIELD_SNACKS = "Snacks";
		public static final short FIELD_ID_PERSONAL_CARE = 10;
		public static final String FIELD_PERSONAL_CARE = "Personal Care";
		public static final short FIELD_ID_CEREAL = 11;
		public static final String FIELD_CEREAL = "Cereal";
		public static final short FIELD_ID_OFFICE_SUPPLIES = 12;
		public static final String FIELD_OFFICE_SUPPLIES = "Office Supplies";

		/**
		 * Returns empty whatever the name; with getFieldConsumer also empty, the runtime gets no
		 * way to read or write per-field data on these constants.
		 */
		public Optional<Function<FlatObj__ItemType, Supplier>> getFieldSupplier(String fieldName)
		{
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
		{
			return Optional.empty();
		}

		/**
		 * Each FieldMeta wraps only the model entry looked up by the constant's raw value; its
		 * other four parts are empty.
		 */
		public FieldMeta baby_FoodMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Baby Food")
			);
		public FieldMeta fruitsMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Fruits")
			);
		public FieldMeta clothesMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Clothes")
			);
		public FieldMeta meatMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Meat")
			);
		public FieldMeta householdMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Household")
			);
		public FieldMeta vegetablesMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Vegetables")
			);
		public FieldMeta beveragesMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Beverages")
			);
		public FieldMeta foodMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Food")
			);
		public FieldMeta cosmeticsMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Cosmetics")
			);
		public FieldMeta snacksMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Snacks")
			);
		public FieldMeta personal_CareMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Personal Care")
			);
		public FieldMeta cerealMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Cereal")
			);
		public FieldMeta office_SuppliesMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("Office Supplies")
			);

		/**
		 * Reports no builder; builder() and builder(config) below throw
		 * UnsupportedOperationException on every call, matching this answer.
		 */
		public boolean hasBuilder()
		{
			return false;
		}
			
		public boolean convertableToBuilder()
		{
			return false;
		}

		public Builder builder()
		{
			throw new UnsupportedOperationException();
		}

		public Builder builder(IBuilderConfig config)
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Runs after the superclass constructor and after every field initializer in this class,
		 * so when init is called, userType, MODEL and both maps are already set.
		 */
		public FlatObj__ItemTypeDescriptor()
		{
			super.init();
		}

		/**
		 * No assertions are defined; the map is empty and read-only.
		 */
		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>() {{
		}});

		/**
		 * Must follow the FieldMeta fields it collects, or it would store nulls. Insertion order
		 * matches the field ids, so iteration yields Baby Food first and Office Supplies last. The
		 * unmodifiable wrapper makes any put throw.
		 */
		protected Map<String, FieldMeta<FlatObj__ItemType>> _fieldsMeta_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<String, FieldMeta<FlatObj__ItemType>>() {{
			put("Baby Food", baby_FoodMeta);
			put("Fruits", fruitsMeta);
			put("Clothes", clothesMeta);
			put("Meat", meatMeta);
			put("Household", householdMeta);
			put("Vegetables", vegetablesMeta);
			put("Beverages", beveragesMeta);
			put("Food", foodMeta);
			put("Cosmetics", cosmeticsMeta);
			put("Snacks", snacksMeta);
			put("Personal Care", personal_CareMeta);
			put("Cereal", cerealMeta);
			put("Office Supplies", office_SuppliesMeta);
		}});

		public UdtDataType getUdtDataType()
		{
			return userType;
		}

		public Map<String, Assert> getAsserts()
		{
			return _asserts_;
		}

		public Map<String, FieldMeta<FlatObj__ItemType>> getAllFieldsMeta()
		{
			return _fieldsMeta_;
		}

		/**
		 * Inverse of the FIELD_ID constants: fieldIdName(10) returns "Personal Care". Any id
		 * outside 0 to 12, including a negative one, throws AlfaRuntimeException.
		 */
		public String fieldIdName(int id)
		{
			switch(id)
			{
				case 0:
				return FIELD_BABY_FOOD;
				case 1:
				return FIELD_FRUITS;
				case 2:
				return FIELD_CLOTHES;
				case 3:
				return FIELD_MEAT;
				case 4:
				return FIELD_HOUSEHOLD;
				case 5:
				return FIELD_VEGETABLES;
				case 6:
				return FIELD_BEVERAGES;
				case 7:
				return FIELD_FOOD;
				case 8:
				return FIELD_COSMETICS;
				case 9:
				return FIELD_SNACKS;
				case 10:
				return FIELD_PERSONAL_CARE;
				case 11:
				return FIELD_CEREAL;
				case 12:
				return FIELD_OFFICE_SUPPLIES;
				default:
				throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public String getChecksum()
		{
			return "a5949b98:";
		}
	}
}
