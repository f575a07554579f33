package com.veldavia.mateai.db;

public final class MigrateChatRecordUserId extends m7.b_2 {

    public final m7.a_2 autoMigrationSpec;

    public MigrateChatRecordUserId() {
        // Version 2 to 3. Rebuilds ChatRecordEntity so that userId is declared TEXT NOT NULL.
        super(2, 3);
        this.autoMigrationSpec = new DropUserIdSpec(0);
    }

    /**
     * The copy keeps ids, so AUTOINCREMENT continues from the old values. Any row with a NULL
     * userId makes the INSERT fail. The rename can run only after the drop frees the name.
     */
    @Override
    public void a(final r7.d_2 db) {
        // Create the new table
        db.v1("CREATE TABLE IF NOT EXISTS `_new_ChatRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `funcId` INTEGER NOT NULL DEFAULT 0)");
        // Copy the data
        db.v1("INSERT INTO `_new_ChatRecordEntity` (`id`,`userId`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId`) SELECT `id`,`userId`,`type`,`content`,`isReceive`,`date`,`sessionId`,`funcId` FROM `ChatRecordEntity`");
        // Remove the old table
        db.v1("DROP TABLE `ChatRecordEntity`");
        // Change the table name to the correct one

        db.v1("ALTER TABLE `_new_ChatRecordEntity` RENAME TO `ChatRecordEntity`");
        // Run the spec's post-migration hook
        this.autoMigrationSpec.a(db);
    }
}
