/*
 * Describes the UUID scalar property type, with the same ten supported operators as the number and
 * timestamp types, ordering comparisons included. The three factories derive the allowed set from
 * them, and the PropertyType constructor throws FilterException for any operator outside it.
 */
package com.ui.filter.Object;

import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public final class UuidType extends ScalarType {
    /**
     * This order fixes the order of the allowed sets built by createDefault and excluding.
     */
    static final Set<com.ui.filter.operator.Operator> uuidFunctions = orderedSetOf(
            com.ui.filter.operator.Operator.IS_NULL, com.ui.filter.operator.Operator.IS_NOT_NULL,
            com.ui.filter.operator.Operator.EQ, com.ui.filter.operator.Operator.NE,
            com.ui.filter.operator.Operator.GT, com.ui.filter.operator.Operator.GE,
            com.ui.filter.operator.Operator.LT, com.ui.filter.operator.Operator.LE,
            com.ui.filter.operator.Operator.IN, com.ui.filter.operator.Operator.NOT_IN
    );

    public static UuidType createDefault() {
        return new UuidType(uuidFunctions);
    }

    public static UuidType excluding(com.ui.filter.operator.Operator... functions) {
        return buildExcluded(UuidType::new, uuidFunctions, functions);
    }

    public static UuidType allowing(com.ui.filter.operator.Operator... functions) {
        // A null entry throws NullPointerException; an empty call allows nothing.
        return buildAllowed(UuidType::new, functions);
    }

    private UuidType(Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
    }

    private UuidType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
    }

    @Override
    public ValueType getValueType() {
        // The matching ValueType converts text with UUID.fromString.
        return ValueType.UUID;
    }

    @Override
    public Set<com.ui.filter.operator.Operator> getSupportedFunctions() {
        return uuidFunctions;
    }

    @Override
    public String toString() {
        return getValueType().toString();
    }
}
