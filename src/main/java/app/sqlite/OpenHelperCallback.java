/*
 * Pairs the schema version with the create and upgrade steps; version is final, so a new schema
 * version needs a new callback.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** The open helper's callback: the schema version and what runs on create and on upgrade. */
public abstract class OpenHelperCallback {
    public final int version;

    public OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
