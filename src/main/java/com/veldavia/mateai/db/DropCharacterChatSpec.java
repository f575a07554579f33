package com.veldavia.mateai.db;

/**
 * Stateless spec. The int constructor ignores its argument.
 */
public final class DropCharacterChatSpec implements m7.a_2 {
    public DropCharacterChatSpec() {}

    public DropCharacterChatSpec(int i) {}
}
