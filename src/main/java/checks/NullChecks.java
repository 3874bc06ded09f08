/*
 * Static wrappers that forward each check to the matching kotlin.jvm.internal.Intrinsics method;
 * the class holds nothing, and its private constructor keeps it from being instantiated.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of parameters, expression values and late-initialised properties. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws UninitializedPropertyAccessException for the named property. */
    public static void throwUninitialized(String propertyName) {
        // This one throws on every call, so code after a call to it never runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
