/*
 * Initializes MMKV with the application context and gives it a native-library loader. The loader
 * tries ReLinker first, and on any Exception it loads the same library through SoLoader,
 * initializing SoLoader when it is needed.
 */
package libx.android.kvdb

import android.content.Context
import com.facebook.soloader.SoLoader
import com.tencent.mmkv.MMKV
import com.getkeepsafe.relinker.ReLinker

object Kvdb {

    /**
     * Set before MMKV.initialize so the loader lambda can read it.
     */
    internal var appContext: Context? = null

    private fun initSoloader() {
        // The guard keeps SoLoader from being initialized more than once across fallback loads.
        if (!SoLoader.isInitialized()) {
            SoLoader.init(appContext, false)
        }
    }

    internal fun init(application: Context) {
        appContext = application
        // Load MMKV's native library with the relinker, falling back to SoLoader
        val rootDir = MMKV.initialize(application) { library ->
            try {
                val context = appContext
                val relinker = ReLinker.log(null)
                if (context == null) {
                    // A null context or an empty library name is thrown on purpose, so it also
                    // falls through to the SoLoader path.
                    throw IllegalArgumentException("Given context is null")
                }
                if (library.isNullOrEmpty()) {
                    throw IllegalArgumentException("Given library is either null or empty")
                }
                relinker.log("Beginning load of %s...", library)
                relinker.loadLibrary(context, library)
            } catch (e: Exception) {
                KvdbLog.d("mmkv relinker error: " + e.message)
                initSoloader()
                // Failures here are not caught and propagate out of the loader.
                SoLoader.loadLibrary(library)
                KvdbLog.d("mmkv soloader success")
            }
        }
        KvdbLog.d("mmkv root: " + rootDir)
    }

}
