/*
 * Handles each incoming room message. Clear-screen and system-notice messages empty the list.
 * Every message is inserted at index 0. If the viewer is at index 0, the list scrolls to the
 * newest; otherwise a new-message hint shows and the scroll position shifts one item to follow the
 * insert. Chat messages that mention the current account record an index for later jumping.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import com.obronix.av.room.model.msg.ImNotifyMsgType
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.TextToolbarManager
import com.obronix.grpc.model.room.broadcast.LivePlainTextBinding
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NewMessageCollector(
    val list: SnapshotStateList<RoomNotifyMsg<out Any?>>,
    val mode: Int,
    val toolbar: TextToolbarManager,
    val listState: LazyListState,
    val scope: CoroutineScope,
    val showNewHint: MutableState<Boolean>,
    val onBottom: MutableState<Boolean>,
    val lastAtMsgIndex: MutableIntState,

) : FlowCollector<Any>{
    override suspend fun emit(value: Any) {
       // Any value that is not a RoomNotifyMsg throws here.
       value as RoomNotifyMsg<out Any?>

        //清屏
        if(value.type == ImNotifyMsgType.TYPE_CLEAR_SCREEN_MSG){
            list.clear()
        }
        // A system notice also wipes the list, so it becomes the only entry.
        if (value.type == ImNotifyMsgType.TYPE_SYSTEM_NOTICE) {
            list.clear()
        }

        // In mode 1, a join message at the last position, the oldest end, is dropped before the
        // new message is added.
        if(mode ==1 && list.isNotEmpty() && list.last().type == ImNotifyMsgType.TYPE_USER_JOIN){
            LogHub.logger().i("roomMessageList msgList = ${list.size}")
            list.remove(list.last())
        }

        var atMsg: RoomNotifyMsg<out Any?>? = null
        // "End" means index 0 is showing, or the list is empty.
        val isEnd = list.isEmpty() || onBottom.value
        if(isEnd.not() && value.type == ImNotifyMsgType.TYPE_CHAT){
            var payload = value.payload
            val mine = when(payload){
                is LivePlainTextBinding->
                    payload.atUserListList.any { it.uid == AccountManager.getUid() }
                else -> false
            }
            if(mine){
                atMsg = value
            }
        }

        // The position is saved only when the viewer is away from the newest message and the text
        // toolbar is hidden.
        val restore = if(isEnd.not() && !toolbar.state.isVisible()) //吐司未显示 并且用户不在底部
            Pair(listState.firstVisibleItemIndex,  listState.firstVisibleItemScrollOffset)//记录当前滚动位置
        else
            null
        // Newest messages always take index 0, pushing every other item up by one.
        list.add(0, value)
        LogHub.logger().d("RoomMessageList: new msg isToolBarVisible = ${toolbar.state.isVisible()} isEnd:$isEnd onBottom:"+onBottom.value)
        if(isEnd && !toolbar.state.isVisible()){ // 在底部 并且 toast未显示
            scope.launch {
                listState.animateScrollToLatest()
            }
            //隐藏新消息提示
            showNewHint.value = false
        }else {
            //设置未读消息提示
            showNewHint.value = true
            //跟随列表往上移动，避免用户看到的消息不连续
            restore?.let {
                scope.launch {
                    // Example: a saved position of index 4, offset 20 becomes index 5, offset 20,
                    // so the same message stays in view.
                    listState.scrollToNextItem(it.first, it.second)
                }
            }
        }
        atMsg?.let {
            // The message was just inserted at 0, and indexOf scans from 0, so this records 0.
            lastAtMsgIndex.intValue = list.indexOf(it)
        }

    }
}
