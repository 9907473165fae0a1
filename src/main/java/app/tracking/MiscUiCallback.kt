/*
 * Bundles small callbacks that need no captured data; kind picks which one invoke runs. Two return
 * fixed tracking values, one shows a picture dialog, one formats stream info, one draws a rounded
 * overlay, one logs a failure and the last returns a grid span. Each branch casts its argument to
 * the type it expects, so a wrong argument throws ClassCastException.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.ReceiverHolder
import android.os.Bundle
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.obronix.av.zego.AvRoomStreamService
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.picture.PictureShowDialog
import com.synomex.base.utils.ResourceUtils2
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import app.log.LogHub

/**
 * kind alone selects the behavior; any kind above 5 returns the grid span.
 */
class MiscUiCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as DefaultReceiver
                "live_id" to ""
            }
            1 -> {
                // Returns only the event name string; the receiver holder is cast but not used.
                p1 as ReceiverHolder
                "live_prepare_page_show"
            }
            2 -> {
                val item = p1 as String
                // Wraps the single string item in a one-item list; the two numeric arguments are
                // passed as they stand.
                val builder = PictureShowDialog.Builder(listOf(item), 2, 0)
                PictureShowDialog().apply {
                    arguments = Bundle().apply {
                        // The builder goes into the dialog's arguments under the info key, so it
                        // is in place before show() runs.
                        putParcelable("info", builder)
                    }
                }.show()
                Unit
            }
            3 -> AvRoomStreamService.formatStreamUpdateInfo(p1 as ZegoStreamInfo)
            4 -> with(p1 as ContentDrawScope) {
                // The node's own content is drawn first, so the rounded rectangle is painted on
                // top of it.
                drawContent()
                // The 16 dp radius is converted to pixels and used for both corner axes.
                val radius = ResourceUtils2.dpToPx(16)
                drawRoundRect(
                    color = Color(0x800A0B13),
                    cornerRadius = CornerRadius(radius, radius)
                )
                Unit
            }
            5 -> {
                val fail = p1 as ApiResource.Failure
                LogHub.mainLog.i("fetchBindPhoneData: accountInfo 接口错误失败${fail}  ${fail.msg}")
                Unit
            }
            else -> {
                p1 as LazyGridItemSpanScope
                // Every grid item in this scope spans 6 cells.
                GridItemSpan(6)
            }
        }
    }
}
