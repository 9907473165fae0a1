/*
 * Collects a target platform, content and callback for one share.
 */
package com.jalnedor.mob_sdk.share

import android.content.Context

class ShareBuilder(val context: Context) {
    var platform: SharePlatform? = null
    val content = ShareContent()
    var listener: ShareCallback? = null

    /**
     * False when no platform is set.
     */
    suspend fun isAvailable(): Boolean =
        platform?.isAvailable() == true
}
