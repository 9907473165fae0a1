/*
 * Acts as a kind-selected function: kinds 0, 1, 3 and 4 return fixed event names, kind 2 returns a
 * fixed live_type pair, kind 5 negates an Int, kind 10 returns a grid span, and kinds 7 and 8
 * handle successful network results by updating stored state. The argument is cast per branch, so
 * each kind must be given the matching input type.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.log.LogHub
import app.response.ResponseChecks
import com.obronix.grpc.model.user.AccountInfoRespBinding
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.stat.AbTestConfig
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.video.data.VideoSpeedItem
import com.synomex.feature.video.ui.dialog.BottomMorePanelDialog

/**
 * 按 [kind] 分派的事件键、参数与回调 lambda。
 */
class KeyParamLambda(
    /** 分支标识 */
    val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> return  "user_account_bind_flow"
            1 -> return  "user_deeplink_detail"
            2 -> return  "live_type" to "1"
            3 -> return  "trade_goods_show"
            4 -> return  "search_result_click"
            // For example, 7 becomes -7.
            5 -> return  -(p1 as Int)
            6 -> return  Unit
            7 -> {
                p1 as ApiResource.Success<AccountInfoRespBinding>
                // The account is saved only when the response head reports success; otherwise the
                // head is only logged and the stored account stays as it was.
                if (ResponseChecks.isRspHeadSuccess((p1.data as AccountInfoRespBinding).rspHead)) {
                    LogHub.mainLog.i("fetchBindPhoneData: $p1")
                    AccountFlowManager.saveAccount(p1.data as AccountInfoRespBinding)
                } else {
                    LogHub.mainLog.i("fetchBindPhoneData:  接口业务错误失败${(p1.data as AccountInfoRespBinding).rspHead}")
                }
                return Unit
            }
            8 -> {
                p1 as ApiResource.Success<GetConfigResponseBinding>
                LogHub.mainLog.i("fb_reward_ad: ${(p1.data as GetConfigResponseBinding).value}")
                // An empty config value leaves the current ads value untouched.
                if ((p1.data as GetConfigResponseBinding).value.isNotEmpty()) {
                    AbTestConfig.adsValue.value = (p1.data as GetConfigResponseBinding).value
                }
                return Unit
            }
            9 -> {
                p1 as VideoSpeedItem
                BottomMorePanelDialog.BASE_FLAGS
                return Unit
            }
            // Makes the item occupy three cells of its grid line.
            10 -> return GridItemSpan(currentLineSpan = 3)
            else -> {
                p1 as NormalDialog
                return Unit
            }
        }
    }
}
