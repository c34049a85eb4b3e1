package com.evremex.evremex_app;

import L0.n_2;

import Q1.b_2;

import R0.i_2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Kind selects the task: 0 is a device change, 1 is a device removal, and any other value builds
 * an SQLite helper from an R0.i_2 payload.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        // The payload is cast according to kind, so a mismatched payload throws
        // ClassCastException.
        switch (i) {
            case 0:
                return MainActivity.onDeviceChangedTask((MainActivity) obj);
            case 1:
                return MainActivity.onDeviceRemovedTask((MainActivity) obj);
            default:
                {
                    // Builds the SQLite open helper, in the no-backup directory when requested.
                    i_2 owner = (i_2) obj;
                    String name = owner.L;
                    Context context = owner.K;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only on API 23 or later, with a non-null
                    // name and owner.N set; otherwise owner.L is passed as given, even if null.
                    if (Build.VERSION.SDK_INT >= 23 && name != null && owner.N) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                        b_2 holder = new b_2(1);
                        n_2 callback = owner.M;
                        boolean option = owner.O;
                        helper = new R0.h_2(context, absolutePath, holder, callback, option);
                    } else {
                        String databaseName = owner.L;
                        b_2 holder = new b_2(1);
                        n_2 callback = owner.M;
                        boolean option = owner.O;
                        helper = new R0.h_2(context, databaseName, holder, callback, option);
                    }
                    // Write-ahead logging is applied after construction in both branches, taken
                    // from owner.Q.
                    helper.setWriteAheadLoggingEnabled(owner.Q);
                    return helper;
                }
        }
    }
}
