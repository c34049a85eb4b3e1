package Q1;

import android.database.sqlite.SQLiteDatabase;

/** Kind 1 holds the database that the open helper R0.h_2 opened. */
public final class b_2 {
    public final int kind;
    public SQLiteDatabase database;

    public b_2(int i) {
        this.kind = i;
    }
}
