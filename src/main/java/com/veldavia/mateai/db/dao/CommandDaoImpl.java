/*
 * Room data access for AiCommandEntity rows. The constructor builds three statement adapters that
 * bind an entity into SQL: insert-or-replace, delete by id, and update by id. Most suspend write
 * methods run one adapter call on Room's coroutine executor inside their own transaction. Two
 * overrides instead wrap the interface's default implementations in withTransaction, so the
 * several steps in each commit or roll back together. observeCommands returns a Flow that re-reads
 * every row, highest id first, whenever the AiCommandEntity table changes.
 */
package com.veldavia.mateai.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.chat.AiCommandEntity;

import com.veldavia.mateai.constant.DiyIcon;

import converters.DiyIconConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class CommandDaoImpl implements CommandDao {
   /**
    * Used only by the insert and update bindings to store the icon as a number; the read path in
    * observeCommands rebuilds the icon through DiyIcon.IconLookup instead.
    */
   public final DiyIconConverter converter = new DiyIconConverter(0);
   public final RoomDatabase database;
   /**
    * Each adapter holds one SQL statement for this database and binds a single entity into it per
    * call, so every write below goes through one of these three.
    */
   public final EntityInsertionAdapter<AiCommandEntity> insertAdapter;
   public final EntityDeletionOrUpdateAdapter<AiCommandEntity> deleteAdapter;
   public final EntityDeletionOrUpdateAdapter<AiCommandEntity> updateAdapter;

   public CommandDaoImpl(final RoomDatabase __db) {
      this.database = __db;
      this.insertAdapter = new EntityInsertionAdapter<AiCommandEntity>(__db) {
         @Override
         public String createQuery() {
            // nullif turns an id of 0 into NULL, so a new entity with id 0 is given a generated
            // key rather than key 0. INSERT OR REPLACE means a row whose id already exists is
            // overwritten, not rejected.
            return "INSERT OR REPLACE INTO `AiCommandEntity` (`id`,`title`,`detail`,`prompt`,`diyIcon`,`isExample`,`sessionId`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, AiCommandEntity entity) {
            // Bound as-is; the SQL above is what maps 0 to NULL.
            statement.bindLong(1, entity.id);
            statement.bindString(2, entity.title);
            statement.bindString(3, entity.detail);
            statement.bindString(4, entity.prompt);
            // The icon is stored as its integer value
            statement.bindLong(5, CommandDaoImpl.this.converter.fromDiyIcon(entity.diyIcon));
            // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
            statement.bindLong(6, entity.isExample ? 1L : 0L);
            statement.bindLong(7, entity.sessionId);
            statement.bindString(8, entity.timeStamp);
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AiCommandEntity>(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM `AiCommandEntity` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, AiCommandEntity entity) {
            statement.bindLong(1, entity.id);
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<AiCommandEntity>(__db) {
         @Override
         public String createQuery() {
            // The id is both set and matched, so only a row whose id already exists is changed; an
            // unknown id updates nothing and raises no error. OR ABORT makes a constraint failure
            // abort the statement with an exception.
            return "UPDATE OR ABORT `AiCommandEntity` SET `id` = ?,`title` = ?,`detail` = ?,`prompt` = ?,`diyIcon` = ?,`isExample` = ?,`sessionId` = ?,`timeStamp` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, AiCommandEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindString(2, entity.title);
            statement.bindString(3, entity.detail);
            statement.bindString(4, entity.prompt);
            statement.bindLong(5, CommandDaoImpl.this.converter.fromDiyIcon(entity.diyIcon));
            statement.bindLong(6, entity.isExample ? 1L : 0L);
            statement.bindLong(7, entity.sessionId);
            statement.bindString(8, entity.timeStamp);
            // Parameter 9 is the WHERE id and carries the same value as parameter 1, so the key
            // itself never changes.
            statement.bindLong(9, entity.id);
         }
      };
   }

   @Override
   public Object delete(final AiCommandEntity entity, Continuation<? super Unit> $completion) {
      // true marks the work as transactional so Room runs it on its transaction executor; the
      // callable still opens and closes the transaction itself.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CommandDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               // Deletes by id only; the other fields of the entity are ignored.
               CommandDaoImpl.this.deleteAdapter.handle(entity);
               // Must come after the write and before endTransaction; if handle throws,
               // endTransaction runs without it and the delete is rolled back.
               CommandDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CommandDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object insert(final AiCommandEntity entity, Continuation<? super Long> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            CommandDaoImpl.this.database.beginTransaction();

            Long result;
            try {
               // Returns the rowid SQLite reports for this insert, which for an entity with id 0
               // is the newly generated key.
               result = CommandDaoImpl.this.insertAdapter.insertAndReturnId(entity);
               CommandDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               CommandDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object update(final AiCommandEntity entity, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CommandDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               CommandDaoImpl.this.updateAdapter.handle(entity);
               CommandDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CommandDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object insertList(final List<? extends AiCommandEntity> list, Continuation<? super List<Long>> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            List<Long> result;
            CommandDaoImpl.this.database.beginTransaction();

            try {
               // All rows go in one transaction, so a failure partway rolls back the whole list.
               // The ids follow the list's order, and an empty list gives an empty result.
               result = CommandDaoImpl.this.insertAdapter.insertAndReturnIdsList(list);
               CommandDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               CommandDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object updateList(final List<? extends AiCommandEntity> list, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CommandDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               // Runs the update once per entity inside this one transaction, so either every row
               // changes or none does.
               CommandDaoImpl.this.updateAdapter.handleMultiple(list);
               CommandDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CommandDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object insertExampleCommands(Continuation<? super List<Long>> $completion) {
      // Runs the interface's default implementation inside one transaction
      return RoomDatabaseKt.withTransaction(this.database, continuation -> CommandDao.DefaultImpls.insertExampleCommands(CommandDaoImpl.this, continuation), $completion);
   }

   @Override
   public Object deleteList(final List<? extends AiCommandEntity> list, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CommandDaoImpl.this.database.beginTransaction();

            Unit result;
            try {
               // Each entity is deleted by its id; ids with no matching row are skipped without
               // error.
               CommandDaoImpl.this.deleteAdapter.handleMultiple(list);
               CommandDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               CommandDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, $completion);
   }

   @Override
   public Object deleteCommandAndRecord(final AiCommandEntity aiCommandEntity, Continuation<? super Unit> $completion) {
      // Runs the interface's default implementation inside one transaction
      return RoomDatabaseKt.withTransaction(this.database, continuation -> CommandDao.DefaultImpls.deleteCommandAndRecord(CommandDaoImpl.this, aiCommandEntity, continuation), $completion);
   }

   @Override
   public Flow<List<AiCommandEntity>> observeCommands() {
      // Acquired once per call to observeCommands and reused for every re-run of the query, which
      // is why it is released only in finalize and not after each read.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AiCommandEntity ORDER BY id DESC", 0);
      // false means reads need no transaction. The table name array is what Room watches: any
      // write to AiCommandEntity re-runs the callable and the Flow emits a fresh list.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"AiCommandEntity"}, new Callable<List<AiCommandEntity>>() {
         @Override
         public List<AiCommandEntity> call() throws Exception {
            Cursor cursor = DBUtil.query(CommandDaoImpl.this.database, _statement, false, null);

            ArrayList<AiCommandEntity> _result;
            try {
               // Column positions are looked up by name once per read, before the loop; a missing
               // column throws instead of reading the wrong field.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(cursor, "detail");
               int _cursorIndexOfPrompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
               int _cursorIndexOfDiyIcon = CursorUtil.getColumnIndexOrThrow(cursor, "diyIcon");
               int _cursorIndexOfIsExample = CursorUtil.getColumnIndexOrThrow(cursor, "isExample");
               int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
               int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
               // The list is pre-sized from the row count; an empty table yields an empty list,
               // never null.
               _result = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  int id = cursor.getInt(_cursorIndexOfId);
                  String title = cursor.getString(_cursorIndexOfTitle);
                  String detail = cursor.getString(_cursorIndexOfDetail);
                  String prompt = cursor.getString(_cursorIndexOfPrompt);
                  int diyIconValue = cursor.getInt(_cursorIndexOfDiyIcon);
                  // The stored integer is mapped back to an icon through IconLookup, the reverse
                  // of what the converter wrote.
                  DiyIcon diyIcon = DiyIcon.IconLookup.findByIconValue(diyIconValue);
                  boolean isExample = cursor.getInt(_cursorIndexOfIsExample) != 0;
                  int sessionId = cursor.getInt(_cursorIndexOfSessionId);
                  String timeStamp = cursor.getString(_cursorIndexOfTimeStamp);
                  AiCommandEntity item = new AiCommandEntity(id, title, detail, prompt, diyIcon, isExample, sessionId, timeStamp);
                  _result.add(item);
               }
            } finally {
               // Closed in finally so a failed read still frees the cursor.
               cursor.close();
            }

            return _result;
         }

         @Override
         public void finalize() {
            // Runs when the callable is garbage collected, after the Flow no longer needs the
            // statement.
            _statement.release();
         }
      });
   }

   public final Object upsertCommand(AiCommandEntity entity, Continuation $completion) {
      // Calls the interface's default deleteCommandAndRecord directly, without the withTransaction
      // wrapper that the overriding method adds.
      return CommandDao.DefaultImpls.deleteCommandAndRecord(this, entity, $completion);
   }

   public final Object insertDefaultCommands(Continuation $completion) {
      // Calls the interface's default insertExampleCommands directly, without the withTransaction
      // wrapper that the overriding method adds.
      return CommandDao.DefaultImpls.insertExampleCommands(this, $completion);
   }

   /**
    * Static accessors that return the fields unchanged.
    */
   public static DiyIconConverter access$getConverter$p(CommandDaoImpl $this) {
      return $this.converter;
   }

   public static RoomDatabase access$getDatabase$p(CommandDaoImpl $this) {
      return $this.database;
   }

   public static EntityInsertionAdapter access$getInsertAdapter$p(CommandDaoImpl $this) {
      return $this.insertAdapter;
   }

   public static EntityDeletionOrUpdateAdapter access$getDeleteAdapter$p(CommandDaoImpl $this) {
      return $this.deleteAdapter;
   }

   public static EntityDeletionOrUpdateAdapter access$getUpdateAdapter$p(CommandDaoImpl $this) {
      return $this.updateAdapter;
   }

   public static List<Class<?>> getRequiredConverters() {
      // Reports to Room that this DAO needs no type converters.
      return Collections.emptyList();
   }
}
