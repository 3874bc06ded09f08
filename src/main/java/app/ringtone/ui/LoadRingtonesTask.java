/*
 * A coroutine body that inserts a list into the view model's repository on the IO dispatcher. One
 * instance runs in the caller's scope. On its first step it starts a second instance, marked as
 * the insert step, inside withContext(Dispatchers.IO), and that inner instance calls insertAll
 * with the same copy of the list.
 */
package app.ringtone.ui;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Stores the seed list in the database. Started in the view model's scope, it moves the insert to
 * Dispatchers.IO; the copy taken at start is what is stored.
 */
public final class LoadRingtonesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BirdViewModel model;
    public final List ringtones;
    /** True for the step that runs on the IO dispatcher. */
    public final boolean insertStep;
    public int label;

    public LoadRingtonesTask(BirdViewModel model, List ringtones, Continuation continuation) {
        // The list is copied, so changes the caller makes after the start do not reach the insert.
        this(model, new ArrayList(ringtones), false, continuation);
    }

    private LoadRingtonesTask(BirdViewModel model, List ringtones, boolean insertStep, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.ringtones = ringtones;
        this.insertStep = insertStep;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create() and runs that one, so each run has its own
        // continuation and label.
        return ((LoadRingtonesTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadRingtonesTask(model, ringtones, insertStep, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (insertStep) {
            model.repository.insertAll(ringtones);
            return Unit.INSTANCE;
        }
        // label 0 marks the first step. If withContext suspends, COROUTINE_SUSPENDED is returned.
        // The resumed call then comes back with label 1 and passes throwOnFailure, which rethrows
        // a failure from the IO step, and then returns Unit.
        if (label == 0) {
            label = 1;
            Object done = BuildersKt.withContext(Dispatchers.getIO(),
                    new LoadRingtonesTask(model, ringtones, true, null), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
