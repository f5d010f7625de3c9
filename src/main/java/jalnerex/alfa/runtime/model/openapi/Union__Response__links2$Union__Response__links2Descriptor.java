/*
 * Describes the Response links union to the runtime: its type name, its union kind, and the two
 * cases link and reference with numeric ids. For each case it holds lambdas that read a value from
 * a DataSupplier into a builder, or write it from a union to a DataConsumer. These lambdas are
 * bundled into FieldMeta entries keyed by case name, which getFieldSupplier and getFieldConsumer
 * look up. The case classes and the builder both return the single shared INSTANCE.
 */
package jalnerex.alfa.runtime.model.openapi;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import jalnerex.alfa.runtime.model.Assert;
import jalnerex.alfa.runtime.model.Expression;
import jalnerex.alfa.runtime.model.ModifierType;
import jalnerex.alfa.runtime.model.UdtDataType;
import jalnerex.alfa.runtime.model.UdtMetaType;

/**
 * Model model.openapi.Union__Response__links2
 */
public final 
class 
Union__Response__links2$Union__Response__links2Descriptor
  extends 
  DefaultTypeDescriptor

{

    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.Union__Response__links2";
    /**
     * TYPE_NAME is declared above INSTANCE because static initializers run in text order, and
     * constructing INSTANCE reads TYPE_NAME through _asUdtType_. If the two were swapped, the name
     * would still be null at that point.
     */
    public static Union__Response__links2$Union__Response__links2Descriptor INSTANCE = new Union__Response__links2$Union__Response__links2Descriptor();

    private UdtDataType _asUdtType_ = UdtDataType.builder()
            .setUdtType(UdtMetaType.unionType)
            .setFullyQualifiedName(TYPE_NAME)
            .build();

  /**
   * These ids are also the bit positions in the builder's missing-field BitSet: link is bit 0 and
   * reference is bit 1.
   */
  public static final short FIELD_ID_LINK = 0;
  public static final String FIELD_LINK = "link";
  public static final short FIELD_ID_REFERENCE = 1;
  public static final String FIELD_REFERENCE = "reference";

  private UdtDataType _linkType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.Link").setUdtType(UdtMetaType.recordType).build();
  private UdtDataType _referenceType = UdtDataType.builder().setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SchemaDef").setUdtType(UdtMetaType.recordType).build();

    /**
     * Reading chain: the inner function pulls the value typed by _linkType from the supplier, and
     * the outer consumer casts the builder and passes that value to setLink. The reference pair
     * does the same with setReference. The supplier lambdas run the other way: they take the
     * getter's value and hand it, with its type, to DataConsumer.consume.
     */
    Function<DataSupplier, Link> _linkConsumerInner1 = t -> (Link)t.objectValue(_linkType);
    BiConsumer<Union__Response__links2$_Union__Response__links2BuilderImpl, DataSupplier> _linkConsumer = (b, t) -> ((Union__Response__links2$_Union__Response__links2BuilderImpl)(b)).setLink(_linkConsumerInner1.apply(t));
    Function<DataSupplier, SchemaDef> _referenceConsumerInner1 = t -> (SchemaDef)t.objectValue(_referenceType);
    BiConsumer<Union__Response__links2$_Union__Response__links2BuilderImpl, DataSupplier> _referenceConsumer = (b, t) -> ((Union__Response__links2$_Union__Response__links2BuilderImpl)(b)).setReference(_referenceConsumerInner1.apply(t));
    BiConsumer<Link, DataConsumer> _linkSupplierInner1 =  (t,c) -> c.consume(_linkType, t);
    private BiConsumer<Union__Response__links2, DataConsumer> _linkSupplier = (a,c) -> _linkSupplierInner1.accept(a.getLink(), c);
    BiConsumer<SchemaDef, DataConsumer> _referenceSupplierInner1 =  (t,c) -> c.consume(_referenceType, t);
    private BiConsumer<Union__Response__links2, DataConsumer> _referenceSupplier = (a,c) -> _referenceSupplierInner1.accept(a.getReference(), c);


    @Override
    public Optional<BiConsumer<Union__Response__links2, DataConsumer>> getFieldSupplier(final String fieldName) {
        // Looks up the FieldMeta by case name; only "link" and "reference" have entries.
        return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(final String fieldName) {
        return _fieldsMeta_.get(fieldName).getConsumer();
    }


        /**
         * Must stay after the lambdas and before _fieldsMeta_. Instance field initializers run in
         * text order, so an earlier position would see those lambda fields still null.
         */
        public FieldMeta linkMeta = new FieldMeta<>(
            Optional.of(_linkSupplier),
            Optional.of(_linkConsumer),
            Optional.of(_linkSupplierInner1),
            Optional.of(_linkConsumerInner1),
            _linkType,
            "link",
            Optional.empty()
        );
        public FieldMeta referenceMeta = new FieldMeta<>(
            Optional.of(_referenceSupplier),
            Optional.of(_referenceConsumer),
            Optional.of(_referenceSupplierInner1),
            Optional.of(_referenceConsumerInner1),
            _referenceType,
            "reference",
            Optional.empty()
        );
  
        @Override
        public boolean hasBuilder() {
        return true;
    }

    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public Union__Response__links2$Union__Response__links2Builder builder()
    {
        // Always returns the built-in builder. Unlike the union interface's builder(cfg), the
        // config variant below does not consult a custom builder factory.
        return new Union__Response__links2$_Union__Response__links2BuilderImpl();
    }
    

    @Override
    public Union__Response__links2$Union__Response__links2Builder builder(IBuilderConfig cfg)
    {
        return new Union__Response__links2$_Union__Response__links2BuilderImpl(cfg);
    }
  


    public Union__Response__links2$Union__Response__links2Descriptor() {
    // Runs after every instance field initializer, including _fieldsMeta_ declared further down.
    // Whatever init reads from this class's fields is therefore already set.
    super.init();
    
    }

        
    /**
     * No assertions are defined, so the map is empty; the {} creates an anonymous subclass of
     * LinkedHashMap.
     */
    protected Map<String, Assert> _asserts_ = Collections.unmodifiableMap(new LinkedHashMap<>() {});
        
    /**
     * LinkedHashMap keeps link before reference, matching the field ids, and the wrapper makes the
     * map read-only.
     */
    protected Map<String, FieldMeta<Union__Response__links2>> _fieldsMeta_ = Collections.unmodifiableMap(new LinkedHashMap<>() {
            { put("link", linkMeta); put("reference", referenceMeta); }
        });
  
    @Override
    public UdtDataType getUdtDataType() { return _asUdtType_; }
    @Override
    public Map<String, Assert> getAsserts() { return _asserts_; }
    @Override
    public Map<String, FieldMeta<Union__Response__links2>> getAllFieldsMeta() { return _fieldsMeta_; }




    public Optional<TypeDescriptor> getEntityKeyModel() { return Optional.empty(); }

    public String fieldIdName(int fid)
    {
        // Maps an id back to its name, e.g. 1 gives "reference". Any other id, such as 2, falls
        // through to the AlfaRuntimeException.
        switch(fid) {
            case 0: return FIELD_LINK;
            case 1: return FIELD_REFERENCE;
        }
        throw new AlfaRuntimeException("Unknown field id " + fid);
    }

    public boolean hasAbstractTypeFieldsInClosure() { return false; }
    public java.util.Set<String> getImmediateDescendants() { return Collections.emptySet(); }

    public  Optional<Map<String, Expression>> getAnnotations() { return Optional.empty(); }

    public  Set<ModifierType> getModifiers() { return new HashSet<>(); }

    @Override
    public String getChecksum() { return "ce0a894a:50a60f11"; }
}
