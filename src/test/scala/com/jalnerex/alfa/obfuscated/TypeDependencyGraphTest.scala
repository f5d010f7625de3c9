/*
 * Compiles a small model and checks the TypeDependencyGraph built over it: the types reached
 * downstream of a type on the forward graph, the types reached upstream on the reverse graph, and
 * whether the forward graph has cycles. The graph helper makes the artifact and graph for each
 * test, and names looks a type up in that artifact and walks one direction of the graph.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Files
import java.util.function.Predicate

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The type dependency graph of a compiled model: each type's dependencies, and its cycles. */
class TypeDependencyGraphTest {

  /**
   * Each call writes the model to m.alfa in a new temporary directory, so tests share no files.
   */
  private def graph(model: String): (CompilationUnitArtifact, TypeDependencyGraph) = {
    val file = Files.write(Files.createTempDirectory("alfa").resolve("m.alfa"), model.getBytes)
    val cua = new AlfaCompiler().compile(file).asInstanceOf[CompilationUnitArtifact]
    (cua, new TypeDependencyGraph(cua.getContext(), cua, false, ExportScope.localonly))
  }

  private val any: Predicate[Link] = RelationLookupFactory.defaultRelation()

  /**
   * The get throws if the artifact has no such type; names come back in the order the walk returns
   * them.
   */
  private def names(g: TypeDependencyGraph, cua: CompilationUnitArtifact, name: String, down: Boolean): Seq[String] = {
    val t = cua.findType(name, false).get
    (if (down) g.downstreamOf(g.getForwardGraph(), t, any) else g.upstreamOf(g.getReverseGraph(), t, any)).map(_.getMetadata.name)
  }

  @Test def graphListsEachTypesDependenciesAndFindsACycle(): Unit = {
    val (cua, g) = graph(
      """namespace shop
        |record Address { street : string }
        |record Person { name : string  home : Address  last : Order? }
        |record Order { buyer : Person  lines : list< Line > }
        |record Line { sku : string }
        |""".stripMargin)
    // Person reaches Address and Order directly, Line through Order's list, and itself again
    // through Order.buyer.
    assertEquals(Seq("shop.Address", "shop.Order", "shop.Person", "shop.Line"), names(g, cua, "shop.Person", down = true))
    // Person uses Address directly, and Order uses it through Person.
    assertEquals(Seq("shop.Person", "shop.Order"), names(g, cua, "shop.Address", down = false))
    assertTrue(g.forwardCyclic)
    assertTrue(g.describeForwardCycles().contains("[fieldType]"), g.describeForwardCycles())
  }

  @Test def aGraphWithoutCyclesDescribesNone(): Unit = {
    val (_, g) = graph("namespace shop\nrecord Address { street : string }\nrecord Person { home : Address }\n")
    assertFalse(g.forwardCyclic)
    // With no cycle, both descriptions are empty.
    assertEquals(("", ""), (g.describeForwardCycles(), g.describeReverseCycles()))
  }
}
