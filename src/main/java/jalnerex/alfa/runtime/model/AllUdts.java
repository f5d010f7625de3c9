/*
 * Holds the list of UdtVersionedName entries a model reports, as an immutable record with a
 * mutable builder and a descriptor that reads and writes the single Udts field. Decoded data flows
 * from a DataSupplier through the descriptor's reader into AllUdtsBuilder.addAllUdts, and build()
 * then snapshots the builder's list into an AllUdtsConcrete. Writing runs the other way, from
 * getUdts() through the descriptor's writer into a DataConsumer. The builder's get and modify and
 * the record's get accept only the field name Udts; any other name throws AlfaRuntimeException.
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
 * The names of all the user-defined types of a model (the model catalogue's getAllUdts), as the
 * runtime model writes it: record jalnerex.alfa.runtime.model.AllUdts { Udts : list< UdtVersionedName > }.
 * Written in the form of the other runtime model records, its builder, record and descriptor nested.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public interface AllUdts extends com.jalnerex.alfa.runtime.Record {

    List<UdtVersionedName> getUdts();

    // Starts an empty builder; unlike toBuilder, it takes no config.
    static AllUdtsBuilder builder() {
        return new AllUdtsBuilder();
    }

    default <B extends Builder> B toBuilder(IBuilderConfig cfg) {
        return AlfaUtils.toBuilder(cfg, this);
    }

    default <B extends Builder> B toBuilder() {
        return toBuilder(BuilderConfig.getInstance());
    }

    final class AllUdtsBuilder implements Builder<AllUdts> {
        /**
         * Grows only through the add methods and is emptied only by modify. build() copies it, so
         * a builder can be reused after building.
         */
        private final List<UdtVersionedName> udts = new ArrayList<>();

        public AllUdtsBuilder addUdts(UdtVersionedName v) {
            // Each element goes through AlfaUtils.notNull under the field name Udts before it is
            // stored.
            udts.add(AlfaUtils.notNull("Udts", v));
            return this;
        }

        public AllUdtsBuilder addAllUdts(List<UdtVersionedName> v) {
            // Elements are added one at a time in list order, so if a check throws part way, the
            // elements before it stay in the builder. A null list throws NullPointerException.
            v.forEach(this::addUdts);
            return this;
        }

        public AllUdts build() {
            // The copy cuts the built object off from the builder, and the unmodifiable wrapper
            // stops writes through getUdts(). For example, add A, build, add B, build gives [A]
            // and then [A, B], and the first result still holds [A].
            return new AllUdtsConcrete(Collections.unmodifiableList(new ArrayList<>(udts)));
        }

        public void modify(String f, Object v) {
            if (!f.equals("Udts")) throw new AlfaRuntimeException("Cannot modify unknown field " + f);
            // The copy is taken before clear() because v may be this builder's own list, as
            // returned by get("Udts"), which clear() would empty first. A value that is not a List
            // throws ClassCastException.
            List<UdtVersionedName> copy = new ArrayList<>((List<UdtVersionedName>) v);
            udts.clear();
            addAllUdts(copy);
        }

        public AllUdtsDescriptor descriptor() {
            return AllUdtsDescriptor.INSTANCE;
        }

        public Object get(String f) {
            if (!f.equals("Udts")) throw new AlfaRuntimeException("Cannot get unknown field " + f);
            // Returns the live backing list, so changes made through it change what the next
            // build() copies.
            return udts;
        }
    }

    final class AllUdtsConcrete implements AllUdts {
        private final List<UdtVersionedName> udts;

        AllUdtsConcrete(List<UdtVersionedName> udts) {
            this.udts = udts;
        }

        public List<UdtVersionedName> getUdts() {
            return udts;
        }

        public AllUdtsDescriptor descriptor() {
            return AllUdtsDescriptor.INSTANCE;
        }

        public Object get(String f) {
            if (!f.equals("Udts")) throw new AlfaRuntimeException("Cannot get unknown field " + f);
            // This is the unmodifiable list made by build(), so callers cannot change the record
            // through it.
            return udts;
        }

        public int hashCode() {
            return Objects.hash(udts);
        }

        public boolean equals(Object o) {
            // Only another AllUdtsConcrete can be equal, compared by list contents in order.
            return o instanceof AllUdtsConcrete && Objects.equals(udts, ((AllUdtsConcrete) o).udts);
        }

        public String toString() {
            return Utils.udtToString(AllUdtsDescriptor.TYPE_NAME, new String[]{"Udts"}, new Object[]{udts});
        }
    }

    final class AllUdtsDescriptor extends DefaultTypeDescriptor<AllUdts> {
        /**
         * A compile-time constant, so unlike the other static field, its place relative to
         * INSTANCE does not matter.
         */
        public static final String TYPE_NAME = "jalnerex.alfa.runtime.model.AllUdts";
        public static final AllUdtsDescriptor INSTANCE = new AllUdtsDescriptor();

        private final UdtDataType asUdtType = UdtDataType.builder().setUdtType(UdtMetaType.recordType).setFullyQualifiedName(TYPE_NAME).build();
        private final ListDataType udtsType = ListDataType.builder().setComponentType(UdtDataType.builder()
                .setFullyQualifiedName("jalnerex.alfa.runtime.model.UdtVersionedName").setUdtType(UdtMetaType.recordType).build()).build();

        /**
         * Reads a list and turns each element into a UdtVersionedName object of the list's
         * component type.
         */
        private final Function<DataSupplier, List<UdtVersionedName>> udtsReader = s ->
                s.listValue(udtsType, e -> (UdtVersionedName) e.objectValue((UdtDataType) udtsType.getComponentType()));
        /**
         * Appends to whatever the builder already holds rather than replacing it.
         */
        private final BiConsumer<AllUdtsBuilder, DataSupplier> udtsConsumer = (b, s) -> b.addAllUdts(udtsReader.apply(s));
        private final BiConsumer<List<UdtVersionedName>, DataConsumer> udtsWriter = (l, c) ->
                c.consume(udtsType, l, (UdtVersionedName v, DataConsumer c2) -> c2.consume((UdtDataType) udtsType.getComponentType(), v));
        private final BiConsumer<AllUdts, DataConsumer> udtsSupplier = (o, c) -> udtsWriter.accept(o.getUdts(), c);

        /**
         * One read-only entry, keyed by the same field name the builder and the record accept.
         */
        private final Map<String, FieldMeta<AllUdts>> fieldsMeta = Collections.singletonMap("Udts",
                new FieldMeta(Optional.of(udtsSupplier), Optional.of(udtsConsumer), Optional.of(udtsWriter), Optional.of(udtsReader), udtsType, "Udts", Optional.empty()));

        public UdtDataType getUdtDataType() {
            return asUdtType;
        }

        public Map<String, Assert> getAsserts() {
            return Collections.emptyMap();
        }

        public Map<String, FieldMeta<AllUdts>> getAllFieldsMeta() {
            return fieldsMeta;
        }

        public String fieldIdName(int id) {
            // Udts is field id 0; any other id throws.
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

        public AllUdtsBuilder builder() {
            return new AllUdtsBuilder();
        }

        public AllUdtsBuilder builder(IBuilderConfig config) {
            return new AllUdtsBuilder();
        }

        public Optional<BiConsumer<AllUdts, DataConsumer>> getFieldSupplier(String name) {
            // An unknown name gets null from the map and so throws NullPointerException.
            return (Optional) fieldsMeta.get(name).getSupplier();
        }

        public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String name) {
            return (Optional) fieldsMeta.get(name).getConsumer();
        }
    }
}
