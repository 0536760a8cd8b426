/*
 * Collects the properties and nested entities of one schema node and freezes them into an
 * EntitySpec. Each child's path extends this builder's path with the child's name. A nested entity
 * is configured through a callback on a fresh builder and built right away, so a whole tree is
 * assembled depth first. Names are checked before anything is stored, so a rejected call leaves
 * the builder unchanged.
 */
package com.ui.schema.builder;

import com.ui.filter.FilterException;
import com.ui.schema.SchemaPath;
import com.ui.filter.Object.PropertyType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import lombok.NonNull;

public class EntityBuilder {
    private final SchemaPath path;
    private final Map<String, PropertySpec> properties;
    private final Map<String, EntitySpec> nestedEntities;

    EntityBuilder(SchemaPath path) {
        this.path = path;

        this.properties = new LinkedHashMap<>();
        this.nestedEntities = new LinkedHashMap<>();

    }

    public EntityBuilder property(@NonNull String name, @NonNull PropertyType type) {
        validateName("property", name);
        properties.put(name, new PropertySpec(path.child(name), type));
        return this;
    }

    public EntityBuilder entity(@NonNull String name, @NonNull Consumer<EntityBuilder> configurer) {
        validateName("entity", name);
        var builder = new EntityBuilder(path.child(name));
        configurer.accept(builder);

        // The child spec is captured as soon as the callback returns, so later changes to that
        // builder are not reflected here.
        nestedEntities.put(name, builder.build());

        return this;
    }

    /**
     * Copies both maps, so later calls on this builder never alter a spec it has already returned.
     */
    EntitySpec build() {
        return new EntitySpec(
                path,
                Collections.unmodifiableMap(new LinkedHashMap<>(properties)),
                Collections.unmodifiableMap(new LinkedHashMap<>(nestedEntities))
        );
    }

    // Properties and nested entities share one name space.
    private void validateName(String type, String name) {
        if (!SchemaPath.isValidName(name)) {
            throw new FilterException("invalid %s name '%s'", type, name);
        }

        if (properties.containsKey(name) || nestedEntities.containsKey(name)) {
            throw new FilterException("duplicate property '%s'", name);
        }
    }
}
