/*
 * Runs one startup step chosen by the constructor index. The steps are creating the video logger,
 * sending a permission exposure event, reading a SIM fallback value, or reporting a click and
 * opening a web page; any other index returns Unit.
 */
package app.log

import app.analytics.dsl.sendEvent
import app.codes.GiftEventCode
import app.codes.IntCodeC
import app.tracking.MtdPermissionExposeInvoker
import app.web2.H5UrlProvider
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.synomex.base.utils.SimInfoUtils
import com.synomex.feature.main.ui.me.widget.openWebPageDefault

class UiStartupTask(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> LogHub.getOrCreateLogger("app", "video")
        1 -> {
            sendEvent(
                MtdPermissionExposeInvoker(
                    UserNotificationPermissionsShowSource.ChatPage, 2
                )
            )
            Unit
        }
        2 -> SimInfoUtils.getFallback()
        3 -> {
            // The click is reported before the page opens, so it is sent even if opening the page
            // fails.
            StatMtdClickUtils.reportClick(GiftEventCode.GiftEventCode24, IntCodeC.IntCodeCThree)
            openWebPageDefault(H5UrlProvider.PARTNER_URL)
            Unit
        }
        else -> Unit
    }
}
