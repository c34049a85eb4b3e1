package R0;

import L0.n_2;

import android.content.Context;

/** Owner of an SQLite open helper: what DeferredAction builds the helper from. */
public final class i_2 {
    public final Context K;
    /** The database name; null for an in-memory database. */
    public final String L;
    public final n_2 M;
    /** Keep the database in the no-backup files directory. */
    public final boolean N;
    /** Allow data loss when the database is recovered. */
    public final boolean O;
    /** Write-ahead logging. */
    public final boolean Q;

    public i_2(Context context, String name, n_2 callback, boolean useNoBackupDirectory, boolean allowDataLoss, boolean writeAheadLogging) {
        this.K = context;
        this.L = name;
        this.M = callback;
        this.N = useNoBackupDirectory;
        this.O = allowDataLoss;
        this.Q = writeAheadLogging;
    }
}
