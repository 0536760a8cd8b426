/*
 * Describes the timestamp scalar property type, supporting null checks, equality, ordering
 * comparisons and list membership. createDefault allows all of them, excluding removes the given
 * ones and allowing keeps only the given ones. Each path is validated against the supported set by
 * the PropertyType constructor.
 */
package com.ui.filter.Object;

import java.util.Set;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public final class TimestampType extends ScalarType {
    /**
     * LIKE is absent here, so passing it to allowing or excluding throws FilterException.
     */
    static final Set<com.ui.filter.operator.Operator> timestampFunctions = orderedSetOf(
            com.ui.filter.operator.Operator.IS_NULL, com.ui.filter.operator.Operator.IS_NOT_NULL,
            com.ui.filter.operator.Operator.EQ, com.ui.filter.operator.Operator.NE,
            com.ui.filter.operator.Operator.GT, com.ui.filter.operator.Operator.GE,
            com.ui.filter.operator.Operator.LT, com.ui.filter.operator.Operator.LE,
            com.ui.filter.operator.Operator.IN, com.ui.filter.operator.Operator.NOT_IN
    );

    public static TimestampType createDefault() {
        return new TimestampType(timestampFunctions);
    }

    public static TimestampType excluding(com.ui.filter.operator.Operator... functions) {
        // Excluding with no arguments gives the same allowed set as createDefault.
        return buildExcluded(TimestampType::new, timestampFunctions, functions);
    }

    public static TimestampType allowing(com.ui.filter.operator.Operator... functions) {
        return buildAllowed(TimestampType::new, functions);
    }

    private TimestampType(Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        super(allowedFunctions, excludedFunctions);
    }

    private TimestampType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        super(allowedFunctions);
    }

    @Override
    public ValueType getValueType() {
        // Matches ValueType.TIMESTAMP, whose converter parses text into an Instant.
        return ValueType.TIMESTAMP;
    }

    @Override
    public Set<com.ui.filter.operator.Operator> getSupportedFunctions() {
        return timestampFunctions;
    }

    @Override
    public String toString() {
        return getValueType().toString();
    }
}
