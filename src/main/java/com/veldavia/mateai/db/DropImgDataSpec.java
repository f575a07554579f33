package com.veldavia.mateai.db;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class DropImgDataSpec implements m7.a_2 {
    public DropImgDataSpec() {}

    public DropImgDataSpec(int i) {}
}
