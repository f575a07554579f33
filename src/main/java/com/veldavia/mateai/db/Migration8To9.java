/*
 * Moves the schema from version 8 to 9 by adding a reasonContent text column to ChatRecordEntity;
 * existing rows get an empty string.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration8To9 extends Migration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `ChatRecordEntity` ADD COLUMN `reasonContent` TEXT NOT NULL DEFAULT ''");
    }
}
