/*
 * Outer coroutine body that moves the bird query to a background scope. It gives a new
 * LoadBirdsCoroutine the same view model and callback. The emptiness result therefore reaches the
 * callback on an IO thread, and any view updates made there have to switch to the main thread
 * first.
 */
package app.ringtone.ui;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Starts LoadBirdsCoroutine in a new scope built from Dispatchers.IO and returns without waiting for
 * it.
 */
public final class StartLoadBirdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BirdViewModel model;
    public final Function1 callback;

    public StartLoadBirdsCoroutine(BirdViewModel birdViewModel, Function1 lVar, Continuation completion) {
        super(2, completion);
        this.model = birdViewModel;
        this.callback = lVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StartLoadBirdsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        return new StartLoadBirdsCoroutine(this.model, this.callback, eVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A new scope is made on each run and has no parent job, so the launched work is not
        // cancelled with the view model or any lifecycle.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The inner coroutine gets a null completion; launch supplies its own continuation when it
        // creates the running instance.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBirdsCoroutine(this.model, this.callback, null));
        return Unit.INSTANCE;
    }
}
