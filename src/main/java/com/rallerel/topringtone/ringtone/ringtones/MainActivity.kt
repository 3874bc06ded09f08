/*
 * Main screen that saves the "tabs" extra, asks for audio permissions, and sends three
 * consent-info requests with the same parameters. It also sets up push notifications, runs a
 * once-per-process app start-up and builds a three-page pager driven only by the bottom
 * navigation. Back leaves for DadActivity, passing whether the second page is showing.
 * loadConsentForm builds and loads a consent form when one is stored, with MainActivityListener as
 * the success callback. The animation is paused and resumed with the activity, and a denied
 * permission is asked for again.
 */
package com.rallerel.topringtone.ringtone.ringtones

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast


import adapters.MainPagerAdapter

import app.fragments.RingtoneCategoryFragment
import app.fragments.RingtoneListFragment
import app.fragments.SettingsFragment
import app.ringtone.listeners.ButtonClickListener
import app.ringtone.ui.BaseActivity
import app.ringtone.ui.TaskLambda
import ui.MainActivityListener

import callbacks.ConsentCallback

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.consent_sdk.zzi
import com.rallerel.topringtone.ringtone.DadActivity
import com.rallerel.topringtone.ringtone.R
import com.onesignal.c4_2
import com.onesignal.d4_2

import androidx.core.app.ActivityCompat

import consentform.ConsentFormBuilder

import dialogs.ExitDialogBinding

import request.ConsentRequestParams

import core.CoreApp

import debug.DebugSettings

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineScope

import consent.ConsentComponents
import consent.ConsentFormData
import consent.ConsentFormLoadTask
import consent.ConsentFormLoader
import consent.ConsentInfo
import consent.DeviceUtils
import consent.LazyProvider
import consent.MainThread

import databinding.ActivityMainBinding

class MainActivity : BaseActivity(
    0
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ActivityMainBinding
    /**
     * Requested together under code 8; onRequestPermissionsResult only inspects the first result,
     * RECORD_AUDIO.
     */
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    /**
     * Fetched again from the provider before the second request in onCreate, so the field ends up
     * holding the last instance.
     */
    lateinit var consentInformation: ConsentInfo
    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"


    /**
     * Throws IllegalStateException off the main thread; with no stored form it builds an error
     * with code 3 and calls a() on it, otherwise the form data goes to a fresh builder and the
     * built task loads with MainActivityListener and ConsentCallback(7).
     */
    fun loadConsentForm() {
        val onConsentFormLoadSuccessListener = MainActivityListener(this)
        val onConsentFormLoadFailureListener = ConsentCallback(7)
        val formLoader = ConsentComponents.get(this).formLoaderProvider.get() as ConsentFormLoader
        val mainHandler: Handler = MainThread.handler
        // The thread check runs after the loader is fetched but before any form is read or loaded.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Method must be call on main thread.")
        }
        // formRef can hold nothing, hence the nullable cast and the error branch.
        val consentForm = formLoader.formRef.get() as ConsentFormData?
        if (consentForm == null) {
            val error =
                zzi("No available form can be built.", 3)
            error.a()
        } else {
            val formBuilder = formLoader.builderProvider.get() as ConsentFormBuilder
            formBuilder.formData = consentForm

            ((formBuilder.build().loaderProvider as LazyProvider).get() as ConsentFormLoadTask).load(
                onConsentFormLoadSuccessListener,
                onConsentFormLoadFailureListener
            )
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)




        // A missing extra stores null under "tab2", which SharedPreferences treats the same as
        // removing the key.
        val isRight= intent.getStringExtra("tabs")
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putString("tab2", isRight)
        editor.apply()
        // Code 8 is the only request code onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(this, permissions, 8)
        val isEmulator = DeviceUtils.isEmulator()
        val testDeviceIds: MutableList<String> = object : ArrayList<String>() {
            init {
                add("YOUR_TEST_DEVICE_HASHED_ID")
            }
        }
        // An emulator, or a device whose hashed ID is in the list, counts as a test device and
        // sets testDevice on the debug settings.
        val isNotProduction = isEmulator || testDeviceIds.contains(
            DeviceUtils.hashedDeviceId(
                      applicationContext
            )
        )

        val debugSettingsBuilder = DebugSettings()
        debugSettingsBuilder.testDevice = isNotProduction
        debugSettingsBuilder.geography = 1


        val consentRequestParamsBuilder = ConsentRequestParams()
        consentRequestParamsBuilder.tagForUnderAgeOfConsent = false
        consentRequestParamsBuilder.appId = null
        consentRequestParamsBuilder.debugSettings = debugSettingsBuilder // Add the debug settings to the request.

        consentInformation = ConsentComponents.get(this).infoProvider.get() as ConsentInfo
        // All three requests share one params object; the first two use ConsentCallback codes 2 to
        // 5, and only the third passes MainActivityListener as its success callback.
        consentInformation.requestUpdate(
            this,
            consentRequestParamsBuilder,
            ConsentCallback(2),
            ConsentCallback(3)
        )



        consentInformation = ConsentComponents.get(this).infoProvider.get() as ConsentInfo

        consentInformation.requestUpdate(
            this,
            consentRequestParamsBuilder,
            ConsentCallback(4),
            ConsentCallback(5)
        )

        consentInformation.requestUpdate(
            this,
            consentRequestParamsBuilder,
            MainActivityListener(this),
            ConsentCallback(6)
        )

       binding.animationView.imageAssetsFolder = "/image"

        //OneSignal Initialization
        val VERBOSE = c4_2.VERBOSE
        val NONE = c4_2.NONE
        d4_2.g = VERBOSE
        d4_2.f = NONE
        d4_2.y(this)
        d4_2.N(ONESIGNAL_APP_ID)
        d4_2.G(
            false,
            null
        );

        // The initialized flag on the shared AppClass limits this block, which SplashActivity
        // repeats, to one run per process; the flag is set before the calls, and each call has its
        // own try, so one failure neither stops the others nor is retried.
        val app = AppClass.instance as AppClass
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

        // Page order matters: index 0 is the categories, 1 is the list with categoryId 7, and 2 is
        // settings, and onBackAction treats index 1 as the favourites page.
        val adapter = MainPagerAdapter(this)
        adapter.addFragment(
            RingtoneCategoryFragment(),
            ""
        )

        val favFragment =
            RingtoneListFragment()
        val bundle = Bundle()
        bundle.putInt("categoryId", 7)
        favFragment.applyArguments(bundle)
        adapter.addFragment(
            favFragment,
            ""
        )


        adapter.addFragment(
            SettingsFragment(),
            ""
        )

        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through the bottom navigation listener.
        binding.viewPager.isUserInputEnabled = false

        binding.bottomNav.setOnItemSelectedListener(MainActivityListener(this))
        binding.menuButton.setOnClickListener(ButtonClickListener(this, 5))


        // The three array sizes are only logged, under tag "datadata".
        val animals =
            resources.getStringArray(R.array.animals)

        Log.d(
            "datadata",
            "animal = " + animals.size + " "
        )

        val animalLinks =
            resources.getStringArray(R.array.wiki_links)

        Log.d(
            "datadata",
            "wiki = " + animalLinks.size + " "
        )

        val animalSounds =
            resources.getStringArray(R.array.switching_array)

        Log.d(
            "datadata",
            "sound = " + animalSounds.size + " "
        )

        // onCreate runs on the main thread, so the IO coroutine branch below is the one taken from
        // here.
        val backgroundTask = TaskLambda(this, 4)

        // Off the main thread the task runs directly; on it, it is moved to a coroutine
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CoroutineScope(Dispatchers.IO).launch{
                backgroundTask.invoke()
            }
        } else {
            backgroundTask.invoke()
        }



        ExitDialogBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Only code 8 is handled; results for any other request code pass through the when untouched.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            8 -> if (grantResults.isEmpty()) {
                // An interrupted request gives no results: nothing was allowed or denied.
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, "permission Allow", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, "permission Deny", Toast.LENGTH_SHORT).show()

                // Every denial of the first permission asks again with the same code, so the
                // prompt repeats until it is granted or the system stops showing it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.requestPermissions(
                        this, this.permissions, 8
                    )

                }
                // permission denied.
            }
        }
    }

    override fun onPause() {
        super.onPause()
       // The animation runs only while the activity is in the foreground.
       binding.animationView.pauseAnimation();
    }

    override fun onResume() {
        super.onResume()
       binding.animationView.resumeAnimation()
    }

    override fun onBackAction() {
        // isFav is true exactly when page index 1, the list fragment, is current.
        startActivity(
            Intent(hostActivity(), DadActivity::class.java).putExtra(
                "isFav",
                binding.viewPager.currentItem == 1
            )
        )
        // finish removes this activity, so DadActivity replaces it instead of stacking on top.
        finish()
    }
}
