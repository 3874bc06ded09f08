package app.ringtone.ui;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.r1_2;

/**
 * Lazy supplier shared by several call sites. Indices 0 and 1 return extras(), and any other index
 * returns a view-model factory.
 */
public final class DefaultFactoryLambda extends ga.i_2 implements fa.a_2 {
    public final int index;
    public final Object _this;
    public final Object viewModelCall;

    public DefaultFactoryLambda(Object obj, int i2, Object obj2) {
        super(0);
        this.index = i2;
        this._this = obj;
        this.viewModelCall = obj2;
    }

    /**
     * A non-null value from the optional supplier in _this wins. Otherwise index 0 asks
     * viewModelCall, cast to d.n_2, for a(). Other indices use the owner's a() when it is a t_2,
     * or h1.a_2.b when it is not.
     */
    public final h1.b_2 extras() {
        int i2 = this.index;
        Object obj = this.viewModelCall;
        Object obj2 = this._this;
        switch (i2) {
            case 0: {
                fa.a_2 aVar = (fa.a_2) obj2;
                h1.b_2 bVar;
                if (aVar != null) {
                    bVar = (h1.b_2) aVar.b();
                    if (bVar != null) {
                        return bVar;
                    }
                }
                bVar = ((d.n_2) obj).a();
                return bVar;
            }
            default: {
                fa.a_2 aVar = (fa.a_2) obj2;
                h1.b_2 bVar;
                if (aVar != null) {
                    bVar = (h1.b_2) aVar.b();
                    if (bVar != null) {
                        return bVar;
                    }
                }
                // Reading the lazy holder's value here may create the owner on first use.
                r1_2 value = (r1_2) ((u9.c_2) obj).getValue();
                androidx.lifecycle.t_2 tVar = null;
                if (value instanceof androidx.lifecycle.t_2) {
                    tVar = (androidx.lifecycle.t_2) value;
                }
                return tVar != null ? tVar.a() : h1.a_2.b;
            }
        }
    }

    @Override
    public final Object b() {
        int i2 = this.index;
        Object obj = this.viewModelCall;
        Object obj2 = this._this;
        switch (i2) {
            case 0:
                return extras();
            case 1:
                return extras();
            default:
                // The owner's own factory is preferred. The fallback is _this's j(), which also
                // applies when the owner's j() returns null.
                r1_2 value = (r1_2) ((u9.c_2) obj).getValue();
                androidx.lifecycle.t_2 tVar = null;
                if (value instanceof androidx.lifecycle.t_2) {
                    tVar = (androidx.lifecycle.t_2) value;
                }
                n1_2 m1Var;
                if (tVar != null) {
                    m1Var = tVar.j();
                    if (m1Var != null) {
                        return m1Var;
                    }
                }
                // Throws ClassCastException if _this is not a d1.z_2.
                n1_2 defaultViewModelProviderFactory = ((d1.z_2) obj2).j();
                return defaultViewModelProviderFactory;
        }
    }
}
