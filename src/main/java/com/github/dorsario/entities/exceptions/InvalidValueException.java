/*
 * Carries only a message, which goes unchanged to ModelException's constructor.
 */
package com.github.dorsario.entities.exceptions;

@SuppressWarnings("UnusedDeclaration")
public class InvalidValueException extends ModelException
{
    public InvalidValueException(final String msg)
    {
        super(msg);
    }
}
