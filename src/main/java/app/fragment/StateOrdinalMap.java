package app.fragment;

public abstract class StateOrdinalMap {
    public static final
    int[] ordinals;

    static {
        // Length follows UnboxedEnum.values(3); only index 0 is set, the rest stay 0.
        ordinals = new int[UnboxedEnum.values(3).length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
