/*
 * Holds the complete type hierarchy of a model as a single list field, Udts. HierarchyBuilder
 * collects entries in a mutable list, and build() freezes a copy into HierarchyConcrete, so one
 * builder can produce several independent snapshots. HierarchyDescriptor.INSTANCE describes that
 * field with id 0 and pairs it with lambdas that move the list between a DataSupplier or
 * DataConsumer and a builder or object. Builder, object and descriptor each match the literal name
 * Udts on their own, so renaming the field means changing every one of those checks.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.DataConsumer;
import com.jalnerex.alfa.runtime.DataSupplier;
import com.jalnerex.alfa.runtime.FieldMeta;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The complete type hierarchy of a model (the model catalogue's getCompleteHierarchy): an entry per
 * user-defined type, in name order, as the runtime model writes it:
 * record jalnerex.alfa.runtime.model.Hierarchy { Udts : list< HierarchyUdtInfo > }.
 * Written in the form of the other runtime model records, its builder, record and descriptor nested.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public interface Hierarchy extends com.jalnerex.alfa.runtime.Record {

    List<HierarchyUdtInfo> getUdts();

    static HierarchyBuilder builder() {
        return new HierarchyBuilder();
    }

    default <B extends Builder> B toBuilder(IBuilderConfig cfg) {
        return AlfaUtils.toBuilder(cfg, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    // Tracks no missing fields, so build() on a fresh builder succeeds and yields an empty Udts
    // list.
    final class HierarchyBuilder implements Builder<Hierarchy> {
        private final List<HierarchyUdtInfo> udts = new ArrayList<>();

        /**
         * Each element passes through AlfaUtils.notNull, labelled Udts, before it is appended, so
         * entries keep the order they were added in.
         */
        public HierarchyBuilder addUdts(HierarchyUdtInfo v) {
            udts.add(AlfaUtils.notNull("Udts", v));
            return this;
        }

        /**
         * Delegates each element to addUdts, so every element gets the same check. A null list
         * throws NullPointerException from forEach, and if a later element fails, the earlier ones
         * stay added.
         */
        public HierarchyBuilder addAllUdts(List<HierarchyUdtInfo> v) {
            v.forEach(this::addUdts);
            return this;
        }

        /**
         * Copies before wrapping, so the built list is not a view of udts and later addUdts calls
         * leave already-built objects unchanged; adding to the built list throws
         * UnsupportedOperationException.
         */
        public Hierarchy build() {
            return new HierarchyConcrete(Collections.unmodifiableList(new ArrayList<>(udts)));
        }

        /**
         * Replaces rather than appends. The copy is taken before clear() because get() hands out
         * the live udts list, so modify("Udts", get("Udts")) would otherwise empty its own source
         * and end with no entries.
         */
        public void modify(String f, Object v) {
            if (!f.equals("Udts")) throw new AlfaRuntimeException("Cannot modify unknown field " + f);
            List<HierarchyUdtInfo> copy = new ArrayList<>((List<HierarchyUdtInfo>) v);
            udts.clear();
            addAllUdts(copy);
        }

        public HierarchyDescriptor descriptor() {
            return HierarchyDescriptor.INSTANCE;
        }

        /**
         * Returns the builder's own list, not a copy, so adding to it skips the null check in
         * addUdts.
         */
        public Object get(String f) {
            if (!f.equals("Udts")) throw new AlfaRuntimeException("Cannot get unknown field " + f);
            return udts;
        }
    }

    final class HierarchyConcrete implements Hierarchy {
        private final List<HierarchyUdtInfo> udts;

        HierarchyConcrete(List<HierarchyUdtInfo> udts) {
            this.udts = udts;
        }

        public List<HierarchyUdtInfo> getUdts() {
            return udts;
        }

        public HierarchyDescriptor descriptor() {
            return HierarchyDescriptor.INSTANCE;
        }

        public Object get(String f) {
            if (!f.equals("Udts")) throw new AlfaRuntimeException("Cannot get unknown field " + f);
            return udts;
        }

        public int hashCode() {
            return Objects.hash(udts);
        }

        /**
         * Only another HierarchyConcrete can be equal, comparing the lists element by element in
         * order; hashCode hashes the same list, so equal objects share a hash.
         */
        public boolean equals(Object o) {
            return o instanceof HierarchyConcrete && Objects.equals(udts, ((HierarchyConcrete) o).udts);
        }

        public String toString() {
            return Utils.udtToString(HierarchyDescriptor.TYPE_NAME, new String[]{"Udts"}, new Object[]{udts});
        }
    }

    final class HierarchyDescriptor extends DefaultTypeDescriptor<Hierarchy> {
        public static final String TYPE_NAME = "jalnerex.alfa.runtime.model.Hierarchy";
        public static final HierarchyDescriptor INSTANCE = new HierarchyDescriptor();

        private final UdtDataType asUdtType = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        private final ListDataType udtsType = ListDataType.builder().setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.HierarchyUdtInfo").setUdtType(UdtMetaType.recordType).build()).build();

        /**
         * Reads a list in which each element is read as an object of the HierarchyUdtInfo record
         * type and then cast.
         */
        private final Function<DataSupplier, List<HierarchyUdtInfo>> udtsReader = s ->
                s.listValue(udtsType, e -> (HierarchyUdtInfo) e.objectValue((UdtDataType) udtsType.getComponentType()));
        /**
         * Appends through addAllUdts, so reading into a builder that already holds two entries
         * keeps those two first, followed by the decoded ones.
         */
        private final BiConsumer<HierarchyBuilder, DataSupplier> udtsConsumer = (b, s) -> b.addAllUdts(udtsReader.apply(s));
        private final BiConsumer<List<HierarchyUdtInfo>, DataConsumer> udtsWriter = (l, c) ->
                c.consume(udtsType, l, (HierarchyUdtInfo v, DataConsumer c2) -> c2.consume((UdtDataType) udtsType.getComponentType(), v));
        private final BiConsumer<Hierarchy, DataConsumer> udtsSupplier = (o, c) -> udtsWriter.accept(o.getUdts(), c);

        /**
         * FieldMeta receives the current values of udtsType and the four lambdas when this field
         * initializes, so it must stay below all of them.
         */
        private final Map<String, FieldMeta<Hierarchy>> fieldsMeta = Collections.singletonMap("Udts",
                new FieldMeta(Optional.of(udtsSupplier), Optional.of(udtsConsumer), Optional.of(udtsWriter), Optional.of(udtsReader), udtsType, "Udts", Optional.empty()));

        public UdtDataType getUdtDataType() {
            return asUdtType;
        }

        public Map<String, Assert> getAsserts() {
            return Collections.emptyMap();
        }

        public Map<String, FieldMeta<Hierarchy>> getAllFieldsMeta() {
            return fieldsMeta;
        }

        /**
         * Udts is the only field, so 0 is the only valid id; 1 or any other value throws.
         */
        public String fieldIdName(int id) {
            if (id != 0) throw new AlfaRuntimeException("Unknown field id " + id);
            return "Udts";
        }

        public String getChecksum() {
            return "";
        }

        public boolean hasBuilder() {
            return true;
        }

        public boolean convertableToBuilder() {
            return true;
        }

        public HierarchyBuilder builder() {
            return new HierarchyBuilder();
        }

        public HierarchyBuilder builder(IBuilderConfig config) {
            return new HierarchyBuilder();
        }

        /**
         * For an unknown name, fieldsMeta.get returns null, so the call throws
         * NullPointerException rather than AlfaRuntimeException.
         */
        public Optional<BiConsumer<Hierarchy, DataConsumer>> getFieldSupplier(String name) {
            return (Optional) fieldsMeta.get(name).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
            return (Optional) fieldsMeta.get(name).getConsumer();
        }
    }
}
