/*
 * Runs the lexer and parser directly on Alfa text and checks the parse-tree contexts, and the
 * syntax errors reported into a CompilerContext. parse attaches one SyntaxErrorListener to both
 * the lexer and the parser and enters at compilationUnit(). Every lexing or parsing problem
 * therefore lands in context.errors with the file set on the stream. Two tests also compile the
 * text with AlfaCompiler to see what the builders make of the parsed types.
 */
package com.jalnerex.alfa.compiler.parser

import java.nio.file.Paths

import com.jalnerex.alfa.compiler.{AlfaCompiler, AlfaPrelude, CompilationUnitArtifact, CompilerContext}
import com.jalnerex.alfa.compiler.parser.AlfaParser._
import com.jalnerex.alfa.compiler.utils.antlr.{CustomAntlrInputStream, SyntaxErrorListener}
import com.jalnerex.alfa.obfuscated.{ExpectedTokenError, Keywords, ParserError, SourceRange}
import org.antlr.v4.runtime.CommonTokenStream
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

import scala.collection.JavaConverters._

class AlfaParserTest {

  /**
   * A relative path; expected ranges are built on this same path so that they compare equal.
   */
  private val file = Paths.get("models", "sample.alfa")

  // The driver's path: the source stream names the file, the listener reports to the context.
  private def parse(text: String): (CompilationUnitContext, CompilerContext) = {
    val context = new CompilerContext()
    val listener = new SyntaxErrorListener(context)
    val lexer = new AlfaLexer(new CustomAntlrInputStream(text, Some(file)))
    // Without removing ANTLR's default listeners, errors would also print to the console; after
    // this the context is their only destination.
    lexer.removeErrorListeners()
    lexer.addErrorListener(listener)
    val parser = new AlfaParser(new CommonTokenStream(lexer))
    parser.removeErrorListeners()
    parser.addErrorListener(listener)
    (parser.compilationUnit(), context)
  }

  @Test def preludeParses(): Unit = {
    // The prelude and the scenario service are parsed as one unit, which must give no errors; the
    // counts fix how many enum, service and annotation definitions the two texts declare together.
    val (tree, context) = parse(AlfaPrelude.MODULE$.getPrelude + AlfaPrelude.MODULE$.getScenarioService)
    assertEquals(Nil, context.errors)
    val declarations = tree.memberDecls.asScala
    assertEquals(1, declarations.count(_.enumDef != null))
    assertEquals(1, declarations.count(_.serviceDef != null))
    assertEquals(11, declarations.count(_.annotationDef != null))
  }

  /**
   * One of each top-level declaration kind, with a doc comment, an annotation, a version number,
   * an assert, a library body and a testcase.
   */
  private val model =
    """language-version 3
      |model-id "sample"
      |include "common.alfa"
      |import other.ns.*
      |
      |/# The sales model #/
      |namespace acme.sales
      |
      |# A postal address
      |@acme.Persisted( Name = "ADDR" )
      |record Address@2 includes Named {
      |    Line1 : string( 1, 80 ) ## first line
      |    Zip : int = 10000
      |    assert ValidZip {
      |        if ( Zip < 10000 ) raise error( "bad zip" )
      |    }
      |}
      |trait Named { Name : string }
      |key CustomerKey { Id : uuid }
      |entity Customer key( Id : uuid ) { Email : string? }
      |union Id = int | string
      |enum Status { Active( "A" ) Closed( "C" ) }
      |annotation acme.Persisted ( record, entity ) { Name : string }
      |service Orders( repo : string ) {
      |    find( in id : uuid ) : list< Customer >
      |}
      |library Pricing {
      |    total( c : Customer, rate : double ) : double {
      |        let base : double = c.Zip * rate
      |        return if ( base > 100 ) base - 1 else base
      |    }
      |}
      |testcase PricingTests {
      |    totals( s : $service ) : void { s.succeeds( "x", () => Pricing::total( new Customer( Email = "e" ), 2.0 ) ) }
      |}
      |""".stripMargin

  @Test def modelParsesIntoTheContextsTheBuildersRead(): Unit = {
    val (tree, context) = parse(model)
    assertEquals(Nil, context.errors)
    // The labels are read as this grammar names them: maxErrorsValue holds the language-version
    // number, importDecls the include and localImportDecls the import.
    assertEquals("3", tree.maxErrorsValue.getText)
    assertEquals("\"common.alfa\"", tree.importDecls.get(0).name.getText)
    // The import's name token ends at the dot; the "*" is not part of it.
    assertEquals("other.ns.", tree.localImportDecls.get(0).name.token.getText)

    val namespace = tree.constraintDecls.get(0)
    assertEquals("acme.sales", namespace.owner.getText)
    // The library and the testcase both parse as ModuleContext, so ten declarations give ten
    // entries in source order.
    assertEquals(Seq("RecordDeclContext", "TraitDeclContext", "KeyDeclContext", "EntityDeclContext",
      "UnionDeclContext", "EnumDeclContext", "AnnotationDeclContext", "ServiceDeclContext", "ModuleContext", "ModuleContext"),
      namespace.typeDeclaration().asScala.map(_.getChild(0).getClass.getSimpleName))

    val record = namespace.typeDeclaration(0).recordDef
    // The "#" comment before the record is its typeSpec, and the annotation is items(0).
    assertEquals("# A postal address", record.body().typeSpec().getText)
    assertEquals("acme.Persisted", record.body().items.get(0).name.getText)
    assertEquals("2", record.number().value.getText)
    assertEquals(2, record.fieldRef().size())
    // A "##" comment after a field belongs to that field as trailing docs.
    assertEquals("## first line", record.fieldRef(0).param().trailingDocs().getText)
    assertEquals("ValidZip", record.rules(0).name.getText)
    // typeDeclaration(3) is entity Customer, whose key has one field.
    assertEquals(1, namespace.typeDeclaration(3).entityDef.keyFields().fieldRef().size())

    // typeDeclaration(8) is library Pricing, and element(0) is its method total.
    val method = namespace.typeDeclaration(8).libraryDef.element(0)
    val statements = method.block().statement().asScala.map(_.getChild(0))
    assertTrue(statements(0).asInstanceOf[LetStatementContext].letDecl().expression().isInstanceOf[MathExpressionContext])
    assertTrue(statements(1).asInstanceOf[ReturnStatementContext].expression().isInstanceOf[IfElseContext])
  }

  @Test def typeInsideAngleBracketsWrittenWithQuestionMarkIsOptional(): Unit = {
    val text = "record Box< T > { v : T }\nrecord R { a : list< string? >  b : map< string, int? >  c : Box< long? > }\n"
    assertEquals(Nil, parse(text)._2.errors)
    // The builders make each an optional< T >, printed postfix.
    val r = new AlfaCompiler().compile(None, text).asInstanceOf[CompilationUnitArtifact]
    assertEquals(Nil, r.getErrors())
    // Each optional written inside angle brackets prints postfix as "T ?", e.g. list< string ? >.
    assertEquals(Seq("list< string ? >", "map< string , int ? >", "Box< long ? >"), r.findType("R", false).get.allFields().values.map(_.dataType.toString).toSeq)
  }

  @Test def reservedWordsAreEscapedSoThatTheyParseAsNames(): Unit = {
    // escape leaves date unchanged, so date parses as a field name; enum comes back wrapped in
    // backquotes.
    assertEquals("date", Keywords.escape("date"))
    val (tree, context) = parse(s"record ${Keywords.escape("enum")} { ${Keywords.escape("date")} : date }")
    assertEquals(Nil, context.errors)
    assertEquals("`enum`", tree.memberDecls.get(0).recordDef.pattern.getText)
  }

  @Test def syntaxErrorIsReportedWithFileLineAndColumn(): Unit = {

    val (_, context) = parse("namespace a\nrecord R {\n  x : int =\n}\n")
    assertEquals(1, context.errors.size)
    val error = context.errors.head.asInstanceOf[ExpectedTokenError]
    assertEquals(SourceRange(Some(file), 4, 0, 4, 1), error.getPosition)
    assertSame(ParserError.MODULE$, error.getContext)
    assertTrue(error.getExpectedTokens.contains("'('"))
    assertTrue(error.getMessage.startsWith("Parsing failed - mismatched input '}'"))
  }

  @Test def unknownCharacterIsAParserErrorWithoutExpectedTokens(): Unit = {
    val (_, context) = parse("record R { x : int ~ }")
    assertEquals(1, context.errors.size)
    val error = context.errors.head
    assertFalse(error.isInstanceOf[ExpectedTokenError])
    assertSame(ParserError.MODULE$, error.getContext)
    // "~" is no token of the lexer, so the error comes without expected tokens, at column 19, one
    // character wide.
    assertEquals(SourceRange(Some(file), 1, 19, 1, 20), error.getPosition)
  }
}
