/*
 * Concrete, final Linkage class: its package-visible constructor passes all six values unchanged
 * to the base, and the base's equals only matches instances of this class.
 */
package jalnerex.alfa.runtime.model;

import java.util.List;

final public class Linkage$_LinkageConcrete extends Linkage$_Linkage__Base__ implements Linkage {

    private Linkage$_LinkageConcrete() { 
        super();
    }

    Linkage$_LinkageConcrete(String Name, List<IExpression> SourceExpressions, UdtDataType TargetType, boolean IsList, boolean IsOptional, List<IExpression> TargetExpressions) { 
        super(Name, SourceExpressions, TargetType, IsList, IsOptional, TargetExpressions);
    }

    
}
