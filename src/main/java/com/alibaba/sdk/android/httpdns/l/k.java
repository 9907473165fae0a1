/*
 * Keeps resolved host records in in-memory buckets, one per cache key, obtained from e, and copies
 * some of them to a SQLite table named host through a_5. Every lookup through a first calls d(),
 * which, when b is set, runs c() once: rows for the current region that are still within their TTL
 * go into the buckets, and expired rows are deleted. b(region, response, cacheKey) creates or
 * refreshes bucket entries and queues database writes on the config executor. Every database
 * access holds the helper's lock and opens the database on first use, and g and h make the
 * one-time load safe across threads.
 */
package com.alibaba.sdk.android.httpdns.l;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import config.HttpDnsConfig;
import db.DnsDatabaseHelper;
import db.HostRecord;
import app.event.ListenerHolder;
import app.log2.Logger2;
import result.ResolveResult;
import util.StringArrays;

public final class k {
    public final HttpDnsConfig c;
    public final DnsDatabaseHelper a_5;
    public final e_2 e;
    public final ListenerHolder d_3;

    /**
     * Set only after c() finishes inside the lock on h; volatile so the unlocked first check in
     * d() sees the update made by another thread.
     */
    public volatile boolean g = false;
    public final Object h = new Object();

    /**
     * When true, d() loads from the table and every saved record is persisted; when false, d()
     * does nothing and only records for hosts in f or with no IPs are written.
     */
    public boolean b = false;
    /**
     * Hosts listed here are always persisted by b(...) and, when read back from the table, are not
     * flagged fromDb.
     */
    public final ArrayList<String> f = new ArrayList<>();

    public k(HttpDnsConfig config, ListenerHolder listener, DnsDatabaseHelper dbHelper, e_2 cacheManager) {
        this.c = config;
        this.d_3 = listener;
        this.a_5 = dbHelper;
        this.e = cacheManager;
    }

    /**
     * Triggers the one-time load first, so a lookup can be served by records restored from the
     * table; the answer comes from the bucket for cacheKey.
     */
    public final ResolveResult a(String host, RequestIpType requestIpType, String cacheKey) {
        d();
        d hostCacheBucket = e.a(cacheKey);
        return hostCacheBucket.a(host, requestIpType);
    }

    /**
     * Merges each record of the response into the v4 or v6 map of the cacheKey bucket, keyed by
     * host. An existing HostRecord object is updated in place and keeps its id; otherwise a new
     * record with no id is created. Records chosen for persistence are then written in one
     * background transaction.
     */
    public final void b(String region, i ipResponse, String cacheKey) {
        final ArrayList arrayList = new ArrayList();
        for (i.a_2 ipRecord : ipResponse.a) {
            if (Logger2.enabled) {
                StringBuilder sb = new StringBuilder("save host ");
                sb.append(ipRecord.a);
                sb.append(" for type ");
                sb.append(ipRecord.b.name());
                sb.append(" ttl is ");
                sb.append(ipRecord.d);
                Logger2.debug(sb.toString());
            }
            d hostCacheBucket = e.a(cacheKey);
            // ordinal 0 is v4, ordinal 1 is v6
            ConcurrentHashMap<String, HostRecord> records;
            // Any type whose ordinal is neither 0 nor 1 throws IllegalStateException, so later
            // records in this response are not saved and nothing is queued for the database.
            switch (ipRecord.b.ordinal()) {
                case 1:
                    records = hostCacheBucket.b;
                    break;
                case 0:
                    records = hostCacheBucket.a_5;
                    break;
                default:
                    throw new IllegalStateException("type should be v4 or b6");
            }
            HostRecord record = records.get(ipRecord.a);
            if (record == null) {
                record = HostRecord.create(region, ipRecord.a, ipRecord.b, ipRecord.e, cacheKey, ipRecord.c, ipRecord.d, ipResponse.b, ipRecord.f);
                records.put(ipRecord.a, record);
            } else {
                // Refreshing sets time to now, so the TTL counts from this save, and clears fromDb
                // because the data now comes from this response.
                record.region = region;
                record.time = System.currentTimeMillis();
                record.ips = ipRecord.c;
                record.ttl = ipRecord.d;
                record.extra = ipRecord.e;
                record.fromDb = false;
                record.responseInfo = ipResponse.b;
                record.noIpCode = ipRecord.f;
            }
            // Records with null or empty ips are queued even when b is false, as are hosts in f.
            if (b || this.f.contains(ipRecord.a) || ipRecord.c == null || ipRecord.c.length == 0) {
                arrayList.add(record);
            }
        }
        if (arrayList.size() > 0) {
            try {
                // A failure to submit the task, such as a rejected execution, is swallowed by the
                // outer catch and leaves the records only in memory.
                this.c.executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        DnsDatabaseHelper dnsDatabaseHelper = a_5;
                        synchronized (dnsDatabaseHelper.lock) {
                            SQLiteDatabase database = null;
                            try {
                                // If opening fails, database stays null, so beginTransaction
                                // throws, the catch logs it and the finally skips endTransaction.
                                if (dnsDatabaseHelper.database == null) {
                                    try {
                                        dnsDatabaseHelper.database = dnsDatabaseHelper.getWritableDatabase();
                                    } catch (Exception ignored) {
                                    }
                                }
                                database = dnsDatabaseHelper.database;
                                database.beginTransaction();
                                Iterator it = arrayList.iterator();
                                while (it.hasNext()) {
                                    HostRecord record = (HostRecord) it.next();
                                    ContentValues values = new ContentValues();
                                    values.put("region", record.region);
                                    values.put("host", record.host);
                                    values.put("ips", StringArrays.join(record.ips));
                                    values.put("cache_key", record.cacheKey);
                                    values.put("extra", record.extra);
                                    values.put("time", Long.valueOf(record.time));
                                    values.put("type", Integer.valueOf(record.type));
                                    values.put("ttl", Integer.valueOf(record.ttl));
                                    values.put("no_ip_code", record.noIpCode);
                                    // An id of -1 marks a record never stored; insert writes the
                                    // new row id back onto the record, so a later save of the same
                                    // object updates that row instead of adding another.
                                    if (record.id != -1L) {
                                        database.update("host", values, "id = ?", new String[]{String.valueOf(record.id)});
                                    } else {
                                        record.id = database.insert("host", null, values);
                                    }
                                }
                                // Without this call, endTransaction in the finally rolls back
                                // every insert and update in this batch.
                                database.setTransactionSuccessful();
                            } catch (Exception ex) {
                                Logger2.errorWithThrowable("insertOrUpdate record fail " + dnsDatabaseHelper.name, ex);
                            } finally {
                                if (database != null) {
                                    try {
                                        database.endTransaction();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                });
            } catch (Exception unused) {
            }
        }
    }

    // Loads the persisted records once, on first use, when persistence is enabled.
    public final void d() {
        if (!b) {
            return;
        }
        // Double-checked locking: the unlocked read of g keeps later calls cheap, and the second
        // read inside the lock stops two threads from both running c().
        if (!g) {
            synchronized (h) {
                if (!g) {
                    c();
                    g = true;
                }
            }
        }
    }

    /**
     * Reads the table, fills the buckets, deletes expired rows and then notifies about v4 records.
     * The region is captured at the start so that a change made during the load can be detected at
     * the end.
     */
    public final void c() {
        String region = c.region;
        DnsDatabaseHelper dnsDatabaseHelper = a_5;
        ArrayList<HostRecord> recordList = new ArrayList<>();
        synchronized (dnsDatabaseHelper.lock) {
            Cursor cursor = null;
            try {
                if (dnsDatabaseHelper.database == null) {
                    try {
                        dnsDatabaseHelper.database = dnsDatabaseHelper.getWritableDatabase();
                    } catch (Exception ignored) {
                    }
                }
                // Only rows saved under the captured region are read; if the database could not be
                // opened this call throws, the catch logs it, and nothing is loaded.
                cursor = dnsDatabaseHelper.database.query("host", null, "region = ?", new String[]{region}, null, null, null);
                // moveToFirst runs only when rows exist, so the do-while reads the first row
                // before advancing.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        HostRecord record = new HostRecord();
                        record.id = cursor.getLong(cursor.getColumnIndex("id"));
                        record.region = cursor.getString(cursor.getColumnIndex("region"));
                        record.host = cursor.getString(cursor.getColumnIndex("host"));
                        record.ips = StringArrays.split(cursor.getString(cursor.getColumnIndex("ips")));
                        record.type = cursor.getInt(cursor.getColumnIndex("type"));
                        record.ttl = cursor.getInt(cursor.getColumnIndex("ttl"));
                        record.time = cursor.getLong(cursor.getColumnIndex("time"));
                        record.extra = cursor.getString(cursor.getColumnIndex("extra"));
                        record.cacheKey = cursor.getString(cursor.getColumnIndex("cache_key"));
                        record.fromDb = true;
                        record.noIpCode = cursor.getString(cursor.getColumnIndex("no_ip_code"));
                        recordList.add(record);
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Logger2.errorWithThrowable("read from db fail " + dnsDatabaseHelper.name, ex);
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        Iterator<HostRecord> iterator = recordList.iterator();
        while (iterator.hasNext()) {
            final HostRecord next = iterator.next();
            // A row is live while now is before time plus ttl seconds. ttl * 1000L is computed as
            // a long, so a ttl of 3,000,000 seconds gives 3,000,000,000 ms instead of overflowing
            // int. With time 1,000,000 ms and ttl 60, the row is live up to 1,059,999 ms.
            if (System.currentTimeMillis() < next.time + next.ttl * 1000L) {
                // Rows with no IPs, or for hosts in f, are loaded but not flagged as coming from
                // the table.
                if (next.ips == null || next.ips.length == 0) {
                    next.fromDb = false;
                }
                if (f.contains(next.host)) {
                    next.fromDb = false;
                }
                d hostCacheBucket = e.a(next.cacheKey);
                // The type column holds the enum ordinal; a row matching neither v4 nor v6 is not
                // placed in memory.
                if (next.type == RequestIpType.v4.ordinal()) {
                    hostCacheBucket.a_5.put(next.host, next);
                } else if (next.type == RequestIpType.v6.ordinal()) {
                    hostCacheBucket.b.put(next.host, next);
                }
            }
        }
        if (Logger2.enabled) {
            Logger2.debug("cache ready");
        }
        ArrayList arrayList = new ArrayList();
        for (HostRecord next2 : recordList) {
            // Rows at or past expiry are collected for deletion; the clock is read again here, so
            // a row that expires between the two loops can be both loaded and deleted.
            if (System.currentTimeMillis() >= next2.time + next2.ttl * 1000L) {
                arrayList.add(next2);
            }
        }
        DnsDatabaseHelper deleteHelper = a_5;
        if (!arrayList.isEmpty()) {
            synchronized (deleteHelper.lock) {
                SQLiteDatabase database = null;
                try {
                    if (deleteHelper.database == null) {
                        try {
                            deleteHelper.database = deleteHelper.getWritableDatabase();
                        } catch (Exception unused) {
                        }
                    }
                    database = deleteHelper.database;
                    database.beginTransaction();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // All deletes run by the row id read from the table inside one
                        // transaction, so a failure part way through rolls all of them back.
                        database.delete("host", "id = ? ", new String[]{String.valueOf(((HostRecord) it.next()).id)});
                    }
                    database.setTransactionSuccessful();
                } catch (Exception ex) {
                    Logger2.errorWithThrowable("delete record fail " + deleteHelper.name, ex);
                } finally {
                    if (database != null) {
                        try {
                            database.endTransaction();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        // If the configured region changed during the load, e.b() is called and the method returns
        // before any listener work.
        if (!c.region.equals(region)) {
            e.b();
            return;
        }
        Iterator<HostRecord> it2 = recordList.iterator();
        while (it2.hasNext()) {
            HostRecord next3 = it2.next();
            ListenerHolder listenerHolder = d_3;
            // A stored type outside the enum's range throws ArrayIndexOutOfBoundsException here.
            RequestIpType requestIpType = RequestIpType.values()[next3.type];
            // Only v4 records still within their TTL reach the callback; getClass() has no effect
            // beyond throwing NullPointerException when callback is null.
            if (System.currentTimeMillis() <= next3.time + next3.ttl * 1000L && requestIpType == RequestIpType.v4) {
                listenerHolder.callback.getClass();
            }
        }
    }
}
