/*
 * A function with no arguments, built with a target and an index; the target is cast to whatever
 * type that index expects.
 */
package app.ringtone.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import com.rallerel.topringtone.ringtone.ringtones.MainActivity;

import app.fragment.RingtoneAction;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's no-argument tasks; index picks the task. 4: MainActivity asks its view model whether
 * the table is empty and, if so, seeds it (RingtoneAction 1). 5: the view-model owner the target
 * function gives. 6: the view-model store of the owner the target lazy holds.
 */
public final class TaskLambda extends Lambda implements Function0 {
    public final Object target;
    public final int index;

    public TaskLambda(Object target, int index) {
        super(0);
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 4: {
                MainActivity activity = (MainActivity) target;
                // The empty-table check and the seeding happen inside loadBirds; this branch only
                // starts it and returns Unit.
                activity.getViewModel().loadBirds(new RingtoneAction(activity, 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
            // Index 6 and every other index arrive here, so the target must then be a Lazy that
            // holds a ViewModelStoreOwner.
            default:
                return ((ViewModelStoreOwner) ((Lazy) target).getValue()).getViewModelStore();
        }
    }
}
