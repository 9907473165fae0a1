/*
 * Declares the music table's database calls: bulk insert, a live list ordered by media_order, and
 * deleting or retitling a row by media_id.
 */
package app.music.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicDao {

    @Insert
    suspend fun insertAll(items: ArrayList<MusicEntity>)

    @Query("SELECT * FROM music ORDER BY media_order")
    fun observeAll(): Flow<List<MusicEntity>>

    @Query("DELETE FROM music WHERE media_id = :mediaId")
    suspend fun deleteById(mediaId: Long)

    @Query("UPDATE music SET media_title = :title WHERE media_id = :mediaId")
    suspend fun updateTitle(title: String, mediaId: Long)
}
