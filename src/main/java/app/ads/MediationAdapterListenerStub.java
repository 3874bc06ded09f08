/*
 * Abstract stub that passes a null descriptor to RemoteStub; DEFAULT_CODE is always 0.
 */
package app.ads;

public abstract class MediationAdapterListenerStub extends RemoteStub implements OfflineUtilsInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    protected MediationAdapterListenerStub() {
        super(null);
    }
}
