/*
 * Stores and reads character-chat records in the CharacterChatTable SQLite table through a shared
 * RoomDatabase, with every method delivering its result through a Kotlin Continuation. The
 * constructor prepares insert, delete and update adapters plus two reusable delete statements; the
 * write methods run them through CoroutinesRoom.execute and wrap each call in an explicit
 * transaction, so a thrown exception rolls the whole batch back. Reads build a RoomSQLiteQuery,
 * run it with a cancellation signal, and map each row back to a CharacterChatTable, turning the
 * stored content string into a MessageContent through the shared converter.
 */
package com.veldavia.mateai.db.dao;

import app.chat.CharacterChatTable;
import app.chat.MessageContent;
import converter.MessageContentConverter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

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

public final class CharacterChatDaoImpl implements CharacterChatDao {
 /**
  * Database that every adapter, shared statement and query in this class runs against; it also
  * supplies the transaction calls.
  */
 private final RoomDatabase __db;

 private final EntityInsertionAdapter<CharacterChatTable> __insertionAdapterOfCharacterChatTable;

 /**
  * One converter serves both directions: fromContent turns a MessageContent into the text stored
  * in the content column and toContent turns it back on read, so the two paths must stay in step.
  */
 private final MessageContentConverter __converter = new MessageContentConverter(0);

 private final EntityDeletionOrUpdateAdapter<CharacterChatTable> __deleteAdapterOfCharacterChatTable;

 private final EntityDeletionOrUpdateAdapter<CharacterChatTable> __updateAdapterOfCharacterChatTable;

 /**
  * Compiled once and handed out through acquire and release, so repeated deletes reuse one
  * statement as long as each caller releases it after use.
  */
 private final SharedSQLiteStatement __preparedStmtOfDeleteBySessionId;

 private final SharedSQLiteStatement __preparedStmtOfDeleteById;

 public CharacterChatDaoImpl(final RoomDatabase __db) {
  this.__db = __db;
  this.__insertionAdapterOfCharacterChatTable = new EntityInsertionAdapter<CharacterChatTable>(__db) {
   @Override
   public String createQuery() {
    // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a fresh row id, while any other id
    // replaces the row holding that id; for example id 0 inserts a new row and returns its new id,
    // id 5 overwrites row 5.
    return "INSERT OR REPLACE INTO `CharacterChatTable` (`id`,`sessionId`,`createTime`,`content`) VALUES (nullif(?, 0),?,?,?)";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement,
       final CharacterChatTable entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.sessionId);
    statement.bindLong(3, entity.createTime);
    final String _tmp = __converter.fromContent(entity.content);
    statement.bindString(4, _tmp);
   }
  };
  this.__deleteAdapterOfCharacterChatTable = new EntityDeletionOrUpdateAdapter<CharacterChatTable>(__db) {
   @Override
   public String createQuery() {
    // Deletion matches on id alone; the other fields of the passed entity are ignored.
    return "DELETE FROM `CharacterChatTable` WHERE `id` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement,
       final CharacterChatTable entity) {
    statement.bindLong(1, entity.id);
   }
  };
  this.__updateAdapterOfCharacterChatTable = new EntityDeletionOrUpdateAdapter<CharacterChatTable>(__db) {
   @Override
   public String createQuery() {
    // Placeholder 5 repeats the id so the WHERE finds the existing row; an entity whose id has no
    // row updates nothing, and OR ABORT makes a constraint failure abort the statement.
    return "UPDATE OR ABORT `CharacterChatTable` SET `id` = ?,`sessionId` = ?,`createTime` = ?,`content` = ? WHERE `id` = ?";
   }

   @Override
   public void bind(final SupportSQLiteStatement statement,
       final CharacterChatTable entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.sessionId);
    statement.bindLong(3, entity.createTime);
    final String _tmp = __converter.fromContent(entity.content);
    statement.bindString(4, _tmp);
    statement.bindLong(5, entity.id);
   }
  };
  // Removes every record of one session in a single statement; bound and run by deleteBySessionId.
  this.__preparedStmtOfDeleteBySessionId = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    final String _query = "DELETE FROM CharacterChatTable where CharacterChatTable.sessionId=?";
    return _query;
   }
  };
  this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
   @Override
   public String createQuery() {
    final String _query = "DELETE FROM CharacterChatTable where CharacterChatTable.id=?";
    return _query;
   }
  };
 }

 /**
  * No extra type converters have to be supplied for this DAO, since the content converter is
  * created here directly.
  */
 public static List<Class<?>> getRequiredConverters() {
  return Collections.emptyList();
 }

 @Override
 public Object insert(final CharacterChatTable data, final Continuation<? super Long> completion
     ) {
  return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
   @Override
   public Long call() throws Exception {
    // The insert is only kept if setTransactionSuccessful runs; an exception skips that call and
    // endTransaction rolls the work back.
    __db.beginTransaction();
    try {
     // Returns the row id, which for an entity id of 0 is the value SQLite generated.
     final Long _result = __insertionAdapterOfCharacterChatTable.insertAndReturnId(data);
     __db.setTransactionSuccessful();
     return _result;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 @Override
 public Object insertList(
     final List<? extends CharacterChatTable> datas,
     final Continuation<? super List<Long>> completion) {
  return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
   @Override
   public List<Long> call() throws Exception {
    __db.beginTransaction();
    try {
     // Ids come back in the same order as the input list, and all rows share one transaction, so
     // one failing row undoes the rest.
     final List<Long> _result = __insertionAdapterOfCharacterChatTable.insertAndReturnIdsList(datas);
     __db.setTransactionSuccessful();
     return _result;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 @Override
 public Object delete(final CharacterChatTable data, final Continuation<? super Unit> completion
     ) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    __db.beginTransaction();
    try {
     // Runs the delete once for the entity's id; a row that is already gone affects nothing and
     // raises no error.
     __deleteAdapterOfCharacterChatTable.handle(data);
     __db.setTransactionSuccessful();
     return kotlin.Unit.INSTANCE;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 @Override
 public Object deleteList(
     final List<? extends CharacterChatTable> datas,
     final Continuation<? super Unit> completion) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    __db.beginTransaction();
    try {
     // handleMultiple binds and runs the delete statement for each list item inside this one
     // transaction.
     __deleteAdapterOfCharacterChatTable.handleMultiple(datas);
     __db.setTransactionSuccessful();
     return kotlin.Unit.INSTANCE;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 @Override
 public Object update(final CharacterChatTable data, final Continuation<? super Unit> completion
     ) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    __db.beginTransaction();
    try {
     __updateAdapterOfCharacterChatTable.handle(data);
     __db.setTransactionSuccessful();
     return kotlin.Unit.INSTANCE;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 @Override
 public Object updateList(
     final List<? extends CharacterChatTable> datas,
     final Continuation<? super Unit> completion) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    __db.beginTransaction();
    try {
     // Each item is updated by its own id; items without a matching row change nothing, and a
     // failure on any item rolls back the whole list.
     __updateAdapterOfCharacterChatTable.handleMultiple(datas);
     __db.setTransactionSuccessful();
     return kotlin.Unit.INSTANCE;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 // Runs the interface's default implementation inside a transaction.
 @Override
 public Object generateSessionId(final Continuation<? super Integer> completion) {
  // The DAO itself is passed in, so any DAO calls the default implementation makes run inside the
  // same transaction.
  return RoomDatabaseKt.withTransaction(__db, (continuation) -> {return CharacterChatDao.DefaultImpls.generateSessionId(this, continuation);}
  , completion);
 }

 @Override
 public Object deleteById(final int id, final Continuation<? super Unit> completion) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    // The shared statement is acquired and bound before the transaction starts; the outer finally
    // releases it even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    try {
     __db.beginTransaction();
     try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
     } finally {
      __db.endTransaction();
     }
    } finally {
     __preparedStmtOfDeleteById.release(_stmt);
    }
   }
  }, completion);
 }

 // Runs the interface's default implementation inside a transaction.
 @Override
 public Object unlockImageById(final int id, final Continuation<? super Unit> completion) {
  return RoomDatabaseKt.withTransaction(__db, (continuation) -> {return CharacterChatDao.DefaultImpls.unlockImageById(this, id, continuation);}
  , completion);
 }

 @Override
 public Object deleteBySessionId(final int sessionId, final Continuation<? super Unit> completion) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionId.acquire();
    // Same acquire, bind, transaction and release order as deleteById, with the session id bound
    // instead.
    _stmt.bindLong(1, sessionId);
    try {
     __db.beginTransaction();
     try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
     } finally {
      __db.endTransaction();
     }
    } finally {
     __preparedStmtOfDeleteBySessionId.release(_stmt);
    }
   }
  }, completion);
 }

 @Override
 public Object deleteByIds(final List<Integer> ids, final Continuation<? super Unit> completion
     ) {
  return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
   @Override
   public Unit call() throws Exception {
    // The IN list is built at call time because its length follows the input: ids [3, 7] give IN
    // (?,?), with 3 bound to index 1 and 7 to index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CharacterChatTable where CharacterChatTable.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than shared, since the placeholder count changes from call to call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // Each Integer is unboxed for bindLong, so a null element throws NullPointerException before
      // the transaction starts and nothing is deleted.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
     _stmt.executeUpdateDelete();
     __db.setTransactionSuccessful();
     return kotlin.Unit.INSTANCE;
    } finally {
     __db.endTransaction();
    }
   }
  }, completion);
 }

 @Override
 public Object getRecordById(final int id, final Continuation<? super CharacterChatTable> completion
     ) {
  final String _sql = "SELECT * FROM CharacterChatTable WHERE id = ?";
  // The query is bound here, outside the Callable, and released in the finally block below after
  // the cursor is closed.
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  _statement.bindLong(1, id);
  // The signal lets cancelling the coroutine also cancel the running query.
  final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
  return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CharacterChatTable>() {
   @Override
   public CharacterChatTable call() throws Exception {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     // Column positions are looked up by name, so the mapping does not depend on the column order
     // of SELECT *; a missing column throws.
     final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
     final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
     final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
     final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
     final CharacterChatTable _result;
     // Only the first row is read; when no row matches, the result is null rather than an
     // exception.
     if(_cursor.moveToFirst()) {
       final int _tmpId;
       _tmpId = _cursor.getInt(_cursorIndexOfId);
       final int _tmpSessionId;
       _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
       final long _tmpCreateTime;
       _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
       final MessageContent _tmpContent;
       final String _tmp;
       _tmp = _cursor.getString(_cursorIndexOfContent);
       _tmpContent = __converter.toContent(_tmp);
       _result = new CharacterChatTable(_tmpId,_tmpSessionId,_tmpCreateTime,_tmpContent);
     } else {
       _result = null;
     }
     return _result;
    } finally {
     _cursor.close();
     _statement.release();
    }
   }
  }, completion);
 }

 @Override
 public Object getRecordsBySessionId(final int sessionId,
     final Continuation<? super List<CharacterChatTable>> completion) {
  // Rows come back in ascending id order, and an unknown session gives an empty list rather than
  // null.
  final String _sql = "SELECT * FROM  CharacterChatTable where CharacterChatTable.sessionId=? ORDER BY id";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
  _statement.bindLong(1, sessionId);
  final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
  return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CharacterChatTable>>(
      ) {
   @Override
   public List<CharacterChatTable> call() throws Exception {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
     final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
     final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
     final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
     // Sized from getCount up front; the loop then adds one object per row.
     final List<CharacterChatTable> _result = new ArrayList<CharacterChatTable>(_cursor.getCount());
     while(_cursor.moveToNext()) {
       final CharacterChatTable _item;
       final int _tmpId;
       _tmpId = _cursor.getInt(_cursorIndexOfId);
       final int _tmpSessionId;
       _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
       final long _tmpCreateTime;
       _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
       final MessageContent _tmpContent;
       final String _tmp;
       _tmp = _cursor.getString(_cursorIndexOfContent);
       _tmpContent = __converter.toContent(_tmp);
       _item = new CharacterChatTable(_tmpId,_tmpSessionId,_tmpCreateTime,_tmpContent);
       _result.add(_item);
     }
     return _result;
    } finally {
     _cursor.close();
     _statement.release();
    }
   }
  }, completion);
 }

 @Override
 public Object getAllSessionIds(final Continuation<? super List<Integer>> completion
     ) {
  // DISTINCT leaves one entry per session present in the table; with no ORDER BY, the order of the
  // ids is not fixed by the query.
  final String _sql = "SELECT DISTINCT sessionId FROM CharacterChatTable";
  final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
  final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
  return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>(
      ) {
   @Override
   public List<Integer> call() throws Exception {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
     final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
     while(_cursor.moveToNext()) {
       final Integer _item;
       // Index 0 is the only selected column, so no lookup by name is needed.
       _item = _cursor.getInt(0);
       _result.add(_item);
     }
     return _result;
    } finally {
     _cursor.close();
     _statement.release();
    }
   }
  }, completion);
 }
}
