/*
 * Implements the search-history DAO on the Room table SearchHistoryEntity, turning each
 * suspend-style call into a Callable that CoroutinesRoom.execute runs against the caller's
 * Continuation. The constructor builds every statement once: an insert adapter, delete and update
 * adapters keyed on id, and two shared bulk-delete statements, all tied to the same RoomDatabase.
 * Each write method frames its work with beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception skips the success mark and endTransaction rolls the work back.
 * Reads go through getAllItems, a Flow that re-runs its query whenever the table is written.
 */
package com.veldavia.mateai.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SearchHistoryDao_Impl implements ItemDao {
    /**
     * The database given to the constructor; every adapter, shared statement and Callable below
     * works through it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SearchHistory> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<SearchHistory> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<SearchHistory> updateAdapter;

    /**
     * Shared statement borrowed and returned by clearAll only.
     */
    public final SharedSQLiteStatement deleteOldestStatement;

    /**
     * Shared statement borrowed and returned by resetAll only.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public SearchHistoryDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, leaving the key to SQLite's
                // handling of a NULL id, while any other id is stored as given; OR REPLACE makes a
                // second insert with an existing id, say 5, overwrite row 5 rather than fail.
                return "INSERT OR REPLACE INTO `SearchHistoryEntity` (`id`,`searchContent`,`searchTimeStamps`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
                // Bind positions follow the column list: 1 is id, 2 searchContent, 3
                // searchTimeStamps.
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.searchContent);
                statement.bindLong(3, entity.searchTimeStamps);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SearchHistoryEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
            @Override
            public String createQuery() {
                // The row is found by the id in the fourth placeholder, and the first placeholder
                // writes the same id back, so the key never changes; OR ABORT makes a constraint
                // conflict throw out of update or updateList and roll back the transaction.
                return "UPDATE OR ABORT `SearchHistoryEntity` SET `id` = ?,`searchContent` = ?,`searchTimeStamps` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SearchHistory entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.searchContent);
                statement.bindLong(3, entity.searchTimeStamps);
                statement.bindLong(4, entity.id);
            }
        };
        this.deleteOldestStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose timestamp equals the minimum, so two searches tied at
                // the oldest time are both removed; on an empty table MIN yields NULL, nothing
                // matches and no row is deleted.
                return "DELETE FROM SearchHistoryEntity WHERE searchTimeStamps = (SELECT MIN(searchTimeStamps) FROM SearchHistoryEntity)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SearchHistoryEntity";
            }
        };
    }

    /**
     * Returns an empty list because this DAO relies on no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object delete(final SearchHistory entity, final Continuation<? super Unit> completion) {
        // The true flag asks Room to run the Callable as a transaction; the explicit begin and end
        // inside still decide commit or rollback.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Deletes by id only, so an entity whose id matches no row removes nothing.
                    deletionAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object insert(final SearchHistory entity, final Continuation<? super Long> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // insertAndReturnId gives back the rowid SQLite reports for the inserted row.
                    final Long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object update(final SearchHistory entity, final Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Flow<List<SearchHistory>> getAllItems() {
        // Descending order with LIMIT 10 keeps the ten newest searches; with fewer rows all of
        // them are returned.
        final String _sql = "SELECT * FROM SearchHistoryEntity ORDER BY searchTimeStamps DESC LIMIT 10 ";
        // Zero arguments because the query has no placeholders.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name list tells Room which table's changes re-run call(), so any write above
        // makes the Flow emit a fresh list.
        return CoroutinesRoom.createFlow(database, false, new String[] {"SearchHistoryEntity"}, new Callable<List<SearchHistory>>() {
            @Override
            public List<SearchHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop; a missing column
                    // throws here rather than on each row.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSearchContent = CursorUtil.getColumnIndexOrThrow(_cursor, "searchContent");
                    final int _cursorIndexOfSearchTimeStamps = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTimeStamps");
                    // Sized to the row count, at most ten here.
                    final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistory _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpSearchContent;
                        _tmpSearchContent = _cursor.getString(_cursorIndexOfSearchContent);
                        final long _tmpSearchTimeStamps;
                        _tmpSearchTimeStamps = _cursor.getLong(_cursorIndexOfSearchTimeStamps);
                        _item = new SearchHistory(_tmpId, _tmpSearchContent, _tmpSearchTimeStamps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The same pooled query serves every re-run of call(), so it is handed back to the
                // pool only when this Callable is finalized.
                statement.release();
            }
        });
    }

    @Override
    public Object insertList(final List<? extends SearchHistory> entities,
                             final Continuation<? super List<Long>> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns one rowid per entity in input order; all inserts share one
                    // transaction, so a failure on any entity rolls back the whole list.
                    final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object updateList(final List<? extends SearchHistory> entities,
                             final Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Updates each entity by its id inside the single surrounding transaction.
                    updateAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, completion);
    }

    // Deletes the entries with the oldest search timestamp.
    @Override
    public Object clearAll(final Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is borrowed before the transaction starts and returned in the
                // outer finally, so it goes back to the pool even when the delete or commit
                // throws.
                final SupportSQLiteStatement _stmt = deleteOldestStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteOldestStatement.release(_stmt);
                }
            }
        }, completion);
    }

    @Override
    public Object deleteList(final List<? extends SearchHistory> entities,
                             final Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each entity is deleted by id; all deletions commit together or not at all.
                    deletionAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object resetAll(final Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Empties the table in one statement; since the Flow from getAllItems watches this
                // table, it then emits an empty list.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(_stmt);
                }
            }
        }, completion);
    }
}
