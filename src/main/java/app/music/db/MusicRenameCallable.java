/*
 * Updates the stored name of one music row through the DAO's shared update statement inside a
 * transaction, then returns Unit. It acquires the statement, binds the name at index 1 and the id
 * at index 2, executes it and releases it.
 */
package app.music.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MusicRenameCallable implements Callable<Unit> {
    public final long id;
    public final String name;
    public final MusicDaoImpl dao;

    public MusicRenameCallable(MusicDaoImpl dao, String name, long id) {
        this.dao = dao;
        this.name = name;
        this.id = id;
    }

    @Override
    @NonNull
    public final Unit call() throws Exception {
        SharedSQLiteStatement _stmt = this.dao.__updateAdapterOfMusicNameUpdateStatement;
        RoomDatabase _db = this.dao.__db;
        SupportSQLiteStatement stmt = _stmt.acquire();
        stmt.bindString(1, this.name);
        stmt.bindLong(2, this.id);
        try {
            _db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Without this mark, endTransaction rolls the update back, for example when
                // executeUpdateDelete throws.
                _db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            // The outer finally hands the acquired statement back whether the transaction commits
            // or throws.
            _stmt.release(stmt);
        }
    }
}
