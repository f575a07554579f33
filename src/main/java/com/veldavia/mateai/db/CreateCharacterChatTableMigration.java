package com.veldavia.mateai.db;

public final class CreateCharacterChatTableMigration extends m7.b_2 {

    public CreateCharacterChatTableMigration() {
        // Version 11 to 12. This DDL must stay identical to CharacterChatTable in a().
        super(11, 12);
    }

    @Override
    public void a(final r7.d_2 db) {
        db.v1("CREATE TABLE IF NOT EXISTS `CharacterChatTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL)");
    }
}
