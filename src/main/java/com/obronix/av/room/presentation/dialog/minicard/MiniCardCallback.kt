/*
 * Groups small callbacks chosen by index into one function object returning Any?: invoke casts
 * obj1 to what the branch needs and acts on it. Branches that end in a Unit call return Unit
 * explicitly so every case of the when yields a value, while others return their last expression,
 * such as a new fans paging source or an iterator over an array. The callbacks hide the gift
 * config dialog, end a PK with a confirmation tip, clear video search results and history, close
 * screens, switch to the next video or open subscriptions.
 */
package com.obronix.av.room.presentation.dialog.minicard

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.PrileTecTipsConfirmState
import com.obronix.av.room.model.PkTipsType
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.source.RoomFansListPagingSource
import com.synomex.base.databean.VideoSearchHistoryBean
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.main.ui.me.relation.RelationListActivity
import com.synomex.feature.search.video.VideoSearchViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.feature.wallet.retire.PayRetireDialog
import com.synomex.feature.wallet.subscribed.SubscriptionActivity
import kotlinx.coroutines.flow.update

/**
 * Unlike MiniCardAction3, the value comes first and the index second, so constructor argument
 * order differs between the two classes.
 */
class MiniCardCallback(val obj1: Any, val index: Int) : () -> Any? {
        override fun invoke(): Any? {
            return when (index) {
                0 -> {
                    (obj1 as MutableState<Boolean>).value = true
                    // Returning Unit keeps the when an expression with a value for the Any?
                    // result.
                    Unit
                }
                1 -> {
                    (obj1 as RoomViewModel).showGiftConfigDialog(false)
                    Unit
                }
                2 -> {
                    (obj1 as PrileTecViewModel).apply {
                        // The PK open state is cleared before the end-PK confirmation tip is
                        // shown, and the tip is marked as shown to the anchor.
                        updatePkOpenState(false)
                        showTipConfirmDialog(PrileTecTipsConfirmState(isAnchor = true, type = PkTipsType.EndPkType))
                    }
                    Unit
                }
                // This branch ignores obj1 and builds a new paging source for the room id read at
                // call time.
                3 -> RoomFansListPagingSource(BaseChatRoomViewModel.currentRoomId())
                4 -> (obj1 as RelationListActivity).finish()
                5 -> {
                    (obj1 as VideoSearchViewModel).apply {
                        // update applies the copy to the state flow in one step, so the empty page
                        // state and the emptied list arrive in the same emission.
                        uiState.update {
                            it.copy(
                                pageState = VideoSearchViewModel.PageState.EmptyState,
                                list = ArrayList()
                            )
                        }
                        // The stored search history is replaced by an empty bean; with no session
                        // nothing is written.
                        AccountManager.getSession()?.videoSearchHistoryBean = VideoSearchHistoryBean()
                    }
                    Unit
                }
                6 -> {
                    (obj1 as VideoDetailActivity).apply {
                        mainViewModel.setRecallDismissed(false)
                        // The recall flag and fromSource are both set before finish is called.
                        fromSource = "showRecallSubscriptGoodDialog"
                        finish()
                    }
                    Unit
                }
                7 -> {
                    VideoDetailV2Fragment.switchNext(obj1 as VideoDetailV2Fragment)
                    Unit
                }
                8 -> {
                    SubscriptionActivity.Launcher.start(obj1 as Context, SubscriptionActivity.Builder(RechargeFrom.Default))
                    Unit
                }
                9 -> (obj1 as PayRetireDialog).dismiss()
                else -> (obj1 as Array<*>).iterator()
            }
        }
    }
