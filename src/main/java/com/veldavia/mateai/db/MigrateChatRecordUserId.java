/*
 * Room migration from version 2 to 3 that rebuilds ChatRecordEntity in place: create
 * _new_ChatRecordEntity, copy all eight columns, drop the old table, then rename the copy. The
 * copy must come before the drop or the rows are lost, and the drop must come before the rename
 * because the name is still taken until then. The source table must already have every copied
 * column, including funcId from the 1 to 2 step, or the INSERT fails.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrateChatRecordUserId extends Migration {

    public final AutoMigrationSpec autoMigrationSpec;

    public MigrateChatRecordUserId() {
        super(2, 3);
        this.autoMigrationSpec = new DropUserIdSpec(0);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // Create the new table
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ChatRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `funcId` INTEGER NOT NULL DEFAULT 0)");
        // Copy the data
        db.execSQL("INSERT INTO `_new_ChatRecordEntity` (`id`,`userId`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId`) SELECT `id`,`userId`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId` FROM `ChatRecordEntity`");
        // Remove the old table
        db.execSQL("DROP TABLE `ChatRecordEntity`");
        // Change the table name to the correct one

        db.execSQL("ALTER TABLE `_new_ChatRecordEntity` RENAME TO `ChatRecordEntity`");
        // Run the spec's post-migration hook
        this.autoMigrationSpec.onPostMigrate(db);
    }
}
