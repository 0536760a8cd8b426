/*
 * Describes the string scalar property type, the only scalar type here whose supported operators
 * include LIKE besides null checks, equality, ordering and list membership. createDefault allows
 * all of them, excluding subtracts from them and allowing takes an explicit list. The PropertyType
 * constructor rejects anything outside the supported set.
 */
package com.ui.filter.Object;

import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public final class StringType extends ScalarType {
    /**
     * Serves as both the supported set and the base for excluding, so excluding(LIKE) keeps the
     * other ten operators in this order.
     */
    static final Set<com.ui.filter.operator.Operator> defaultFunctions = orderedSetOf(
            com.ui.filter.operator.Operator.IS_NULL, com.ui.filter.operator.Operator.IS_NOT_NULL,
            com.ui.filter.operator.Operator.EQ, com.ui.filter.operator.Operator.NE,
            com.ui.filter.operator.Operator.GT, com.ui.filter.operator.Operator.GE,
            com.ui.filter.operator.Operator.LT, com.ui.filter.operator.Operator.LE,
            com.ui.filter.operator.Operator.LIKE,
            com.ui.filter.operator.Operator.IN, com.ui.filter.operator.Operator.NOT_IN
    );

    public static StringType createDefault() {
        return new StringType(defaultFunctions);
    }

    public static StringType excluding(com.ui.filter.operator.Operator... functions) {
        return buildExcluded(StringType::new, defaultFunctions, functions);
    }

    public static StringType allowing(com.ui.filter.operator.Operator... functions) {
        // For example allowing(LIKE, EQ) yields exactly {LIKE, EQ}.
        return buildAllowed(StringType::new, functions);
    }

    private StringType(Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
    }

    private StringType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
    }

    @Override
    public ValueType getValueType() {
        return ValueType.STRING;
    }

    @Override
    public Set<com.ui.filter.operator.Operator> getSupportedFunctions() {
        return defaultFunctions;
    }

    @Override
    public String toString() {
        return getValueType().toString();
    }
}
