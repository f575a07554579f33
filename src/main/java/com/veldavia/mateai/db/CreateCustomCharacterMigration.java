package com.veldavia.mateai.db;

public final class CreateCustomCharacterMigration extends m7.b_2 {

    public CreateCustomCharacterMigration() {
        // Version 12 to 13. The DDL must match CustomCharacter in a(). IF NOT EXISTS makes
        // rerunning it harmless.
        super(12, 13);
    }

    @Override
    public void a(final r7.d_2 db) {
        db.v1("CREATE TABLE IF NOT EXISTS `CustomCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `prompt` TEXT NOT NULL, `avatarLocalPath` TEXT NOT NULL, `chatBgLocalPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
    }
}
