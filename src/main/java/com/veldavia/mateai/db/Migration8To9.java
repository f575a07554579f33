package com.veldavia.mateai.db;

public final class Migration8To9 extends m7.b_2 {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void a(r7.d_2 db) {
        // SQLite will not add a NOT NULL column without a non-null default, so existing rows get
        // an empty string.
        db.v1("ALTER TABLE `ChatRecordEntity` ADD COLUMN `reasonContent` TEXT NOT NULL DEFAULT ''");
    }
}
