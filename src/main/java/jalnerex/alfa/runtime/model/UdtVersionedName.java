/*
 * Read-only view of a versioned user-defined type name with six fields. It adds static factories
 * for its builder and default methods that turn a record back into a builder through AlfaUtils.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderFactory;

import java.util.List;
import java.util.Optional;

public interface UdtVersionedName extends com.jalnerex.alfa.runtime.Record {
		String getFullyQualifiedName();
		UdtMetaType getUdtType();
		Optional<Boolean> getIsSynthetic();
		Optional<UdtVersionedName> getAssociatedNonSyntheticUdt();
		Optional<Integer> getVersion();
		Optional<List<TypeParameter>> getTypeParameters();

		static UdtVersionedName$UdtVersionedNameBuilder builder() {
			return new UdtVersionedName$_UdtVersionedNameBuilderImpl();
		}

		/**
		 * If the config has a custom factory, creation is delegated to it together with the shared
		 * descriptor, and the result is cast; the cast throws ClassCastException if the factory
		 * returns anything else. Otherwise the default implementation is built with the config.
		 */
		static UdtVersionedName$UdtVersionedNameBuilder builder(IBuilderConfig config) {
			if (config.getCustomBuilderFactory().isPresent()) {
				return (UdtVersionedName$UdtVersionedNameBuilder) ((IBuilderFactory) config.getCustomBuilderFactory().get()).builder(config, UdtVersionedName$UdtVersionedNameDescriptor.INSTANCE);
			}
			return new UdtVersionedName$_UdtVersionedNameBuilderImpl(config);
		}

		public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(IBuilderConfig config){
			return com.jalnerex.alfa.runtime.utils.AlfaUtils.toBuilder(config, this);
		}
		/**
		 * Uses the shared default configuration from BuilderConfig.getInstance().
		 */
		public default <B extends com.jalnerex.alfa.runtime.Builder> B toBuilder(){
			return toBuilder(BuilderConfig.getInstance());
		}

		}
