package com.jalnerex.alfa.obfuscated

import org.jgrapht.graph.DefaultDirectedGraph

/**
 * The directed graph of a model's declarations (TypeDependencyGraph): at most one edge from one
 * vertex to another.
 */
class TypeGraph[V, E](edgeClass: Class[_ <: E]) extends DefaultDirectedGraph[V, E](edgeClass)
