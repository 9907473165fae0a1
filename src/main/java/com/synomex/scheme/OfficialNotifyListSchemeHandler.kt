package com.synomex.scheme

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.im.information.InformationPageActivity
import com.obronix.stat.mtd.DeeplinkSource

class OfficialNotifyListSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://officialNotifyList"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog().i("OfficialNotifyListSchemeHandler ")
        // This local context shadows the parameter, so the Intent is built from the activity
        // returned by getActivity. The launch happens only when that activity is an
        // AppCompatActivity.
        val context = getActivity()
        if (context != null && context is AppCompatActivity) {
            context.startActivity(
                Intent(context, InformationPageActivity::class.java)
            )
        }
    }
}
