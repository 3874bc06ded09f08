/*
 * Builds the int codes that stand for enum constants.
 */
package app.fragment;

/**
 * Values of enums kept as ints: a value is its ordinal plus one, so 0 stays free for null.
 */
public final class UnboxedEnum {
    private UnboxedEnum() {
    }

    /** The values of an enum with the given number of constants, in declaration order. */
    public static int[] values(int count) {
        // values(3) gives {1, 2, 3}, a count of 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
