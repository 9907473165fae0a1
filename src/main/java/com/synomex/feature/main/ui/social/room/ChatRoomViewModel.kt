/*
 * Backs the chat-room tab of the social square: it loads the recommended room list page by page,
 * the banner list, the current user's own room and a prize-room feed, and exposes each as a
 * StateFlow for the screen. refresh() is the hub: it runs at creation, on login or idle account
 * actions, and when the tab opens with an empty list. It re-queries the user room, reloads
 * banners, resets paging and reloads the first page. loadMore() continues from the paging map
 * saved by the last successful page. Each successful user-room query feeds userRoomInfo and
 * roomState, then re-decides the create-room tip, which shows at most once per process.
 */
package com.synomex.feature.main.ui.social.room

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.SquareTab
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.viewModelScope
import com.obronix.av.room.model.ShowCreateChatRoomDialogState
import com.obronix.grpc.model.room.QueryUserRoomRspBinding
import com.synomex.base.common.eventbus.CreateRoomSuccess
import com.synomex.common.eventbus.EventBus
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.plainUrl
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.widget.banner.BannerItem
import com.synomex.protobuf.PbAudioCommon
import com.synomex.protobuf.PbCylaRaRec
import com.synomex.protobuf.PbSvrconfig
import com.lanvalix.cake.core.ApiResource
import app.apiresult.ApiResultUtils
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import app.room.convert.RecRoomMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.log.LogHub
import app.dalneza.tag.TagState

class ChatRoomViewModel(
    private val realTimeDataSource: RoomRealTimeDataSource = RoomRealTimeDataSource()
) : ViewModel() {
    // 页面加载状态
    private val _pageState = MutableStateFlow<TagState>(TagState.Loading)
    /**
     * Starts as Loading; getRecRooms moves it to Ready on any successful response, including one
     * carrying an error code, and to Idle on a request failure.
     */
    val pageStateFlow: StateFlow<TagState> = _pageState.asStateFlow()

    // 推荐语音房间列表（合并后的结果）
    private val _recRooms = MutableStateFlow<List<FeedItem>>(emptyList())
    /**
     * Refresh replaces this list with the mapped first page and load more appends to it; code 1011
     * or any other non-zero response code empties it.
     */
    val recRoomsFlow: StateFlow<List<FeedItem>> = _recRooms.asStateFlow()

    // 分页上下文
    private val pageContext = hashMapOf<String, String>()

    // 推荐banner数据
    private val _banners = MutableStateFlow<List<BannerItem>>(emptyList())
    /**
     * Filled only by a successful banner call in refresh(); a failure leaves the previous banners
     * in place.
     */
    val bannersFlow: StateFlow<List<BannerItem>> = _banners.asStateFlow()

    /**
     * Latest room query response, null until the first success. userRoomInfo and roomState follow
     * every response, so a later response without a room (roomId not above zero) clears them.
     */
    private val _userRoomRsp = MutableStateFlow<QueryUserRoomRspBinding?>(null)

    // 当前用户已有房间时的房间信息
    val userRoomInfo = _userRoomRsp
        .filterNotNull()
        .map { it.roomInfo?.takeIf { info -> info.roomId > 0 } }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Holds an empty ChatRoomItemUiModel while the latest response has no room with roomId above zero.
     */
    val roomState = _userRoomRsp
        .filterNotNull()
        .map {
            // E.g. roomInfo.roomId 42 gives a model with that profile, the viewers and
            // avatarListList as hot users; a null roomInfo or roomId 0 gives an empty
            // ChatRoomItemUiModel(), the same as the initial value.
            if ((it.roomInfo?.roomId ?: 0L) > 0) ChatRoomItemUiModel(profile = it.roomInfo, viewers = it.viewers, hotUsersList = it.avatarListList)
            else ChatRoomItemUiModel()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = ChatRoomItemUiModel()
        )

    private val _events = MutableSharedFlow<Any>().asSharedFlow()

    // 创建房间对话框状态
    private val _createRoomDialogState = MutableStateFlow<ShowCreateChatRoomDialogState>(
        ShowCreateChatRoomDialogState.Hidden
    )
    val createRoomDialogStateFlow: StateFlow<ShowCreateChatRoomDialogState> =
        _createRoomDialogState.asStateFlow()

    // 创建房间提示显示状态
    private val _createRoomTipVisible = MutableStateFlow(false)
    val createRoomTipVisibleFlow: StateFlow<Boolean> = _createRoomTipVisible.asStateFlow()

    /**
     * Exposes the data source's own flow as is; fetchPrizeRoomData() asks that same data source to
     * fetch, on every refresh() and onResume().
     */
    val dataSourceFlow = realTimeDataSource.liveRoomList

    // 错误信息
    private val _recRoomsError = MutableStateFlow("")
    /**
     * Holds the server description only after response code 1011; cleared on code 0, left as is by
     * other codes and by request failures.
     */
    val recRoomsError: StateFlow<String> = _recRoomsError.asStateFlow()

    // 加载状态
    private val _loading = MutableStateFlow(false)
    /**
     * Shared by refresh and load more; refresh() forces it false and fetches without setting it,
     * so only load more turns it on.
     */
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    // 刷新状态
    private val _refreshing = MutableStateFlow(false)
    /**
     * Set true at the start of every fetch that is not load more; cleared one second after a
     * successful response, or at once on failure.
     */
    val refreshingFlow: StateFlow<Boolean> = _refreshing.asStateFlow()

    // Session 级别的提示显示状态
    companion object {
        // Kept in the companion, so one flag serves every instance of this ViewModel; it is set
        // only when the tip is shown and never reset here.
        private var hasCreateRoomTipShownInSession = false
    }

    /**
     * False until refresh() sets it true, then taken from each successful code-0 page; loadMore()
     * does nothing while it is false.
     */
    private var hasMore = false

    init {
        // Loads the whole tab once when the ViewModel is created.
        refresh()
        viewModelScope.launch {
            // Both login and idle account actions reload the whole tab; any other action is
            // ignored.
            AccountManager.actionsReadOnly.collectLatest { action ->
                if (action == AccountManager.Action.LoginAction) {
                    refresh()
                } else if (action == AccountManager.Action.IdleAction) {
                    refresh()
                }
            }
        }
        viewModelScope.launch {
            // A successful room creation only re-queries the user's own room, which updates
            // userRoomInfo, roomState and the tip.
            EventBus.events.filter { it is CreateRoomSuccess }
                .collectLatest {
                    it as CreateRoomSuccess
                    queryUserRoom()
                }
        }
    }

    private fun changePageState(state: TagState) {
        LogHub.getMainLog().i("ChatRoomViewModel changePageState: $state")
        _pageState.value = state
    }

    fun fetchPrizeRoomData() {
        realTimeDataSource.fetchCylaRaPrizeRoomData(viewModelScope)
    }

    /**
     * Returns at once and runs the request in viewModelScope; on success the response goes to
     * _userRoomRsp before the tip is re-decided, while a failure only logs and keeps the last room
     * info.
     */
    fun queryUserRoom() {
        LogHub.getNetworkLog().d("queryUserRoom")
        viewModelScope.launch {
            val resource = GrpcManager.getRoomManagerService()
                .queryUserRoom(PbAudioCommon.LiveType.kAudioOnly)
                .execute()
            if (resource is ApiResource.Success) {
                LogHub.getNetworkLog().i("queryUserRoom： $resource")
                _userRoomRsp.emit(resource.data)
                updateCreateRoomTipShowStatus()
            } else if (resource is ApiResource.Failure) {
                LogHub.getNetworkLog()
                    .i("queryUserRoom 加载失败： ${resource.msg} ${AccountManager.getUid() > 0}")
            }
        }
    }


    // What the tab's screens call: the random-enter event, the recover tip, the create dialog.
    private val _enterRoomEvent = MutableSharedFlow<RoomProfileBinding>()
    val enterRoomEvent: SharedFlow<RoomProfileBinding> = _enterRoomEvent.asSharedFlow()
    private val _pageRefreshEvents = MutableStateFlow(false)
    val pageRefreshEventsFlow: StateFlow<Boolean> = _pageRefreshEvents.asStateFlow()
    /**
     * Alias of createRoomDialogStateFlow, so both names read the same state.
     */
    val showCreateChatRoomDialogState: StateFlow<ShowCreateChatRoomDialogState> get() = createRoomDialogStateFlow

    fun showCreateRoomDialog(state: ShowCreateChatRoomDialogState) = showCreateChatRoomDialog(state)

    fun hideCreateChatRoomDialog() = showCreateChatRoomDialog(ShowCreateChatRoomDialogState.Hidden)

    fun onTabChanged(tab: SquareTab) {
        // Reloads only when entering the chat-room tab with an empty list; coming back with rooms
        // shown keeps the current list and paging.
        if (tab == SquareTab.ChatRoomTab && _recRooms.value.isEmpty()) refresh()
    }

    fun clearPageRefresh() {
        _pageRefreshEvents.value = false
    }

    /**
     * Clears the page refresh flag first, then opens the user's own room; with no room nothing is
     * opened.
     */
    fun recoverRoom(context: Context) {
        clearPageRefresh()
        userRoomInfo.value?.let { CylaRaActivity.start(context, it, LiveChatroomEnterSource.MyselfRoom) }
    }

    /**
     * Hides the create-room tip without touching the session flag, so later queries keep it
     * hidden.
     */
    suspend fun socialTitleBarAction() = setCreateRoomTipVisible(false)

    fun loadMore() {
        // Skipped while a load is running or once the last page reported no more; every shown
        // caller passes 11 as refreshType.
        if (hasMore && !_loading.value) getRecRooms(11, loadMore = true)
    }

    fun onCreateRoomClick(context: Context) {
        // An existing room is entered directly; with none, the create dialog opens tagged with the
        // MyselfRoom source.
        val room = userRoomInfo.value
        if (room != null) CylaRaActivity.start(context, room, LiveChatroomEnterSource.MyselfRoom)
        else showCreateChatRoomDialog(ShowCreateChatRoomDialogState.Shown(LiveChatroomEnterSource.MyselfRoom))
    }

    fun init(context: Context) = queryUserRoom()

    // The square's "+" menu, second row: back to the user's own chat room when there is one, else
    // the search.
    fun onChatRoomTipClick(context: Context) {
        userRoomInfo.value?.let { CylaRaActivity.start(context, it, LiveChatroomEnterSource.MyselfRoom) }
            ?: com.synomex.feature.search.user.SearchActivity.start(context)
    }

    /**
     * Same dialog as onCreateRoomClick, but always shown and tagged MineQuickly, even when the
     * user already has a room.
     */
    fun onCreateRoomAction() = showCreateChatRoomDialog(ShowCreateChatRoomDialogState.Shown(LiveChatroomEnterSource.MineQuickly))

    fun onResume() = fetchPrizeRoomData()

    /**
     * 刷新数据 - 重新加载 Banner 和房间列表
     */
    fun refresh() {
        LogHub.getNetworkLog().d("refresh")
        queryUserRoom()
        viewModelScope.launch {
            // Drops banners with a blank image URL and turns a null actionUrl into an empty route;
            // handle gets the success lambda and onRecBannerFailed for a failure.
            GrpcManager.getVideoSvrConfigService().getBanner(PbSvrconfig.BannerScene.CHAT_PAGE).execute().handle({
                LogHub.getNetworkLog().i("推荐Banner： $it")
                _banners.value = it.data.bannersList
                    .filter { b -> b.imgUrl.isNotBlank() }
                    .map { banner ->
                        BannerItem(
                            id = banner.bannerId,
                            bannerUrl = plainUrl(banner.imgUrl),
                            route = banner.actionUrl ?: ""
                        )
                    }
            }, ::onRecBannerFailed)
        }
        // Resets paging before the first page: hasMore back to true, loading cleared so load more
        // is not blocked, saved map emptied; the first page then shows the refreshing flag instead
        // of the loading flag.
        hasMore = true
        setLoading(11,false)
        pageContext.clear()
        getRecRooms(11, showLoading = false)
        fetchPrizeRoomData()
    }

    private fun onRecBannerFailed(failure: ApiResource.Failure) {
        LogHub.getNetworkLog()
            .i("推荐Banner加载失败： ${failure.msg} ${AccountManager.getUid() > 0}")
    }

    private fun getRecRooms(refreshType: Int, loadMore: Boolean = false, showLoading: Boolean = true) {
        if (showLoading) {
            setLoading(refreshType, true)
        }
        if (!loadMore) {
            _refreshing.value = true
        }
        viewModelScope.launch {
            // Refresh sends a fresh empty map; load more sends the map saved from the previous
            // page.
            var hashMap = hashMapOf<String, String>()
            if (loadMore) {
                hashMap = pageContext
            }
            val roomType = if (refreshType == 11) {
                PbCylaRaRec.RoomFeedType.ROOM_FEED_TYPE_DEFAULT
            } else {
                PbCylaRaRec.RoomFeedType.ROOM_FEED_TYPE_DEFAULT
            }
            LogHub.getNetworkLog()
                .i("推荐语音房间列表请求：type = $roomType isLoadMore:$loadMore")
            val apiRoomRecService = GrpcManager.getRoomRecService()
            val recRoomsCall = apiRoomRecService.recRooms(roomType, hashMap, PbAudioCommon.LiveType.kAudioOnly)
            val resource = recRoomsCall.execute()
            if (resource is ApiResource.Success) {
                val rsp = resource.data
                changePageState(TagState.Ready)
                LogHub.getNetworkLog().i("推荐语音房间列表 size：${rsp.roomsList.size},type = $roomType hashMap$hashMap hasMore:$hasMore")
                setLoading(refreshType, false)
                // The response code decides the outcome: 1011 shows its description and empties
                // the list, 0 fills it, any other code shows the binding error and empties it;
                // only code 0 updates hasMore and the paging map.
                if (rsp.rspHead?.code == 1011) {
                    val desc = rsp.rspHead?.desc ?: ""
                    _recRoomsError.value = desc
                    _recRooms.value = emptyList()
                } else if (rsp.rspHead?.code == 0) {
                    _recRoomsError.value = ""
                    if (loadMore) {
                        // 加载更多时，追加数据并去重
                        val currentList = _recRooms.value.toMutableList()
                        // Each incoming room is compared by profile roomId with the
                        // ChatRoomItemUiModel entries shown before this page; e.g. with rooms 5
                        // and 7 shown, a page of 7 and 9 appends only 9.
                        rsp.roomsList.forEach { room ->
                            if (!_recRooms.value.any { existingRoom -> existingRoom is ChatRoomItemUiModel && existingRoom.profile?.roomId == room.profile?.roomId }) {
                                currentList.add(RecRoomMapper.toRoomItem(room))
                            }
                        }
                        _recRooms.value = currentList
                    } else {
                        // 刷新时，完全替换数据
                        val apiList: MutableList<FeedItem> = mutableListOf();
                        rsp.roomsList.forEach { room ->
                            apiList.add(RecRoomMapper.toRoomItem(room))
                        }
                        _recRooms.value = apiList
                    }
                    hasMore = rsp.hasMore
                    // The saved map is replaced, not merged, so the next load more sends exactly
                    // the keys of this response.
                    pageContext.clear()
                    rsp.pageContext.forEach { (key, value) ->
                        pageContext[key] = value
                    }
                } else {
                    ApiResultUtils.showBindingError(rsp.rspHead)
                    // 如果获取失败，清空列表
                    _recRooms.value = emptyList()
                }
                // Keeps the refreshing flag up one more second after any successful response,
                // whatever its code.
                delay(1000)
                _refreshing.value = false
            } else if (resource is ApiResource.Failure) {
                changePageState(TagState.Idle)
                setLoading(refreshType, false)
                _refreshing.value = false
                LogHub.getNetworkLog()
                    .i("推荐语音房间列表加载失败： ${resource.msg} ${AccountManager.getUid() > 0},type = $roomType")
                // The failure is shown to the user only when an access token exists; without one
                // it is only logged.
                if (AccountManager.getAccessToken().isNotEmpty()) {
                    ApiResultUtils.showFailure(resource)
                }
            }
        }
    }

    suspend fun setCreateRoomTipVisible(visible: Boolean) {
        _createRoomTipVisible.value = visible
    }

    fun setLoading(refreshType: Int, isLoading: Boolean) {
        if (refreshType == 11) {
            _loading.value = isLoading
        } else {
            _loading.value = isLoading
        }

    }

    /**
     * 显示创建房间对话框
     */
    fun showCreateChatRoomDialog(state: ShowCreateChatRoomDialogState) {
        LogHub.getMainLog().d("showCreateChatRoomDialog state = $state")
        viewModelScope.launch {
            _createRoomDialogState.emit(state)
        }
    }

    /**
     * 更新创建房间提示的显示状态
     * 基于当前用户信息判断是否应该显示提示
     * Session 内只显示一次
     */
    private fun updateCreateRoomTipShowStatus() {
        // Runs after each successful user-room query; when isUserTabOne() is false the tip is
        // hidden and the session flag is left untouched.
        viewModelScope.launch {
            if (!MainBottomTabConfigUtil.isUserTabOne()) {
                setCreateRoomTipVisible(false)
                return@launch
            }

            // 判断是否应该显示提示：
            // 1. 用户还没有房间
            // 2. Session 内还没有显示过提示
            val shouldShow = userRoomInfo.value == null &&
                    !hasCreateRoomTipShownInSession

            LogHub.getNetworkLog()
                .d("updateCreateRoomTipShowStatus -- shouldShow = $shouldShow, _userRoomRspFlow.value = ${userRoomInfo.value}, hasCreateRoomTipShownInSession = $hasCreateRoomTipShownInSession")

            // E.g. a first success with no room gives true, shows the tip and sets the flag; a
            // later success, even still without a room, gives false and hides it.
            setCreateRoomTipVisible(shouldShow)

            // 如果要显示提示，标记为已显示
            if (shouldShow) {
                hasCreateRoomTipShownInSession = true
            }
        }
    }
}
