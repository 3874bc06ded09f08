package app.ringtone.ui;

import d.n_2;

/**
 * Lazy supplier for BaseRingtoneActivity: index 0 returns the activity's j(), every other index
 * returns its f().
 */
public final class FactoryLambda extends ga.i_2 implements fa.a_2 {
    public final int index;
    public final n_2 _this;

    public FactoryLambda(BaseRingtoneActivity baseRingtoneActivity, int index) {
        super(0);
        this.index = index;
        this._this = baseRingtoneActivity;
    }

    @Override
    public final Object b() {
        int i2 = this.index;
        n_2 nVar = this._this;
        switch (i2) {
            case 0:
                return nVar.j();
            default:
                return nVar.f();
        }
    }
}
