/*
 * Bundles many small click handlers into one no-argument function. invoke picks a branch by kind,
 * casts target to the type that branch expects and runs one UI action, such as hiding a room
 * dialog, opening the gift panel, starting the block list screen or following a deeplink. The kind
 * and target given to the constructor must match, because a mismatched pair fails with a
 * ClassCastException when invoked. Every branch returns Unit except kind 8, which returns a list
 * size, and any kind outside 0 to 10 is treated as a rich text click.
 */
package com.obronix.av.room.music

import app.analytics.dsl.sendEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.codes.GiftClickEvent
import app.codes.GiftUiEvent
import com.obronix.av.room.model.PrileTecRankDialogState
import com.obronix.av.room.presentation.dialog.UserInfoActions
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.RelationListActivity
import com.synomex.feature.main.ui.phone.LinkPhoneNumberActivity
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.safedk.android.utils.Logger
import app.deeplink.DeeplinkRouter
import app.richtext.RichTextPart
import app.tracking.EventReporter

/**
 * target is untyped and is read only after kind has chosen the type it must have.
 */
class ClickAction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as AudioMusicResultListActivity
                activity.viewModel.onActionClick(activity)
                return Unit
            }
            1 -> {
                val actions = target as UserInfoActions
                val holder = actions.activityHolder
                // The room info dialog closes before the gift panel opens. The report takes the
                // host uid from the room profile and the gift target is built from the shown
                // user's info, so both state values must already hold those bindings or the casts
                // fail.
                holder.activity.roomViewModel.showRoomInfoDialog(false)
                EventReporter.reportGiftAction(
                    (actions.roomProfileState.value as RoomProfileBinding).hostUid.toString(),
                    GiftClickEvent.GiftPanelShow,
                    null,
                    GiftUiEvent.MiniUserDialog
                )
                holder.activity.giftPanelViewModel.show(holder.giftViewModel.createGiftTarget(actions.userInfoState.value as AudioUserInfoBinding))
                return Unit
            }
            2 -> {
                val integer: Int = 2
                (target as (Int) -> Unit).invoke(integer)
                return Unit
            }
            3 -> {
                (target as RoomViewModel).showNoticeDialog(false)
                return Unit
            }
            4 -> {
                (target as LiveMultiMicViewModel).showLiveOverMicSettleDialog(false, null)
                return Unit
            }
            5 -> {
                val state = PrileTecRankDialogState(false, false)
                (target as PrileTecViewModel).changePkRankDialogStateShow(state)
                return Unit
            }
            6 -> {
                (target as LinkPhoneNumberActivity).regionCodeState.value = "86"
                return Unit
            }

            7 -> {
                // The builder travels to the new screen as a Parcelable extra under the key info.
                val builder = RelationListActivity.Builder(PageType.BlockPage)
                val activity = target as Context
                val intent = Intent(activity, RelationListActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("info", builder)
                intent.putExtras(bundle)
                safedkContextStartActivity(activity, intent)
                sendEvent {
                    put(PageType.BlockPage, "")
                }
                return Unit
            }

            8 -> {
                return (target as ArrayList<*>).size
            }

            9 -> {
                val notice = target as EffectEntityType.ReservationNotice
                // The notice link is routed first, and then the same link is reported as the
                // target uid of a follow click.
                DeeplinkRouter.dispatch(notice.link, DeeplinkSource.FromNotifyCallBack(false))
                StatMtdClickUtils.reportClick(
                    type = StatMtdEvents.FollowEvent,
                    pageType = 0,
                    targetUid = notice.link
                )
                return Unit
            }

            10 -> {
                // The fragment method is reached by name through handleFunction, with argument 1.
                VideoDetailV2Fragment.handleFunction(target as VideoDetailV2Fragment, "toastFeedBackFunction", 1)
                return Unit
            }

            else -> {
                (target as RichTextPart.Text).onClick.invoke()
                return Unit
            }
        }
    }

    companion object {
        // logs the call before starting the activity; does nothing for a null intent
        @JvmStatic
        fun safedkContextStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written even when the intent is null and nothing starts.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
