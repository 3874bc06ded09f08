/*
 * The search screen. Each change to the search field starts a fresh LiveData query through the
 * view model and first removes the observers of the previous query, so only rows for the latest
 * text reach the list. setUpContent wires the list, the back and close buttons and the text
 * watcher, then runs one search on the field's current text so the list fills before any typing.
 */
package com.rallerel.topringtone.ringtone.ringtones;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import adapters.BirdAdapter;
import app.ringtone.ui.BaseActivity;
import app.ringtone.ui.FunctionObserver;
import app.ringtone.ui.SearchClickListener;
import app.ringtone.ui.SearchResultsConsumer;
import databinding.ActivitySearchBinding;

/**
 * The search screen: the rows whose name holds the typed text; a row opens SetRingtoneActivity.
 * binding is injected from the activity component's searchBinding before onCreate.
 */
public final class SearchActivity extends BaseActivity {
    public ActivitySearchBinding binding;
    public BirdAdapter adapter;
    public final ArrayList birdList = new ArrayList();
    /** The rows of the text searched last; only these are observed. */
    public LiveData results;

    public SearchActivity() {
        super(1);
    }

    public final ActivitySearchBinding getBinding() {
        return binding;
    }

    @Override
    public void setUpContent() {
        setContentView(binding.root);
        adapter = new BirdAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.searchBack.setOnClickListener(new SearchClickListener(this, 0));
        binding.searchClose.setOnClickListener(new SearchClickListener(this, 1));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Runs after every edit, including deletions and pastes, and each one starts a new
                // query with index 1.
                search(text.toString(), 1);
            }
        });
        // Index 0 marks this first search and 1 marks searches from typing; the index goes to both
        // FunctionObserver and SearchResultsConsumer.
        search(binding.searchInput.getText().toString(), 0);
    }

    /** Asks the view model for the rows whose name holds text; they reach SearchResultsConsumer. */
    public final void search(String text, int index) {
        // results is null only on the first search; afterwards the old query's observers are
        // removed so its rows cannot overwrite those of the newer text.
        if (results != null) {
            results.removeObservers(this);
        }
        results = getViewModel().search(text);
        // The observer is tied to this activity's lifecycle and stops with it.
        results.observe(this, new FunctionObserver(index, new SearchResultsConsumer(this, index)));
    }
}
