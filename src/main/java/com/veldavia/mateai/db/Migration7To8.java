package com.veldavia.mateai.db;

public final class Migration7To8 extends m7.b_2 {
    public Migration7To8() {
        super(7, 8);
    }

    public final m7.a_2 autoMigrationSpec = new Migration7To8Spec(0);

    @Override
    public void a(r7.d_2 db) {
        db.v1("ALTER TABLE `AiCommandEntity` ADD COLUMN `diyIcon` INTEGER NOT NULL DEFAULT 1");
        // The rebuilt table keeps the same columns, and diyIcon defaults to 1.
        db.v1("CREATE TABLE IF NOT EXISTS `_new_AiCommandEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `prompt` TEXT NOT NULL, `diyIcon` INTEGER NOT NULL DEFAULT 1, `isExample` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL)");
        // diyIcon is left out of the copy, so every copied row takes the default 1 from the new
        // table.
        db.v1("INSERT INTO `_new_AiCommandEntity` (`id`,`title`,`detail`,`prompt`,`isExample`,`sessionId`,`timeStamp`) SELECT `id`,`title`,`detail`,`prompt`,`isExample`,`sessionId`,`timeStamp` FROM `AiCommandEntity`");
        // The old table must be dropped before the rename, because the rename needs the name to be
        // free.
        db.v1("DROP TABLE `AiCommandEntity`");
        db.v1("ALTER TABLE `_new_AiCommandEntity` RENAME TO `AiCommandEntity`");
        autoMigrationSpec.a(db);

    }
}
