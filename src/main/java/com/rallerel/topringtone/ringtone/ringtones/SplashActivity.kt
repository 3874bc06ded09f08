/*
 * Splash screen that runs the same once-per-process app start-up as MainActivity, plays an
 * animation and posts DelayedAction to run after three seconds. It also starts a remote config
 * fetch whose completion is handed to the main executor. Back is ignored. onPause marks an ad as
 * showing and cancels any reload; onResume then schedules a reload, queueing an ad-show task when
 * an ad is loaded. onDestroy cancels both the reload and the delayed action.
 */
package com.rallerel.topringtone.ringtone.ringtones

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import ui.BaseSplashActivity

import com.google.android.gms.ads.MobileAds

import runnables.DelayedAction

import core.CoreApp

import config.FeatureFlags

import callables.ConfigCallable

import databinding.ActivitySplashBinding

import settings.ConfigSettingsBuilder

import tasks.ExecutorListener
import tasks.MainExecutors

import remoteconfig.ConfigCompleteListener
import remoteconfig.RemoteConfigComponent

import fetch.FetchHandler

import ads.AdShowTask

class SplashActivity : BaseSplashActivity(
    1
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so onDestroy can remove the same runnable that onCreate posts.
     */
    private val delayedAction = DelayedAction(this, 23)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val app = AppClass.instance as AppClass
        // The flag is shared with MainActivity, so whichever screen starts first does the start-up
        // and the other skips it.
        if (!app.initialized) {
            app.initialized = true
            try {
                CoreApp.init(app)
            } catch (e: Exception) {
            }
            try {
                MobileAds.initialize(app)
            } catch (e: Exception) {
            }
            try {
                app.registerActivityLifecycleCallbacks(app)
            } catch (e: Exception) {
            }
        }

        setContentView(binding.root)

        binding.animationView.imageAssetsFolder= "/image"

        // Runs DelayedAction 3000 ms after onCreate unless onDestroy removes it first.
        handler.postDelayed(
            delayedAction,
            3000L
        )

        // Any failure in the config setup is swallowed, so the splash still moves on through the
        // delayed action.
        try {
            val remoteConfig =(CoreApp.instance().component(RemoteConfigComponent::class.java) as RemoteConfigComponent).defaultConfig()
            val configSettings = FetchHandler.retryIntervals
            val configUpdateTask = ConfigSettingsBuilder()
            configUpdateTask.fetchTimeoutSeconds = 60L
            // The fetch times out after 60 s, and a new fetch is allowed at most once every 3600
            // s, one hour.
            configUpdateTask.minimumFetchIntervalSeconds = 3600L

            val settingsCall = ConfigCallable(remoteConfig, 3, configUpdateTask)
            FeatureFlags.runAsync(remoteConfig.executor, settingsCall)

            remoteConfig.refresh()
            val configUpdateTask1 = remoteConfig.fetch()
            val completeListener = ConfigCompleteListener(remoteConfig)
            val mainExecutor = MainExecutors.main
            val executorListener = ExecutorListener(mainExecutor, completeListener)
            // Completion goes through an ExecutorListener wrapping MainExecutors.main, so
            // ConfigCompleteListener is dispatched on the main executor; it is queued before flush
            // is called.
            configUpdateTask1.listenerQueue.add(executorListener)
            configUpdateTask1.flush()

        } catch (e: Exception) {

        }
    }

    /**
     * Empty, so the back key does nothing while the splash shows.
     */
    override fun onBackAction() {}

    override fun onPause() {
        adManager().adShowing = true
       adManager().cancelReload()
        binding.animationView.pauseAnimation()
        super.onPause()
    }

    override fun onResume() {
        val manager = adManager()
        // onPause always sets adShowing, so on return a non-premium, not-loading manager schedules
        // a reload in 1, queuing an AdShowTask first when an ad is already held.
        if (!manager.premium.isActive() && manager.adShowing && !manager.loading) {
            if (manager.currentAd != null) {
                manager.pendingTask = AdShowTask(manager, this, 0)
                manager.scheduleReload(1L)
            } else {
                manager.scheduleReload(1L)
            }
        }
       binding.animationView.resumeAnimation()
        super.onResume()
    }

    /**
     * Cancels any reload scheduled in onResume, and the pending move on, so neither runs after
     * destruction.
     */
    override fun onDestroy() {
        adManager().cancelReload()
        handler.removeCallbacks(delayedAction)
        super.onDestroy()
    }
}
