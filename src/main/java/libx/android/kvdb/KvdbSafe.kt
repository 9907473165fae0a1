/*
 * Wraps a store passed in as lambdas with an in-memory cache and a single background thread that
 * encodes keys and values. Writes and removals update the cache at once and queue the store call.
 * Reads use the cache first; otherwise they run the load on the same executor, so queued writes
 * land first, then decode and cache the result.
 */
package libx.android.kvdb

import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class KvdbSafe {

    private val cacheKv = ConcurrentHashMap<String, String>()
    /**
     * A single thread keeps stores, removals and loads in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    abstract fun safeKeyEncode(key: String): String

    abstract fun safeValueEncode(value: String?): String?

    abstract fun safeValueDecode(value: String?): String?

    // Values are cached as given and stored encoded on a background thread
    fun putSafe(key: String, value: String?, method: (key: String, value: String) -> Unit) {
        // A null value becomes "", so it is cached as "" and a later read returns "".
        val valueOrEmpty = value.orEmpty()
        cacheKv[key] = valueOrEmpty
        KvdbLog.debug("KvdbSafe putSafe cache: $key")
        executor.submit {
            val encodeResult = safeValueEncode(valueOrEmpty)
            // If encoding yields null or empty, nothing is stored, though the cache still holds
            // the value.
            if (encodeResult.isNullOrEmpty()) return@submit
            try {
                method(safeKeyEncode(key), encodeResult)
                KvdbLog.debug("KvdbSafe putSafe store: $key")
            } catch (e: Throwable) {
                KvdbLog.e("putSafe", e)
            }
        }
    }

    fun removeSafe(key: String, method: (String) -> Unit) {
        cacheKv.remove(key)
        KvdbLog.debug("KvdbSafe removeSafe cache: $key")
        executor.submit {
            try {
                method(safeKeyEncode(key))
                KvdbLog.debug("KvdbSafe removeSafe: $key")
            } catch (e: Throwable) {
                KvdbLog.e("removeSafe", e)
            }
        }
    }

    fun getSafe(key: String, defValue: String?, method: (key: String) -> String?): String {
        var decodeResult = cacheKv[key]
        if (decodeResult == null) {
            try {
                // Read on the executor so pending stores and removals for the key run first.
                val encodeResult = executor.submit(Callable<String?> { method(safeKeyEncode(key)) }).get()
                decodeResult = safeValueDecode(encodeResult)
                // A null decode is not cached, so the next read goes to the store again.
                if (decodeResult != null) {
                    cacheKv[key] = decodeResult
                }
                KvdbLog.debug("KvdbSafe getSafe decode: $key")
            } catch (e: Throwable) {
                KvdbLog.e("getSafe", e)
            }
        }
        // With a null defValue, a miss returns "".
        return decodeResult ?: defValue.orEmpty()
    }

}
