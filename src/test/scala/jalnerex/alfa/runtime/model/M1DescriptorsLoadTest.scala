package jalnerex.alfa.runtime.model

import com.jalnerex.alfa.runtime.{AlfaRuntimeException, TypeDescriptor}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The model types written for issue 3 (helper M1): each descriptor loads when its class initialises. */
class M1DescriptorsLoadTest {

  private val types = Seq("ScalarType", "ModifierType", "asserts.ConstraintType", "UnionType", "RelativeOperatorType",
    "ExtendedAttribs", "IDocumentation", "DecimalPrecision", "InheritedFields", "TypeParameter", "TryFailure", "MetaDataType",
    "Statement__AssignStmt", "DecisionExpression__LiteralExpr", "DecisionExpression__RelativeExpr", "Expression__NewExpr",
    "Expression__MethodCallExpr", "TableDef", "Expression", "Union__ModelBaseNode__Source")

  @Test def everyDescriptorLoadsItsTypeAndFields(): Unit = types.foreach { n =>
    val fqn = "jalnerex.alfa.runtime.model." + n
    val d = Class.forName(fqn + "$" + n.split('.').last + "Descriptor").getField("INSTANCE").get(null).asInstanceOf[TypeDescriptor]
    assertEquals(fqn, d.getUdtDataType.getFullyQualifiedName)
    assertFalse(d.getAllFieldsMeta.isEmpty, n)
  }

  @Test def expressionHoldsOneCaseAndRefusesASecond(): Unit = {
    val lit = Expression.builder().setLiteralExpr(Expression__LiteralExpr.builder().setExprType(ScalarType.stringType).setValue("x").build()).build()
    val not = Expression.builder().setNotExpr(lit).build()
    assertEquals("NotExpr", not.caseName)
    assertSame(lit, not.asInstanceOf[Expression.CaseNotExpr].getNotExpr)
    assertThrows(classOf[IllegalStateException], () => not.getLiteralExpr)
    assertEquals(not, not.toBuilder[Expression.ExpressionBuilder]().build())
    val b = Expression.builder().setNotExpr(lit)
    assertThrows(classOf[AlfaRuntimeException], () => b.setLiteralExpr(lit.getLiteralExpr))
  }
}
