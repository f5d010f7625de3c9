/*
 * Singleton with two helpers that add an edge to a JGraphT directed graph. Each first adds any
 * missing endpoint, then adds the edge.
 */
package com.jalnerex.alfa.obfuscated;

public final class GraphEdgeHelper {
    
    public <V, E> E connect(org.jgrapht.DirectedGraph<V, E> graph, V x, V y) {
        // JGraphT rejects an edge whose endpoint is not in the graph, so both vertices are added
        // first.
        if (graph.containsVertex(x) == false)
            graph.addVertex(x);
        if (graph.containsVertex(y) == false)
            graph.addVertex(y);
        // The graph's edge factory creates the edge. The result is null when the graph refuses it,
        // for example a duplicate in a graph that does not allow multiple edges.
        return graph.addEdge(x, y);
    }

    public <V, E> boolean connectWithEdge(org.jgrapht.DirectedGraph<V, E> graph, V source, V target, E edge) {
        if (graph.containsVertex(source) == false)
            graph.addVertex(source);
        if (graph.containsVertex(target) == false)
            graph.addVertex(target);
        // Returns false when the graph refuses the given edge object, for example when it is
        // already present.
        return graph.addEdge(source, target,edge);
    }


    // Singleton - pattern
    public static GraphEdgeHelper MODULE$;

    private GraphEdgeHelper() {
    }

    static {
    	MODULE$ = new GraphEdgeHelper();
    }
    // END Singleton
}
