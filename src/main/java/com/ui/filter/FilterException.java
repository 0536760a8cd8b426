package com.ui.filter;

/**
 * Thrown when a property type or a schema is declared wrongly. The message is formatted with
 * String.format.
 */
public class FilterException extends RuntimeException {
    public FilterException(String format, Object... args) {
        super(String.format(format, args));
    }
}
