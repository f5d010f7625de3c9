/*
 * Compiles one fixed three-record model and checks how the resulting CompilationUnitArtifact
 * exposes it. Its view lists the namespace and declarations in order and gives the entries linked
 * after or before a given one. Its reachable view follows those links on, one after another. Its
 * write and emit methods put the model into a directory. Each test calls compile() afresh, so no
 * artifact is shared between tests.
 */
package com.jalnerex.alfa.obfuscated

import java.nio.file.Files
import java.util.function.Predicate

import com.jalnerex.alfa.compiler.{AlfaCompiler, CompilationUnitArtifact}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The compiled model as the tools read it (ArtifactView) and as it is written out (ArtifactWriter). */
class ArtifactViewTest {

  /**
   * Order links to Person through buyer, and Person links to Address through home, so the chain of
   * links is Order, Person, Address; the default 5 on total is what the written JSON must show as
   * a literal.
   */
  private val model =
    """namespace shop
      |record Address { street : string }
      |record Person { name : string  home : Address }
      |record Order { buyer : Person  total : int = 5 }
      |""".stripMargin

  private def compile(): CompilationUnitArtifact =
    new AlfaCompiler().compile(None, model).asInstanceOf[CompilationUnitArtifact]

  /**
   * Accepts every link, so entriesAfter and entriesBefore return all neighbours unfiltered.
   */
  private val any: Predicate[Link] = new Predicate[Link] { def test(l: Link): Boolean = true }

  /**
   * Only TypeBase and NamespaceBase are matched, so any other kind of ModelHolder in the result
   * would fail with a MatchError.
   */
  private def names(holders: Seq[ModelHolder]): Seq[String] = holders.map {
    case t: TypeBase => t.qualifiedName()
    case ns: NamespaceBase => ns.dottedName
  }

  @Test def viewListsNamespacesWithTheirDeclarationsAndTheirLinks(): Unit = {
    val cua = compile()
    val view = cua.view
    assertEquals(Seq("shop", "shop.Address", "shop.Person", "shop.Order"), names(view.recentEntries.get))
    val person = cua.findType("shop.Person", false).get
    // Person's only outgoing link is its home field; its incoming links come from the namespace
    // holding it and from Order's buyer field.
    assertEquals(Seq("shop.Address"), names(view.entriesAfter(person, any)))
    assertEquals(Seq("shop", "shop.Order"), names(view.entriesBefore(person, any)))
    // Starting from the first pending batch and filtering with LinkFilterImpl gives the three
    // records in declaration order.
    assertEquals(Seq("shop.Address", "shop.Person", "shop.Order"), names(view.entriesAfter(view.pendingBatches.get.head, LinkFilterImpl)))
  }

  @Test def reachableViewFollowsLinksOneAfterAnother(): Unit = {
    val cua = compile()
    val order = cua.findType("shop.Order", false).get
    assertEquals(Seq("shop.Person"), names(cua.view.entriesAfter(order, any)))
    // The plain view stops at Order's direct link, while the reachable view goes on from Person to
    // Address.
    assertEquals(Seq("shop.Person", "shop.Address"), names(cua.reachableView.entriesAfter(order, any)))
  }

  @Test def writerWritesTheModelAndWithTheSchemaOneFilePerType(): Unit = {
    val cua = compile()
    val dir = Files.createTempDirectory("model")
    val file = cua.write(new PrintWriterLogger(new java.io.PrintWriter(new java.io.StringWriter)), dir, false)
    val json = new String(Files.readAllBytes(file), "UTF-8")
    assertTrue(json.contains("\"namespace\" : \"shop\""))
    assertTrue(json.contains("\"literal\" : \"5\""))
    // write produces a single file and no per-type files; only emit adds shop.Order.json to the
    // same directory.
    assertFalse(Files.exists(dir.resolve("shop.Order.json")))
    cua.emit(new PrintWriterLogger(new java.io.PrintWriter(new java.io.StringWriter)), dir)
    assertTrue(Files.exists(dir.resolve("shop.Order.json")))
  }
}
