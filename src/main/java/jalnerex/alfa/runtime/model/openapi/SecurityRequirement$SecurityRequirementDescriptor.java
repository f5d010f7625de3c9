/*
 * Describes the security-requirement record type to the runtime: its type name, its two fields (an
 * enum scheme with id 0 and a list of string scopes with id 1), their data types, and how to get a
 * builder. For each field it keeps lambdas that read a value from a DataSupplier into a builder
 * and lambdas that write a record's value to a DataConsumer. These are wrapped in FieldMeta
 * objects and looked up by field name through an unmodifiable map. The builder and record classes
 * share the single static INSTANCE.
 */
package jalnerex.alfa.runtime.model.openapi;

public final class SecurityRequirement$SecurityRequirementDescriptor extends com.jalnerex.alfa.runtime.utils.DefaultTypeDescriptor {
    /**
     * TYPE_NAME is declared before INSTANCE, so it is already set when the static INSTANCE is
     * created and its _asUdtType_ initializer reads it.
     */
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.openapi.SecurityRequirement";

    public static SecurityRequirement$SecurityRequirementDescriptor INSTANCE =
        new SecurityRequirement$SecurityRequirementDescriptor();
    private jalnerex.alfa.runtime.model.UdtDataType _asUdtType_ =
				  jalnerex.alfa.runtime.model.UdtDataType.builder()
						.setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType)
						.setFullyQualifiedName(TYPE_NAME)
						.build()
						;

/**
 * Field ids double as bit positions in the builder's missing-field set and must match the cases in
 * fieldIdName.
 */
public static final short FIELD_ID_SCHEME = 0;
    public static final String FIELD_SCHEME = "scheme";

    public static final short FIELD_ID_SCOPES = 1;
    public static final String FIELD_SCOPES = "scopes";

    private jalnerex.alfa.runtime.model.UdtDataType _schemeType =
				  jalnerex.alfa.runtime.model.UdtDataType.builder()
						.setFullyQualifiedName("jalnerex.alfa.runtime.model.openapi.SecurityScheme")
						.setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.enumType)
						.build()
						;
/**
 * The scopes type is a list whose component is a string scalar; the reader and writer lambdas
 * below cast getComponentType() back to ScalarDataType to pass it on for each element.
 */
private jalnerex.alfa.runtime.model.ListDataType _scopesType =
			  jalnerex.alfa.runtime.model.ListDataType.builder()
					.setComponentType(jalnerex.alfa.runtime.model.ScalarDataType.builder()
					.setScalarType(jalnerex.alfa.runtime.model.ScalarType.stringType)
					.build())
					.build()
					;
        /**
         * Reads the scheme as an object value described by the enum type and casts it to
         * SecurityScheme.
         */
        java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, SecurityScheme> _schemeConsumerInner1 = (ds) ->
                (SecurityScheme) ds.objectValue(_schemeType);

        /**
         * Puts a scheme read from the supplier onto a builder through setScheme, so it passes that
         * setter's null check and clears the scheme's missing bit.
         */
        java.util.function.BiConsumer<SecurityRequirement$_SecurityRequirementBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _schemeConsumer = (r, ds) ->
                        r.setScheme(_schemeConsumerInner1.apply(ds));

/**
 * Reads a whole list: listValue is given the list type and a per-element function that reads each
 * entry as a string scalar.
 */
java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, java.util.List<String> > _scopesConsumerInner1 = (ds) -> {
    java.util.function.Function<com.jalnerex.alfa.runtime.DataSupplier, String> ff = (ds2) -> {
        return ds2.stringValue((jalnerex.alfa.runtime.model.ScalarDataType) _scopesType.getComponentType());
    };
    return ds.listValue(_scopesType, ff);
};

/**
 * Uses addAllScopes, so scopes read from the supplier are appended to any scopes already on the
 * builder rather than replacing them.
 */
java.util.function.BiConsumer<SecurityRequirement$_SecurityRequirementBuilderImpl, com.jalnerex.alfa.runtime.DataSupplier> _scopesConsumer = (r, ds) ->
				r.addAllScopes(_scopesConsumerInner1.apply(ds));


        /**
         * Writes one scheme value to the consumer, tagged with the enum type.
         */
        java.util.function.BiConsumer<SecurityScheme, com.jalnerex.alfa.runtime.DataConsumer> _schemeSupplierInner1 = (r, dc) ->
                dc.consume(_schemeType, r);


        private java.util.function.BiConsumer<SecurityRequirement, com.jalnerex.alfa.runtime.DataConsumer> _schemeSupplier =
            (r, dc) ->
                _schemeSupplierInner1.accept(r.getScheme(), dc);
/**
 * Writes a list: the consumer gets the list type, the list and a per-element writer that emits
 * each scope as a string scalar. The builder also passes this lambda to VectorCloner when it
 * builds a record.
 */
java.util.function.BiConsumer<java.util.List<String> , com.jalnerex.alfa.runtime.DataConsumer> _scopesSupplierInner1 = (r, dc) -> {
	java.util.function.BiConsumer<String, com.jalnerex.alfa.runtime.DataConsumer> f =
		(o, dc2) -> {
			dc2.consume((jalnerex.alfa.runtime.model.ScalarDataType)_scopesType.getComponentType(), o);
	};
	dc.consume(_scopesType, r, f);
};

private java.util.function.BiConsumer<SecurityRequirement, com.jalnerex.alfa.runtime.DataConsumer> _scopesSupplier =
				(r, dc) ->
	_scopesSupplierInner1.accept(r.getScopes(), dc);



/**
 * Looks up the FieldMeta by name and returns its record writer; the names are the FIELD_ constants
 * "scheme" and "scopes".
 */
@Override
public java.util.Optional<java.util.function.BiConsumer<SecurityRequirement, com.jalnerex.alfa.runtime.DataConsumer>> getFieldSupplier(String fieldname) {
		com.jalnerex.alfa.runtime.FieldMeta fm = _fieldsMeta_.get(fieldname);
	    return fm.getSupplier();
}


/**
 * Does the same lookup as getFieldSupplier but returns the reader that fills a builder from a
 * DataSupplier.
 */
@Override
public java.util.Optional<java.util.function.BiConsumer<com.jalnerex.alfa.runtime.Builder, com.jalnerex.alfa.runtime.DataSupplier>> getFieldConsumer(String fieldname) {
	com.jalnerex.alfa.runtime.FieldMeta fm = _fieldsMeta_.get(fieldname);
	return fm.getConsumer();
}


/**
 * Each FieldMeta bundles, in this order, the record-level writer, the builder-level reader, the
 * value-level writer and reader, the field's data type and its name; the last argument is empty
 * for both fields.
 */
public com.jalnerex.alfa.runtime.FieldMeta schemeMeta =
            new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_schemeSupplier),
            java.util.Optional.of(_schemeConsumer),
            java.util.Optional.of(_schemeSupplierInner1),
            java.util.Optional.of(_schemeConsumerInner1),
            _schemeType, FIELD_SCHEME, java.util.Optional.empty());public com.jalnerex.alfa.runtime.FieldMeta scopesMeta =
							new com.jalnerex.alfa.runtime.FieldMeta(java.util.Optional.of(_scopesSupplier),
							java.util.Optional.of(_scopesConsumer),
                            java.util.Optional.of(_scopesSupplierInner1),
                            java.util.Optional.of(_scopesConsumerInner1), _scopesType, FIELD_SCOPES,
							java.util.Optional.empty());@Override
    public boolean hasBuilder()   {
        return true;
    }

    @Override
    public boolean convertableToBuilder()   {
        return true;
    }


    @Override
    public SecurityRequirement$SecurityRequirementBuilder builder()   {
        return new SecurityRequirement$_SecurityRequirementBuilderImpl();
    }

    @Override
    public SecurityRequirement$SecurityRequirementBuilder builder(com.jalnerex.alfa.runtime.IBuilderConfig builderConfig)   {
        return new SecurityRequirement$_SecurityRequirementBuilderImpl(builderConfig);
    }



        /**
         * Java runs instance field initializers before the constructor body, so the field types
         * and the metadata map are already set when super.init() runs.
         */
        public SecurityRequirement$SecurityRequirementDescriptor() {
            super.init();
        }



        @Override
        public jalnerex.alfa.runtime.model.UdtDataType getUdtDataType() {
            return _asUdtType_;
        }
        /**
         * No assertions are defined for this type, so the map is empty and unmodifiable.
         */
        protected java.util.Map<String, jalnerex.alfa.runtime.model.Assert> _asserts_ =
                java.util.Collections.unmodifiableMap(
                    new java.util.LinkedHashMap<String, jalnerex.alfa.runtime.model.Assert>() {
								}
				);
		/**
		 * Instance initializers run in textual order, so schemeMeta and scopesMeta are already
		 * built when this map is filled; the LinkedHashMap keeps scheme before scopes.
		 */
		protected java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<SecurityRequirement>> _fieldsMeta_ =
			java.util.Collections.unmodifiableMap(
				new java.util.LinkedHashMap<String, com.jalnerex.alfa.runtime.FieldMeta<SecurityRequirement>>() {
					{
                put(FIELD_SCHEME, schemeMeta);
                    put(FIELD_SCOPES, scopesMeta);
            }
}
                );
@Override
        public java.util.Map<String, jalnerex.alfa.runtime.model.Assert> getAsserts() {
            return _asserts_;
        }

		@Override
        public java.util.Map<String, com.jalnerex.alfa.runtime.FieldMeta<SecurityRequirement>> getAllFieldsMeta() {
            return _fieldsMeta_;
        }

        @Override
        public java.util.Optional<com.jalnerex.alfa.runtime.TypeDescriptor> getEntityKeyModel() {
            return java.util.Optional.empty();
        }


        /**
         * Maps an id back to its name: 0 gives "scheme", 1 gives "scopes", and any other id throws
         * AlfaRuntimeException.
         */
        @Override
        public String fieldIdName(int id) {
            switch (id) {
                case 0: return FIELD_SCHEME;
                case 1: return FIELD_SCOPES;
                default: throw new com.jalnerex.alfa.runtime.AlfaRuntimeException("Unknown field id " + id);
                        }
        }

        @Override
        public boolean hasAbstractTypeFieldsInClosure() {
            return false;
        }

        @Override
        public java.util.Set<String> getImmediateDescendants() {
            return java.util.Collections.EMPTY_SET;
        }

        @Override
        public java.util.Optional<java.util.Map<String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
            return java.util.Optional.empty();
        }

        /**
         * Returns a new empty set on every call.
         */
        @Override
        public java.util.Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
            return new java.util.HashSet<jalnerex.alfa.runtime.model.ModifierType>() {
                    };
        }

        @Override
        public String getChecksum() {
            return "7b40d7a1:";
        }


}
