/*
 * Records, for each visited node, how the type named typeName is used in the builder's per-node
 * usage map. The first visit for a node sets the usage to Output or Input according to the output
 * flag. A later input visit upgrades the usage to InputOutput, while a later output visit leaves
 * it unchanged.
 */
package com.jalnerex.alfa.generators.exporters.html2;

import com.jalnerex.alfa.obfuscated.BaseVisitor;
import com.jalnerex.alfa.obfuscated.LoopControlKind;
import com.jalnerex.alfa.obfuscated.ScalaNode;

import java.util.Map;

import scala.Enumeration$Value;
import scala.runtime.BoxedUnit;

import jalnerex.alfa.runtime.model.AllTransformers$AllTransformersBuilder;
import jalnerex.alfa.runtime.model.UdtTransformUsageType;

public final class UdtUsageRecorder extends BaseVisitor {
   private final AllTransformers$AllTransformersBuilder builder;
   private final String typeName;
   private final boolean output;

   @Override
   public Enumeration$Value recordUsage(ScalaNode n) {
      // The builder must already hold a usage map for the node's name; otherwise m is null and put
      // throws.
      Map m = (Map)this.builder.getUdtUsages().get(n.name());
      UdtTransformUsageType existing = (UdtTransformUsageType)m.get(this.typeName);
      if (existing == null) {
         if (this.output) {
            m.put(this.typeName, UdtTransformUsageType.Output);
         } else {
            m.put(this.typeName, UdtTransformUsageType.Input);
         }
      } else if (!this.output) {
         // An existing Output or Input entry both become InputOutput when this visit is for input.
         m.put(this.typeName, UdtTransformUsageType.InputOutput);
      } else {
         BoxedUnit unit = BoxedUnit.UNIT;
      }

      // Always continues, so every node in the walk is recorded.
      return LoopControlKind.MODULE$.continueKind();
   }

   public UdtUsageRecorder(ExportContext ec, AllTransformers$AllTransformersBuilder builder, String typeName, boolean output) {
      this.builder = builder;
      this.typeName = typeName;
      this.output = output;
   }
}
