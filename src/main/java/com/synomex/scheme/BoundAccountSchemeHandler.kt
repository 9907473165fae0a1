package com.synomex.scheme

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.account.BindAccountActivity
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.synomex.R
import com.synomex.base.utils.ResourceUtils2

class BoundAccountSchemeHandler : AbstractSchemeHandler() {

    override fun scheme(): String {
        return "videoweb://boundAccountPage"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog().i("SubscriptionListSchemeHandler $url ready to jump SubscriptionActivity center")
        val sourceIndex =
            getIntQueryParam(0, "source")
        val activity = getActivity()
        if (activity != null && activity is AppCompatActivity) {
            LogHub.getMainLog()
                .i("SubscriptionListSchemeHandler $url success to jump SubscriptionActivity center")
            var from: LoginSourceFrom = LoginSourceFrom.GuideSignDialog
            // Only an exact match with GuideSignDialog's code keeps GuideSignDialog, and any other
            // value becomes H5TaskGuide, so this mapping has just these two outcomes.
            if (sourceIndex != from.code) {
                from = LoginSourceFrom.H5TaskGuide
            }
            val builder = BindAccountActivity.Builder(
                ResourceUtils2.getString2(R.string.bound_account),
                from
            )
            BindAccountActivity.ActivityLauncher.start(activity, builder)
        }
    }
}
