/*
 * Bundles many small callbacks into one Function1: the kind given to the constructor picks a
 * branch of invoke, and target holds the object that branch casts and uses. Branches 0 to 4 and
 * the else branch each return one analytics key–value Pair for a DefaultReceiver. The other
 * branches act on things: a layout offset cache, room banners, chat tools, store navigation,
 * lifecycle resume, a set-membership test, payment loading flags and a focus flag. A target or
 * argument of the wrong type for the chosen kind throws ClassCastException at its cast.
 */
package app.tracking

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.b
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.analytics.dsl.DefaultReceiver
import app.codes.IntCodeB
import app.codes.IntCodeE
import app.codes.PayloadBase
import app.log.LogHub
import app.room.layout.OffsetCache
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.service.impl.RoomService
import com.obronix.grpc.model.room.GetBannerReplyBinding
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.im.im.presentation.viewmodel.ToolInfo
import com.obronix.stat.mtd.BlockListPageClickType
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.main.MainActivity
import com.synomex.feature.main.ui.social.mine.EmptyDisposeResult
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.pay.SubscriptionGuideDialog
import app.subscription2.PayChannel
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ActionLambda2(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { arg as DefaultReceiver
          target as PayloadBase.PayloadP
            Pair("to_uid", (0L).toString()) }
            
        1 -> { arg as DefaultReceiver
            // The Int target becomes its decimal text, so target 3 gives ("rank", "3").
            Pair("rank", (target as Int).toString()) }
            
        2 -> { arg as DefaultReceiver
            // Unlike the neighbouring branches, no toString is applied, so the Pair carries code
            // as that property's own type.
            Pair("button_type", (target as BlockListPageClickType).code) }
            
        3 -> { arg as DefaultReceiver
            Pair("slot_type", (target as IntCodeB).value.toString()) }
            
        4 -> { arg as DefaultReceiver
            Pair("source", (target as UserNotificationPermissionsShowSource).value.toString()) }
            
        // Offsets are keyed by the block's seat, so a later call for the same seat replaces that
        // seat's entry.
        5 -> { OffsetCache.offsets[(target as LayoutInfo.Block).seat] =
                (arg as LayoutCoordinates).b().d()
                Unit
             }
        // Only a Success resource is accepted here; passing any other ApiResource state throws at
        // this cast, so callers must filter first.
        6 -> { val success = arg as ApiResource.Success<*>
                LogHub.logger().i("房间 Banner： $success")
                (target as RoomService).banners.value =
                    (success.data as GetBannerReplyBinding).bannersList
                Unit
             }
        7 -> { (target as ChatViewModel).setToolInfo(ToolInfo(arg as ChatMessageInfo))
                Unit }
        // The dialog argument is only type-checked; the activity held in target supplies both the
        // context and the package name.
        8 -> { arg as NormalDialog
                val it = target as MainActivity
                // Opens this app's store page through the application context
                it.applicationContext.startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=${it.packageName}")
                        // NEW_TASK is needed because the intent is started from the application
                        // context, which is not an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
                Unit
            }
        9 -> {
                arg as LifecycleResumePauseEffectScope
                (target as ChatRoomViewModel).onResume()
                // Each run of the resume block calls onResume on the view model, then returns
                // EmptyDisposeResult as the pause result.
                EmptyDisposeResult()
            }
        
        // Returns true when the Int is absent from the set, for example set {1, 2} gives true for
        // 3 and false for 2.
        10 -> { !(target as Set<Int>).contains(arg as Int) }
        11 -> { val channel = arg as PayChannel
                (target as SubscriptionGuideDialog).goodsList.forEach { 
                    // Every goods entry sharing the chosen channelId is set loading and all others
                    // are cleared, for example channels A, B, A with A chosen give true, false,
                    // true.
                    if (channel.channelId == it.channelId)
                        it.loading.value = true
                    else 
                        it.loading.value = false } }
        // Copies the focus flag into the Boolean state on each focus change.
        12 -> { (target as MutableState<Boolean>).value = (arg as FocusState).isFocused
                Unit }
        
        else -> { arg as DefaultReceiver
            Pair("from_page", (target as IntCodeE).value.toString()) }
    }
}
