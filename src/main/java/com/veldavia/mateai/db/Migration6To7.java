package com.veldavia.mateai.db;

public final class Migration6To7 extends m7.b_2 {
    public Migration6To7() {
        super(6, 7);
    }

    public final m7.a_2 autoMigrationSpec = new Migration6To7Spec(0);


    @Override
    public void a(r7.d_2 db) {
        // Both tables are dropped with their rows, and nothing is copied forward. The hook below
        // runs only after both drops succeed.
        db.v1("DROP TABLE `AiPaintSizeEntity`");
        db.v1("DROP TABLE `AiPaintStyleEntity`");
        autoMigrationSpec.a(db);
    }
}
