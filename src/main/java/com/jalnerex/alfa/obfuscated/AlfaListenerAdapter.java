/*
 * Implements AlfaListener with an empty body for every enter and exit callback, so a subclass can
 * override only the callbacks it needs and inherit do-nothing versions of the rest. Each callback
 * pair takes the same context class on entry and exit. Every body ignores its argument, returns
 * nothing and changes nothing, and the class declares no fields, so it carries no state from one
 * call to the next. The last four methods take the ANTLR runtime's generic ParserRuleContext,
 * TerminalNode and ErrorNode types instead of a specific context class. Which callbacks run, and
 * in what order, is decided by the code that drives the listener, not by this class.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * The class is concrete, not abstract, so it must supply a body for every abstract method of
 * AlfaListener. If a callback is added to that interface without a default body, this file stops
 * compiling until a matching empty method is added here. Subclasses that extend this adapter are
 * unaffected, because they inherit the new no-op.
 */
public class AlfaListenerAdapter implements AlfaListener {
    /**
     * The compilation-unit pair is the widest scope among the typed callbacks. A subclass that
     * collects results across a whole tree can set up its collections in the enter callback and
     * finish them in the exit callback. Left as they are, both calls do nothing.
     */
    @Override
    public void enterCompilationUnitContext(CompilationUnitContext ctx) {
    }

    @Override
    public void exitCompilationUnitContext(CompilationUnitContext ctx) {
    }

    /**
     * Overriding only one half of a pair leaves the other half as a no-op. For example, a subclass
     * that pushes onto a stack in enterAnnotationContext but never overrides exitAnnotationContext
     * never pops that entry, and the stack grows by one for each annotation context visited.
     */
    @Override
    public void enterAnnotationContext(AnnotationContext ctx) {
    }

    @Override
    public void exitAnnotationContext(AnnotationContext ctx) {
    }

    @Override
    public void enterArgListContext(ArgListContext ctx) {
    }

    @Override
    public void exitArgListContext(ArgListContext ctx) {
    }

    /**
     * BlockContext and BlockRuleContext, further down, are different parameter types with
     * differently named callbacks. Overriding enterBlockContext therefore does not hook
     * enterBlockRuleContext, and the reverse is also true.
     */
    @Override
    public void enterBlockContext(BlockContext ctx) {
    }

    @Override
    public void exitBlockContext(BlockContext ctx) {
    }

    @Override
    public void enterClassBodyContext(ClassBodyContext ctx) {
    }

    @Override
    public void exitClassBodyContext(ClassBodyContext ctx) {
    }

    /**
     * The bodies never read ctx, so a null argument passes through without an exception. A
     * subclass override that dereferences ctx loses that tolerance, and it must check for null
     * itself if its caller can pass one.
     */
    @Override
    public void enterScopeContext(ScopeContext ctx) {
    }

    @Override
    public void exitScopeContext(ScopeContext ctx) {
    }

    @Override
    public void enterMethodBodyContext(MethodBodyContext ctx) {
    }

    @Override
    public void exitMethodBodyContext(MethodBodyContext ctx) {
    }

    @Override
    public void enterReturnContext(ReturnContext ctx) {
    }

    @Override
    public void exitReturnContext(ReturnContext ctx) {
    }

    /**
     * StatementContext and StatementContext2 have separately named callbacks. A subclass that
     * needs to see both kinds of statement must override enterStatementContext and
     * enterStatementContext2, and likewise both exit methods.
     */
    @Override
    public void enterStatementContext(StatementContext ctx) {
    }

    @Override
    public void exitStatementContext(StatementContext ctx) {
    }

    @Override
    public void enterThrowContext(ThrowContext ctx) {
    }

    @Override
    public void exitThrowContext(ThrowContext ctx) {
    }

    /**
     * ParamContext2 has its own callback names, distinct from the ParamContext pair further down
     * and from the ParameterRuleContext and ParamListContext pairs. Overriding any one of these
     * hooks none of the others.
     */
    @Override
    public void enterParamContext2(ParamContext2 ctx) {
    }

    @Override
    public void exitParamContext2(ParamContext2 ctx) {
    }

    /**
     * The RuleContextNode pair takes a context class of its own, separate from the generic
     * enterEveryRule and exitEveryRule at the end of the class. Overriding this pair affects only
     * callbacks that receive a RuleContextNode.
     */
    @Override
    public void enterRuleContextNode(RuleContextNode ctx) {
    }

    @Override
    public void exitRuleContextNode(RuleContextNode ctx) {
    }

    @Override
    public void enterIdentifierContext(IdentifierContext ctx) {
    }

    @Override
    public void exitIdentifierContext(IdentifierContext ctx) {
    }

    @Override
    public void enterSelectorRuleContext(SelectorRuleContext ctx) {
    }

    @Override
    public void exitSelectorRuleContext(SelectorRuleContext ctx) {
    }

    @Override
    public void enterKeywordTypeRuleContext(KeywordTypeRuleContext ctx) {
    }

    @Override
    public void exitKeywordTypeRuleContext(KeywordTypeRuleContext ctx) {
    }

    /**
     * DefaultRuleContext and the DefaultContext pair further down are separate callbacks with
     * separate parameter types. A subclass must override each one it needs.
     */
    @Override
    public void enterDefaultRuleContext(DefaultRuleContext ctx) {
    }

    @Override
    public void exitDefaultRuleContext(DefaultRuleContext ctx) {
    }

    /**
     * ListRuleContext here and ListContext further down are likewise independent pairs. Overriding
     * enterListContext leaves this callback as a no-op.
     */
    @Override
    public void enterListRuleContext(ListRuleContext ctx) {
    }

    @Override
    public void exitListRuleContext(ListRuleContext ctx) {
    }

    @Override
    public void enterBlockRuleContext(BlockRuleContext ctx) {
    }

    @Override
    public void exitBlockRuleContext(BlockRuleContext ctx) {
    }

    @Override
    public void enterDeclarationRuleContext(DeclarationRuleContext ctx) {
    }

    @Override
    public void exitDeclarationRuleContext(DeclarationRuleContext ctx) {
    }

    /**
     * ParameterListRuleContext and ParamListContext are different classes with different
     * callbacks. A subclass that handles parameter lists must choose the pair whose context type
     * it actually receives, or override both.
     */
    @Override
    public void enterParameterListRuleContext(ParameterListRuleContext ctx) {
    }

    @Override
    public void exitParameterListRuleContext(ParameterListRuleContext ctx) {
    }

    @Override
    public void enterParameterRuleContext(ParameterRuleContext ctx) {
    }

    @Override
    public void exitParameterRuleContext(ParameterRuleContext ctx) {
    }

    @Override
    public void enterEntryRuleContext(EntryRuleContext ctx) {
    }

    @Override
    public void exitEntryRuleContext(EntryRuleContext ctx) {
    }

    @Override
    public void enterMemberContext(MemberContext ctx) {
    }

    @Override
    public void exitMemberContext(MemberContext ctx) {
    }

    /**
     * ValueContext, ValueContext2 and ValueRuleContext each have their own pair. Only the callback
     * whose parameter type matches is invoked, so an override of this pair does not see the other
     * two kinds of value.
     */
    @Override
    public void enterValueContext(ValueContext ctx) {
    }

    @Override
    public void exitValueContext(ValueContext ctx) {
    }

    /**
     * The if and else pairs are independent. Logic that must relate an else to its if, such as
     * tracking nesting depth, needs state kept in the subclass, because this adapter passes
     * nothing from one callback to the next.
     */
    @Override
    public void enterIfContext(IfContext ctx) {
    }

    @Override
    public void exitIfContext(IfContext ctx) {
    }

    @Override
    public void enterElseContext(ElseContext ctx) {
    }

    @Override
    public void exitElseContext(ElseContext ctx) {
    }

    @Override
    public void enterWhileContext(WhileContext ctx) {
    }

    @Override
    public void exitWhileContext(WhileContext ctx) {
    }

    @Override
    public void enterForContext(ForContext ctx) {
    }

    @Override
    public void exitForContext(ForContext ctx) {
    }

    /**
     * Empty exit bodies mean that skipping an override here never leaves work half done. Any
     * cleanup that pairs with work started in an overridden enter method must live in the
     * subclass's own exit override.
     */
    @Override
    public void enterSwitchContext(SwitchContext ctx) {
    }

    @Override
    public void exitSwitchContext(SwitchContext ctx) {
    }

    /**
     * The try and catch callbacks receive unrelated context classes. A subclass that links a catch
     * to its enclosing try must record the try context itself, for example on entering it, before
     * the catch callbacks run.
     */
    @Override
    public void enterTryContext(TryContext ctx) {
    }

    @Override
    public void exitTryContext(TryContext ctx) {
    }

    @Override
    public void enterCatchContext(CatchContext ctx) {
    }

    @Override
    public void exitCatchContext(CatchContext ctx) {
    }

    @Override
    public void enterModuleBodyContext(ModuleBodyContext ctx) {
    }

    @Override
    public void exitModuleBodyContext(ModuleBodyContext ctx) {
    }

    @Override
    public void enterImportContext(ImportContext ctx) {
    }

    @Override
    public void exitImportContext(ImportContext ctx) {
    }

    @Override
    public void enterPackageContext(PackageContext ctx) {
    }

    @Override
    public void exitPackageContext(PackageContext ctx) {
    }

    @Override
    public void enterClassContext(ClassContext ctx) {
    }

    @Override
    public void exitClassContext(ClassContext ctx) {
    }

    @Override
    public void enterInterfaceContext(InterfaceContext ctx) {
    }

    @Override
    public void exitInterfaceContext(InterfaceContext ctx) {
    }

    @Override
    public void enterConditionContext(ConditionContext ctx) {
    }

    @Override
    public void exitConditionContext(ConditionContext ctx) {
    }

    /**
     * ModifierContext2 and ModifierContext, much further down, are separate pairs. Overriding
     * enterModifierContext does not intercept this callback.
     */
    @Override
    public void enterModifierContext2(ModifierContext2 ctx) {
    }

    @Override
    public void exitModifierContext2(ModifierContext2 ctx) {
    }

    @Override
    public void enterOperatorContext(OperatorContext ctx) {
    }

    @Override
    public void exitOperatorContext(OperatorContext ctx) {
    }

    @Override
    public void enterObjectContext(ObjectContext ctx) {
    }

    @Override
    public void exitObjectContext(ObjectContext ctx) {
    }

    @Override
    public void enterLiteralContext(LiteralContext ctx) {
    }

    @Override
    public void exitLiteralContext(LiteralContext ctx) {
    }

    @Override
    public void enterExpressionStatementContext(ExpressionStatementContext ctx) {
    }

    @Override
    public void exitExpressionStatementContext(ExpressionStatementContext ctx) {
    }

    @Override
    public void enterArgumentContext(ArgumentContext ctx) {
    }

    @Override
    public void exitArgumentContext(ArgumentContext ctx) {
    }

    @Override
    public void enterElementContext(ElementContext ctx) {
    }

    @Override
    public void exitElementContext(ElementContext ctx) {
    }

    @Override
    public void enterAssignmentContext(AssignmentContext ctx) {
    }

    @Override
    public void exitAssignmentContext(AssignmentContext ctx) {
    }

    @Override
    public void enterArrayContext(ArrayContext ctx) {
    }

    @Override
    public void exitArrayContext(ArrayContext ctx) {
    }

    @Override
    public void enterTypeContext(TypeContext ctx) {
    }

    @Override
    public void exitTypeContext(TypeContext ctx) {
    }

    /**
     * StatementContext2 is the second of the two statement pairs. Its callbacks stay no-ops unless
     * overridden, even when the StatementContext pair above is overridden.
     */
    @Override
    public void enterStatementContext2(StatementContext2 ctx) {
    }

    @Override
    public void exitStatementContext2(StatementContext2 ctx) {
    }

    @Override
    public void enterValueSetContext(ValueSetContext ctx) {
    }

    @Override
    public void exitValueSetContext(ValueSetContext ctx) {
    }

    @Override
    public void enterMapContext(MapContext ctx) {
    }

    @Override
    public void exitMapContext(MapContext ctx) {
    }

    @Override
    public void enterOptionsContext(OptionsContext ctx) {
    }

    @Override
    public void exitOptionsContext(OptionsContext ctx) {
    }

    @Override
    public void enterSetContext(SetContext ctx) {
    }

    @Override
    public void exitSetContext(SetContext ctx) {
    }

    @Override
    public void enterLoopContext(LoopContext ctx) {
    }

    @Override
    public void exitLoopContext(LoopContext ctx) {
    }

    @Override
    public void enterNumberContext(NumberContext ctx) {
    }

    @Override
    public void exitNumberContext(NumberContext ctx) {
    }

    @Override
    public void enterStringContext(StringContext ctx) {
    }

    @Override
    public void exitStringContext(StringContext ctx) {
    }

    /**
     * ParamContext is distinct from ParamContext2 above. Each has its own two callbacks, and each
     * must be overridden separately.
     */
    @Override
    public void enterParamContext(ParamContext ctx) {
    }

    @Override
    public void exitParamContext(ParamContext ctx) {
    }

    @Override
    public void enterBoolContext(BoolContext ctx) {
    }

    @Override
    public void exitBoolContext(BoolContext ctx) {
    }

    @Override
    public void enterNullContext(NullContext ctx) {
    }

    @Override
    public void exitNullContext(NullContext ctx) {
    }

    @Override
    public void enterNameContext(NameContext ctx) {
    }

    @Override
    public void exitNameContext(NameContext ctx) {
    }

    @Override
    public void enterKeyContext(KeyContext ctx) {
    }

    @Override
    public void exitKeyContext(KeyContext ctx) {
    }

    @Override
    public void enterPathContext(PathContext ctx) {
    }

    @Override
    public void exitPathContext(PathContext ctx) {
    }

    @Override
    public void enterCompositeRuleContext(CompositeRuleContext ctx) {
    }

    @Override
    public void exitCompositeRuleContext(CompositeRuleContext ctx) {
    }

    @Override
    public void enterSingleTokenRuleContext(SingleTokenRuleContext ctx) {
    }

    @Override
    public void exitSingleTokenRuleContext(SingleTokenRuleContext ctx) {
    }

    @Override
    public void enterPairTokenRuleContext(PairTokenRuleContext ctx) {
    }

    @Override
    public void exitPairTokenRuleContext(PairTokenRuleContext ctx) {
    }

    @Override
    public void enterThreeTokenRuleContext(ThreeTokenRuleContext ctx) {
    }

    @Override
    public void exitThreeTokenRuleContext(ThreeTokenRuleContext ctx) {
    }

    @Override
    public void enterTokenListRuleContext(TokenListRuleContext ctx) {
    }

    @Override
    public void exitTokenListRuleContext(TokenListRuleContext ctx) {
    }

    @Override
    public void enterGenericArgsContext(GenericArgsContext ctx) {
    }

    @Override
    public void exitGenericArgsContext(GenericArgsContext ctx) {
    }

    @Override
    public void enterKeywordOnlyRuleContext(KeywordOnlyRuleContext ctx) {
    }

    @Override
    public void exitKeywordOnlyRuleContext(KeywordOnlyRuleContext ctx) {
    }

    @Override
    public void enterConstantContext(ConstantContext ctx) {
    }

    @Override
    public void exitConstantContext(ConstantContext ctx) {
    }

    @Override
    public void enterExtendsContext(ExtendsContext ctx) {
    }

    @Override
    public void exitExtendsContext(ExtendsContext ctx) {
    }

    @Override
    public void enterAnnotationArgContext(AnnotationArgContext ctx) {
    }

    @Override
    public void exitAnnotationArgContext(AnnotationArgContext ctx) {
    }

    @Override
    public void enterDocContext(DocContext ctx) {
    }

    @Override
    public void exitDocContext(DocContext ctx) {
    }

    @Override
    public void enterEnumContext(EnumContext ctx) {
    }

    @Override
    public void exitEnumContext(EnumContext ctx) {
    }

    @Override
    public void enterStructContext(StructContext ctx) {
    }

    @Override
    public void exitStructContext(StructContext ctx) {
    }

    @Override
    public void enterUnionContext(UnionContext ctx) {
    }

    @Override
    public void exitUnionContext(UnionContext ctx) {
    }

    @Override
    public void enterAliasContext(AliasContext ctx) {
    }

    @Override
    public void exitAliasContext(AliasContext ctx) {
    }

    @Override
    public void enterTemplateContext(TemplateContext ctx) {
    }

    @Override
    public void exitTemplateContext(TemplateContext ctx) {
    }

    @Override
    public void enterTypedefContext(TypedefContext ctx) {
    }

    @Override
    public void exitTypedefContext(TypedefContext ctx) {
    }

    @Override
    public void enterNamespaceContext(NamespaceContext ctx) {
    }

    @Override
    public void exitNamespaceContext(NamespaceContext ctx) {
    }

    @Override
    public void enterCaseContext(CaseContext ctx) {
    }

    @Override
    public void exitCaseContext(CaseContext ctx) {
    }

    @Override
    public void enterChoiceContext(ChoiceContext ctx) {
    }

    @Override
    public void exitChoiceContext(ChoiceContext ctx) {
    }

    @Override
    public void enterSequenceContext(SequenceContext ctx) {
    }

    @Override
    public void exitSequenceContext(SequenceContext ctx) {
    }

    /**
     * DefaultContext is unrelated to DefaultRuleContext as far as this class is concerned. The two
     * pairs share no code path here.
     */
    @Override
    public void enterDefaultContext(DefaultContext ctx) {
    }

    @Override
    public void exitDefaultContext(DefaultContext ctx) {
    }

    @Override
    public void enterRepeatContext(RepeatContext ctx) {
    }

    @Override
    public void exitRepeatContext(RepeatContext ctx) {
    }

    @Override
    public void enterMapEntryContext(MapEntryContext ctx) {
    }

    @Override
    public void exitMapEntryContext(MapEntryContext ctx) {
    }

    /**
     * ValueContext2 has its own pair, independent of the ValueContext and ValueRuleContext
     * callbacks.
     */
    @Override
    public void enterValueContext2(ValueContext2 ctx) {
    }

    @Override
    public void exitValueContext2(ValueContext2 ctx) {
    }

    @Override
    public void enterEventContext(EventContext ctx) {
    }

    @Override
    public void exitEventContext(EventContext ctx) {
    }

    @Override
    public void enterMethodDeclContext(MethodDeclContext ctx) {
    }

    @Override
    public void exitMethodDeclContext(MethodDeclContext ctx) {
    }

    @Override
    public void enterFieldDeclContext(FieldDeclContext ctx) {
    }

    @Override
    public void exitFieldDeclContext(FieldDeclContext ctx) {
    }

    @Override
    public void enterParamListContext(ParamListContext ctx) {
    }

    @Override
    public void exitParamListContext(ParamListContext ctx) {
    }

    @Override
    public void enterFieldContext(FieldContext ctx) {
    }

    @Override
    public void exitFieldContext(FieldContext ctx) {
    }

    @Override
    public void enterOptionalContext(OptionalContext ctx) {
    }

    @Override
    public void exitOptionalContext(OptionalContext ctx) {
    }

    @Override
    public void enterServiceContext(ServiceContext ctx) {
    }

    @Override
    public void exitServiceContext(ServiceContext ctx) {
    }

    @Override
    public void enterOperationContext(OperationContext ctx) {
    }

    @Override
    public void exitOperationContext(OperationContext ctx) {
    }

    @Override
    public void enterProcedureContext(ProcedureContext ctx) {
    }

    @Override
    public void exitProcedureContext(ProcedureContext ctx) {
    }

    @Override
    public void enterTypeArgContext(TypeArgContext ctx) {
    }

    @Override
    public void exitTypeArgContext(TypeArgContext ctx) {
    }

    @Override
    public void enterTupleContext(TupleContext ctx) {
    }

    @Override
    public void exitTupleContext(TupleContext ctx) {
    }

    @Override
    public void enterListContext(ListContext ctx) {
    }

    @Override
    public void exitListContext(ListContext ctx) {
    }

    @Override
    public void enterArrayAccessContext(ArrayAccessContext ctx) {
    }

    @Override
    public void exitArrayAccessContext(ArrayAccessContext ctx) {
    }

    /**
     * The ValueRuleContext pair completes the three separate value-related callback sets. A
     * subclass must override all three pairs to observe every one of those context types.
     */
    @Override
    public void enterValueRuleContext(ValueRuleContext ctx) {
    }

    @Override
    public void exitValueRuleContext(ValueRuleContext ctx) {
    }

    @Override
    public void enterExportContext(ExportContext ctx) {
    }

    @Override
    public void exitExportContext(ExportContext ctx) {
    }

    @Override
    public void enterImplementsContext(ImplementsContext ctx) {
    }

    @Override
    public void exitImplementsContext(ImplementsContext ctx) {
    }

    @Override
    public void enterAttributeContext(AttributeContext ctx) {
    }

    @Override
    public void exitAttributeContext(AttributeContext ctx) {
    }

    @Override
    public void enterGeneratorContext(GeneratorContext ctx) {
    }

    @Override
    public void exitGeneratorContext(GeneratorContext ctx) {
    }

    @Override
    public void enterYieldContext(YieldContext ctx) {
    }

    @Override
    public void exitYieldContext(YieldContext ctx) {
    }

    @Override
    public void enterIndexContext(IndexContext ctx) {
    }

    @Override
    public void exitIndexContext(IndexContext ctx) {
    }

    @Override
    public void enterRangeContext(RangeContext ctx) {
    }

    @Override
    public void exitRangeContext(RangeContext ctx) {
    }

    @Override
    public void enterUnitContext(UnitContext ctx) {
    }

    @Override
    public void exitUnitContext(UnitContext ctx) {
    }

    @Override
    public void enterFractionContext(FractionContext ctx) {
    }

    @Override
    public void exitFractionContext(FractionContext ctx) {
    }

    @Override
    public void enterLengthContext(LengthContext ctx) {
    }

    @Override
    public void exitLengthContext(LengthContext ctx) {
    }

    @Override
    public void enterWidthContext(WidthContext ctx) {
    }

    @Override
    public void exitWidthContext(WidthContext ctx) {
    }

    @Override
    public void enterHeightContext(HeightContext ctx) {
    }

    @Override
    public void exitHeightContext(HeightContext ctx) {
    }

    @Override
    public void enterDepthContext(DepthContext ctx) {
    }

    @Override
    public void exitDepthContext(DepthContext ctx) {
    }

    @Override
    public void enterSliceContext(SliceContext ctx) {
    }

    @Override
    public void exitSliceContext(SliceContext ctx) {
    }

    @Override
    public void enterLabelContext(LabelContext ctx) {
    }

    @Override
    public void exitLabelContext(LabelContext ctx) {
    }

    @Override
    public void enterOrderContext(OrderContext ctx) {
    }

    @Override
    public void exitOrderContext(OrderContext ctx) {
    }

    @Override
    public void enterTokenOnlyRuleContext(TokenOnlyRuleContext ctx) {
    }

    @Override
    public void exitTokenOnlyRuleContext(TokenOnlyRuleContext ctx) {
    }

    @Override
    public void enterDimensionContext(DimensionContext ctx) {
    }

    @Override
    public void exitDimensionContext(DimensionContext ctx) {
    }

    @Override
    public void enterImportDeclContext(ImportDeclContext ctx) {
    }

    @Override
    public void exitImportDeclContext(ImportDeclContext ctx) {
    }

    @Override
    public void enterComputeContext(ComputeContext ctx) {
    }

    @Override
    public void exitComputeContext(ComputeContext ctx) {
    }

    @Override
    public void enterPrefixOpContext(PrefixOpContext ctx) {
    }

    @Override
    public void exitPrefixOpContext(PrefixOpContext ctx) {
    }

    @Override
    public void enterPostfixOpContext(PostfixOpContext ctx) {
    }

    @Override
    public void exitPostfixOpContext(PostfixOpContext ctx) {
    }

    @Override
    public void enterCallContext(CallContext ctx) {
    }

    @Override
    public void exitCallContext(CallContext ctx) {
    }

    @Override
    public void enterReturnValueContext(ReturnValueContext ctx) {
    }

    @Override
    public void exitReturnValueContext(ReturnValueContext ctx) {
    }

    @Override
    public void enterParenContext(ParenContext ctx) {
    }

    @Override
    public void exitParenContext(ParenContext ctx) {
    }

    @Override
    public void enterBracketContext(BracketContext ctx) {
    }

    @Override
    public void exitBracketContext(BracketContext ctx) {
    }

    @Override
    public void enterBraceContext(BraceContext ctx) {
    }

    @Override
    public void exitBraceContext(BraceContext ctx) {
    }

    @Override
    public void enterSpreadContext(SpreadContext ctx) {
    }

    @Override
    public void exitSpreadContext(SpreadContext ctx) {
    }

    @Override
    public void enterAwaitContext(AwaitContext ctx) {
    }

    @Override
    public void exitAwaitContext(AwaitContext ctx) {
    }

    @Override
    public void enterAsyncContext(AsyncContext ctx) {
    }

    @Override
    public void exitAsyncContext(AsyncContext ctx) {
    }

    @Override
    public void enterConcatContext(ConcatContext ctx) {
    }

    @Override
    public void exitConcatContext(ConcatContext ctx) {
    }

    @Override
    public void enterJoinContext(JoinContext ctx) {
    }

    @Override
    public void exitJoinContext(JoinContext ctx) {
    }

    @Override
    public void enterSplitContext(SplitContext ctx) {
    }

    @Override
    public void exitSplitContext(SplitContext ctx) {
    }

    @Override
    public void enterEnumBodyContext(EnumBodyContext ctx) {
    }

    @Override
    public void exitEnumBodyContext(EnumBodyContext ctx) {
    }

    @Override
    public void enterMatchContext(MatchContext ctx) {
    }

    @Override
    public void exitMatchContext(MatchContext ctx) {
    }

    @Override
    public void enterGuardContext(GuardContext ctx) {
    }

    @Override
    public void exitGuardContext(GuardContext ctx) {
    }

    @Override
    public void enterPatternContext(PatternContext ctx) {
    }

    @Override
    public void exitPatternContext(PatternContext ctx) {
    }

    @Override
    public void enterFilterContext(FilterContext ctx) {
    }

    @Override
    public void exitFilterContext(FilterContext ctx) {
    }

    /**
     * Since every typed callback is empty, a subclass can use a single pair such as this one as
     * its only hook, and every other context type passes through untouched.
     */
    @Override
    public void enterExpressionContext(ExpressionContext ctx) {
    }

    @Override
    public void exitExpressionContext(ExpressionContext ctx) {
    }

    @Override
    public void enterReferenceRuleContext(ReferenceRuleContext ctx) {
    }

    @Override
    public void exitReferenceRuleContext(ReferenceRuleContext ctx) {
    }

    @Override
    public void enterReduceContext(ReduceContext ctx) {
    }

    @Override
    public void exitReduceContext(ReduceContext ctx) {
    }

    @Override
    public void enterMapperContext(MapperContext ctx) {
    }

    @Override
    public void exitMapperContext(MapperContext ctx) {
    }

    @Override
    public void enterEmitContext(EmitContext ctx) {
    }

    @Override
    public void exitEmitContext(EmitContext ctx) {
    }

    @Override
    public void enterSinkContext(SinkContext ctx) {
    }

    @Override
    public void exitSinkContext(SinkContext ctx) {
    }

    @Override
    public void enterSourceContext(SourceContext ctx) {
    }

    @Override
    public void exitSourceContext(SourceContext ctx) {
    }

    @Override
    public void enterPipeContext(PipeContext ctx) {
    }

    @Override
    public void exitPipeContext(PipeContext ctx) {
    }

    @Override
    public void enterChainContext(ChainContext ctx) {
    }

    @Override
    public void exitChainContext(ChainContext ctx) {
    }

    @Override
    public void enterWrapContext(WrapContext ctx) {
    }

    @Override
    public void exitWrapContext(WrapContext ctx) {
    }

    @Override
    public void enterUnwrapContext(UnwrapContext ctx) {
    }

    @Override
    public void exitUnwrapContext(UnwrapContext ctx) {
    }

    @Override
    public void enterLookupContext(LookupContext ctx) {
    }

    @Override
    public void exitLookupContext(LookupContext ctx) {
    }

    @Override
    public void enterFindContext(FindContext ctx) {
    }

    @Override
    public void exitFindContext(FindContext ctx) {
    }

    @Override
    public void enterAddContext(AddContext ctx) {
    }

    @Override
    public void exitAddContext(AddContext ctx) {
    }

    @Override
    public void enterRemoveContext(RemoveContext ctx) {
    }

    @Override
    public void exitRemoveContext(RemoveContext ctx) {
    }

    @Override
    public void enterUpdateContext(UpdateContext ctx) {
    }

    @Override
    public void exitUpdateContext(UpdateContext ctx) {
    }

    @Override
    public void enterMergeContext(MergeContext ctx) {
    }

    @Override
    public void exitMergeContext(MergeContext ctx) {
    }

    @Override
    public void enterCloneContext(CloneContext ctx) {
    }

    @Override
    public void exitCloneContext(CloneContext ctx) {
    }

    /**
     * ModifierContext is separate from ModifierContext2 above. Overriding this pair affects only
     * callbacks that receive a ModifierContext.
     */
    @Override
    public void enterModifierContext(ModifierContext ctx) {
    }

    @Override
    public void exitModifierContext(ModifierContext ctx) {
    }

    @Override
    public void enterFreezeContext(FreezeContext ctx) {
    }

    @Override
    public void exitFreezeContext(FreezeContext ctx) {
    }

    @Override
    public void enterSealContext(SealContext ctx) {
    }

    @Override
    public void exitSealContext(SealContext ctx) {
    }

    @Override
    public void enterSharedContext(SharedContext ctx) {
    }

    @Override
    public void exitSharedContext(SharedContext ctx) {
    }

    @Override
    public void enterTypeNameContext(TypeNameContext ctx) {
    }

    @Override
    public void exitTypeNameContext(TypeNameContext ctx) {
    }

    /**
     * Takes the runtime's base ParserRuleContext instead of a specific context class, so a single
     * override can observe every rule context it is handed, whatever its concrete type. With the
     * empty body, nothing happens for any of them.
     */
    public void enterEveryRule(ParserRuleContext ctx) {
    }

    /**
     * The generic counterpart of enterEveryRule. A subclass that opens state in enterEveryRule
     * must close it here, for the same reason that applies to each typed pair.
     */
    public void exitEveryRule(ParserRuleContext ctx) {
    }

    /**
     * Receives leaf token nodes rather than rule contexts. A subclass that needs token text, for
     * example to rebuild source text, overrides this method, because none of the typed callbacks
     * above take a TerminalNode.
     */
    public void visitTerminal(TerminalNode node) {
    }

    /**
     * With this empty body, an error node passed in is silently ignored. A subclass that wants to
     * report or count syntax errors through the listener must override this method.
     */
    public void visitErrorNode(ErrorNode node) {
    }
}
