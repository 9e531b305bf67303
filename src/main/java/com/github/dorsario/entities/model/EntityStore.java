package com.github.dorsario.entities.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.github.dorsario.entities.exceptions.ModelException;

import play.Configuration;

/**
 * Holds every entity in memory, by entity name and id. One instance serves all requests, so each
 * method that reads or changes the entities holds its lock.
 */
@Singleton
public class EntityStore
{
    private final Map<String, Class<? extends Entity>> types = new TreeMap<>();

    private final Map<String, Map<Long, Entity>> entities = new HashMap<>();

    private long lastId;

    @Inject
    public EntityStore(final Configuration configuration)
    {
        types.put("users", User.class);
        for (final String name : types.keySet())
        {
            entities.put(name, new TreeMap<>());
        }
        final User admin = new User();
        admin.username = configuration.getString("entities.admin.username");
        admin.password = configuration.getString("entities.admin.password");
        admin.role = "admin";
        create("users", admin);
    }

    public Map<String, Class<? extends Entity>> types()
    {
        return Collections.unmodifiableMap(types);
    }

    public Class<? extends Entity> type(final String name)
    {
        final Class<? extends Entity> type = types.get(name);
        if (type == null)
        {
            throw new ModelException("No entity named " + name);
        }
        return type;
    }

    private Map<Long, Entity> byId(final String name)
    {
        type(name);
        return entities.get(name);
    }

    public synchronized List<Entity> list(final String name)
    {
        return new ArrayList<>(byId(name).values());
    }

    public synchronized Entity find(final String name, final long id)
    {
        final Entity entity = byId(name).get(id);
        if (entity == null)
        {
            throw new ModelException("No " + name + " with id " + id);
        }
        return entity;
    }

    /**
     * Stores a new entity under the next id.
     */
    public synchronized Entity create(final String name, final Entity entity)
    {
        entity.setId(++lastId);
        byId(name).put(lastId, entity);
        return entity;
    }

    /**
     * Puts entity in the place of the stored one with that id, and gives it that id.
     */
    public synchronized Entity update(final String name, final long id, final Entity entity)
    {
        find(name, id);
        entity.setId(id);
        byId(name).put(id, entity);
        return entity;
    }

    public synchronized void delete(final String name, final long id)
    {
        find(name, id);
        byId(name).remove(id);
    }
}
