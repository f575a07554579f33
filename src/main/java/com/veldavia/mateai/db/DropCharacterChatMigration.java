/*
 * Room migration from version 10 to 11 that drops CharacterChatEntity, then runs the post-migrate
 * hook of the DropCharacterChatSpec it builds. The table must exist at version 10, since the DROP
 * has no IF EXISTS.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DropCharacterChatMigration extends Migration {

    public final AutoMigrationSpec autoMigrationSpec;

    public DropCharacterChatMigration() {
        super(10, 11);
        this.autoMigrationSpec = new DropCharacterChatSpec(0);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // 删除 CharacterChatEntity 表
        db.execSQL("DROP TABLE `CharacterChatEntity`");
        this.autoMigrationSpec.onPostMigrate(db);
    }
}
