/*
 * Room migration from version 11 to 12 that creates CharacterChatTable; IF NOT EXISTS leaves a
 * table that is already present untouched, so its existing shape is kept as is.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateCharacterChatTableMigration extends Migration {

    public CreateCharacterChatTableMigration() {
        // Version 11 to 12. This DDL must stay identical to CharacterChatTable in createAllTables().
        super(11, 12);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterChatTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL)");
    }
}
