package com.veldavia.mateai.db;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class PlaceholderMigrationSpec implements m7.a_2 {
    public PlaceholderMigrationSpec() {}

    public PlaceholderMigrationSpec(int i) {}
}
