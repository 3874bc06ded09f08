/*
 * Coroutine body that reads every row of the Bird table through Room and builds Bird objects from
 * the cursor. It then tells a callback only whether the table is empty. The query uses the view
 * model's BirdDao and runs synchronously on the executing thread; StartLoadBirdsCoroutine launches
 * it on Dispatchers.IO.
 */
package app.ringtone.ui;

import android.database.Cursor;

import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;

import java.util.ArrayList;

import db.Bird;
import db.BirdDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadBirdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BirdViewModel model;
    public final Function1 callback;

    public LoadBirdsCoroutine(BirdViewModel birdViewModel, Function1 lVar, Continuation completion) {
        super(2, completion);
        this.model = birdViewModel;
        this.callback = lVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadBirdsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        return new LoadBirdsCoroutine(this.model, this.callback, eVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BirdDao birdDao = this.model.birdDao;
        // The query has no bind arguments, hence the argument count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from Bird", 0);
        RoomDatabase database = birdDao.database;
        // Room rejects this blocking query when it is called from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor r = DBUtil.query(database, query, false, null);
        ArrayList arrayList;
        try {
            // Column indexes are looked up once by name, so a missing column throws before any row
            // is read.
            int v = CursorUtil.getColumnIndexOrThrow(r, "bird_name");
            int v2 = CursorUtil.getColumnIndexOrThrow(r, "bird_sound");
            int v3 = CursorUtil.getColumnIndexOrThrow(r, "bird_image");
            int v4 = CursorUtil.getColumnIndexOrThrow(r, "bird_type");
            int v5 = CursorUtil.getColumnIndexOrThrow(r, "id");
            int v6 = CursorUtil.getColumnIndexOrThrow(r, "bird_favorite");
            // Sized from the row count; an empty table leaves an empty list.
            arrayList = new ArrayList(r.getCount());
            while (r.moveToNext()) {
                // Only the text columns are null-checked; type, id and favorite are read straight
                // as ints.
                String string = r.isNull(v) ? null : r.getString(v);
                String string2 = r.isNull(v2) ? null : r.getString(v2);
                String string3 = r.isNull(v3) ? null : r.getString(v3);
                int i2 = r.getInt(v4);
                Bird bird = new Bird(string, string2, string3, i2);
                // id and favorite are not constructor arguments, so they are assigned after
                // construction.
                bird.id = r.getInt(v5);
                bird.favorite = r.getInt(v6);
                arrayList.add(bird);
            }
        } finally {
            // The cursor is closed and the pooled query released even when a column lookup throws.
            r.close();
            query.release();
        }
        // Only emptiness is passed on, and the loaded birds are not kept. Example: three rows give
        // false and zero rows give true.
        Boolean isEmpty = Boolean.valueOf(arrayList.isEmpty());
        this.callback.invoke(isEmpty);
        return Unit.INSTANCE;
    }
}
