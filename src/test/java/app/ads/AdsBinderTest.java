/*
 * Robolectric tests check the Binder wire format of the ads client classes. Each proxy is pointed
 * at an in-process stub, and the test records which transaction codes arrive, in what order, and
 * which values come out of the parcel. Recorder decodes known codes into code:values strings,
 * while CodeSpy only logs codes as it forwards them. The later tests cover local-interface
 * shortcuts, a loader that sends a context back, logged remote failures and typed lists.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import client.AdResult;
import client.ListCallbackImpl;
import client.NativeAdViewDelegateImpl;
import parcelables.AdapterResponse;

/** Proxies reach in-process stubs through Binder with their codes and values in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsBinderTest {
    /** Records "code:values" for each call; reads the values a proxy is expected to write. */
    static class Recorder extends RemoteStub {
        /**
         * One entry per transaction, in arrival order; the tests compare the whole list.
         */
        final List<String> calls = new ArrayList<>();

        Recorder(String descriptor) {
            super(descriptor);
        }

        @Override
        public boolean dispatch(int code, Parcel in, Parcel out) {
            String values;
            switch (code) {
                case 3:
                    // Four bytes left means a single int was sent, so only that int is recorded;
                    // otherwise an int is followed by an AdResult, whose code is recorded.
                    // Example: onAdFailedToLoad(3) records 3:3.
                    values = in.dataAvail() == 4 ? "" + in.readInt() : in.readInt() + "," + AdResult.CREATOR.createFromParcel(in).code;
                    break;
                case 9:
                    values = in.readString() + "," + in.readString();
                    break;
                case 10:
                    // A null binder prints as null, so onCustomEvent(null, "event") records
                    // 10:null,event.
                    values = in.readStrongBinder() + "," + in.readString();
                    break;
                case 22:
                    // The int is read before the string, so onRewarded("coins", 5) records
                    // 22:5,coins only if the proxy writes the amount ahead of the type.
                    values = in.readInt() + "," + in.readString();
                    break;
                case 23:
                    values = in.readInt() + "," + AdapterResponse.CREATOR.createFromParcel(in).metadata.getString("k");
                    break;
                default:
                    values = "";
            }
            // Runs after the case's reads, so each case has to read exactly the values its proxy
            // writes.
            ParcelUtil.ensureFullyRead(in);
            calls.add(code + ":" + values);
            // Every call gets an empty reply with no exception, so void proxy methods return
            // normally.
            out.writeNoException();
            return true;
        }
    }

    /** Passes each transaction on to the target and records its code. */
    static class CodeSpy extends Binder {
        final List<Integer> codes = new ArrayList<>();
        final IBinder target;

        CodeSpy(IBinder target) {
            this.target = target;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The code is recorded before forwarding, so it is logged even when the target refuses
            // it; the target's result is returned unchanged.
            codes.add(code);
            return target.transact(code, data, reply, flags);
        }
    }

    @Test
    public void nativeAdViewDelegateProxyReachesStub() throws Exception {
        NativeAdViewDelegateImpl stub = new NativeAdViewDelegateImpl();
        CodeSpy spy = new CodeSpy(stub);
        // The proxy talks only to the spy, so the spy sees the code of each method before the stub
        // handles it.
        NativeAdViewDelegateProxy proxy = new NativeAdViewDelegateProxy(spy);
        IObjectWrapper.Stub view = (IObjectWrapper.Stub) ObjectWrapper.wrap(new View(RuntimeEnvironment.getApplication()));
        proxy.attachClickListener(view, "headline");
        proxy.setVisibility(view, View.GONE);
        proxy.setTemplate(view);
        proxy.setMediaContent(null);
        proxy.trackImpression(view);
        proxy.onViewAttached(view);
        proxy.onViewDetached(view);
        // The stub answers code 2 with a null binder.
        assertNull(proxy.getNativeAdView("headline"));
        // Call order maps to codes: attachClickListener 1, setVisibility 5, setTemplate 3,
        // setMediaContent 8, trackImpression 9, onViewAttached 6, onViewDetached 7,
        // getNativeAdView 2.
        assertEquals(Arrays.asList(1, 5, 3, 8, 9, 6, 7, 2), spy.codes);
        // Unknown codes are refused, and a wrong interface token is rejected.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        // The token is right but code 10 is not handled, so transact returns false.
        assertFalse(stub.transact(10, data, Parcel.obtain(), 0));
        try {
            // This proxy writes the mediation listener's token, which the view delegate stub
            // rejects with SecurityException.
            new MediationAdapterListenerProxy(stub).onAdLoaded();
            fail();
        } catch (SecurityException expected) {
        }
    }

    @Test
    public void mediationListenerCodesAndValueOrder() throws Exception {
        Recorder recorder = new Recorder("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        MediationAdapterListenerProxy proxy = new MediationAdapterListenerProxy(recorder);
        proxy.onAdLoaded();
        proxy.onAdClicked();
        proxy.onAdFailedToLoad(3);
        proxy.onAdImpression();
        proxy.onAdOpened();
        proxy.onAdClosed();
        proxy.onAppEvent("name", "data");
        proxy.onCustomEvent(null, "event");
        proxy.onRewarded("coins", 5);
        Bundle metadata = new Bundle();
        metadata.putString("k", "v");
        proxy.onAdMetadataChanged(new AdapterResponse(metadata));
        // Codes 4 and 7 are never used. onAdMetadataChanged writes a leading int 1 before the
        // AdapterResponse, whose metadata carries the k value across.
        assertEquals(Arrays.asList("1:", "2:", "3:3", "5:", "6:", "8:", "9:name,data", "10:null,event",
                "22:5,coins", "23:1,v"), recorder.calls);
    }

    @Test
    public void offlineUtilsGivesLocalServiceProxyOrNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<Integer> served = new ArrayList<>();
        class Service extends OfflineUtilsStub {
            @Override
            public boolean dispatch(int code, Parcel in, Parcel out) {
                // Returns the true from List.add, so the stub reports every code as handled.
                return served.add(code);
            }
        }
        Service local = new Service();
        // A caller's call carries the service's interface token, which the stub accepts.
        Parcel call = Parcel.obtain();
        call.writeInterfaceToken("com.google.android.gms.ads.internal.offline.IOfflineUtils");
        // Code 3 with the matching token reaches dispatch unchanged.
        assertTrue(local.transact(3, call, Parcel.obtain(), 0));
        assertEquals(Arrays.asList(3), served);
        NativeAdViewCreatorStub creator = new NativeAdViewCreatorStub() {
            @Override
            public boolean dispatch(int code, Parcel in, Parcel out) {
                return false;
            }
        };
        // For its own descriptor, the creator stub returns itself as the local interface.
        assertSame(creator, creator.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator"));
        final List<Object> received = new ArrayList<>();
        RemoteStub remote = new RemoteStub("offline") {
            @Override
            public boolean dispatch(int code, Parcel in, Parcel out) {
                received.add(code);
                // Each createOfflineUtils call sends a code, the wrapped context, a null binder
                // and an int; the reply depends on how many values have arrived so far.
                received.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(in.readStrongBinder())));
                received.add(in.readStrongBinder());
                received.add(in.readInt());
                out.writeNoException();
                // The count is 4 after the first call, which returns the local stub; 8 after the
                // second, which returns a bare Binder; and 12 after the third, which returns null.
                out.writeStrongBinder(received.size() == 4 ? local : received.size() == 8 ? new Binder() : null);
                return true;
            }
        };
        OfflineUtilsClientProxy proxy = new OfflineUtilsClientProxy(remote, "offline", 0);
        ObjectWrapper wrapper = (ObjectWrapper) ObjectWrapper.wrap(context);
        // A reply binder that is local comes back as the same stub object, with no proxy around
        // it.
        assertSame(local, proxy.createOfflineUtils(wrapper, null));
        // The last int is not passed by the test, so it comes from the proxy itself; the null is
        // the call's second argument.
        assertEquals(Arrays.asList(1, context, null, 234310000), received);
        // A remote binder is wrapped in an OfflineUtilsProxy, and the next call's null reply gives
        // null.
        assertTrue(proxy.createOfflineUtils(wrapper, null) instanceof OfflineUtilsProxy);
        assertNull(proxy.createOfflineUtils(wrapper, null));
    }

    @Test
    public void remoteContextLoaderSendsBackWrappedContext() {
        final Context context = RuntimeEnvironment.getApplication();
        final List<Object> sentBack = new ArrayList<>();
        RemoteStub service = new RemoteStub("com.google.android.gms.ads.internal.client.IRemoteContext") {
            @Override
            public boolean dispatch(int code, Parcel in, Parcel out) {
                out.writeNoException();
                if (code == 9) {
                    // Only the first load gets a context from code 9; once something has been sent
                    // back, code 9 replies null.
                    out.writeStrongBinder(sentBack.isEmpty() ? ObjectWrapper.wrap(context).asBinder() : null);
                } else {
                    // Any other code carries the object being sent back, wrapped, and is answered
                    // with int 1.
                    sentBack.add(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(in.readStrongBinder())));
                    out.writeInt(1);
                }
                return true;
            }
        };
        // The loader does its whole exchange in the constructor, so building it is the action
        // under test.
        new RemoteContextLoader(new RemoteContextBinder(service));
        assertEquals(1, sentBack.size());
        // What comes back is a ContextWrapper around the application context, not the context
        // itself.
        assertSame(context, ((ContextWrapper) sentBack.get(0)).getBaseContext());
        // No context from code 9: nothing is sent back.
        new RemoteContextLoader(new RemoteContextBinder(service));
        assertEquals(1, sentBack.size());
    }

    @Test
    public void resultsAndListsTravelOverBinder() throws Exception {
        Recorder receiver = new Recorder("com.google.android.gms.ads.internal.client.IResultReceiver");
        Recorder loader = new Recorder("com.google.android.gms.ads.internal.client.IAdLoader");
        // The receiver records 3:1,3, which is code 3, a leading 1, then the AdResult's code 3.
        new ResultDispatcher(new ResultReceiverProxy(receiver), 1).onResult(() -> new AdResult(3, "no fill"));
        // A null result goes out as a single int 0, which Recorder records as 3:0.
        new AdDataHolder(new AdLoaderProxy(loader), new AdLoadParams()).onResult(() -> null);
        assertEquals(Arrays.asList("3:1,3"), receiver.calls);
        assertEquals(Arrays.asList("3:0"), loader.calls);
        // A remote failure is logged, not thrown.
        Binder down = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Every transaction fails, so the dispatcher's remote call throws RemoteException.
                throw new RemoteException("down");
            }
        };
        new ResultDispatcher(new ResultReceiverProxy(down), 0).onResult(() -> new AdResult(1, ""));
        // The exception is logged under the Ads tag with the original throwable attached, instead
        // of being thrown.
        assertEquals("down", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());

        ListCallbackImpl callback = new ListCallbackImpl();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.formats.client.IImageListCallback");
        // Two image parcels go in one typed list, and the callback keeps them in order in
        // received.
        data.writeTypedList(Arrays.asList(new ImageParcel("a.png"), new ImageParcel("b.png")));
        assertTrue(callback.transact(1, data, Parcel.obtain(), 0));
        assertEquals("b.png", ((ImageParcel) callback.received.get(1)).url);
        // Code 2 is not handled, so transact returns false.
        assertFalse(callback.transact(2, data, Parcel.obtain(), 0));
    }
}
