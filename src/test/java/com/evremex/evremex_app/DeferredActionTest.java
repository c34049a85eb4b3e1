/*
 * Tests the SQLiteOpenHelper that DeferredAction kind 2 builds from an OpenHelperOwner, on
 * Robolectric's SQLite. It checks create then upgrade through the callback, where the file goes,
 * and write-ahead logging; steps records which callback steps ran, in order.
 */
package com.evremex.evremex_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperCallback;
import app.sqlite.OpenHelperOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> steps = new ArrayList<>();

    /**
     * Each call builds a fresh callback, owner and helper; the callback creates table scan on
     * create and records both of its steps.
     */
    private SQLiteOpenHelper helper(String name, int version, boolean noBackup, boolean writeAheadLogging) {
        OpenHelperCallback schema = new OpenHelperCallback(version) {
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE scan (code TEXT)");
                steps.add("create");
            }

            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                steps.add("upgrade " + oldVersion + " to " + newVersion);
            }
        };
        OpenHelperOwner owner = new OpenHelperOwner(context, name, schema, noBackup, false, writeAheadLogging);
        // SQLiteOpenHelper opens lazily, so nothing touches the file until getWritableDatabase.
        return (SQLiteOpenHelper) new DeferredAction(2, owner).invoke();
    }

    @Test
    public void openHelperCreatesThenUpgradesTheDatabase() {
        SQLiteOpenHelper first = helper("scans.db", 1, false, false);
        SQLiteDatabase db = first.getWritableDatabase();
        db.execSQL("INSERT INTO scan VALUES (?)", new Object[] {"4006381333931"});
        assertSame(db, ((OpenHelper) first).holder.database);
        assertTrue(context.getDatabasePath("scans.db").exists());
        // Closed so that the version 2 helper reopens the file, finds stored version 1 and runs
        // onUpgrade rather than onCreate.
        first.close();

        SQLiteDatabase upgraded = helper("scans.db", 2, false, false).getWritableDatabase();
        assertEquals(2, upgraded.getVersion());
        // The row survives, since the upgrade step only records itself.
        assertEquals(1, DatabaseUtils.queryNumEntries(upgraded, "scan"));
        assertEquals(List.of("create", "upgrade 1 to 2"), steps);
    }

    @Test
    public void noBackupDirectoryOnlyWhenAskedForANamedDatabase() {
        String inNoBackup = new File(context.getNoBackupFilesDir(), "cache.db").getAbsolutePath();
        SQLiteOpenHelper asked = helper("cache.db", 1, true, false);
        // With noBackup, the name becomes an absolute path under getNoBackupFilesDir; without it,
        // the bare name stays, and the framework places it under getDatabasePath.
        assertEquals(inNoBackup, asked.getDatabaseName());
        asked.getWritableDatabase();
        assertTrue(new File(inNoBackup).exists());

        assertEquals("cache.db", helper("cache.db", 1, false, false).getDatabaseName());
        // A null name opens in memory even with noBackup set, so the no-backup path applies only
        // to named databases.
        SQLiteDatabase inMemory = helper(null, 1, true, false).getWritableDatabase();
        assertEquals(":memory:", inMemory.getPath());
    }

    @Test
    public void writeAheadLoggingFollowsTheOwner() {
        // Separate files are used because write-ahead logging is a journal mode stored in the
        // file, and it could carry over.
        assertTrue(helper("wal.db", 1, false, true).getWritableDatabase().isWriteAheadLoggingEnabled());
        assertFalse(helper("plain.db", 1, false, false).getWritableDatabase().isWriteAheadLoggingEnabled());
    }
}
