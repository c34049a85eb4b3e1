/*
 * Adapts SQLiteOpenHelper to a callback: the create and upgrade hooks forward to
 * OpenHelperCallback, and each open fills the shared DatabaseHolder.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite open helper whose schema version, create and upgrade steps come from the callback. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DatabaseHolder holder;
    public final OpenHelperCallback callback;
    public final boolean allowDataLoss;

    public OpenHelper(Context context, String name, DatabaseHolder holder, OpenHelperCallback callback, boolean allowDataLoss) {
        // The callback's version is the schema version, which SQLiteOpenHelper requires to be at
        // least 1.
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
        // Runs after any create or upgrade, so the holder gets the connection just opened.
        this.holder.database = db;
    }
}
