/*
 * Moves the schema from version 7 to 8 by adding a diyIcon column to AiCommandEntity and then
 * rebuilding that table: create a new table with the final column set, copy the rows across, drop
 * the old table and rename the new one into its place, finishing with the spec's onPostMigrate
 * hook.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    public final AutoMigrationSpec autoMigrationSpec = new PlaceholderMigrationSpecTwo(0);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `AiCommandEntity` ADD COLUMN `diyIcon` INTEGER NOT NULL DEFAULT 1");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_AiCommandEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `prompt` TEXT NOT NULL, `diyIcon` INTEGER NOT NULL DEFAULT 1, `isExample` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL)");
        // diyIcon is left out of the copied column list, so every carried-over row takes the
        // column default of 1.
        db.execSQL("INSERT INTO `_new_AiCommandEntity` (`id`,`title`,`detail`,`prompt`,`isExample`,`sessionId`,`timeStamp`) SELECT `id`,`title`,`detail`,`prompt`,`isExample`,`sessionId`,`timeStamp` FROM `AiCommandEntity`");
        db.execSQL("DROP TABLE `AiCommandEntity`");
        db.execSQL("ALTER TABLE `_new_AiCommandEntity` RENAME TO `AiCommandEntity`");
        autoMigrationSpec.onPostMigrate(db);

    }
}
