package com.veldavia.mateai.db;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class PlaceholderMigrationSpecTwo implements m7.a_2 {
    public PlaceholderMigrationSpecTwo() {}

    public PlaceholderMigrationSpecTwo(int i) {}
}
