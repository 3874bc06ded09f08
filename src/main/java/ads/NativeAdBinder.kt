/*
 * Loads one native ad at a time through a remote ad loader and inflates it into a host
 * LinearLayout. loadAd checks premium status, that no ad is held, connectivity and the loading
 * flag, then picks an ad unit by cycling adLoaders over adUnits. It passes this binder to the load
 * action and the ad listener. showAd consumes the held nativeAd: it binds the ad through
 * populateNativeAd, notifies listener, clears nativeAd and can start the next load.
 * populateNativeAd reads text assets over binder transactions, hides views whose asset is missing,
 * and attaches video lifecycle callbacks when the media has a controller.
 */
package ads

import actions.NativeAdLoadedAction
import adclient.AdListenerWrapper
import adclient.MediaContentWrapper
import adclient.RemoteVideoController
import adclient.VideoControllerProxy
import adclient.VideoOptionsParcel
import android.content.Context
import adloader.NativeAdLoaderBuilder
import adoptions.VideoOptionsBuilder
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.AdLoaderListener
import app.ads.AdsLog
import app.ads.NativeAdData
import app.ads.NativeAdOptionsParcel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.rallerel.topringtone.ringtone.R
import nativead.NativeAdModel
import prefs.PrefsRepository
import prefs.ThemeRepository
import videoads.VideoLifecycleCallback

/**
 * internetController supplies isOnline and saveValue supplies isPremium; both are read again on
 * every load or show decision, so changes take effect on the next call.
 */
class NativeAdBinder(
    @JvmField val internetController: PrefsRepository,
    @JvmField val saveValue: ThemeRepository
) {
    /**
     * Holds the ad waiting to be shown; loadAd requests only while this is null, and showAd clears
     * it after a successful bind.
     */
    @JvmField var nativeAd: NativeAdModel? = null
    /**
     * Optional; showAd calls onAdShown on it after binding, and a null listener is simply skipped.
     */
    @JvmField var listener: NativeAdCallback? = null
    /**
     * Index into adUnits of the next unit to request; it is wrapped in loadAd before use.
     */
    @JvmField var adLoaders: Int = 0
    /**
     * Inflated layout from the latest populateNativeAd call, added to the banner container at the
     * end of that call.
     */
    @JvmField var adView: View? = null

    /**
     * Gate for loadAd: a call that passes the other checks goes ahead only while this is true, and
     * it is set to false before the request is built.
     */
    @JvmField var loading = true
    /**
     * String resources holding ad unit ids, requested in turn.
     */
    @JvmField val adUnits: IntArray = intArrayOf(
        R.string.native_ad_common
    )

    /**
     * Requires nativeAdModel to be a NativeAdData, because remoteAd and image are read after a
     * cast; any other model type makes the cast throw, and showAd catches that.
     */
    fun populateNativeAd(
            context: Context,
            nativeAdModel: NativeAdModel,
            layNativeBanner: LinearLayout,
            isMediumAd: Boolean
    ) {
        // isMediumAd picks the large full layout, otherwise the small one; both must contain every
        // id looked up below.
        if (isMediumAd) {
            adView =
                    LayoutInflater.from(context).inflate(R.layout.ads_native_admob_full_large, null)
        } else {
            adView =
                    LayoutInflater.from(context).inflate(R.layout.ads_native_admob_small, null)
        }
        // A view inflated with a null root has no parent, so this branch normally does nothing;
        // any exception here is swallowed.
        try {
            if (adView?.parent != null) {
                (adView?.parent as ViewGroup).removeAllViews()
            }
        } catch (_: Exception) {

        }
        adView?.let {
            // The inflated root must contain a NativeAdView with id copy_ad, otherwise this cast
            // throws.
            val adView2 = it.findViewById<View>(R.id.copy_ad) as NativeAdView
            // Set the media view.
            val mediaView = adView2.findViewById<MediaView>(R.id.ad_media)
            adView2.setMediaView(mediaView)
            mediaView.setOnHierarchyChangeListener(ImageScaleListener())

            val callToActionView: Button = adView2.findViewById(R.id.ad_call_to_action)
            // Set other ad assets.
            adView2.headlineView = adView2.findViewById(R.id.ad_headline)
            adView2.bodyView = adView2.findViewById(R.id.ad_body)
            adView2.callToActionView = callToActionView
            adView2.iconView = adView2.findViewById(R.id.ad_app_icon)
            val headlineView = adView2.headlineView as TextView
            val nativeAdData = nativeAdModel as NativeAdData
            // Remote calls 2, 4 and 6 return the headline, body and call-to-action texts.
            val headline = try {
                val remoteAd = nativeAdData.remoteAd
                // Each transaction obtains a fresh request, reads one string from the reply and
                // recycles the reply; a RemoteException is logged and yields null.
                val reply = remoteAd.transactAndRead(remoteAd.obtainRequest(), 2)
                val text = reply.readString()
                reply.recycle()
                text
            } catch (e: RemoteException) {
                AdsLog.logErrorWithThrowable("", e)
                null
            }
            // A null headline leaves the headline view empty but visible, unlike the body and call
            // to action, which are hidden.
            headlineView.text = headline
            val body = try {
                val remoteAd = nativeAdData.remoteAd
                val reply = remoteAd.transactAndRead(remoteAd.obtainRequest(), 4)
                val text = reply.readString()
                reply.recycle()
                text
            } catch (e: RemoteException) {
                AdsLog.logErrorWithThrowable("", e)
                null
            }
            // When call 4 yields text the view is shown and filled from a second call with the
            // same code; if that second call fails, the view stays visible with null text.
            if (body == null) {
                adView2.bodyView?.visibility = View.GONE
            } else {
                adView2.bodyView?.visibility = View.VISIBLE
                val bodyView = adView2.bodyView as TextView
                val bodyText = try {
                    val remoteAd = nativeAdData.remoteAd
                    val reply = remoteAd.transactAndRead(remoteAd.obtainRequest(), 4)
                    val text = reply.readString()
                    reply.recycle()
                    text
                } catch (e: RemoteException) {
                    AdsLog.logErrorWithThrowable("", e)
                    null
                }
                bodyView.text = bodyText
            }
            val callToAction = try {
                val remoteAd = nativeAdData.remoteAd
                val reply = remoteAd.transactAndRead(remoteAd.obtainRequest(), 6)
                val text = reply.readString()
                reply.recycle()
                text
            } catch (e: RemoteException) {
                AdsLog.logErrorWithThrowable("", e)
                null
            }
            // Same pattern as the body, using call 6 for the button label.
            if (callToAction == null) {
                adView2.callToActionView?.visibility = View.GONE
            } else {
                adView2.callToActionView?.visibility = View.VISIBLE
                val callToActionButton = adView2.callToActionView as Button
                val callToActionText = try {
                    val remoteAd = nativeAdData.remoteAd
                    val reply = remoteAd.transactAndRead(remoteAd.obtainRequest(), 6)
                    val text = reply.readString()
                    reply.recycle()
                    text
                } catch (e: RemoteException) {
                    AdsLog.logErrorWithThrowable("", e)
                    null
                }
                callToActionButton.text = callToActionText
            }
            // The icon comes from the locally held image rather than a remote call; a missing
            // image hides the icon view.
            if (nativeAdData.image == null) {
                adView2.iconView?.visibility = View.GONE
            } else {
                (adView2.iconView as ImageView).setImageDrawable(nativeAdData.image!!.drawable)
                adView2.iconView?.visibility = View.VISIBLE
            }
            // The model is handed to the ad view only after all asset views have been assigned.
            adView2.setNativeAd(nativeAdModel)

            val remoteAd = nativeAdData.remoteAd
            // fetchMediaContent is called once to test for null and again to build the wrapper; a
            // RemoteException from either call leaves no wrapper.
            val mediaContentWrapper: MediaContentWrapper? = try {
                if (remoteAd.fetchMediaContent() != null) {
                    MediaContentWrapper(remoteAd.fetchMediaContent())
                } else {
                    null
                }
            } catch (e: RemoteException) {
                AdsLog.logErrorWithThrowable("", e)
                null
            }
            // An ad without media content has no video controller to set up.
            val vc = (mediaContentWrapper ?: return@let).videoController
            val mediaContentRemote = mediaContentWrapper.remote
            // Remote call 7 returns the binder of the ad's video controller.
            try {
                val reply = mediaContentRemote.transactAndRead(mediaContentRemote.obtainRequest(), 7)
                val binder = reply.readStrongBinder()
                // A null binder means no controller; otherwise the binder's local interface is
                // used when it is already a RemoteVideoController, and any other binder is wrapped
                // in a VideoControllerProxy.
                val currentController: RemoteVideoController? = if (binder == null) {
                    null
                } else {
                    val localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController")
                    if (localInterface is RemoteVideoController) localInterface else VideoControllerProxy(binder)
                }
                reply.recycle()
                // Only when the first read finds a controller is the binder read again and that
                // controller set on vc; otherwise vc keeps its existing controller.
                if (currentController != null) {
                    val controllerReply = mediaContentRemote.transactAndRead(mediaContentRemote.obtainRequest(), 7)
                    val controllerBinder = controllerReply.readStrongBinder()
                    var controller: RemoteVideoController? = null
                    if (controllerBinder != null) {
                        val localInterface = controllerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController")
                        controller = if (localInterface is RemoteVideoController) localInterface else VideoControllerProxy(controllerBinder)
                    }
                    controllerReply.recycle()
                    vc.setController(controller)
                }
            } catch (e: RemoteException) {
                AdsLog.logErrorWithThrowable("Exception occurred while getting video controller", e)
            }
            // The controller is read under vc.lock, and lifecycle callbacks are attached only when
            // one exists, so image-only media gets none.
            val hasVideoContent = synchronized(vc.lock) {
                vc.controller != null
            }
            if (hasVideoContent) {
                vc.setLifecycleCallbacks(VideoLifecycleCallback())
            }
        }
        // This runs even when the let block exits early, so an ad without media is still shown;
        // the container is emptied first so it holds only this ad view.
        layNativeBanner.visibility = View.VISIBLE
        try {
            layNativeBanner.removeAllViews()
        } catch (ignoredException: Exception) { }
        layNativeBanner.addView(adView)
    }

    /**
     * Does nothing when isAdShow is false, the user is premium, an ad is already held, the device
     * is offline or loading is false; any exception on this path is silently dropped.
     */
    fun loadAd(context: Context, isAdShow: Boolean) {
        if (isAdShow) {
            try {
                if (!saveValue.isPremium && (nativeAd == null) && internetController.isOnline) {
                    if (!loading) {
                        return
                    }
                    loading = false
                    // Example with the single unit: the first call requests index 0 and leaves
                    // adLoaders at 1; the next call sees 1 == size, resets to 0 and requests index
                    // 0 again.
                    if ((adLoaders == adUnits.size)) {
                        adLoaders = 0
                    }
                    val pen = context.getString(adUnits[adLoaders])
                    val builder = NativeAdLoaderBuilder(context, pen)
                    // The remote builder is configured before build(); a failure in the native
                    // listener, the options or the ad listener is logged as a warning, and loading
                    // continues.
                    val remoteLoader = builder.remoteBuilder
                    // Receives the loaded native ad.
                    val loadedAction = NativeAdLoadedAction(this, 20)
                    try {
                        remoteLoader.addNativeAdListener(AdLoaderListener(loadedAction, 1))
                    } catch (e: RemoteException) {
                        AdsLog.logWarningWithThrowable("Failed to add google native ad listener", e)
                    }
                    val videoOptions = VideoOptionsBuilder()
                    // Video starts muted, uses the built-in controls rather than custom ones, and
                    // has click-to-expand disabled.
                    videoOptions.startMuted = true
                    videoOptions.customControlsRequested = false
                    videoOptions.clickToExpandRequested = false
                    try {
                        val videoOptionsParcel = VideoOptionsParcel(videoOptions)
                        remoteLoader.setNativeAdOptions(
                                NativeAdOptionsParcel(4, false, -1, false, 1, videoOptionsParcel, false, 0, 0, false, 0)
                        )
                    } catch (e: RemoteException) {
                        AdsLog.logWarningWithThrowable("Failed to specify native ad options", e)
                    }
                    val adListener = NativeAdListener(this, context)
                    try {
                        remoteLoader.setAdListener(AdListenerWrapper(adListener))
                    } catch (e: RemoteException) {
                        AdsLog.logWarningWithThrowable("Failed to set AdListener.", e)
                    }
                    val adLoader = builder.build()
                    // A default AdRequest is used; adLoaders advances only after load is called,
                    // so an exception earlier leaves the index unchanged.
                    adLoader.load(AdRequest.Builder().build())
                    adLoaders++
                }
            } catch (ex: Exception) { }
        }
    }

    /**
     * When showing is allowed and an ad is held, binds it and returns; in every other case,
     * including premium users, it falls through to loadAd, which applies its own checks.
     */
    fun showAd(
            context: Context,
            isAdShowing: Boolean,
            layNativeBanner: LinearLayout,
            isMediumAd: Boolean,
            isAutoLoadNext: Boolean
    ) {
        if (isAdShowing && !saveValue.isPremium) {
            val currentAd = nativeAd
            if (currentAd != null) {
                try {
                    populateNativeAd(context, currentAd, layNativeBanner, isMediumAd)
                    listener?.onAdShown(currentAd)
                    // nativeAd is cleared before the optional reload so that loadAd's null check
                    // passes; if binding throws, the ad is kept, the error is only printed, and no
                    // load starts.
                    nativeAd = null
                    if (isAutoLoadNext) {
                        loadAd(context, isAdShowing)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        loadAd(context, isAdShowing)
    }
}
