/*
 * Describes a typed flag as a preference key, a type code and a default. getValue reads the
 * current value through the SharedPrefsHolder that FlagContext.prefsLocal yields, and returns the
 * default when there is none. If the stored value has another type than expected, each typed read
 * retries in a second storage form. The factory methods fix the type code: 1 for boolean and 4 for
 * string.
 */
package app.ads;

import android.content.SharedPreferences;
import flagsource.FlagSupplier;
import strings.StringUtil;

public final class FlagValue {
    public final Object defaultValue;
    public final String key;
    public final int type;

    public FlagValue(int type, Object defaultValue, String key) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    /**
     * Type 4 falls into the string branch of getValue.
     */
    public static FlagValue forString(String key, String defaultValue) {
        return new FlagValue(4, defaultValue, key);
    }

    public final Object getValue() {
        SharedPrefsHolder prefsHolder = (SharedPrefsHolder) FlagContext.prefsLocal.get();
        Object fallback = this.defaultValue;
        if (prefsHolder == null) {
            // With no holder, whatever fallbackLocal yields is reported and the default is
            // returned unchanged.
            StringUtil.report(FlagContext.fallbackLocal.get());
            return fallback;
        }
        // type 1: boolean, 2: long, 3: double, anything else: string
        int typeIndex = this.type - 1;
        String prefKey = this.key;
        SharedPreferences sharedPreferences = prefsHolder.prefs;
        if (typeIndex == 0) {
            // The default must be a Boolean here, or this cast throws.
            boolean booleanValue = ((Boolean) fallback).booleanValue();
            try {
                return sharedPreferences.getBoolean(prefKey, booleanValue);
            } catch (ClassCastException e) {
                // A boolean stored as text, such as "true", is parsed by Boolean.valueOf once
                // getBoolean throws.
                return Boolean.valueOf(sharedPreferences.getString(prefKey, String.valueOf(booleanValue)));
            }
        } else if (typeIndex == 1) {
            long longValue = ((Long) fallback).longValue();
            try {
                return Long.valueOf(sharedPreferences.getLong(prefKey, longValue));
            } catch (ClassCastException e) {
                // A value stored as an int is widened to long; the default is narrowed to int for
                // this read only.
                return Long.valueOf((long) sharedPreferences.getInt(prefKey, (int) longValue));
            }
        } else if (typeIndex != 2) {
            return sharedPreferences.getString(prefKey, (String) fallback);
        } else {
            double doubleValue = ((Double) fallback).doubleValue();
            try {
                // Preferences hold the value as a float, so double precision beyond float is lost;
                // text-stored values are parsed on ClassCastException.
                return Double.valueOf((double) sharedPreferences.getFloat(prefKey, (float) doubleValue));
            } catch (ClassCastException e) {
                return Double.valueOf(sharedPreferences.getString(prefKey, String.valueOf(doubleValue)));
            }
        }
    }

    /**
     * Type 1 with a boxed default, the form that the boolean branch of getValue unboxes.
     */
    public static FlagValue forBoolean(String key, boolean defaultValue) {
        return new FlagValue(1, Boolean.valueOf(defaultValue), key);
    }

    public FlagValue(FlagSupplier supplier, String key, int type) {
        // The supplier itself becomes the default value; with no prefs holder, getValue returns it
        // as is.
        this.defaultValue = supplier;
        this.key = key;
        this.type = type;
    }
}
