package com.synomex.base.widget.compose

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.log.LogHub
/**
 * Scales design units to the screen: scaleX is screen width over designWidth, scaleY is screen
 * height over designHeight.
 */
@Composable
fun ScaledContent(
    designWidth: Float = 375f,
    designHeight: Float = 812f,
    content: @Composable () -> Unit
) {
    val ctx = LocalContext.current
    val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var realHeight = 0
   // API 30+ reads the current window bounds; older versions read the display's real metrics,
   // which include system bars.
   if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
       val metrics = wm.currentWindowMetrics
       realHeight = metrics.bounds.height()
       LogHub.get().d("真实高度$realHeight")
   }else{
       val metrics = DisplayMetrics()
       wm.defaultDisplay.getRealMetrics(metrics)
       realHeight = metrics.heightPixels
       LogHub.get().d("真实高度$realHeight")
   }

    val density = LocalDensity.current.density
    val displayMetrics = ctx.resources.displayMetrics
    // remember with no keys keeps the first width, so later recompositions reuse it.
    val realWidth = remember { displayMetrics.widthPixels }

    // Example: 1080 px wide / 375 = 2.88 px per design unit.
    val scaleX = remember { realWidth / designWidth }
    // Keeps the height read in the first composition even though realHeight is read again on each
    // recomposition.
    val scaleY = remember { realHeight / designHeight }

    MaterialTheme {
        DensityTextProvider(scaleX, scaleY, density, content)()
    }
}
