// Stand-in for the app's native-library loader (ReLinker under another name). The only library the
// app loads is MMKV's, and MMKV itself is replaced by the stand-in in stubs/src/com/tencent/mmkv,
// which needs no native code; so there is nothing to load and loadLibrary only logs.
package nativeload

import android.content.Context
import android.util.Log

class NativeLibLoader {
    fun loadLibrary(context: Context, library: String) {
        log("%s: no native library to load (MMKV runs as a Java stand-in)", library)
    }

    companion object {
        @JvmStatic
        fun log(format: String, vararg args: Any?) {
            Log.d("NativeLibLoader", String.format(format, *args))
        }
    }
}
