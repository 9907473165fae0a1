/*
 * Holds the no-argument actions of room dialogs, with the integer mode choosing the body and the
 * three slots holding its inputs. Mode 0 reports a guide click and follows a user. Mode 1 closes
 * something and then opens a recommended room. Any other mode hands a product to a callback and
 * reports the launched purchase.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import app.codes.StatusB
import codes.TypeD
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.wallet.model.ProductDetailsSelf
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.protobuf.PbRelationSvr.FollowScene
import app.tracking.EventReporter
import tracking.GoodsReporter
import app.tracking.Period
import app.tracking.ProductType

/**
 * No-argument callbacks of the room dialogs; [mode] selects which one runs.
 */
class DialogActionCallback2(
    val source: Any?,
    val mode: Int,
    val target: Any?,
    val extra: Any?,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val userUid = source as AudioUserInfoBinding
                val profile = target as RoomProfileBinding
                // The report goes out before the follow request, so it is sent even if the follow
                // fails.
                EventReporter.reportPositionAction(TypeD.DefaultD,
                    userUid.uid, profile.roomId, StatusB.StatusB4)
                (extra as UserViewModel).followUser(
                    uid = userUid.uid,
                    isFollow = true,
                    showToast = false,
                    emphasisScene = if (profile.liveTypeValue == LiveTypeBinding.kVideo)
                        FollowScene.FollowScene_VideoLive_Guide else FollowScene.FollowScene_Audio_Room_Guide,
                )
            }
            1 -> {
                val recRoom = source as RecRoomInfoBinding
                // A room with no profile ends the action here, before the callback runs and before
                // any activity starts.
                val profile = recRoom.profile ?: return
                (target as () -> Unit).invoke()
                CylaRaActivity.start(
                    extra as Context,
                    profile,
                    LiveChatroomEnterSource.LiveEndRecentList,
                    fromFloatWindow = false,
                )
            }
            else -> {
                val info = target as ProductDetailsSelf
                (source as (ProductDetailsSelf) -> Unit).invoke(info)
                val goodsItem = info.goodsInfoItem

                // Type 1, 2 and 3 give week, month and year, and any other type, such as 0, falls
                // back to week.
                val period = when(goodsItem.type) {
                    1 -> Period.Week
                    2 -> Period.Month
                    3 -> Period.Year
                    else -> Period.Week
                }
                GoodsReporter.reportLaunchTrade(
                    productType = when(info.productDetailsSelfType) {
                        ProductDetailsSelfType.Vip -> ProductType.SubsType
                        ProductDetailsSelfType.Gold -> ProductType.CoinSubType
                    },
                    period = period,
                    productId = goodsItem.id,
                    productCopy = goodsItem.name,
                    vendorCopy = info.subscriptionDetail?.offerId.orEmpty(),
                    priceCopy = info.thirdPartyBean?.price ?:
                                info.subscriptionDetail?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice.orEmpty(),
                    orderId = goodsItem.amount.toString(),
                    channelCopy = if (info.isThird) (info.thirdPartyBean?.channelId ?:
                    "") else "2",
                    paySource = extra as String,
                    subscribeFromRouterPage = info.fromSecond,
                )
            }
        }
    }
}
