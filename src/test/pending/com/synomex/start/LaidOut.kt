package com.synomex.start

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws the top activity once, as a frame on a device would. Under the host, a Compose screen that
 * holds an AndroidView (a row's text view, a title bar) lays out what changed after its first frame
 * only when it is drawn, so its rows are missing from text() and press() until then.
 */
fun AppHost.laidOut(): AppHost {
    current.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    return this
}
