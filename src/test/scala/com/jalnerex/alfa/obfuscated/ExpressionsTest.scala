/*
 * Checks how expressions and statements type-check. Each test appends Alfa text to a fixed
 * namespace and Item record and compiles the result. The errors, without the licence check, are
 * then compared as code-and-line strings. Some tests also look at warnings or suggestions, and
 * nothing is shared between tests.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact, CompilerContext}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** Expressions and statements in library methods, asserts and testcases type-check; a mismatch is reported. */
class ExpressionsTest {

  private def compile(text: String): CompilerContext =
    // Item provides a required string and a required double, an optional int and a list for the
    // tests' expressions to use.
    new AlfaCompiler().compile(None, "namespace shop\nrecord Item { name : string  price : double  qty : int?  tags : list< string > }\n" + text)
      .asInstanceOf[CompilationUnitArtifact].getContext()

  // The errors other than the licence check's, as "code line" by line (the model starts on line 3).
  private def errors(ctx: CompilerContext): Seq[String] =
    ctx.errors().filter(_.getCode != "UnsupportedNamespace").sortBy(_.getLocation.startLine).map(e => e.getCode + " " + e.getLocation.startLine)

  @Test def wellTypedMethodsAndAssertsGiveNoError(): Unit = {
    val ctx = compile(
      """library Prices {
        |  total( i : Item, extra : double ) : double {
        |    var sum = i.price * get( i.qty )
        |    sum = sum + twice( extra )
        |    let label = "total of ${i.name}"
        |    return if ( sum > 0.0 ) sum else 0.0
        |  }
        |  twice( x : double ) : double { return x + x }
        |}
        |record Order {
        |  amount : int
        |  assert Positive {
        |    if ( amount < 0 ) raise error( Completeness, "negative amount" )
        |  }
        |}
        |""".stripMargin)
    // get unwraps the optional qty, the var is reassigned, a string template reads a field, and
    // the if expression gives a double on both branches, so none of it is reported.
    assertEquals(Nil, errors(ctx))
  }

  @Test def typeMismatchIsReportedAtTheExpression(): Unit = {
    val ctx = compile("library L {\n  f( i : Item ) : int {\n    let s : string = i.price\n    return i.name\n  }\n}\n")
    assertEquals(Seq("ExpressionNotAssignable 5", "ExpressionNotAssignable 6"), errors(ctx))
  }

  @Test def wrongNamesInExpressionsAreReportedWithSuggestions(): Unit = {
    val ctx = compile("library L {\n  f( i : Item ) : string {\n    let b = \"${nope}\"\n    return i.nam\n  }\n  g( ) : int { return zzz }\n}\n")
    // An unknown name inside a string template gets the Suggestions variant, and i.nam is an
    // UnknownField suggesting name. The bare unknown zzz is a plain UnknownIdentifier.
    assertEquals(Seq("UnknownIdentifierSuggestions 5", "UnknownField 6", "UnknownIdentifier 8"), errors(ctx))
    assertTrue(ctx.errors().find(_.getCode == "UnknownField").get.getSuggestions.contains("name"))
  }

  @Test def callsAreCheckedAgainstTheFunctionTheyName(): Unit = {
    val ctx = compile(
      """library Util { twice( v : int ) : int { return v * 2 } }
        |library L {
        |  a( ) : int { return Util::twice( "s" ) }
        |  b( ) : int { return Util::thrice( 1 ) }
        |  c( ) : int { return frob( 1 ) }
        |}
        |""".stripMargin)
    // A string argument for an int parameter, a method the library lacks, and a call to a function
    // that does not exist, which is reported only as a generic ExpressionError.
    assertEquals(Seq("FunctionArgsIsNotExpectedType 5", "LibraryOrServiceMethodUnknown 6", "ExpressionError 7"), errors(ctx))
  }

  @Test def anOptionalUsedAsItsValueIsWrappedInGetWithAWarning(): Unit = {
    val ctx = compile("library L {\n  f( i : Item ) : int {\n    return i.qty + 1\n  }\n}\n")
    assertEquals(Nil, errors(ctx))
    // qty is optional, yet adding 1 to it compiles: a get is inserted and only a warning is
    // issued.
    assertEquals(Seq("ImplicitCallToGet"), ctx.warnings().map(_.getCode))
  }

  @Test def objectValuesAreCheckedAgainstTheirTypesFields(): Unit = {
    val ctx = compile(
      """annotation Tag ( record ) { label : string  weight : int = 1 }
        |@Tag( label = "x" )
        |record R { a : int }
        |library L {
        |  a( ) : Item { return new Item( name = "n", price = 1.0, qty = none, tags = [], colour = 2 ) }
        |  b( ) : Item { return new Item( name = "n" ) }
        |  c( ) : string { let t = ( x = 1, y = "s" )  return t.z }
        |}
        |""".stripMargin)
    // colour is not a field of Item (7), the second new Item leaves mandatory fields unset (8),
    // and the tuple has no z (9). qty may be none, and the annotation's weight has a default, so
    // neither is reported.
    assertEquals(Seq("UnknownField 7", "MadatoryFieldsNotSpecified 8", "UnknownField 9"), errors(ctx))
  }

  @Test def aLambdaTakesTheFunctionTypeOfTheParameterAndItsBodyTheWholeExpression(): Unit = {
    val ctx = compile(
      """library L {
        |  apply( f : func< ( int ), int >, v : int ) : int { return v }
        |  a( ) : int { return apply( ( v ) => v + 1, 2 ) }
        |  b( ) : int { return L::apply( x => x * 2 > 3, 2 ) }
        |}
        |""".stripMargin)
    assertEquals(Seq("ResultTypeMismatch 6"), errors(ctx))
  }

  @Test def anEntitysKeyIsAVariableOfItsAssertsAndLinkagesAlone(): Unit = {
    val ctx = compile(
      """entity Customer key( cid : string ) {
        |  name : string
        |  assert KeyOk { if ( $key.cid == name ) raise error( "same" ) }
        |  linkage Orders( $key.cid ) => list< Order >( cust )
        |}
        |record Order { cust : string }
        |library Lib { f( ) : string { return $key.cid } }
        |""".stripMargin)
    // $key is known in the entity's assert and linkage, but in a library method it is an unknown
    // constant.
    assertEquals(Seq("UnknownConst 9"), errors(ctx))
  }

  // A name is resolved where it is read, so a type may be declared after the expressions that read its fields.
  @Test def fieldsOfATypeDeclaredFurtherOnResolve(): Unit = {
    val ctx = compile("library L { f( o : Order ) : string { return o.by } }\nrecord Order includes Audit { }\ntrait Audit { by : string }\n")
    assertEquals(Nil, errors(ctx))
  }

  @Test def optionalChainingStepsThroughAnOptionalAndAnUnfinishedPathIsReported(): Unit = {
    val ctx = compile("record Order { opt : Item? }\nlibrary L {\n  f( o : Order ) : string? { return o.opt?.name }\n  g( o : Order ) : string { return o.opt?. }\n}\n")
    // o.opt?.name gives an optional string, and a path that ends right after ?. is reported as
    // incomplete.
    assertEquals(Seq("IncompletePath 6"), errors(ctx))
  }
}
