package app.ringtone.ui;

import android.database.Cursor;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import java.util.ArrayList;

import db.Bird;
import db.BirdDao;

/**
 * Reads every Bird row, but reports only whether the table is empty.
 */
public final class LoadBirdsCoroutine extends z9.g_2 implements fa.p_2 {
    public final BirdViewModel model;
    public final fa.l_2 callback;

    public LoadBirdsCoroutine(BirdViewModel birdViewModel, fa.l_2 lVar, x9.e_2 eVar) {
        super(eVar);
        this.model = birdViewModel;
        this.callback = lVar;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((LoadBirdsCoroutine) i(obj, (x9.e_2) obj2)).k(u9.i_2.a);
        return u9.i_2.a;
    }

    @Override
    public final x9.e_2 i(Object obj, x9.e_2 eVar) {
        return new LoadBirdsCoroutine(this.model, this.callback, eVar);
    }

    @Override
    public final Object k(Object obj) {
        j5.c_2.k(obj);
        BirdDao birdDao = this.model.birdDao;
        m1.h0_2 a2 = m1.h0_2.h("select * from Bird", 0);
        m1.d0_2 d0Var = birdDao.database;
        d0Var.b();
        Cursor r = t5.x_2.r(d0Var, a2);
        ArrayList arrayList;
        try {
            // Columns are located by name once, before the loop, so their order in the table does
            // not matter.
            int v = l5.a_2.v(r, "bird_name");
            int v2 = l5.a_2.v(r, "bird_sound");
            int v3 = l5.a_2.v(r, "bird_image");
            int v4 = l5.a_2.v(r, "bird_type");
            int v5 = l5.a_2.v(r, "id");
            int v6 = l5.a_2.v(r, "bird_favorite");
            arrayList = new ArrayList(r.getCount());
            while (r.moveToNext()) {
                // Only the text columns are checked for NULL. Type, id and favorite are read as
                // plain ints.
                String string = r.isNull(v) ? null : r.getString(v);
                String string2 = r.isNull(v2) ? null : r.getString(v2);
                String string3 = r.isNull(v3) ? null : r.getString(v3);
                int i2 = r.getInt(v4);
                Bird bird = new Bird(string, string2, string3, i2);
                bird.id = r.getInt(v5);
                bird.favorite = r.getInt(v6);
                arrayList.add(bird);
            }
        } finally {
            // Cursor and query are released even if reading a row throws.
            r.close();
            a2.k();
        }
        // The built list goes unused. The callback receives true for zero rows and false
        // otherwise.
        Boolean isEmpty = Boolean.valueOf(arrayList.isEmpty());
        this.callback.h(isEmpty);
        return u9.i_2.a;
    }
}
