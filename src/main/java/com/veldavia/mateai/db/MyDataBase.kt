/*
 * Declares the Room database over the five chat-related entity tables and the five DAO accessors
 * through which the app reads and writes them. It keeps one instance for the process. Callers
 * reach it through getInstance, which opens the database file on first use with the application
 * object from MateAiApp.
 */
package com.veldavia.mateai.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.AiCommandEntity
import app.chat.CharacterChatTable
import app.chat.ChatRecordEntity
import app.chat.CustomCharacter
import app.chat.SearchHistory
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.db.dao.CharacterChatDao
import com.veldavia.mateai.db.dao.ChatRecordDao
import com.veldavia.mateai.db.dao.CommandDao
import com.veldavia.mateai.db.dao.CustomCharacterDao
import com.veldavia.mateai.db.dao.ItemDao

/**
 * The app's Room database; MyDataBase_Impl implements it. The migrations from version 1 up come
 * from MyDataBase_Impl.getAutoMigrations, which Room registers when it opens the database.
 */
@Database(
    entities = [ChatRecordEntity::class, AiCommandEntity::class, CustomCharacter::class, CharacterChatTable::class, SearchHistory::class],
    version = 14,
)
abstract class MyDataBase : RoomDatabase() {

    abstract fun getCharacterChatDao(): CharacterChatDao

    abstract fun getChatRecordDao(): ChatRecordDao

    abstract fun getCommandDao(): CommandDao

    abstract fun getCustomCharacterDao(): CustomCharacterDao

    abstract fun getItemDao(): ItemDao

    companion object {
        /**
         * Changing the file name makes Room open a new, empty database rather than the existing
         * one.
         */
        private const val NAME = "mate_ai.db"

        /**
         * Volatile so a thread reading INSTANCE outside the lock sees an instance another thread
         * has fully built.
         */
        @Volatile
        private var INSTANCE: MyDataBase? = null

        /**
         * Double-checked locking: the unlocked read serves the common case. The second read inside
         * synchronized stops two threads that both saw null from building two databases on the
         * same file.
         */
        fun getInstance(): MyDataBase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(MateAiApp.get(), MyDataBase::class.java, NAME).build().also { INSTANCE = it }
        }
    }
}
