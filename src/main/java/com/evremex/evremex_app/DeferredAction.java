package com.evremex.evremex_app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.sqlite.DatabaseHolder;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperOwner;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Kind selects the task: 0 is a device change, 1 is a device removal, and any other value builds
 * an SQLite helper from an OpenHelperOwner payload.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The payload is cast according to kind, so a mismatched payload throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return MainActivity.onDeviceChangedTask((MainActivity) this.payload);
            case 1:
                return MainActivity.onDeviceRemovedTask((MainActivity) this.payload);
            default:
                {
                    // Builds the SQLite open helper, in the no-backup directory when requested.
                    OpenHelperOwner owner = (OpenHelperOwner) this.payload;
                    String name = owner.name;
                    Context context = owner.context;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only on API 23 or later, with a non-null
                    // name and owner.useNoBackupDirectory set; otherwise owner.name is passed as
                    // given, even if null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && name != null && owner.useNoBackupDirectory) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                        helper = new OpenHelper(context, absolutePath, new DatabaseHolder(1), owner.callback, owner.allowDataLossOnRecovery);
                    } else {
                        helper = new OpenHelper(context, owner.name, new DatabaseHolder(1), owner.callback, owner.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied after construction in both branches, taken
                    // from owner.writeAheadLoggingEnabled.
                    helper.setWriteAheadLoggingEnabled(owner.writeAheadLoggingEnabled);
                    return helper;
                }
        }
    }
}
