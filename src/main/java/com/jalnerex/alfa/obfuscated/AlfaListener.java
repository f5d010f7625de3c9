/*
 * Declares a pair of callbacks, one enter and one exit, for each rule context the Alfa parser
 * builds, on top of ParseTreeListener's terminal, error-node and every-rule hooks. A context such
 * as RuleContextNode calls its own pair from enterRule and exitRule, after checking that the
 * listener is an AlfaListener. ParseTreeWalker.walk invokes these depth first: enterEveryRule,
 * then the context's enter method, then the children, then the exit method and exitEveryRule.
 * Nothing here returns a value, so an implementation keeps what it learns in its own fields.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Listener receiving an enter and an exit event for each rule context of the grammar.
 */
public interface AlfaListener extends ParseTreeListener {
    /**
     * Every method is abstract, so a class implementing this interface must define all of them,
     * plus the four ParseTreeListener methods, or be declared abstract itself. An empty body is
     * enough for events it ignores.
     */
    void enterCompilationUnitContext(CompilationUnitContext ctx);

    /**
     * For any context, the exit comes after the events of every node beneath it. Work that needs
     * the finished subtree, such as combining children's results, therefore belongs in exit rather
     * than enter.
     */
    void exitCompilationUnitContext(CompilationUnitContext ctx);

    /**
     * Enter and exit calls nest strictly. A listener that pushes in a rule's enter method and pops
     * in the same rule's exit ends the walk with a balanced stack, and the top during that exit is
     * the context being left.
     */
    void enterAnnotationContext(AnnotationContext ctx);

    void exitAnnotationContext(AnnotationContext ctx);

    /**
     * If the listener is attached to a parser with addParseListener instead of being walked, enter
     * events fire as the rule begins, before its children exist. Child getters on ctx then return
     * null; exit events see the finished context.
     */
    void enterNode1Context(Node1Context ctx);

    void exitNode1Context(Node1Context ctx);

    void enterNode2Context(Node2Context ctx);

    void exitNode2Context(Node2Context ctx);

    void enterNode3Context(Node3Context ctx);

    void exitNode3Context(Node3Context ctx);

    void enterNode4Context(Node4Context ctx);

    void exitNode4Context(Node4Context ctx);

    void enterNode5Context(Node5Context ctx);

    void exitNode5Context(Node5Context ctx);

    void enterNode6Context(Node6Context ctx);

    void exitNode6Context(Node6Context ctx);

    /**
     * Sibling statements arrive in source order. The exit of one statement comes before the enter
     * of the next, because the walker finishes each child's subtree before moving on.
     */
    void enterStatementContext(StatementContext ctx);

    void exitStatementContext(StatementContext ctx);

    void enterNode7Context(Node7Context ctx);

    void exitNode7Context(Node7Context ctx);

    /**
     * The context passed in is the tree node itself. Holding on to it after the walk keeps the
     * rest of the tree reachable through its parent and child links.
     */
    void enterParamContext2(ParamContext2 ctx);

    void exitParamContext2(ParamContext2 ctx);

    /**
     * RuleContextNode.enterRule calls this when the walker reaches such a node. A listener that
     * does not implement AlfaListener gets no call here, though enterEveryRule is still called for
     * it.
     */
    void enterRuleContextNode(RuleContextNode ctx);

    /**
     * Called from RuleContextNode.exitRule after every event for its modifier and identifier
     * children, when present. getModifier and getIdentifier still return those children here,
     * because the walk does not alter the tree.
     */
    void exitRuleContextNode(RuleContextNode ctx);

    void enterIdentifierContext(IdentifierContext ctx);

    void exitIdentifierContext(IdentifierContext ctx);

    void enterSelectorRuleContext(SelectorRuleContext ctx);

    void exitSelectorRuleContext(SelectorRuleContext ctx);

    void enterKeywordTypeRuleContext(KeywordTypeRuleContext ctx);

    void exitKeywordTypeRuleContext(KeywordTypeRuleContext ctx);

    void enterDefaultRuleContext(DefaultRuleContext ctx);

    void exitDefaultRuleContext(DefaultRuleContext ctx);

    void enterListRuleContext(ListRuleContext ctx);

    void exitListRuleContext(ListRuleContext ctx);

    void enterBlockRuleContext(BlockRuleContext ctx);

    void exitBlockRuleContext(BlockRuleContext ctx);

    void enterDeclarationRuleContext(DeclarationRuleContext ctx);

    void exitDeclarationRuleContext(DeclarationRuleContext ctx);

    void enterParameterListRuleContext(ParameterListRuleContext ctx);

    void exitParameterListRuleContext(ParameterListRuleContext ctx);

    void enterParameterRuleContext(ParameterRuleContext ctx);

    void exitParameterRuleContext(ParameterRuleContext ctx);

    void enterEntryRuleContext(EntryRuleContext ctx);

    void exitEntryRuleContext(EntryRuleContext ctx);

    /**
     * ParseTreeWalker does not catch an exception thrown from any of these methods. It ends the
     * walk at once, and the exit events of contexts still open are never delivered.
     */
    void enterMemberContext(MemberContext ctx);

    void exitMemberContext(MemberContext ctx);

    void enterValueContext(ValueContext ctx);

    void exitValueContext(ValueContext ctx);

    void enterNode8Context(Node8Context ctx);

    void exitNode8Context(Node8Context ctx);

    void enterNode9Context(Node9Context ctx);

    void exitNode9Context(Node9Context ctx);

    void enterNode10Context(Node10Context ctx);

    void exitNode10Context(Node10Context ctx);

    void enterNode11Context(Node11Context ctx);

    void exitNode11Context(Node11Context ctx);

    void enterNode12Context(Node12Context ctx);

    void exitNode12Context(Node12Context ctx);

    void enterNode13Context(Node13Context ctx);

    void exitNode13Context(Node13Context ctx);

    void enterNode14Context(Node14Context ctx);

    void exitNode14Context(Node14Context ctx);

    void enterModuleBodyContext(ModuleBodyContext ctx);

    void exitModuleBodyContext(ModuleBodyContext ctx);

    void enterNode15Context(Node15Context ctx);

    void exitNode15Context(Node15Context ctx);

    void enterNode16Context(Node16Context ctx);

    void exitNode16Context(Node16Context ctx);

    void enterNode17Context(Node17Context ctx);

    void exitNode17Context(Node17Context ctx);

    void enterNode18Context(Node18Context ctx);

    void exitNode18Context(Node18Context ctx);

    void enterConditionContext(ConditionContext ctx);

    void exitConditionContext(ConditionContext ctx);

    void enterModifierContext2(ModifierContext2 ctx);

    void exitModifierContext2(ModifierContext2 ctx);

    void enterOperatorContext(OperatorContext ctx);

    void exitOperatorContext(OperatorContext ctx);

    void enterNode19Context(Node19Context ctx);

    void exitNode19Context(Node19Context ctx);

    void enterLiteralContext(LiteralContext ctx);

    void exitLiteralContext(LiteralContext ctx);

    /**
     * These events cannot steer the walk, because the walker descends whatever the listener does.
     * Skipping the children of an expression statement needs a visitor or a custom walker.
     */
    void enterExpressionStatementContext(ExpressionStatementContext ctx);

    void exitExpressionStatementContext(ExpressionStatementContext ctx);

    void enterArgumentContext(ArgumentContext ctx);

    void exitArgumentContext(ArgumentContext ctx);

    void enterElementContext(ElementContext ctx);

    void exitElementContext(ElementContext ctx);

    void enterAssignmentContext(AssignmentContext ctx);

    void exitAssignmentContext(AssignmentContext ctx);

    void enterNode20Context(Node20Context ctx);

    void exitNode20Context(Node20Context ctx);

    void enterTypeContext(TypeContext ctx);

    void exitTypeContext(TypeContext ctx);

    void enterStatementContext2(StatementContext2 ctx);

    void exitStatementContext2(StatementContext2 ctx);

    void enterValueSetContext(ValueSetContext ctx);

    void exitValueSetContext(ValueSetContext ctx);

    void enterNode21Context(Node21Context ctx);

    void exitNode21Context(Node21Context ctx);

    void enterOptionsContext(OptionsContext ctx);

    void exitOptionsContext(OptionsContext ctx);

    void enterNode22Context(Node22Context ctx);

    void exitNode22Context(Node22Context ctx);

    void enterLoopContext(LoopContext ctx);

    void exitLoopContext(LoopContext ctx);

    void enterNode23Context(Node23Context ctx);

    void exitNode23Context(Node23Context ctx);

    void enterNode24Context(Node24Context ctx);

    void exitNode24Context(Node24Context ctx);

    /**
     * A value computed in enter for this context is available in exit only if the listener stores
     * it keyed to this ctx, for example in a ParseTreeProperty, or in a field that nested events
     * cannot overwrite.
     */
    void enterParamContext(ParamContext ctx);

    void exitParamContext(ParamContext ctx);

    void enterNode25Context(Node25Context ctx);

    void exitNode25Context(Node25Context ctx);

    void enterNode26Context(Node26Context ctx);

    void exitNode26Context(Node26Context ctx);

    void enterNode27Context(Node27Context ctx);

    void exitNode27Context(Node27Context ctx);

    void enterNode28Context(Node28Context ctx);

    void exitNode28Context(Node28Context ctx);

    void enterNode29Context(Node29Context ctx);

    void exitNode29Context(Node29Context ctx);

    void enterCompositeRuleContext(CompositeRuleContext ctx);

    void exitCompositeRuleContext(CompositeRuleContext ctx);

    void enterSingleTokenRuleContext(SingleTokenRuleContext ctx);

    void exitSingleTokenRuleContext(SingleTokenRuleContext ctx);

    void enterPairTokenRuleContext(PairTokenRuleContext ctx);

    void exitPairTokenRuleContext(PairTokenRuleContext ctx);

    void enterThreeTokenRuleContext(ThreeTokenRuleContext ctx);

    void exitThreeTokenRuleContext(ThreeTokenRuleContext ctx);

    void enterTokenListRuleContext(TokenListRuleContext ctx);

    void exitTokenListRuleContext(TokenListRuleContext ctx);

    void enterNode30Context(Node30Context ctx);

    void exitNode30Context(Node30Context ctx);

    void enterKeywordOnlyRuleContext(KeywordOnlyRuleContext ctx);

    void exitKeywordOnlyRuleContext(KeywordOnlyRuleContext ctx);

    void enterConstantContext(ConstantContext ctx);

    void exitConstantContext(ConstantContext ctx);

    /**
     * One listener instance can be passed to several walks. The walker holds no state for it, so
     * any fields it keeps carry over from one tree to the next unless reset.
     */
    void enterExtendsContext(ExtendsContext ctx);

    void exitExtendsContext(ExtendsContext ctx);

    void enterNode31Context(Node31Context ctx);

    void exitNode31Context(Node31Context ctx);

    void enterNode32Context(Node32Context ctx);

    void exitNode32Context(Node32Context ctx);

    void enterNode33Context(Node33Context ctx);

    void exitNode33Context(Node33Context ctx);

    void enterNode34Context(Node34Context ctx);

    void exitNode34Context(Node34Context ctx);

    void enterNode35Context(Node35Context ctx);

    void exitNode35Context(Node35Context ctx);

    void enterNode36Context(Node36Context ctx);

    void exitNode36Context(Node36Context ctx);

    void enterNode37Context(Node37Context ctx);

    void exitNode37Context(Node37Context ctx);

    void enterNode38Context(Node38Context ctx);

    void exitNode38Context(Node38Context ctx);

    void enterNode39Context(Node39Context ctx);

    void exitNode39Context(Node39Context ctx);

    /**
     * A context with no children still gets its enter and exit, back to back, with no events in
     * between.
     */
    void enterCaseContext(CaseContext ctx);

    void exitCaseContext(CaseContext ctx);

    void enterNode40Context(Node40Context ctx);

    void exitNode40Context(Node40Context ctx);

    void enterNode41Context(Node41Context ctx);

    void exitNode41Context(Node41Context ctx);

    void enterDefaultContext(DefaultContext ctx);

    void exitDefaultContext(DefaultContext ctx);

    void enterNode42Context(Node42Context ctx);

    void exitNode42Context(Node42Context ctx);

    void enterMapEntryContext(MapEntryContext ctx);

    void exitMapEntryContext(MapEntryContext ctx);

    void enterValueContext2(ValueContext2 ctx);

    void exitValueContext2(ValueContext2 ctx);

    void enterNode43Context(Node43Context ctx);

    void exitNode43Context(Node43Context ctx);

    /**
     * Events for contexts nested inside a method declaration arrive between this enter and its
     * exit. A field set here and cleared on exit tells inner callbacks which declaration encloses
     * them; nested declarations need a stack rather than a single field.
     */
    void enterMethodDeclContext(MethodDeclContext ctx);

    void exitMethodDeclContext(MethodDeclContext ctx);

    void enterFieldDeclContext(FieldDeclContext ctx);

    void exitFieldDeclContext(FieldDeclContext ctx);

    void enterParamListContext(ParamListContext ctx);

    void exitParamListContext(ParamListContext ctx);

    void enterFieldContext(FieldContext ctx);

    void exitFieldContext(FieldContext ctx);

    void enterNode44Context(Node44Context ctx);

    void exitNode44Context(Node44Context ctx);

    void enterNode45Context(Node45Context ctx);

    void exitNode45Context(Node45Context ctx);

    void enterModifiersContext(ModifiersContext ctx);

    void exitModifiersContext(ModifiersContext ctx);

    void enterNode46Context(Node46Context ctx);

    void exitNode46Context(Node46Context ctx);

    void enterTypeArgContext(TypeArgContext ctx);

    void exitTypeArgContext(TypeArgContext ctx);

    void enterTupleContext(TupleContext ctx);

    void exitTupleContext(TupleContext ctx);

    void enterListContext(ListContext ctx);

    void exitListContext(ListContext ctx);

    void enterArrayAccessContext(ArrayAccessContext ctx);

    void exitArrayAccessContext(ArrayAccessContext ctx);

    /**
     * Error nodes produced by recovery sit among a context's children and are reported through
     * visitErrorNode between this enter and exit. A listener that must reject malformed input can
     * check there.
     */
    void enterValueRuleContext(ValueRuleContext ctx);

    void exitValueRuleContext(ValueRuleContext ctx);

    void enterNode47Context(Node47Context ctx);

    void exitNode47Context(Node47Context ctx);

    void enterNode48Context(Node48Context ctx);

    void exitNode48Context(Node48Context ctx);

    void enterNode49Context(Node49Context ctx);

    void exitNode49Context(Node49Context ctx);

    void enterNode50Context(Node50Context ctx);

    void exitNode50Context(Node50Context ctx);

    void enterNode51Context(Node51Context ctx);

    void exitNode51Context(Node51Context ctx);

    void enterNode52Context(Node52Context ctx);

    void exitNode52Context(Node52Context ctx);

    void enterNode53Context(Node53Context ctx);

    void exitNode53Context(Node53Context ctx);

    void enterNode54Context(Node54Context ctx);

    void exitNode54Context(Node54Context ctx);

    void enterNode55Context(Node55Context ctx);

    void exitNode55Context(Node55Context ctx);

    void enterNode56Context(Node56Context ctx);

    void exitNode56Context(Node56Context ctx);

    void enterNode57Context(Node57Context ctx);

    void exitNode57Context(Node57Context ctx);

    void enterNode58Context(Node58Context ctx);

    void exitNode58Context(Node58Context ctx);

    void enterNode59Context(Node59Context ctx);

    void exitNode59Context(Node59Context ctx);

    void enterLabelContext(LabelContext ctx);

    void exitLabelContext(LabelContext ctx);

    void enterNode60Context(Node60Context ctx);

    void exitNode60Context(Node60Context ctx);

    void enterTokenOnlyRuleContext(TokenOnlyRuleContext ctx);

    void exitTokenOnlyRuleContext(TokenOnlyRuleContext ctx);

    /**
     * Terminal tokens under this context reach visitTerminal at their left-to-right position among
     * the rule children, so token events and rule events interleave in child order.
     */
    void enterConditionalContext(ConditionalContext ctx);

    void exitConditionalContext(ConditionalContext ctx);

    void enterImportDeclContext(ImportDeclContext ctx);

    void exitImportDeclContext(ImportDeclContext ctx);

    void enterNode61Context(Node61Context ctx);

    void exitNode61Context(Node61Context ctx);

    void enterPrefixOpContext(PrefixOpContext ctx);

    void exitPrefixOpContext(PrefixOpContext ctx);

    void enterPostfixOpContext(PostfixOpContext ctx);

    void exitPostfixOpContext(PostfixOpContext ctx);

    void enterNode62Context(Node62Context ctx);

    void exitNode62Context(Node62Context ctx);

    void enterNode63Context(Node63Context ctx);

    void exitNode63Context(Node63Context ctx);

    void enterNode64Context(Node64Context ctx);

    void exitNode64Context(Node64Context ctx);

    void enterNode65Context(Node65Context ctx);

    void exitNode65Context(Node65Context ctx);

    void enterNode66Context(Node66Context ctx);

    void exitNode66Context(Node66Context ctx);

    void enterNode67Context(Node67Context ctx);

    void exitNode67Context(Node67Context ctx);

    void enterNode68Context(Node68Context ctx);

    void exitNode68Context(Node68Context ctx);

    void enterNode69Context(Node69Context ctx);

    void exitNode69Context(Node69Context ctx);

    void enterNode70Context(Node70Context ctx);

    void exitNode70Context(Node70Context ctx);

    void enterNode71Context(Node71Context ctx);

    void exitNode71Context(Node71Context ctx);

    void enterNode72Context(Node72Context ctx);

    void exitNode72Context(Node72Context ctx);

    void enterNode73Context(Node73Context ctx);

    void exitNode73Context(Node73Context ctx);

    void enterEnumBodyContext(EnumBodyContext ctx);

    void exitEnumBodyContext(EnumBodyContext ctx);

    void enterNode74Context(Node74Context ctx);

    void exitNode74Context(Node74Context ctx);

    void enterNode75Context(Node75Context ctx);

    void exitNode75Context(Node75Context ctx);

    void enterNode76Context(Node76Context ctx);

    void exitNode76Context(Node76Context ctx);

    void enterNode77Context(Node77Context ctx);

    void exitNode77Context(Node77Context ctx);

    /**
     * The default ParseTreeWalker recurses once per tree level, so deeply nested expressions
     * deepen the call stack in step. IterativeParseTreeWalker delivers the same events without
     * that recursion.
     */
    void enterExpressionContext(ExpressionContext ctx);

    void exitExpressionContext(ExpressionContext ctx);

    void enterReferenceRuleContext(ReferenceRuleContext ctx);

    void exitReferenceRuleContext(ReferenceRuleContext ctx);

    void enterNode78Context(Node78Context ctx);

    void exitNode78Context(Node78Context ctx);

    void enterNode79Context(Node79Context ctx);

    void exitNode79Context(Node79Context ctx);

    void enterNode80Context(Node80Context ctx);

    void exitNode80Context(Node80Context ctx);

    void enterNode81Context(Node81Context ctx);

    void exitNode81Context(Node81Context ctx);

    void enterNode82Context(Node82Context ctx);

    void exitNode82Context(Node82Context ctx);

    void enterNode83Context(Node83Context ctx);

    void exitNode83Context(Node83Context ctx);

    void enterNode84Context(Node84Context ctx);

    void exitNode84Context(Node84Context ctx);

    void enterNode85Context(Node85Context ctx);

    void exitNode85Context(Node85Context ctx);

    void enterNode86Context(Node86Context ctx);

    void exitNode86Context(Node86Context ctx);

    void enterNode87Context(Node87Context ctx);

    void exitNode87Context(Node87Context ctx);

    void enterNode88Context(Node88Context ctx);

    void exitNode88Context(Node88Context ctx);

    void enterNode89Context(Node89Context ctx);

    void exitNode89Context(Node89Context ctx);

    void enterNode90Context(Node90Context ctx);

    void exitNode90Context(Node90Context ctx);

    void enterNode91Context(Node91Context ctx);

    void exitNode91Context(Node91Context ctx);

    void enterNode92Context(Node92Context ctx);

    void exitNode92Context(Node92Context ctx);

    void enterNode93Context(Node93Context ctx);

    void exitNode93Context(Node93Context ctx);

    /**
     * Modifier contexts reached under a RuleContextNode arrive between enterRuleContextNode and
     * exitRuleContextNode. The modifier's exit precedes the enter of any later sibling.
     */
    void enterModifierContext(ModifierContext ctx);

    void exitModifierContext(ModifierContext ctx);

    void enterNode94Context(Node94Context ctx);

    void exitNode94Context(Node94Context ctx);

    void enterNode95Context(Node95Context ctx);

    void exitNode95Context(Node95Context ctx);

    void enterNode96Context(Node96Context ctx);

    void exitNode96Context(Node96Context ctx);

    /**
     * enterEveryRule has already run for this context when this is called, and exitEveryRule runs
     * only after the matching exit returns. Generic handling and rule-specific handling are
     * layered in that order.
     */
    void enterTypeNameContext(TypeNameContext ctx);

    void exitTypeNameContext(TypeNameContext ctx);
}
