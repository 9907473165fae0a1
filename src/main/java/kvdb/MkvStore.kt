/*
 * Provides an abstract MMKV-backed key-value store whose keys are all tied to a namespace, plus a
 * property delegate that reads and writes typed values through that store. PrefDelegate works out
 * the key from its tag or the property name. It then picks the store call from the runtime type of
 * the default value on reads, or of the new value on writes. Each key passes through onKeyCreate,
 * which combines it with namespace via genKey. Parcelable values skip the base accessors and go
 * straight to the cached mmkv field, which is filled in when onMkvCreate runs.
 */
package kvdb

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty
import libx.android.kvdb.mmkv.BaseMkv
import delegate.PropertyDelegate

/**
 * @param mkvName 传给 BaseMkv 的存储名
 * @param id 用来区分某类数据，读写时与 key 一起生成实际使用的 key
 */
abstract class MkvStore(mkvName: String, id: String) : BaseMkv(mkvName) {
    @JvmField
    val namespace: String = id

    /**
     * Supports Long, Int, Boolean, String and Parcelable only; a null default or value, or any
     * other type, ends in IllegalArgumentException.
     */
    class PrefDelegate<R : MkvStore, T>(
        @JvmField val tag: String,
        @JvmField val defaultValue: T,
        prefTag: String,
        r: R
    ) : PropertyDelegate {
        @JvmField
        val store: R = r

        fun resolveKey(property: KProperty<*>): String {
            // Falls back to the property name when no tag is given.
            return if (tag.isEmpty()) property.name else tag
        }

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // The type test is on defaultValue, so a property with default 0L reads through
            // getLong. The unchecked cast holds because each branch returns a value of the same
            // type as the default.
            return when (defaultValue) {
                is Long -> {
                    store.getLong(resolveKey(property), defaultValue) as T
                }

                is Int -> {
                    store.getInt(resolveKey(property), defaultValue) as T
                }

                is Boolean -> {
                    store.getBoolean(resolveKey(property), defaultValue) as T
                }

                is String -> {
                    store.getString(resolveKey(property), defaultValue) as T
                }

                is Parcelable -> {
                    val parcelable: Parcelable = defaultValue
                    // The default's runtime class is the class passed in for decoding, and the
                    // default is returned when nothing is found.
                    store.getParcelable(resolveKey(property), parcelable.javaClass, parcelable) as T
                }

                else -> throw IllegalArgumentException("Unsupported type")
            }
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(value, property)

        /**
         * Dispatches on the runtime type of value rather than on T. Float and Set values therefore
         * reach the else branch even though the store has put overloads for them.
         */
        fun setValue(value: Any?, property: KProperty<*>) {
            when (value) {
                is Long -> {
                    store.put(resolveKey(property), value)
                }

                is Int -> {
                    store.put(resolveKey(property), value)
                }

                is Boolean -> {
                    store.put(resolveKey(property), value)
                }

                is String -> {
                    store.put(resolveKey(property), value)
                }

                is Parcelable -> {
                    store.putParcelable(resolveKey(property), value)
                }

                else -> throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>?, defaultValue: T?): T? {
        // a read lets mmkv be set through onMkvCreate
        if (mmkv == null) getLong("", -1L)
        // The key is passed through onKeyCreate here because mmkv is called directly. If mmkv is
        // still null after the read, this returns null instead of the default.
        return mmkv?.decodeParcelable(onKeyCreate(key), clazz, defaultValue)
    }

    fun <T : Parcelable> putParcelable(key: String, value: T) {
        if (mmkv == null) getLong("", -1L)
        // When mmkv is still null, nothing is written and no error is raised.
        mmkv?.encode(onKeyCreate(key), value)
    }

    /**
     * Marked final so subclasses cannot change the typed accessors that PrefDelegate relies on;
     * each one only delegates to BaseMkv.
     */
    final override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return super.getBoolean(key, defaultValue)
    }

    final override fun getFloat(key: String, defaultValue: Float): Float {
        return super.getFloat(key, defaultValue)
    }

    final override fun getInt(key: String, defaultValue: Int): Int {
        return super.getInt(key, defaultValue)
    }

    final override fun getLong(key: String, defaultValue: Long): Long {
        return super.getLong(key, defaultValue)
    }

    final override fun getSetString(key: String): Set<String> {
        return super.getSetString(key)
    }

    final override fun getString(key: String, defaultValue: String?): String {
        return super.getString(key, defaultValue)
    }

    final override fun put(key: String, value: Boolean) {
        super.put(key, value)
    }

    final override fun remove(key: String) {
        super.remove(key)
    }

    final override fun put(key: String, value: Float) {
        super.put(key, value)
    }

    final override fun put(key: String, value: Int) {
        super.put(key, value)
    }

    final override fun put(key: String, value: Long) {
        super.put(key, value)
    }

    final override fun put(key: String, value: String?) {
        super.put(key, value)
    }

    final override fun put(key: String, value: Set<String>) {
        super.put(key, value)
    }

    final override fun onKeyCreate(key: String): String {
        // Every key from callers is combined with namespace here, so callers always pass bare
        // keys.
        return genKey(key, namespace)
    }

    @JvmField
    var mmkv: MMKV? = null

    final override fun onMkvCreate(): MMKV? {
        // Keeps the created instance for getParcelable and putParcelable; a null result leaves the
        // field unchanged.
        return super.onMkvCreate()?.also {
            mmkv = it
        }
    }
}
