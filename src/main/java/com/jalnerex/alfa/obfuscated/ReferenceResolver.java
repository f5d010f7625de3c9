/*
 * Visitor that walks a field's expression to find reference cycles among the owner's fields. A
 * name reference to a field that is not on the stack recurses into that field through the owner's
 * checkCycles, sharing the same stack. A reference to a field already on the stack reports a
 * FieldCycle error against the root field's expression. Every branch then continues through the
 * base visitor.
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
import scala.collection.mutable.ArrayOps$ofRef;
import scala.runtime.BoxedUnit;

public final class ReferenceResolver extends BaseVisitor {
    private final Node2 owner;
    private final com.jalnerex.alfa.compiler.CompilerContext compiler;
    private final FieldDef root;
    /**
     * Holds the fields on the current path. It is shared with checkCycles, so its contents decide
     * what counts as a cycle.
     */
    private final Stack stack;
    @Override
    public Enumeration$Value visit(Node entity) {
        if (entity instanceof NameReference) {
            NameReference reference = (NameReference) entity;
            Option field = this.owner.fieldsByName().get(reference.identifier().text());
            // contains checks the whole stack, so a reference back to any field on the path is a
            // cycle, not only a reference back to the root. Names that are not fields of the owner
            // are ignored.
            if (field.isDefined() && !this.stack.contains(field.get())) {
                // The same stack and compiler are passed on, so errors found in deeper fields are
                // reported through the same context.
                this.owner.checkCycles((FieldDef) field.get(), this.stack, this.compiler);
                BoxedUnit unit = BoxedUnit.UNIT;
            } else if (field.isDefined()) {
                // A reference to a field already on the stack is reported as a field cycle, with
                // the stack joined by " -> " as the path, for example "x -> y -> x".
                CompileError error = new CompileError(this.root.expression(), FieldCycle.MODULE$, (Option) None$.MODULE$, List$.MODULE$.empty(), (Seq) Predef$.MODULE$.genericWrapArray(new Object[]{((TraversableOnce) JavaConverters$.MODULE$.asScalaBufferConverter(this.stack).asScala()).mkString(" -> ")}));
                this.compiler.report(error);
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }
        } else if (entity instanceof ValueDeclaration) {
            ValueDeclaration declaration = (ValueDeclaration) entity;
            if (declaration.target().resolvedType().isQualified()) {
                String[] parts = declaration.identifier().text().split("\\.");
                String namespace = new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) parts)).dropRight(1))).mkString(".");
                String simpleName = (String) new ArrayOps$ofRef(Predef$.MODULE$.refArrayOps((Object[]) parts)).last();
                BoxedUnit unit = BoxedUnit.UNIT;
            } else {
                BoxedUnit unit = BoxedUnit.UNIT;
            }
        } else {
            BoxedUnit unit = BoxedUnit.UNIT;
        }

        return super.visit(entity);
    }

    public ReferenceResolver(Node2 owner, com.jalnerex.alfa.compiler.CompilerContext compiler, FieldDef root, Stack stack) {
        this.owner = owner;
        this.compiler = compiler;
        this.root = root;
        this.stack = stack;
    }
}
