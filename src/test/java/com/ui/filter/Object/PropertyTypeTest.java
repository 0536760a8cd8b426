/*
 * Tests the operator rules of the property types: which functions each one allows by default, how
 * allowing and excluding build a new allowed set and refuse unsupported functions, and how
 * equality treats those sets. Set types are checked separately, since they take the container
 * operators and refuse scalar ones such as EQ.
 */
package com.ui.filter.Object;

import static com.ui.filter.operator.Operator.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ui.filter.FilterException;

import java.util.List;

import org.junit.jupiter.api.Test;

class PropertyTypeTest {
    @Test
    void scalarTypesListAllowedOperatorsInOrder() {
        assertEquals(List.of(IS_NULL, IS_NOT_NULL, EQ, NE, GT, GE, LT, LE, LIKE, IN, NOT_IN),
                List.copyOf(StringType.createDefault().getAllowedFunctions()));
        assertEquals(List.of(IS_NULL, IS_NOT_NULL, EQ, NE, GT, GE, LT, LE),
                List.copyOf(NumberType.excluding(IN, NOT_IN).getAllowedFunctions()));
        // allowing keeps the order of its arguments and drops repeats, so LT, EQ, LT gives LT, EQ.
        assertEquals(List.of(LT, EQ), List.copyOf(UuidType.allowing(LT, EQ, LT).getAllowedFunctions()));
        // The default timestamp set has ten entries, and LIKE is refused for timestamps in the
        // next test.
        assertEquals(10, TimestampType.createDefault().getAllowedFunctions().size());
        assertEquals("BOOLEAN", BooleanType.createDefault().toString());
    }

    @Test
    void unsupportedOperatorIsRefusedByAllowingAndExcluding() {
        var allowing = assertThrows(FilterException.class, () -> BooleanType.allowing(EQ, GT));
        assertEquals("property type BOOLEAN does not support function GT", allowing.getMessage());

        var excluding = assertThrows(FilterException.class, () -> TimestampType.excluding(LIKE));
        assertEquals("property type TIMESTAMP does not support function LIKE", excluding.getMessage());
    }

    @Test
    void equalityIgnoresOrderButNotType() {
        // Equality compares the allowed functions as a set, so argument order does not matter, and
        // the hash codes agree with it.
        assertEquals(NumberType.allowing(EQ, GT), NumberType.allowing(GT, EQ));
        assertEquals(NumberType.allowing(EQ, GT).hashCode(), NumberType.allowing(GT, EQ).hashCode());
        assertNotEquals(NumberType.allowing(EQ, GT), UuidType.allowing(EQ, GT));
        assertNotEquals(SetType.of(ValueType.STRING), SetType.of(ValueType.NUMBER));
    }

    @Test
    void setTypeAllowsContainerOperators() {
        var set = SetType.of(ValueType.STRING);
        assertTrue(set.getAllowedFunctions().isEmpty());
        assertEquals("SET(STRING)", set.toString());
        assertEquals(List.of(CONTAINS, CONTAINS_ANY, CONTAINS_ALL, CONTAINS_EXACTLY),
                List.copyOf(set.withDefaultFunctions().getAllowedFunctions()));
        assertThrows(FilterException.class, () -> set.allowing(EQ));
    }

    @Test
    void setTypeMethodsKeepElementTypeAndStartFromFullSet() {
        // set holds only CONTAINS, yet the types derived below start from the full container set
        // rather than from set's own functions.
        var set = SetType.of(ValueType.UUID).allowing(CONTAINS);

        var excluded = set.excluding(CONTAINS_ALL);
        assertEquals(ValueType.UUID, excluded.getValueType());
        // The four container operators less CONTAINS_ALL leave three, still in enum order.
        assertEquals(List.of(CONTAINS, CONTAINS_ANY, CONTAINS_EXACTLY), List.copyOf(excluded.getAllowedFunctions()));

        var allowed = set.withDefaultFunctions().allowing(CONTAINS_ANY);
        assertEquals("SET(UUID)", allowed.toString());
        assertEquals(List.of(CONTAINS_ANY), List.copyOf(allowed.getAllowedFunctions()));
        // The source type still holds only CONTAINS, so each method returns a new type.
        assertEquals(List.of(CONTAINS), List.copyOf(set.getAllowedFunctions()));
    }
}
