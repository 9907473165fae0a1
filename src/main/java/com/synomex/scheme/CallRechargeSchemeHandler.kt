/*
 * Matches deep links on the call_recharge scheme and leaves all real handling to the base class's
 * handle.
 */
package com.synomex.scheme

import android.content.Context

import app.deeplink2.AbstractSchemeHandler

import com.obronix.stat.mtd.DeeplinkSource

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CallRechargeSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://call_recharge"
    }

    override fun handle(
        context: Context?,
        url: String,
        source: DeeplinkSource,
    ) {
        // Everything this handler observably does comes from this base call.
        super.handle(context, url, source)
        // Starts a coroutine that does no work.
        MainScope().launch {
        }
    }
}
