/*
 * Maps each kind of filter value to its Java class and a converter from text; convert applies that
 * converter and lets its exceptions propagate.
 */
package com.ui.filter.Object;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.UUID;
import java.util.function.Function;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public enum ValueType {
    STRING(String.class, value -> value),
    NUMBER(BigDecimal.class, ValueType::parseNumber),
    UUID(UUID.class, java.util.UUID::fromString),
    TIMESTAMP(Instant.class, ValueType::parseTimestamp),
    /**
     * Boolean.valueOf yields true only for "true" in any letter case; every other string, null
     * included, gives false.
     */
    BOOLEAN(Boolean.class, Boolean::valueOf);

    /**
     * Counts every character, including sign, point and exponent, so "1234567890123" (13
     * characters) is rejected.
     */
    private final static int MAX_NUMBER_LENGTH = 12;

    public Object convert(String value) {
        return converterFunction.apply(value);
    }

    private static BigDecimal parseNumber(String value) {
        // A null value throws NullPointerException here; malformed text fails inside BigDecimal
        // with NumberFormatException.
        if (value.length() > MAX_NUMBER_LENGTH) {
            throw new IllegalArgumentException(String.format("number '%s' too long", value));
        }
        return new BigDecimal(value);
    }

    private static Instant parseTimestamp(String value) {
        // Any input whose length is not 10 goes to Instant.parse unchanged.
        try {
            // a bare date (yyyy-MM-dd) is taken as midnight UTC
            return Instant.parse(value.length() == 10 ? value + "T00:00:00Z" : value);
        } catch (Exception e) {
            // Catches everything, including the NullPointerException from a null value, so callers
            // see only IllegalArgumentException, without the original cause.
            throw new IllegalArgumentException(String.format("'%s' is not a valid timestamp", value));
        }
    }

    private final Class<?> valueClass;
    private final Function<String, Object> converterFunction;
}
