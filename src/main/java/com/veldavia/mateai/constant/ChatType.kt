package com.veldavia.mateai.constant

/**
 * Kind of conversation a chat record belongs to. Stored in ChatRecordEntity.type by constant
 * name, so renaming a constant orphans the rows saved under the old name.
 */
enum class ChatType {
    DEFAULT,
    CHAT,
    EXPLORE,
    AI_COMMAND,
    AI_TOOL,
    CUSTOM_CHARACTER,
}
