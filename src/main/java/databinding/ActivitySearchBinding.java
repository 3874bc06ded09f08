/*
 * Holds the search screen's views as final fields. The constructor stores each one once, with no
 * checks, so argument order alone decides which view lands in which field. The two included slots,
 * adsLayout and webViewLayout, arrive already wrapped as IncludedLayoutBinding objects rather than
 * as raw layouts.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import includes.IncludedLayoutBinding;

/** Views of activity_search that the search screen uses, built by BindingFactory (index 2). */
public final class ActivitySearchBinding {
    public final LinearLayout root;
    public final IncludedLayoutBinding adsLayout;
    /** The et_search field. */
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final AppCompatImageView searchBack;
    public final AppCompatImageView searchClose;
    public final IncludedLayoutBinding webViewLayout;

    /**
     * Arguments follow the field order. searchBack and searchClose share a type, so swapping them
     * at a call site still compiles.
     */
    public ActivitySearchBinding(LinearLayout root, IncludedLayoutBinding adsLayout, EditText searchInput,
            RecyclerView recyclerView, AppCompatImageView searchBack, AppCompatImageView searchClose,
            IncludedLayoutBinding webViewLayout) {
        this.root = root;
        this.adsLayout = adsLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.searchBack = searchBack;
        this.searchClose = searchClose;
        this.webViewLayout = webViewLayout;
    }
}
