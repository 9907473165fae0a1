/*
 * Returns a fixed event name or parameter pair for most variants. Variant 6 decides from a layout
 * block whether a seat counts as free. Variants 7 to 9 cast the argument and return Unit, and
 * variant 7 also logs.
 */
package app.tracking

import app.log.LogHub
import app.user.util.UserInfoUtils
import com.obronix.av.room.model.LayoutInfo
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.profile.MiniProfileDialog
import com.lanvalix.cake.core.ApiResource

class MiscEventLambda(
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // 0.toString() yields "0", so this pair is push_method to "0"; the else branch
            // likewise gives page_type to "1".
            0 -> Pair("push_method", 0.toString())
            1 -> "live_gift_card_show"
            2 -> "user_block_click"
            3 -> "video_tag_show"
            4 -> "user_login_detail"
            5 -> "live_fullscreen_profile_detail"
            6 -> {
                val block = p1 as LayoutInfo.Block
                LogHub.getMainLog()
                    .d("firstAvailableSeatNo: seat ${block.seat} - ${block.isSpeaking} - ${block.seatUser?.seatUserInfo?.userInfo?.nickname}")
                val userInfo = block.seatUser?.seatUserInfo?.userInfo
                // Example: a block whose user has a uid, or that is speaking, gives false. A block
                // with no seat user that is not speaking gives true.
                !((userInfo != null && UserInfoUtils.hasUid(userInfo)) || block.isSpeaking)
            }

            7 -> {
                LogHub.getMainLog()
                    .i("updateAdsUnitsID: 更新ad_id失败 ${p1 as ApiResource.Failure}")
                return Unit
            }

            8 -> {
                p1 as NormalDialog
                MiniProfileDialog.INITIAL_STATE
                return Unit
            }

            9 -> {
                p1 as Float
                return Unit
            }

            else -> Pair("page_type", 1.toString())
        }
    }
}
