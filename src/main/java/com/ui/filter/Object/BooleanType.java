/*
 * Describes the boolean scalar property type, whose supported operators are null checks and
 * equality. Its three factories either take the full supported set, subtract operators from it, or
 * take an explicit list. Each hands the result to the PropertyType constructor, which validates it
 * against that same supported set.
 */
package com.ui.filter.Object;

import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public final class BooleanType extends ScalarType {
    /**
     * Insertion-ordered, so allowed sets built from it keep this order; an operator outside it,
     * such as GT, makes allowing or excluding throw FilterException.
     */
    static final Set<com.ui.filter.operator.Operator> booleanFunctions = orderedSetOf(
            com.ui.filter.operator.Operator.IS_NULL, com.ui.filter.operator.Operator.IS_NOT_NULL,
            com.ui.filter.operator.Operator.EQ, com.ui.filter.operator.Operator.NE
    );

    public static BooleanType createDefault() {
        return new BooleanType(booleanFunctions);
    }

    public static BooleanType excluding(com.ui.filter.operator.Operator... functions) {
        return buildExcluded(BooleanType::new, booleanFunctions, functions);
    }

    public static BooleanType allowing(com.ui.filter.operator.Operator... functions) {
        return buildAllowed(BooleanType::new, functions);
    }

    private BooleanType(Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
    }

    private BooleanType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
    }

    @Override
    public ValueType getValueType() {
        return ValueType.BOOLEAN;
    }

    @Override
    public Set<com.ui.filter.operator.Operator> getSupportedFunctions() {
        return booleanFunctions;
    }

    @Override
    public String toString() {
        return getValueType().toString();
    }
}
