/*
 * Empty auto-migration spec; its int constructor ignores the argument.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;

public final class DropCharacterChatSpec implements AutoMigrationSpec {
    public DropCharacterChatSpec() {}

    public DropCharacterChatSpec(int i) {}
}
