/*
 * Tells Room how to write a MusicEntity into the Music table. createQuery supplies a ten-column
 * insert, and bind fills its parameters from one entity each time a row is inserted.
 */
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
        // OR REPLACE makes a row that conflicts with an existing unique key replace the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `Music` (`media_id`,`media_name`,`media_title`,`media_artist`,`media_uri`,`duration`,`media_size`,`media_album_cover_id`,`media_album_title`,`media_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object entity) {
        MusicEntity value = (MusicEntity) entity;
        // Parameter indexes are 1-based and follow the column list in createQuery, so reordering
        // the columns means moving these indexes too.
        stmt.bindLong(1, value.getMediaId());
        // String fields are bound as SQL NULL when null; the numeric getters are bound without a
        // null check.
        if (value.getMediaName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getMediaName());
        }
        if (value.getMediaTitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMediaTitle());
        }
        if (value.getMediaArtist() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getMediaArtist());
        }
        if (value.getMediaUri() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMediaUri());
        }
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getMediaSize());
        stmt.bindLong(8, value.getMediaAlbumCoverId());
        if (value.getMediaAlbumTitle() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getMediaAlbumTitle());
        }
        // The value from getMusicIndex fills the media_order column.
        stmt.bindLong(10, value.getMusicIndex());
    }
}
