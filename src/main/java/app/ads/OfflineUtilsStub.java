package app.ads;

public abstract class OfflineUtilsStub extends RemoteStub implements OfflineUtilsService {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * No binder is passed to RemoteStub; subclasses supply the OfflineUtilsService behaviour.
     */
    protected OfflineUtilsStub() {
        super(null);
    }
}
