/*
 * An immutable set of helper settings. As DeferredActionTest shows, name and useNoBackupDirectory
 * together choose where the file lives, a null name gives an in-memory database, and
 * writeAheadLoggingEnabled reaches the opened database.
 */
package app.sqlite;

import android.content.Context;

/** Owner of an SQLite open helper: what DeferredAction builds the helper from. */
public final class OpenHelperOwner {
    public final Context context;
    /** The database name; null for an in-memory database. */
    public final String name;
    /**
     * Supplies the schema version and the create and upgrade steps that the helper runs.
     */
    public final OpenHelperCallback callback;
    /** Keep the database in the no-backup files directory. */
    public final boolean useNoBackupDirectory;
    /** Allow data loss when the database is recovered. */
    public final boolean allowDataLossOnRecovery;
    /** Write-ahead logging. */
    public final boolean writeAheadLoggingEnabled;

    /**
     * Stores every argument as given, with no checks.
     */
    public OpenHelperOwner(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
