/*
 * Supplies view-model creation extras or a view-model factory on demand, with index choosing the
 * behaviour. Indexes 0 and 1 return creation extras from extras(); any other index returns a
 * factory. Index 0 treats viewModelCall as a ComponentActivity, and the other indexes treat it as
 * a Lazy yielding a ViewModelStoreOwner. _this holds an optional extras supplier for the extras
 * cases and a Fragment fallback for the factory case.
 */
package app.ringtone.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLambda extends Lambda implements Function0 {
    /**
     * 0 selects activity extras, 1 selects owner extras, and any other value selects a factory.
     */
    public final int index;
    public final Object _this;
    /**
     * Cast without a check on each use, so a value of the wrong type for the chosen index throws
     * ClassCastException.
     */
    public final Object viewModelCall;

    public DefaultFactoryLambda(Object obj, int i2, Object obj2) {
        super(0);
        this.index = i2;
        this._this = obj;
        this.viewModelCall = obj2;
    }

    /**
     * A non-null value from the optional supplier in _this wins. Otherwise index 0 asks
     * viewModelCall, cast to ComponentActivity, for its default extras. Other indices use the
     * owner's default extras when it has a default factory, or CreationExtras.Empty when it has not.
     */
    public final CreationExtras extras() {
        int i2 = this.index;
        Object obj = this.viewModelCall;
        Object obj2 = this._this;
        switch (i2) {
            case 0: {
                // Example: BaseRingtoneActivity passes null here, so the call goes straight to the
                // activity's own default extras.
                Function0 aVar = (Function0) obj2;
                CreationExtras bVar;
                if (aVar != null) {
                    bVar = (CreationExtras) aVar.invoke();
                    if (bVar != null) {
                        return bVar;
                    }
                }
                bVar = ((ComponentActivity) obj).getDefaultViewModelCreationExtras();
                return bVar;
            }
            default: {
                Function0 aVar = (Function0) obj2;
                CreationExtras bVar;
                if (aVar != null) {
                    bVar = (CreationExtras) aVar.invoke();
                    if (bVar != null) {
                        return bVar;
                    }
                }
                // getValue initialises the Lazy on first access; a value that is not a
                // ViewModelStoreOwner fails the cast.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) obj).getValue();
                HasDefaultViewModelProviderFactory tVar = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    tVar = (HasDefaultViewModelProviderFactory) value;
                }
                // An owner without a default factory gets the empty extras object, so this branch
                // does not return null.
                return tVar != null ? tVar.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i2 = this.index;
        Object obj = this.viewModelCall;
        Object obj2 = this._this;
        switch (i2) {
            // Indexes 0 and 1 take the same call here and differ only inside extras().
            case 0:
                return extras();
            case 1:
                return extras();
            default:
                // Same owner lookup as in extras(); the owner's default factory is preferred, and
                // the Fragment in _this is used only when the owner supplies none.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) obj).getValue();
                HasDefaultViewModelProviderFactory tVar = null;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    tVar = (HasDefaultViewModelProviderFactory) value;
                }
                ViewModelProvider.Factory m1Var;
                if (tVar != null) {
                    m1Var = tVar.getDefaultViewModelProviderFactory();
                    if (m1Var != null) {
                        return m1Var;
                    }
                }
                // Throws ClassCastException if _this is not a Fragment.
                ViewModelProvider.Factory defaultViewModelProviderFactory = ((Fragment) obj2).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
