package com.veldavia.mateai.db;

public final class DropCharacterChatMigration extends m7.b_2 {

    public final m7.a_2 autoMigrationSpec;

    public DropCharacterChatMigration() {
        // Version 10 to 11. Plain DROP TABLE throws if CharacterChatEntity is absent.
        super(10, 11);
        this.autoMigrationSpec = new DropCharacterChatSpec(0);
    }

    @Override
    public void a(final r7.d_2 db) {
        // 删除 CharacterChatEntity 表
        db.v1("DROP TABLE `CharacterChatEntity`");
        this.autoMigrationSpec.a(db);
    }
}
