/*
 * Holds an entity's path, its properties and its nested entities, with both maps in declaration
 * order. The static build method is the public entry point: it checks the root name, starts a path
 * from it and passes a root builder to the callback.
 */
package com.ui.schema.builder;

import com.ui.filter.FilterException;
import com.ui.schema.SchemaPath;

import java.util.Map;
import java.util.function.Consumer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

@Getter
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class EntitySpec {
    private final SchemaPath path;
    private final Map<String, PropertySpec> properties;
    private final Map<String, EntitySpec> nestedEntities;

    public static EntitySpec build(@NonNull String name, @NonNull Consumer<EntityBuilder> configurer) {
        if (!SchemaPath.isValidName(name)) {
            throw new FilterException("invalid entity name '%s'", name);
        }

        var path = SchemaPath.of(name);
        var builder = new EntityBuilder(path);
        configurer.accept(builder);

        return builder.build();
    }

    public String getPathString() {
        return path.asString();
    }
}
