/*
 * Holds the ringtone list fragment's views as final fields set once by the constructor: the root,
 * a text view used as the empty state, the list itself, and the slot under it wrapped as an
 * IncludedLayoutBinding.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import includes.IncludedLayoutBinding;

/** Views of fragment_farm (a ringtone list), built by FragmentBindingFactory (type 0). */
public final class FragmentFarmBinding {
    public final RelativeLayout root;
    public final TextView emptyLayout;
    public final RecyclerView recyclerView;
    public final IncludedLayoutBinding webViewLayout;

    public FragmentFarmBinding(RelativeLayout root, TextView emptyLayout, RecyclerView recyclerView,
            IncludedLayoutBinding webViewLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.webViewLayout = webViewLayout;
    }
}
