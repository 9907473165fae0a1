/*
 * Queues incoming gift notifications and hands them to two animation lanes, left and right. Each
 * lane has an idle flag, a running count, a session id and a flow of GiftAnimParam. enqueueGift
 * and both idle updates end in tryToShowStreamer, which does one of three things: it continues a
 * combo already on a lane, it merges same-session queue entries while both lanes are busy, or it
 * sends the queue head to an idle lane. showGiftOnStream folds in following same-session entries,
 * marks the lane busy, records its count and session, then emits an event with a flight path.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.GiftAnimParam
import com.obronix.gift.widget.path.PathParam
import com.obronix.gift.widget.streamer.GiftEvent
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.SendGiftNtyBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import app.popup.FloatingOffsets
import app.room.layout.GiftSenderComparator
import app.room.layout.OffsetCache
import java.util.concurrent.PriorityBlockingQueue
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.log.LogHub
/**
 * 礼物流排队 & 动画调度
 */
class GiftStreamerManager constructor(
    val avRoom: RoomAccessor,
    val coroutineScope: CoroutineScope,
) {

    /**
     * The head of the queue is whatever GiftSenderComparator orders first, not the oldest entry.
     * The initial capacity of 16 grows as needed.
     */
    private val giftQueue = PriorityBlockingQueue(16, GiftSenderComparator())


    /**
     * Left lane state. The idle flag starts true. leftCount is the total already shown for
     * leftSessionId and becomes baseCount when a continuation arrives. An empty session id never
     * links a queued gift to the lane.
     */
    private val leftIdle = MutableStateFlow(true)
    private var leftCount = 0
    private var leftSessionId = ""
    private val leftEvents = MutableSharedFlow<GiftAnimParam>()
    val leftFlow = leftEvents.asSharedFlow()

    /**
     * Right lane state, mirroring the left lane.
     */
    private val rightIdle = MutableStateFlow(true)
    private var rightCount = 0
    private var rightSessionId = ""
    private val rightEvents = MutableSharedFlow<GiftAnimParam>()
    val rightFlow = rightEvents.asSharedFlow()

    /**
     * The idle flags are not touched, so a busy lane stays busy until its update method reports
     * idle again.
     */
    fun reset() {
        giftQueue.clear()
        leftCount = 0
        leftSessionId = ""
        rightCount = 0
        rightSessionId = ""
    }

    /**
     * Display happens later, inside the coroutine that tryToShowStreamer launches, not before this
     * returns.
     */
    fun enqueueGift(gift: SendGiftNtyBinding) {
        giftQueue.add(gift)
        tryToShowStreamer()
    }

    /**
     * 更新左侧的空闲状态，然后检查队列
     */
    fun updateLeftIdle(idle: Boolean) {
        // The new value is emitted before the check, so tryToShowStreamer reads the updated flag.
        coroutineScope.launch {
            leftIdle.emit(idle)
            tryToShowStreamer()
        }
    }

    /**
     * 更新右侧的空闲状态，然后检查队列
     */
    fun updateRightIdle(idle: Boolean) {
        coroutineScope.launch {
            rightIdle.emit(idle)
            tryToShowStreamer()
        }
    }

    /**
     * 把这个礼物发送到左边/右边的龙头上显示
     *
     * @param binding
     * @param isLeft 发送位置是在左侧还是右侧
     * @param baseCount 已经显示的礼物数量，用于动画显示数量的累加（如果不是首次，也就是连击的情况）
     * @param idleFlag 使用左侧还是右侧的那个还未启动的动画来显示礼物
     * @param animFlow 使用左侧还是右侧的流来发射 [GiftAnimParam]
     * @param startOffset 起点偏移量
     * @param isFirst 为 true 时是连击进行中，数量要累加 baseCount
     */
    private suspend fun showGiftOnStream(
        binding: SendGiftNtyBinding,
        isLeft: Boolean,
        baseCount: Int,
        idleFlag: MutableStateFlow<Boolean>,
        animFlow: MutableSharedFlow<GiftAnimParam>,
        startOffset: Offset,
        isFirst: Boolean,
    ) {

        // The merge only takes entries from the head while they share this session id, and it
        // stops at the first different one. For example, a binding with count 3 and level 1,
        // followed by a head of the same session with count 2 and level 4, becomes count 5 and
        // level 4.
        var newBinding = binding

        // 如果有连击，就把队列中的合并
        while (newBinding.sessionId.isNotEmpty()) {
            val peek = giftQueue.peek() ?: break
            if (peek.sessionId == newBinding.sessionId) {
                giftQueue.poll()?.let {
                    newBinding = newBinding.copy(
                        count = newBinding.count + it.count,
                        level = max(newBinding.level, it.level)
                    )
                }
            } else {
                // 后面的全都不一样了，可以直接停了
                break
            }
        }

        // 续连的情况下，数量加上已经显示的数量，否则就用自己
        newBinding = if (isFirst) newBinding.copy(count = newBinding.count + baseCount) else newBinding

        // The continuation step above adds baseCount only when isFirst is true. If the left lane
        // has shown 5 and a continuation of 3 arrives, 8 is shown and stored in leftCount, so the
        // next continuation adds onto 8.
        LogHub.mainLog.d("streamer ${if (isLeft) "1" else "2"}: ${newBinding.sessionId} ${newBinding.level} ${newBinding.count}")
        // The lane is marked busy before its event is emitted. It stays busy until updateLeftIdle
        // or updateRightIdle reports true.
        idleFlag.emit(false) // 空闲标志，占用
        if (isLeft) {
            leftCount = newBinding.count
            leftSessionId = newBinding.sessionId
        } else {
            rightCount = newBinding.count
            rightSessionId = newBinding.sessionId
        }

        // sendAllFlag 1 gives a combo event and 2 gives a plain event. Any other value gives a
        // multi-receiver event that also carries the receivers and session id. highlight is true
        // only for continuations.
        val event = when (newBinding.sendAllFlag) {
            1 -> GiftEvent.ComboGiftEvent(
                sender = newBinding.sender ?: AudioUserInfoBinding(),
                giftCount = newBinding.count,
                giftIcon = newBinding.gift?.cover ?: "",
                comboCount = newBinding.level,
                giftMsg = newBinding,
                highlight = isFirst,
            )

            2 -> GiftEvent.PlainGiftEvent(
                sender = newBinding.sender ?: AudioUserInfoBinding(),
                giftCount = newBinding.count,
                giftIcon = newBinding.gift?.cover ?: "",
                comboCount = newBinding.level,
                giftMsg = newBinding,
                highlight = isFirst,
            )

            else -> GiftEvent.MultiReceiverGiftEvent(
                sender = newBinding.sender ?: AudioUserInfoBinding(),
                receivers = newBinding.userInfoList,
                giftCount = newBinding.count,
                giftIcon = newBinding.gift?.cover ?: "",
                comboCount = newBinding.level,
                giftMsg = newBinding,
                sessionId = newBinding.sessionId,
                highlight = isFirst,
            )
        }

        // isConnected 时用空路径；否则终点是收礼人所在座位的坐标
        // 有收礼人不在座位上时，再加上默认的终点
        val path = if (avRoom.isConnected()) {
            // When connected, the animation gets an empty path and no seat lookup is done.
            PathParam.EMPTY
        } else {
            val list = mutableListOf<Offset>()
            // Receivers are matched by uid against seats that have a user.
            val seats = avRoom.getSeatService().seatManager.getSnapshot()

            // 在座位上找，符合条件的就直接放进去
            newBinding.userInfoList.forEach { receivers ->

                val seat = seats.seats.firstOrNull { seat: AudioSeatInfoBinding ->
                    seat.userInfo != null && receivers.uid == seat.userInfo?.uid
                }
                // A receiver who is not on any seat adds no point to the path.
                if (seat != null) {
                    LogHub.networkLog.i("asGiftPathParam: found ${seat.seatNo} ${seat.userInfo?.uid}")
                    // The target point is looked up by seat number in OffsetCache.offsets.
                    val offset = OffsetCache.offsets[seat.seatNo]
                    list.add(offset)
                }
            }

            // If toUserNum is 3 but only 2 receivers are found on seats, selectedOffset is
            // appended as an extra endpoint. The same happens whenever the two numbers differ.
            if (list.size != newBinding.toUserNum) {
                list.add(OffsetCache.selectedOffset)
            }
            // The path starts from the lane's start offset and uses the gift cover as its image,
            // or an empty string when there is no gift.
            PathParam(newBinding.gift?.cover ?: "", startOffset, list)
        }

        val animation = GiftAnimParam(event, path)
        // A MutableSharedFlow with no buffer suspends here until every current subscriber has
        // taken the value.
        animFlow.emit(animation)
    }

    /**
     * 检查一下队列，如果有但是没显示就显示
     * 如果显示中的礼物和队列中的礼物sessionId相同，就直接合并成一个大礼物
     */
    private fun tryToShowStreamer() {
        // This logs the flags as they are now, before the coroutine reads them.
        LogHub.networkLog.d("tryToShow: ${leftIdle.value} ${rightIdle.value}")
        // All queue work runs in a launched coroutine, so callers return at once.
        coroutineScope.launch {

            // 在队列中找到 session 和左边或右边正在显示的流相同的礼物
            val connectedGiftMsg =
                giftQueue.toList().firstOrNull { it.sessionId.isNotEmpty() && (it.sessionId == leftSessionId || it.sessionId == rightSessionId) }
            // 队列中有，显示中也有
            if (connectedGiftMsg != null) {
                // 首先在队列中删除它
                giftQueue.remove(connectedGiftMsg)

                // The left lane is checked first, so a session id matching both lanes goes to the
                // left.
                if (connectedGiftMsg.sessionId == leftSessionId) {
                    showGiftOnStream(connectedGiftMsg, true, leftCount, leftIdle, leftEvents, FloatingOffsets.startOffset, true)
                } else if (connectedGiftMsg.sessionId == rightSessionId) {
                    showGiftOnStream(connectedGiftMsg, false, rightCount, rightIdle, rightEvents, FloatingOffsets.endOffset, true)
                }
                // Only one gift is handled per call. Anything left waits for the next enqueue or
                // idle update.
                return@launch
            }

            // 两边都不空闲时，只合并队列中相同 session 的礼物
            if (!leftIdle.value && !rightIdle.value) {
                // 把所有相同 session 的合并成单个
                val waitingChecking = giftQueue.toList()
                // For a queue of A(2), B(1), A(3), the map ends with A(5) and B(1), and the later
                // A(3) is listed for removal.
                val waitingMap = mutableMapOf<String, SendGiftNtyBinding>()
                val removalList = mutableListOf<SendGiftNtyBinding>()
                waitingChecking.forEach { gift ->
                    if (gift.sessionId.isEmpty()) return@forEach
                    val session = gift.sessionId
                    if (waitingMap.containsKey(session)) {
                        // 有相同的
                        val exists = waitingMap[session]!!
                        val newCount = exists.count + gift.count
                        waitingMap[session] = exists.copy(count = newCount, level = max(exists.level, gift.level))
                        removalList.add(gift)
                    } else {
                        // 没有相同的
                        waitingMap[session] = gift
                    }
                }
                // 在队列中清除本次要合并的
                giftQueue.removeAll(removalList.toSet())
                // 队列中该 session 的第一条礼物，计数或级别不同就替换成合并后的礼物
                waitingMap.forEach { (sessionId, gift) ->
                    val first = waitingChecking.firstOrNull { it.sessionId == sessionId }
                    // The first queued entry of a session is swapped for its merged form. offer
                    // re-sorts it by the comparator, so its position can change.
                    if (first != null && (first.count != gift.count || first.level != gift.level)) {
                        giftQueue.remove(first)
                        giftQueue.offer(gift)
                    }
                }

                // Nothing is shown while both lanes are busy; the queue is only compacted.
                return@launch
            }

            // 此时肯定有一个空闲的，直接把对头拿出来显示到空闲的那边
            val gift = giftQueue.poll() ?: return@launch // 啥都没排队
            // The left lane is preferred when both are idle. A fresh gift starts from baseCount 0
            // with no highlight.
            if (leftIdle.value) {
                showGiftOnStream(gift, true, 0, leftIdle, leftEvents, FloatingOffsets.startOffset, false)
            } else if (rightIdle.value) {
                showGiftOnStream(gift, false, 0, rightIdle, rightEvents, FloatingOffsets.endOffset, false)
            }

        }
    }
}
