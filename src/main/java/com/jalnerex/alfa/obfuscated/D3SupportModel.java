/*
 * Acts as the single shared factory and matcher for D3Node: create builds a node from a path, a
 * namespace flag and an index, and unapply takes a node apart again into its path and flag.
 */
package com.jalnerex.alfa.obfuscated;

public final class D3SupportModel implements scala.Serializable
{
    public static D3SupportModel MODULE$;

    static {
        new D3SupportModel();
    }

    public boolean isSupported()
    {
        return true;
    }

    @Override
    public final java.lang.String toString()
    {
        return "D3SupportModel";
    }

    public com.jalnerex.alfa.obfuscated.D3Node create(scala.collection.Seq<java.lang.String> path, boolean isNamespace, int index)
    {
        return new com.jalnerex.alfa.obfuscated.D3Node(path, isNamespace, index);
    }

    public boolean isEnabled()
    {
        return true;
    }

    /**
     * Gives None for a null node; the index is left out of the tuple and the boolean flag is boxed
     * into it.
     */
    public scala.Option<scala.Tuple2<scala.collection.Seq<java.lang.String>, java.lang.Object>> unapply(com.jalnerex.alfa.obfuscated.D3Node node)
    {
        return (node == null) ?
            (scala.Option) scala.None$.MODULE$
            : new scala.Some<scala.Tuple2<scala.collection.Seq<java.lang.String>, java.lang.Object>>(
                    new scala.Tuple2<scala.collection.Seq<java.lang.String>, java.lang.Object>(node.path(), node.isNamespace())
            );
    }

    /**
     * Makes deserialization return the shared MODULE$ instance instead of a second copy.
     */
    private Object readResolve()
    {
        return com.jalnerex.alfa.obfuscated.D3SupportModel.MODULE$;
    }

    private D3SupportModel()
    {
        MODULE$ = this;
    }
}
