/*
 * Backs KvdbBase with an MMKV store opened in multi-process mode. Each getter and setter first
 * fetches the store, rewrites the key through onKeyCreate, then calls the matching MMKV encode or
 * decode. While the store cannot be opened, every read returns its default and every write is
 * dropped.
 */
package libx.android.kvdb.mmkv

import com.tencent.mmkv.MMKV
import libx.android.kvdb.KvdbBase
import libx.android.kvdb.KvdbLog

/**
 * A KvdbBase over one MMKV store named [mkvName]. The store is opened on first use through
 * onMkvCreate; every key goes through onKeyCreate.
 */
abstract class BaseMkv(mkvName: String) : KvdbBase(mkvName) {

    /**
     * Null until first access, and it stays null after a failed open, so store() tries onMkvCreate
     * again on the next call.
     */
    private var mkv: MMKV? = null

    /**
     * Subclasses can override this to open a differently configured store; any Throwable while
     * opening is logged and becomes null instead of propagating.
     */
    open fun onMkvCreate(): MMKV? {
        return try {
            MMKV.mmkvWithID(kvName, MMKV.MULTI_PROCESS_MODE)
        } catch (e: Throwable) {
            KvdbLog.e("onMkvCreate", e)
            null
        }
    }

    private fun store(): MMKV? {
        if (mkv == null) {
            mkv = onMkvCreate()
        }
        return mkv
    }

    override fun getString(key: String, defaultValue: String?): String {
        // Falls back to defaultValue when there is no store or the decode gives null, and to ""
        // when defaultValue is also null, so the result is never null.
        return store()?.decodeString(onKeyCreate(key), defaultValue) ?: defaultValue.orEmpty()
    }

    override fun put(key: String, value: String?) {
        store()?.encode(onKeyCreate(key), value)
    }

    override fun remove(key: String) {
        store()?.removeValueForKey(onKeyCreate(key))
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return store()?.decodeInt(onKeyCreate(key), defaultValue) ?: defaultValue
    }

    override fun put(key: String, value: Int) {
        store()?.encode(onKeyCreate(key), value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return store()?.decodeLong(onKeyCreate(key), defaultValue) ?: defaultValue
    }

    override fun put(key: String, value: Long) {
        store()?.encode(onKeyCreate(key), value)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return store()?.decodeFloat(onKeyCreate(key), defaultValue) ?: defaultValue
    }

    override fun put(key: String, value: Float) {
        store()?.encode(onKeyCreate(key), value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return store()?.decodeBool(onKeyCreate(key), defaultValue) ?: defaultValue
    }

    override fun put(key: String, value: Boolean) {
        store()?.encode(onKeyCreate(key), value)
    }

    override fun getSetString(key: String): Set<String> {
        // There is no default parameter here: a missing key or a missing store gives an empty set.
        return store()?.decodeStringSet(onKeyCreate(key), emptySet()) ?: emptySet()
    }

    override fun put(key: String, value: Set<String>) {
        store()?.encode(onKeyCreate(key), value)
    }

    /**
     * Null when the store is unavailable, Unit once clearAll has run.
     */
    override fun clear(): Unit? {
        return store()?.clearAll()
    }
}
