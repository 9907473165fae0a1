/*
 * Keeps one app-wide, paged list of recommended rooms and exposes it, with a current position, as
 * state flows. joinLiveList resets everything, then installs a ready list, index, feed source,
 * live type, tag filter and paging context. loadMore then pages through the recommendation service
 * from that context, either appending or starting again from the first page. Responses become
 * AvRoomItemUiModel items, checked against the current list by roomId, and are pushed to
 * liveListState, while hasMore and pageContext carry the paging position between calls.
 * loadFirstPageData rebuilds the head of the list from a fresh first page, and release clears the
 * paging state and the list.
 */
package com.obronix.av.room

import app.apiresult.ApiResultUtils
import com.obronix.av.room.model.AvRoomStatus
import com.obronix.av.room.model.RoomListType
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.screen.preapred.RoomMode
import com.obronix.av.room.presentation.viewmodel.RoomListCallback
import com.obronix.av.room.service.helper.SeatModeHelper
import com.obronix.grpc.model.room.LiveTypeBinding
import com.obronix.grpc.model.room.RecRoomInfoBinding
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.grpc.model.room.RoomPrivacyBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.PbAudioCommon.LiveType
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel
import kotlin.math.max

object LiveListManager {

    /**
     * Set from each successful loadLiveList response and reset to true by release; loadMore reads
     * it to choose between appending, starting over or stopping.
     */
    var hasMore = true
    var feedSource: RoomListType = RoomListType.LiveHot

    // 基础数据
    var lastRoomId: Long = 0
    /**
     * joinLiveList clamps it into the joined list's range and release sets it to 0; indexState
     * copies it only once, when the object is created, so later writes here do not reach
     * indexFlow.
     */
    var currentIndex = 0

    var liveType: LiveType = LiveType.kVideo
    /**
     * Its tagType and tagLabel are sent with every recRooms request issued by this object.
     */
    var tagItem = RoomListTagsCfgBinding()


    // 隐藏内部状态
    private val indexState = MutableStateFlow(currentIndex)
    /**
     * Updated only by joinLiveList, which stores the caller's raw index rather than the clamped
     * currentIndex.
     */
    val indexFlow = indexState.asStateFlow()


    /**
     * Public and mutable; joins, successful loads and release each assign a whole new list, so
     * collectors of liveListFlow see every change as a new value.
     */
    val liveListState = MutableStateFlow<List<AvRoomItemUiModel>>(emptyList())
    val liveListFlow = liveListState.asStateFlow()


    /**
     * Paging cursor sent with load-more requests; response entries are merged in key by key, so
     * keys the server leaves out keep their earlier values. joinLiveList and loadMore replace it,
     * and release clears it.
     */
    private var pageContext: MutableMap<String, String> = mutableMapOf()
    /**
     * Requests are launched in MainScope, which uses the main dispatcher; nothing in this object
     * cancels it.
     */
    private val scope = MainScope()


    /**
     * LiveHot and ChatList both map to the default feed; list types with no case here, such as
     * DefaultList, fall to the non-feed type.
     */
    private fun RoomListType.toFeedType(): RoomFeedType {
        return when (this) {
            RoomListType.LiveHot -> RoomFeedType.ROOM_FEED_TYPE_DEFAULT
            RoomListType.LiveFollow -> RoomFeedType.ROOM_FEED_TYPE_FOLLOW
            RoomListType.LiveForYou -> RoomFeedType.ROOM_FEED_TYPE_FOR_YOU
            RoomListType.ChatList -> RoomFeedType.ROOM_FEED_TYPE_DEFAULT
            RoomListType.Managing -> RoomFeedType.ROOM_FEED_TYPE_MANAGED
            else -> RoomFeedType.ROOM_FEED_TYPE_NON_FEED
        }
    }

    /**
     * Converts one recommendation entry into a list item; with no profile, ids fall back to 0,
     * text fields to empty strings, status to Unknown and the seat mode to LIVE.
     */
    fun RecRoomInfoBinding.toRoomItem(): AvRoomItemUiModel {
        val roomId = profile?.roomId ?: 0L
        val title = profile?.title ?: ""
        val cover = profile?.cover ?: ""
        val background = profile?.background ?: ""
        val hostUid = profile?.hostUid ?: 0L
        val notice = profile?.notice ?: ""
        val hotScore = (profile?.hotScore ?: "").toString()
        val streamId = profile?.streamId ?: ""
        val viewers = viewers
        val liveTypeValue = profile?.liveTypeValue?.value ?: 0
        // Only a live type equal to kVideo gives the LIVE room mode; audio-only and every other
        // value give AUDIO.
        val roomMode = when (liveTypeValue) {
            LiveTypeBinding.kAudioOnly.value -> RoomMode.AUDIO.mode
            LiveTypeBinding.kVideo.value -> RoomMode.LIVE.mode
            else -> RoomMode.AUDIO.mode
        }
        // Hosting maps to Active and no-host to Closed; any other status becomes Unknown.
        val status = when (profile?.status) {
            RoomStatusBinding.kHosting.value -> AvRoomStatus.Active
            RoomStatusBinding.kNoHost.value -> AvRoomStatus.Closed
            else -> AvRoomStatus.Unknown
        }
        // The raw nullable value is passed on as liveTypeValue, separate from the integer used
        // above to choose roomMode.
        val liveType = profile?.liveTypeValue
        // 没有房间资料或无法识别时按 LIVE 处理
        val seatMode = profile?.let { SeatModeHelper.toSeatMode(it) } ?: SeatMode.LIVE
        LogHub.getRoomLog().d("transform:${profile?.roomId} seatMode $seatMode")
        // coverFrame is set to an empty string here, and userCount comes from the entry's viewers
        // rather than from its profile.
        return AvRoomItemUiModel(
            roomId = roomId,
            name = title,
            cover = cover,
            hostUid = hostUid,
            notice = notice,
            liveTypeValue = liveType,
            status = status,
            userCount = viewers,
            hotScore = hotScore,
            seatMode = seatMode,
            hostStreamId = streamId,
            roomMode = roomMode,
            coverFrame = "",
            background = background,
        )
    }

    /**
     * Maps a chat room entry source to the list type used for paging; Default and any unmatched
     * source both give DefaultList, which toFeedType turns into a non-feed request.
     */
    fun LiveChatroomEnterSource.fromEnterSource(): RoomListType {
        return when (this) {
            LiveChatroomEnterSource.Default -> {
                RoomListType.DefaultList
            }

            LiveChatroomEnterSource.LiveHot -> RoomListType.LiveHot
            LiveChatroomEnterSource.SocialFollow -> RoomListType.LiveFollow
            LiveChatroomEnterSource.AudioForYou -> RoomListType.LiveForYou
            LiveChatroomEnterSource.CharRoomFeet -> RoomListType.ChatList
            LiveChatroomEnterSource.MineManaged -> RoomListType.Managing
            else -> {
                RoomListType.DefaultList
            }
        }
    }


    /**
     * Requests one page of the given feed and writes it into liveListState. isLoadMore chooses
     * between appending to the current list using the saved pageContext and replacing the list
     * after a request with an empty context. onCompleted receives isLoadMore after both success
     * and failure.
     */
    fun loadLiveList(source: RoomListType, onCompleted: RoomListCallback, isLoadMore: Boolean) {

        // For load-more, the shared pageContext map itself is handed to the request, not a copy.
        val pageContextMap: Map<String, String> = if (isLoadMore) {
            pageContext
        } else {
            mutableMapOf()
        }

        val type = source.toFeedType()
        LogHub.getNetworkLog()
            .i("loadLiveList 推荐房间列表请求：type = $type tagItem$tagItem")
        scope.launch {
            GrpcManager.getRoomRecService()
                .recRooms(
                    type,
                    pageContextMap,
                    liveType, tagItem.tagType,
                    tagItem.tagLabel
                )
                .execute().handle({ success ->

                    LogHub.getNetworkLog()
                        .i("推荐房间列表 size： ${success.data.roomsList.size},feedType = $type, liveType = $liveType")
                    success.data.roomsList.forEachIndexed { index, recRoomInfo ->
                        LogHub.getNetworkLog().d("推荐房间列表 index = $index, info = $recRoomInfo")
                    }
                    // An incoming room is appended only when its roomId is missing from the list
                    // as it stood before this response. Example: list [1, 2] and response [2, 3]
                    // give [1, 2, 3]. Rooms within the same response are not compared with each
                    // other.
                    if (isLoadMore) {
                        LogHub.getRoomListLog()
                            .d("handleSuccessData: 本身存在的 size:${liveListState.value.size}")
                        val comLiveList: MutableList<AvRoomItemUiModel> = liveListState.value.toMutableList()
                        success.data.roomsList.forEach { rec ->
                            liveListState.value.forEach {
                                LogHub.getRoomListLog().d("handleSuccessData: 本身存在的 it.roomId${it.roomId}")
                            }
                            LogHub.getRoomListLog().d("handleSuccessData: 需要去重的roomId:${rec.profile?.roomId}")
                            val commonItem =
                                liveListState.value.firstOrNull { it.roomId == rec.profile?.roomId }
                            if (commonItem == null) {
                                comLiveList.add(rec.toRoomItem())
                            }
                        }
                        liveListState.value = comLiveList
                    } else {
                        // The response becomes the whole list, leaving out rooms whose privacy is
                        // PRIVATE; no roomId check is done in this branch.
                        val comLiveList = ArrayList<AvRoomItemUiModel>()
                        success.data.roomsList.forEach { rec ->
                            // 私密房间不进入列表
                            if (rec.profile?.privacyValue == RoomPrivacyBinding.PRIVATE) {
                                LogHub.getNetworkLog()
                                    .d("handleSuccessData: 过滤掉私密房间 roomId:${rec.profile?.roomId}")
                                return@forEach
                            }
                            comLiveList.add(rec.toRoomItem())
                        }
                        liveListState.value = comLiveList
                    }
                    LogHub.getNetworkLog()
                        .i("handleSuccessData: size=${liveListState.value.size}, roomIds=${liveListState.value.joinToString { it.roomId.toString() }}")
                    liveListState.value.forEach {
                        LogHub.getRoomListLog().d("handleSuccessData:${it.roomId} hostuid${it.hostUid}")
                    }
                    LogHub.getNetworkLog()
                        .i("LiveListManager handleSuccessData loadMore = $isLoadMore liveList size = ${liveListState.value.size}")
                    // hasMore and pageContext change only on success; after a failure the cursor
                    // stays as it was, so the next loadMore sends the same context again.
                    hasMore = success.data.hasMore
                    success.data.pageContext.entries.forEach { entry ->
                        pageContext[entry.key] = entry.value
                        LogHub.getNetworkLog()
                            .d("LiveListManager handleSuccessData pageContext = ${entry.key} = ${entry.value}")
                    }
                    onCompleted.invoke(isLoadMore)
                }, {
                    LogHub.getNetworkLog()
                        .i("推荐房间列表加载失败： ${it.msg} ${AccountManager.getAccessToken().length > 0},type = $type")
                    // showFailure is called only while a stored access token exists.
                    if (AccountManager.getAccessToken().isNotEmpty()) {
                        ApiResultUtils.showFailure(it)
                    }
                    onCompleted.invoke(isLoadMore)
                })
        }
    }

    /**
     * Fetches the first page of feedSource and rebuilds the list as its first insertPageIndex
     * items, followed by response rooms not already among them. It leaves hasMore and pageContext
     * as they are and calls back no one.
     */
    fun loadFirstPageData(insertPageIndex: Int){
        val type = feedSource.toFeedType()
        LogHub.getNetworkLog()
            .i("loadFirstPageData：type = $type tagItem$tagItem")
        scope.launch {
            GrpcManager.getRoomRecService()
                .recRooms(
                    type,
                    emptyMap(),
                    liveType, tagItem.tagType,
                    tagItem.tagLabel
                )
                .execute().handle({ success ->
                    LogHub.getNetworkLog()
                        .i("loadFirstPageData：size = ${success.data.roomsList.size}, type = ${type}, liveType = $liveType, roomIds=${success.data.roomsList.joinToString { it.profile?.roomId.toString() }}")
                    var localRoomList = liveListState.value
                    try {
                        // Example: with 10 items and insertPageIndex 3, items 0 to 2 are kept,
                        // then response rooms whose ids differ from those three are appended. When
                        // insertPageIndex is at or beyond the size, the whole list is kept; a
                        // negative value makes subList throw, and the catch also keeps the whole
                        // list.
                        if (insertPageIndex < liveListState.value.size) {
                            // 只保留 insertPageIndex 之前的数据，其余由接口数据补充
                            LogHub.getNetworkLog()
                                .i("liveList refresh now page size: ${liveListState.value.size}, first page size: ${success.data.roomsList.size} ")
                            localRoomList = liveListState.value.subList(0, insertPageIndex)
                            LogHub.getNetworkLog().i("liveList refresh to save size: ${localRoomList.size}")
                        }
                    } catch (e: Exception) {
                        LogHub.getNetworkLog().i("liveList refresh error: ${e.message}")
                    }
                    // Copying into a new ArrayList detaches the result from the subList view of
                    // the old list.
                    val comLiveList: MutableList<AvRoomItemUiModel> =
                        ArrayList(localRoomList)
                    success.data.roomsList.forEach { rec ->
                        val commonItem =
                            localRoomList.firstOrNull { it.roomId == rec.profile?.roomId }
                        if (commonItem == null) {
                            comLiveList.add(rec.toRoomItem())
                        }

                    }

                    liveListState.value = comLiveList
                }, {
                    LogHub.getNetworkLog()
                        .i("loadFirstPageData加载失败： ${it.msg} ${AccountManager.getAccessToken().length > 0},type = $type")
                    if (AccountManager.getAccessToken().isNotEmpty()) {
                        ApiResultUtils.showFailure(it)
                    }
                })
        }
    }

    // ---------------公开接口---------------

    @Synchronized
    fun joinLiveList(
        source: RoomListType,
        liveType: LiveType,
        dataList: ArrayList<AvRoomItemUiModel>,
        index: Int,
        hasMore: Boolean,
        pageContext: HashMap<String, String>,
        tagItem: RoomListTagsCfgBinding = RoomListTagsCfgBinding(),
    ) {
        // Seeds the manager with a list loaded elsewhere: all earlier paging state and items are
        // dropped first, then the supplied source, live type, paging context, tag filter and items
        // are put in place. Synchronized on the object, as release is.
        LogHub.getNetworkLog()
            .i(
                "LiveListManager setSource:source=${source}, liveType=${liveType}, hasMore=${hasMore}, pageContext=${pageContext} tagItem$tagItem"
            )
        release()
        this@LiveListManager.tagItem = RoomListTagsCfgBinding()
        this@LiveListManager.feedSource = source
        this@LiveListManager.liveType = liveType
        // Example: with 5 items, index 9 becomes 4 and -2 becomes 0; with an empty list the range
        // is 0..0, so the result is 0.
        this@LiveListManager.currentIndex = index.coerceIn(0, max(0, dataList.size - 1))
        this@LiveListManager.pageContext = pageContext.toMutableMap()
        this@LiveListManager.tagItem = tagItem
        // release has just emptied liveListState, so this list ends up holding only dataList's
        // items.
        val commonList: MutableList<AvRoomItemUiModel> = liveListState.value.toMutableList()
        commonList.addAll(dataList)
        LogHub.getNetworkLog().i("AVRoom LiveListManager join with liveList.size:${commonList.size}")
        LogHub.getNetworkLog().i("AVRoom LiveListManager join with liveList($index):${dataList}")
        LogHub.getNetworkLog().i("AVRoom LiveListManager join with liveList:${commonList}")

        liveListState.value = commonList
        // indexFlow gets the unclamped index, so it can differ from currentIndex.
        indexState.value = index
    }

    /**
     * isLoadMoreNotify decides what happens at the end of the feed. When it is set and hasMore is
     * false, pageContext becomes an empty map and the feed reloads from its first page, replacing
     * the list. When it is not set, onCompleted gets false at once and no request is made. While
     * more pages remain, both modes append the next page.
     */
    fun loadMore(isLoadMoreNotify: Boolean, onCompleted: RoomListCallback) {
        LogHub.getNetworkLog()
            .i("AVRoom LiveListManager load more notify = $isLoadMoreNotify hasMore = ${hasMore} source = $feedSource")

        if (isLoadMoreNotify) {
            if (!hasMore) {
                pageContext = mutableMapOf()
                loadLiveList(feedSource, onCompleted, false)

            } else {
                loadLiveList(feedSource, onCompleted, true)
            }
        } else {
            if (!hasMore) {
                LogHub.getNetworkLog().i("AVRoom LiveListManager hasMore = false")
                onCompleted.invoke(false)
                return
            }
            loadLiveList(feedSource, onCompleted, true)
        }
    }


    /**
     * Resets paging and empties the list, but keeps feedSource, liveType, tagItem and the value
     * held by indexFlow.
     */
    @Synchronized
    fun release() {
        LogHub.getNetworkLog().i("AVRoom LiveListManager release")
        pageContext.clear()
        hasMore = true
        lastRoomId = 0
        currentIndex = 0
        liveListState.value = emptyList()
    }
}
