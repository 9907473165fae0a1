/*
 * Dispatches a click by integer kind, casting the untyped target and arg to the types that kind
 * expects. Callers must pair them correctly, or the cast throws ClassCastException. Most branches
 * call a callback, a navigator or a view model and return Unit, but kind 2 returns the computed
 * marquee spacing. Navigator lookups go through ServiceRegistry, and the branch does nothing
 * further when a lookup throws.
 */
package com.obronix.av.room.presentation.dialog

import app.analytics.dsl.sendEvent
import android.content.Context
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requireDensity
import androidx.media3.extractor.text.a_2
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.screen.gift.reward.MarqueeModifierNode
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.databean.ShareItemInfo
import com.synomex.feature.profile.ProfileViewModel
import app.log.LogHub
import app.navigation.ChatroomEnterNavigator
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import tracking.ProfileAction
import app.tracking.ProfileShowEventLambda
import app.user.util.UserInfoUtils

// 按 kind 分派的点击回调
class DialogClickAction(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Here target is the user-click callback and arg is the list item, and the callback
            // receives the wrapped AudioUserInfoBinding. UserListItemContent builds its click
            // action this way.
            0 -> {
                val adapter = arg as ObservableAudioUserInfo
                (target as ((AudioUserInfoBinding) -> Unit))(adapter.user)
                Unit
            }

            // A null target callback is skipped by the ?. call.
            1 -> {
                (target as ((ShareItemInfo) -> Unit)?)?.invoke(arg as ShareItemInfo)
                Unit
            }

            // Calculates the spacing in the node's density from its content and container widths,
            // and returns that result instead of Unit.
            2 -> {
                val node = arg as MarqueeModifierNode
                val density = node.requireDensity()
                val contentWidth = node.contentWidth
                val containerWidth = node.containerWidth
                with(target as MarqueeSpacing) {
                    density.calculateSpacing(contentWidth, containerWidth)
                }
            }

            // If the MainNavigator lookup throws, the failure is logged and no room is opened.
            // Otherwise the room for the uid currently held in arg opens with the mini-card show
            // source.
            3 -> {
                val mainModuleService = try {
                    ServiceRegistry.getService(MainNavigator::class.java)
                } catch (error: Exception) {
                    LogHub.getMainLog().i("MainModuleService 获取失败")
                    error.printStackTrace()
                    null
                }
                mainModuleService?.openRoom(
                    target as Context,
                    (arg as MutableState<AudioUserInfoBinding>).value.uid,
                    FullScreenProfileShowSource.MiniCard.value,
                )
                Unit
            }

            // If the ChatroomEnterNavigator lookup throws, the room list is not opened.
            4 -> {
                val context = arg as Context
                val adsModuleService = try {
                    ServiceRegistry.getService(ChatroomEnterNavigator::class.java)
                } catch (error: Exception) {
                    a_2.c(LogHub.getMainLog(), "AdsModuleService获取失败,没有该模块", emptyArray<Any>(), error)
                    null
                }
                adsModuleService?.openRoomList(context)
                Unit
            }

            else -> {
                // Any other kind reports a profile show event and then opens the more dialog. The
                // event uses the view model's source, or Other when none is set, and flags whether
                // the shown user is the current user.
                val viewModel = target as ProfileViewModel
                val source = viewModel.showSource ?: FullScreenProfileShowSource.Other
                val isSelf = UserInfoUtils.isSelfInfo((arg as MutableState<ProfileViewModel.UiState>).value.userInfo)
                sendEvent(ProfileShowEventLambda(ProfileAction.MineMore, source, isSelf, "", false))
                viewModel.setMoreDialogVisible(true)
                Unit
            }
        }
}
