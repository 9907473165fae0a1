/*
 * Runs a prepared Room query and turns each result row into a MusicEntity, returning them as a
 * list in cursor order. Column positions are looked up once by name and then used to read every
 * row. The cursor is closed however the read ends, while the query object is released only when
 * this callable is finalized.
 */
package app.music.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MusicQueryCallable implements Callable<List<MusicEntity>> {
    public final RoomSQLiteQuery statement;
    public final MusicDaoImpl dao;

    public MusicQueryCallable(MusicDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @NonNull
    public final List<MusicEntity> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Each lookup throws if the query's result lacks that column, so the query must select
            // all ten columns by these names.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "media_name");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "media_title");
            int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "media_artist");
            int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_uri");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "media_size");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_album_cover_id");
            int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "media_album_title");
            int _cursorIndexOfMediaOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "media_order");
            // getCount presizes the list; an empty result yields an empty list, not null.
            ArrayList<MusicEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Text columns are checked with isNull and become null, while numeric columns are
                // read directly. Arguments follow the MusicEntity constructor order, ending with
                // media_order read as an int.
                MusicEntity it = new MusicEntity(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfArtist) ? null : _cursor.getString(_cursorIndexOfArtist), _cursor.isNull(_cursorIndexOfCoverUrl) ? null : _cursor.getString(_cursorIndexOfCoverUrl), _cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfEndTime), _cursor.getLong(_cursorIndexOfType), _cursor.isNull(_cursorIndexOfAlbum) ? null : _cursor.getString(_cursorIndexOfAlbum), _cursor.getInt(_cursorIndexOfMediaOrder));
                _result.add(it);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a lookup or a row read throws.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing here rather than in call leaves the statement usable for further calls until
        // this object is garbage collected.
        this.statement.release();
    }
}
