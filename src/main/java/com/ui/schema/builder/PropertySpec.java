/*
 * Pairs a property's full schema path with its type. The constructor is package-private, so
 * instances are created by the builder in this package.
 */
package com.ui.schema.builder;

import com.ui.schema.SchemaPath;
import com.ui.filter.Object.PropertyType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class PropertySpec {
    private final SchemaPath path;
    private final PropertyType type;

    public String getPathString() {
        return path.asString();
    }
}
