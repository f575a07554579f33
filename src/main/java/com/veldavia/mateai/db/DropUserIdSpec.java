/*
 * Hookless auto-migration spec; both constructors do nothing, and the int is ignored.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;

public final class DropUserIdSpec implements AutoMigrationSpec {
    public DropUserIdSpec() {}

    public DropUserIdSpec(int i) {}
}
