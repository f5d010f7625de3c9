/*
 * Holds the three DecisionTable fields and the behaviour shared by the builder and the concrete
 * record: getters, hashing, string form, name-based field access and element validation. Both
 * subclasses read and write the same public fields, so a builder and a record holding equal values
 * produce the same hash and string.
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

public abstract class DecisionTable$_DecisionTable__Base__  {
    public List<IExpression>  _criteria;
    public DecisionTable__HitPolicy  _hitPolicy;
    public List<DecisionRule>  _decisionRules;

    public DecisionTable$_DecisionTable__Base__() {}

    public DecisionTable$_DecisionTable__Base__(List<IExpression> _f0, DecisionTable__HitPolicy _f1, List<DecisionRule> _f2) {
        _criteria = _f0;
        _hitPolicy = _f1;
        _decisionRules = _f2;
    }

    public List<IExpression> getCriteria() { return _criteria; }

    public DecisionTable__HitPolicy getHitPolicy() { return _hitPolicy; }

    public List<DecisionRule> getDecisionRules() { return _decisionRules; }

    @Override
    public int hashCode() {
        // Combines the three fields in declaration order, so equal lists and the same policy give
        // equal hashes whichever subclass holds them.
        return Objects.hash(_criteria, _hitPolicy, _decisionRules);
    }

    @java.lang.Override
    public String toString() {
        return Utils.udtToString( DecisionTable$DecisionTableDescriptor.TYPE_NAME, new String[]{
                  "Criteria",
                "HitPolicy",
                  "DecisionRules"}, new Object[] {_criteria, _hitPolicy, _decisionRules});
    }

    public boolean equals(Object o) {
        // Apart from identity, equality holds only when both sides are concrete records; a builder
        // equals only itself, even if its fields match a record's.
        return this == o || this instanceof DecisionTable$_DecisionTableConcrete && o instanceof DecisionTable$_DecisionTableConcrete && Objects.equals(_criteria, ((DecisionTable$_DecisionTableConcrete) o)._criteria) && Objects.equals(_hitPolicy, ((DecisionTable$_DecisionTableConcrete) o)._hitPolicy) && Objects.equals(_decisionRules, ((DecisionTable$_DecisionTableConcrete) o)._decisionRules);
    }

    public void traverse(Visitor visitor) {

    }

    public Optional<? extends com.jalnerex.alfa.runtime.Key> get$key() { return Optional.empty(); }

    public TypeDescriptor descriptor() { return DecisionTable$DecisionTableDescriptor.INSTANCE; }

    /**
     * Case labels are the same strings as the descriptor's FIELD_ constants; any other name throws
     * AlfaRuntimeException.
     */
    public Object get(String fieldName) {
        switch(fieldName) {
              case "Criteria":
                  return _criteria;
            case "HitPolicy":
                  return _hitPolicy;
            case "DecisionRules":
                  return _decisionRules;
            default:
                 throw new AlfaRuntimeException("Cannot get unknown field " + fieldName);
        }
    }

    /**
     * Calls validate on each element of both lists in index order; both lists must be non-null, an
     * empty list validates nothing, and HitPolicy is not checked.
     */
    public void validate(IBuilderConfig config) {
        IntStream.range(0, this.getCriteria().size()).forEach((i) -> {this.getCriteria().get(i).validate(config);});
        IntStream.range(0, this.getDecisionRules().size()).forEach((i) -> {this.getDecisionRules().get(i).validate(config);});
    }

}
