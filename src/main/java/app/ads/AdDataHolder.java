/*
 * Holds two untyped values, source and target, whose meaning depends on the constructor that built
 * the instance, and uses them in one of two roles. As a ResultCallback it packs the holder's
 * AdResult into a request and sends it to an AdLoaderProxy target as transaction 3. As an
 * AdDataListener it reads one typed SharedPreferences value described by a PreferenceEntry source.
 * The NativeAdProxy constructor instead fetches a string into source and a list of wrapped images
 * into target over Binder.
 */
package app.ads;

import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import client.AdResult;
import loader.AdSource;
import result.ResultHolder;

public final class AdDataHolder implements ResultCallback, AdDataListener {
    /**
     * Typed Object because the constructors store different things here. The choice of constructor
     * decides which methods can run: onResult casts target to AdLoaderProxy, and readValue casts
     * target and source to the preference types.
     */
    public final Object source;
    public final Object target;

    public AdDataHolder(AdSource adSource) {
        Defaults defaults = Defaults.DEFAULT;
        this.source = adSource;
        this.target = defaults;
    }

    @Override
    public final void onResult(ResultHolder holder) {
        try {
            AdLoaderProxy adLoaderProxy = (AdLoaderProxy) this.target;
            AdResult result = holder.getResult();
            Parcel obtainRequest = adLoaderProxy.obtainRequest();
            ParcelUtil.writeParcelable(obtainRequest, result);
            adLoaderProxy.transactVoid(obtainRequest, 3);
        } catch (RemoteException e) {
            AdsLog.logErrorWithThrowable("", e);
        }
    }

    @Override
    public final Object readValue() {
        PreferenceHolder preferenceHolder = (PreferenceHolder) this.target;
        PreferenceKey preferenceKey = (PreferenceKey) this.source;
        SharedPreferences sharedPreferences = preferenceHolder.preferences;
        String str = ((PreferenceEntry) preferenceKey).key;
        Object obj = ((PreferenceEntry) preferenceKey).defaultValue;
        // The entry's type code picks the getter: 0 boolean, 1 int, 2 long, 3 float, and any other
        // code string. The default must have the matching boxed type or the cast throws
        // ClassCastException. Example: type 1 with default Integer 5 returns the stored int, or 5
        // when the key is absent.
        switch (((PreferenceEntry) preferenceKey).type) {
            case 0:
                return Boolean.valueOf(sharedPreferences.getBoolean(str, ((Boolean) obj).booleanValue()));
            case 1:
                return Integer.valueOf(sharedPreferences.getInt(str, ((Integer) obj).intValue()));
            case 2:
                return Long.valueOf(sharedPreferences.getLong(str, ((Long) obj).longValue()));
            case 3:
                return Float.valueOf(sharedPreferences.getFloat(str, ((Float) obj).floatValue()));
            default:
                return sharedPreferences.getString(str, (String) obj);
        }
    }

    /**
     * Pairs a preference store with the key entry that readValue looks up.
     */
    public AdDataHolder(PreferenceHolder preferenceHolder, PreferenceKey preferenceKey) {
        this.target = preferenceHolder;
        this.source = preferenceKey;
    }

    /**
     * Both remote reads run during construction, each guarded on its own. A failed text read
     * leaves source as an empty string, and the image read is still attempted.
     */
    public AdDataHolder(NativeAdProxy nativeAdProxy) {
        this.target = new ArrayList<>();
        String text;
        try {
            Parcel reply = nativeAdProxy.transactAndRead(nativeAdProxy.obtainRequest(), 2);
            String readString = reply.readString();
            // The reply belongs to this caller, so it is recycled as soon as the string has been
            // read.
            reply.recycle();
            text = readString;
        } catch (RemoteException e) {
            AdsLog.logErrorWithThrowable("", e);
            text = "";
        }
        this.source = text;
        try {
            Parcel reply = nativeAdProxy.transactAndRead(nativeAdProxy.obtainRequest(), 3);
            List list = reply.readArrayList(ParcelUtil.CLASS_LOADER);
            reply.recycle();
            // Items that are not binders, and null binders, produce no image and are skipped, so
            // target can hold fewer entries than the reply list.
            for (Object item : list) {
                boolean isBinder = item instanceof IBinder;
                NativeAdImage image = null;
                if (isBinder) {
                    IBinder binder = (IBinder) item;
                    int defaultCode = NativeAdImageStub.DEFAULT_CODE;
                    if (binder != null) {
                        // A binder living in this process returns its own NativeAdImage directly.
                        // Any other binder is wrapped in a proxy that forwards calls to it.
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof NativeAdImage) {
                            image = (NativeAdImage) queryLocalInterface;
                        } else {
                            image = new NativeAdImageProxy(binder);
                        }
                    }
                }
                if (image != null) {
                    ((List) this.target).add(new NativeAdImageWrapper(image));
                }
            }
        } catch (RemoteException e) {
            // The remote call is the only step here that throws RemoteException, so a failure
            // leaves target as an empty list while source keeps the text already read.
            AdsLog.logErrorWithThrowable("", e);
        }
    }

    /**
     * Stores the loader as the target that onResult sends to, together with its load parameters.
     */
    public AdDataHolder(AdLoaderProxy adLoaderProxy, AdLoadParams params) {
        this.target = adLoaderProxy;
        this.source = params;
    }

}
