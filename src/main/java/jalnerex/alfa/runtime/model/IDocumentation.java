package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

/**
 * Trait for model nodes that carry an optional documentation text.
 */
public interface IDocumentation extends com.jalnerex.alfa.runtime.Trait {

	Optional<String> getDoc();

	static IDocumentation.IDocumentationBuilder builder() {
		return new IDocumentation._IDocumentationBuilderImpl();
	}

	/**
	 * A custom builder factory in the config takes priority; its result is cast, so it must return
	 * the builder of this descriptor.
	 */
	static IDocumentation.IDocumentationBuilder builder(IBuilderConfig bc) {
		if (bc.getCustomBuilderFactory().isPresent()) {
			return (IDocumentation.IDocumentationBuilder) ((IBuilderFactory) bc.getCustomBuilderFactory().get()).builder(bc, IDocumentation.IDocumentationDescriptor.INSTANCE);
		} else {
			return new IDocumentation._IDocumentationBuilderImpl(bc);
		}
	}

	default <B extends Builder> B toBuilder(IBuilderConfig bc) {
		return (B) AlfaUtils.toBuilder(bc, this);
	}

	default <B extends Builder> B toBuilder() {
		return (B) toBuilder(BuilderConfig.getInstance());
	}

	public interface IDocumentationBuilder extends Builder, AlfaObject {
		IDocumentation.IDocumentationBuilder setDoc(Optional<String> v);
		IDocumentation.IDocumentationBuilder setDoc(String v);
		Optional<String> getDoc();
		IDocumentation build();
	}

	/**
	 * Shared state of the built object and the builder; the builder sets the public fields directly.
	 */
	public static abstract class _IDocumentation__Base__ {
		public Optional<String> _doc;

		public _IDocumentation__Base__() {
		}

		public _IDocumentation__Base__(Optional<String> _doc) {
			this._doc = _doc;
		}

		public Optional<String> getDoc() {
			return _doc;
		}

		public int hashCode() {
			return Objects.hash(_doc);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.IDocumentation", new String[]{"Doc"}, new Object[]{_doc});
		}

		/**
		 * Only the concrete object can be equal; a builder equals only itself.
		 */
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(this instanceof IDocumentation._IDocumentationConcrete) || !(o instanceof IDocumentation._IDocumentationConcrete)) return false;
			IDocumentation._IDocumentationConcrete rhs = (IDocumentation._IDocumentationConcrete) o;
			return Objects.equals(_doc, rhs._doc);
		}

		public void traverse(Visitor v) {
		}

		public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
			return Optional.empty();
		}

		public TypeDescriptor descriptor() {
			return IDocumentation.IDocumentationDescriptor.INSTANCE;
		}

		/**
		 * Returns the raw field value, Optional wrapper included; an unknown name throws.
		 */
		public Object get(String fieldName) {
			switch (fieldName) {
				case "Doc": return _doc;
				default: throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
			}
		}

		public void validate(IBuilderConfig __builderConfig) {
		}
	}

	public static final class _IDocumentationConcrete extends IDocumentation._IDocumentation__Base__ implements IDocumentation {

		private _IDocumentationConcrete() {
		}

		private _IDocumentationConcrete(Optional<String> _doc) {
			super(_doc);
		}
	}

	/**
	 * Unset fields are kept in a bit set indexed by the descriptor's field ids; build() refuses while
	 * any bit is set.
	 */
	public static final class _IDocumentationBuilderImpl extends IDocumentation._IDocumentation__Base__ implements IDocumentation.IDocumentationBuilder {

		private final IBuilderConfig __builderConfig;
		private BitSet __missingFields;

		private _IDocumentationBuilderImpl() {
			this(BuilderConfig.getInstance());
		}

		private _IDocumentationBuilderImpl(IBuilderConfig cc) {
			__builderConfig = cc;
			__missingFields = new BitSet(1);
			__missingFields.set(0, 1);
			// Optional fields start empty, which clears their bits.
			setDoc(Optional.empty());
		}

		protected IBuilderConfig builderConfig() {
			return __builderConfig;
		}

		public TypeDescriptor descriptor() {
			return IDocumentation.IDocumentationDescriptor.INSTANCE;
		}

		public IDocumentation.IDocumentationBuilder setDoc(Optional<String> v) {
			AlfaUtils.notNull("Doc", v);
			this._doc = v;
			clearMissingFlag(IDocumentationDescriptor.FIELD_ID_DOC);
			return this;
		}

		/**
		 * A null value is stored as Optional.empty().
		 */
		public IDocumentation.IDocumentationBuilder setDoc(String v) {
			this._doc = Optional.ofNullable(v);
			clearMissingFlag(IDocumentationDescriptor.FIELD_ID_DOC);
			return this;
		}

		/**
		 * Sets a field by name through its setter, so null checks and missing flags apply; the value
		 * must have the form get() returns.
		 */
		@Override
		public void modify(String fieldName, Object val) {
			switch (fieldName) {
				case "Doc": setDoc((Optional<String>) val); break;
				default: throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field " + fieldName);
			}
		}

		public IDocumentation build() {
			Utils.assertMandatoryFieldsSet(builderConfig(), __missingFields, 1, IDocumentation.IDocumentationDescriptor.INSTANCE);
			IDocumentation obj;
			if (builderConfig().getCustomBuilderFactory().isPresent()) {
				// The factory receives the field values in field-id order.
				obj = (IDocumentation) ((IBuilderFactory) builderConfig().getCustomBuilderFactory().get()).create(builderConfig(), descriptor(), _doc);
			} else {
				obj = new IDocumentation._IDocumentationConcrete(_doc);
			}
			if (builderConfig().shouldValidateOnBuild())
				obj.validate(builderConfig());
			return obj;
		}

		private void clearMissingFlag(short flag) {
			__missingFields.clear(flag);
		}

		public String toString() {
			return Utils.udtToString("jalnerex.alfa.runtime.model.IDocumentation", new String[]{"Doc"}, new Object[]{_doc});
		}
	}

	public static final class IDocumentationDescriptor extends DefaultTypeDescriptor {

		/**
		 * TYPE_NAME must stay above INSTANCE: the constructor reads it through _asUdtType_.
		 */
		public static String TYPE_NAME = "jalnerex.alfa.runtime.model.IDocumentation";
		public static IDocumentationDescriptor INSTANCE = new IDocumentationDescriptor();

		private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(UdtMetaType.traitType).setFullyQualifiedName(TYPE_NAME).build();

		public static final short FIELD_ID_DOC = 0;
		public static final String FIELD_DOC = "Doc";

		private OptionalDataType _docType = OptionalDataType.builder().setComponentType(ScalarDataType.builder().setScalarType(ScalarType.stringType).build()).build();

		/**
		 * Readers take a value from a DataSupplier and store it through the builder's setter, so decoded
		 * values are null-checked and marked as set.
		 */
		Function<DataSupplier, Optional<String>> _docConsumerInner1 = supplierInner1 -> {
		    Function<DataSupplier, String> _docConsumerInner2 = supplierInner2 -> supplierInner2.stringValue((ScalarDataType) _docType.getComponentType());
		    return supplierInner1.optionalValue(_docType, _docConsumerInner2);
		};
		BiConsumer<IDocumentation._IDocumentationBuilderImpl, DataSupplier> _docConsumer = (builder, supplier) -> builder.setDoc(_docConsumerInner1.apply(supplier));

		/**
		 * Writers hand a field of an object to a DataConsumer with the field's declared type.
		 */
		BiConsumer<Optional<String>, DataConsumer> _docSupplierInner1 = (pInner1, consumerInner1) -> {
		    BiConsumer<String, DataConsumer> _docSupplierInner2 = (pInner2, consumerInner2) -> consumerInner2.consume((ScalarDataType) _docType.getComponentType(), pInner2);
		    consumerInner1.consume(_docType, pInner1, _docSupplierInner2);
		};
		private BiConsumer<IDocumentation, DataConsumer> _docSupplier = (p, consumer) -> _docSupplierInner1.accept(p.getDoc(), consumer);

		/**
		 * An unknown field name throws NullPointerException, as get() returns null for it.
		 */
		public Optional<BiConsumer<IDocumentation, DataConsumer>> getFieldSupplier(String fieldName) {
			return _fieldsMeta_.get(fieldName).getSupplier();
		}

		public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
			return _fieldsMeta_.get(fieldName).getConsumer();
		}

		/**
		 * The metas read the lambdas and types above them and must stay above _fieldsMeta_.
		 */
		public FieldMeta<IDocumentation> docMeta = new FieldMeta(Optional.of(_docSupplier), Optional.of(_docConsumer), Optional.of(_docSupplierInner1), Optional.of(_docConsumerInner1), _docType, FIELD_DOC, Optional.empty());

		public boolean hasBuilder() {
			return true;
		}

		public boolean convertableToBuilder() {
			return true;
		}

		public IDocumentation.IDocumentationBuilder builder() {
			return new IDocumentation._IDocumentationBuilderImpl();
		}

		public IDocumentation.IDocumentationBuilder builder(IBuilderConfig cc) {
			return new IDocumentation._IDocumentationBuilderImpl(cc);
		}

		public IDocumentationDescriptor() {
			super.init();
		}

		protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<String, Assert>() {});

		protected Map<String, FieldMeta<IDocumentation>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<String, FieldMeta<IDocumentation>>() {
			{
				put(FIELD_DOC, docMeta);
			}
		});

		@Override
		public UdtDataType getUdtDataType() {
			return _asUdtType_;
		}

		@Override
		public Map<String, Assert> getAsserts() {
			return _asserts_;
		}

		@Override
		public Map<String, FieldMeta<IDocumentation>> getAllFieldsMeta() {
			return _fieldsMeta_;
		}

		@Override
		public Optional<TypeDescriptor> getEntityKeyModel() {
			return Optional.empty();
		}

		public String fieldIdName(int id) {
			switch (id) {
				case FIELD_ID_DOC: return FIELD_DOC;
				default: throw new AlfaRuntimeException("Unknown field id " + id);
			}
		}

		@Override
		public boolean hasAbstractTypeFieldsInClosure() {
			return false;
		}

		@Override
		public Set<String> getImmediateDescendants() {
			return new HashSet<>(Arrays.asList("jalnerex.alfa.runtime.model.DecoratedUdtVersionedName", "jalnerex.alfa.runtime.model.IAttribute", "jalnerex.alfa.runtime.model.MethodSignature", "jalnerex.alfa.runtime.model.MethodsContainer", "jalnerex.alfa.runtime.model.ModelBaseNode", "jalnerex.alfa.runtime.model.Namespace", "jalnerex.alfa.runtime.model.NamespaceDetails", "jalnerex.alfa.runtime.model.NamespaceSummary", "jalnerex.alfa.runtime.model.TypeDefDataType", "jalnerex.alfa.runtime.model.UdtSummary"));
		}

		@Override
		public Optional<Map<String, Expression>> getAnnotations() {
			return Optional.empty();
		}

		@Override
		public Set<ModifierType> getModifiers() {
			return new HashSet<ModifierType>() {};
		}

		@Override
		public String getChecksum() {
			return "34602f4e:2f58f2b2";
		}
	}
}
