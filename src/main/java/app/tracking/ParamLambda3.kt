/*
 * Packs many small callbacks into one class. The kind given at construction picks a branch, and
 * the captured source and the call-time item are cast to that branch's types. Kinds 0 to 5 and the
 * last branch return a string key-value Pair for an analytics parameter. The others act instead:
 * they run a callback and build a game URL, report a room show and follow a user, copy a seat with
 * a user, cap text, set a selected index, copy product types into a payload, or open the app
 * settings screen.
 */
package app.tracking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.codes.GiftTiming
import app.codes.TitleBase
import app.codes.ViewRecord
import app.room.layout.H5GameUrl
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.GameInfoBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdRechargeUtils
import com.synomex.base.utils.StringUtils
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.main.ui.me.relation.model.RelationItem
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.safedk.android.utils.Logger

class ParamLambda3(private val source: Any?, private val kind: Int) : (Any?) -> Any? {

    companion object {
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            context: Context,
            intent: Intent?
        ) {
            // Logs the call first and skips starting an activity when the intent is null; a
            // non-null intent goes to Context.startActivity unchanged.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }

    override fun invoke(item: Any?): Any? {
        // Every branch casts without checking, so a kind paired with the wrong source or item type
        // throws ClassCastException when invoked.
        return when (kind) {
            0 -> {
                val src = source as StatMtdClickUtils.ClickSource
                "action" to src.action
            }
            1 -> {
                val src = source as DeeplinkSource
                "deeplink_source" to src.type.toString()
            }
            2 -> {
                // The cast only checks the type; the pair always carries the string "0", whatever
                // the target.
                source as GiftTiming.NoTarget
                "to_uid" to 0L.toString()
            }
            3 -> {
                val src = source as StatMtdRechargeUtils.SOURCE
                "source" to src.getCode().toString()
            }
            4 -> {
                val src = source as ButtonClickAction
                "type" to src.type.toString()
            }
            5 -> {
                val src = source as TitleBase
                "from_page_second" to src.title.toString()
            }
            6 -> {
                // The source callback runs first; then a game URL is built from info.action and
                // passed to C_2.b together with 0.
                val info = item as GameInfoBinding
                val callback = source as (() -> Any?)
                callback()
                androidx.media3.exoplayer.analytics.C_2.b(0, H5GameUrl.buildH5GameUrl(info.action))
                Unit
            }
            7 -> {
                val user = item as ObservableAudioUserInfo
                val viewModels = source as CylaRaActivity.CylaRaViewModels
                val activity = viewModels.activity
                // Reads the room id, session id and type from the activity's room view model and
                // reports a room show with the constant 5. Only after that does it follow the
                // tapped user's uid.
                val roomId = activity.roomViewModel.getRoomId()
                val roomSessionID = activity.roomViewModel.getAVRoomSession().liveSessionId
                val roomType = activity.roomViewModel.getRoomType()
                LiveRoomStats.reportShowR(
                    ViewRecord.RoomShow(roomId, 5, roomSessionID, roomType)
                )
                val userVm = viewModels.userViewModel
                val targetUid = user.user.getUid()
                userVm.followUser(targetUid)
                Unit
            }
            8 -> {
                // A null seat returns null; otherwise it returns a copy of the seat with user set
                // to the captured source.
                val seatInfo = item as AudioSeatInfoBinding?
                if (seatInfo != null) {
                    seatInfo.copy(user = source as AudioUserInfoBinding)
                }
                else {
                    seatInfo
                }
            }
            9 -> {
                val state = source as MutableState<String>
                val value = item as String
                // Caps the text at 500 code points, not UTF-16 units; for example, a
                // 600-code-point input keeps its first 500. The !! throws if truncation returns
                // null.
                state.value = if (StringUtils.countCodePoints(value) > 500) StringUtils.truncateCodePoints(500, value)!! else value
                Unit
            }
            10 -> {
                val state = source as RelationItem
                val index = item as Int
                state.selectedIndex.value = index
                Unit
            }
            11 -> {
                val payment = source as PayLoad
                val productDetails = item as ProductDetailsSelf
                // Copies the goods type and user discount type from the call-time product into the
                // payload captured at construction.
                payment.setSubs_type(productDetails.goodsInfoItem.getType());
                payment.setDiscount_type(productDetails.goodsInfoItem.getUserDiscountType());
                Unit
            }
            12 -> {
                // Builds an app-details settings intent with fixed flags and data set to
                // "package:" plus this app's package name. It is started through the null-checking
                // wrapper above.
                val intent = Intent()
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setFlags(268435456)
                val applicationContext = source as Context
                intent.setData(Uri.parse("package:" + applicationContext.packageName))
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(applicationContext, intent)
                Unit
            }
            else -> {
                // A coin fee of 0 gives the Free code and a fee of 3 gives the Fee code; the code
                // is sent as a string under is_fee.
                val response = source as GetEpisodeDetailResponseBinding?
                // A missing response counts as a paid episode
                ("is_fee" to
                        (if (response?.getCoinFee() == 0) StatMtdVideoUtils.FeeType.Free else StatMtdVideoUtils.FeeType.Fee).getCode().toString())
            }
        }
    }
}
