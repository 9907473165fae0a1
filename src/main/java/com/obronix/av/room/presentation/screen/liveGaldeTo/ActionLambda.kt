/*
 * Packs a target object, a position, a selector and an extra value into one two-argument callback,
 * so a single class can serve several call sites. The primary constructor takes the selector
 * directly, while the two secondary constructors fix it. When the callback is invoked, the
 * selector picks one branch. That branch casts the stored m and list, and in some branches the
 * call arguments, to the types it expects.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.ui.Modifier
import com.obronix.av.room.model.PkSettleState
import com.obronix.av.room.presentation.screen.widget.LiveRoomActionBars
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.bean.EntryVideoSource
import com.synomex.base.app.ActivityStack
import com.synomex.base.widget.compose.OnCreateEffect
import com.synomex.feature.main.ui.me.widget.GameList
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.widget.viewholder.ListItem
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldViewModel
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldPackDialogScreen
import events.MtdRoomEvent
import app.analytics.dsl.sendEvent

/**
 * Shared two-argument callback; [type] selects which action runs.
 */
class ActionLambda(
    val m: Any?,
    val pos: Int,
    val type: Int,
    val list: Any?
) : Function2<Any?,Any?, Unit> {

    /**
     * Reorders the arguments and fixes the selector to 5, so branch 5 receives a ListItem that it
     * must then find to be a TagSubModuleItem.
     */
    constructor(pos: Int, m: ModuleAoBinding, list: ListItem) : this(m, pos, 5, list)

    /**
     * Fixes the selector to 4; list is the optional tag id passed on as tagId.
     */
    constructor(m: SquareViewModel, pos: Int, list: Int?) : this(m, pos, 4, list)

    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            1 -> {
                LiveRoomActionBars.CircleIconButton(
                    m as Modifier,
                    list as String,
                )
            }

            5 -> {
                val videoInfo = p1 as VideoInfoBinding
                // The detail screen opens only if there is a top activity, but the event below is
                // sent either way.
                ActivityStack.getTopActivity()?.let {
                    VideoDetailActivity.start(
                        it,
                        videoInfo,
                        videoSource = EntryVideoSource.TagSubModule,
                    )
                }
                // pos is zero-based, so the event reports pos + 1; the first item, pos 0, is sent
                // as 1.
                sendEvent(MtdRoomEvent(
                    pos + 1,
                    (m as ModuleAoBinding).moduleName,
                    (list as ListItem.TagSubModuleItem).tagId,
                    videoInfo.cid,
                ))
            }

            // p2 must be an Int and is reported as text, so 3 becomes "3".
            4 -> {
                (m as SquareViewModel).reportModuleShow(
                    pos,
                    position = (p2 as Int).toString(),
                    cid = (p1 as VideoInfoBinding).cid,
                    tagId = list as Int?,
                )
            }

            0 -> {
                PkStateBanner(
                    pkState = m as PkSettleState,
                    onTap = list as  () -> Unit,
                )
            }

            2 -> {
                OnCreateEffect(
                    m,
                    list as () -> Unit
                )
            }

            3 -> {
                GameList(
                    modifier = m as Modifier,
                    gameList = list as List<GameInfo>
                )

            }

            else -> {
                // Any selector other than 0 to 5 lands here.
                RepeatBuyGoldPackDialogScreen(
                    viewModel = m as RepeatBuyGoldViewModel,
                    onDismiss = list as () -> Unit,
                )
            }
        }
    }
}
