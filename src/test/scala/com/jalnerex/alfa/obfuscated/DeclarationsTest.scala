/*
 * Compiles Alfa source text and inspects the resulting CompilerContext. The checks cover the
 * declarations in its registry, the declarations that field types resolve to, the errors and
 * warnings with their codes, lines and suggestions, and a model printed back as source. Every
 * model here declares a user namespace, so the unsupported-namespace errors are filtered out
 * before any comparison.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact, CompilerContext}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** Declarations: each kind becomes its node; names resolve across namespaces and imports; a wrong name is reported. */
class DeclarationsTest {

  /**
   * Each model is compiled from text alone, with no file, and the context is taken from the
   * returned artifact.
   */
  private def compile(text: String): CompilerContext =
    new AlfaCompiler().compile(None, text).asInstanceOf[CompilationUnitArtifact].getContext()

  // The errors other than the licence check's, as "code line".
  private def errors(ctx: CompilerContext): Seq[String] =
    ctx.errors().filter(_.getCode != "UnsupportedNamespace").map(e => e.getCode + " " + e.getLocation.startLine)

  /**
   * Throws NoSuchElementException when the name is not declared, so a missing declaration fails
   * the test at once.
   */
  private def decl(ctx: CompilerContext, name: String): TypeBase = ctx.registry().declarations().find(_.qualifiedName() == name).get

  @Test def everyDeclarationKindBecomesItsNode(): Unit = {
    val ctx = compile(
      """namespace shop
        |trait Priced { price : double }
        |# An order
        |record Order includes Priced {
        |  id : string
        |}
        |entity Customer key( cid : string ) { name : string }
        |enum Colour { Red Green }
        |union Shape { circle : double  square : int? }
        |annotation Audited( record ) { who : string }
        |@Audited( who = "me" )
        |record Audit { at : date }
        |service Orders( s : string ) { find( id : string ) : Order }
        |library Prices { twice( x : int ) : int { return x + x } }
        |""".stripMargin)
    assertEquals(Nil, errors(ctx))
    // isExternal keeps only the user's declarations and leaves the runtime's own types out; the
    // entity's key shows up as a declaration of its own, CustomerKey.
    assertEquals(Map("shop.Priced" -> "Trait", "shop.Order" -> "Record", "shop.Customer" -> "Entity",
      "shop.CustomerKey" -> "Key", "shop.Colour" -> "Enum", "shop.Shape" -> "Union", "shop.Audited" -> "Annotation",
      "shop.Audit" -> "Record", "shop.Orders" -> "Service", "shop.Prices" -> "Library"),
      ctx.registry().declarations().filter(d => AlfaPackageCheck.MODULE$.isExternal(d.qualifiedName())).map(d => d.qualifiedName() -> d.declarationKind().toString).toMap)
    val order = decl(ctx, "shop.Order")
    // The field included from the trait comes before the record's own field.
    assertEquals(Seq("price", "id"), order.getFields().keys.toSeq)
    assertEquals(Seq("An order"), order.docs.map(_.label()))
    assertEquals(3, order.sourceRange.startLine)
    assertEquals(Seq("Audited"), decl(ctx, "shop.Audit").annotations.map(_.getTarget5.text))
    // An entity's methods list $key before its fields.
    assertEquals(Seq("$key", "name"), decl(ctx, "shop.Customer").getMethods.keys.toSeq)
    assertEquals(Seq("twice"), decl(ctx, "shop.Prices").unitsByName.keys.toSeq)
  }

  @Test def namesResolveAcrossNamespacesImportsAndTemplates(): Unit = {
    val ctx = compile(
      """import c.d.*
        |namespace a.b
        |record R { t : T  t2 : c.d.T  box : Box< int >  v : V@2 }
        |record Box< V > { item : V }
        |record V@2 { }
        |namespace c.d
        |record T { r : a.b.R }
        |""".stripMargin)
    assertEquals(Nil, errors(ctx))
    val t = decl(ctx, "c.d.T")
    val r = decl(ctx, "a.b.R")
    // t resolves through the c.d.* import and t2 by its full name. T's field resolves back to
    // a.b.R, so references work in both directions across namespaces.
    assertSame(t, r.getFields()("t").dataType.asInstanceOf[UdtDataType].declaration)
    assertSame(t, r.getFields()("t2").dataType.asInstanceOf[UdtDataType].declaration)
    assertSame(r, t.getFields()("r").dataType.asInstanceOf[UdtDataType].declaration)
    // The versioned record V@2 is registered under the plain name a.b.V.
    assertSame(decl(ctx, "a.b.V"), r.getFields()("v").dataType.asInstanceOf[UdtDataType].declaration)
    // Inside the template Box, V is its type parameter, not the record a.b.V.
    assertEquals("V", decl(ctx, "a.b.Box").getFields()("item").dataType.asInstanceOf[UdtDataType].declaration.name.text)
  }

  @Test def aWrongNameIsReportedWithTheNamesLikeIt(): Unit = {
    val ctx = compile(
      """fields { gname : string }
        |namespace shop
        |record Customer { name : string }
        |record Order {
        |  buyer : Custmer
        |  gnme
        |}
        |@Audit
        |record Other { x : int }
        |""".stripMargin)
    // The destructuring requires exactly three errors besides the licence check, taken in line
    // order.
    val Seq(typ, field, annotation) = ctx.errors().filter(_.getCode != "UnsupportedNamespace").sortBy(_.getLocation.startLine)
    // Custmer is reported with Customer as a suggestion, and the bare gnme with the global field
    // gname; for the undeclared annotation only the code and line are checked.
    assertEquals(("UnknownType", 5, List("Customer")), (typ.getCode, typ.getLocation.startLine, typ.suggestions))
    assertEquals(("UnknownField", 6, List("gname")), (field.getCode, field.getLocation.startLine, field.suggestions))
    assertEquals(("UnknownAnnotation", 8), (annotation.getCode, annotation.getLocation.startLine))
  }

  @Test def theRulesOfDeclarationsAreChecked(): Unit = {
    val ctx = compile(
      """namespace n
        |annotation OnRecords( record ) { }
        |@OnRecords
        |entity E key( id : int ) { id : int }
        |entity F key( x : int ) extends E { }
        |record A includes B { a : int }
        |trait B includes A { b : int }
        |record A { c : int }
        |testcase Orders { t1( s : int ) : int { return 1 } }
        |union V = int | string | int
        |""".stripMargin)
    assertEquals(Seq("AlreadyDeclared 8", "AnnotationNotPermitted 3", "CycleIncludesDetected 6", "DuplicateUnionType 10",
      "ExtendedEntityAlreadyDefinesKey 5", "InternalErrorMsg 9", "InternalErrorMsg 9", "TestCaseNamingError 9"), errors(ctx).filter(!_.startsWith("UnknownType")).sorted)
    // A key field repeated in the body is only a warning.
    assertEquals(Seq("EntityKeyAndBodyFieldsDuplicate 3"), ctx.warnings().map(e => e.getCode + " " + e.getLocation.startLine))
    // The first A is kept, with its own field a and the included b; the second A's field c is not
    // added.
    assertEquals(Set("a", "b"), decl(ctx, "n.A").getFields().keySet)
  }

  @Test def aTypedefNameStandsForTheTypeItAliases(): Unit = {
    val ctx = compile(
      """typedefs {
        |  Money = decimal( 10, 2 )
        |  Pair< A, B > = map< A, B >
        |  Cur = external x.Currency
        |}
        |namespace n
        |record R { m : Money  p : Pair< string, int >  c : Cur }
        |library L { f( r : R ) : int { return r.m } }
        |""".stripMargin)
    // Money aliases a decimal, so returning r.m where an int is expected is the one error.
    assertEquals(Seq("ExpressionNotAssignable 8"), errors(ctx))
    // resolved() gives the aliased type, with Pair's arguments substituted into map and Cur as the
    // external type.
    assertEquals(Seq("decimal( 10, 2 )", "map< string , int >", "x.Currency"),
      decl(ctx, "n.R").getFields().values.map(_.dataType.resolved().toString).toSeq)
  }

  // ModelFile.toString: a model printed back as source compiles to the same model, and prints the same.
  @Test def aModelPrintsBackAsSourceOfTheSameModel(): Unit = {
    // Fails if anything but the licence check is reported, then returns the compiled model printed
    // as source.
    def print(text: String): String = {
      val r = new AlfaCompiler().compile(None, text)
      assertEquals(Nil, r.getErrors().filter(_.getCode != "UnsupportedNamespace"))
      r.toString
    }
    val printed = print(
      """typedefs {
        |  Cur = external x.Currency
        |  Pair< A, B > = map< A, B >
        |}
        |fields { gname : string }
        |namespace n
        |record Addr@2 { zip : int = 5  shape : Shape?  gname }
        |record Shape { @Tag( label = "s" ) a : int  `record` : string ## the record
        |}
        |entity Customer key( id : uuid ) { c : Cur  p : Pair< int, string > }
        |entity Vip extends Customer { }
        |union Id { int | string }
        |annotation Tag ( record, field ) { label : string }
        |service Orders( repo : string ) { find( out o : Addr@2 ) : void }
        |library L { f( a : Addr@2 ) : int {
        |  if ( a.zip < 0 ) raise error( Completeness, "negative" )
        |  let l : list< int > = [ a.zip ]
        |  return a.zip
        |} }
        |testcase LTest { t( s : $service ) : void { } }
        |""".stripMargin)
    // Compiling the printed text and printing it again gives the same text, so the printed form is
    // stable.
    assertEquals(printed, print(printed))
    // Collecting the fragments the output lacks and comparing them with Nil makes a failure show
    // exactly which are missing. The optional prints as "Shape ?", and the annotation argument
    // prints without spaces around =.
    assertEquals(Nil, Seq("zip : int = 5", "shape : Shape ?", "@Tag( label=\"s\" ) a : int", "`record` : string ## the record",
      "entity Vip extends Customer", "service Orders( repo : string )", "find( out o : Addr@2 ) : void", "f( a : Addr@2 ) : int {",
      "raise error( Completeness, \"negative\" )").filterNot(printed.contains))
  }
}
