/*
 * A visitor that, at its three collect hooks, appends to a ListBuffer supplied by its creator. It
 * then returns whatever BaseVisitor returns, so traversal proceeds as it would without collecting.
 * For enum types and node visitors it records the source of the wrapped node, not the wrapper.
 */
package com.jalnerex.alfa.obfuscated;

import scala.Enumeration;
import scala.collection.mutable.ListBuffer;

public final class NodeCollectingVisitor extends BaseVisitor {
   @Override
   public Enumeration.Value collectNode(ScalaNode node) {
      this.collectedNodes.$plus$eq(node);
      return super.collectNode(node);
   }

   @Override
   public Enumeration.Value collectEnumType(EnumType2 enumType) {
      // getNode() must return a Node2; any other type throws ClassCastException.
      this.collectedNodes.$plus$eq(((Node2)enumType.getNode()).getSource());
      return super.collectEnumType(enumType);
   }

   @Override
   public Enumeration.Value collectNodeVisitor(NodeVisitor visitor) {
      this.collectedNodes.$plus$eq(((Node2)visitor.getTarget()).getSource());
      return super.collectNodeVisitor(visitor);
   }

   /**
    * Only the buffer is kept, by reference, so appends are visible to whoever else holds it; the
    * owner is ignored.
    */
   public NodeCollectingVisitor(CollectorOwner owner, ListBuffer collectedNodes) {
      this.collectedNodes = collectedNodes;
   }

   private final ListBuffer collectedNodes;
}
