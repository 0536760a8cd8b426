/*
 * Tests that ValueType.convert turns text into the Java value for each type and refuses text it
 * cannot parse.
 */
package com.ui.filter.Object;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ValueTypeTest {
    @Test
    void convertsTextToEachValueType() {
        assertEquals("abc", ValueType.STRING.convert("abc"));
        // BigDecimal equality includes scale, so the trailing zero must survive conversion.
        assertEquals(new BigDecimal("-1234567.890"), ValueType.NUMBER.convert("-1234567.890"));
        var uuid = UUID.randomUUID();
        assertEquals(uuid, ValueType.UUID.convert(uuid.toString()));
        assertEquals(Instant.parse("2024-05-06T07:08:09Z"), ValueType.TIMESTAMP.convert("2024-05-06T07:08:09Z"));
        // A date alone becomes midnight UTC.
        assertEquals(Instant.parse("2024-05-06T00:00:00Z"), ValueType.TIMESTAMP.convert("2024-05-06"));
        assertEquals(Boolean.TRUE, ValueType.BOOLEAN.convert("TRUE"));
    }

    @Test
    void badTextIsRefused() {
        // Thirteen digits are refused with a length message, while the twelve-character number
        // above passes.
        var tooLong = assertThrows(IllegalArgumentException.class, () -> ValueType.NUMBER.convert("1234567890123"));
        assertEquals("number '1234567890123' too long", tooLong.getMessage());
        // Text of allowed length that is not numeric fails in the number parser itself.
        assertThrows(NumberFormatException.class, () -> ValueType.NUMBER.convert("12a"));

        var timestamp = assertThrows(IllegalArgumentException.class, () -> ValueType.TIMESTAMP.convert("2024-13-01"));
        assertEquals("'2024-13-01' is not a valid timestamp", timestamp.getMessage());
        assertThrows(IllegalArgumentException.class, () -> ValueType.UUID.convert("not-a-uuid"));
    }
}
