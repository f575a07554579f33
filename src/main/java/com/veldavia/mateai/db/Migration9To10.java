/*
 * Moves the schema from version 9 to 10 by creating the CharacterChatEntity table with an
 * autoincrement id, session id, creation time and text content, leaving it alone if it already
 * exists.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration9To10 extends Migration {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterChatEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL)");
    }
}
