package app.ads;

/**
 * The parameters of one load, kept by AdDataHolder beside its AdLoaderProxy.
 */
public final class AdLoadParams {
}
