/*
 * Acts as a no-argument callback that runs one fixed action on the object it was built with,
 * chosen by actionId when invoked. Each branch casts target to the type its action needs, so the
 * pair must match or invoke throws ClassCastException. Only id 5 returns a value; every other id
 * performs a side effect and returns Unit.
 */
package com.obronix.av.room.presentation.dialog

import action.ClickAction
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.test.TestFunctionActivity
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldSubPackDialog

// 按 actionId 分派的回调，actionId 5 返回列表计数，其余返回 Unit
class DialogActionRunnable2(private val target: Any, private val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        // Ids outside 0 to 7, including negatives, fall to the else branch and need a
        // ClickAction.Callback as target.
        when (actionId) {
            0 -> {
                (target as GiftViewModel).toggleGameEffect()
            }
            1 -> {
                // The chat is opened first and onDismiss runs after it, so the dismiss follows the
                // navigation.
                val action = target as UserInfoActions
                action.openPrivateChat()
                action.onDismiss()
            }
            2 -> {
                (target as CylaRaActivity.CylaRaViewModels).guideViewModel.hideGuide()
            }
            3 -> {
                (target as PrepareLiveViewModel).showSenseEffectDialog(false)
            }
            4 -> {
                val activity = target as AppCompatActivity
                val intent = Intent(activity, TestFunctionActivity::class.java)
                activity.startActivity(intent)
            }
            5 -> {
                // 多于一项时视为无限
                val list = target as List<*>
                // Worked values: an empty list gives 0, one item gives 1, and three items give
                // Int.MAX_VALUE.
                return if (list.size > 1) Int.MAX_VALUE else list.size
            }
            6 -> {
                (target as VideoDetailV2Fragment).playWithSource("morePopupWindowDialog dismiss")
            }
            7 -> {
                (target as RepeatBuyGoldSubPackDialog).dismiss()
                StatMtdClickUtils.reportClick(StatMtdEvents.EventType.RepeatBuyGoldDialog, 1)
            }
            else -> {
                (target as ClickAction.Callback).onClick.invoke()
            }
        }
        return Unit
    }
}
