/*
 * The one entity type the store registers, as "users", with public fields bound by Jackson and an
 * id the store assigns through setId.
 */
package com.github.dorsario.entities.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.dorsario.entities.annotations.PanelTitle;

public class User implements Entity
{
    public long id;

    @PanelTitle
    public String username;

    /**
     * Read from JSON, never written to it.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public String password;

    public String role;

    @Override
    public long getId()
    {
        return id;
    }

    @Override
    public void setId(final long id)
    {
        this.id = id;
    }
}
