/*
 * Holds a linkage's six values (name, source expressions, target type, list and optional flags,
 * target expressions) in public fields, read through getters or the name-keyed get. hashCode,
 * equals and toString all work over the same six fields. The linkage has no key, and traverse
 * visits nothing. validate checks the source expressions, then the target type, then the target
 * expressions, passing the same builder config to each one's own validate.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

public abstract class Linkage$_Linkage__Base__ {
    public String _name;
    public List<IExpression> _sourceExpressions;
    public UdtDataType _targetType;
    public boolean _isList;
    public boolean _isOptional;
    public List<IExpression> _targetExpressions;

    public Linkage$_Linkage__Base__() {
    }

    /**
     * Each argument is assigned as given, with no null checks, so the lists stay the same objects
     * the caller passed in.
     */
    public Linkage$_Linkage__Base__(String Name, List<IExpression> SourceExpressions, UdtDataType TargetType, boolean IsList, boolean IsOptional, List<IExpression> TargetExpressions) {
        this._name = Name;
        this._sourceExpressions = SourceExpressions;
        this._targetType = TargetType;
        this._isList = IsList;
        this._isOptional = IsOptional;
        this._targetExpressions = TargetExpressions;
    }

    public String getName() {
        return this._name;
    }

    public List<IExpression> getSourceExpressions() {
        return this._sourceExpressions;
    }

    public UdtDataType getTargetType() {
        return this._targetType;
    }

    public boolean getIsList() {
        return this._isList;
    }

    public boolean getIsOptional() {
        return this._isOptional;
    }

    public List<IExpression> getTargetExpressions() {
        return this._targetExpressions;
    }



    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal linkages get equal hash codes.
        return Objects.hash(this._name, this._sourceExpressions, this._targetType, this._isList, this._isOptional, this._targetExpressions);
    }

    @Override
    public String toString() {
        return Utils.udtToString( "jalnerex.alfa.runtime.model.Linkage", 
            new String[] { "Name", "SourceExpressions", "TargetType", "IsList", "IsOptional", "TargetExpressions" }, 
            new Object[] { this._name, this._sourceExpressions, this._targetType, this._isList, this._isOptional, this._targetExpressions } );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Both sides must be the concrete subclass, so an instance of any other subclass equals
        // only itself.
        if (!(this instanceof Linkage$_LinkageConcrete) || !(o instanceof Linkage$_LinkageConcrete)) return false;
        Linkage$_LinkageConcrete that = (Linkage$_LinkageConcrete) o;
        // Objects.equals treats two null fields as equal; the two flags are compared directly as
        // primitives.
        return Objects.equals(this._name, that._name) && 
            Objects.equals(this._sourceExpressions, that._sourceExpressions) && 
            Objects.equals(this._targetType, that._targetType) && 
            this._isList == that._isList && 
            this._isOptional == that._isOptional && 
            Objects.equals(this._targetExpressions, that._targetExpressions);
    }

    public void traverse(Visitor visitor) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return Linkage$LinkageDescriptor.INSTANCE;
    }


    public Object get(String fieldName) {
        // Keys match the labels used by toString, and the two flags come back boxed as Boolean; a
        // null fieldName makes the String switch throw NullPointerException.
        switch (fieldName) {
            case "Name": return this._name;
            case "SourceExpressions": return this._sourceExpressions;
            case "TargetType": return this._targetType;
            case "IsList": return this._isList;
            case "IsOptional": return this._isOptional;
            case "TargetExpressions": return this._targetExpressions;
        }
        // Reached only when no case matched; matching is case-sensitive, so "name" lands here.
        throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
    }


    public void validate(IBuilderConfig builderConfig) {
        // Validates every source expression in list order; a null list or element throws
        // NullPointerException, and an exception from any validate skips all later checks.
        IntStream.range(0, this.getSourceExpressions().size()).forEach(i -> this.getSourceExpressions().get(i).validate(builderConfig));

        // The target type is checked between the two lists and must not be null.
        this.getTargetType().validate(builderConfig);

        IntStream.range(0, this.getTargetExpressions().size()).forEach(i -> this.getTargetExpressions().get(i).validate(builderConfig));
    }

}
