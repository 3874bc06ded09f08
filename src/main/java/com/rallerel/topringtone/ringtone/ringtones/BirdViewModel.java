/*
 * A view model over BirdRepository: it hands out LiveData queries of the ringtone rows and runs
 * the first-load check on its own coroutine scope. The scope combines a supervisor job with the
 * main dispatcher's immediate variant, so one failed child does not cancel the others. onCleared
 * cancels the scope and any work still running in it.
 */
package com.rallerel.topringtone.ringtone.ringtones;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

import ads.DeferredAction;
import app.ringtone.ui.StartLoadBirdsCoroutine;
import data.BirdRepository;
import db.Bird;
import db.BirdDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The ringtone rows of the database for the screens. Work started here runs in viewModelScope,
 * which ends when the view model is cleared.
 */
public final class BirdViewModel extends ViewModel {
    public final BirdRepository repository;
    public final BirdDao birdDao;
    /**
     * SupervisorJob(null) has no parent; the immediate main dispatcher runs work at once when
     * already on the main thread instead of posting it.
     */
    public final CoroutineScope viewModelScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public BirdViewModel(BirdRepository repository) {
        this.repository = repository;
        this.birdDao = repository.birdDao;
    }

    public CoroutineScope getViewModelScope() {
        return viewModelScope;
    }

    /** Runs the action each time the table is read or changes while owner is started. */
    public void observe(LifecycleOwner owner, DeferredAction action) {
        // The observer is bound to owner and is dropped when owner is destroyed; the rows passed
        // in are ignored, and only the change itself triggers action.
        repository.getAll().observe(owner, new Observer<List<Bird>>() {
            @Override
            public void onChanged(List<Bird> birds) {
                action.execute();
            }
        });
    }

    /** Reads the table off the main thread; the callback gets true when it holds no row. */
    public void loadBirds(Function1 callback) {
        // Launched with DEFAULT start and no extra context; the work lives in
        // StartLoadBirdsCoroutine, which receives this view model and the callback.
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StartLoadBirdsCoroutine(this, callback, null));
    }

    /** The rows of a category id: 8 all, 7 the favourites, 0 to 3 that bird_type. */
    public LiveData<List<Bird>> getRingtones(int categoryId) {
        return repository.rowsOf(categoryId);
    }

    /** The rows whose name holds the text. */
    public LiveData<List<Bird>> search(String text) {
        return repository.search(text);
    }

    @Override
    protected void onCleared() {
        // Cancels every coroutine launched in viewModelScope, including a load still in progress.
        CoroutineScopeKt.cancel(viewModelScope, null);
    }
}
