/*
 * Exposes generic edge lookup and insertion on a JGraphT directed graph, passing each call
 * unchanged to GraphEdgeHelper.
 */
package com.jalnerex.alfa.obfuscated

import org.jgrapht.DirectedGraph

object GraphUtils {

  def getEdge[V, E](graph: DirectedGraph[V, E], from: V, to: V): E = {
    GraphEdgeHelper.MODULE$.connect(graph, from, to)
  }

  def addEdge[V, E](graph: DirectedGraph[V, E], from: V, to: V, edge: E): Boolean = {
    GraphEdgeHelper.MODULE$.connectWithEdge(graph, from, to, edge)
  }
}
