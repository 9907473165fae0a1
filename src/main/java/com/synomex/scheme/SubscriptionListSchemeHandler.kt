/*
 * Handles the subscribeList deep link by opening SubscriptionActivity. The whole link URL is
 * passed to it as the H5 recharge origin. This happens only when the base handler exposes an
 * AppCompatActivity.
 */
package com.synomex.scheme

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import app.deeplink2.AbstractSchemeHandler

import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.subscribed.SubscriptionActivity

import app.log.LogHub
class SubscriptionListSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String = "videoweb://subscribeList"
    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.mainLog.i("SubscriptionListSchemeHandler $url ready to jump SubscriptionActivity center")
        val activity = this.activity
        // A null activity or a plain Activity ends handling quietly; the success log below is
        // written only after this check passes.
        if (activity == null || activity !is AppCompatActivity) {
            return
        }
        LogHub.mainLog.i("SubscriptionListSchemeHandler $url success to jump SubscriptionActivity center")
        // The full url, not a parsed part of it, is recorded as the recharge origin.
        SubscriptionActivity.start(activity, SubscriptionActivity.Builder(RechargeFrom.H5LinkUrl(url)))
    }
}
