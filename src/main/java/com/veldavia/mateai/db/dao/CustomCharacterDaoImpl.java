/*
 * Room data access for CustomCharacter rows. Three statement adapters built in the constructor
 * bind a character into SQL for insert-or-replace, delete by id and update by id. Each suspend
 * write method runs one adapter call inside its own transaction on Room's coroutine executor. Two
 * read paths share one query ordered by createTime ascending. fetchAllCustomCharacters reads once
 * and can be cancelled with the coroutine. getAllCustomCharacters returns a Flow that re-reads the
 * table whenever CustomCharacter changes.
 */
package com.veldavia.mateai.db.dao;

import app.chat.CustomCharacter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CustomCharacterDaoImpl implements CustomCharacterDao {
    public final RoomDatabase database;
    /**
     * Each adapter keeps one compiled statement for this database and binds a single character
     * into it per call; every write method below uses one of them.
     */
    public final EntityInsertionAdapter<CustomCharacter> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<CustomCharacter> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<CustomCharacter> updateAdapter;

    public CustomCharacterDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<CustomCharacter>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new character with id 0 gets a generated
                // key. With OR REPLACE, a character whose id already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `CustomCharacter` (`id`,`sessionId`,`name`,`prompt`,`avatarLocalPath`,`chatBgLocalPath`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomCharacter entity) {
                // Bound as-is; the SQL above maps 0 to NULL.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.sessionId);
                statement.bindString(3, entity.name);
                statement.bindString(4, entity.prompt);
                statement.bindString(5, entity.avatarLocalPath);
                statement.bindString(6, entity.chatBgLocalPath);
                // createTime is stored as a long and is the column both queries sort by, so it
                // sets the order of every list this DAO returns.
                statement.bindLong(7, entity.createTime);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CustomCharacter>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CustomCharacter` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomCharacter entity) {
                // Deletion matches on id alone; the other fields of the passed character are
                // ignored.
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CustomCharacter>(__db) {
            @Override
            public String createQuery() {
                // id is both set and matched, so only an existing row changes; an unknown id
                // updates nothing and raises no error. OR ABORT makes a constraint failure throw
                // out of the adapter call.
                return "UPDATE OR ABORT `CustomCharacter` SET `id` = ?,`sessionId` = ?,`name` = ?,`prompt` = ?,`avatarLocalPath` = ?,`chatBgLocalPath` = ?,`createTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomCharacter entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.sessionId);
                statement.bindString(3, entity.name);
                statement.bindString(4, entity.prompt);
                statement.bindString(5, entity.avatarLocalPath);
                statement.bindString(6, entity.chatBgLocalPath);
                statement.bindLong(7, entity.createTime);
                // The WHERE id is the same value as parameter 1, so an update never moves a row to
                // a new key.
                statement.bindLong(8, entity.id);
            }
        };
    }

    @Override
    public Object delete(final CustomCharacter entity, Continuation<? super Unit> $completion) {
        // true runs the work on Room's transaction executor; the callable still opens the
        // transaction itself.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CustomCharacterDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    CustomCharacterDaoImpl.this.deleteAdapter.handle(entity);
                    // Marks the delete for commit; if handle throws first, endTransaction in
                    // finally rolls it back.
                    CustomCharacterDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    CustomCharacterDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object insert(final CustomCharacter entity, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                CustomCharacterDaoImpl.this.database.beginTransaction();

                Long result;
                try {
                    // Returns the rowid SQLite reports for the insert, which for id 0 is the newly
                    // generated key.
                    result = CustomCharacterDaoImpl.this.insertAdapter.insertAndReturnId(entity);
                    CustomCharacterDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    CustomCharacterDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object update(final CustomCharacter entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CustomCharacterDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    CustomCharacterDaoImpl.this.updateAdapter.handle(entity);
                    CustomCharacterDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    CustomCharacterDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object insertList(final List<? extends CustomCharacter> list, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                List<Long> result;
                CustomCharacterDaoImpl.this.database.beginTransaction();

                try {
                    // One transaction for the whole list: a failure on any row rolls back the
                    // earlier ones. Ids come back in list order, and an empty list gives an empty
                    // result.
                    result = CustomCharacterDaoImpl.this.insertAdapter.insertAndReturnIdsList(list);
                    CustomCharacterDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    CustomCharacterDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object updateList(final List<? extends CustomCharacter> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CustomCharacterDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    // Each character is updated by its id inside this single transaction, so the
                    // list changes all together or not at all.
                    CustomCharacterDaoImpl.this.updateAdapter.handleMultiple(list);
                    CustomCharacterDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    CustomCharacterDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object deleteList(final List<? extends CustomCharacter> list, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CustomCharacterDaoImpl.this.database.beginTransaction();

                Unit result;
                try {
                    // Each character is deleted by its id; ids with no row are skipped, and a
                    // failure rolls back the whole batch.
                    CustomCharacterDaoImpl.this.deleteAdapter.handleMultiple(list);
                    CustomCharacterDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    CustomCharacterDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    @Override
    public Object fetchAllCustomCharacters(Continuation<? super List<CustomCharacter>> $completion) {
        // Acquired fresh for each call and released in the finally below, unlike the Flow query,
        // which keeps its statement for every re-run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomCharacter ORDER BY createTime ASC", 0);
        // Passed both to execute and to the query, so cancelling the calling coroutine can
        // interrupt the running query.
        CancellationSignal cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // false means this read runs without a transaction on Room's query executor.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<CustomCharacter>>() {
            @Override
            public List<CustomCharacter> call() throws Exception {
                // The same cancellation signal is handed to the cursor query; the Flow path passes
                // null because it has none.
                Cursor cursor = DBUtil.query(CustomCharacterDaoImpl.this.database, _statement, false, cancellationSignal);

                ArrayList<CustomCharacter> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "avatarLocalPath");
                    int _cursorIndexOfChatBgLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "chatBgLocalPath");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    // The list is pre-sized from the row count; no rows gives an empty list, never
                    // null.
                    _result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(_cursorIndexOfId);
                        int sessionId = cursor.getInt(_cursorIndexOfSessionId);
                        String name = cursor.getString(_cursorIndexOfName);
                        String prompt = cursor.getString(_cursorIndexOfPrompt);
                        String avatarLocalPath = cursor.getString(_cursorIndexOfAvatarLocalPath);
                        String chatBgLocalPath = cursor.getString(_cursorIndexOfChatBgLocalPath);
                        // Read as a long to match how it was bound; the id and sessionId columns
                        // are read as int.
                        long createTime = cursor.getLong(_cursorIndexOfCreateTime);
                        CustomCharacter item = new CustomCharacter(id, sessionId, name, prompt, avatarLocalPath, chatBgLocalPath, createTime);
                        _result.add(item);
                    }
                } finally {
                    // One-shot query: the statement is released right after reading
                    cursor.close();
                    _statement.release();
                }

                return _result;
            }
        }, $completion);
    }

    @Override
    public Flow<List<CustomCharacter>> getAllCustomCharacters() {
        // Acquired once per call to getAllCustomCharacters and reused on every re-run, so it is
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CustomCharacter ORDER BY createTime ASC", 0);
        // The table name array tells Room which table to watch: any write to CustomCharacter
        // re-runs the callable and the Flow emits the new list, still ordered by createTime.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"CustomCharacter"}, new Callable<List<CustomCharacter>>() {
            @Override
            public List<CustomCharacter> call() throws Exception {
                Cursor cursor = DBUtil.query(CustomCharacterDaoImpl.this.database, _statement, false, null);

                ArrayList<CustomCharacter> _result;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
                    int _cursorIndexOfAvatarLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "avatarLocalPath");
                    int _cursorIndexOfChatBgLocalPath = CursorUtil.getColumnIndexOrThrow(cursor, "chatBgLocalPath");
                    int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
                    // Column indices are found by name once per read; a missing column throws.
                    _result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        int id = cursor.getInt(_cursorIndexOfId);
                        int sessionId = cursor.getInt(_cursorIndexOfSessionId);
                        String name = cursor.getString(_cursorIndexOfName);
                        String prompt = cursor.getString(_cursorIndexOfPrompt);
                        String avatarLocalPath = cursor.getString(_cursorIndexOfAvatarLocalPath);
                        String chatBgLocalPath = cursor.getString(_cursorIndexOfChatBgLocalPath);
                        long createTime = cursor.getLong(_cursorIndexOfCreateTime);
                        CustomCharacter item = new CustomCharacter(id, sessionId, name, prompt, avatarLocalPath, chatBgLocalPath, createTime);
                        _result.add(item);
                    }
                } finally {
                    // Only the cursor is closed here; the statement must stay valid for the next
                    // emission.
                    cursor.close();
                }

                return _result;
            }

            @Override
            public void finalize() {
                // Runs when the callable is garbage collected, once the Flow no longer needs the
                // statement.
                _statement.release();
            }
        });
    }

    /**
     * Static accessors that return the fields unchanged.
     */
    public static EntityDeletionOrUpdateAdapter access$getDeleteAdapter$p(CustomCharacterDaoImpl $this) {
        return $this.deleteAdapter;
    }

    public static EntityDeletionOrUpdateAdapter access$getUpdateAdapter$p(CustomCharacterDaoImpl $this) {
        return $this.updateAdapter;
    }

    public static List<Class<?>> getRequiredConverters() {
        // Reports to Room that this DAO needs no type converters.
        return Collections.emptyList();
    }

    public static RoomDatabase access$getDatabase$p(CustomCharacterDaoImpl $this) {
        return $this.database;
    }

    public static EntityInsertionAdapter access$getInsertAdapter$p(CustomCharacterDaoImpl $this) {
        return $this.insertAdapter;
    }
}
