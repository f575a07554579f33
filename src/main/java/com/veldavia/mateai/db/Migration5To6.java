package com.veldavia.mateai.db;

/**
 * Moves the stored version from 5 to 6 without touching any table, so existing data stays as is.
 */
public final class Migration5To6 extends m7.b_2 {
    public Migration5To6() {
        super(5, 6);
    }




    @Override // m7.b_2
    public void a(r7.d_2 db) {
        // No schema changes between versions 5 and 6.
    }
}
