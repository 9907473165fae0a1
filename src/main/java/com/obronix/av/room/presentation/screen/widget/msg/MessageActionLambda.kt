/*
 * Runs one of several click actions chosen by kind, casting target and callback to whatever that
 * kind needs. The actions are: forwarding a gift, opening a user profile from a conversation,
 * clearing search history, or tracking a confirm click and then running two callbacks.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import android.content.Context
import app.chat.Conversation
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.databean.SearchHistoryBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.feature.search.user.SearchViewModel
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import app.tracking.ButtonType
import app.tracking.EventTrackerHelper

class MessageActionLambda(
    val kind: Int,
    val target: Any?,
    val callback: Any?
) : () -> Unit {

    override fun invoke() {
        // Each branch casts without checks, so if kind does not match the objects passed in,
        // invoke throws ClassCastException.
        when (kind) {
            0 -> {
                // Forward the gift of the notification, if any
                val gift = (target as SendGiftNtyBinding).gift
                if (gift != null) {
                    (callback as (GiftInfoBinding) -> Any?).invoke(gift)
                }
            }
            1 -> {
                // A failing lookup is logged and treated like a missing navigator, and the click
                // then does nothing.
                val navigator: MainNavigator? = try {
                    ServiceRegistry.get(MainNavigator::class.java) as MainNavigator?
                } catch (e: Exception) {
                    LogHub.getInstance().i("MainModuleService \u83b7\u53d6\u5931\u8d25")
                    e.printStackTrace()
                    null
                }
                if (navigator != null) {
                    // targetId must parse as a decimal long, since parseLong throws otherwise;
                    // target must be a Context.
                    val userId = java.lang.Long.parseLong((callback as Conversation).targetId)
                    val source = FullScreenProfileShowSource.MessageList.code
                    navigator.openUserProfile(target as Context, userId, source)
                }
            }
            2 -> {
                // Clear the search history, both in memory and in storage
                (target as SearchViewModel).historyState.l(null, ArrayList<Any?>())
                // Stored history is reset only when currentUserMkv() is non-null; the callback
                // runs in either case.
                val userMkv: UserInfoExpandMkv? = AccountManager.currentUserMkv()
                if (userMkv != null) {
                    userMkv.searchHistory = SearchHistoryBean()
                }
                (callback as Function0<*>).invoke()
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here: the click is tracked first, then
                // target runs, then callback.
                EventTrackerHelper.trackClick(ButtonType.Confirm, immediately = true)
                (target as Function0<*>).invoke()
                (callback as Function0<*>).invoke()
            }
        }
    }
}
