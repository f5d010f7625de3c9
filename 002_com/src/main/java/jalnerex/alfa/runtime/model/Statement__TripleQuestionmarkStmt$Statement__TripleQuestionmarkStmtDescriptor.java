/*
 * Describes the record type Statement__TripleQuestionmarkStmt, which declares no fields, to the
 * runtime. It offers builders, an asserts map and a fields-meta map built from closure objects. It
 * also supplies the record's own type, fixed answers to the type queries, and a fieldIdName that
 * rejects every id. Unlike the other statement descriptors, it has no field ids, field data types
 * or per-field supplier and consumer functions.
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
import java.util.Set;
import java.util.function.BiConsumer;

public final class Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor extends DefaultTypeDescriptor {
    public static String TYPE_NAME = "jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt";

    /**
     * TYPE_NAME precedes INSTANCE so it is set before static initialisation builds INSTANCE, whose
     * _asUdtType_ reads it.
     */
    public static Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor INSTANCE = new Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor();

    
    private UdtDataType _asUdtType_ = UdtDataType.builder().setUdtType(jalnerex.alfa.runtime.model.UdtMetaType.recordType)
    	.setFullyQualifiedName(TYPE_NAME).build();

    
    @Override
    public boolean hasBuilder() {
        return true;
    }

    @Override
    public boolean convertableToBuilder() {
        return true;
    }

    @Override
    public Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder builder() {
        // Each call returns a fresh builder; the overload below passes an IBuilderConfig to the
        // builder's constructor.
        return new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl();
    }

    @Override
    public Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtBuilder builder(IBuilderConfig b) {
        return new Statement__TripleQuestionmarkStmt$_Statement__TripleQuestionmarkStmtBuilderImpl(b);
    }

    /**
     * Both maps come from closures given this and are wrapped unmodifiable; with no field metas
     * declared here, the closures receive only this.
     */
    protected Map<String, Assert> _asserts_ = 
    	Collections.unmodifiableMap(
			new Statement_TripleQuestionmarkStmtStatement_TripleQuestionmarkStmtDescriptorClosure(this)
		);

    protected Map<String, FieldMeta<Statement__TripleQuestionmarkStmt>> _fieldsMeta_ = 
    	Collections.unmodifiableMap(
			new Statement_TripleQuestionmarkStmtStatement_TripleQuestionmarkStmtDescriptorClosure2(this)
		);

    @Override
    public UdtDataType getUdtDataType() {
        return _asUdtType_;
    }
    
	@Override
	public Map<String, Assert> getAsserts() {
        return _asserts_;
    }

    @Override
    public Optional<Map<String, jalnerex.alfa.runtime.model.Expression>> getAnnotations() {
        return Optional.empty();
    }


    public Statement__TripleQuestionmarkStmt$Statement__TripleQuestionmarkStmtDescriptor() {
    	// Field initialisers have already run when init is called, so _asUdtType_ and both maps
    	// exist by then.
    	super.init();
    }
    
    @Override
    public Map<String, com.jalnerex.alfa.runtime.FieldMeta<Statement__TripleQuestionmarkStmt>> getAllFieldsMeta() {
        return _fieldsMeta_;
    }
    
   @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Statement__TripleQuestionmarkStmt, DataConsumer>> getFieldSupplier(
        String fieldName)
    {
    	// fieldName must be a key of _fieldsMeta_, since get's result is dereferenced directly;
    	// the same holds in getFieldConsumer.
    	return _fieldsMeta_.get(fieldName).getSupplier();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<BiConsumer<Builder, DataSupplier>> getFieldConsumer(String fieldName) {
    	return _fieldsMeta_.get(fieldName).getConsumer();
    }


    @Override
    public Optional<TypeDescriptor> getEntityKeyModel() {
		return Optional.empty();
    }


	@Override
	public String fieldIdName(int id) {
		// this type has no fields
		switch (id) {
			// Every id, 0 included, reaches default and throws AlfaRuntimeException.
			default: throw new AlfaRuntimeException ("Unknown field id "+id);
		}
	}

    @Override
    public String getChecksum() {
        return "2f903e16:";
    }

    @Override
    public boolean hasAbstractTypeFieldsInClosure() {
        // Returns false, unlike the let and return descriptors, whose trait-typed fields come with
        // true.
        return false;
    }

    @Override
    public Set<String> getImmediateDescendants() {
        return Collections.emptySet();
    }

	@Override
	public Set<jalnerex.alfa.runtime.model.ModifierType> getModifiers() {
		// Builds a new closure set on every call.
		return new Statement_TripleQuestionmarkStmtStatement_TripleQuestionmarkStmtDescriptorClosure3(this);
	}
}
