/*
 * Stub that hands the adapter-creator interface descriptor to its base class and adds no behaviour
 * of its own.
 */
package app.ads;

public final class AdapterCreatorStub extends AdapterCreatorBase {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
