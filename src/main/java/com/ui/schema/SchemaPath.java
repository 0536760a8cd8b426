package com.ui.schema;

import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;

/**
 * An immutable path of name segments, written with dots, such as order.customer.name.
 */
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class SchemaPath {
    // a letter or underscore first, then letters, digits or underscores
    private static final Pattern NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    private final List<String> segments;

    public static SchemaPath of(String name) {
        return new SchemaPath(List.of(name));
    }

    public static boolean isValidName(String name) {
        return NAME_PATTERN.matcher(name).matches();
    }

    /**
     * Returns a new path one segment longer. The receiver is left unchanged.
     */
    public SchemaPath child(String name) {
        return new SchemaPath(Stream.concat(segments.stream(), Stream.of(name)).toList());
    }

    public String asString() {
        return String.join(".", segments);
    }
}
