/*
 * Carries the opened SQLiteDatabase out of OpenHelper: onOpen writes database, which stays null
 * until the first open.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Holds the database that OpenHelper opened; DeferredAction makes it with kind 1. */
public final class DatabaseHolder {
    public final int kind;
    public SQLiteDatabase database;

    public DatabaseHolder(int kind) {
        this.kind = kind;
    }
}
