package app.ads;

public abstract class OfflineUtilsStub extends RemoteStub implements OfflineUtilsService {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Attached under the descriptor OfflineUtilsClientProxy looks up; subclasses supply the
     * OfflineUtilsService behaviour.
     */
    protected OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
