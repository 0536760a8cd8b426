package com.ui.filter.operator;

/**
 * The filter functions a property type can allow, in the order the types list them.
 */
public enum Operator {
    IS_NULL, IS_NOT_NULL,
    EQ, NE,
    GT, GE, LT, LE,
    LIKE,
    IN, NOT_IN,
    CONTAINS, CONTAINS_ANY, CONTAINS_ALL, CONTAINS_EXACTLY
}
