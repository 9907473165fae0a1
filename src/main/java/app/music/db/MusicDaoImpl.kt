/*
 * Implements MusicDao over one AppDatabase_Impl. Each statement helper is built once in the
 * constructor and shares that database. Every suspend write goes through CoroutinesRoom.execute
 * inside a transaction. observeAll instead returns a Flow that runs its query again whenever the
 * music table changes.
 */
package app.music.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.synomex.base.db.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("LocalVariableName")
public class MusicDaoImpl(
  __db: AppDatabase_Impl,
) : MusicDao {
  @JvmField
  public val __db: AppDatabase_Impl

  @JvmField
  public val __insertionAdapterOfMusicEntity: MusicInsertionAdapter

  @JvmField
  public val __updateAdapterOfMusicNameUpdateStatement: MusicNameUpdateStatement

  @JvmField
  public val __preparedStmtOfDeleteById: MusicDeleteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMusicEntity = MusicInsertionAdapter(__db)
    this.__updateAdapterOfMusicNameUpdateStatement = MusicNameUpdateStatement(__db)
    this.__preparedStmtOfDeleteById = MusicDeleteStatement(__db)
  }

  public override suspend fun insertAll(items: ArrayList<MusicEntity>): Unit =
      CoroutinesRoom.execute(__db, true, MusicDeleteListCallable(this, items))

  public override suspend fun deleteById(mediaId: Long): Unit {
    val _callable: Callable<Unit> = object : Callable<Unit> {
      override fun call(): Unit {
        // The acquired statement is bound, run and released in the outer finally, so it goes back
        // to the helper even if the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        // SQLite parameters start at 1, so mediaId fills the single ? that the helper's SQL holds.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, mediaId)
        try {
          __db.beginTransaction()
          try {
            // setTransactionSuccessful runs only if the delete did not throw, and endTransaction
            // then commits or rolls back. An id with no row deletes nothing and raises no error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt)
        }
      }
    }
    return CoroutinesRoom.execute(__db, true, _callable)
  }

  public override fun observeAll(): Flow<List<MusicEntity>> {
    val _sql: String = "SELECT * FROM music ORDER BY media_order"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means no transaction for the read, and listing "music" makes Room emit a new list
    // after any write to that table.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("music"), MusicQueryCallable(this, _statement))
  }

  public override suspend fun updateTitle(title: String, mediaId: Long): Unit =
      CoroutinesRoom.execute(__db, true, MusicRenameCallable(this, title, mediaId))
}
