/*
 * Owns the activity's dependency component and fills the screen's shared fields from it. The
 * component is built from the application's component the first time it is asked for, and then
 * cached. The injection listener registered at construction asks for it, and so do injectMembers()
 * and the view-model factory. Getter functions give helpers the injected repositories and ad
 * manager, and showExitDialog() goes through the same path as Back.
 */
package app.ringtone.ui

import ads.InterstitialAdManager
import ads.NativeAdBinder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import builders.ViewModelComponentBuilder
import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel
import dagger.hilt.internal.GeneratedComponentManager
import prefs.PrefsRepository
import prefs.ThemeRepository
import viewmodel.ViewModelFactory

/**
 * Base of the app's screens: holds the activity's component, the injected repositories and ad
 * manager, and routes Back to onBackAction(). index picks the injection listener it registers
 * (2: the screen's own injectMembers()).
 */
abstract class HiltBaseActivity(@JvmField val index: Int) : BaseRingtoneActivity(), GeneratedComponentManager<Any> {
    /**
     * Volatile, so a thread that skips the lock still sees a component that is fully built.
     */
    @Volatile private var component: ActivityComponent? = null
    private val componentLock = Any()
    @JvmField var membersInjected = false

    init {
        addOnContextAvailableListener(InjectionListener(this, index))
    }

    /** This activity's component, built once from the application's. */
    override fun generatedComponent(): Any {
        // This path takes no lock; inside the lock the field is checked again, so two threads that
        // reach it first at the same time get the same component.
        component?.let { return it }
        synchronized(componentLock) {
            val built = component ?: run {
                // The application must implement GeneratedComponentManager with an AppComponent,
                // or this cast throws.
                val appComponent = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
                ActivityComponent(appComponent, RetainedComponent(appComponent), this)
            }
            component = built
            return built
        }
    }

    /** Fills the fields a screen outside BaseActivity uses (home, splash); once per instance. */
    open fun injectMembers() {
        if (membersInjected) {
            return
        }
        // The flag is set before the lookups, so a second call, from the listener or from a
        // subclass, returns at once.
        membersInjected = true
        val appComponent = (generatedComponent() as ActivityComponent).appComponent
        themeRepository = appComponent.sharedPrefs.get() as ThemeRepository
        prefsRepository = appComponent.settingsStore.get() as PrefsRepository
        interstitialController = appComponent.adsManager.get() as InterstitialAdManager
        nativeAdController = appComponent.nativeAdBinder.get() as NativeAdBinder
    }

    /** BirdViewModel comes from the app's graph; any other view model from the default factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val activityComponent = generatedComponent() as ActivityComponent
            val componentBuilder = ViewModelComponentBuilder()
            componentBuilder.appComponent = activityComponent.appComponent
            componentBuilder.retainedComponent = activityComponent.retainedComponent
            // Each read builds a new factory and a new component builder; the builder carries this
            // activity's app and retained components.
            return ViewModelFactory(setOf(BirdViewModel::class.java.name), super.defaultViewModelProviderFactory, componentBuilder)
        }

    /** Home and splash set their content in their own onCreate. */
    override fun setUpContent() {
    }

    fun hostActivity(): BaseRingtoneActivity = this

    fun adManager(): InterstitialAdManager = interstitialController

    val saveValues: ThemeRepository
        get() = themeRepository

    fun getSettingsManager(): PrefsRepository = prefsRepository

    fun getLifecycleOwner(): LifecycleOwner = this

    /** Shows what Back shows on this screen (on home, the exit sheet). */
    fun showExitDialog() {
        onBackAction()
    }

    /** Back pressed (through the back dispatcher); closes the screen unless a screen overrides it. */
    open fun onBackAction() {
        finish()
    }
}
