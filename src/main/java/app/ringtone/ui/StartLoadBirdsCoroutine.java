package app.ringtone.ui;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

/**
 * Starts LoadBirdsCoroutine in a new scope built from na.d0_2.b and returns without waiting for
 * it.
 */
public final class StartLoadBirdsCoroutine extends z9.g_2 implements fa.p_2 {
    public final BirdViewModel model;
    public final fa.l_2 callback;

    public StartLoadBirdsCoroutine(BirdViewModel birdViewModel, fa.l_2 lVar, x9.e_2 eVar) {
        super(eVar);
        this.model = birdViewModel;
        this.callback = lVar;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((StartLoadBirdsCoroutine) i(obj, (x9.e_2) obj2)).k(u9.i_2.a);
        return u9.i_2.a;
    }

    @Override
    public final x9.e_2 i(Object obj, x9.e_2 eVar) {
        return new StartLoadBirdsCoroutine(this.model, this.callback, eVar);
    }

    @Override
    public final Object k(Object obj) {
        j5.c_2.k(obj);
        sa.e_2 a2 = z9.f_2.a(na.d0_2.b);
        fa.l_2 lVar = this.callback;
        // The callback passes through unchanged. The child gets a null continuation, so its result
        // is never resumed here.
        v9.h_2.s(a2, null, new LoadBirdsCoroutine(this.model, lVar, null), 3);
        return u9.i_2.a;
    }
}
