package bridge;

/** The bridge class whose names {@code app.util.BridgeClassNames} reports. */
public final class Bridge {
}
