/*
 * Shared state and behaviour for ColumnDef implementations. It stores the name and data type and
 * supplies getters, field lookup by name, hashing, equality, text form and validation. The builder
 * and the concrete record both extend it, so the builder's setters write directly into these
 * fields before build() copies them out.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class ColumnDef$_ColumnDef__Base__   {
 	
    /**
     * Public and non-final, so the builder subclass assigns them directly.
     */
    public String _name;
    public ScalarDataType _dataType;

    public ColumnDef$_ColumnDef__Base__() {
    }

    public ColumnDef$_ColumnDef__Base__(String _name, ScalarDataType _dataType) {
        this._name = _name;
        this._dataType = _dataType;
    }

    public String getName() {return _name;}
    public ScalarDataType getDataType() {return _dataType;}

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal records share a hash code.
        return Objects.hash(
                _name,
                _dataType                																
        );
    }

    @Override
    public java.lang.String toString() {
        return Utils.udtToString(ColumnDef$ColumnDefDescriptor.TYPE_NAME, new String[]{ColumnDef$ColumnDefDescriptor.FIELD_NAME,ColumnDef$ColumnDefDescriptor.FIELD_DATATYPE }, new Object[]{this._name,this._dataType});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // Equality holds only between concrete records. A builder never equals a record or another
        // builder, even with the same values, unless it is the same object.
        if (!(this instanceof ColumnDef$_ColumnDefConcrete) || !(obj instanceof ColumnDef$_ColumnDefConcrete))
            return false;

        ColumnDef$_ColumnDefConcrete other = (ColumnDef$_ColumnDefConcrete) obj;
        // Objects.equals treats two null fields as equal.
        return 
                Objects.equals(this._name, other._name)
                && Objects.equals(this._dataType, other._dataType);
    }

    public void traverse(Visitor vis) {}

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return ColumnDef$ColumnDefDescriptor.INSTANCE;
    }

    public Object get(String name) {
        // Lookup uses the descriptor's field name constants. For example, "Name" returns _name,
        // and any other unlisted name throws.
        switch (name) {
            case ColumnDef$ColumnDefDescriptor.FIELD_NAME:
                return this._name;
            case ColumnDef$ColumnDefDescriptor.FIELD_DATATYPE:
                return this._dataType;
            default:
                throw new AlfaRuntimeException("Cannot get unknown field " + name);
        }
    }

    public void validate(IBuilderConfig cfg) {
		// Only the nested data type is checked here, and _dataType must be non-null for this call
		// to succeed.
		this.getDataType().validate(cfg);
	}

}
