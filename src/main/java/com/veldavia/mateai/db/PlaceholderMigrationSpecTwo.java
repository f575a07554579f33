package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class PlaceholderMigrationSpecTwo implements AutoMigrationSpec {
    public PlaceholderMigrationSpecTwo() {}

    public PlaceholderMigrationSpecTwo(int i) {}
}
