package com.veldavia.mateai.db;

public final class AddFuncIdMigration extends m7.b_2 {
    public AddFuncIdMigration() {
        // Version 1 to 2. SQLite needs the DEFAULT 0 to add a NOT NULL column to existing rows.
        super(1, 2);
    }

    @Override
    public void a(final r7.d_2 db) {
        db.v1("ALTER TABLE `ChatRecordEntity` ADD COLUMN `funcId` INTEGER NOT NULL DEFAULT 0");
    }
}
