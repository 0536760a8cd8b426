/*
 * Builds an order entity with five properties, three at the top level and two in a nested customer
 * entity, through one EntitySpec.build callback, then walks the result with print. print lists an
 * entity's own properties before recursing into each nested entity, so the customer lines follow
 * the order lines.
 */
import static com.ui.filter.operator.Operator.*;

import com.ui.filter.FilterException;
import com.ui.filter.Object.BooleanType;
import com.ui.filter.Object.NumberType;
import com.ui.filter.Object.SetType;
import com.ui.filter.Object.StringType;
import com.ui.filter.Object.TimestampType;
import com.ui.filter.Object.ValueType;
import com.ui.schema.builder.EntitySpec;

// Declares a small schema, prints what each property allows, converts a value and shows a refusal.
public class Example {
    public static void main(String[] args) {
        var order = EntitySpec.build("order", e -> e
                .property("total", NumberType.excluding(IN, NOT_IN))
                .property("placedAt", TimestampType.createDefault())
                .property("tags", SetType.of(ValueType.STRING).withDefaultFunctions())
                .entity("customer", c -> c
                        .property("name", StringType.allowing(EQ, LIKE))
                        .property("active", BooleanType.createDefault())));

        print(order);
        // A date with no time part converts to midnight UTC, as ValueTypeTest asserts for the same
        // text.
        System.out.println("converted: " + ValueType.TIMESTAMP.convert("2024-05-06"));
        try {
            // BOOLEAN does not support GT, so this throws before any type is returned.
            BooleanType.allowing(GT);
        } catch (FilterException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }

    private static void print(EntitySpec entity) {
        entity.getProperties().values().forEach(p ->
                System.out.println(p.getPathString() + " " + p.getType() + " " + p.getType().getAllowedFunctions()));
        entity.getNestedEntities().values().forEach(Example::print);
    }
}
