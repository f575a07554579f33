/*
 * Room migration from version 13 to 14, the final step before the database's version 14, creating
 * SearchHistoryEntity; IF NOT EXISTS skips creation and keeps the rows if the table already
 * exists.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateSearchHistoryMigration extends Migration {

    public CreateSearchHistoryMigration() {
        // Version 13 to 14. The DDL must match SearchHistoryEntity in createAllTables().
        super(13, 14);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchContent` TEXT NOT NULL, `searchTimeStamps` INTEGER NOT NULL)");
    }
}
