/*
 * A fragment that gets a BirdViewModel lazily through the ViewModelLazy built in its constructor,
 * and stores its host activity in onCreate so getFragmentActivity can return it later.
 * HiltBaseFragment's inject step fills its two repository fields when the fragment attaches.
 */
package app.fragments;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import app.ringtone.ui.DefaultFactoryLambda;
import app.ringtone.ui.TaskLambda;
import checks.NullChecks;
import fragment.FragmentFunction;
import androidx.fragment.app.FragmentActivity;
import lazy.LazyValue;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import prefs.PrefsRepository;
import prefs.ThemeRepository;

public class BirdFragment extends HiltBaseFragment {

    public PrefsRepository prefsRepository;

    public FragmentActivity fragmentActivity;

    /**
     * Works only after onCreate has set the field; before that it throws through NullChecks, and
     * the trailing throw null makes the method end in a throw even if that call returns.
     */
    public final FragmentActivity getFragmentActivity() {
        if (fragmentActivity != null) {
            return fragmentActivity;
        }
        NullChecks.throwUninitialized("fragmentActivity");
        throw null;
    }

    /**
     * Nothing is created here; ViewModelLazy builds the BirdViewModel the first time its value is
     * read.
     */
    public final ViewModelLazy viewModel;

    public ThemeRepository themeRepository;

    public BirdFragment() {
        FragmentFunction ownerFunction = new FragmentFunction(1, this);
        TaskLambda ownerProducer = new TaskLambda(ownerFunction, 5);
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // The owner is held lazily, marked with Kotlin's UNINITIALIZED_VALUE sentinel, so its
        // producer runs only when the store or a factory first needs it.
        LazyValue ownerLazy = new LazyValue();
        ownerLazy.initializer = ownerProducer;
        ownerLazy.value = uninitialized;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BirdViewModel.class);
        TaskLambda storeProducer = new TaskLambda(ownerLazy, 6);
        DefaultFactoryLambda extrasProducer = new DefaultFactoryLambda(null, 1, ownerLazy);
        DefaultFactoryLambda factoryProducer = new DefaultFactoryLambda(this, 2, ownerLazy);
        // The store, factory and extras producers all share ownerLazy, so they all resolve the
        // same owner.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity fails if the fragment has no host, so this runs only once the fragment
        // is attached.
        fragmentActivity = requireActivity();
    }

}
