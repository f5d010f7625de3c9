/*
 * Turns a Throwable raised during compilation into a CompilationResult whose hasErrors is always
 * true. The constructor builds a one-line description, logs it at error level and the stack trace
 * at debug level through the compiler's logger. It then appends one compiler-exception message to
 * the messages already held by the given ErrorSource.
 */
package com.jalnerex.alfa.compiler;

import com.jalnerex.alfa.obfuscated.CompilationResult;
import com.jalnerex.alfa.obfuscated.CompilerMessage;
import com.jalnerex.alfa.obfuscated.ErrorCodes;
import com.jalnerex.alfa.obfuscated.ErrorLevel;
import com.jalnerex.alfa.obfuscated.Message;

import scala.None$;
import scala.Option;
import scala.Predef$;
import scala.collection.Seq;
import scala.collection.Seq$;
import scala.collection.immutable.$colon$colon;
import scala.collection.immutable.List;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;

public class CompileErrorReport extends CompilationResult {
    private final String description;
    private final String trace;
    private final Seq<CompilerMessage> issues;
    public final Compiler compiler;

    public String getDescription() {
        return this.description;
    }

    public String getTrace() {
        return this.trace;
    }

    private Seq<CompilerMessage> getIssues() {
        return this.issues;
    }

    @Override
    public boolean hasErrors() {
        return true;
    }

    @Override
    public Seq<Message> getMessages() {
        // The double cast only widens the element type, and the stored sequence is returned as it
        // is.
        return (Seq<Message>) (Seq) this.getIssues();
    }

    public Compiler getCompiler() {
        return this.compiler;
    }

    public CompileErrorReport(Compiler log, Throwable t, String prefix, ErrorSource source) {
        // A null log ends construction with a NullPointerException before any field is set.
        if (log == null) {
            throw null;
        } else {
            this.compiler = log;
            // Example: prefix "Parse failed" and message "bad token" give "Parse failed : bad
            // token", and a null exception message gives "Parse failed : null".
            this.description = prefix + " : " + t.getMessage();
            log.logger().error(this.getDescription());
            this.trace = log.logger().stackTraceOf(t);
            log.logger().debug(this.getTrace());
            // The source's earlier messages come first, followed by one error-level entry whose
            // only argument is the description, so the exception is always the last message.
            this.issues = (Seq)source.getMessages().$plus$plus(new $colon$colon(new CompilerMessage(ErrorCodes.MODULE$.compilerException(), ErrorLevel.MODULE$, (Option)None$.MODULE$, List$.MODULE$.empty(), (Seq)Predef$.MODULE$.genericWrapArray(new Object[]{this.getDescription()})), (List)Nil$.MODULE$), Seq$.MODULE$.canBuildFrom());
        }
    }
}
