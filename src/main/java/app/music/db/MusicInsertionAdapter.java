package app.music.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MusicInsertionAdapter extends EntityInsertionAdapter {
    public MusicInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row with a clashing key is replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `Music` (`media_id`,`media_name`,`media_title`,`media_artist`,`media_uri`,`duration`,`media_size`,`media_album_cover_id`,`media_album_title`,`media_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Parameter indices are 1-based and must follow the column order in createQuery; null strings
     * are bound as SQL NULL.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object entity) {
        MusicEntity value = (MusicEntity) entity;
        stmt.bindLong(1, value.id);
        if (value.name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.name);
        }
        if (value.title == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.title);
        }
        if (value.artist == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.artist);
        }
        if (value.uri == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.uri);
        }
        stmt.bindLong(6, value.duration);
        stmt.bindLong(7, value.size);
        stmt.bindLong(8, value.albumCoverId);
        if (value.albumTitle == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.albumTitle);
        }
        // The order value is bound as a long, but MusicQueryCallable reads it back as an int.
        stmt.bindLong(10, value.order);
    }
}
