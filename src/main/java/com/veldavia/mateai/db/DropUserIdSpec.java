package com.veldavia.mateai.db;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class DropUserIdSpec implements m7.a_2 {
    public DropUserIdSpec() {}

    public DropUserIdSpec(int i) {}
}
