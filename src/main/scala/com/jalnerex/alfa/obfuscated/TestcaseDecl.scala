/*
 * Declares a testcase model and checks it during validation. Each method must return void and take
 * exactly one parameter that accepts the scenario class. The qualified name must end in Test or
 * TestSuite. For a simple name ending in Test, it looks up the type named without that suffix;
 * when that type is found, it becomes the resolved target and the testcase registers itself on it.
 * getResolvedTarget returns None until validate has found that type.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.CompilerContext

class TestcaseDecl(ctx: Option[CompilerContext], location: SourceRange, metadata: Metadata, namespace: AnnotationsAndDocs, name: Identifier, baseType: Option[IntNode], members: Seq[AlfaMember], annotations: Seq[Component], declarations: Seq[ImportDef])
  extends LibraryDeclBase(ctx, location, metadata, namespace, name, baseType, members, annotations, declarations) with TestcaseUdt{

  override def getKind(): ModelKinds.Value = ModelKinds.TestCase

  override def validate(context: CompilerContext): Unit = {
    super.validate(context)

    // Checks to do
    // * parameter type is CMD
    // * Model named as 'name' in 'testcase name' exists
    // * Model name ends with Test

    val cmdAbstractVer = AlfaPackageCheck.MODULE$.getScenarioClass

    // The placeholder stands for the scenario class and is attached with this testcase as owner,
    // so the parameter assignability checks can resolve it.
    val at = new UdtDataType(sourceRange, name = NameFactory.create(cmdAbstractVer), isPlaceholder = true)
    at.attach(context, this)

    // Each method is checked separately, so errors from all methods are collected and none stops
    // the rest.
    methods.foreach(member => TestcaseDecl.checkTestMethod(context, at, member))

    val testCaseFQN = qualifiedName()
    // The check uses the qualified name, so "a.b.OrderTestSuite" passes while "a.b.OrderSpec" gets
    // an error but is still validated.
    if (!testCaseFQN.endsWith("Test") && !testCaseFQN.endsWith("TestSuite")) {
      context.addError(getNameNode().sourceRange, TestCaseNamingError.MODULE$, getNameNode().getName, "Name of testcase should end with Test or TestSuite")
    }

    // Names ending in TestSuite stop here, so their target stays None.
    if (!getNameNode().getName.endsWith("Test"))
      return

    // This drops the four characters of "Test", so "a.b.OrderTest" looks up "a.b.Order".
    val expectedUdtFQN = testCaseFQN.substring(0, testCaseFQN.length - 4)

    val expectedUdt = context.registry().lookupType(None, new UdtDataType(sourceRange, name = NameFactory.create(expectedUdtFQN)), false, false)
    // The registry holds no constructors of their own (a service is found as a type), so only a type is found.
    val expectedUdtConstructor: Option[TypeBase] = None

    if (expectedUdt.isEmpty && expectedUdtConstructor.isEmpty) {
      context.addError(getNameNode().sourceRange, TestCaseNamingError.MODULE$, getNameNode().getName, s"Cannot find expected user-defined-type named '$expectedUdtFQN'")
      return
    } else {
      if (expectedUdt.isDefined) {
        target = expectedUdt
        expectedUdt.get.registerTestCase(this)
        return
      } else if (expectedUdtConstructor.isDefined) {
        target = expectedUdtConstructor
        expectedUdtConstructor.get.registerTestCase(this);
        return
      }
    }
  }

  /**
   * Only validate sets this, and only when the lookup succeeds.
   */
  private var target: Option[TypeBase] = None

  def getResolvedTarget(): Option[TypeBase] = target

  override def declarationKind(): ModelKinds.Value = ModelKinds.TestCase

  override def accept(visitor: Visitor): Unit = {
    // leave runs even when the visitor skips the children.
    if (visitor.visit(this) == VisitKind.Continue) visitChildren(visitor)
    visitor.leave(this)
  }
}

object TestcaseDecl {
  private def checkParameter(udt: UdtDataType, context: CompilerContext, message: String, param: (_, FieldDefinition)): Unit = {
    val fieldType = param._2.dataType

    // Unresolved parameter types are not reported here.
    if (!fieldType.isUnresolved && !fieldType.isAssignableFrom(udt)) {
      fieldType.isAssignableFrom(udt)
      context.addError(fieldType.sourceRange, InternalErrorMsg.MODULE$, message)
      return
    }
  }

  private def checkTestMethod(context: CompilerContext, udt: UdtDataType, member: AlfaMember): Unit = {
    val signature = member.getName()
    val returnType = signature.returnType

    // return type needs to be void
    if (!(returnType.isUnresolved || returnType.isAssignableFrom(ScalarDataTypes.voidType)))
      context.addError(returnType.sourceRange, InternalErrorMsg.MODULE$, "Return type in testcases needs to be void")

    val message = "Methods in testcases should accept one parameter of type " + AlfaPackageCheck.MODULE$.getScenarioClass

    // single param
    if (signature.params.size != 1)
      context.addError(signature.sourceRange, InternalErrorMsg.MODULE$, message)

    signature.params.foreach(param => checkParameter(udt, context, message, param))
  }
}
