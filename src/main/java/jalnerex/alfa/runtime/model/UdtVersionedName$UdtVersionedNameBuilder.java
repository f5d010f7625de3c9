/*
 * Declares the chainable builder for UdtVersionedName records: each setter returns the builder,
 * each getter reads back what has been set so far, and build() yields the record.
 * FullyQualifiedName and UdtType take plain values. The other four fields are Optional, and each
 * has one overload taking an Optional and one taking a bare value.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;
import java.util.Optional;

public interface UdtVersionedName$UdtVersionedNameBuilder extends com.jalnerex.alfa.runtime.AlfaObject, com.jalnerex.alfa.runtime.Builder {
		public UdtVersionedName$UdtVersionedNameBuilder setFullyQualifiedName(String pFullyQualifiedName) ;
		public String getFullyQualifiedName();

		public UdtVersionedName$UdtVersionedNameBuilder setUdtType(UdtMetaType pUdtType) ;
		public UdtMetaType getUdtType();

		public UdtVersionedName$UdtVersionedNameBuilder setIsSynthetic(Optional<Boolean> pIsSynthetic) ;
		public UdtVersionedName$UdtVersionedNameBuilder setIsSynthetic(boolean pIsSynthetic) ;

		public Optional<Boolean> getIsSynthetic();

		public UdtVersionedName$UdtVersionedNameBuilder setAssociatedNonSyntheticUdt(Optional<UdtVersionedName> pAssociatedNonSyntheticUdt) ;
		public UdtVersionedName$UdtVersionedNameBuilder setAssociatedNonSyntheticUdt(UdtVersionedName pAssociatedNonSyntheticUdt) ;

		public Optional<UdtVersionedName> getAssociatedNonSyntheticUdt();

		public UdtVersionedName$UdtVersionedNameBuilder setVersion(Optional<Integer> pVersion) ;
		public UdtVersionedName$UdtVersionedNameBuilder setVersion(int pVersion) ;

		public Optional<Integer> getVersion();

		public UdtVersionedName$UdtVersionedNameBuilder setTypeParameters(Optional<List<TypeParameter>> pTypeParameters) ;
		public UdtVersionedName$UdtVersionedNameBuilder setTypeParameters(List<TypeParameter> pTypeParameters) ;

		public Optional<List<TypeParameter>> getTypeParameters();

		/**
		 * Narrows the Builder return type so callers get a UdtVersionedName without a cast.
		 */
		@Override
		public UdtVersionedName build();

		}
