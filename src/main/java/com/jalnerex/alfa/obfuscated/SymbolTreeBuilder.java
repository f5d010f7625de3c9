/*
 * Builds the LSP document-symbol outline of one file while a walker visits a compiled model. A
 * stack of child lists tracks the current parent. An included declaration adds its symbol to the
 * top list, pushes its own children list and pops it on leave, so fields, annotations and methods
 * met in between nest under it. Except for annotation declarations, declarations from other files,
 * with empty source ranges or past the UDT limit are skipped along with their contents.
 */
package com.jalnerex.alfa.obfuscated;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.lsp4j.SymbolKind;

import scala.Enumeration;
import scala.Option;
import scala.collection.Seq;

class SymbolTreeBuilder extends BaseVisitor {
    /**
     * Stack of child lists; the top is the list new symbols are added to, so the caller must push
     * a root list first.
     */
    final Stack stack;
    /**
     * Shared count of declarations added, checked against MAX_UDT_SYMBOLS.
     */
    final AtomicInteger udtCount;
    final String fileUri;
    /**
     * When set, each declaration from another file is logged at debug level.
     */
    final boolean reportMismatch;
    /**
     * Checked against MAX_NODE_SYMBOLS before each field, annotation or method symbol is added.
     */
    final AtomicInteger nodeCount;
    final DocumentSymbolBuilder provider;
    /**
     * Identity set of declarations whose enter pushed a list, so two equal but distinct
     * declarations are never confused.
     */
    private final Set<Object> pushed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    SymbolTreeBuilder(DocumentSymbolBuilder provider, Stack stack, AtomicInteger udtCount, String fileName, boolean reportMissingUri, AtomicInteger nodeCount) {
        this.provider = provider;
        this.stack = stack;
        this.udtCount = udtCount;
        this.fileUri = fileName;
        this.reportMismatch = reportMissingUri;
        this.nodeCount = nodeCount;
    }

    /**
     * Pops only when addSymbol pushed a child list for this same declaration on enter, so the
     * exit matches the enter whatever udtCount has become in between.
     */
    private void popSymbol(Object decl) {
        if (this.pushed.remove(decl)) {
            this.stack.pop();
        }
    }

    @Override
    public Enumeration.Value visitNode(Object node) {
        // Every other node is walked into by default.
        return VisitAction.proceed();
    }

    private boolean isIncluded(TypeBase udt) {
        // The debug line is logged whenever the count equals the limit; the check below allows
        // counts up to the limit, so with a limit of 100 a declaration seen at count 100 is still
        // added and the next is not.
        if (this.udtCount.get() == DocumentSymbolBuilder.MAX_UDT_SYMBOLS) {
            this.provider.logger.debug("Number of UDTs in file exceed threshold (" + DocumentSymbolBuilder.MAX_UDT_SYMBOLS + "), will not build DocSymbols");
        }
        // The file check runs first, and declarations with an empty source range are left out.
        return matchesFileUri(udt) && this.udtCount.get() <= DocumentSymbolBuilder.MAX_UDT_SYMBOLS && !udt.sourceRange().isEmpty();
    }

    private Enumeration.Value addSymbol(Object decl, SymbolKind symbolKind) {
        TypeBase udt = (TypeBase) decl;
        if (isIncluded(udt)) {
            this.udtCount.incrementAndGet();
            DocumentSymbol symbol = new DocumentSymbol();
            symbol.setKind(symbolKind);
            String name = udt.name().text();
            // Example: name Person, version 2 and type parameters A and B give Person@2< A, B >.
            if (udt.version().isDefined()) {
                name = name + "@" + udt.version().get();
            }
            if (udt.typeParams().isDefined()) {
                name = name + ((Seq) udt.typeParams().get()).mkString("< ", ", ", " >");
            }
            symbol.setName(name);
            // The range spans the whole declaration and the selection range only its name, both
            // moved to zero-based lines by LocationUtils.
            symbol.setRange(LocationUtils.toRange(udt.location()));
            symbol.setSelectionRange(LocationUtils.toRange(udt.name().location()));
            ((List) this.stack.peek()).add(symbol);
            // The symbol has already joined the enclosing list; its own children list is pushed
            // and recorded so the matching leave pops it once.
            List<DocumentSymbol> newChildren = new ArrayList<>();
            this.stack.push(newChildren);
            this.pushed.add(decl);
            symbol.setChildren(newChildren);
            // Docs are joined with no separator into the detail text.
            symbol.setDetail(udt.docs().mkString("", "", ""));
            return VisitAction.proceed();
        }
        // Skip stops the walk from entering an excluded declaration.
        return VisitAction.skip();
    }

    private boolean matchesFileUri(TypeBase node) {
        Option<Path> path = node.location().path();
        if (path.isDefined()) {
            try {
                boolean match = path.get().equals(Paths.get(new URI(this.fileUri)));
                if (!match && this.reportMismatch) {
                    this.provider.logger.debug("No match on " + this.fileUri + " " + node);
                }
                return match;
            } catch (Exception e) {
                this.provider.logger.error("Failed to compare URIs " + this.fileUri, e);
                return true;
            }
        }
        // Nodes with no source path are treated as belonging to this file.
        return true;
    }

    @Override
    public Enumeration.Value visit(AnnotationUdt decl) {
        // The result of addSymbol is ignored here, so annotation declarations are always walked
        // into.
        addSymbol(decl, SymbolKind.Property);
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(EnumMember reference) {
        // The node is used as a FieldDefinition; any other node type makes this cast throw.
        FieldDefinition field = (FieldDefinition) reference;
        if (this.nodeCount.get() <= DocumentSymbolBuilder.MAX_NODE_SYMBOLS) {
            DocumentSymbol symbol = new DocumentSymbol();
            // Members of an enum show as enum members, all others as fields.
            if (field.enclosingDeclaration().isEnum()) {
                symbol.setKind(SymbolKind.EnumMember);
            } else {
                symbol.setKind(SymbolKind.Field);
            }
            symbol.setName(field.name().text());
            // Names missing from the container's own field names get a '*' prefix
            if (!field.enclosingDeclaration().localFields().contains(field.name().text())) {
                symbol.setName("*" + symbol.getName());
            }
            symbol.setRange(LocationUtils.toRange(field.location()));
            symbol.setSelectionRange(LocationUtils.toRange(field.name().location()));
            // Labelled docs follow the type after a hash, e.g. type T with docs Age gives T # Age;
            // without docs the detail is just the type.
            String docs = field.getDocs().labelled().mkString("", "", "");
            if (docs.length() > 0) {
                docs = " # " + docs;
            }
            symbol.setDetail(field.dataType().toString() + docs);
            ((List) this.stack.peek()).add(symbol);
        }
        // No list is pushed for a field, so symbols met inside it join the enclosing declaration's
        // list.
        return super.visit(field);
    }

    @Override
    public Enumeration.Value visit(RecordUdt decl) {
        // An excluded record is not walked into; since nothing was pushed for it, its leave pops
        // nothing.
        if (addSymbol(decl, SymbolKind.Struct) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(TraitUdt decl) {
        if (addSymbol(decl, SymbolKind.Interface) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(EnumUdt decl) {
        if (addSymbol(decl, SymbolKind.Enum) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(EntityUdt decl) {
        if (addSymbol(decl, SymbolKind.Class) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(UnionUdt decl) {
        if (addSymbol(decl, SymbolKind.Struct) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(KeyUdt decl) {
        if (addSymbol(decl, SymbolKind.Key) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(ServiceUdt decl) {
        if (addSymbol(decl, SymbolKind.Operator) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public Enumeration.Value visit(KeywordConstants dependency) {
        Annotation element = (Annotation) dependency;
        if (this.nodeCount.get() <= DocumentSymbolBuilder.MAX_NODE_SYMBOLS) {
            DocumentSymbol symbol = new DocumentSymbol();
            symbol.setKind(SymbolKind.Property);
            // Annotations show as @ plus their target name, and skip keeps their contents out of
            // the outline.
            symbol.setName("@" + element.getTarget5().text());
            symbol.setRange(LocationUtils.toRange(element.location()));
            symbol.setSelectionRange(LocationUtils.toRange(element.getTarget5().location()));
            ((List) this.stack.peek()).add(symbol);
        }
        return VisitAction.skip();
    }

    @Override
    public Enumeration.Value visit(UnitNode method) {
        AlfaMember identifier = (AlfaMember) method;
        if (this.nodeCount.get() <= DocumentSymbolBuilder.MAX_NODE_SYMBOLS) {
            DocumentSymbol symbol = new DocumentSymbol();
            symbol.setKind(SymbolKind.Function);
            // Methods take their name and labelled docs from getName and are not walked into.
            symbol.setName(identifier.getName().name().text());
            symbol.setRange(LocationUtils.toRange(identifier.location()));
            symbol.setSelectionRange(LocationUtils.toRange(identifier.getName().name().location()));
            symbol.setDetail(identifier.getName().docs().labelled().mkString("", "", ""));
            ((List) this.stack.peek()).add(symbol);
        }
        return VisitAction.skip();
    }

    @Override
    public Enumeration.Value visit(LibraryUdt decl) {
        TypeBase module = (TypeBase) decl;
        if (addSymbol(module, SymbolKind.Module) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.visit(decl);
    }

    @Override
    public void leave(AnnotationUdt decl) {
        // Pops before super.leave, so the enclosing list is back on top by the time the walk moves
        // on.
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(RecordUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(TraitUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(EnumUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(EntityUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(UnionUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(KeyUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(ServiceUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }

    @Override
    public void leave(LibraryUdt decl) {
        popSymbol(decl);
        super.leave(decl);
    }
}
