/*
 * Robolectric tests for the ads data helpers: flags read through a thread-local SharedPreferences
 * holder, preference entries typed by a numeric code, and a logger that splits long messages
 * across two tags. They also check parcelables that must survive writing and reading through their
 * CREATOR with every byte consumed. The flag and entry tests share one preferences file.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import adclient.VideoOptionsParcel;

/** Flags and typed entries read from preferences, chunked logging, parcels through CREATOR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsDataTest {
    /**
     * Shared by the flag and entry tests; flags see it only once it is set in
     * FlagContext.prefsLocal.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE);

    @After
    public void clearFlags() {
        // The holder is thread-local, so removing it keeps a later test on this thread from
        // reading this test's preferences.
        FlagContext.prefsLocal.remove();
    }

    @Test
    public void flagsReadTypesStoredValuesAndDefaults() {
        // No holder: the default.
        FlagContext.prefsLocal.remove();
        prefs.edit().putBoolean("gad:force_local_loading_enabled", true).apply();
        // The stored true is ignored here, which shows the flag reads only through the holder.
        assertEquals(false, AdsFlags.FORCE_LOCAL_FLAG.getValue());
        FlagContext.prefsLocal.set(new SharedPrefsHolder(prefs));
        assertEquals(true, AdsFlags.FORCE_LOCAL_FLAG.getValue());
        // No key is stored for this flag, so its default false comes back.
        assertEquals(false, AdsFlags.FORCE_DYNAMITE_FLAG.getValue());

        prefs.edit().putString("b", "TRUE").putInt("l", 7).putString("d", "2.5").putFloat("f", 0.5f)
                .putString("s", "x").apply();
        // Stored under another type: a string boolean is parsed, an int long widened, a string double parsed.
        assertEquals(true, new FlagValue(1, false, "b").getValue());
        assertEquals(7L, new FlagValue(2, 1L, "l").getValue());
        assertEquals(2.5, new FlagValue(3, 0.0, "d").getValue());
        // A stored float is read as a double, so 0.5f becomes 0.5.
        assertEquals(0.5, new FlagValue(3, 0.0, "f").getValue());
        assertEquals("x", FlagValue.forString("s", "y").getValue());
        // Absent keys: the defaults, a double through float.
        assertEquals(9L, new FlagValue(2, 9L, "none").getValue());
        // The default 0.1 comes back as (double) 0.1f, about 0.10000000149 rather than 0.1, so the
        // expected value is the widened float.
        assertEquals((double) 0.1f, new FlagValue(3, 0.1, "none").getValue());
        assertEquals("y", FlagValue.forString("none", "y").getValue());
    }

    @Test
    public void preferenceEntriesReadTheirType() {
        prefs.edit().putBoolean("b", true).putInt("i", 4).putLong("l", 5L).putFloat("f", 1.5f).putString("s", "t").apply();
        PreferenceHolder holder = new PreferenceHolder(prefs);
        // Entry type codes in use are 0 boolean, 1 int, 2 long, 3 float and 7 string. Each read
        // keeps its Java type, so 4 and 4L would not compare equal.
        assertEquals(true, new AdDataHolder(holder, new PreferenceEntry(0, "b", false)).readValue());
        assertEquals(4, new AdDataHolder(holder, new PreferenceEntry(1, "i", 0)).readValue());
        assertEquals(5L, new AdDataHolder(holder, new PreferenceEntry(2, "l", 0L)).readValue());
        assertEquals(1.5f, new AdDataHolder(holder, new PreferenceEntry(3, "f", 0f)).readValue());
        assertEquals("t", new AdDataHolder(holder, new PreferenceEntry(7, "s", "")).readValue());
        // With the key absent, the entry's default d is returned.
        assertEquals("d", new AdDataHolder(holder, new PreferenceEntry(4, "none", "d")).readValue());
    }

    @Test
    public void longMessagesAreLoggedInChunks() {
        ShadowLog.clear();
        StringBuilder message = new StringBuilder();
        // 9001 characters cycling from a to z, so a lost or reordered chunk breaks the join check
        // below.
        for (int i = 0; i < 9001; i++) {
            message.append((char) ('a' + i % 26));
        }
        AdsLog.logError(message.toString());
        AdsLog.logWarning("short");
        // Debug is dropped unless the Ads tag is loggable at debug level.
        AdsLog.logDebug("hidden");
        List<ShadowLog.LogItem> first = ShadowLog.getLogsForTag("Ads");
        List<ShadowLog.LogItem> rest = ShadowLog.getLogsForTag("Ads-cont");
        // The Ads tag holds the first 4000-character chunk and the later warning; the rest goes
        // under Ads-cont.
        assertEquals(2, first.size());
        assertEquals(4000, first.get(0).msg.length());
        assertEquals(Log.ERROR, first.get(0).type);
        assertEquals("short", first.get(1).msg);
        assertEquals(2, rest.size());
        // 9001 = 4000 + 4000 + 1001, so the last continuation chunk is 1001 characters long.
        assertEquals(1001, rest.get(1).msg.length());
        assertEquals(message.toString(), first.get(0).msg + rest.get(0).msg + rest.get(1).msg);
        ShadowLog.setLoggable("Ads", Log.DEBUG);
        AdsLog.logDebug("shown");
        // Now that debug is loggable, shown is the third Ads entry, and the earlier hidden message
        // left no entry.
        assertEquals("shown", ShadowLog.getLogsForTag("Ads").get(2).msg);
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewind before reading, since writing leaves the position at the end.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Nothing may remain, so a creator that reads fewer values than writeToParcel wrote fails
        // here.
        assertFalse(parcel.dataAvail() > 0);
        parcel.recycle();
        return copy;
    }

    @Test
    public void parcelsRoundTripThroughCreator() {
        MixedValueParcel m = roundTrip(new MixedValueParcel(1, 2, 3, "label"), MixedValueParcel.CREATOR);
        assertEquals("1 2 3 label", m.versionCode + " " + m.typeCode + " " + m.extraCode + " " + m.label);
        NamedCodeParcel named = roundTrip(new NamedCodeParcel("n", 5), NamedCodeParcel.CREATOR);
        // NamedCodeParcel compares by value: the same name and code give equal objects and hash
        // codes, and a different code does not.
        assertEquals(new NamedCodeParcel("n", 5), named);
        assertEquals(new NamedCodeParcel("n", 5).hashCode(), named.hashCode());
        assertNotEquals(new NamedCodeParcel("n", 6), named);
        Bundle extras = new Bundle();
        extras.putInt("x", 1);
        StringBundleParcel b = roundTrip(new StringBundleParcel(extras, "key"), StringBundleParcel.CREATOR);
        assertEquals("key 1", b.key + " " + b.extras.getInt("x"));
        VersionInfoParcelable v = roundTrip(new VersionInfoParcelable(23, 1), VersionInfoParcelable.CREATOR);
        // The version name is derived from major 23 and minor 1 and ends in .0, and the primary
        // and secondary flags come back true and false.
        assertEquals("afma-sdk-a-v23.1.0 23 1 true false", v.versionName + " " + v.major + " " + v.minor + " " + v.primary + " " + v.secondary);
        NativeAdOptionsParcel o = roundTrip(new NativeAdOptionsParcel(4, false, -1, true, 1,
                new VideoOptionsParcel(true, false, true), false, 2, 3, true, 5), NativeAdOptionsParcel.CREATOR);
        // The constructor arguments map in order to these fields, except the sixth, the video
        // options, which is checked separately below.
        assertEquals("4 false -1 true 1 false 2 3 true 5", o.versionCode + " " + o.returnUrlsForImageAssets + " " + o.imageOrientation
                + " " + o.requestMultipleImages + " " + o.adChoicesPlacement + " " + o.customMuteRequested + " " + o.mediaAspectRatio
                + " " + o.clickGestureDirection + " " + o.clickGestureTapsAllowed + " " + o.extraOption);
        VideoOptionsParcel video = o.videoOptions;
        // The nested VideoOptionsParcel comes back with its three flags in the order they were
        // given.
        assertEquals("true false true", video.startMuted + " " + video.customControlsRequested + " " + video.clickToExpandRequested);
    }
}
