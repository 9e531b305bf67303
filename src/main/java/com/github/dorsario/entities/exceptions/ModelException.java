package com.github.dorsario.entities.exceptions;

/**
 * An unknown entity name or id; its subclass InvalidValueException, a value that does not bind.
 */
public class ModelException extends RuntimeException
{
    public ModelException(final String msg)
    {
        super(msg);
    }
}
