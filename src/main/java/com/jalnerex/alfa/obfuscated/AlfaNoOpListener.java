/*
 * Implements every TreeListener callback with an empty body, so a subclass overrides only the
 * callbacks it needs, and a walk using this class alone changes nothing. During an ANTLR
 * ParseTreeWalker walk, each rule node triggers enterEveryRule, then its own enter method, then
 * its children, then its own exit method and finally exitEveryRule. Tokens go to visitTerminal and
 * error nodes go to visitErrorNode. The type-specific calls arrive only through each context's
 * enterRule and exitRule, as AlfaRuleContext shows for its own pair. The class has no fields, so
 * one instance of it holds no per-walk state.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * The class is not abstract, so it can be created directly as a listener that ignores every event.
 * Because it holds no fields, a subclass that overrides one method cannot disturb the behaviour of
 * the others.
 */
public class AlfaNoOpListener implements TreeListener {

    /**
     * Fires before any child of a RootContext node is visited, and the matching exit fires after
     * all of them. Work that needs the whole subtree already walked belongs in the exit method.
     */
    @Override
    public void enterRootContext(RootContext ctx) { }

    @Override
    public void exitRootContext(RootContext ctx) { }

    /**
     * StatementContext2 and StatementContext, further down, are separate node types with separate
     * callback pairs. Code that cares about both must override both pairs, because neither one
     * calls the other.
     */
    @Override
    public void enterStatementContext2(StatementContext2 ctx) { }

    @Override
    public void exitStatementContext2(StatementContext2 ctx) { }

    @Override
    public void enterGrammarRuleContext(GrammarRuleContext ctx) { }

    @Override
    public void exitGrammarRuleContext(GrammarRuleContext ctx) { }

    @Override
    public void enterProcDeclContext(ProcDeclContext ctx) { }

    @Override
    public void exitProcDeclContext(ProcDeclContext ctx) { }

    @Override
    public void enterClauseContext(ClauseContext ctx) { }

    @Override
    public void exitClauseContext(ClauseContext ctx) { }

    @Override
    public void enterDefaultContext(DefaultContext ctx) { }

    @Override
    public void exitDefaultContext(DefaultContext ctx) { }

    @Override
    public void enterEntryContext(EntryContext ctx) { }

    @Override
    public void exitEntryContext(EntryContext ctx) { }

    /**
     * DeclarationContext, DeclarationContext2 and DeclarationContext3 each get their own pair. An
     * override here sees only nodes of the first type.
     */
    @Override
    public void enterDeclarationContext(DeclarationContext ctx) { }

    @Override
    public void exitDeclarationContext(DeclarationContext ctx) { }

    @Override
    public void enterHeaderContext(HeaderContext ctx) { }

    @Override
    public void exitHeaderContext(HeaderContext ctx) { }

    @Override
    public void enterImportContext(ImportContext ctx) { }

    @Override
    public void exitImportContext(ImportContext ctx) { }

    @Override
    public void enterLabelContext(LabelContext ctx) { }

    @Override
    public void exitLabelContext(LabelContext ctx) { }

    @Override
    public void enterQualifiedNameContext(QualifiedNameContext ctx) { }

    @Override
    public void exitQualifiedNameContext(QualifiedNameContext ctx) { }

    @Override
    public void enterTypedDeclContext(TypedDeclContext ctx) { }

    @Override
    public void exitTypedDeclContext(TypedDeclContext ctx) { }

    @Override
    public void enterParamDeclContext(ParamDeclContext ctx) { }

    @Override
    public void exitParamDeclContext(ParamDeclContext ctx) { }

    @Override
    public void enterParamContext(ParamContext ctx) { }

    @Override
    public void exitParamContext(ParamContext ctx) { }

    @Override
    public void enterStructBodyContext(StructBodyContext ctx) { }

    @Override
    public void exitStructBodyContext(StructBodyContext ctx) { }

    @Override
    public void enterParamListContext(ParamListContext ctx) { }

    @Override
    public void exitParamListContext(ParamListContext ctx) { }

    /**
     * FieldDeclContext3 is one of four variants: FieldDeclContext and versions 2, 3 and 4. Each
     * variant goes to its own callbacks, and none is routed through another.
     */
    @Override
    public void enterFieldDeclContext3(FieldDeclContext3 ctx) { }

    @Override
    public void exitFieldDeclContext3(FieldDeclContext3 ctx) { }

    @Override
    public void enterCallContext(CallContext ctx) { }

    @Override
    public void exitCallContext(CallContext ctx) { }

    /**
     * BlockContext, BlockContext2, BlockContext3 and BlockContext4 are distinct types. Overriding
     * only one of these pairs misses nodes of the other three.
     */
    @Override
    public void enterBlockContext3(BlockContext3 ctx) { }

    @Override
    public void exitBlockContext3(BlockContext3 ctx) { }

    /**
     * AnnotationContext2 and AnnotationContext have separate pairs. Handling only one leaves nodes
     * of the other type ignored.
     */
    @Override
    public void enterAnnotationContext2(AnnotationContext2 ctx) { }

    @Override
    public void exitAnnotationContext2(AnnotationContext2 ctx) { }

    @Override
    public void enterSetExprContext(SetExprContext ctx) { }

    @Override
    public void exitSetExprContext(SetExprContext ctx) { }

    @Override
    public void enterNamedListContext(NamedListContext ctx) { }

    @Override
    public void exitNamedListContext(NamedListContext ctx) { }

    @Override
    public void enterContainerRuleContext(ContainerRuleContext ctx) { }

    @Override
    public void exitContainerRuleContext(ContainerRuleContext ctx) { }

    @Override
    public void enterDefinitionContext(DefinitionContext ctx) { }

    @Override
    public void exitDefinitionContext(DefinitionContext ctx) { }

    @Override
    public void enterWrapperContext(WrapperContext ctx) { }

    @Override
    public void exitWrapperContext(WrapperContext ctx) { }

    /**
     * Item and ItemContext are different classes with different callbacks, even though their names
     * differ only by the Context suffix.
     */
    @Override
    public void enterItem(Item ctx) { }

    @Override
    public void exitItem(Item ctx) { }

    @Override
    public void enterBlockContext(BlockContext ctx) { }

    @Override
    public void exitBlockContext(BlockContext ctx) { }

    /**
     * Reached from AlfaRuleContext.enterRule only when the listener is a TreeListener, which this
     * class is. exitAlfaRuleContext is reached the same way from exitRule.
     */
    @Override
    public void enterAlfaRuleContext(AlfaRuleContext ctx) { }

    @Override
    public void exitAlfaRuleContext(AlfaRuleContext ctx) { }

    @Override
    public void enterComplexDeclContext(ComplexDeclContext ctx) { }

    @Override
    public void exitComplexDeclContext(ComplexDeclContext ctx) { }

    @Override
    public void enterClassDeclContext(ClassDeclContext ctx) { }

    @Override
    public void exitClassDeclContext(ClassDeclContext ctx) { }

    @Override
    public void enterTypeListContext(TypeListContext ctx) { }

    @Override
    public void exitTypeListContext(TypeListContext ctx) { }

    @Override
    public void enterStatementContext(StatementContext ctx) { }

    @Override
    public void exitStatementContext(StatementContext ctx) { }

    @Override
    public void enterDeclarationContext2(DeclarationContext2 ctx) { }

    @Override
    public void exitDeclarationContext2(DeclarationContext2 ctx) { }

    @Override
    public void enterFunctionDeclContext(FunctionDeclContext ctx) { }

    @Override
    public void exitFunctionDeclContext(FunctionDeclContext ctx) { }

    @Override
    public void enterEnumBodyContext(EnumBodyContext ctx) { }

    @Override
    public void exitEnumBodyContext(EnumBodyContext ctx) { }

    @Override
    public void enterTypeDeclarationContext(TypeDeclarationContext ctx) { }

    @Override
    public void exitTypeDeclarationContext(TypeDeclarationContext ctx) { }

    @Override
    public void enterTraitDeclContext(TraitDeclContext ctx) { }

    @Override
    public void exitTraitDeclContext(TraitDeclContext ctx) { }

    /**
     * ElementListContext2 and ElementListContext are dispatched separately, so each needs its own
     * override.
     */
    @Override
    public void enterElementListContext2(ElementListContext2 ctx) { }

    @Override
    public void exitElementListContext2(ElementListContext2 ctx) { }

    /**
     * ArgContext2 and ArgContext have separate pairs. ArgumentsContext is a third type with its
     * own callbacks as well.
     */
    @Override
    public void enterArgContext2(ArgContext2 ctx) { }

    @Override
    public void exitArgContext2(ArgContext2 ctx) { }

    @Override
    public void enterVarDeclContext(VarDeclContext ctx) { }

    @Override
    public void exitVarDeclContext(VarDeclContext ctx) { }

    @Override
    public void enterArrayLiteralContext(ArrayLiteralContext ctx) { }

    @Override
    public void exitArrayLiteralContext(ArrayLiteralContext ctx) { }

    @Override
    public void enterInitializerContext(InitializerContext ctx) { }

    @Override
    public void exitInitializerContext(InitializerContext ctx) { }

    @Override
    public void enterExpressionContext(ExpressionContext ctx) { }

    @Override
    public void exitExpressionContext(ExpressionContext ctx) { }

    @Override
    public void enterElementContext(ElementContext ctx) { }

    @Override
    public void exitElementContext(ElementContext ctx) { }

    @Override
    public void enterFieldDeclContext4(FieldDeclContext4 ctx) { }

    @Override
    public void exitFieldDeclContext4(FieldDeclContext4 ctx) { }

    @Override
    public void enterChildRuleContext(ChildRuleContext ctx) { }

    @Override
    public void exitChildRuleContext(ChildRuleContext ctx) { }

    @Override
    public void enterNestedRuleContext(NestedRuleContext ctx) { }

    @Override
    public void exitNestedRuleContext(NestedRuleContext ctx) { }

    @Override
    public void enterBlockContext4(BlockContext4 ctx) { }

    @Override
    public void exitBlockContext4(BlockContext4 ctx) { }

    @Override
    public void enterTypeRefContext(TypeRefContext ctx) { }

    @Override
    public void exitTypeRefContext(TypeRefContext ctx) { }

    @Override
    public void enterElementListContext(ElementListContext ctx) { }

    @Override
    public void exitElementListContext(ElementListContext ctx) { }

    @Override
    public void enterLiteralContext(LiteralContext ctx) { }

    @Override
    public void exitLiteralContext(LiteralContext ctx) { }

    @Override
    public void enterMatchBodyContext(MatchBodyContext ctx) { }

    @Override
    public void exitMatchBodyContext(MatchBodyContext ctx) { }

    @Override
    public void enterMatchArmContext(MatchArmContext ctx) { }

    @Override
    public void exitMatchArmContext(MatchArmContext ctx) { }

    @Override
    public void enterRuleBodyContext(RuleBodyContext ctx) { }

    @Override
    public void exitRuleBodyContext(RuleBodyContext ctx) { }

    @Override
    public void enterAnnotationListContext(AnnotationListContext ctx) { }

    @Override
    public void exitAnnotationListContext(AnnotationListContext ctx) { }

    @Override
    public void enterAnnotationContext(AnnotationContext ctx) { }

    @Override
    public void exitAnnotationContext(AnnotationContext ctx) { }

    @Override
    public void enterLetBindingContext(LetBindingContext ctx) { }

    @Override
    public void exitLetBindingContext(LetBindingContext ctx) { }

    @Override
    public void enterTargetContext(TargetContext ctx) { }

    @Override
    public void exitTargetContext(TargetContext ctx) { }

    @Override
    public void enterAssignContext(AssignContext ctx) { }

    @Override
    public void exitAssignContext(AssignContext ctx) { }

    @Override
    public void enterAttributeContext(AttributeContext ctx) { }

    @Override
    public void exitAttributeContext(AttributeContext ctx) { }

    @Override
    public void enterPrefixedExprContext(PrefixedExprContext ctx) { }

    @Override
    public void exitPrefixedExprContext(PrefixedExprContext ctx) { }

    @Override
    public void enterArgContext(ArgContext ctx) { }

    @Override
    public void exitArgContext(ArgContext ctx) { }

    @Override
    public void enterPairListContext(PairListContext ctx) { }

    @Override
    public void exitPairListContext(PairListContext ctx) { }

    /**
     * PairContext, PairContext2 and PairTokenContext are three distinct types, each with its own
     * pair.
     */
    @Override
    public void enterPairContext(PairContext ctx) { }

    @Override
    public void exitPairContext(PairContext ctx) { }

    /**
     * TypeContext3 and TypeContext are handled by different callbacks. Overriding one pair leaves
     * the other type ignored.
     */
    @Override
    public void enterTypeContext3(TypeContext3 ctx) { }

    @Override
    public void exitTypeContext3(TypeContext3 ctx) { }

    @Override
    public void enterTypeArgumentsContext(TypeArgumentsContext ctx) { }

    @Override
    public void exitTypeArgumentsContext(TypeArgumentsContext ctx) { }

    /**
     * TokenRuleContext and TokenRuleContext2 each need their own override.
     */
    @Override
    public void enterTokenRuleContext(TokenRuleContext ctx) { }

    @Override
    public void exitTokenRuleContext(TokenRuleContext ctx) { }

    @Override
    public void enterItemContext(ItemContext ctx) { }

    @Override
    public void exitItemContext(ItemContext ctx) { }

    @Override
    public void enterRangeContext(RangeContext ctx) { }

    @Override
    public void exitRangeContext(RangeContext ctx) { }

    @Override
    public void enterConditionalContext(ConditionalContext ctx) { }

    @Override
    public void exitConditionalContext(ConditionalContext ctx) { }

    @Override
    public void enterAssignStatementContext(AssignStatementContext ctx) { }

    @Override
    public void exitAssignStatementContext(AssignStatementContext ctx) { }

    /**
     * MapTypeContext2 and MapTypeContext are separate node types with separate pairs.
     */
    @Override
    public void enterMapTypeContext2(MapTypeContext2 ctx) { }

    @Override
    public void exitMapTypeContext2(MapTypeContext2 ctx) { }

    @Override
    public void enterCastTypeContext(CastTypeContext ctx) { }

    @Override
    public void exitCastTypeContext(CastTypeContext ctx) { }

    @Override
    public void enterMapTypeContext(MapTypeContext ctx) { }

    @Override
    public void exitMapTypeContext(MapTypeContext ctx) { }

    @Override
    public void enterObjectTypeContext(ObjectTypeContext ctx) { }

    @Override
    public void exitObjectTypeContext(ObjectTypeContext ctx) { }

    @Override
    public void enterArrayTypeContext(ArrayTypeContext ctx) { }

    @Override
    public void exitArrayTypeContext(ArrayTypeContext ctx) { }

    @Override
    public void enterLiteralExprContext(LiteralExprContext ctx) { }

    @Override
    public void exitLiteralExprContext(LiteralExprContext ctx) { }

    @Override
    public void enterCallSuffixContext(CallSuffixContext ctx) { }

    @Override
    public void exitCallSuffixContext(CallSuffixContext ctx) { }

    @Override
    public void enterBracketedExpressionContext(BracketedExpressionContext ctx) { }

    @Override
    public void exitBracketedExpressionContext(BracketedExpressionContext ctx) { }

    @Override
    public void enterRefTypeContext(RefTypeContext ctx) { }

    @Override
    public void exitRefTypeContext(RefTypeContext ctx) { }

    @Override
    public void enterCompareExprContext(CompareExprContext ctx) { }

    @Override
    public void exitCompareExprContext(CompareExprContext ctx) { }

    @Override
    public void enterConditionContext(ConditionContext ctx) { }

    @Override
    public void exitConditionContext(ConditionContext ctx) { }

    @Override
    public void enterPredicateContext(PredicateContext ctx) { }

    @Override
    public void exitPredicateContext(PredicateContext ctx) { }

    @Override
    public void enterKeywordContext(KeywordContext ctx) { }

    @Override
    public void exitKeywordContext(KeywordContext ctx) { }

    @Override
    public void enterAndExprContext(AndExprContext ctx) { }

    @Override
    public void exitAndExprContext(AndExprContext ctx) { }

    @Override
    public void enterCastExprContext(CastExprContext ctx) { }

    @Override
    public void exitCastExprContext(CastExprContext ctx) { }

    @Override
    public void enterMapLiteralContext(MapLiteralContext ctx) { }

    @Override
    public void exitMapLiteralContext(MapLiteralContext ctx) { }

    @Override
    public void enterBinaryExprContext(BinaryExprContext ctx) { }

    @Override
    public void exitBinaryExprContext(BinaryExprContext ctx) { }

    @Override
    public void enterChoiceExprContext(ChoiceExprContext ctx) { }

    @Override
    public void exitChoiceExprContext(ChoiceExprContext ctx) { }

    @Override
    public void enterOperandContext(OperandContext ctx) { }

    @Override
    public void exitOperandContext(OperandContext ctx) { }

    @Override
    public void enterPrefixedContext(PrefixedContext ctx) { }

    @Override
    public void exitPrefixedContext(PrefixedContext ctx) { }

    @Override
    public void enterMemberAccessContext(MemberAccessContext ctx) { }

    @Override
    public void exitMemberAccessContext(MemberAccessContext ctx) { }

    @Override
    public void enterArgumentsContext(ArgumentsContext ctx) { }

    @Override
    public void exitArgumentsContext(ArgumentsContext ctx) { }

    @Override
    public void enterTypeContext(TypeContext ctx) { }

    @Override
    public void exitTypeContext(TypeContext ctx) { }

    @Override
    public void enterBlockContext2(BlockContext2 ctx) { }

    @Override
    public void exitBlockContext2(BlockContext2 ctx) { }

    @Override
    public void enterFieldAssignContext(FieldAssignContext ctx) { }

    @Override
    public void exitFieldAssignContext(FieldAssignContext ctx) { }

    @Override
    public void enterBodyContext(BodyContext ctx) { }

    @Override
    public void exitBodyContext(BodyContext ctx) { }

    @Override
    public void enterSequenceContext(SequenceContext ctx) { }

    @Override
    public void exitSequenceContext(SequenceContext ctx) { }

    @Override
    public void enterModifierContext(ModifierContext ctx) { }

    @Override
    public void exitModifierContext(ModifierContext ctx) { }

    @Override
    public void enterNameTypeContext(NameTypeContext ctx) { }

    @Override
    public void exitNameTypeContext(NameTypeContext ctx) { }

    @Override
    public void enterFieldDeclContext(FieldDeclContext ctx) { }

    @Override
    public void exitFieldDeclContext(FieldDeclContext ctx) { }

    @Override
    public void enterValueContext(ValueContext ctx) { }

    @Override
    public void exitValueContext(ValueContext ctx) { }

    @Override
    public void enterRecordBodyContext(RecordBodyContext ctx) { }

    @Override
    public void exitRecordBodyContext(RecordBodyContext ctx) { }

    @Override
    public void enterTypeDeclContext(TypeDeclContext ctx) { }

    @Override
    public void exitTypeDeclContext(TypeDeclContext ctx) { }

    @Override
    public void enterOperatorContext(OperatorContext ctx) { }

    @Override
    public void exitOperatorContext(OperatorContext ctx) { }

    @Override
    public void enterKeywordStatementContext(KeywordStatementContext ctx) { }

    @Override
    public void exitKeywordStatementContext(KeywordStatementContext ctx) { }

    @Override
    public void enterKeyValueContext2(KeyValueContext2 ctx) { }

    @Override
    public void exitKeyValueContext2(KeyValueContext2 ctx) { }

    @Override
    public void enterPairContext2(PairContext2 ctx) { }

    @Override
    public void exitPairContext2(PairContext2 ctx) { }

    @Override
    public void enterTwoTokenContext(TwoTokenContext ctx) { }

    @Override
    public void exitTwoTokenContext(TwoTokenContext ctx) { }

    @Override
    public void enterSimpleRefContext(SimpleRefContext ctx) { }

    @Override
    public void exitSimpleRefContext(SimpleRefContext ctx) { }

    @Override
    public void enterIdentifierContext(IdentifierContext ctx) { }

    @Override
    public void exitIdentifierContext(IdentifierContext ctx) { }

    @Override
    public void enterPairTokenContext(PairTokenContext ctx) { }

    @Override
    public void exitPairTokenContext(PairTokenContext ctx) { }

    @Override
    public void enterFieldDeclContext2(FieldDeclContext2 ctx) { }

    @Override
    public void exitFieldDeclContext2(FieldDeclContext2 ctx) { }

    /**
     * ListLiteralContext and ListLiteralContext2 are dispatched separately.
     */
    @Override
    public void enterListLiteralContext(ListLiteralContext ctx) { }

    @Override
    public void exitListLiteralContext(ListLiteralContext ctx) { }

    @Override
    public void enterDeclarationContext3(DeclarationContext3 ctx) { }

    @Override
    public void exitDeclarationContext3(DeclarationContext3 ctx) { }

    @Override
    public void enterListLiteralContext2(ListLiteralContext2 ctx) { }

    @Override
    public void exitListLiteralContext2(ListLiteralContext2 ctx) { }

    @Override
    public void enterTypedRefContext(TypedRefContext ctx) { }

    @Override
    public void exitTypedRefContext(TypedRefContext ctx) { }

    @Override
    public void enterPrimaryRuleContext(PrimaryRuleContext ctx) { }

    @Override
    public void exitPrimaryRuleContext(PrimaryRuleContext ctx) { }

    @Override
    public void enterTokenRuleContext2(TokenRuleContext2 ctx) { }

    @Override
    public void exitTokenRuleContext2(TokenRuleContext2 ctx) { }

    @Override
    public void enterNameTokenContext(NameTokenContext ctx) { }

    @Override
    public void exitNameTokenContext(NameTokenContext ctx) { }

    @Override
    public void enterDefaultValueContext(DefaultValueContext ctx) { }

    @Override
    public void exitDefaultValueContext(DefaultValueContext ctx) { }

    @Override
    public void enterTrailerContext(TrailerContext ctx) { }

    @Override
    public void exitTrailerContext(TrailerContext ctx) { }

    /**
     * Called by the walker for every rule node before that node's type-specific enter method, so a
     * subclass can handle all node types in one place here. An override that throws ends the walk
     * before the specific callback runs.
     */
    @Override
    public void enterEveryRule(ParserRuleContext ctx) {

    }

    /**
     * Called after the type-specific exit method, which makes it the last callback a node
     * receives. Work that relies on the specific exit having already run goes here.
     */
    @Override
    public void exitEveryRule(ParserRuleContext ctx) {

    }

    /**
     * Receives every token leaf. Leaves have no children, so they get no enter/exit pair, and
     * tokens contribute nothing unless a subclass overrides this method.
     */
    @Override
    public void visitTerminal(TerminalNode node) {

    }

    /**
     * Receives nodes that the parser inserted during error recovery. Leaving it empty means error
     * nodes pass through a walk without any effect here.
     */
    @Override
    public void visitErrorNode(ErrorNode node) {

    }
}
