package com.synomex.scheme

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.deeplink2.AbstractSchemeHandler
import app.log.LogHub
import com.obronix.av.room.customization.CustomizationActivity
import com.obronix.stat.mtd.DeeplinkSource

class MyLookSchemeHandler : AbstractSchemeHandler() {
    override fun scheme(): String {
        return "videoweb://me/myLookPage"
    }

    override fun handle(context: Context?, url: String, source: DeeplinkSource) {
        super.handle(context, url, source)
        LogHub.getMainLog().i("MyLookSchemeHandler $url ready to jump CustomizationActivity")
        // This call passes -1 where the other handlers pass 0 alongside the parameter name. The
        // resulting position goes to the Builder unchanged, with no range check.
        val position = getIntQueryParam(-1, "tab")
        val activity = getActivity()
        if (activity != null && activity is AppCompatActivity) {
            LogHub.getMainLog().i("MyLookSchemeHandler $url success to jump CustomizationActivity")
            CustomizationActivity.ActivityLauncher.start(
                activity,
                CustomizationActivity.Builder(position)
            )
        }
    }
}
