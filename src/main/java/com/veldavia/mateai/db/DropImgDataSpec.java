/*
 * Auto-migration spec with no hooks of its own; the int argument is ignored.
 */
package com.veldavia.mateai.db;

import androidx.room.migration.AutoMigrationSpec;

public final class DropImgDataSpec implements AutoMigrationSpec {
    public DropImgDataSpec() {}

    public DropImgDataSpec(int i) {}
}
