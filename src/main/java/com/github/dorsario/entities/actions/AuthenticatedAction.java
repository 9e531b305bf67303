package com.github.dorsario.entities.actions;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.inject.Inject;

import com.github.dorsario.entities.exceptions.ModelException;
import com.github.dorsario.entities.model.EntityStore;
import com.github.dorsario.entities.model.User;

import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

/**
 * Lets the action run only for the stored user whose id is the session's "user", and, where the
 * annotation names roles, only when that user's role is one of them.
 */
public class AuthenticatedAction extends Action<Authenticated>
{
    private final EntityStore store;

    @Inject
    public AuthenticatedAction(final EntityStore store)
    {
        this.store = store;
    }

    @Override
    public CompletionStage<Result> call(final Http.Context ctx)
    {
        final User user;
        try
        {
            user = (User) store.find("users", Long.parseLong(ctx.session().get("user")));
        }
        catch (final ModelException | NumberFormatException e)
        {
            return CompletableFuture.completedFuture(unauthorized(Json.newObject().put("error", "Not logged in")));
        }
        final String[] roles = configuration.role();
        if (roles.length > 0 && !Arrays.asList(roles).contains(user.role))
        {
            return CompletableFuture.completedFuture(forbidden(Json.newObject().put("error", "Role not allowed")));
        }
        return delegate.call(ctx);
    }
}
