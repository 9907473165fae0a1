/*
 * Rescales Compose layout so a design drawn at a fixed base size (375 by 812 by default) fits the
 * screen. It reads the window's pixel height and the display's pixel width, derives a scale for
 * each axis, and gives the smaller scale to the content as its density, keeping the system font
 * scale.
 */
package com.synomex.base.widget.compose

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.log.LogHub
@Composable
fun ShortVideoTheme(
    baseWidth: Float = 375f,
    baseHeight: Float=812f,
    content: @Composable () -> Unit
) {
    val mWindowManager = LocalContext.current!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // API 30 and later take the height from the window bounds, while earlier versions read the
    // display's real metrics, which include system bars.
    val realHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = mWindowManager.currentWindowMetrics
                windowMetrics.bounds.height()
            } else {
                val displayMetrics = DisplayMetrics()
                val display = mWindowManager!!.defaultDisplay
                display.getRealMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
    LogHub.t().d("真实高度$realHeight")
    val fontScale = LocalDensity.current.fontScale
    val displayMetrics = LocalContext.current!!.resources.displayMetrics
    val width =
        remember { displayMetrics.widthPixels }
    // remember keeps the scales from the first composition across recompositions.
    val widthScale = remember { width / baseWidth }
    val heightScale = remember { realHeight / baseHeight }
    MaterialTheme(
    ) {
        CompositionLocalProvider(
            LocalDensity provides Density(
               if(widthScale>heightScale) heightScale else widthScale,
                fontScale
            )
        ) {
            content()
        }
    }
}
