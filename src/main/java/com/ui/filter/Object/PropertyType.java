/*
 * Holds the operators a filterable property accepts. Each concrete type supplies a fixed supported
 * set, and the factories build either an explicit allowed set or a supported-minus-excluded pair.
 * The constructor checks both sets against the supported set, so an unsupported operator fails at
 * construction. It then stores the allowed operators minus the excluded ones, in their given
 * order, and equality compares that stored set.
 */
package com.ui.filter.Object;

import com.ui.filter.FilterException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

@EqualsAndHashCode
public abstract sealed class PropertyType permits ScalarType, SetType {
    /**
     * Holds no excluded operator, and after construction only operators from
     * getSupportedFunctions().
     */
    @Getter
    private final Set<com.ui.filter.operator.Operator> allowedFunctions;

    public abstract ValueType getValueType();
    public abstract Set<com.ui.filter.operator.Operator> getSupportedFunctions();

    // keeps the order in which the functions are given
    protected static Set<com.ui.filter.operator.Operator> orderedSetOf(com.ui.filter.operator.Operator... functions) {
        Set<com.ui.filter.operator.Operator> functionSet = new LinkedHashSet<>(functions.length);
        Collections.addAll(functionSet, functions);
        return functionSet;
    }

    /**
     * A null array is rejected by the Lombok check and a null entry by requireNonNull with a
     * NullPointerException; a repeated operator keeps its first position.
     */
    static <T extends PropertyType> T buildAllowed(
            Function<Set<com.ui.filter.operator.Operator>, T> typeConstructor,
            @NonNull com.ui.filter.operator.Operator... functions
    ) {
        Set<com.ui.filter.operator.Operator> allowedFunctions = new LinkedHashSet<>(functions.length);
        for (com.ui.filter.operator.Operator function : functions) {
            allowedFunctions.add(Objects.requireNonNull(function, "allowed function can't be null"));
        }
        return typeConstructor.apply(Collections.unmodifiableSet(allowedFunctions));
    }

    /**
     * The allowed side is the whole supported set passed in, so every excluded operator must also
     * be supported or the constructor throws FilterException.
     */
    static <T extends PropertyType> T buildExcluded(
            BiFunction<Set<com.ui.filter.operator.Operator>, Set<com.ui.filter.operator.Operator>, T> typeConstructor,
            Set<com.ui.filter.operator.Operator> supportedFunctions,
            @NonNull com.ui.filter.operator.Operator... functions
    ) {
        Set<com.ui.filter.operator.Operator> excludedFunctions = new LinkedHashSet<>(functions.length);
        for (com.ui.filter.operator.Operator function : functions) {
            excludedFunctions.add(Objects.requireNonNull(function, "excluded function can't be null"));
        }
        return typeConstructor.apply(supportedFunctions, Collections.unmodifiableSet(excludedFunctions));
    }

    protected PropertyType(Set<com.ui.filter.operator.Operator> allowedFunctions) {
        this(allowedFunctions, Collections.emptySet());
    }

    protected PropertyType(Set<com.ui.filter.operator.Operator> allowedFunctions, Set<com.ui.filter.operator.Operator> excludedFunctions) {
        // Runs before any subclass field is assigned, which works because each
        // getSupportedFunctions() shown returns a static set, not instance state.
        validateFunctions(allowedFunctions);
        validateFunctions(excludedFunctions);
        // Filtering keeps the allowed set's order; for example allowed {EQ, NE, GT} minus {NE}
        // stores {EQ, GT}.
        this.allowedFunctions = allowedFunctions.stream()
                .filter(Predicate.not(excludedFunctions::contains))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    // fails on the first function the concrete type does not support
    private void validateFunctions(Set<com.ui.filter.operator.Operator> functions) {
        functions.stream()
                .filter(Predicate.not(getSupportedFunctions()::contains))
                .findFirst()
                .ifPresent(function -> {
                    throw new FilterException("property type %s does not support function %s", this, function);
                });
    }
}
