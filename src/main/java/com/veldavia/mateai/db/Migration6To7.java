/*
 * Moves the schema from version 6 to 7 by dropping the AiPaintSizeEntity and AiPaintStyleEntity
 * tables, then passes the database to the attached spec's onPostMigrate hook; the drops use no IF
 * EXISTS, so a missing table makes the step fail.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7 extends Migration {
    public Migration6To7() {
        super(6, 7);
    }

    public final AutoMigrationSpec autoMigrationSpec = new PlaceholderMigrationSpec(0);


    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE `AiPaintSizeEntity`");
        db.execSQL("DROP TABLE `AiPaintStyleEntity`");
        autoMigrationSpec.onPostMigrate(db);
    }
}
