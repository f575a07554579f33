package com.veldavia.mateai.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddPromptToolAndPaintTablesMigration extends Migration {

    public AddPromptToolAndPaintTablesMigration() {
        // Version 4 to 5. promptTool is nullable, so existing rows simply get NULL.
        super(4, 5);
    }

    /**
     * The two paint tables are created only here. createAllTables() and onValidateSchema() never create or validate them.
     */
    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        // 添加 promptTool 列到 ChatRecordEntity 表
        db.execSQL("ALTER TABLE `ChatRecordEntity` ADD COLUMN `promptTool` TEXT DEFAULT null");

        // 创建 AI 绘画尺寸表
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiPaintSizeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isExample` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)");

        // 创建 AI 绘画风格表
        db.execSQL("CREATE TABLE IF NOT EXISTS `AiPaintStyleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `styleExample` TEXT, `styleName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)");
    }
}
