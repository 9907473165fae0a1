/*
 * Gives Room a reusable statement that sets media_name for the row with a given media_id.
 */
package app.music.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MusicNameUpdateStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        // The name is bound at index 1 and the id at index 2.
        return "UPDATE music SET media_name = ? WHERE media_id = ?";
    }

    public MusicNameUpdateStatement(RoomDatabase database) {
        super(database);
    }
}
