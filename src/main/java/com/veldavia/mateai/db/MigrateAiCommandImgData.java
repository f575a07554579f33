package com.veldavia.mateai.db;

public final class MigrateAiCommandImgData extends m7.b_2 {

    public final m7.a_2 autoMigrationSpec;

    public MigrateAiCommandImgData() {
        // Version 3 to 4. Rebuilds ChatRecordEntity without userId.
        super(3, 4);
        this.autoMigrationSpec = new DropImgDataSpec(0);
    }

    @Override
    public void a(final r7.d_2 db) {
        // Creates AiCommandEntity only if missing. An existing table keeps its current columns.
        db.v1("CREATE TABLE IF NOT EXISTS `AiCommandEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `prompt` TEXT NOT NULL, `imgData` BLOB, `isExample` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL)");
        // Create the new table
        db.v1("CREATE TABLE IF NOT EXISTS `_new_ChatRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `funcId` INTEGER NOT NULL DEFAULT 0)");
        // Copy the data
        db.v1("INSERT INTO `_new_ChatRecordEntity` (`id`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId`) SELECT `id`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId` FROM `ChatRecordEntity`");
        // Remove the old table
        db.v1("DROP TABLE `ChatRecordEntity`");
        // Change the table name to the correct one

        db.v1("ALTER TABLE `_new_ChatRecordEntity` RENAME TO `ChatRecordEntity`");
        // Run the spec's post-migration hook
        this.autoMigrationSpec.a(db);
    }
}
