/*
 * Parse-tree node for one grammar rule, built by the ANTLR runtime as a child of its parent
 * context. Listeners and visitors are routed to the Definition callbacks only when they are this
 * grammar's TreeListener or AstVisitor. The getters look up child tokens by fixed token type and
 * child rules by class, with index 0 for single children. The public qualifiedName field can hold
 * a DefaultValueContext apart from the one getQualifiedName looks up among the children.
 */
package com.jalnerex.alfa.obfuscated;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class DefinitionContext extends ParserRuleContext
{

	public DefinitionContext(ParserRuleContext parent, int invokingState)
	{
		super(parent, invokingState);
	}

	/**
	 * Fixed rule index that the ANTLR runtime uses to identify this context's rule.
	 */
	public int getRuleIndex()
	{
		return 24;
	}

	/**
	 * Any other listener type is ignored here, so it gets no callback for this node.
	 */
	public void enterRule(final ParseTreeListener listener)
	{
		if (listener instanceof TreeListener)
			((TreeListener) listener).enterDefinition(this);
	}

	public void exitRule(final ParseTreeListener listener)
	{
		if (listener instanceof TreeListener)
			((TreeListener) listener).exitDefinition(this);
	}

	/**
	 * A visitor that is not an AstVisitor still walks the children, so generic visitors see the
	 * subtree.
	 */
	@Override
	public <T> T accept(final ParseTreeVisitor<? extends T> visitor)
	{
		if (visitor instanceof AstVisitor)
			return (T) ((AstVisitor) visitor).visitDefinition(this);
		else
			return visitor.visitChildren(this);
	}

	public ChildRuleContext getHeader()
	{
		// Returns the first ChildRuleContext child, or null when the rule matched none.
		return (ChildRuleContext) getRuleContext(ChildRuleContext.class, 0);
	}

	public TerminalNode getLeadToken()
	{
		return getToken(28, 0);
	}

	public NameTokenContext getBody()
	{
		return (NameTokenContext) getRuleContext(NameTokenContext.class, 0);
	}

	/**
	 * Collects every child token of this type in parse order; the list is empty when there are
	 * none.
	 */
	public List<TerminalNode> getNameTokens()
	{
		return getTokens(102);
	}

	/**
	 * Returns the i-th such token, or null when i is past the last one.
	 */
	public TerminalNode getNameToken(final int i)
	{
		return getToken(102, i);
	}

	public List<TerminalNode> getSeparatorTokens()
	{
		return getTokens(105);
	}

	public TerminalNode getSeparatorToken(final int i)
	{
		return getToken(105, i);
	}

	public DefaultValueContext getQualifiedName()
	{
		return (DefaultValueContext) getRuleContext(DefaultValueContext.class, 0);
	}

	public NameTypeContext getOptions()
	{
		return (NameTypeContext) getRuleContext(NameTypeContext.class, 0);
	}

	public TerminalNode getCloseToken()
	{
		return getToken(75, 0);
	}

	public TerminalNode getOpenToken()
	{
		return getToken(27, 0);
	}

	/**
	 * All WrapperContext children in source order; getEntry(i) picks one by position.
	 */
	public List<WrapperContext> getEntries()
	{
		return getRuleContexts(WrapperContext.class);
	}

	public WrapperContext getEntry(final int i)
	{
		return (WrapperContext) getRuleContext(WrapperContext.class, i);
	}

	public List<Item> getItems()
	{
		return getRuleContexts(Item.class);
	}

	public Item getItem(final int i)
	{
		return (Item) getRuleContext(Item.class, i);
	}

	/**
	 * Set separately from the child list, so it can differ from what getQualifiedName returns.
	 */
	public DefaultValueContext qualifiedName;
}
