/*
 * Maps chat record rows in the ChatRecordEntity table to and from ChatRecordEntity objects and
 * runs every read and write as a suspending Room call. Writes go through the insert, update and
 * delete adapters or the two shared delete statements built once in the constructor. Reads acquire
 * a query, bind its arguments, then turn each cursor row into an entity inside a transaction. The
 * ChatType and PromptTool enums are stored as their constant names, and the paired converter
 * methods at the end must agree on those strings for rows to read back.
 */
package com.veldavia.mateai.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.veldavia.mateai.constant.ChatType;
import com.veldavia.mateai.constant.PromptTool;

import app.chat.ChatRecordEntity;

import io.reactivex.rxjava3.internal.observers.KbDh.HzDv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All nine columns are bound and read by position or name in the same order everywhere in this
 * class, so a new entity field has to be added to each SQL string, each bind method and each
 * row-mapping loop together.
 */
@SuppressWarnings("unchecked")
public final class ChatRecordDaoImpl implements ChatRecordDao {
  /**
   * This one database handle is shared by every adapter, prepared statement and callable below,
   * and it opens and closes all of their transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built once per DAO and reused by insert and insertList.
   */
  public final EntityInsertionAdapter<ChatRecordEntity> __insertionAdapterOfChatRecordEntity;

  /**
   * Used by delete and deleteList; it matches rows on id alone.
   */
  public final EntityDeletionOrUpdateAdapter<ChatRecordEntity> __deletionAdapterOfChatRecordEntity;

  /**
   * Used by update and updateList.
   */
  public final EntityDeletionOrUpdateAdapter<ChatRecordEntity> __updateAdapterOfChatRecordEntity;

  /**
   * A compiled statement that is reused across calls, so every acquire() below must be matched by
   * a release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySession;

  /**
   * Reused the same way as the session delete; it filters on both date and type.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public ChatRecordDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRecordEntity = new EntityInsertionAdapter<ChatRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new record built with id 0 gets a key
        // chosen by the database instead of 0. Any other id goes in as given, and OR REPLACE
        // overwrites an existing row with that id rather than failing.
        return "INSERT OR REPLACE INTO `ChatRecordEntity` (`id`,`type`,`reasonContent`,`content`,`isReceive`,`date`,`sessionId`,`funcId`,`promptTool`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChatRecordEntity entity) {
        // Bind indexes 1 to 9 follow the column list in the INSERT above, so reordering either
        // side silently stores values in the wrong columns.
        statement.bindLong(1, entity.id);
        // The enum is stored as its name, for example CHAT is written as the string "CHAT"; a null
        // type makes the converter's switch throw NullPointerException.
        statement.bindString(2, ChatRecordDaoImpl.this.chatTypeToString(entity.type));
        statement.bindString(3, entity.reasonContent);
        statement.bindString(4, entity.content);
        // The boolean is stored as 1 for true and 0 for false; the read loops treat any non-zero
        // value as true.
        final int _tmp = entity.isReceive ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.date);
        statement.bindLong(7, entity.sessionId);
        statement.bindLong(8, entity.funcId);
        // promptTool is the only field here given an explicit null branch, so a record without a
        // tool keeps a NULL column instead of reaching the converter.
        if (entity.promptTool == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, ChatRecordDaoImpl.this.promptToolToString(entity.promptTool));
        }
      }
    };
    this.__deletionAdapterOfChatRecordEntity = new EntityDeletionOrUpdateAdapter<ChatRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; every other field of the passed record is ignored,
        // and an id with no matching row deletes nothing.
        return "DELETE FROM `ChatRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChatRecordEntity entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfChatRecordEntity = new EntityDeletionOrUpdateAdapter<ChatRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: index 1 sets it and index 10 selects the row, both from the same
        // entity.id, so the key itself never changes. If no row has that id, nothing is written.
        return "UPDATE OR ABORT `ChatRecordEntity` SET `id` = ?,`type` = ?,`reasonContent` = ?,`content` = ?,`isReceive` = ?,`date` = ?,`sessionId` = ?,`funcId` = ?,`promptTool` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChatRecordEntity entity) {
        statement.bindLong(1, entity.id);
        statement.bindString(2, ChatRecordDaoImpl.this.chatTypeToString(entity.type));
        statement.bindString(3, entity.reasonContent);
        statement.bindString(4, entity.content);
        final int _tmp = entity.isReceive ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.date);
        statement.bindLong(7, entity.sessionId);
        statement.bindLong(8, entity.funcId);
        if (entity.promptTool == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, ChatRecordDaoImpl.this.promptToolToString(entity.promptTool));
        }
        // This tenth binding fills the WHERE clause and is separate from the SET id binding at
        // index 1.
        statement.bindLong(10, entity.id);
      }
    };
    this.__preparedStmtOfDeleteBySession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every record of one session in a single statement, whatever their type.
        final String _query = "DELETE FROM ChatRecordEntity where ChatRecordEntity.sessionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The date test is strict: with beforeDate 1000, a row dated 999 is removed but one dated
        // exactly 1000 stays, and only rows whose type equals the bound name are touched.
        final String _query = "DELETE FROM ChatRecordEntity where (ChatRecordEntity.date<?) and (ChatRecordEntity.type=?)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChatRecordEntity record,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable in a transaction; the explicit begin and end
    // calls inside add a nested transaction around the same work.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the row id of the inserted or replaced row, so for an id of 0 it
          // is the key the database just chose.
          final Long _result = __insertionAdapterOfChatRecordEntity.insertAndReturnId(record);
          // setTransactionSuccessful() is reached only when the adapter call returns normally. endTransaction() sits in finally, so it
          // runs on both the normal and the exceptional path. Every method here keeps this same
          // pattern.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ChatRecordEntity record,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row count from handle is discarded, so callers cannot tell whether any row matched
          // the id.
          __updateAdapterOfChatRecordEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ChatRecordEntity record,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id through the deletion adapter; the result count is dropped here as well.
          __deletionAdapterOfChatRecordEntity.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object generateSessionId(final Continuation<? super Integer> continuation) {
    // Runs the interface's default implementation inside a transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatRecordDao.DefaultImpls.generateSessionId(ChatRecordDaoImpl.this, __cont), continuation);
  }

  @Override
  public Object getAllSessionIds(final Continuation<? super List<Integer>> continuation) {
    // DISTINCT gives each session id once, and with no ORDER BY the order of the list is whatever
    // SQLite returns.
    final String _sql = "SELECT DISTINCT sessionId FROM ChatRecordEntity";
    // The second argument is the number of placeholders, which is zero because this query binds
    // nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // getCount only sizes the list in advance; an empty table yields an empty list, not
            // null.
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Integer _item;
              // Column 0 is the only column the SELECT returns.
              _item = _cursor.getInt(0);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released even when reading throws, and
            // this happens before endTransaction in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBySessionId(final int sessionId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction opens, and the outer
        // finally hands it back after endTransaction even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySession.acquire();
        _stmt.bindLong(1, sessionId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBySession.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBefore(final long beforeDate, final ChatType type,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        _stmt.bindLong(1, beforeDate);
        // The type goes through the same converter used on insert, so the string compared in SQL
        // matches what was stored for that enum.
        _stmt.bindString(2, ChatRecordDaoImpl.this.chatTypeToString(type));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing here returns the compiled statement for the next deleteBefore call; skipping
          // it would leave the shared statement held.
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<? extends ChatRecordEntity> records,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written under a single setTransactionSuccessful()/endTransaction() pair, so all rows share one begin and
          // end.
          final List<Long> _result = __insertionAdapterOfChatRecordEntity.insertAndReturnIdsList(records);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateList(final List<? extends ChatRecordEntity> records,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each record is updated by its own id; a record with no matching row is simply skipped,
          // and an exception partway through ends the transaction without success so none of the
          // changes are kept.
          __updateAdapterOfChatRecordEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteList(final List<? extends ChatRecordEntity> records,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every record is deleted by id inside one transaction, so a failure partway leaves all
          // rows in place.
          __deletionAdapterOfChatRecordEntity.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecordsBySessionId(final int sessionId,
      final Continuation<? super List<ChatRecordEntity>> continuation) {
    // Rows come back in ascending id order, which is the order in which ids were assigned when the
    // database picked them.
    final String _sql = "SELECT * FROM ChatRecordEntity where ChatRecordEntity.sessionId=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The session id is the only argument, at position 1; an unknown session gives an empty list.
    _statement.bindLong(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatRecordEntity>>() {
      @Override
      public List<ChatRecordEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // at this point rather than per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfReasonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonContent");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfFuncId = CursorUtil.getColumnIndexOrThrow(_cursor, "funcId");
            final int _cursorIndexOfPromptTool = CursorUtil.getColumnIndexOrThrow(_cursor, "promptTool");
            final List<ChatRecordEntity> _result = new ArrayList<ChatRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatRecordEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final ChatType _tmpType;
              // A stored type string that no enum case matches makes the converter throw, which
              // aborts the whole read and ends the transaction unsuccessfully.
              _tmpType = ChatRecordDaoImpl.this.stringToChatType(_cursor.getString(_cursorIndexOfType));
              final String _tmpReasonContent;
              _tmpReasonContent = _cursor.getString(_cursorIndexOfReasonContent);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              final boolean _tmpIsReceive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
              _tmpIsReceive = _tmp != 0;
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final int _tmpFuncId;
              _tmpFuncId = _cursor.getInt(_cursorIndexOfFuncId);
              final PromptTool _tmpPromptTool;
              // The NULL check comes first because the converter cannot take a missing value; NULL
              // maps back to a null tool.
              if (_cursor.isNull(_cursorIndexOfPromptTool)) {
                _tmpPromptTool = null;
              } else {
                _tmpPromptTool = ChatRecordDaoImpl.this.stringToPromptTool(_cursor.getString(_cursorIndexOfPromptTool));
              }
              // The constructor arguments follow the same column order used by the insert and
              // update bindings.
              _item = new ChatRecordEntity(_tmpId,_tmpType,_tmpReasonContent,_tmpContent,_tmpIsReceive,_tmpDate,_tmpSessionId,_tmpFuncId,_tmpPromptTool);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is released here because each call acquires a fresh one, unlike the flow
            // version below.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecordsByTypes(final List<? extends ChatType> types,
      final Continuation<? super List<ChatRecordEntity>> continuation) {
    // The IN list is built with one placeholder per requested type, for example [CHAT, EXPLORE]
    // produces IN (?,?) with position 1 bound to "CHAT" and position 2 to "EXPLORE".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ChatRecordEntity where ChatRecordEntity.type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id ");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding by index
    // goes out of range.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types are bound in list order starting at index 1; a repeated type only repeats a
    // placeholder, and each matching row is still returned once.
    for (ChatType _item : types) {
      _statement.bindString(_argIndex, chatTypeToString(_item));
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ChatRecordEntity>>() {
      @Override
      public List<ChatRecordEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfReasonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonContent");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfFuncId = CursorUtil.getColumnIndexOrThrow(_cursor, "funcId");
            final int _cursorIndexOfPromptTool = CursorUtil.getColumnIndexOrThrow(_cursor, "promptTool");
            final List<ChatRecordEntity> _result = new ArrayList<ChatRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatRecordEntity _item_1;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final ChatType _tmpType;
              // Each row's stored type is converted back through the same name mapping used for
              // the bound arguments.
              _tmpType = ChatRecordDaoImpl.this.stringToChatType(_cursor.getString(_cursorIndexOfType));
              final String _tmpReasonContent;
              _tmpReasonContent = _cursor.getString(_cursorIndexOfReasonContent);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              final boolean _tmpIsReceive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
              _tmpIsReceive = _tmp != 0;
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final int _tmpFuncId;
              _tmpFuncId = _cursor.getInt(_cursorIndexOfFuncId);
              final PromptTool _tmpPromptTool;
              if (_cursor.isNull(_cursorIndexOfPromptTool)) {
                _tmpPromptTool = null;
              } else {
                _tmpPromptTool = ChatRecordDaoImpl.this.stringToPromptTool(_cursor.getString(_cursorIndexOfPromptTool));
              }
              _item_1 = new ChatRecordEntity(_tmpId,_tmpType,_tmpReasonContent,_tmpContent,_tmpIsReceive,_tmpDate,_tmpSessionId,_tmpFuncId,_tmpPromptTool);
              _result.add(_item_1);
            }
            // Success is marked only after every row has been mapped, so a conversion failure on
            // any row returns nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<ChatRecordEntity>> observeRecordsByTypes(
      final List<? extends ChatType> types) {
    // The SQL and its bindings are built once when the flow is created, so the list of types is
    // fixed for the lifetime of the flow.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ChatRecordEntity where ChatRecordEntity.type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY id ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ChatType _item : types) {
      _statement.bindString(_argIndex, chatTypeToString(_item));
      _argIndex++;
    }
    // createFlow watches the ChatRecordEntity table and runs this callable again after each change
    // to it, emitting a fresh list each time.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ChatRecordEntity"}, new Callable<List<ChatRecordEntity>>() {
      @Override
      public List<ChatRecordEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, HzDv.PagBZ);
            final int _cursorIndexOfReasonContent = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonContent");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfIsReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceive");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfFuncId = CursorUtil.getColumnIndexOrThrow(_cursor, "funcId");
            final int _cursorIndexOfPromptTool = CursorUtil.getColumnIndexOrThrow(_cursor, "promptTool");
            // Each emission builds a new list, so earlier emitted lists are not changed by later
            // queries.
            final List<ChatRecordEntity> _result = new ArrayList<ChatRecordEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ChatRecordEntity _item_1;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final ChatType _tmpType;
              _tmpType = ChatRecordDaoImpl.this.stringToChatType(_cursor.getString(_cursorIndexOfType));
              final String _tmpReasonContent;
              _tmpReasonContent = _cursor.getString(_cursorIndexOfReasonContent);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              final boolean _tmpIsReceive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsReceive);
              _tmpIsReceive = _tmp != 0;
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              final int _tmpSessionId;
              _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
              final int _tmpFuncId;
              _tmpFuncId = _cursor.getInt(_cursorIndexOfFuncId);
              final PromptTool _tmpPromptTool;
              if (_cursor.isNull(_cursorIndexOfPromptTool)) {
                _tmpPromptTool = null;
              } else {
                _tmpPromptTool = ChatRecordDaoImpl.this.stringToPromptTool(_cursor.getString(_cursorIndexOfPromptTool));
              }
              _item_1 = new ChatRecordEntity(_tmpId,_tmpType,_tmpReasonContent,_tmpContent,_tmpIsReceive,_tmpDate,_tmpSessionId,_tmpFuncId,_tmpPromptTool);
              _result.add(_item_1);
            }
            // As in the one-shot reads, a row that fails to convert aborts the whole emission
            // instead of yielding a partial list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays bound so the next rerun can
            // execute the same query.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused for every emission, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the constant's name; any value not covered by a case throws IllegalArgumentException,
   * so adding a ChatType constant needs a case here and in stringToChatType.
   */
  public final String chatTypeToString(final ChatType _value) {
    switch (_value) {
      case DEFAULT:
        return "DEFAULT";
      case CHAT:
        return "CHAT";
      case EXPLORE:
        return "EXPLORE";
      case AI_COMMAND:
        return "AI_COMMAND";
      case AI_TOOL:
        return "AI_TOOL";
      case CUSTOM_CHARACTER:
        return "CUSTOM_CHARACTER";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Produces the string kept in the promptTool column; callers handle null before calling, since a
   * null value would make the switch throw.
   */
  public final String promptToolToString(final PromptTool _value) {
    switch (_value) {
      case Translator:
        return "Translator";
      case Interview:
        return "Interview";
      case Study:
        return "Study";
      case WritingAssistant:
        return "WritingAssistant";
      case SocialMedia:
        return "SocialMedia";
      case Music:
        return "Music";
      case ItExpert:
        return "ItExpert";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * The inverse of chatTypeToString; the match is exact and case-sensitive, so "chat" throws while
   * "CHAT" returns ChatType.CHAT.
   */
  public final ChatType stringToChatType(final String _value) {
    switch (_value) {
      case "DEFAULT":
        return ChatType.DEFAULT;
      case "EXPLORE":
        return ChatType.EXPLORE;
      case "AI_TOOL":
        return ChatType.AI_TOOL;
      case "CHAT":
        return ChatType.CHAT;
      case "CUSTOM_CHARACTER":
        return ChatType.CUSTOM_CHARACTER;
      case "AI_COMMAND":
        return ChatType.AI_COMMAND;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
    }
  }

  /**
   * The inverse of promptToolToString; a stored name with no case here, such as one written by
   * another mapping, throws and fails the whole read.
   */
  public final PromptTool stringToPromptTool(final String _value) {
    switch (_value) {
      case "Interview":
        return PromptTool.Interview;
      case "WritingAssistant":
        return PromptTool.WritingAssistant;
      case "SocialMedia":
        return PromptTool.SocialMedia;
      case "Music":
        return PromptTool.Music;
      case "Study":
        return PromptTool.Study;
      case "Translator":
        return PromptTool.Translator;
      case "ItExpert":
        return PromptTool.ItExpert;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_value));
    }
  }

  /**
   * Returns an empty list because every enum conversion is done by the methods of this class
   * rather than by separate converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
