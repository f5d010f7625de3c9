/*
 * Gives every rule context of the Alfa grammar a visit method that only descends into that
 * context's children, so a subclass overrides just the rules it cares about and inherits a full
 * walk for the rest. Each method hands the context to visitChildren from AbstractParseTreeVisitor,
 * which calls accept on each child in turn. A context's accept calls back into the matching method
 * here, as RuleContextNode.accept does with visitRuleContextNode. The value passed up the tree
 * comes from defaultResult and aggregateResult, so overriding those two in a subclass changes what
 * every method in this class returns.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * Default visitor that visits the children of every rule context.
 *
 * @param <T> the result type of the visit
 */
public class AlfaBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements AlfaTreeVisitor<T> {
    /**
     * visitChildren starts from defaultResult(), which is null unless a subclass overrides it.
     * Then, for each child from index 0 upward, it asks shouldVisitNextChild, calls
     * child.accept(this) and folds the answer in with aggregateResult.
     */
    @Override
    public T visitCompilationUnitContext(CompilationUnitContext ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * With the inherited aggregateResult, the value returned is the last visited child's result,
     * not a combination: for children whose visits yield "a", "b" and null in that order, this
     * returns null.
     */
    @Override
    public T visitAnnotationContext(AnnotationContext ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * A context with no children returns defaultResult() straight away, because
     * ParserRuleContext.getChildCount reports zero when its child list was never created.
     */
    @Override
    public T visitNode1Context(Node1Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Token children are visited through visitTerminal, which returns defaultResult(). A context
     * made only of tokens therefore yields null here unless a subclass changes visitTerminal or
     * defaultResult.
     */
    @Override
    public T visitNode2Context(Node2Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Error nodes inserted by the parser's recovery reach visitErrorNode, which also returns
     * defaultResult(), so a malformed subtree is walked here like any other.
     */
    @Override
    public T visitNode3Context(Node3Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode4Context(Node4Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode5Context(Node5Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode6Context(Node6Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * A subclass that overrides this method without calling super or visitChildren stops the walk
     * at statement contexts. Nothing beneath them is visited, and whatever the override returns
     * replaces the children's aggregate.
     */
    @Override
    public T visitStatementContext(StatementContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode7Context(Node7Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitParamContext2(ParamContext2 ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * RuleContextNode.accept calls this only when the visitor implements AlfaTreeVisitor. The
     * default here then walks all of that node's children, including the ones its getModifier and
     * getIdentifier return, in child order.
     */
    @Override
    public T visitRuleContextNode(RuleContextNode ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Each child's accept dispatches on the child's own class, not on its parent. A subclass can
     * therefore intercept identifier contexts wherever they occur by overriding only this method.
     */
    @Override
    public T visitIdentifierContext(IdentifierContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitSelectorRuleContext(SelectorRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitKeywordTypeRuleContext(KeywordTypeRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitDefaultRuleContext(DefaultRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitListRuleContext(ListRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitBlockRuleContext(BlockRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * shouldVisitNextChild is consulted before every child with the aggregate so far. A subclass
     * that returns false once the aggregate is non-null turns this and every other method here
     * into a search that stops at the first child producing a value.
     */
    @Override
    public T visitDeclarationRuleContext(DeclarationRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitParameterListRuleContext(ParameterListRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitParameterRuleContext(ParameterRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitEntryRuleContext(EntryRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitMemberContext(MemberContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitValueContext(ValueContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode8Context(Node8Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode9Context(Node9Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode10Context(Node10Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode11Context(Node11Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode12Context(Node12Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode13Context(Node13Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode14Context(Node14Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Recursion runs through accept, the matching visit method and visitChildren, so each tree
     * level adds about three frames to the Java call stack, and very deep nesting grows the stack
     * in step.
     */
    @Override
    public T visitModuleBodyContext(ModuleBodyContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode15Context(Node15Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode16Context(Node16Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode17Context(Node17Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode18Context(Node18Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * The base class keeps no fields, so one instance can walk several trees one after another.
     * Any state a subclass adds carries over between those walks unless the subclass resets it.
     */
    @Override
    public T visitConditionContext(ConditionContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitModifierContext2(ModifierContext2 ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitOperatorContext(OperatorContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode19Context(Node19Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitLiteralContext(LiteralContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitExpressionStatementContext(ExpressionStatementContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitArgumentContext(ArgumentContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitElementContext(ElementContext ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Children are visited left to right by index. A subclass collecting results into a list
     * therefore gets the entries in the order the children appear beneath the context.
     */
    @Override
    public T visitAssignmentContext(AssignmentContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode20Context(Node20Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitTypeContext(TypeContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitStatementContext2(StatementContext2 ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitValueSetContext(ValueSetContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode21Context(Node21Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitOptionsContext(OptionsContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode22Context(Node22Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Used as is, this class touches every node and returns null for each one under the inherited
     * defaults, since every leaf yields defaultResult() and the last-child rule passes that null
     * upward.
     */
    @Override
    public T visitLoopContext(LoopContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode23Context(Node23Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode24Context(Node24Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitParamContext(ParamContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode25Context(Node25Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode26Context(Node26Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode27Context(Node27Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode28Context(Node28Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode29Context(Node29Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Example: a subclass sets defaultResult to 0, makes aggregateResult add its two integers and
     * makes visitTerminal return 1. A context whose children are one token and a subcontext
     * holding two tokens then gives 0+1=1, then 1+2=3.
     */
    @Override
    public T visitCompositeRuleContext(CompositeRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitSingleTokenRuleContext(SingleTokenRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitPairTokenRuleContext(PairTokenRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitThreeTokenRuleContext(ThreeTokenRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitTokenListRuleContext(TokenListRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode30Context(Node30Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitKeywordOnlyRuleContext(KeywordOnlyRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitConstantContext(ConstantContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitExtendsContext(ExtendsContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode31Context(Node31Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode32Context(Node32Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode33Context(Node33Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode34Context(Node34Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode35Context(Node35Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode36Context(Node36Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode37Context(Node37Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode38Context(Node38Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode39Context(Node39Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * A visitor controls its own descent, unlike a listener walk. An override here can call visit
     * on chosen children only and skip the rest, which the enter and exit events of AlfaListener
     * cannot do.
     */
    @Override
    public T visitCaseContext(CaseContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode40Context(Node40Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode41Context(Node41Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitDefaultContext(DefaultContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode42Context(Node42Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitMapEntryContext(MapEntryContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitValueContext2(ValueContext2 ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode43Context(Node43Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * A value returned by an override here reaches the parent only while this context is the
     * parent's last child, if the parent keeps the default. Results of later siblings overwrite
     * it.
     */
    @Override
    public T visitMethodDeclContext(MethodDeclContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitFieldDeclContext(FieldDeclContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitParamListContext(ParamListContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitFieldContext(FieldContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode44Context(Node44Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode45Context(Node45Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitModifiersContext(ModifiersContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode46Context(Node46Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitTypeArgContext(TypeArgContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitTupleContext(TupleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitListContext(ListContext ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Calling visit on any context, not only the root, starts a walk at that node. A subclass can
     * re-enter a subtree by calling visit or visitChildren on it directly.
     */
    @Override
    public T visitArrayAccessContext(ArrayAccessContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitValueRuleContext(ValueRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode47Context(Node47Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode48Context(Node48Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode49Context(Node49Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode50Context(Node50Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode51Context(Node51Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode52Context(Node52Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode53Context(Node53Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode54Context(Node54Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode55Context(Node55Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode56Context(Node56Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode57Context(Node57Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode58Context(Node58Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode59Context(Node59Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitLabelContext(LabelContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode60Context(Node60Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitTokenOnlyRuleContext(TokenOnlyRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Passing null directly makes visitChildren throw a NullPointerException when it asks for the
     * child count. Walks started through accept always pass the context itself.
     */
    @Override
    public T visitConditionalContext(ConditionalContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitImportDeclContext(ImportDeclContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode61Context(Node61Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitPrefixOpContext(PrefixOpContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitPostfixOpContext(PostfixOpContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode62Context(Node62Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode63Context(Node63Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode64Context(Node64Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode65Context(Node65Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode66Context(Node66Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode67Context(Node67Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode68Context(Node68Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode69Context(Node69Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode70Context(Node70Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode71Context(Node71Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode72Context(Node72Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode73Context(Node73Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitEnumBodyContext(EnumBodyContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode74Context(Node74Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode75Context(Node75Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode76Context(Node76Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode77Context(Node77Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * Exceptions thrown by a child's visit are not caught here. They end the whole walk and
     * propagate to whoever called visit on the starting node.
     */
    @Override
    public T visitExpressionContext(ExpressionContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitReferenceRuleContext(ReferenceRuleContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode78Context(Node78Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode79Context(Node79Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode80Context(Node80Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode81Context(Node81Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode82Context(Node82Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode83Context(Node83Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode84Context(Node84Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode85Context(Node85Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode86Context(Node86Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode87Context(Node87Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode88Context(Node88Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode89Context(Node89Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode90Context(Node90Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode91Context(Node91Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode92Context(Node92Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode93Context(Node93Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * This is reached from a RuleContextNode when a subclass's visitRuleContextNode visits
     * getModifier(), or when the default there walks its children. In both cases the default here
     * then walks the modifier's own children.
     */
    @Override
    public T visitModifierContext(ModifierContext ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode94Context(Node94Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode95Context(Node95Context ctx) {
        return (T) visitChildren(ctx);
    }

    @Override
    public T visitNode96Context(Node96Context ctx) {
        return (T) visitChildren(ctx);
    }

    /**
     * No method in this class produces a value of its own. A type name's result, like every other
     * here, is whatever its children's visits aggregate to until a subclass overrides it.
     */
    @Override
    public T visitTypeNameContext(TypeNameContext ctx) {
        return (T) visitChildren(ctx);
    }
}
