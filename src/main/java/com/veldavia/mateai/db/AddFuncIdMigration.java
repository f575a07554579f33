/*
 * Room migration from version 1 to 2 that adds a non-null funcId column to ChatRecordEntity,
 * filling existing rows with 0.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddFuncIdMigration extends Migration {
    public AddFuncIdMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `ChatRecordEntity` ADD COLUMN `funcId` INTEGER NOT NULL DEFAULT 0");
    }
}
