/*
 * Describes a set-valued property whose elements have a given ValueType and whose supported
 * operators are the four containment checks. Unlike the scalar types, its factories are instance
 * methods that carry the element type into the new instance. The starting point, of(), allows no
 * operators at all.
 */
package com.ui.filter.Object;

import java.util.Collections;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.NonNull;

@EqualsAndHashCode(callSuper = true)
public final class SetType extends PropertyType {
    static final Set<com.ui.filter.operator.Operator> containerFunctions = orderedSetOf(
            com.ui.filter.operator.Operator.CONTAINS, com.ui.filter.operator.Operator.CONTAINS_ANY,
            com.ui.filter.operator.Operator.CONTAINS_ALL, com.ui.filter.operator.Operator.CONTAINS_EXACTLY
    );

    /**
     * The result allows no operators; call withDefaultFunctions(), allowing() or excluding() on it
     * to get a usable type.
     */
    public static SetType of(@NonNull ValueType elementType) {
        return new SetType(elementType, Collections.emptySet());
    }

    /**
     * Part of equality, so SET(STRING) and SET(NUMBER) with the same operators are not equal.
     */
    private final ValueType elementType;

    private SetType(ValueType elementType, Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
        this.elementType = elementType;
    }

    private SetType(ValueType elementType, Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
        this.elementType = elementType;
    }

    @Override
    public ValueType getValueType() {
        // Returns the element type rather than a set marker; only toString adds the SET(...)
        // wrapper.
        return elementType;
    }

    @Override
    public Set<com.ui.filter.operator.Operator> getSupportedFunctions() {
        return containerFunctions;
    }

    @Override
    public String toString() {
        return "SET(" + getValueType() + ")";
    }

    public SetType withDefaultFunctions() {
        return new SetType(elementType, containerFunctions);
    }

    public SetType excluding(com.ui.filter.operator.Operator... functions) {
        // Starts from all four containment operators, so excluding(CONTAINS) leaves CONTAINS_ANY,
        // CONTAINS_ALL and CONTAINS_EXACTLY.
        return buildExcluded((allowedFunctions, excludedFunctions) -> new SetType(elementType, allowedFunctions, excludedFunctions), containerFunctions, functions);
    }

    public SetType allowing(com.ui.filter.operator.Operator... functions) {
        return buildAllowed(allowedFunctions -> new SetType(elementType, allowedFunctions), functions);
    }
}
