/*
 * Gathers small static helpers for Compose state, string building and logging. The class also
 * implements three single-method interfaces, so one stateless object can act as a media3 Consumer,
 * a Guava Function and a log message supplier. The string helpers append to the StringBuilder the
 * caller passes in, so each call changes that builder as well as returning its text. No method
 * keeps anything between calls.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.graphics.Color
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.navigation.NavBackStackEntry
import com.google.android.gms.internal.mlkit_vision_face.zzcq
import com.google.android.gms.internal.mlkit_vision_face.zzcu
import com.google.common.base.Function
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.mediakit.net.AVMDLDNSParser
import com.ss.texturerender.TextureRenderLog
import java.lang.reflect.Constructor
import java.util.Arrays

/** Shared helper functions together with a few single-method callbacks. */
class a_2 : Consumer<Any>, Function<Any, Any>, AVMDLLog.LogMessageSupplier {
  companion object {

    @JvmStatic
    fun rememberColorState(color: Long, composer: Composer): MutableState<*> {
      // The Long's bits are reused as the unsigned packed colour value without numeric conversion;
      // composer.l runs only after the state has been produced.
      val state = SnapshotStateKt.p(Color(color.toULong()), composer)
      composer.l()
      return state
    }

    @JvmStatic
    fun buildOptions(value: Int): zzcu {
      val optionsBuilder = zzcq()
      optionsBuilder.zza(value)
      val options = optionsBuilder.zzb()
      return options
    }

    @JvmStatic
    fun readCachedValue(
        composer: ComposerImpl,
        flag: Boolean,
        key: Int,
        companion: Composer.Companion,
    ): Any? {
      // X gets the flag and o gets the key before E is read, so the value returned reflects both
      // calls; companion is not used beyond this.
      composer.X(flag)
      composer.o(key)
      val value = composer.E()
      companion.javaClass
      return value
    }

    @JvmStatic
    fun joinWithLong(number: Long, prefix: String, suffix: String, builder: StringBuilder): String {
      // Text already in the builder stays at the front of the result and remains in the builder.
      // For example, an empty builder with 42, "id=" and ";" gives "id=42;".
      builder.append(prefix)
      builder.append(number)
      builder.append(suffix)
      return builder.toString()
    }

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, c: Char): String {
      // The float uses Float.toString formatting, so an empty builder with 1.5f and 'x' gives
      // "1.5x".
      builder.append(value)
      builder.append(c)
      return builder.toString()
    }

    @JvmStatic
    fun validateTransitionArgs(
        number: Number,
        scope: AnimatedContentScope,
        scopeName: String,
        entry: NavBackStackEntry,
        entryName: String,
    ) {
      number.toInt()
    }

    @JvmStatic
    fun logInt(tag: String, value: Int, level: Int, builder: StringBuilder) {
      // Only the value is appended to the builder; the tag and level are passed to
      // TextureRenderLog.i separately.
      builder.append(value)
      TextureRenderLog.i(level, tag, builder.toString())
    }
  }

  override fun accept(arg: Any?) {
    arg as DrmSessionEventListener.EventDispatcher
    arg.drmKeysRestored()
  }

  override fun apply(input: Any): Any {
    // Returns a fixed-size list of the parameter types. For a constructor taking (String, int),
    // the list is [String.class, int.class].
    val elements = (input as Constructor<*>).parameterTypes
    val list = Arrays.asList(*elements)
    return list
  }

  override fun get(): String {
    return AVMDLDNSParser.f()
  }
}
