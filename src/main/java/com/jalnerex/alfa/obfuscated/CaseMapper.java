/*
 * Builds, for a sequence of attributes, a matching sequence of Extra values, each holding a
 * FieldDef with default settings; the single instance in MODULE$ exposes makeCases.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.Serializable;

import scala.Function1;
import scala.Option;
import scala.Tuple2;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.TraversableLike;

public final class CaseMapper {
   public static CaseMapper MODULE$;

   static {
      new CaseMapper();
   }

   // Wraps each attribute in a field named Case1, Case2, ... by its position
   public Seq<Extra> makeCases(final Seq<Attribute> attributes) {
      // zipWithIndex pairs each attribute with its zero-based index, so the output keeps input
      // order; an empty input gives an empty result.
      return (Seq)((TraversableLike)attributes.zipWithIndex(Seq$.MODULE$.canBuildFrom())).map((Function1<Tuple2<Attribute, Object>, Extra> & Serializable & scala.Serializable) (tuple) -> {
         Attribute attr = (Attribute)tuple._1();
         int idx = tuple._2$mcI$sp();
         // The name adds one to the index, so index 0 gives Case1 and index 2 gives Case3; the
         // StringBuilder size is only a starting capacity.
         Declaration nname = Identifiers$.MODULE$.fromName((new StringBuilder(4)).append("Case").append(idx + 1).toString());
         // All field settings other than the name and the attribute come from
         // TypeDefinitionBuilder defaults.
         NodeInfo info = TypeDefinitionBuilder$.MODULE$.defaultValue();
         DataType context = TypeDefinitionBuilder$.MODULE$.defaultContext();
         boolean flag = TypeDefinitionBuilder$.MODULE$.defaultFlag();
         Option rw = TypeDefinitionBuilder$.MODULE$.defaultRw();
         Option vc = TypeDefinitionBuilder$.MODULE$.defaultVc();
         boolean enabled = TypeDefinitionBuilder$.MODULE$.defaultEnabled();
         FieldDef field = new FieldDef(info, context, flag, nname, attr, rw, vc, enabled);
         return new Extra(field);
      }, Seq$.MODULE$.canBuildFrom());
   }

   private CaseMapper() {
      MODULE$ = this;
   }
}
