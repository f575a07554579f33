/*
 * Room database implementation for five tables: ChatRecordEntity, AiCommandEntity,
 * CustomCharacter, CharacterChatTable and SearchHistoryEntity. createOpenHelper wires in a
 * RoomOpenHelper delegate that creates the schema on a fresh database, validates it after
 * upgrades, and hands the opened database to the invalidation tracker and the registered
 * callbacks. Upgrades use the thirteen migrations returned by getAutoMigrations, the last of which
 * goes from 13 to 14. Each DAO getter builds its DAO once, lazily, with double-checked locking on
 * this instance, and clearAllTables empties every table in one transaction.
 */
package com.veldavia.mateai.db;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Implements MyDataBase's DAO getters and the schema hooks that RoomDatabase requires; the five
 * DAO fields below are the only state this class holds itself.
 */
public final class MyDataBase_Impl extends MyDataBase {

    /**
     * Lazily built DAO caches, null until the matching getter first runs. Marking them volatile
     * lets the unsynchronized first read in each getter see a fully constructed instance published
     * by another thread.
     */
    public volatile ChatRecordDao _chatRecordDao;

    public volatile CommandDao _commandDao;

    public volatile CustomCharacterDao _customCharacterDao;

    public volatile CharacterChatDao _characterChatDao;

    public volatile ItemDao _itemDao;

    /**
     * Builds the platform open helper with a RoomOpenHelper as its callback. RoomOpenHelper calls
     * createAllTables and onCreate for a new file; onPreMigrate, the migrations, onValidateSchema
     * and onPostMigrate on an upgrade; and onOpen after the stored identity hash has been checked.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 14 must equal the last migration's target version (13 to 14 below). The first hash
        // must equal the one written into room_master_table in createAllTables().
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
            // Runs only on a brand-new database; upgrades go through the migrations instead. Any
            // schema change here therefore needs a matching migration and matching
            // onValidateSchema entries.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Column defaults here must match the default strings checked in onValidateSchema() text for
                // text. For example, DEFAULT '' matches "''" and DEFAULT 0 matches "0".
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `reasonContent` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL, `isReceive` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `funcId` INTEGER NOT NULL DEFAULT 0, `promptTool` TEXT DEFAULT null)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AiCommandEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `prompt` TEXT NOT NULL, `diyIcon` INTEGER NOT NULL DEFAULT 1, `isExample` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `prompt` TEXT NOT NULL, `avatarLocalPath` TEXT NOT NULL, `chatBgLocalPath` TEXT NOT NULL, `createTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CharacterChatTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchContent` TEXT NOT NULL, `searchTimeStamps` INTEGER NOT NULL)");
                // room_master_table holds the identity hash that RoomOpenHelper compares against
                // the expected hash on each open; a mismatch stops the open with an exception.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed at 42, so INSERT OR REPLACE keeps a single hash row and
                // overwrites it, rather than adding another, whenever this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2d2cb915acc27f60bb2fe674a9683e4')");
            }

            // Used when Room falls back to a destructive migration: drops the five data tables,
            // then notifies each callback. room_master_table is not dropped here; the
            // createAllTables call that follows replaces its row.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ChatRecordEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AiCommandEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CustomCharacter`");
                db.execSQL("DROP TABLE IF EXISTS `CharacterChatTable`");
                db.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntity`");
                // mCallbacks is null when no callbacks were registered, hence the null check
                // before iterating.
                final List<? extends RoomDatabase.Callback> _callbacks = MyDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs once, right after createAllTables on a new database, and forwards to each
            // registered callback.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = MyDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // Runs on every open once the identity check has passed. It stores the database in the
            // base class and starts invalidation tracking before calling any callback, so the
            // callbacks find both ready.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                MyDataBase_Impl.this.mDatabase = db;
                MyDataBase_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = MyDataBase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback callback : _callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Drops Room's FTS sync triggers before the migrations run; this schema has no FTS
            // tables, so there are none to drop, and onPostMigrate has nothing to recreate.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks the on-disk schema table by table, in creation order: build the expected
            // TableInfo, read the actual one, and on the first mismatch return a failed result
            // that names the table and prints both versions. RoomOpenHelper turns a failed result
            // into an exception, so an upgrade fails if any migration leaves a column off or
            // shapes one differently.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // The capacity of 9 equals the nine ChatRecordEntity columns below; it only sizes
                // the map.
                final HashMap<String, TableInfo.Column> _columnsChatRecordEntity = new HashMap<String, TableInfo.Column>(9);
                // Column arguments, in order: name, declared type, NOT NULL flag, primary-key
                // position (1 for id, 0 otherwise), default value as SQL text or null for none,
                // and 1 to mark the entry as built from the entity.
                _columnsChatRecordEntity.put("id", new TableInfo.Column("id", "INTEGER",true, 1, null, 1));
                _columnsChatRecordEntity.put("type", new TableInfo.Column("type", lxOk.cEOBERGTzqN,true, 0, null, 1));
                _columnsChatRecordEntity.put("reasonContent", new TableInfo.Column("reasonContent", "TEXT",true, 0, "''", 1));
                _columnsChatRecordEntity.put("content", new TableInfo.Column("content", "TEXT",true, 0, null, 1));
                _columnsChatRecordEntity.put("isReceive", new TableInfo.Column("isReceive", "INTEGER",true, 0, null, 1));
                _columnsChatRecordEntity.put("date", new TableInfo.Column("date", "INTEGER",true, 0, null, 1));
                _columnsChatRecordEntity.put("sessionId", new TableInfo.Column("sessionId", "INTEGER",true, 0, null, 1));
                // Every ChatRecordEntity DDL in this package declares funcId with DEFAULT 0, which
                // SQLite reports back as the default text "0", the value this entry expects.
                _columnsChatRecordEntity.put("funcId", new TableInfo.Column("funcId", "INTEGER",true, 0, "0", 1));
                // promptTool is the only nullable ChatRecordEntity column (NOT NULL is false); its
                // DEFAULT null clause, as written in the 4 to 5 migration, reads back as the text
                // "null".
                _columnsChatRecordEntity.put("promptTool", new TableInfo.Column("promptTool", "TEXT",false, 0, "null", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatRecordEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatRecordEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatRecordEntity = new TableInfo("ChatRecordEntity", _columnsChatRecordEntity, _foreignKeysChatRecordEntity, _indicesChatRecordEntity);
                // TableInfo.read queries SQLite's table metadata; a missing table comes back with
                // no columns, so the comparison below fails for it.
                final TableInfo _existingChatRecordEntity = TableInfo.read(_db, "ChatRecordEntity");
                // Compares columns, foreign keys and indices; because the expected sets are empty,
                // an extra foreign key or index on disk also counts as a mismatch.
                if (!_infoChatRecordEntity.equals(_existingChatRecordEntity)) {
                    // Only the first failing table is reported; once one table fails, the later
                    // tables are not checked.
                    return new RoomOpenHelper.ValidationResult(false, "ChatRecordEntity(com.veldavia.mateai.db.entity.ChatRecordEntity).\n"
                            + " Expected:\n" + _infoChatRecordEntity + "\n"
                            + " Found:\n" + _existingChatRecordEntity);
                }
                // AiCommandEntity has eight columns: diyIcon defaults to 1 (text "1"), and
                // timeStamp is stored as TEXT, not INTEGER.
                final HashMap<String, TableInfo.Column> _columnsAiCommandEntity = new HashMap<String, TableInfo.Column>(8);
                _columnsAiCommandEntity.put("id", new TableInfo.Column("id", "INTEGER",true, 1, null, 1));
                _columnsAiCommandEntity.put("title", new TableInfo.Column("title", "TEXT",true, 0, null, 1));
                _columnsAiCommandEntity.put("detail", new TableInfo.Column("detail", "TEXT",true, 0, null, 1));
                _columnsAiCommandEntity.put("prompt", new TableInfo.Column("prompt", "TEXT",true, 0, null, 1));
                _columnsAiCommandEntity.put("diyIcon", new TableInfo.Column("diyIcon", "INTEGER",true, 0, "1", 1));
                _columnsAiCommandEntity.put("isExample", new TableInfo.Column("isExample", "INTEGER",true, 0, null, 1));
                _columnsAiCommandEntity.put("sessionId", new TableInfo.Column("sessionId", "INTEGER",true, 0, null, 1));
                _columnsAiCommandEntity.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT",true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAiCommandEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAiCommandEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAiCommandEntity = new TableInfo("AiCommandEntity", _columnsAiCommandEntity, _foreignKeysAiCommandEntity, _indicesAiCommandEntity);
                final TableInfo _existingAiCommandEntity = TableInfo.read(_db, "AiCommandEntity");
                if (!_infoAiCommandEntity.equals(_existingAiCommandEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AiCommandEntity(com.veldavia.mateai.db.entity.AiCommandEntity).\n"
                            + " Expected:\n" + _infoAiCommandEntity + "\n"
                            + " Found:\n" + _existingAiCommandEntity);
                }
                // These CustomCharacter entries match the CREATE in createAllTables and the 12 to
                // 13 migration, column for column.
                final HashMap<String, TableInfo.Column> _columnsCustomCharacter = new HashMap<String, TableInfo.Column>(7);
                _columnsCustomCharacter.put("id", new TableInfo.Column("id", "INTEGER",true, 1, null, 1));
                _columnsCustomCharacter.put("sessionId", new TableInfo.Column("sessionId", "INTEGER",true, 0, null, 1));
                _columnsCustomCharacter.put("name", new TableInfo.Column("name", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("prompt", new TableInfo.Column("prompt", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("avatarLocalPath", new TableInfo.Column("avatarLocalPath", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("chatBgLocalPath", new TableInfo.Column("chatBgLocalPath", "TEXT",true, 0, null, 1));
                _columnsCustomCharacter.put("createTime", new TableInfo.Column("createTime", "INTEGER",true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomCharacter = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomCharacter = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomCharacter = new TableInfo("CustomCharacter", _columnsCustomCharacter, _foreignKeysCustomCharacter, _indicesCustomCharacter);
                final TableInfo _existingCustomCharacter = TableInfo.read(_db, "CustomCharacter");
                if (!_infoCustomCharacter.equals(_existingCustomCharacter)) {
                    return new RoomOpenHelper.ValidationResult(false, "CustomCharacter(com.veldavia.mateai.db.entity.CustomCharacter).\n"
                            + " Expected:\n" + _infoCustomCharacter + "\n"
                            + " Found:\n" + _existingCustomCharacter);
                }
                // CharacterChatTable has four columns, the same ones the 11 to 12 migration
                // creates.
                final HashMap<String, TableInfo.Column> _columnsCharacterChatTable = new HashMap<String, TableInfo.Column>(4);
                _columnsCharacterChatTable.put("id", new TableInfo.Column("id", "INTEGER",true, 1, null, 1));
                _columnsCharacterChatTable.put("sessionId", new TableInfo.Column("sessionId", "INTEGER",true, 0, null, 1));
                _columnsCharacterChatTable.put("createTime", new TableInfo.Column("createTime", "INTEGER",true, 0, null, 1));
                _columnsCharacterChatTable.put("content", new TableInfo.Column("content", "TEXT",true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCharacterChatTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCharacterChatTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCharacterChatTable = new TableInfo("CharacterChatTable", _columnsCharacterChatTable, _foreignKeysCharacterChatTable, _indicesCharacterChatTable);
                final TableInfo _existingCharacterChatTable = TableInfo.read(_db, "CharacterChatTable");
                if (!_infoCharacterChatTable.equals(_existingCharacterChatTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "CharacterChatTable(com.veldavia.mateai.db.entity.CharacterChatTable).\n"
                            + " Expected:\n" + _infoCharacterChatTable + "\n"
                            + " Found:\n" + _existingCharacterChatTable);
                }
                // SearchHistoryEntity has three columns, as created by the 13 to 14 migration.
                final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsSearchHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER",true, 1, null, 1));
                _columnsSearchHistoryEntity.put("searchContent", new TableInfo.Column("searchContent", "TEXT",true, 0, null, 1));
                _columnsSearchHistoryEntity.put("searchTimeStamps", new TableInfo.Column("searchTimeStamps", "INTEGER",true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistoryEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistoryEntity = new TableInfo("SearchHistoryEntity", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
                final TableInfo _existingSearchHistoryEntity = TableInfo.read(_db, "SearchHistoryEntity");
                if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchHistoryEntity(com.veldavia.mateai.db.entity.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                            + " Found:\n" + _existingSearchHistoryEntity);
                }
                // Reached only when all five tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a2d2cb915acc27f60bb2fe674a9683e4", "fb7ee8740f6a057512648ae57c9f8a0b");
        // The platform helper gets the database name from Room's configuration and RoomOpenHelper
        // as its callback, so every create, upgrade and open passes through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the helper is whichever implementation Room
        // was built with.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose changes are tracked, so observers of queries on these tables are
     * notified when writes touch them.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views. These five names must match the tables created in createAllTables().
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatRecordEntity","AiCommandEntity","CustomCharacter","CharacterChatTable","SearchHistoryEntity");
    }

    /**
     * Deletes every row from the five tables in one transaction, then checkpoints the write-ahead
     * log and vacuums to shrink the file.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless Room was configured to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All five deletes run between super.beginTransaction() and super.setTransactionSuccessful(). If a delete throws, super.setTransactionSuccessful()
            // is skipped.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ChatRecordEntity`");
            _db.execSQL("DELETE FROM `AiCommandEntity`");
            _db.execSQL("DELETE FROM `CustomCharacter`");
            _db.execSQL("DELETE FROM `CharacterChatTable`");
            _db.execSQL("DELETE FROM `SearchHistoryEntity`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block always runs super.endTransaction(), even after a failed delete.
            super.endTransaction();
            // A FULL checkpoint writes the write-ahead log contents back into the main database
            // file before the VACUUM; the cursor is closed at once because its result is not used.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to run VACUUM inside a transaction. If the caller already held an
            // outer transaction, endTransaction leaves it open, inTransaction stays true, and the
            // VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns thirteen migrations; Room adds them to its migration set and looks for a path from
     * the stored version to 14. The specs map is not read: MigrateChatRecordUserId,
     * MigrateAiCommandImgData and DropCharacterChatMigration each construct their own spec.
     */
    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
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

    /**
     * Returns an empty set, so Room asks the builder for no spec instances; the migrations above
     * create their specs themselves.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    /**
     * Each DAO maps to an empty list, so Room requires no type-converter instances for any of
     * them.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CommandDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatRecordDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CharacterChatDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CustomCharacterDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy initialization: the unlocked read returns a cached DAO cheaply, and the
     * recheck under the lock stops two threads that both saw null from building two instances. The
     * four getters below use the same pattern.
     */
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
                    // getItemDao fills its ItemDao-typed field with a SearchHistoryDao_Impl,
                    // created with this database like the other DAOs.
                    this._itemDao = new SearchHistoryDao_Impl(this);
                }
                return this._itemDao;
            }
        }
    }
}
