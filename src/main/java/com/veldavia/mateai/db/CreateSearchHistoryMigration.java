package com.veldavia.mateai.db;

public final class CreateSearchHistoryMigration extends m7.b_2 {

    public CreateSearchHistoryMigration() {
        // Version 13 to 14. The DDL must match SearchHistoryEntity in a().
        super(13, 14);
    }

    @Override
    public void a(final r7.d_2 db) {
        db.v1("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchContent` TEXT NOT NULL, `searchTimeStamps` INTEGER NOT NULL)");
    }
}
