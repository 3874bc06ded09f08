/*
 * Lists the ringtones of one category, with a native ad slot below them. The category id comes
 * from the arguments, and the view is the root of the binding injected on attach. onViewCreated
 * connects a RecyclerView adapter, watches the view model's ringtones for that id and passes each
 * list it receives to showRows().
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import java.util.List;

import adapters.BirdAdapter;
import ads.NativeAdBinder;
import app.ringtone.ui.FunctionObserver;
import checks.NullChecks;
import databinding.FragmentFarmBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The ringtone rows of one category ("categoryId": 8 all, 7 favourites, 0 to 3 a bird_type). Its
 * binding comes from the component in inject(), so inject() must run before onCreateView.
 */
public final class RingtoneListFragment extends HiltRingtoneListFragment {
    public NativeAdBinder adManager;
    public FragmentFarmBinding farmBinding;
    public BirdAdapter adapter;

    /** Replaces the fragment's arguments; call it before the fragment is added. */
    public void applyArguments(Bundle args) {
        setArguments(args);
    }

    public int getCategoryId() {
        Bundle args = getArguments();
        // Missing arguments and a missing key both give 0, because Bundle.getInt returns 0 by
        // default.
        return args == null ? 0 : args.getInt("categoryId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        // The same injected binding serves every call, so each time the view is rebuilt this
        // returns the same root view.
        return getFarmBinding().root;
    }

    @Override
    public void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        FragmentFarmBinding binding = getFarmBinding();
        adapter = new BirdAdapter(getFragmentActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentActivity()));
        binding.recyclerView.setAdapter(adapter);
        BirdViewModel model = (BirdViewModel) viewModel.getValue();
        Function1<Object, Unit> showRows = rows -> {
            showRows((List) rows);
            return Unit.INSTANCE;
        };
        // The observer is tied to the view's lifecycle owner, not the fragment's, so updates
        // follow the view, and a recreated view registers a new observer.
        model.getRingtones(getCategoryId()).observe(getViewLifecycleOwner(), new FunctionObserver(0, showRows));
        // The slot under the list shows a native ad when one is loaded; the binder loads the next.
        adManager.showAd(getFragmentActivity(), true, binding.webViewLayout.root, false, true);
    }

    /** Lists the rows; the empty view shows instead when there are none. */
    public void showRows(List rows) {
        FragmentFarmBinding binding = getFarmBinding();
        adapter.l(rows);
        // With an empty list the empty layout shows and the list is hidden; with three rows it is
        // the other way round.
        binding.emptyLayout.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public FragmentFarmBinding getFarmBinding() {
        if (farmBinding != null) {
            return farmBinding;
        }
        // If throwUninitialized returns, throw null raises a NullPointerException, so this method
        // never returns null.
        NullChecks.throwUninitialized("farmBinding");
        throw null;
    }
}
