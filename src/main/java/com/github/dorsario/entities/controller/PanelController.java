/*
 * Serves REST calls on stored entities by name. List, create, read, update and delete go through
 * the shared EntityStore, and schema describes each registered type from its declared fields. Each
 * data call runs inside answer, which maps store and binding errors to HTTP statuses. Create and
 * update read the request's JSON through bind. Reading needs a logged-in user, and changing needs
 * the admin role.
 */
package com.github.dorsario.entities.controller;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Inject;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.dorsario.entities.actions.Authenticated;
import com.github.dorsario.entities.annotations.PanelTitle;
import com.github.dorsario.entities.exceptions.InvalidValueException;
import com.github.dorsario.entities.exceptions.ModelException;
import com.github.dorsario.entities.model.Entity;
import com.github.dorsario.entities.model.EntityStore;

import play.libs.Json;
import play.mvc.Controller;
import play.mvc.Result;

public class PanelController extends Controller
{
    /**
     * Copies an entity whole, through a JSON tree, the fields that JSON never shows included.
     */
    private static final ObjectMapper COPIER = new ObjectMapper().disable(MapperFeature.USE_ANNOTATIONS);

    private final EntityStore store;

    @Inject
    public PanelController(final EntityStore store)
    {
        this.store = store;
    }

    @Authenticated
    public Result list(final String entity)
    {
        return answer(() -> ok(Json.toJson(store.list(entity))));
    }

    @Authenticated(role = "admin")
    public Result create(final String entity)
    {
        // The argument store.type(entity) runs before bind reads the body, so an unknown entity
        // name gives 404 even when the body is bad.
        return answer(() ->
            created(Json.toJson(store.create(entity, bind(Json.mapper().readerFor(store.type(entity)))))));
    }

    @Authenticated
    public Result read(final String entity, final long id)
    {
        return answer(() -> ok(Json.toJson(store.find(entity, id))));
    }

    /**
     * Merges the body into a copy of the stored entity, so a value that does not bind leaves it as it was.
     */
    @Authenticated(role = "admin")
    public Result update(final String entity, final long id)
    {
        return answer(() ->
        {
            final Entity stored = store.find(entity, id);
            // The body is merged into a copy, so the stored object is untouched if binding fails.
            // Fields missing from the body keep their stored values: for example, {"role":"user"}
            // keeps the username and password.
            final Entity merged = bind(Json.mapper().readerForUpdating(
                COPIER.convertValue(COPIER.valueToTree(stored), stored.getClass())));
            // The store sets the id from the path, so any "id" in the body is overwritten.
            return ok(Json.toJson(store.update(entity, id, merged)));
        });
    }

    @Authenticated(role = "admin")
    public Result delete(final String entity, final long id)
    {
        return answer(() ->
        {
            store.delete(entity, id);
            return noContent();
        });
    }

    /**
     * For each entity name, its fields with their types, and as "title" the field marked @PanelTitle.
     */
    @Authenticated
    public Result schema()
    {
        final ObjectNode schema = Json.newObject();
        for (final Map.Entry<String, Class<? extends Entity>> type : store.types().entrySet())
        {
            final ObjectNode description = schema.putObject(type.getKey());
            final ObjectNode fields = description.putObject("fields");
            // Only fields declared on the class itself are listed, not inherited ones.
            for (final Field field : type.getValue().getDeclaredFields())
            {
                fields.put(field.getName(), field.getType().getSimpleName());
                if (field.isAnnotationPresent(PanelTitle.class))
                {
                    // If several fields carry the mark, the last one seen wins; if none does,
                    // there is no "title" key.
                    description.put("title", field.getName());
                }
            }
        }
        return ok(schema);
    }

    private static Entity bind(final ObjectReader reader)
    {
        final JsonNode body = request().body().asJson();
        // The isNull check also rejects a body that is the JSON literal null.
        if (body == null || body.isNull())
        {
            throw new InvalidValueException("JSON body expected");
        }
        try
        {
            // An unknown property gives 400 instead of being ignored, and the parser's message
            // becomes the error text.
            return reader.with(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(body);
        }
        catch (final IOException e)
        {
            throw new InvalidValueException(e.getMessage());
        }
    }

    private static Result answer(final Supplier<Result> job)
    {
        try
        {
            // InvalidValueException extends ModelException, so it has to be caught first to get
            // 400 rather than 404.
            return job.get();
        }
        catch (final InvalidValueException e)
        {
            return badRequest(Json.newObject().put("error", e.getMessage()));
        }
        catch (final ModelException e)
        {
            return notFound(Json.newObject().put("error", e.getMessage()));
        }
    }
}
