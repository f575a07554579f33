/*
 * Room migration from version 3 to 4. It creates AiCommandEntity if absent, then rebuilds
 * ChatRecordEntity through a _new_ copy whose INSERT lists every column except userId. Ids and the
 * other values carry over, but userId and its data are dropped. Last, it runs the DropImgDataSpec
 * post-migrate hook.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrateAiCommandImgData extends Migration {

    public final AutoMigrationSpec autoMigrationSpec;

    public MigrateAiCommandImgData() {
        super(3, 4);
        // DropImgDataSpec overrides nothing, so the onPostMigrate call at the end of migrate runs
        // the AutoMigrationSpec interface's default, empty body.
        this.autoMigrationSpec = new DropImgDataSpec(0);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // Because of IF NOT EXISTS, an AiCommandEntity that is already present keeps its current
        // columns; this DDL only shapes a missing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiCommandEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `prompt` TEXT NOT NULL, `imgData` BLOB, `isExample` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL)");
        // Create the new table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ChatRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `funcId` INTEGER NOT NULL DEFAULT 0)");
        // Copy the data
        db.execSQL("INSERT INTO `_new_ChatRecordEntity` (`id`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId`) SELECT `id`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId` FROM `ChatRecordEntity`");
        // Remove the old table
        db.execSQL("DROP TABLE `ChatRecordEntity`");
        // Change the table name to the correct one

        db.execSQL("ALTER TABLE `_new_ChatRecordEntity` RENAME TO `ChatRecordEntity`");
        // Run the spec's post-migration hook
        this.autoMigrationSpec.onPostMigrate(db);
    }
}
