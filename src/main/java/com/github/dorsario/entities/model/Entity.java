/*
 * A model object with a long id that can be read and replaced.
 */
package com.github.dorsario.entities.model;

public interface Entity
{
    public long getId();

    public void setId(long id);
}
