/*
 * Declares the per-account Room database and builds it through DatabaseFactory, which names the
 * file after the uid so each account gets its own SQLite file. The factory can switch the journal
 * to TRUNCATE mode and registers twelve migrations that bring a store from schema version 1 to the
 * declared version 13 one step at a time. Each migration is a companion value that alters tables
 * in place with raw SQL, mostly adding NOT NULL columns with default 0 so existing rows stay
 * valid. Room generates the DAO accessors.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvalix.gim.sdk.common.log.GimLog
import entity.WithdrawRecord

/**
 * 每个账户一个的db
 */
@Database(entities = [WithdrawRecord::class],
    version = 13)
@TypeConverters()
abstract class GimDatabase : RoomDatabase() {

    abstract fun getSessionDao(): SessionDao

    abstract fun getMessageDao(): MessageDao

    abstract fun getConfigDao(): ConfigDao

    abstract fun getRecordDao(): RecordDao

    companion object {

        /**
         * Builds the per-user database and registers all schema migrations.
         */
        class DatabaseFactory {
            /**
             * The uid fixes the file name gim_database_<uid>, so a different uid opens or creates
             * a different database; applicationContext keeps the builder from holding an Activity.
             */
            fun create(context: Context, uid: String, useTruncateJournal: Boolean): GimDatabase {
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    GimDatabase::class.java, "gim_database_${uid}")

                // run makes builder the receiver, and since run is inline the return inside it
                // exits create with the built database.
                builder.run {
                    // When false, the journal mode is left to Room's default.
                    if (useTruncateJournal) {
                        setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    }
                    // Room chains these by start and end version, so a store at version 5 runs 5→6
                    // through 12→13 in order; with no fallback set, a stored version lacking a
                    // path to 13 makes Room throw when the database is opened.
                    addMigrations(
                        /* 1->2
                         * session add read_seq and received_unread_seq
                         */
                        MIGRATION_1_2,
                        /* 2-> 3
                         * session add lastMsgType
                         */
                        MIGRATION_2_3,
                        /*
                         * 3 -> 4
                         * message add withdraw,
                         * create withdraw_record
                         */
                        MIGRATION_3_4,
                        /*
                         * message add trans_ext
                         */
                        MIGRATION_4_5,
                        /*
                         * session add pin and is_delete
                         */
                        MIGRATION_5_6,
                        /*
                         * no schema change
                         */
                        MIGRATION_6_7,

                        /*
                         * message add error code & error desc
                         */
                        MIGRATION_7_8,
                        /*
                         * session add create time
                         */
                        MIGRATION_8_9,
                        /*
                         * session add align msg cursor
                         */
                        MIGRATION_9_10,
                        /*
                         * session add classify field
                         */
                        MIGRATION_10_11,
                        /**
                         * group chat tables add err_code and err_desc
                         */
                        MIGRATION_11_12
                        ,
                        /**
                         * no_disturb in session table
                         */
                        MIGRATION_12_13
                    )
                    // Building only configures; the file is opened and migrations run on first
                    // access.
                    return build()
                }
            }
        }

        /**
         * ADD COLUMN with NOT NULL needs the DEFAULT clause so existing rows get a value; types
         * and nullability must match the entity, or Room's schema check rejects the migrated
         * table.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN read_seq INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE session ADD COLUMN received_unread_seq INTEGER NOT NULL DEFAULT 0")
            }
        }
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN last_msg_type INTEGER NOT NULL DEFAULT 0")
            }
        }
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE message ADD COLUMN withdraw INTEGER NOT NULL DEFAULT 0")

                // Built by hand, so columns, nullability and index name must match the
                // WithdrawRecord entity for Room's post-migration check to pass.
                database.execSQL("CREATE TABLE withdraw_record ( " +
                        "id INTEGER PRIMARY KEY NOT NULL, " +
                        "session_id TEXT, " +
                        "from_uid TEXT, " +
                        "chat_seq INTEGER NOT NULL, " +
                        "done INTEGER NOT NULL )")
                database.execSQL("CREATE INDEX index_withdraw_record_session_id ON withdraw_record(session_id)")
            }
        }
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No NOT NULL, so the column is nullable and old rows simply hold NULL.
                database.execSQL("ALTER TABLE message ADD COLUMN trans_ext BLOB")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN pin INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE session ADD COLUMN is_delete INTEGER NOT NULL DEFAULT 0")
            }
        }

        // Version bump only, no schema change
        val MIGRATION_6_7 = object : Migration(6, 7) {
            // The empty body still gives Room a path from 6 to 7; without this object, opening a
            // version-6 store would fail.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        /*
          * message add error code & error desc
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE message ADD COLUMN err_code INTEGER NOT NULL DEFAULT 0")
                // Nullable, unlike err_code, so no default is needed.
                database.execSQL("ALTER TABLE message ADD COLUMN err_desc TEXT")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Old sessions get 0 as create time, while new Session objects default to the
                // current clock.
                database.execSQL("ALTER TABLE session ADD COLUMN create_time INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN align_msg_cursor INTEGER NOT NULL DEFAULT 0")
            }
        }
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE session ADD COLUMN classify INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * Group messages are spread over tables whose names start with tb_chat_g_, so the list is
         * read from sqlite_master at migration time and each table altered; with no such table the
         * loop does nothing.
         */
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val tbName = ArrayList<String>()
                // Names are gathered and the cursor closed before any ALTER runs, so no table
                // changes while the query is read.
                database.query("SELECT name FROM sqlite_master WHERE type='table' AND name LIKE 'tb_chat_g_%'").run {
                    while (moveToNext()) {
                        tbName.add(getString(0))
                        GimLog.db.i("get group table name: ${getString(0)}")
                    }
                    close()
                }
                tbName.forEach {
                    // Table names cannot be bound as parameters, so each is spliced into the SQL
                    // text.
                    database.execSQL("ALTER TABLE $it ADD COLUMN err_code INTEGER NOT NULL DEFAULT 0")
                    database.execSQL("ALTER TABLE $it ADD COLUMN err_desc TEXT")
                }
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Stored as 0 or 1 for the noDisturb boolean; old sessions read as false.
                database.execSQL("ALTER TABLE session ADD COLUMN no_disturb INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
}
