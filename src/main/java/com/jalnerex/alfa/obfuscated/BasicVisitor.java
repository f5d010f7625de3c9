/*
 * Visitor for the two contexts RootContext and KeywordContext2, whose accept methods dispatch
 * here.
 */
package com.jalnerex.alfa.obfuscated;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface BasicVisitor<T> extends ParseTreeVisitor<T> {


    public  T visitRootContext(RootContext ctx);
    public  T visitKeywordContext2(KeywordContext2 ctx);
}
