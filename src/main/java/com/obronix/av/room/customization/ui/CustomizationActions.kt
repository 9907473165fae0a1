/*
 * Bundles several small click and state callbacks into one function object. The constructor
 * captures a kind code and two untyped values, and invoke dispatches on kind to a private method
 * that casts those values to the types that branch expects. Each cast is unchecked, so a caller
 * must pair each kind with values of the right types, or invoke throws ClassCastException. Several
 * branches also run a captured callback before or after their own work. Kind 5 returns a Boolean,
 * and the rest return Unit.
 */
package com.obronix.av.room.customization.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obronix.av.room.customization.viewmodel.EntrySlipCustomizationViewModel
import com.obronix.av.room.model.GiftWinNotifyItem
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.app.ActivityStack
import com.synomex.base.utils.LanguageUtil
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.ui.me.relation.PageType
import com.synomex.feature.main.ui.me.relation.RelationListActivity
import event.LuckyGiftMarqueeJumpEvent
import app.log.LogHub
import stat.EventTracker

// Runs one of several UI actions, chosen by [kind], on the two captured values.
@Suppress("UNCHECKED_CAST")
class CustomizationActions(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Takes its arguments in a different order: the callback becomes second and the target becomes
     * first, so the methods that cast second to a function receive it.
     */
    constructor(function: () -> Any?, target: Any?, kind: Int) : this(kind, target, function)

    /**
     * Any kind outside 0 to 6 falls through to hideAndNotify, so an unknown code still casts first
     * to MutableState<Boolean>.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> clearEntrySlipSelection()
        1 -> invokeInOrder()
        2 -> jumpToGiftWinRoom()
        3 -> selectSecondItem()
        4 -> invokeIfNotEmpty()
        5 -> isLanguageChanged()
        6 -> openFansPage()
        else -> hideAndNotify()
    }

    /**
     * Clears the selection by passing null, then calls the callback.
     */
    private fun clearEntrySlipSelection() {
        (first as EntrySlipCustomizationViewModel).selectItem(null)
        (second as () -> Any?)()
    }

    /**
     * Calls second before first, and both must be functions here.
     */
    private fun invokeInOrder() {
        (second as () -> Any?)()
        (first as () -> Any?)()
    }

    // Jumps to the room of a lucky gift marquee and reports the jump.
    private fun jumpToGiftWinRoom() {
        // Reads the notification from the state's current value, so the item shown at click time
        // is used.
        val giftWinWorldNotify = (second as MutableState<GiftWinNotifyItem>).value.giftWinWorldNotify
        val viewModel = first as GiftViewModel
        val roomSession = giftWinWorldNotify.roomSession
        // If the marquee points at the room already open, only a toast is shown. A null
        // roomSession skips this check and goes to the jump branch.
        if (roomSession != null && viewModel.requireAVRoom().sessionInfo().roomId == roomSession.roomId) {
            ToastHelper.showRes(2131952381)
        } else {
            // With no top activity nothing is started, but the event below is still tracked.
            val topActivity = ActivityStack.getTopActivity()
            if (topActivity != null) {
                // The anchor of a video room cannot jump: a warning is logged and a toast shown.
                // The early return also skips the tracking below.
                if (viewModel.requireAVRoom().isAnchor() && viewModel.requireAVRoom().isVideoRoom()) {
                    LogHub.get().w("视频主播房间内跳房不支持")
                    ToastHelper.showString(topActivity.getString(2131952579))
                    return
                }
                CylaRaActivity.startCylaRa(
                    topActivity,
                    RoomProfileBinding().apply {
                        // Missing session fields default to 0L, and liveTypeValue stays null when
                        // roomSession is null.
                        roomId = giftWinWorldNotify.roomSession?.roomId ?: 0L
                        liveSessionId = giftWinWorldNotify.roomSession?.liveSessionId ?: 0L
                        hostUid = giftWinWorldNotify.roomSession?.uid ?: 0L
                        liveTypeValue = giftWinWorldNotify.roomSession?.liveTypeValue
                    },
                    LiveChatroomEnterSource.LiveLuckyGiftMarquee.instance
                )
            }
        }

        // Tracked after both the same-room toast and a start. Null room and uid values are sent as
        // the string "null", because toString on a null receiver gives that.
        EventTracker.track(
            LuckyGiftMarqueeJumpEvent(
                viewModel.requireAVRoom().sessionInfo().liveSessionId,
                viewModel.requireAVRoom().sessionInfo().roomId,
                viewModel.requireAVRoom().sessionInfo().anchorUid,
                giftWinWorldNotify.roomSession?.liveSessionId ?: 0L,
                giftWinWorldNotify.roomSession?.roomId.toString(),
                giftWinWorldNotify.roomSession?.uid.toString()
            )
        )
    }

    /**
     * Calls the function with the element at index 1, so the list needs at least two items or an
     * IndexOutOfBoundsException is thrown.
     */
    private fun selectSecondItem() {
        (first as (Any?) -> Any?)((second as List<*>)[1])
    }

    /**
     * An empty collection skips the callback.
     */
    private fun invokeIfNotEmpty() {
        if ((first as Collection<*>).isNotEmpty()) {
            (second as () -> Any?)()
        }
    }

    /**
     * True when the stored value is not equal to the current language read from the given context.
     */
    private fun isLanguageChanged(): Boolean {
        return (first as MutableState<*>).value != LanguageUtil.getLanguage(second as Context)
    }

    /**
     * Runs the callback, then starts the relation list on the fans page with first as the context.
     */
    private fun openFansPage() {
        (second as () -> Any?)()
        RelationListActivity.ActivityStarter.start(first as Context, RelationListActivity.Builder(PageType.FansPage.mValue))
    }

    /**
     * Hides by writing false to the state, then runs the callback.
     */
    private fun hideAndNotify() {
        (first as MutableState<Boolean>).value = false
        (second as () -> Any?)()
    }
}
