/*
 * Zero-argument supplier tied to an activity and used as a ViewModelLazy producer. Index 0 returns
 * the activity's default view-model factory, and any other index returns its view-model store.
 */
package app.ringtone.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryLambda extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity _this;

    /**
     * Stored as a ComponentActivity, because only its view-model accessors are used.
     */
    public FactoryLambda(BaseRingtoneActivity baseRingtoneActivity, int index) {
        super(0);
        this.index = index;
        this._this = baseRingtoneActivity;
    }

    @Override
    public final Object invoke() {
        int i2 = this.index;
        ComponentActivity activity = this._this;
        switch (i2) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getViewModelStore();
        }
    }
}
