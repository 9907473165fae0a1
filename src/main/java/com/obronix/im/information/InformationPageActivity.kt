package com.obronix.im.information

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obronix.account.widget.DispatchingAction
import com.obronix.grpc.model.sysnotify.CommonPushTypeBinding
import com.obronix.im.push.NotifyServer
import com.obronix.stat.mtd.StatMtdRechargeUtils
import com.gyf.immersionbar.ImmersionBar

class InformationPageActivity : InformationPageBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so a recreated activity reports again.
        StatMtdRechargeUtils.reportRechargeCard(
            forceId = NotifyServer.getNotifyPushId(CommonPushTypeBinding.kRechargeBuyBack),
            source = StatMtdRechargeUtils.SOURCE.ACT_OPEN,
            moduleType = StatMtdRechargeUtils.CardType.INFORMATION
        )

        // The setters only configure the bar; init() applies them and must come last.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(com.obronix.im.R.color.white)
            navigationBarColor(com.obronix.im.R.color.color_36C9EF)
        }.init()

        setContent {
            InformationPageScreen(sendRequest = DispatchingAction(this, 6))
        }
    }
}
