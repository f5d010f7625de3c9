package com.jalnerex.alfa.obfuscated;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.lsp4j.DocumentSymbol;
import org.eclipse.lsp4j.SymbolKind;

import scala.Enumeration;
import scala.Option;
import scala.collection.Seq;

/**
 * Builds an outline of document symbols for one file by walking the syntax tree. The top of the
 * stack is the child list that new symbols go into, so each type-declaration enter that adds a
 * symbol must be matched by an exit that pops it.
 */
class SymbolTreeBuilder extends AstVisitor {
    final Stack stack;
    final AtomicInteger udtCount;
    final String fileUri;
    final boolean reportMismatch;
    final AtomicInteger nodeCount;
    final DocumentSymbolProvider provider;

    SymbolTreeBuilder(DocumentSymbolProvider provider, Stack stack, AtomicInteger udtCount, String fileName, boolean reportMissingUri, AtomicInteger nodeCount) {
        this.provider = provider;
        this.stack = stack;
        this.udtCount = udtCount;
        this.fileUri = fileName;
        this.reportMismatch = reportMissingUri;
        this.nodeCount = nodeCount;
    }

    /**
     * Pops only when isIncluded holds, which must give the same answer that addSymbol saw on
     * enter. Because udtCount rises in between, a declaration admitted exactly at the limit can
     * fail the check on exit and leave its list on the stack.
     */
    private void popSymbol(Object decl) {
        if (isIncluded((UserDefinedType) decl)) {
            this.stack.pop();
        }
    }

    @Override
    public Enumeration.Value enter(NamedEntity entity) {
        return super.enter(entity);
    }

    /**
     * Holds for a declaration from this file that is not synthetic, while the count is at most
     * MAX_UDT_SYMBOLS. The "<=" lets one more in once the count equals the limit, so at most
     * MAX_UDT_SYMBOLS + 1 types get symbols.
     */
    private boolean isIncluded(UserDefinedType udt) {
        // The debug line fires only when the count is exactly equal to the limit, so it is logged
        // once per crossing, not for every later type.
        if (this.udtCount.get() == DocumentSymbolProvider.MAX_UDT_SYMBOLS) {
            this.provider.logger.debug("Number of UDTs in file exceed threshold (" + DocumentSymbolProvider.MAX_UDT_SYMBOLS + "), will not build DocSymbols");
        }
        return matchesFileUri((SnippetText) udt) && this.udtCount.get() <= DocumentSymbolProvider.MAX_UDT_SYMBOLS && !udt.isSynthetic();
    }

    /**
     * Adds a symbol under the current parent and pushes its child list so nested members land
     * inside it. Returns skip when the type is excluded, which lets callers prune the whole
     * subtree.
     */
    private Enumeration.Value addSymbol(Object decl, SymbolKind symbolKind) {
        UserDefinedType udt = (UserDefinedType) decl;
        if (isIncluded(udt)) {
            this.udtCount.incrementAndGet();
            DocumentSymbol symbol = new DocumentSymbol();
            symbol.setKind(symbolKind);
            String name = udt.nameNode().text();
            // Gives names such as Foo@2 for a versioned type, or Foo< T, U > for a type with
            // parameters; both parts can appear together.
            if (udt.typeName().isVersioned()) {
                name = name + "@" + ((Version) udt.typeName().version().get()).value();
            }
            if (udt.typeName().typeParameters().isDefined()) {
                name = name + ((Seq) udt.typeName().typeParameters().get()).mkString("< ", ", ", " >");
            }
            symbol.setName(name);
            symbol.setRange(LocationUtils.toRange(udt.location()));
            symbol.setSelectionRange(LocationUtils.toRange(udt.nameNode().location()));
            ((List) this.stack.peek()).add(symbol);
            List<DocumentSymbol> newChildren = new ArrayList<>();
            this.stack.push(newChildren);
            symbol.setChildren(newChildren);
            symbol.setDetail(udt.docs().mkString("", "", ""));
            return VisitAction.proceed();
        }
        return VisitAction.skip();
    }

    /**
     * A node with no path, or one whose URI comparison throws, counts as a match. This leans
     * toward showing symbols rather than dropping them.
     */
    private boolean matchesFileUri(SnippetText node) {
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
        return true;
    }

    @Override
    public Enumeration.Value enter(AnnotationDecl decl) {
        // The result of addSymbol is ignored here, so an excluded annotation is still visited;
        // exit then pops nothing, because isIncluded is false.
        addSymbol(decl, SymbolKind.Property);
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(NameReference reference) {
        FieldDefinition field = (FieldDefinition) reference;
        // nodeCount is read but never incremented in this class, so the limit holds only if some
        // other code advances the shared counter.
        if (this.nodeCount.get() <= DocumentSymbolProvider.MAX_NODE_SYMBOLS) {
            DocumentSymbol symbol = new DocumentSymbol();
            if (field.declaringUdt().udtType() == UdtType.enumType()) {
                symbol.setKind(SymbolKind.EnumMember);
            } else {
                symbol.setKind(SymbolKind.Field);
            }
            symbol.setName(field.nameNode().text());
            // Names missing from the container's own field names get a '*' prefix
            if (!field.container().localFieldNames().contains(field.nameNode().text())) {
                symbol.setName("*" + symbol.getName());
            }
            symbol.setRange(LocationUtils.toRange(field.location()));
            symbol.setSelectionRange(LocationUtils.toRange(field.nameNode().location()));
            String docs = field.declaration().docs().mkString("", "", "");
            if (docs.length() > 0) {
                docs = " # " + docs;
            }
            // The detail reads as "type # docs"; the separator is left out when there are no docs.
            symbol.setDetail(field.dataType().toString() + docs);
            ((List) this.stack.peek()).add(symbol);
        }
        return super.enter(field);
    }

    @Override
    public Enumeration.Value enter(RecordDecl decl) {
        if (addSymbol(decl, SymbolKind.Struct) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(TraitDecl decl) {
        if (addSymbol(decl, SymbolKind.Interface) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(EnumDecl decl) {
        if (addSymbol(decl, SymbolKind.Enum) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(EntityDecl decl) {
        if (addSymbol(decl, SymbolKind.Class) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(UnionDecl decl) {
        if (addSymbol(decl, SymbolKind.Struct) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(KeyDecl decl) {
        if (addSymbol(decl, SymbolKind.Key) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(ServiceDecl decl) {
        if (addSymbol(decl, SymbolKind.Operator) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(decl);
    }

    @Override
    public Enumeration.Value enter(Dependency dependency) {
        ElementDefinition element = (ElementDefinition) dependency;
        if (this.nodeCount.get() <= DocumentSymbolProvider.MAX_NODE_SYMBOLS) {
            DocumentSymbol symbol = new DocumentSymbol();
            symbol.setKind(SymbolKind.Property);
            symbol.setName("@" + element.nameNode().text());
            symbol.setRange(LocationUtils.toRange(element.location()));
            symbol.setSelectionRange(LocationUtils.toRange(element.nameNode().location()));
            ((List) this.stack.peek()).add(symbol);
        }
        // Always skips, because a dependency has no children to outline.
        return VisitAction.skip();
    }

    @Override
    public Enumeration.Value enter(MethodDefinition method) {
        Identifier identifier = (Identifier) method;
        if (this.nodeCount.get() <= DocumentSymbolProvider.MAX_NODE_SYMBOLS) {
            DocumentSymbol symbol = new DocumentSymbol();
            symbol.setKind(SymbolKind.Function);
            symbol.setName(identifier.nameNode().text());
            symbol.setRange(LocationUtils.toRange(identifier.location()));
            symbol.setSelectionRange(LocationUtils.toRange(identifier.nameNode().location()));
            symbol.setDetail(identifier.docs().mkString("", "", ""));
            ((List) this.stack.peek()).add(symbol);
        }
        // Always skips, so method bodies add no nested symbols.
        return VisitAction.skip();
    }

    @Override
    public Enumeration.Value enter(ModuleDecl decl) {
        ModuleDefinition module = (ModuleDefinition) decl;
        // The module is passed to addSymbol, and that cast requires it to also be a
        // UserDefinedType.
        if (addSymbol(module, SymbolKind.Module) == VisitAction.skip()) {
            return VisitAction.skip();
        }
        return super.enter(module);
    }

    @Override
    public void exit(AnnotationDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(RecordDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(TraitDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(EnumDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(EntityDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(UnionDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(KeyDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(ServiceDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }

    @Override
    public void exit(ModuleDecl decl) {
        popSymbol(decl);
        super.exit(decl);
    }
}
