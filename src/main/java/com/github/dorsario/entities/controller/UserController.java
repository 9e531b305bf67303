/*
 * Starts and ends the session that AuthenticatedAction checks. Login scans the stored users for an
 * exact username and password match and stores that user's id as the session's "user"; logout
 * clears the session.
 */
package com.github.dorsario.entities.controller;

import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.github.dorsario.entities.model.Entity;
import com.github.dorsario.entities.model.EntityStore;
import com.github.dorsario.entities.model.User;

import play.libs.Json;
import play.mvc.Controller;
import play.mvc.Result;

public class UserController extends Controller
{
    private final EntityStore store;

    @Inject
    public UserController(final EntityStore store)
    {
        this.store = store;
    }

    /**
     * Takes {"username", "password"}; the matching user's id goes into the session as "user".
     */
    public Result login()
    {
        final JsonNode body = request().body().asJson();
        // hasNonNull rejects keys that are missing or JSON null.
        if (body == null || !body.hasNonNull("username") || !body.hasNonNull("password"))
        {
            return badRequest(Json.newObject().put("error", "JSON with username and password expected"));
        }
        final String username = body.get("username").asText();
        final String password = body.get("password").asText();
        // list returns a copy taken under the store's lock, so this scan is unaffected by
        // concurrent changes; if users share a name and password, the first one found wins.
        for (final Entity entity : store.list("users"))
        {
            final User user = (User) entity;
            if (username.equals(user.username) && password.equals(user.password))
            {
                // Clearing first drops any keys left from an earlier session.
                session().clear();
                session("user", String.valueOf(user.getId()));
                // The password is left out of the reply by its write-only rule.
                return ok(Json.toJson(user));
            }
        }
        return unauthorized(Json.newObject().put("error", "Wrong username or password"));
    }

    public Result logout()
    {
        session().clear();
        return ok(Json.newObject());
    }
}
