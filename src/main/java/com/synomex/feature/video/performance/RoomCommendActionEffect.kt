/*
 * Applies one incoming AcPushState action to the shared RoomPushState, reading the current state
 * first and then either keeping it or writing a new one. The isAutoChangeCloseAllState flag
 * carries across calls: ClosedState and HiddenState set it to true when the room is idle, and
 * ErrorState later acts on it. ReadyState on an idle room, and ErrorState on an idle room or with
 * the flag set, clear the flag, call overAllFunction and reset the state to HiddenRoomState.
 */
package com.synomex.feature.video.performance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import app.log.LogHub.getDefaultLog
import app.recommend.AcPushState
import app.recommend.PauseStateBean
import app.recommend.RoomPushState

internal suspend fun roomCommendActionEffect(
    acToAction: AcPushState,
    state: Ref.ObjectRef<MutableState<RoomPushState>>,
    isAutoChangeCloseAllState: Ref.ObjectRef<MutableState<Boolean>>,
    overAllFunction: () -> Unit,
    isVideoPause: PauseStateBean,
    stateUpdateEffect: State<MutableState<RoomPushState>>
) {
    getDefaultLog().d("onPageSelected 收到 action:  $acToAction state.value:${state.element.value}")
    // Because of this return, the NotifyPushState cases in the branches below cannot match on
    // entry; only AcToNotifyPushState writes that state.
    if (state.element.value is RoomPushState.NotifyPushState) {
        //不监听 push 状态
        return
    }
    when (acToAction) {
        AcPushState.DefaultState -> {
            //回到直播状态
            when (state.element.value) {
                // Idle, Closed and short-pause states are kept; any other state, such as Hidden or
                // Stopped, becomes Live.
                RoomPushState.IdleRoomState, RoomPushState.ClosedRoomState, is RoomPushState.NotifyPushState,
                is RoomPushState.ShortPauseState -> return

                else -> {
                    state.element.value = RoomPushState.LiveRoomState
                }
            }
        }

        AcPushState.ReadyState -> {
            //隐藏
            when (state.element.value) {
                RoomPushState.IdleRoomState, RoomPushState.ClosedRoomState, is RoomPushState.NotifyPushState,
                is RoomPushState.ShortPauseState -> {
                }

                else -> {
                    state.element.value = RoomPushState.HiddenRoomState
                }
            }
            // An idle room stays idle through the when above, so Idle plus ReadyState ends as
            // Hidden after overAllFunction runs.
            if (state.element.value == RoomPushState.IdleRoomState) {
                //回收
                getDefaultLog().d("VideoRoomCommendViewWidget: overAllFunction123")
                isAutoChangeCloseAllState.element.value = false
                overAllFunction()
                //恢复hidden状态
                state.element.value = RoomPushState.HiddenRoomState
            }
        }

        // EndedState changes neither the state nor the flag.
        AcPushState.EndedState -> {

        }

        AcPushState.ClosedState -> {
            //回收状态，
            if (state.element.value == RoomPushState.IdleRoomState) {
                isAutoChangeCloseAllState.element.value = true
            }
            // When isUnLock is set, the state becomes ShortPauseState(false) whatever it was, even
            // Idle or Closed, after the flag has been updated.
            if (isVideoPause.isUnLock) {
                //当一个房间处于短暂暂停，用户-》 点击已暂停，需要立即切换
                state.element.value = RoomPushState.ShortPauseState(false)
            }
        }

        AcPushState.HiddenState -> {
            //暂停状态
            when (state.element.value) {
                // Only an idle room sets the flag to true; every other state clears it.
                RoomPushState.IdleRoomState -> isAutoChangeCloseAllState.element.value = true
                is RoomPushState.NotifyPushState -> isAutoChangeCloseAllState.element.value = false
                else -> {
                    isAutoChangeCloseAllState.element.value = false
                    // This check reads stateUpdateEffect, not state.element, so a Live value there
                    // keeps the current state unchanged.
                    if (stateUpdateEffect.value.value !is RoomPushState.LiveRoomState) {
                        state.element.value = RoomPushState.HiddenRoomState
                    }
                }
            }
        }

        is AcPushState.AcToNotifyPushState -> {
            //进行通知轮播
            when (state.element.value) {
                RoomPushState.IdleRoomState, is RoomPushState.NotifyPushState -> return
                else -> Unit
            }
            // A null profile leaves the state unchanged.
            acToAction.recVideoRoom.profile?.let {
                state.element.value = RoomPushState.NotifyPushState(it)
            }
        }

        is AcPushState.AcToPageChangeImmeStatus -> {
            // The page changed with the play controls hidden: the recommendation shows at once.
            when (state.element.value) {
                RoomPushState.IdleRoomState, is RoomPushState.NotifyPushState -> return
                else -> Unit
            }
            state.element.value = RoomPushState.LiveRoomState
        }

        is AcPushState.AcToPageChangeNoImmeStatus -> {
            // The page changed while the play controls show: the recommendation waits, hidden.
            when (state.element.value) {
                RoomPushState.IdleRoomState, is RoomPushState.NotifyPushState -> return
                else -> Unit
            }
            state.element.value = RoomPushState.HiddenRoomState
        }

        is AcPushState.EmptyState -> {
            when (state.element.value) {
                // Same guard as the page-change branches: idle and notify states are kept, and
                // everything else becomes Live.
                RoomPushState.IdleRoomState, is RoomPushState.NotifyPushState -> return
                else -> Unit
            }
            state.element.value = RoomPushState.LiveRoomState
        }

        is AcPushState.ErrorState -> {
            // Every state except Idle becomes Hidden; Idle is kept so the recycle check below can
            // see it.
            when (state.element.value) {
                RoomPushState.IdleRoomState, is RoomPushState.NotifyPushState -> {
                }

                else -> {
                    state.element.value = RoomPushState.HiddenRoomState
                }
            }
            // Recycling runs for an idle room or when an earlier ClosedState or HiddenState set
            // the flag to true. Clearing the flag first means a later ErrorState does not repeat
            // it unless the flag is set again.
            if (state.element.value == RoomPushState.IdleRoomState || isAutoChangeCloseAllState.element.value) {
                //回收
                getDefaultLog().d("VideoRoomCommendViewWidget: overAllFunction")
                isAutoChangeCloseAllState.element.value = false
                overAllFunction()
                //恢复hidden状态
                state.element.value = RoomPushState.HiddenRoomState
            }
        }
    }
}
