package jalnerex.alfa.runtime.model

import java.util.Optional

import scala.collection.JavaConverters._

import com.jalnerex.alfa.runtime.{AlfaRuntimeException, TypeDescriptor}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The existing model classes of the top-level package (helper M2): each descriptor loads when its class initialises. */
class M2DescriptorsLoadTest {

  private val types = Seq(
    "AllNamespaceSummary", "AllNamespaces", "AllTransformers", "AnnotationDecl", "AnyDataType", "Assert",
    "BaseTable", "ColBasedTable", "ColumnData", "ColumnDef", "CompressedDataType", "Dataproduct",
    "DecisionExpression", "DecisionExpression__EnumConstExpr", "DecisionExpression__EqualityExpr",
    "DecisionExpression__RangeExpr", "DecisionRule", "DecisionTable", "DecisionTable__HitPolicy",
    "DecoratedUdtVersionedName", "EitherDataType", "EnclosingDataType", "EncryptedDataType", "Entity", "EntityKey",
    "Enum", "EnumDataType", "EqualityOperatorType", "ErrorDataType", "Expression__EqualityExpr",
    "Expression__IdentifierExpr", "Expression__IfElseExpr", "Expression__LambdaExpr", "Expression__ListExpr",
    "Expression__LiteralExpr", "Expression__LogicalExpr", "Expression__MapExpr", "Expression__MathExpr",
    "Expression__ObjectExpr", "Expression__OptionalQualifiedIdentifierExpr", "Expression__ParenthesisExpr",
    "Expression__QualifiedIdentifierExpr", "Expression__RaiseExpr", "Expression__RelativeExpr",
    "Expression__SetExpr", "Extension", "ExtensionDef", "ExternalDocForNamespace", "ExternalDocForType", "Field",
    "Formal", "FutureDataType", "HierarchyUdtInfo", "IAnnotated", "IAttribute", "IDataType", "IDecisionExpression",
    "IExpression", "IVectorDataType", "Key", "KeyDataType", "LambdaDataType", "Library", "Linkage", "ListDataType",
    "Location", "LogicalOperatorType", "MapDataType", "MathOperatorType", "MetaType", "Method", "MethodSignature",
    "MethodsContainer", "MethodsContainerType", "ModelBaseNode", "NamedExpression", "Namespace", "NamespaceDetails",
    "NamespaceSummary", "NativeType", "OptionalDataType", "PairDataType", "QualifiedIdentifierType", "Record",
    "ScalarConstraints", "ScalarDataType", "Service", "SetDataType", "Statement", "Statement__LetStmt",
    "Statement__ReturnStmt", "Statement__TripleQuestionmarkStmt", "Statement__VarStmt", "StreamDataType",
    "TabularDataType", "Testcase", "Trait", "Transformer", "Try", "TryDataType", "TupleDataType", "TypeDefDataType",
    "TypeDefInfo", "TypeParameterDataType", "UdtBaseNode", "UdtDataType", "UdtMetaType", "UdtSummary",
    "UdtTransformUsageType", "UdtVersionedName", "Union", "UnionDataType")

  private def check(fqn: String, d: TypeDescriptor): Unit = {
    assertEquals(fqn, d.getUdtDataType.getFullyQualifiedName)
    val meta = d.getAllFieldsMeta
    meta.asScala.foreach { case (f, m) =>
      assertNotNull(m.getDataType, fqn + "." + f)
      assertSame(m, meta.get(f), fqn + "." + f)
    }
  }

  @Test def everyDescriptorLoadsItsTypeAndFields(): Unit = {
    types.foreach { n =>
      val fqn = "jalnerex.alfa.runtime.model." + n
      check(fqn, Class.forName(fqn + "$" + n + "Descriptor").getField("INSTANCE").get(null).asInstanceOf[TypeDescriptor])
    }
    check("jalnerex.alfa.runtime.model.RangeValue", RangeValueDescriptor.INSTANCE)
  }

  private def udt(version: Int): UdtDataType =
    UdtDataType.builder().setFullyQualifiedName("a.B").setUdtType(UdtMetaType.recordType).setVersion(version).build()

  @Test def udtDataTypeIsBuiltReadComparedAndModified(): Unit = {
    val a = udt(1)
    assertEquals("a.B", a.getFullyQualifiedName)
    assertEquals(Optional.of(1), a.getVersion)
    assertFalse(a.getTypeArguments.isPresent)
    assertEquals(udt(1), a)
    assertEquals(udt(1).hashCode, a.hashCode)
    assertTrue(a.toString.contains("a.B"), a.toString)
    val b = a.toBuilder[UdtDataType$UdtDataTypeBuilder]().setVersion(2).build()
    assertEquals(udt(2), b)
    assertNotEquals(a, b)
    val e = assertThrows(classOf[AlfaRuntimeException], () => UdtDataType.builder().setFullyQualifiedName("a.B").build())
    assertTrue(e.getMessage.contains("UdtType") && !e.getMessage.contains("FullyQualifiedName"), e.getMessage)
  }
}
