/*
 * Tests EntitySpec.build, which runs a callback on an EntityBuilder and returns the declared
 * properties and nested entities with dotted paths. It checks declaration order, name validation,
 * one shared namespace for properties and entities, and that the built spec is a snapshot the
 * builder can no longer change.
 */
package com.ui.schema.builder;

import static org.junit.jupiter.api.Assertions.*;

import com.ui.filter.FilterException;
import com.ui.filter.Object.NumberType;
import com.ui.filter.Object.StringType;

import java.util.List;

import org.junit.jupiter.api.Test;

class EntitySpecTest {
    @Test
    void buildsNestedEntitiesWithDottedPathsInDeclarationOrder() {
        var order = EntitySpec.build("order", e -> e
                .property("total", NumberType.createDefault())
                .entity("customer", c -> c.property("name", StringType.createDefault()))
                .property("code", StringType.allowing()));

        assertEquals("order", order.getPathString());
        // Properties keep declaration order even with an entity declared between them, and the
        // entity is kept apart in getNestedEntities.
        assertEquals(List.of("total", "code"), List.copyOf(order.getProperties().keySet()));
        assertEquals("order.total", order.getProperties().get("total").getPathString());
        assertEquals(NumberType.createDefault(), order.getProperties().get("total").getType());

        var customer = order.getNestedEntities().get("customer");
        assertEquals("order.customer", customer.getPathString());
        assertEquals("order.customer.name", customer.getProperties().get("name").getPathString());
    }

    @Test
    void invalidAndDuplicateNamesAreRefused() {
        // Each fails the name pattern: empty, a digit first, or a dot, space or hyphen inside.
        for (var name : List.of("", "1st", "a.b", "a b", "a-b")) {
            assertThrows(FilterException.class, () -> EntitySpec.build(name, e -> {}), name);
        }
        var invalid = assertThrows(FilterException.class,
                () -> EntitySpec.build("order", e -> e.entity("bad name", c -> {})));
        assertEquals("invalid entity name 'bad name'", invalid.getMessage());

        // Property and entity names share one namespace, so this build fails.
        var duplicate = assertThrows(FilterException.class, () -> EntitySpec.build("order", e -> e
                .property("customer", StringType.createDefault())
                .entity("customer", c -> {})));
        assertEquals("duplicate property 'customer'", duplicate.getMessage());
        EntitySpec.build("_order_2", e -> e.property("first_name", StringType.createDefault()));
    }

    @Test
    void builtSpecIsUnchangedByLaterCallsOnItsBuilder() {
        // A one-element array lets the lambda hand its builder out, since captured locals must be
        // effectively final.
        var builders = new EntityBuilder[1];
        var spec = EntitySpec.build("order", e -> {
            builders[0] = e;
            e.property("total", NumberType.createDefault());
        });

        // The builder still accepts calls after build returns, but spec does not see them.
        builders[0].property("code", StringType.createDefault()).entity("customer", c -> {});
        assertEquals(List.of("total"), List.copyOf(spec.getProperties().keySet()));
        assertTrue(spec.getNestedEntities().isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> spec.getProperties().clear());
    }
}
