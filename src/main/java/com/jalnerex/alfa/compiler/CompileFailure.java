/*
 * Represents a compilation that stopped on an exception. The constructor turns the exception into
 * a message and logs that message and its stack trace through the compiler's logger. It then
 * reports the issues already gathered in the parse context, followed by one internal error that
 * carries the message. isFatal is always true for this result.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.CompilationResult;
import com.jalnerex.alfa.obfuscated.CompileError;
import com.jalnerex.alfa.obfuscated.InternalErrorMsg;
import com.jalnerex.alfa.obfuscated.SourceRange;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;

public class CompileFailure
        implements CompilationResult
{
    private final String message;
    private final String stackTrace;
    private final Seq<CompileError> children;
    public final  AlfaCompiler compiler;

    public String message() {
        return message;
    }

    public String stackTrace() {
        return stackTrace;
    }

    private Seq<CompileError> getChildren() {
        return children;
    }

    @Override
    public boolean isFatal() {
        return true;
    }

    @Override
    public Seq<CompileError> getIssues() {
        return getChildren();
    }

    public AlfaCompiler getCompiler() {
        return compiler;
    }

    public CompileFailure(AlfaCompiler outer, Throwable cause, String url, CompilerContext parse)
    {
        this.compiler = outer;
        // Prefixes the source URL; for url a.alfa and a cause whose message is boom, this is
        // "a.alfa : boom", and a cause with no message gives "a.alfa : null".
        message = url + " : " + cause.getMessage();
        outer.logger().error(message());
        stackTrace = outer.logger().stackTraceOf(cause);
        outer.logger().trace(stackTrace());
        // Earlier issues keep their order, and the internal error is appended last, with an empty
        // source range and the message as its only argument.
        children = (Seq) ((Seq) parse.issues()).$plus$plus(new $colon$colon(new CompileError(SourceRange.empty(), InternalErrorMsg.MODULE$, (Option) None$.MODULE$, List$.MODULE$.empty(), (Seq) Predef$.MODULE$.genericWrapArray(new Object[]{ message() })), (List) Nil$.MODULE$), Seq$.MODULE$.canBuildFrom());
    }
}
