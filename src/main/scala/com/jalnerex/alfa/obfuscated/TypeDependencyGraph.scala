/*
 * Builds a directed graph of the Printable declarations that an export scope resolves to, along
 * with a mirror graph holding each kept link reversed, and answers questions over both.
 * Construction fills both graphs from the resolved entries, then runs cycle detection once, so the
 * cyclic flags and cycle descriptions reflect that snapshot. Queries then walk the graphs: path
 * search over the forward graph, topological or breadth-first listings of either graph, and
 * recursive downstream and upstream collection filtered by a link predicate. A Swing window can
 * show a laid-out copy of the forward graph.
 */
package com.jalnerex.alfa.obfuscated

import java.util
import java.util.function.Predicate

import com.jalnerex.alfa.compiler.{CompilationUnitArtifact, CompilerContext}

import com.jgraph.layout.JGraphFacade
import com.jgraph.layout.hierarchical.JGraphHierarchicalLayout
import javax.swing.{JFrame, JScrollPane}
import org.jgraph.JGraph
import org.jgrapht.alg.CycleDetector
import org.jgrapht.alg.shortestpath.{AllDirectedPaths, KShortestPaths}
import org.jgrapht.ext.JGraphModelAdapter
import org.jgrapht.traverse.{BreadthFirstIterator, TopologicalOrderIterator}

import scala.collection.JavaConverters._
import scala.collection.mutable.ListBuffer

class TypeDependencyGraph(compilerContext: CompilerContext, artifact: CompilationUnitArtifact, val debugEnabled: Boolean, val scope: ExportScope)
{
  /**
   * Vertices wrap a declaration with the default relation, and every lookup builds a fresh
   * wrapper, so matching relies on GraphVertex equality rather than identity.
   */
  private val forwardGraph = new TypeGraph[GraphVertex, GraphEdge](classOf[GraphEdge])
  private val reverseGraph: TypeGraph[GraphVertex, GraphEdge] = new TypeGraph[GraphVertex, GraphEdge](classOf[GraphEdge])

  // The declarations of the export scope and the links between them, as the compiled model's view
  // lists them; the reverse graph holds each link turned around.
  private val view: EntryLog = artifact.resolve(scope, false)
  // recentEntries is an Option read with get, so construction throws if it is empty; entries that
  // are not Printable get no vertex.
  view.recentEntries.get.foreach {
    case p: Printable =>
      forwardGraph.addVertex(new GraphVertex(p, RelationLookupFactory.defaultRelation()))
      reverseGraph.addVertex(new GraphVertex(p, RelationLookupFactory.defaultRelation()))
    case _ =>
  }
  // A link becomes an edge only when both ends are Printable; an A-to-B link of some kind yields
  // A->B in the forward graph and B->A with the same kind in the reverse graph.
  view.filterEntries(RelationLookupFactory.defaultRelation()).foreach(link => (link.source, link.target) match {
    case (s: Printable, t: Printable) =>
      GraphUtils.addEdge(forwardGraph, new GraphVertex(s, RelationLookupFactory.defaultRelation()),
        new GraphVertex(t, RelationLookupFactory.defaultRelation()), GraphEdge(s, link.kind, t))
      GraphUtils.addEdge(reverseGraph, new GraphVertex(t, RelationLookupFactory.defaultRelation()),
        new GraphVertex(s, RelationLookupFactory.defaultRelation()), GraphEdge(t, link.kind, s))
    case _ =>
  })

  def getForwardGraph(): TypeGraph[GraphVertex, GraphEdge] = forwardGraph

  def getReverseGraph(): TypeGraph[GraphVertex, GraphEdge] = reverseGraph

  /**
   * Cycles are found once, here, after the view's links above have filled the graph; edges added
   * later are not reflected in forwardCyclic or the descriptions.
   */
  private val forwardCycles : java.util.Set[GraphVertex] = new CycleDetector[GraphVertex, GraphEdge](forwardGraph).findCycles()
  val forwardCyclic = forwardCycles.size() > 0

  private val reverseCycles : java.util.Set[GraphVertex] = new CycleDetector[GraphVertex, GraphEdge](reverseGraph).findCycles()
  val reverseCyclic = reverseCycles.size() > 0

  /**
   * The unbounded k and hop limit ask for every path found between the two vertices. Their vertex
   * lists are concatenated, so path boundaries are lost: paths A-B-D and A-C-D give A, B, D, A, C,
   * D, and no path gives an empty list.
   */
  def findShortestPaths(from: GraphVertex, to: GraphVertex) : List[GraphVertex] ={
    val paths: util.List[org.jgrapht.GraphPath[GraphVertex, GraphEdge]] =
      new KShortestPaths(getForwardGraph, Integer.MAX_VALUE, Integer.MAX_VALUE).getPaths(from, to)

    paths.asScala.toList.map(_.getVertexList.asScala).flatten
  }

  /**
   * jgrapht's topological iterator fails on a cyclic graph, which forwardCyclic and reverseCyclic
   * reveal ahead of time.
   */
  def topologicalOrder(graph: TypeGraph[GraphVertex, GraphEdge]): List[GraphVertex] = {
    new TopologicalOrderIterator(graph).asScala.toList
  }

  def breadthFirstOrder(graph: TypeGraph[GraphVertex, GraphEdge]): List[GraphVertex] = {
    // With no start vertex the iterator covers every vertex, starting a new traversal at each one
    // not yet reached.
    new BreadthFirstIterator(graph).asScala.toList
  }

  def describeReverseCycles(): String = {
    formatCycles(this.reverseCycles.asScala.toSeq, this.getReverseGraph())
  }

  def describeForwardCycles(): String = {
    formatCycles(this.forwardCycles.asScala.toSeq, this.getForwardGraph());
  }

  private def formatCycles(seq : Seq[GraphVertex], graph : TypeGraph[GraphVertex, GraphEdge]): String = {
    // An empty seq gives an empty description. For cycle vertices A, B, C the pairs
    // are (A,B), (B,C), (C,A), each listing simple paths of at most 100 edges.
    if (seq.isEmpty) return ""
    // Pairs follow the cycle set's iteration order, and a single vertex A yields only the pair
    // (A,A). Each path prints as its start name > end name followed by its edge labels, with paths
    // joined by commas and pairs by bars.
    consecutivePairs(seq).:+((seq.last, seq.head)).map(pair =>
      new AllDirectedPaths[GraphVertex, GraphEdge](graph).getAllPaths(pair._1, pair._2, true, 100)
        .asScala.map(path => s"${path.getStartVertex().key.getMetadata.name} > " +
          s"${path.getEndVertex().key.getMetadata.name} ${path.getEdgeList.asScala.map(edge => edge.label.toString()).mkString("[", ", ", "]")}")
        .mkString(", "))
      .mkString(" | ")
  }

  /**
   * Gives n-1 pairs for n elements; an empty seq would throw on tail, which formatCycles guards
   * against.
   */
  private def consecutivePairs[A](seq: Seq[A]): Seq[(A, A)] =
    seq.zip(seq.tail)

  def downstreamOf(graph: TypeGraph[GraphVertex, GraphEdge], node: Printable,
                   predicate: Predicate[Link]): Seq[Printable] =
  {
    val buffer = new ListBuffer[Printable]()
    collectDownstream(graph, node, predicate, buffer)
    buffer
  }

  /**
   * Depth-first: each new target of an outgoing edge that passes the predicate is appended before
   * its own targets are visited. The buffer doubles as the visited set, so cycles terminate. The
   * start node appears only if a cycle leads back to it, so A->B->A gives B, A. A node absent from
   * the graph adds nothing.
   */
  def collectDownstream(graph: TypeGraph[GraphVertex, GraphEdge], node: Printable,
                        predicate: Predicate[Link],
                        buffer: ListBuffer[Printable]): Unit = {
    val vertex = new GraphVertex(node, RelationLookupFactory.defaultRelation())
    if (graph.containsVertex(vertex))
      graph.outgoingEdgesOf(vertex).stream.filter(predicate).iterator().asScala.map((_: GraphEdge).target)
        .foreach {
          t => if (!buffer.contains(t)) {
            buffer += t
            collectDownstream(graph, t, predicate, buffer)
          }
        }
  }

  def upstreamOf(graph: TypeGraph[GraphVertex, GraphEdge], node: Printable,
                 predicate: Predicate[Link]): Seq[Printable] =
  {
    val buffer = new ListBuffer[Printable]()
    collectUpstream(graph, node, predicate, buffer)
    buffer
  }

  private def collectUpstream(graph: TypeGraph[GraphVertex, GraphEdge], node: Printable,
                   predicate: Predicate[Link],
                   buffer: ListBuffer[Printable]): Unit = {
    // Reads incoming edges of the forward graph and collects their sources, following links
    // backwards with the same visited-buffer rule as collectDownstream.
    if (getForwardGraph().containsVertex(new GraphVertex(node, RelationLookupFactory.defaultRelation())))
      node match {
        // NativeUdt nodes stay in the result but their own sources are not followed.
        case _: NativeUdt =>
        case _ => {
          getForwardGraph().incomingEdgesOf(new GraphVertex(node, RelationLookupFactory.defaultRelation())).stream.filter(predicate).iterator().asScala.map((_: GraphEdge).source)
            .foreach(t => if (!buffer.contains(t)) {
              buffer += t
              collectUpstream(graph, t, predicate, buffer)
            })
        }
      }
  }


  def showGraphWindow() : Unit = {

    // Layout and display work on a cloned graph structure rather than the live forward graph.
    val graphCopy: TypeGraph[GraphVertex, GraphEdge] = getForwardGraph().clone().asInstanceOf[TypeGraph[GraphVertex, GraphEdge]]

    val jgraph: JGraph = new JGraph(new JGraphModelAdapter(graphCopy))

    val layout: JGraphHierarchicalLayout = new JGraphHierarchicalLayout
    val facade: JGraphFacade = new JGraphFacade(jgraph)

    layout.run(facade)

    // The layout's computed positions are read back as a nested attribute map and applied to the
    // view's cache; without this edit the cells keep their default positions.
    val nestedMap: util.Map[_, _] = facade.createNestedMap(false, false)
    jgraph.getGraphLayoutCache.edit(nestedMap)

    val scrollPane: JScrollPane = new JScrollPane(jgraph)
    // The sleep that follows holds the calling thread, so this method returns only once it ends.
    val frame: JFrame = new javax.swing.JFrame("JGraph")
    frame.getContentPane.add(scrollPane)
    frame.setVisible(true)
    frame.setLocation(100, 100)
    frame.setSize(800, 600)

    // Keep the window open for ten minutes
    Thread.sleep(600000)
  }
}
