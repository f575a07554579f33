package com.veldavia.mateai.db;

public final class Migration9To10 extends m7.b_2 {
    public Migration9To10() {
        super(9, 10);
    }

    @Override
    public void a(r7.d_2 db) {
          // IF NOT EXISTS keeps this step from failing when the table is already there. No
          // existing data is touched.
          db.v1("CREATE TABLE IF NOT EXISTS `CharacterChatEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL)");
    }
}
