/*
 * Inserts a list of MusicEntity rows through the DAO's insertion adapter inside one database
 * transaction and returns Unit.
 */
package app.music.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MusicDeleteListCallable implements Callable<Unit> {
    public final ArrayList<MusicEntity> songs;
    public final MusicDaoImpl dao;

    public MusicDeleteListCallable(MusicDaoImpl dao, ArrayList<MusicEntity> songs) {
        this.dao = dao;
        this.songs = songs;
    }

    @Override
    @NonNull
    public final Unit call() throws Exception {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.beginTransaction();
        try {
            this.dao.__insertionAdapterOfMusicEntity.insert(this.songs);
            // This mark makes endTransaction commit. If insert throws, the finally ends the
            // transaction without it, so none of the list's rows are kept.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
