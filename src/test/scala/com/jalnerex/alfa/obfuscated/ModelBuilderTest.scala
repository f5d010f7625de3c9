package com.jalnerex.alfa.obfuscated

import java.nio.file.Paths

import com.jalnerex.alfa.compiler.CompilerContext
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The builders: a parsed file becomes a ModelFile whose declarations carry what was written. */
class ModelBuilderTest {

  // As the driver reads a file: parsed, then built by ModelBuilder (before the passes run).
  private def build(text: String): CompilerContext = {
    val ctx = new CompilerContext()
    ctx.parse(Some(Paths.get("/models/shop.alfa")), text)
    ctx
  }

  private def declaration(ctx: CompilerContext, name: String): TypeBase =
    ctx.registry().declarations().find(_.qualifiedName() == name).get

  @Test def declarationCarriesNameFieldsAnnotationsDocsAndLocation(): Unit = {
    val ctx = build(
      """namespace shop
        |
        |# An order line
        |@shop.Audited
        |internal record Line@2 {
        |  Qty : int( 1, 99 ) ## how many
        |  Note : string?
        |}
        |annotation shop.Audited ( record ) { }
        |""".stripMargin)
    assertEquals(Nil, ctx.errors())
    val line = declaration(ctx, "shop.Line")
    assertEquals(ModelKinds.Record, line.declarationKind())
    assertEquals("/models/shop.alfa:3:0", line.sourceRange.toString)
    assertEquals(Seq("An order line"), line.docs.map(_.label()))
    assertEquals(Seq("@shop.Audited"), line.annotations.map(_.toString))
    assertEquals(Seq(ComponentKind.Internal), line.modifiers.map(_.getValue()))
    assertEquals(Some(2), line.version.flatMap(_.value))
    assertEquals(Seq("Qty", "Note"), line.getFields.keys.toSeq)
    val qty = line.getFields()("Qty")
    assertEquals("int( 1, 99 )", qty.dataType.toString)
    assertEquals(Seq("how many"), qty.docs.labelled.map(_.label()))
    // a field written T? holds an optional< T >
    assertTrue(line.getFields()("Note").isOptional && line.getFields()("Note").dataType.isOptional)
  }

  @Test def declarationsMadeFromTheirParts(): Unit = {
    val ctx = build(
      """namespace shop
        |union Id = int | string
        |entity Order key( No : int ) { Total : double }
        |service Orders includes Audit( id : uuid ) { find( out o : Order ) : void }
        |trait Audit { By : string }
        |record Pay { U : union< int | string >  T : union< card : string, cash : int > }
        |""".stripMargin)
    assertEquals(Nil, ctx.errors())
    // an untagged union's members are fields Case1, Case2 ... of the types written
    assertEquals(Seq("Case1:int", "Case2:string"), declaration(ctx, "shop.Id").getFields.values.map(f => f.name + ":" + f.dataType).toSeq)
    // an inline union is untagged where its members have no names, and tagged where they have
    assertEquals(Seq("union< int | string >", "union< card : string, cash : int >"),
      declaration(ctx, "shop.Pay").getFields.values.map(_.dataType.toString).toSeq)
    // inline key fields make the key declaration <Entity>Key
    val key = declaration(ctx, "shop.OrderKey")
    assertEquals((ModelKinds.Key, Seq("No")), (key.declarationKind(), key.getFields.keys.toSeq))
    assertEquals(Some(key), declaration(ctx, "shop.Order").primary)
    val orders = declaration(ctx, "shop.Orders")
    val service = orders.asInstanceOf[ServiceDecl]
    assertEquals((Seq("Audit"), Seq("id : uuid")), (orders.includes.map(_.fullName), service.getConstructorFields.map(_.toString)))
    // a method's formal carries its in / out / inout keyword
    assertEquals(Seq(ScopeKinds.out), service.getFunctions.head.params("o").flags)
  }

  @Test def buildErrorsStandAtWhatTheyName(): Unit = {
    val ctx = build(
      """language-version 5
        |namespace shop
        |record R { S : string( 1, 2, 3, 4 )  O : optional< int >( 1, 2 ) }
        |annotation A ( record, bogus ) { }
        |""".stripMargin)
    assertEquals(Seq(
      "/models/shop.alfa:1:17 UnsupportedVersion",
      "/models/shop.alfa:3:15 InvalidScalarArgs",
      "/models/shop.alfa:3:41 IncorrectParametersToType",
      "/models/shop.alfa:4:23 ParserError"), ctx.errors().map(e => e.getPosition + " " + e.getCode))
  }
}
