/*
 * Gives Room a reusable statement that deletes the music rows whose media_id equals the one bound
 * parameter.
 */
package app.music.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MusicDeleteStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM music WHERE media_id = ?";
    }

    public MusicDeleteStatement(RoomDatabase database) {
        super(database);
    }
}
