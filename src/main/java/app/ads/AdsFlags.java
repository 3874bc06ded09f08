/*
 * Holds two boolean flags, both false by default, each read through FlagValue under its preference
 * key.
 */
package app.ads;

public abstract class AdsFlags {
    public static final FlagValue FORCE_DYNAMITE_FLAG = FlagValue.forBoolean("gad:force_dynamite_loading_enabled", false);
    public static final FlagValue FORCE_LOCAL_FLAG = FlagValue.forBoolean("gad:force_local_loading_enabled", false);
}
