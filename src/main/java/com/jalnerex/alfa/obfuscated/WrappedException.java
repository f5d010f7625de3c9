/*
 * Unchecked exception that carries a message, a cause or both, so checked failures can pass out of
 * lambdas.
 */
package com.jalnerex.alfa.obfuscated;

public class WrappedException extends RuntimeException
{
    public WrappedException(final String msg) 
    {
        super(msg);
    }

    public WrappedException(final String msg, final Exception e) 
    {
        super(msg, (Throwable)e);
    }

    public WrappedException(final Exception e) 
    {
        super((Throwable)e);
    }
}
