package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves the stored version from 5 to 6 without touching any table, so existing data stays as is.
 */
public final class Migration5To6 extends Migration {
    public Migration5To6() {
        super(5, 6);
    }




    @Override // Migration
    public void migrate(SupportSQLiteDatabase db) {
        // No schema changes between versions 5 and 6.
    }
}
