/*
 * Collects the cases of a `Statement` union one setter at a time and builds the matching
 * `Statement$Case...` object. A `BitSet` tracks which of the six cases are still unassigned; every
 * setter clears its bit through `clearMissingFlag`. `build` then picks the first assigned case in
 * id order. `get`, `modify` and `toString` reach the same six slots by the case names from
 * `Statement$StatementDescriptor`.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.BuilderConfig;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.utils.AlfaUtils;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.BitSet;

import jalnerex.alfa.runtime.model.asserts.ConstraintType;

public final  class  Statement$_StatementBuilderImpl implements Statement$StatementBuilder  {
    private final IBuilderConfig __builderConfig;

    /**
     * One slot per case. `build` reads only the slot whose bit is clear in `__missingFields`, and
     * unset slots stay null.
     */
    private jalnerex.alfa.runtime.model.Statement__LetStmt _letStmt;
    private jalnerex.alfa.runtime.model.Statement__VarStmt _varStmt;
    private jalnerex.alfa.runtime.model.Statement__AssignStmt _assignStmt;
    private jalnerex.alfa.runtime.model.Statement__ReturnStmt _returnStmt;
    private jalnerex.alfa.runtime.model.IExpression _expressionStmt;
    private jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt _tripleQuestionmarkStmt;

    /**
     * Bit i set means the case with id i has not been assigned. All six bits start set.
     */
    private java.util.BitSet __missingFields;

    @Override
    public Object get(String fieldName)
    {
        // Returns the raw slot, so an unassigned case yields null rather than an error.
        switch (fieldName)
        {
               case Statement$StatementDescriptor.FIELD_LETSTMT: return _letStmt;

               case Statement$StatementDescriptor.FIELD_VARSTMT: return _varStmt;

               case Statement$StatementDescriptor.FIELD_ASSIGNSTMT: return _assignStmt;

               case Statement$StatementDescriptor.FIELD_RETURNSTMT: return _returnStmt;

               case Statement$StatementDescriptor.FIELD_EXPRESSIONSTMT: return _expressionStmt;

               case Statement$StatementDescriptor.FIELD_TRIPLEQUESTIONMARKSTMT: return _tripleQuestionmarkStmt;

        }
        throw new AlfaRuntimeException(ConstraintType.UnknownField, "Request for unknown field "+fieldName);
    }

    Statement$_StatementBuilderImpl()
    {
        // With no config given, the shared `BuilderConfig` instance is used.
        this(BuilderConfig.getInstance());
    }
    
    Statement$_StatementBuilderImpl(IBuilderConfig builderConfig)
    {
        this.__builderConfig = builderConfig;
        
        __missingFields = new BitSet(6);

            // Sets bits 0 through 5 (the end index is exclusive), marking all six cases as
            // missing.
            __missingFields.set(0, 6);

    }

    protected IBuilderConfig builderConfig()
    {
        return __builderConfig;
    }

    @Override
    public TypeDescriptor descriptor()
    {
        return Statement$StatementDescriptor.INSTANCE ;
    }

    
    @Override
    public Statement$StatementBuilder setLetStmt(jalnerex.alfa.runtime.model.Statement__LetStmt letStmt)
    {
        // The `notNull` check is made before anything is stored, and the missing bit is cleared
        // only after the value is stored.
        AlfaUtils.notNull("LetStmt", letStmt);
        _letStmt = letStmt;
        clearMissingFlag(Statement$StatementDescriptor.FIELD_ID_LETSTMT);
        return this;
    }

    @Override
    public Statement$StatementBuilder setVarStmt(jalnerex.alfa.runtime.model.Statement__VarStmt varStmt)
    {
        AlfaUtils.notNull("VarStmt", varStmt);
        _varStmt = varStmt;
        clearMissingFlag(Statement$StatementDescriptor.FIELD_ID_VARSTMT);
        return this;
    }

    @Override
    public Statement$StatementBuilder setAssignStmt(jalnerex.alfa.runtime.model.Statement__AssignStmt assignStmt)
    {
        AlfaUtils.notNull("AssignStmt", assignStmt);
        _assignStmt = assignStmt;
        clearMissingFlag(Statement$StatementDescriptor.FIELD_ID_ASSIGNSTMT);
        return this;
    }

    @Override
    public Statement$StatementBuilder setReturnStmt(jalnerex.alfa.runtime.model.Statement__ReturnStmt returnStmt)
    {
        AlfaUtils.notNull("ReturnStmt", returnStmt);
        _returnStmt = returnStmt;
        clearMissingFlag(Statement$StatementDescriptor.FIELD_ID_RETURNSTMT);
        return this;
    }

    @Override
    public Statement$StatementBuilder setExpressionStmt(jalnerex.alfa.runtime.model.IExpression expressionStmt)
    {
        AlfaUtils.notNull("ExpressionStmt", expressionStmt);
        _expressionStmt = expressionStmt;
        clearMissingFlag(Statement$StatementDescriptor.FIELD_ID_EXPRESSIONSTMT);
        return this;
    }

    @Override
    public Statement$StatementBuilder setTripleQuestionmarkStmt(jalnerex.alfa.runtime.model.Statement__TripleQuestionmarkStmt tripleQuestionmarkStmt)
    {
        AlfaUtils.notNull("TripleQuestionmarkStmt", tripleQuestionmarkStmt);
        _tripleQuestionmarkStmt = tripleQuestionmarkStmt;
        clearMissingFlag(Statement$StatementDescriptor.FIELD_ID_TRIPLEQUESTIONMARKSTMT);
        return this;
    }


    @Override
    public void modify(String fieldName, Object newValue)
    {
        // Casts `newValue` to the case's type and goes through the normal setter. A value of the
        // wrong type raises a `ClassCastException`, and null reaches the setter's `notNull` check.
        switch ( fieldName) {
              case Statement$StatementDescriptor.FIELD_LETSTMT:
                    setLetStmt((Statement__LetStmt)newValue);
                    break;
              case Statement$StatementDescriptor.FIELD_VARSTMT:
                    setVarStmt((Statement__VarStmt)newValue);
                    break;
              case Statement$StatementDescriptor.FIELD_ASSIGNSTMT:
                    setAssignStmt((Statement__AssignStmt)newValue);
                    break;
              case Statement$StatementDescriptor.FIELD_RETURNSTMT:
                    setReturnStmt((Statement__ReturnStmt)newValue);
                    break;
              case Statement$StatementDescriptor.FIELD_EXPRESSIONSTMT:
                    setExpressionStmt((IExpression)newValue);
                    break;
              case Statement$StatementDescriptor.FIELD_TRIPLEQUESTIONMARKSTMT:
                    setTripleQuestionmarkStmt((Statement__TripleQuestionmarkStmt)newValue);
                    break;
              default:
                    throw new AlfaRuntimeException(ConstraintType.UnknownField, "Attempt to set unknown field "+fieldName);
        }
    }

    @Override
    public Statement build()
    {
        // Checks the cases in id order and returns the first whose bit is clear. For example,
        // after only `setReturnStmt`, bits 0 to 2 are still set, bit 3 is clear, and a
        // `Statement$CaseReturnStmt` comes back.
        if (!__missingFields.get(Statement$StatementDescriptor.FIELD_ID_LETSTMT))
        {
             return new Statement$CaseLetStmt(__builderConfig, _letStmt);
        }

        if (!__missingFields.get(Statement$StatementDescriptor.FIELD_ID_VARSTMT))
        {
             return new Statement$CaseVarStmt(__builderConfig, _varStmt);
        }

        if (!__missingFields.get(Statement$StatementDescriptor.FIELD_ID_ASSIGNSTMT))
        {
             return new Statement$CaseAssignStmt(__builderConfig, _assignStmt);
        }

        if (!__missingFields.get(Statement$StatementDescriptor.FIELD_ID_RETURNSTMT))
        {
             return new Statement$CaseReturnStmt(__builderConfig, _returnStmt);
        }

        if (!__missingFields.get(Statement$StatementDescriptor.FIELD_ID_EXPRESSIONSTMT))
        {
             return new Statement$CaseExpressionStmt(__builderConfig, _expressionStmt);
        }

        if (!__missingFields.get(Statement$StatementDescriptor.FIELD_ID_TRIPLEQUESTIONMARKSTMT))
        {
             return new Statement$CaseTripleQuestionmarkStmt(__builderConfig, _tripleQuestionmarkStmt);
        }

        // Reached when all six bits are still set, that is, when no setter has been called.
        throw new AlfaRuntimeException("Union case not assigned or more than 1 case assigned");
    }

    private void clearMissingFlag(short fieldId)
    {
        // Passes the bitset, the descriptor, the case count 6 and the id to
        // `Utils.enforceNoFieldSet` before clearing, so that check sees the bits as they were
        // before this assignment.
        Utils.enforceNoFieldSet(__missingFields, Statement$StatementDescriptor.INSTANCE, 6, fieldId);
        __missingFields.clear(fieldId);
    }

    @Override
    public String toString()
    {
        // Names and values are passed as parallel arrays in id order, so every slot appears,
        // including null ones.
        return Utils.udtToString("jalnerex.alfa.runtime.model.Statement", new String[]{Statement$StatementDescriptor.FIELD_LETSTMT,Statement$StatementDescriptor.FIELD_VARSTMT,Statement$StatementDescriptor.FIELD_ASSIGNSTMT,Statement$StatementDescriptor.FIELD_RETURNSTMT,Statement$StatementDescriptor.FIELD_EXPRESSIONSTMT,Statement$StatementDescriptor.FIELD_TRIPLEQUESTIONMARKSTMT},new Object[]{_letStmt,_varStmt,_assignStmt,_returnStmt,_expressionStmt,_tripleQuestionmarkStmt});

    }
}
