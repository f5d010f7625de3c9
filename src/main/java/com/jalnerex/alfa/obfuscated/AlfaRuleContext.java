/*
 * A parse tree node for one grammar rule that may hold child nodes of four kinds. It routes ANTLR
 * listener and visitor calls to this rule's own callbacks on TreeListener and AstVisitor, so code
 * outside the tree reacts to it only through those interfaces.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public  class AlfaRuleContext extends ParserRuleContext {
/**
 * This getter and the three after it each return the first child of the requested type (index 0),
 * or null when the matched input produced no such child.
 */
public ChildRuleContext getChildRule() { return (ChildRuleContext)getRuleContext(ChildRuleContext.class,0);
}
public DefaultValueContext getDefaultValue() { return (DefaultValueContext)getRuleContext(DefaultValueContext.class,0);
}
public NameTokenContext getNameToken() { return (NameTokenContext)getRuleContext(NameTokenContext.class,0);
}
public NameTypeContext getNameType() { return (NameTypeContext)getRuleContext(NameTypeContext.class,0);
}
public AlfaRuleContext(ParserRuleContext parent, int invokingState) { super(parent, invokingState);
}
/**
 * Fixed index 28, which ANTLR uses to look up this node's rule name, for example in toStringTree
 * output.
 */
public int getRuleIndex() { return 28;
}
/**
 * A walker passing a TreeListener reaches enterAlfaRuleContext. Any other listener gets no
 * rule-specific call, although the walker still fires enterEveryRule itself.
 */
@Override
public void enterRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).enterAlfaRuleContext(this);
				}
@Override
public void exitRule(ParseTreeListener listener) { if ( listener instanceof TreeListener ) ((TreeListener)listener).exitAlfaRuleContext(this);
				}
/**
 * An AstVisitor gets visitAlfaRuleContext. Any other visitor falls back to visiting the children
 * in order, and the result is cast to T without a check.
 */
@Override
public <T> T accept(ParseTreeVisitor<? extends T> visitor) { if ( visitor instanceof AstVisitor ) return (T) ((AstVisitor<?>)visitor).visitAlfaRuleContext(this);
						return (T) visitor.visitChildren(this);
					}
}
