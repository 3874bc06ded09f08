package app.ads;

public abstract class NativeAdViewCreatorStub extends RemoteStub implements NativeAdViewDelegateCreator {

    public static final int DEFAULT_CODE = 0;

    protected NativeAdViewCreatorStub() {
        // Registers with a null descriptor instead of a name.
        super(null);
    }
}
