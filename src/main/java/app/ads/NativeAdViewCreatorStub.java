/*
 * Abstract server-side stub for the native ad view delegate creator interface. Subclasses must
 * supply dispatch, because RemoteStub leaves it abstract.
 */
package app.ads;

public abstract class NativeAdViewCreatorStub extends RemoteStub implements NativeAdViewDelegateCreator {

    public static final int DEFAULT_CODE = 0;

    protected NativeAdViewCreatorStub() {
        // Registers under the descriptor that NativeAdViewDelegateCreatorProxy uses.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
