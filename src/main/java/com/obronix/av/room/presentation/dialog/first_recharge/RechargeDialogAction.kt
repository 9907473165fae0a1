/*
 * Packs many unrelated UI actions into one zero-argument function object: the integer kind picks a
 * branch, and that branch casts the untyped target to the type it needs. The pairing of kind and
 * target is checked only by those casts when invoke runs, where a mismatch throws
 * ClassCastException. Most branches return Unit; kinds 10 and 11 and the fallback return a value.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import android.content.Context
import androidx.compose.runtime.MutableLongState
import com.obronix.av.room.customization.CustomizationActivity
import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.synomex.R
import com.synomex.databinding.ActivityVideoDetailBinding
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.pay.PayWallViewModelRefactored
import com.synomex.feature.search.user.SearchViewModel
import com.synomex.feature.search.video.VideoSearchViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.dialog.SwitchLanguageDialog
import com.synomex.feature.wallet.paypanel.payPanelList.PayPanelListActivity
import app.cylara.seat.ModeSelectAction
import app.tracking.CodeType
import app.tracking.EventSender

class ActReflectAction(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Clearing diyTaskNotify makes FirstRechargeGuideDialog emit nothing, which closes the
        // first-recharge dialog.
        0 -> { (target as GrowthViewModel).diyTaskNotify.value = null; Unit }
        1 -> { (target as RoomViewModel).showDialog("CylaRaExitDialog"); Unit }
        2 -> { (target as LiveMultiMicViewModel).setPanelVisible(false); Unit }
        3 -> { (target as CollectViewModel).setCollectEnabled(true); Unit }
        4 -> { (target as ForYouViewModel).isRefreshing.value = true; Unit }
        5 -> {
            // The activity is started before the tracking event is sent.
            CustomizationActivity.start(target as Context)
            EventSender.sendEvent(CodeType.Code5)
            Unit
        }
        6 -> { (target as PayWallViewModelRefactored).dismissGoodsList(); Unit }
        7 -> { (target as SearchViewModel).isFocused.value = false; Unit }
        8 -> { (target as VideoSearchViewModel).onEvent(VideoSearchViewModel.Event.ClearHistoryEvent); Unit }
        // Adds 10 to the long state, e.g. 5 becomes 15.
        9 -> { (target as MutableLongState).longValue += 10; Unit }
        10 -> ActivityVideoDetailBinding.bind((target as VideoDetailActivity).findViewById(R.id.content))
        11 -> (target as SwitchLanguageDialog).onConfirmClick()
        12 -> { (target as PayPanelListActivity).finish(); Unit }
        else -> {
            // Any kind not listed above, including negatives, lands here. Enabled content returns
            // all users ordered by seat number; otherwise, with more than one user, hosts are
            // dropped and the rest ordered by seat index; with one or zero users the list is
            // returned as is, host included.
            val content = target as ModeSelectAction.SeatContent
            if (content.enabled) content.users.sortedWith(ModeSelectAction.SeatContent.SeatNoComparator())
            else if (content.users.size > 1) content.users.filter { !it.isHost }.sortedWith(
                ModeSelectAction.SeatContent.SeatIndexComparator()
            ) else content.users
        }
    }
}
