/*
 * Defines four order priority codes, H, M, L and C, as enum constants whose raw value equals their
 * name. fromValue resolves raw strings back to constants through a map built on its first call.
 * Each constant returns one shared descriptor singleton. That descriptor derives a runtime model
 * from TYPE_NAME, takes one FieldMeta per code from it and lists them in an ordered map keyed by
 * code, with numeric ids 0 to 3. The descriptor's fields rely on declaration order: TYPE_NAME
 * before INSTANCE, MODEL before the FieldMeta fields, and those before the map.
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

public enum FlatObj__OrderPriority
		implements com.jalnerex.alfa.runtime.Enum
{
	/**
	 * All lexical values are empty; each raw value is identical to its constant name.
	 */
	H("H", Optional.empty())
,	M("M", Optional.empty())
,	L("L", Optional.empty())
,	C("C", Optional.empty());

	private final String value;
	private final Optional<String> lexical;

	FlatObj__OrderPriority(String rawValue, Optional<String> lexicalValue)
	{
		value = rawValue;
		lexical = lexicalValue;
	}

	private static volatile Map<String, FlatObj__OrderPriority> mappings;

	/**
	 * Case-sensitive: fromValue("H") gives H, while fromValue("h"), fromValue("X") or
	 * fromValue(null) give null. The map is built once and published through the volatile field
	 * only when complete.
	 */
	public static FlatObj__OrderPriority fromValue(String rawValue)
	{
		if (mappings == null)
		{
			Map<String, FlatObj__OrderPriority> map = new HashMap<>();
			for (FlatObj__OrderPriority constant : values())
					map.put(constant.value, constant);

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
		return FlatObj__OrderPriorityDescriptor.INSTANCE;
	}

	public static final class FlatObj__OrderPriorityDescriptor extends DefaultTypeDescriptor {

		public static String TYPE_NAME = "obretia.FlatObj__OrderPriority";
		/**
		 * Created during class initialisation after TYPE_NAME is set, so userType receives the
		 * full type name rather than null.
		 */
		public static FlatObj__OrderPriorityDescriptor INSTANCE = new FlatObj__OrderPriorityDescriptor();
		
		private UdtDataType userType = 
			UdtDataType.builder()
			.setUdtType(UdtMetaType.enumType)
				.setFullyQualifiedName(TYPE_NAME)
			.build();

		/**
		 * Must precede hMeta through cMeta, which look up their entries in this model.
		 */
		private jalnerex.alfa.runtime.model.Enum MODEL = (jalnerex.alfa.runtime.model.Enum) loadModel(this.getClass(), userType);

		/**
		 * Ids follow declaration order and are translated back to names by fieldIdName.
		 */
		public static final short FIELD_ID_H = 0;
		public static final String FIELD_H = "H";
		public static final short FIELD_ID_M = 1;
		public static final String FIELD_M = "M";
		public static final short FIELD_ID_L = 2;
		public static final String FIELD_L = "L";
		public static final short FIELD_ID_C = 3;
		public static final String FIELD_C = "C";

		public Optional<Function<FlatObj__OrderPriority, Supplier>> getFieldSupplier(String fieldName)
		{
			return Optional.empty();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName)
		{
			return Optional.empty();
		}

		/**
		 * Each FieldMeta carries only the model entry for its code; the other four parts are
		 * empty.
		 */
		public FieldMeta hMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("H")
			);
		public FieldMeta mMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("M")
			);
		public FieldMeta lMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("L")
			);
		public FieldMeta cMeta = 
			new FieldMeta(
			  Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, Optional.empty()
			, MODEL.getAllFields().get("C")
			);

		public boolean hasBuilder()
		{
			return false;
		}
			
		public boolean convertableToBuilder()
		{
			return false;
		}

		/**
		 * Throws on every call, consistent with hasBuilder returning false.
		 */
		public Builder builder()
		{
			throw new UnsupportedOperationException();
		}

		public Builder builder(IBuilderConfig config)
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Field initializers run before this body, so init is called with userType, MODEL and both
		 * maps already set.
		 */
		public FlatObj__OrderPriorityDescriptor()
		{
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<String, Assert>() {{
		}});

		/**
		 * Insertion order H, M, L, C matches ids 0 to 3; the map is read-only.
		 */
		protected Map<String, FieldMeta<FlatObj__OrderPriority>> _fieldsMeta_ = Collections.unmodifiableMap(new java.util.LinkedHashMap<String, FieldMeta<FlatObj__OrderPriority>>() {{
			put("H", hMeta);
			put("M", mMeta);
			put("L", lMeta);
			put("C", cMeta);
		}});

		public UdtDataType getUdtDataType()
		{
			return userType;
		}

		public Map<String, Assert> getAsserts()
		{
			return _asserts_;
		}

		public Map<String, FieldMeta<FlatObj__OrderPriority>> getAllFieldsMeta()
		{
			return _fieldsMeta_;
		}

		/**
		 * fieldIdName(2) returns "L"; ids above 3 or below 0 throw AlfaRuntimeException.
		 */
		public String fieldIdName(int id)
		{
			switch(id)
			{
				case 0:
				return FIELD_H;
				case 1:
				return FIELD_M;
				case 2:
				return FIELD_L;
				case 3:
				return FIELD_C;
				default:
				throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public String getChecksum()
		{
			return "eae6aed9:";
		}
	}
}
