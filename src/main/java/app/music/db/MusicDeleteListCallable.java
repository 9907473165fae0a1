package app.music.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MusicDeleteListCallable implements Callable {
    public final ArrayList<MusicEntity> songs;
    public final MusicDaoImpl dao;

    public MusicDeleteListCallable(MusicDaoImpl dao, ArrayList<MusicEntity> songs) {
        this.dao = dao;
        this.songs = songs;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RoomDatabase roomDatabase = this.dao.__db;
        roomDatabase.c();
        try {
            // m() is reached only if this call returns without throwing, while j() in the finally
            // runs on every path.
            this.dao.__insertionAdapterOfMusicEntity.f(this.songs);
            roomDatabase.m();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.j();
        }
    }
}
