/*
 * Groups the single-valued property types; it only forwards both constructor forms to
 * PropertyType, and being sealed it limits scalar types to the five listed subclasses.
 */
package com.ui.filter.Object;

import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract sealed class ScalarType extends PropertyType permits StringType, NumberType, UuidType, TimestampType, BooleanType {
    protected ScalarType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
    }

    protected ScalarType(
            Set<com.ui.filter.operator.Operator> allowedFunctions,
            Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
    }
}
