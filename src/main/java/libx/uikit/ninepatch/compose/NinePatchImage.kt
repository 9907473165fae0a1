/*
 * Loads a nine-patch image from a file path off the main thread and paints it stretched across a
 * Box. A LaunchedEffect keyed on src decodes the file or reuses a cached drawable, then stores a
 * fresh copy in remembered state. The drawBehind block reads that state, so it redraws when a new
 * drawable arrives.
 */
package libx.uikit.ninepatch.compose

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libx.uikit.ext.autoMirror
import libx.uikit.ninepatch.NinePatchCache
import com.synomex.base.widget.ninepatch.NinePatchChunk
import java.lang.ref.SoftReference
import kotlin.math.roundToInt

@Composable
fun NinePatchImage(
    modifier: Modifier = Modifier,
    src: String? = null,
) {

    val context = LocalContext.current
    // Stays null until a load finishes, and is set back to null when src is null or empty; drawing
    // is skipped while it is null.
    val drawableState = remember {
        mutableStateOf<Drawable?>(null)
    }

    val density = LocalDensity.current
    // Restarts whenever src changes, cancelling any load still in flight.
    LaunchedEffect(src) {
        drawableState.value = withContext(Dispatchers.IO) {
            val cache = NinePatchCache.cache
            Log.d("NinePatchUtils", "ninePatchDrawable load .9:${src}")
            if (src.isNullOrEmpty()) {
                return@withContext null
            }
            // A cleared soft reference reads as a miss and forces a fresh decode.
            val drawable = when (val cacheDrawable = cache[src]?.get()) {
                null -> {
                    NinePatchChunk.create9PatchDrawable(
                        context,
                        BitmapFactory.decodeFile(src),
                        src
                    ).also {
                        // The original goes into the cache, and both branches return a new
                        // drawable from its constant state, so bounds set while drawing leave the
                        // cached one alone.
                        if (it != null) cache.put(src, SoftReference(it))
                    }?.constantState?.newDrawable()
                }
                else -> {
                    Log.d("NinePatchUtils", "createNinePatchDrawable cache")
                    cacheDrawable.constantState?.newDrawable()
                }
            }
            if (drawable is NinePatchDrawable) {
                // Converts density to dpi; for example, a density of 2.75 gives 440.
                val dp = (density.density * 160f).roundToInt()
                drawable.setTargetDensity(dp)
            }
            drawable
        }
    }
    Box(modifier = modifier.autoMirror().drawBehind {
        val drawable = drawableState.value ?: return@drawBehind
        val width = size.width.toInt()
        val height = size.height.toInt()
        // A zero-size layout has nothing to fill, so drawing is skipped.
        if (width <= 0 || height <= 0) {
            return@drawBehind
        }
        drawable.setBounds(0, 0, width, height)
        drawable.draw(drawContext.canvas.nativeCanvas)
    })
}
