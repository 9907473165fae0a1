/*
 * Static helpers for hashing, string building, formatting and layout rules, alongside three
 * single-call adapters. The adapters parse a JSON object, convert a Cue to a Bundle, and derive a
 * string from the app's installer package name.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.util.JsonReader
import android.widget.RelativeLayout
import androidx.camera.core.impl.SurfaceCombination
import androidx.media3.common.text.Cue
import com.google.firebase.FirebaseCommonRegistrar
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import reportjson.JsonTransform
import versioninfo.LibraryVersion

class MiscUtils : com.google.common.base.f_2<Any?, Any?>, LibraryVersion.Extractor, JsonTransform.ObjectParser {

    companion object {
        @JvmStatic
        fun hashCombine(value: Int, offset: Int, multiplier: Int): Int {
            // An Int's hashCode is its own value, so the result is (value + offset) * multiplier,
            // which wraps on overflow. For example, (3, 1, 31) gives 124.
            return (value.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun addCombination(list: ArrayList<in SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
            // The given combination is added to the list, and a new empty one is returned for the
            // caller to fill next.
            list.add(combination)
            return SurfaceCombination()
        }

        @JvmStatic
        fun concatLong(value: Long, prefix: String, suffix: String): String {
            // For example, (42, "id=", ";") gives "id=42;".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun formatWithLocale(args: Array<Any?>, count: Int, locale: Locale, format: String, expressionName: String): String {
            // Only the first count arguments reach the format. Arrays.copyOf pads with nulls when
            // count exceeds args.size and throws NegativeArraySizeException for a negative count.
            // The expressionName parameter is unused.
            return String.format(locale, format, *Arrays.copyOf(args, count))
        }

        @JvmStatic
        fun addRuleFromSubstringHash(text: String, startIndex: Int, params: RelativeLayout.LayoutParams, verb: Int) {
            // The anchor id is the hash of the text from startIndex onward; a startIndex past the
            // end throws StringIndexOutOfBoundsException.
            params.addRule(verb, text.substring(startIndex).hashCode())
        }
    }

    override fun parse(reader: JsonReader): Any? {
        return JsonTransform.parseObject(reader)
    }

    override fun apply_2(obj: Any?): Any? {
        return (obj as Cue).toBinderBasedBundle()
    }

    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // When the package manager reports no installer, the result is the empty string.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }
}
