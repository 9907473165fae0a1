/*
 * Handles the bindAccount deep link by starting UserBindAccountsActivity with a builder preset to
 * MeForUserBind. The builder is carried as a Parcelable in the intent extras, and nothing happens
 * when no activity is available.
 */
package com.synomex.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.deeplink2.AbstractSchemeHandler

import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.user.UserBindAccountsActivity
import com.synomex.feature.user.bean.UserBindType

class UserBindSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://bindAccount"
    }

    override fun handle(
        context: Context?,
        url: String,
        source: DeeplinkSource,
    ) {
        super.handle(context, url, source)
        val act: Activity = this.activity ?: return
        val info =
            UserBindAccountsActivity.Builder(
                UserBindType.MeForUserBind,
            )
        val intent = Intent(act, UserBindAccountsActivity::class.java)
        val bundle = Bundle()
        // The receiving activity must read the Parcelable under the same "info" key; another key
        // would leave it without its bind type.
        bundle.putParcelable("info", info)
        intent.putExtras(bundle)
        act.startActivity(intent)
    }
}
