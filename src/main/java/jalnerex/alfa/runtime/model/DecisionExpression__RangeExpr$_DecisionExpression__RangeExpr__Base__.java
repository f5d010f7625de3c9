/*
 * Holds the three field values shared by the builder and the concrete record, together with the
 * record behaviour built on them: getters, name-based get, equality, hashing, printing and
 * validation. The builder writes these fields through its setters, and the concrete class fills
 * them once through the three-argument constructor.
 */
package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaRuntimeException;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.TypeDescriptor;
import com.jalnerex.alfa.runtime.Visitor;
import com.jalnerex.alfa.runtime.utils.Utils;

import java.util.Objects;
import java.util.Optional;

public abstract class DecisionExpression__RangeExpr$_DecisionExpression__RangeExpr__Base__ { 

    /**
     * Public and non-final, so any code holding a record or builder can change them directly.
     */
    public boolean _notIn ;
    public RangeValue _start ;
    public RangeValue _end ;

    public DecisionExpression__RangeExpr$_DecisionExpression__RangeExpr__Base__() {
    }

    public DecisionExpression__RangeExpr$_DecisionExpression__RangeExpr__Base__(
            boolean notIn ,
 RangeValue start ,
 RangeValue end 
    ) {
        this._notIn = notIn;
        this._start = start;
        this._end = end;
    }

        public boolean getNotIn() {
        return _notIn;
    }
        public RangeValue getStart() {
        return _start;
    }
        public RangeValue getEnd() {
        return _end;
    }

    @Override
    public int hashCode() {
        // Hashes all three fields, consistent with equals, which compares the same three.
        return Objects.hash(_notIn,
                    _start,
                    _end   );
    }

    @Override
    public String toString() {
        return Utils.udtToString("jalnerex.alfa.runtime.model.DecisionExpression__RangeExpr", new String[]{"NotIn", "Start", "End"},  new Object[]{ _notIn ,  _start ,  _end }    );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Both sides must be the concrete record class, so a builder compares equal only to
        // itself, even if its values match.
        if (!(this instanceof DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete) || !(other instanceof DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete )) return false;
        DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete _other = (DecisionExpression__RangeExpr$_DecisionExpression__RangeExprConcrete )other;
        return _notIn == _other._notIn && Objects.equals(_start, _other._start) && Objects.equals(_end, _other._end) ;
    }

    public void traverse(Visitor visitor) {
    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() {
        return Optional.empty();
    }

    public TypeDescriptor descriptor() {
        return DecisionExpression__RangeExpr$DecisionExpression__RangeExprDescriptor.INSTANCE;
    }

    /**
     * Uses the same names as the descriptor's field table; any other name raises
     * AlfaRuntimeException.
     */
    public Object get(String fieldName){
            switch(fieldName){
                case "NotIn":
    return _notIn;
    
                case "Start":
    return _start;
    
                case "End":
    return _end;
    
                default:
                throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
            }
        }

			/**
			 * Delegates to each RangeValue bound; NotIn is a plain boolean and has nothing to
			 * check.
			 */
			public void validate(IBuilderConfig builderConfig){
                			getStart().validate(builderConfig);
                			getEnd().validate(builderConfig);
                	            }

}
