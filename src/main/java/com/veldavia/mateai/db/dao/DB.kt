package com.veldavia.mateai.db.dao

/**
 * Table names the DAO queries are written against.
 */
object DB {
    object Table {
        const val CHAT_RECORDS = "ChatRecordEntity"
        const val CHARACTER_CHAT_RECORDS = "CharacterChatTable"
    }
}
