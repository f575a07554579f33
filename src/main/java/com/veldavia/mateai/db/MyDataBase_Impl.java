package com.veldavia.mateai.db;

import androidx.room.RoomDatabase;
import androidx.room.h0_2;
import androidx.room.y1_2;

import com.veldavia.mateai.db.dao.CharacterChatDao;
import com.veldavia.mateai.db.dao.CharacterChatDaoImpl;
import com.veldavia.mateai.db.dao.ChatRecordDao;
import com.veldavia.mateai.db.dao.ChatRecordDaoImpl;
import com.veldavia.mateai.db.dao.CommandDao;
import com.veldavia.mateai.db.dao.CommandDaoImpl;
import com.veldavia.mateai.db.dao.CustomCharacterDao;
import com.veldavia.mateai.db.dao.CustomCharacterDaoImpl;
import com.veldavia.mateai.db.dao.ItemDao;
import com.veldavia.mateai.db.dao.SearchHistoryDao_Impl;
import com.mbridge.msdk.playercommon.exoplayer2.audio.XQWm.lxOk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over five tables. Each DAO is created at most once and then reused.
 */
public final class MyDataBase_Impl extends MyDataBase {

    /**
     * volatile so the double-checked getters below never hand out a half-built DAO.
     */
    public volatile ChatRecordDao _chatRecordDao;

    public volatile CommandDao _commandDao;

    public volatile CustomCharacterDao _customCharacterDao;

    public volatile CharacterChatDao _characterChatDao;

    public volatile ItemDao _itemDao;

    @Override
    public r7.e_2 j(final androidx.room.k_2 config) {
        // The 14 must equal the last migration's target version (13 to 14 below). The first hash
        // must equal the one written into room_master_table in a().
        final y1_2 _openCallback = new y1_2(config, new y1_2.b_2(14) {
            @Override
            public void a(final r7.d_2 db) {
                // Column defaults here must match the default strings checked in g() text for
                // text. For example, DEFAULT '' matches "''" and DEFAULT 0 matches "0".
                db.v1("CREATE TABLE IF NOT EXISTS `ChatRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `reasonContent` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `funcId` INTEGER NOT NULL DEFAULT 0, `promptTool` TEXT DEFAULT null)");
                db.v1("CREATE TABLE IF NOT EXISTS `AiCommandEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `prompt` TEXT NOT NULL, `diyIcon` INTEGER NOT NULL DEFAULT 1, `isExample` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL)");
                db.v1("CREATE TABLE IF NOT EXISTS `CustomCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `prompt` TEXT NOT NULL, `avatarLocalPath` TEXT NOT NULL, `chatBgLocalPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                db.v1("CREATE TABLE IF NOT EXISTS `CharacterChatTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL)");
                db.v1("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchContent` TEXT NOT NULL, `searchTimeStamps` INTEGER NOT NULL)");
                // Fixed id 42 with INSERT OR REPLACE keeps exactly one row however often this
                // runs.
                db.v1("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.v1("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2d2cb915acc27f60bb2fe674a9683e4')");
            }

            @Override
            public void b(final r7.d_2 db) {
                // Drops only the five current tables before notifying callbacks.
                db.v1("DROP TABLE IF EXISTS `ChatRecordEntity`");
                db.v1("DROP TABLE IF EXISTS `AiCommandEntity`");
                db.v1("DROP TABLE IF EXISTS `CustomCharacter`");
                db.v1("DROP TABLE IF EXISTS `CharacterChatTable`");
                db.v1("DROP TABLE IF EXISTS `SearchHistoryEntity`");
                // h may be null when no callbacks were registered, so it is checked before
                // looping.
                final List<? extends RoomDatabase.b_2> _callbacks = MyDataBase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.b_2 callback : _callbacks) {
                        callback.b(db);
                    }
                }
            }

            @Override
            public void c(final r7.d_2 db) {
                final List<? extends RoomDatabase.b_2> _callbacks = MyDataBase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.b_2 callback : _callbacks) {
                        callback.a(db);
                    }
                }
            }

            @Override
            public void d(final r7.d_2 db) {
                // The database is stored in a before D(db) and the callbacks run, so they see the
                // opened handle.
                MyDataBase_Impl.this.a = db;
                MyDataBase_Impl.this.D(db);
                final List<? extends RoomDatabase.b_2> _callbacks = MyDataBase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.b_2 callback : _callbacks) {
                        callback.c(db);
                    }
                }
            }

            @Override
            public void e(final r7.d_2 db) {
            }

            @Override
            public void f(final r7.d_2 db) {
                o7.c_2.b(db);
            }

            @Override
            public y1_2.c_2 g(final r7.d_2 _db) {
                // Capacity 9 equals the column count of ChatRecordEntity.
                final HashMap<String, o7.h_2.a_2> _columnsChatRecordEntity = new HashMap<String, o7.h_2.a_2>(9);
                // The fourth argument is 1 only for id, the sole primary-key column. All other
                // columns pass 0.
                _columnsChatRecordEntity.put("id", new o7.h_2.a_2("id", "INTEGER",true, 1, null, 1));
                _columnsChatRecordEntity.put("type", new o7.h_2.a_2("type", lxOk.cEOBERGTzqN,true, 0, null, 1));
                _columnsChatRecordEntity.put("reasonContent", new o7.h_2.a_2("reasonContent", "TEXT",true, 0, "''", 1));
                _columnsChatRecordEntity.put("content", new o7.h_2.a_2("content", "TEXT",true, 0, null, 1));
                _columnsChatRecordEntity.put("isReceive", new o7.h_2.a_2("isReceive", "INTEGER",true, 0, null, 1));
                _columnsChatRecordEntity.put("date", new o7.h_2.a_2("date", "INTEGER",true, 0, null, 1));
                _columnsChatRecordEntity.put("sessionId", new o7.h_2.a_2("sessionId", "INTEGER",true, 0, null, 1));
                _columnsChatRecordEntity.put("funcId", new o7.h_2.a_2("funcId", "INTEGER",true, 0, "0", 1));
                // promptTool is the one nullable column (false here). Its default is the literal
                // text "null", matching DEFAULT null in the DDL.
                _columnsChatRecordEntity.put("promptTool", new o7.h_2.a_2("promptTool", "TEXT",false, 0, "null", 1));
                // No foreign keys or indices are expected. Adding one to the DDL without adding it
                // here fails validation.
                final HashSet<o7.h_2.d_2> _foreignKeysChatRecordEntity = new HashSet<o7.h_2.d_2>(0);
                final HashSet<o7.h_2.f_2> _indicesChatRecordEntity = new HashSet<o7.h_2.f_2>(0);
                final o7.h_2 _infoChatRecordEntity = new o7.h_2("ChatRecordEntity", _columnsChatRecordEntity, _foreignKeysChatRecordEntity, _indicesChatRecordEntity);
                final o7.h_2 _existingChatRecordEntity = o7.h_2.e.a(_db, "ChatRecordEntity");
                if (!_infoChatRecordEntity.equals(_existingChatRecordEntity)) {
                    return new y1_2.c_2(false, "ChatRecordEntity(com.veldavia.mateai.db.entity.ChatRecordEntity).\n"
                            + " Expected:\n" + _infoChatRecordEntity + "\n"
                            + " Found:\n" + _existingChatRecordEntity);
                }
                final HashMap<String, o7.h_2.a_2> _columnsAiCommandEntity = new HashMap<String, o7.h_2.a_2>(8);
                _columnsAiCommandEntity.put("id", new o7.h_2.a_2("id", "INTEGER",true, 1, null, 1));
                _columnsAiCommandEntity.put("title", new o7.h_2.a_2("title", "TEXT",true, 0, null, 1));
                _columnsAiCommandEntity.put("detail", new o7.h_2.a_2("detail", "TEXT",true, 0, null, 1));
                _columnsAiCommandEntity.put("prompt", new o7.h_2.a_2("prompt", "TEXT",true, 0, null, 1));
                _columnsAiCommandEntity.put("diyIcon", new o7.h_2.a_2("diyIcon", "INTEGER",true, 0, "1", 1));
                _columnsAiCommandEntity.put("isExample", new o7.h_2.a_2("isExample", "INTEGER",true, 0, null, 1));
                _columnsAiCommandEntity.put("sessionId", new o7.h_2.a_2("sessionId", "INTEGER",true, 0, null, 1));
                _columnsAiCommandEntity.put("timeStamp", new o7.h_2.a_2("timeStamp", "TEXT",true, 0, null, 1));
                final HashSet<o7.h_2.d_2> _foreignKeysAiCommandEntity = new HashSet<o7.h_2.d_2>(0);
                final HashSet<o7.h_2.f_2> _indicesAiCommandEntity = new HashSet<o7.h_2.f_2>(0);
                final o7.h_2 _infoAiCommandEntity = new o7.h_2("AiCommandEntity", _columnsAiCommandEntity, _foreignKeysAiCommandEntity, _indicesAiCommandEntity);
                final o7.h_2 _existingAiCommandEntity = o7.h_2.e.a(_db, "AiCommandEntity");
                if (!_infoAiCommandEntity.equals(_existingAiCommandEntity)) {
                    return new y1_2.c_2(false, "AiCommandEntity(com.veldavia.mateai.db.entity.AiCommandEntity).\n"
                            + " Expected:\n" + _infoAiCommandEntity + "\n"
                            + " Found:\n" + _existingAiCommandEntity);
                }
                final HashMap<String, o7.h_2.a_2> _columnsCustomCharacter = new HashMap<String, o7.h_2.a_2>(7);
                _columnsCustomCharacter.put("id", new o7.h_2.a_2("id", "INTEGER",true, 1, null, 1));
                _columnsCustomCharacter.put("sessionId", new o7.h_2.a_2("sessionId", "INTEGER",true, 0, null, 1));
                _columnsCustomCharacter.put("name", new o7.h_2.a_2("name", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("prompt", new o7.h_2.a_2("prompt", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("avatarLocalPath", new o7.h_2.a_2("avatarLocalPath", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("chatBgLocalPath", new o7.h_2.a_2("chatBgLocalPath", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("createTime", new o7.h_2.a_2("createTime", "INTEGER",true, 0, null, 1));
                final HashSet<o7.h_2.d_2> _foreignKeysCustomCharacter = new HashSet<o7.h_2.d_2>(0);
                final HashSet<o7.h_2.f_2> _indicesCustomCharacter = new HashSet<o7.h_2.f_2>(0);
                final o7.h_2 _infoCustomCharacter = new o7.h_2("CustomCharacter", _columnsCustomCharacter, _foreignKeysCustomCharacter, _indicesCustomCharacter);
                final o7.h_2 _existingCustomCharacter = o7.h_2.e.a(_db, "CustomCharacter");
                if (!_infoCustomCharacter.equals(_existingCustomCharacter)) {
                    return new y1_2.c_2(false, "CustomCharacter(com.veldavia.mateai.db.entity.CustomCharacter).\n"
                            + " Expected:\n" + _infoCustomCharacter + "\n"
                            + " Found:\n" + _existingCustomCharacter);
                }
                final HashMap<String, o7.h_2.a_2> _columnsCharacterChatTable = new HashMap<String, o7.h_2.a_2>(4);
                _columnsCharacterChatTable.put("id", new o7.h_2.a_2("id", "INTEGER",true, 1, null, 1));
                _columnsCharacterChatTable.put("sessionId", new o7.h_2.a_2("sessionId", "INTEGER",true, 0, null, 1));
                _columnsCharacterChatTable.put("createTime", new o7.h_2.a_2("createTime", "INTEGER",true, 0, null, 1));
                _columnsCharacterChatTable.put("content", new o7.h_2.a_2("content", "TEXT",true, 0, null, 1));
                final HashSet<o7.h_2.d_2> _foreignKeysCharacterChatTable = new HashSet<o7.h_2.d_2>(0);
                final HashSet<o7.h_2.f_2> _indicesCharacterChatTable = new HashSet<o7.h_2.f_2>(0);
                final o7.h_2 _infoCharacterChatTable = new o7.h_2("CharacterChatTable", _columnsCharacterChatTable, _foreignKeysCharacterChatTable, _indicesCharacterChatTable);
                final o7.h_2 _existingCharacterChatTable = o7.h_2.e.a(_db, "CharacterChatTable");
                if (!_infoCharacterChatTable.equals(_existingCharacterChatTable)) {
                    return new y1_2.c_2(false, "CharacterChatTable(com.veldavia.mateai.db.entity.CharacterChatTable).\n"
                            + " Expected:\n" + _infoCharacterChatTable + "\n"
                            + " Found:\n" + _existingCharacterChatTable);
                }
                final HashMap<String, o7.h_2.a_2> _columnsSearchHistoryEntity = new HashMap<String, o7.h_2.a_2>(3);
                _columnsSearchHistoryEntity.put("id", new o7.h_2.a_2("id", "INTEGER",true, 1, null, 1));
                _columnsSearchHistoryEntity.put("searchContent", new o7.h_2.a_2("searchContent", "TEXT",true, 0, null, 1));
                _columnsSearchHistoryEntity.put("searchTimeStamps", new o7.h_2.a_2("searchTimeStamps", "INTEGER",true, 0, null, 1));
                final HashSet<o7.h_2.d_2> _foreignKeysSearchHistoryEntity = new HashSet<o7.h_2.d_2>(0);
                final HashSet<o7.h_2.f_2> _indicesSearchHistoryEntity = new HashSet<o7.h_2.f_2>(0);
                final o7.h_2 _infoSearchHistoryEntity = new o7.h_2("SearchHistoryEntity", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
                final o7.h_2 _existingSearchHistoryEntity = o7.h_2.e.a(_db, "SearchHistoryEntity");
                if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
                    return new y1_2.c_2(false, "SearchHistoryEntity(com.veldavia.mateai.db.entity.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                            + " Found:\n" + _existingSearchHistoryEntity);
                }
                // Reached only when all five tables matched.
                return new y1_2.c_2(true, null);
            }
        }, "a2d2cb915acc27f60bb2fe674a9683e4", "fb7ee8740f6a057512648ae57c9f8a0b");
        final r7.e_2.b_2 _sqliteConfig = r7.e_2.b_2.a(config.a)
                .d(config.b)
                .c(_openCallback)
                .b();
        final r7.e_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public h0_2 i() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views. These five names must match the tables created in a().
        return new h0_2(this, _shadowTablesMap, _viewTables, "ChatRecordEntity","AiCommandEntity","CustomCharacter","CharacterChatTable","SearchHistoryEntity");
    }

    @Override
    public void f() {
        super.c();
        final r7.d_2 _db = s().getWritableDatabase();
        try {
            // All five deletes run between super.e() and super.Q(). If a delete throws, super.Q()
            // is skipped.
            super.e();
            _db.v1("DELETE FROM `ChatRecordEntity`");
            _db.v1("DELETE FROM `AiCommandEntity`");
            _db.v1("DELETE FROM `CustomCharacter`");
            _db.v1("DELETE FROM `CharacterChatTable`");
            _db.v1("DELETE FROM `SearchHistoryEntity`");
            super.Q();
        } finally {
            // The finally block always runs super.k(), even after a failed delete.
            super.k();
            // FULL checkpoint copies WAL content into the main file. The returned cursor is closed
            // at once.
            _db.V2("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.c3()) {
                // VACUUM releases the freed pages. SQLite rejects VACUUM inside an open
                // transaction.
                _db.v1("VACUUM");
            }
        }
    }

    @Override
    public List<m7.b_2> m(final Map<Class<? extends m7.a_2>, m7.a_2> _autoMigrationSpecsMap) {
        final List<m7.b_2> _autoMigrations = new ArrayList<m7.b_2>();
        _autoMigrations.add(new AddFuncIdMigration());
        _autoMigrations.add(new MigrateChatRecordUserId());
        _autoMigrations.add(new MigrateAiCommandImgData());
        _autoMigrations.add(new AddPromptToolAndPaintTablesMigration());
        _autoMigrations.add(new Migration5To6());
        _autoMigrations.add(new Migration6To7());
        _autoMigrations.add(new Migration7To8());
        _autoMigrations.add(new Migration8To9());
        _autoMigrations.add(new Migration9To10());
        _autoMigrations.add(new DropCharacterChatMigration());
        _autoMigrations.add(new CreateCharacterChatTableMigration());
        _autoMigrations.add(new CreateCustomCharacterMigration());
        _autoMigrations.add(new CreateSearchHistoryMigration());
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends m7.a_2>> u() {
        // No spec classes are registered, so the set is always empty.
        final HashSet<Class<? extends m7.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends m7.a_2>>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> v() {
        // None of the DAOs use type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CommandDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatRecordDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CharacterChatDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CustomCharacterDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public CharacterChatDao getCharacterChatDao() {
        if (this._characterChatDao != null) {
            return this._characterChatDao;
        } else {
            synchronized(this) {
                if(this._characterChatDao == null) {
                    this._characterChatDao = new CharacterChatDaoImpl(this);
                }
                return this._characterChatDao;
            }
        }
    }

    @Override
    public ChatRecordDao getChatRecordDao() {
        if (this._chatRecordDao != null) {
            return this._chatRecordDao;
        } else {
            synchronized(this) {
                if(this._chatRecordDao == null) {
                    this._chatRecordDao = new ChatRecordDaoImpl(this);
                }
                return this._chatRecordDao;
            }
        }
    }

    @Override
    public CommandDao getCommandDao() {
        if (this._commandDao != null) {
            return this._commandDao;
        } else {
            synchronized(this) {
                if(this._commandDao == null) {
                    this._commandDao = new CommandDaoImpl(this);
                }
                return this._commandDao;
            }
        }
    }

    @Override
    public CustomCharacterDao getCustomCharacterDao() {
        if (this._customCharacterDao != null) {
            return this._customCharacterDao;
        } else {
            synchronized(this) {
                if(this._customCharacterDao == null) {
                    this._customCharacterDao = new CustomCharacterDaoImpl(this);
                }
                return this._customCharacterDao;
            }
        }
    }

    @Override
    public ItemDao getItemDao() {
        if (this._itemDao != null) {
            return this._itemDao;
        } else {
            synchronized(this) {
                if(this._itemDao == null) {
                    // ItemDao is served by SearchHistoryDao_Impl.
                    this._itemDao = new SearchHistoryDao_Impl(this);
                }
                return this._itemDao;
            }
        }
    }
}
