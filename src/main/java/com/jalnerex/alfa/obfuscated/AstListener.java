/*
 * Callbacks that RootContext and KeywordContext2 fire when a parse-tree walk enters and leaves
 * those nodes.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeListener;

public interface AstListener extends ParseTreeListener {


    public void enterRootContext(RootContext ctx);
    public void exitRootContext(RootContext ctx);
    public void enterKeywordContext2(KeywordContext2 ctx);
    public void exitKeywordContext2(KeywordContext2 ctx);
}
