package com.synomex.scheme

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.account.LoginInActivity
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.synomex.R
import com.synomex.base.utils.ResourceUtils2

class LoginSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://loginPage"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        val sourceIndex =
            getIntQueryParam(0, "source")
        LogHub.getMainLog().i("SubscriptionListSchemeHandler $url ready to jump SubscriptionActivity center")
        val host = getActivity()
        // A null activity or a host of any other type skips the launch after only the first log
        // line.
        if (host != null && host is AppCompatActivity) {
            LogHub.getMainLog()
                .i("SubscriptionListSchemeHandler $url success to jump SubscriptionActivity center")

            var from: LoginSourceFrom = LoginSourceFrom.GuideSignDialog
            // As in BoundAccountSchemeHandler, only an exact match with GuideSignDialog's code
            // keeps GuideSignDialog, and every other value becomes H5TaskGuide.
            if (sourceIndex != from.code) {
                from = LoginSourceFrom.H5TaskGuide
            }
            val build = LoginInActivity.Builder(
                ResourceUtils2.getString2(R.string.sign_in), from, false, 12
            )
            LoginInActivity.LoginLauncher.start(host, build)
        }
    }
}
