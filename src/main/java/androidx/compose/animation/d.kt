/*
 * Collects independent static helpers for hashing, formatting, map copying, reflection references,
 * timestamps, drawing and logging. The class also implements three single-method interfaces, so
 * one stateless object can turn a Bundle into a media3 Format, supply a log message and receive a
 * feature-check completion flag. No method reads or writes state of this class.
 */
package androidx.compose.animation

import android.os.Bundle
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.media3.common.Format
import com.bytedance.sdk.openadsdk.VVE.LD.Lxb
import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.internal.play_billing.zzby
import com.google.common.base.Function
import com.mbridge.msdk.foundation.tools.o0_2
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.mediakit.net.AVMDLDNSParser
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.u_2

/** Shared helper functions together with a few single-method callbacks. */
class d : Function<Any, Any>, FeatureManager.Callback, AVMDLLog.LogMessageSupplier {
  companion object {

    @JvmStatic
    fun sumWithHashes(lowerUpper: Int, x: Int, upperLower: Int): Int {
      // The sum wraps on Int overflow, because Kotlin Int addition does not check bounds.
      val hash = zzby.zzw(lowerUpper)
      return hash + x + upperLower
    }

    @JvmStatic
    fun createConfig(value: String): Lxb {
      val lxb = Lxb()
      lxb.LD(value)
      return lxb
    }

    @JvmStatic
    fun formatArgs(args: Array<Any?>, count: Int, format: String, expression: String): String {
      // Only the first count arguments reach the format: copyOf truncates, or pads with nulls when
      // count exceeds the array size. For example, ["a","b","c"] with count 2 and "%s-%s" gives
      // "a-b". A negative count throws NegativeArraySizeException.
      val result = String.format(format, *Arrays.copyOf(args, count))
      return result
    }

    @JvmStatic
    fun concatFlags(prefix: String, separator: String, first: Boolean, second: Boolean, suffix: String): StringBuilder {
      // The builder is returned, not a String, so the caller can keep appending. For example, "x",
      // ",", true, false, ")" gives "xtrue,false)".
      val sb = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
      return sb
    }

    @JvmStatic
    fun copyUnmodifiable(map: HashMap<Any, Any>): Map<Any, Any> {
      // The map is copied first, so later changes to the caller's HashMap do not show through the
      // returned view. Writes to the view throw UnsupportedOperationException.
      val modifiable = Collections.unmodifiableMap<Any, Any>(HashMap<Any, Any>(map))
      return modifiable
    }

    @JvmStatic
    fun createPropertyReference(
        clazz: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        factory: u_2,
    ): MutablePropertyReference1Impl {
      val reference = MutablePropertyReference1Impl(clazz, name, signature, flags)
      factory.javaClass
      return reference
    }

    @JvmStatic
    fun putCurrentTime(bundle: Bundle, key: String) {
      val time = zzv.zzC().currentTimeMillis()
      // putLong replaces any value already stored under key.
      bundle.putLong(key, time)
    }

    @JvmStatic
    fun resetDrawTransform(drawContext: `CanvasDrawScope$drawContext$1`, parent: Long) {
      drawContext.a().p()
      drawContext.j(parent)
    }

    @JvmStatic
    fun logConcat(prefix: String, message: String, tag: String) {
      // Prefix and message are joined with no separator, so "Load: " and "ok" give "Load: ok",
      // which is logged under tag.
      o0_2.b(tag, StringBuilder(prefix).append(message).toString())
    }
  }

  override fun apply(input: Any): Any? {
    // Any input that is not a Bundle fails the cast with ClassCastException.
    return Format.fromBundle(input as Bundle)
  }

  override fun get(): String {
    return AVMDLDNSParser.a()
  }

  override fun onCompleted(success: Boolean) {
    FacebookSdk.c(success)
  }
}
