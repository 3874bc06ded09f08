package lazy;

/** Marks a LazyValue whose value has not been computed yet. */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
