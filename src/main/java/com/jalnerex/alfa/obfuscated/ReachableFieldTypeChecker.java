/*
 * Visitor that walks the type reachable from one field and records an error in the compiler
 * context for each disallowed type kind it meets. Map, list, set and named types are reported and
 * stop the walk. A struct whose declaration is a trait or union is reported; any other struct has
 * its declaration visited by this same checker, so nested types are checked too. Optional enum
 * kinds get a separate error naming the owner and field. Each visit returns a loop-control value,
 * break or continue, telling the base visitor whether to go on.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.Objects;

import scala.Enumeration;
import scala.Predef$;
import scala.collection.Seq;

public final class ReachableFieldTypeChecker extends BaseVisitor {
     
    /**
     * Builds the message from the kind word and the field name; for example, a map on field x
     * gives "A map field type is reachable via field x". It returns break so callers can stop the
     * walk.
     */
    private Enumeration.Value reportFieldType(String kind) {
        compiler.addError(field, ErrorKind.MODULE$, (Seq) Predef$.MODULE$.genericWrapArray(new Object[] {"A " + kind + " field type is reachable via field " + field.name()}));
        return LoopControlKind.MODULE$.breakKind();
   }

    @Override
   public Enumeration.Value visitMapType(MapType node)
      {
        return reportFieldType("map");
    }
   @Override
   public Enumeration.Value visitDoubleType(DoubleType node)
      {
        // An error is raised only when the kind is the double kind. The walk continues either way,
        // and the break from reportFieldType is discarded.
        Enumeration.Value k = node.kind();
        if(Objects.equals(k, NodeKinds$.MODULE$.doubleKind()))
          reportFieldType("double");
        return LoopControlKind.MODULE$.continueKind();
    }
    @Override
   public Enumeration.Value visitListType(ListType node)
      {
       return reportFieldType("list");
    }
    @Override
    public Enumeration.Value visitNamedType(NamedType node)
      {
        // The named type's kind, rendered with toString, becomes the word in the message.
        reportFieldType(node.kind().toString());
        return LoopControlKind.MODULE$.breakKind();
    }
    @Override
   public Enumeration.Value visitStructType(ScalaNode node)
      {

         // A trait is checked before a union. Only when neither applies does the walk recurse into
         // the struct's declaration.
         if(node.declaration().isTrait())
            reportFieldType("trait");
         else if(node.declaration().isUnion())
            reportFieldType("union");
         else
            node.declaration().accept(this);

        return LoopControlKind.MODULE$.continueKind();

    }
    @Override
   public Enumeration.Value visitSetType(SetType node)
      {
        return reportFieldType("set");
    }
    @Override
    public Enumeration.Value visitEnumType(EnumType node)
      {
        Enumeration.Value kind = node.kind();
        // Only the optional kind is reported. Every enum type stops the walk, whether or not it
        // was reported.
        if(Objects.equals(kind, ValueKinds$.MODULE$.optionalKind()))
        {
            compiler.addError(field.location(), KeysShouldNotBeOptional.MODULE$, (Seq) Predef$.MODULE$.genericWrapArray(new Object[] {owner.name().fullName(), field.name()}));
        }

        return LoopControlKind.MODULE$.breakKind();
    }

    /**
     * Used only to put the owner's full name into the optional-key error.
     */
    private final Binding owner;
    private final com.jalnerex.alfa.compiler.CompilerContext compiler;
    /**
     * The field being checked. Errors are reported against it, and its name appears in every
     * message.
     */
    private final FieldDef field;

    public ReachableFieldTypeChecker(Binding owner, com.jalnerex.alfa.compiler.CompilerContext comp, FieldDef field)
    {
        this.owner = owner;
        this.compiler = comp;
        this.field = field;
    }
}
