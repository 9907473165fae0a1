package com.obronix.im.information

import android.os.Bundle
import androidx.activity.compose.setContent
import com.gyf.immersionbar.ImmersionBar
import app.ad.BaseActivity2

class InformationPageActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity reports again.
        // The recharge card's open report (forceId of the kRechargeBuyBack push, ACT_OPEN,
        // INFORMATION) is not sent: reportRechargeCard and NotifyServer.getNotifyPushId exist in no
        // built version (StatMtdRechargeUtils has report(event) only).

        // The setters only configure the bar; init() applies them and must come last.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(com.obronix.im.R.color.white)
            navigationBarColor(com.obronix.im.R.color.color_36C9EF)
        }.init()

        setContent {
            InformationPageScreen(onBack = { finish() })
        }
    }
}
