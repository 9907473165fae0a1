/*
 * Declares handlers that name a served scheme and handle a deeplink with its source.
 */
package com.synomex.base.route.scheme

import android.content.Context
import androidx.annotation.Keep
import com.obronix.stat.mtd.DeeplinkSource

@Keep
interface ISchemeHandler {
    fun scheme(): String

    fun handle(context: Context?, deeplink: String, deeplinkSource: DeeplinkSource)
}
