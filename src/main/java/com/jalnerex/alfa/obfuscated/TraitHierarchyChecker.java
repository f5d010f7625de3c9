/*
 * Visitor that reports, under the NotPermittedAsMapKey code, each node the checks below reject,
 * along with the chain of trait names that led to it. visitTrait pushes a trait's full name onto
 * path before descending into its struct definition and pops it afterwards. As a result, path
 * holds exactly the traits currently being entered. Each report joins that stack with " > ".
 */
package com.jalnerex.alfa.obfuscated;

import java.util.Stack;

import scala.Enumeration$Value;
import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.collection.JavaConverters$;
import scala.collection.Seq;
import scala.collection.TraversableOnce;
import scala.collection.immutable.List$;
import scala.runtime.BoxedUnit;

public final class TraitHierarchyChecker extends BaseVisitor {
   /**
    * Only its source location is used, as the position of the two kinds of warning. Errors from
    * visitNode use the node's own range instead.
    */
   private final  MapColumnType context;
   private final  com.jalnerex.alfa.compiler.CompilerContext reporter;
   private final  Stack<String> path;

   private  Stack<String> getPath() {
      return this.path;
   }

   @Override
   public  Enumeration$Value visitTrait(ScalaNode node) {
      Declaration2 declaration = (Declaration2)node;
      // Excluded declarations and declarations without a struct definition are neither checked nor
      // entered, but they still reach super.visitTrait.
      if (!declaration.isExcluded() && declaration.hasStructDef()) {
         StructDef structDef = ((Declaration2)node).getStructDef();
         boolean isDiscriminator = ((Declaration2)node).getDefinition() instanceof Node2;
         if (structDef.isTrait() && !structDef.isPermittedAsKey() && node.isKeyPosition()) {
            // The message arguments are "trait " plus the full name, then the joined path. For
            // example, the path is "A > B" when trait B was entered from trait A: Stack iterates
            // from the bottom, so the outermost name comes first. At top level the path joins to
            // an empty string.
            this.reporter.addWarning(new CompileError(this.context.getSource().getLocation(), NotPermittedAsMapKey.MODULE$, (Option)None$.MODULE$, List$.MODULE$.empty(), (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{(new StringBuilder(6)).append("trait ").append(structDef.getName().getFullName()).toString(), ((TraversableOnce)JavaConverters$.MODULE$.asScalaBufferConverter(this.getPath()).asScala()).mkString(" > ")})));
         }

         // traits already on the current path are not visited again
         if (!this.getPath().contains(structDef.getName().getFullName())) {
            this.getPath().push(structDef.getName().getFullName());
            // Pushing before accept and popping after it keeps path matched to the current nesting
            // depth.
            structDef.accept(this);
            this.getPath().pop();
         } else {
            BoxedUnit unit = BoxedUnit.UNIT;
         }
      } else {
         BoxedUnit unit = BoxedUnit.UNIT;
      }

      return super.visitTrait(node);
   }

   @Override
   public  Enumeration$Value visitReference(DoubleType reference) {
      if (reference.isRestricted()) {
         // Unlike the trait case, the first message argument is the reference object itself, so
         // its own string form appears in the message.
         this.reporter.addWarning(new CompileError(this.context.getSource().getLocation(), NotPermittedAsMapKey.MODULE$, (Option)None$.MODULE$, List$.MODULE$.empty(), (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{reference, ((TraversableOnce)JavaConverters$.MODULE$.asScalaBufferConverter(this.getPath()).asScala()).mkString(" > ")})));
      }

      return super.visitReference(reference);
   }

   @Override
   public void visitNode(final EnumType enumType) {
      // Children are visited before this node's own check, so their reports come first.
      super.visitNode(enumType);
      if (enumType.isMap() || enumType.isSet() || enumType.isList() || enumType.isOptional()) {
         // Reported as an error rather than a warning, at the node's own source range. The cast
         // requires every EnumType reaching this point to be Located.
         this.reporter.addError(new CompileError(((Located)enumType).sourceRange(), NotPermittedAsMapKey.MODULE$, (Option)None$.MODULE$, List$.MODULE$.empty(), (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{enumType.getDataType().toString(), ((TraversableOnce)JavaConverters$.MODULE$.asScalaBufferConverter(this.getPath()).asScala()).mkString(" > ")})));
      }

   }

   public TraitHierarchyChecker(final MapColumnType context, final com.jalnerex.alfa.compiler.CompilerContext reporter) {
      this.context = context;
      this.reporter = reporter;
      // The path starts empty and is shared by every visit made through this instance.
      this.path = new Stack();
   }
}
