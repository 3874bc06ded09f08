package v;

/**
 * Values of enums kept as ints: a value is its ordinal plus one, so 0 stays free for null.
 */
public final class h_2 {
    private h_2() {
    }

    /** The values of an enum with the given number of constants, in declaration order. */
    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
