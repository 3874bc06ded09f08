package app.ads;

public abstract class BinderStubBase extends RemoteProxy {
    /**
     * Calls RemoteProxy with a null binder, a null descriptor and flags 0.
     */
    protected BinderStubBase() {
        super(null, null, 0);
    }
}
