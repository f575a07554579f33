package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CreateCustomCharacterMigration extends Migration {

    public CreateCustomCharacterMigration() {
        // Version 12 to 13. The DDL must match CustomCharacter in createAllTables(). IF NOT EXISTS makes
        // rerunning it harmless.
        super(12, 13);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `prompt` TEXT NOT NULL, `avatarLocalPath` TEXT NOT NULL, `chatBgLocalPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
    }
}
