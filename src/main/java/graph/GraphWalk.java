package graph;

/** A walk over a graph whose nodes give their own successors. */
public final class GraphWalk {
    private GraphWalk() {
    }

    /** Gives the nodes that follow a node. */
    public interface Successors {
        Iterable successors(Object node);
    }
}
