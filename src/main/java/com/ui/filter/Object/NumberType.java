/*
 * Describes the numeric scalar property type, whose supported operators add ordering comparisons
 * and list membership to the null and equality checks. The factories derive the allowed operators
 * from that set, and the PropertyType constructor rejects any operator not in it.
 */
package com.ui.filter.Object;

import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public final class NumberType extends ScalarType {
    /**
     * Also the base for excluding, so excluding(IN, NOT_IN) leaves the eight operators from
     * IS_NULL through LE, in this order.
     */
    static final Set<com.ui.filter.operator.Operator> numberFunctions = orderedSetOf(
            com.ui.filter.operator.Operator.IS_NULL, com.ui.filter.operator.Operator.IS_NOT_NULL,
            com.ui.filter.operator.Operator.EQ, com.ui.filter.operator.Operator.NE,
            com.ui.filter.operator.Operator.GT, com.ui.filter.operator.Operator.GE,
            com.ui.filter.operator.Operator.LT, com.ui.filter.operator.Operator.LE,
            com.ui.filter.operator.Operator.IN, com.ui.filter.operator.Operator.NOT_IN
    );

    public static NumberType createDefault() {
        return new NumberType(numberFunctions);
    }

    public static NumberType excluding(com.ui.filter.operator.Operator... functions) {
        return buildExcluded(NumberType::new, numberFunctions, functions);
    }

    public static NumberType allowing(com.ui.filter.operator.Operator... functions) {
        // An empty call yields a type with no allowed operators; repeated operators collapse into
        // one.
        return buildAllowed(NumberType::new, functions);
    }

    private NumberType(Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
    }

    private NumberType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
    }

    @Override
    public ValueType getValueType() {
        return ValueType.NUMBER;
    }

    @Override
    public Set<com.ui.filter.operator.Operator> getSupportedFunctions() {
        return numberFunctions;
    }

    @Override
    public String toString() {
        return getValueType().toString();
    }
}
