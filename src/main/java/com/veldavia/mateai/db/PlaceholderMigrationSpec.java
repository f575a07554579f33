package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class PlaceholderMigrationSpec implements AutoMigrationSpec {
    public PlaceholderMigrationSpec() {}

    public PlaceholderMigrationSpec(int i) {}
}
