/*
 * Bundles nine actions behind one zero-argument function object. The constructor stores an integer
 * kind and two untyped arguments. invoke casts those arguments to the types the chosen branch
 * expects and then runs that branch. Kinds 0 to 7 each have their own branch, and every other
 * value falls through to the payment branch. Callers must therefore pair each kind with matching
 * first and second values, or the casts throw ClassCastException. Kind 3 returns a Boolean and
 * every other branch returns Unit.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.model.PrileTecTipsConfirmState
import com.obronix.av.room.model.PkTipsType
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.VideoUserInfoBinding
import com.obronix.im.im.model.ChatMessageInfo
import com.obronix.im.im.presentation.viewmodel.ChatViewModel
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

import app.layout.BlockClickListener
import app.log.LogHub
import app.navigation.MainNavigator
import app.pay.PayOptionBean
import app.service.ServiceRegistry
import app.tracking.EventCallbackLambda
import app.tracking.MiscEventFunction

/** Shared callback that runs one of several actions chosen by [kind]. */
class PrileTecCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any {
    /**
     * Nothing is cached between calls, so each invocation reads first and second again and repeats
     * its casts.
     */
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // Runs the action of the confirmed PK tip, then resets the tip dialog state
                val type = ((first as MutableState<*>).value as PrileTecTipsConfirmState).type
                val pkViewModel = second as PrileTecViewModel
                // Only EndSettle and StopPk trigger a viewmodel action; None, Info, Notice and
                // Warning fall through to the reset unchanged.
                when (type) {
                    PkTipsType.None -> {}
                    PkTipsType.EndSettle -> pkViewModel.endSettle()
                    PkTipsType.StopPk -> pkViewModel.stopPk()
                    PkTipsType.Info, PkTipsType.Notice, PkTipsType.Warning -> {}
                }
                // The reset runs for every tip type, including None, so the confirm dialog state
                // is replaced even when no action was taken.
                pkViewModel.showTipConfirmDialog(PrileTecTipsConfirmState(2))
                return Unit
            }
            // With a null listener the safe call skips the whole call, including the Block cast,
            // so second is only required to be a LayoutInfo.Block when a listener is present.
            1 -> {
                (first as BlockClickListener?)?.bindBlock(second as LayoutInfo.Block)
                return Unit
            }
            // The cast to AudioUserInfoBinding throws before the function runs if second has any
            // other type.
            2 -> {
                (first as Function1<Any?, Any?>).invoke(second as AudioUserInfoBinding)
                return Unit
            }
            3 -> {
                // first is a provider of a Compose State holding a map keyed by block id; for a
                // map of {5 to true}, block id 5 gives true while id 7 finds no entry and yields
                // false, so absent blocks count as hidden.
                val visible = (((first as Function0<*>).invoke() as State<*>).value as Map<*, *>)
                    .get((second as LayoutInfo.Block).id) as Boolean?
                return visible ?: false
            }
            4 -> {
                (first as ChatViewModel).resendMessage(second as ChatMessageInfo)
                return Unit
            }
            5 -> {
                // The title, content and confirm label all come from string resources of this
                // context.
                val context = first as Context
                val title = context.getString(2131952343)
                val content = context.getString(2131952344)
                val confirm = context.getString(2131952345)
                val builder = NormalDialog.Builder(124, title, null, content, 0, confirm, 898, null)
                // Cancel uses a fixed EventCallbackLambda; only confirming runs the caller's
                // function from second, wrapped in MiscEventFunction.
                val cancelAction = EventCallbackLambda(4)
                val onConfirm = second as () -> Unit
                NormalDialog.show(context, builder, cancelAction, MiscEventFunction(onConfirm, 7), 16)
                return Unit
            }
            6 -> {
                val binding = first as VideoUserInfoBinding
                // A missing session or room id becomes 0, which selects the navigator branch
                // below.
                val roomId = binding.roomSession?.roomId ?: 0L
                val context = second as Context
                // With a positive room id, the room activity opens directly, using the session's
                // uid, room id, live type and live session id, with WatchTogether as the entry
                // source.
                if (roomId > 0L) {
                    CylaRaActivity.startCylaRa(
                        context,
                        RoomProfileBinding(
                            binding.roomSession?.uid ?: 0L,
                            binding.roomSession?.roomId ?: 0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            null,
                            binding.roomSession?.liveTypeValue,
                            0,
                            0L,
                            null,
                            binding.roomSession?.liveSessionId ?: 0L,
                            null,
                            null,
                            454652,
                            null
                        ),
                        LiveChatroomEnterSource.WatchTogether,
                        null,
                        0L,
                        0,
                        0,
                        false,
                        0,
                        0,
                        0L,
                        2040
                    )
                } else {
                    // If the service lookup throws, the error is logged and navigator stays null,
                    // so openRoom is skipped without any message to the user.
                    var navigator: MainNavigator? = null
                    try {
                        navigator = ServiceRegistry.getService(MainNavigator::class.java) as MainNavigator
                    } catch (e: Exception) {
                        LogHub.get().i("MainModuleService \u83b7\u53d6\u5931\u8d25")
                        e.printStackTrace()
                    }
                    navigator?.openRoom(
                        context,
                        binding.userInfo?.uid ?: 0L,
                        FullScreenProfileShowSource.TogetherPlay.value
                    )
                }
                return Unit
            }
            7 -> {
                // A null bitmap or a null callback makes this branch do nothing.
                val bitmap = first as Bitmap?
                if (bitmap != null) {
                    (second as Function1<Any?, Any?>?)?.invoke(bitmap)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 7, negatives included, lands here; the pay option is split
                // into goods and channel, and both go to a two-argument function.
                val option = second as PayOptionBean
                val goods = option.goods
                val channel = option.channel
                (first as Function2<Any?, Any?, Any?>).invoke(goods, channel)
                return Unit
            }
        }
    }

}
