package R0;

import L0.n_2;

import Q1.b_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite open helper whose schema version, create and upgrade steps come from the callback. */
public final class h_2 extends SQLiteOpenHelper {
    public final b_2 holder;
    public final n_2 callback;
    public final boolean allowDataLoss;

    public h_2(Context context, String name, b_2 holder, n_2 callback, boolean allowDataLoss) {
        super(context, name, null, callback.version);
        this.holder = holder;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.holder.database = db;
    }
}
