package app.fragments;

import android.os.Bundle;

import androidx.lifecycle.k1_2;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import di.OwnerLazyFunction;
import errors.PropertyErrors;
import fragment.FragmentFunction;
import fragment.FragmentHostActivity;
import lazy.LazyValue;
import lazy.UninitializedValue;
import reflect.TypeRef;
import reflect.TypeRefs;
import repository.PrefsRepository;
import repository.ThemeRepository;

public class BirdFragment extends HiltBaseFragment {

    public PrefsRepository analyticsHelper;

    public FragmentHostActivity fragmentActivity;

    /**
     * Assigned in onCreate. Reading it earlier fails through throwUninitialized.
     */
    public final FragmentHostActivity getFragmentActivity() {
        FragmentHostActivity fragmentActivity = this.fragmentActivity;
        if (fragmentActivity != null) {
            return fragmentActivity;
        }
        PropertyErrors.throwUninitialized("fragmentActivity");
        throw null;
    }

    public final k1_2 viewModel;

    public ThemeRepository viewModelFactory;

    /**
     * The view model is created lazily. ownerLazy holds the UninitializedValue sentinel until
     * first use, and the store, extras and factory producers all share it, so they resolve the
     * same owner.
     */
    public BirdFragment() {
        FragmentFunction ownerFunction = new FragmentFunction(1, this);
        androidx.lifecycle.k_2 ownerProducer = new androidx.lifecycle.k_2(ownerFunction, 5);
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        LazyValue ownerLazy = new LazyValue();
        ownerLazy.initializer = ownerProducer;
        ownerLazy.value = uninitialized;
        TypeRef viewModelClass = TypeRefs.classOf(BirdViewModel.class);
        androidx.lifecycle.k_2 storeProducer = new androidx.lifecycle.k_2(ownerLazy, 6);
        OwnerLazyFunction extrasProducer = new OwnerLazyFunction(null, 1, ownerLazy);
        OwnerLazyFunction factoryProducer = new OwnerLazyFunction(this, 2, ownerLazy);
        viewModel = new k1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached to an activity.
        fragmentActivity = requireActivity();
    }

}
