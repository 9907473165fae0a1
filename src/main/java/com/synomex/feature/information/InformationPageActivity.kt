/*
 * Hosts the information page: start opens it, and onCreate reports an open event for the
 * information card, configures ImmersionBar with the shared bar colors, then sets
 * InformationPageScreen as the Compose content.
 */
package com.synomex.feature.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.gyf.immersionbar.ImmersionBar
import com.synomex.ColorRes
import com.synomex.common.stat.mtd.StatMtdRechargeUtils

class InformationPageActivity : InformationBaseActivity() {

    companion object {
        /**
         * Passes no extras, so the page needs nothing from the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InformationPageActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // savedInstanceState is never checked, so the event below is reported on each onCreate,
        // recreation included.
        super.onCreate(savedInstanceState)

        // 上报页面展示事件
        StatMtdRechargeUtils.reportCardPageClick(
            source = StatMtdRechargeUtils.SOURCE.ACT_OPEN,
            cardType = StatMtdRechargeUtils.CardType.INFORMATION
        )

        // 设置状态栏
        val immersionBar = ImmersionBar.C0(this, false)
        immersionBar.n(true)
        immersionBar.r0(ColorRes.statusBar)
        immersionBar.W(ColorRes.navigationBar)
        immersionBar.N()

        setContent {
            // The screen's back action finishes this activity.
            InformationPageScreen(
                onBack = {
                    finish()
                }
            )
        }
    }
}
