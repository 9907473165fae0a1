/*
 * Drives a room list screen with three feed tabs, a banner strip, the user's own room and a
 * random-room shortcut, exposing each piece as a flow for the UI to observe. Each tab has its own
 * item list, hasMore flag and paging map, and the per-tab helpers pick one by the current
 * tabIndexFlow value, treating any index outside 0..2 as the default tab. fetchRecRooms sends the
 * request, and handleRoomsResult then replaces or extends that tab's list and stores hasMore and
 * the page context that the next loadMoreRooms sends back. refresh reloads own room, banners and
 * the current tab's first page; it runs at construction, after a room is created and on login.
 */
package com.synomex.feature.main.ui.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obronix.grpc.model.room.RecRoomsRspBinding
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.StringRes2
import com.synomex.base.common.eventbus.CreateRoomSuccess
import com.synomex.common.eventbus.EventBus
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import com.synomex.common.widget.banner.BannerItem
import app.log.LogHub
import com.synomex.protobuf.PbCylaRaRec.RoomFeedType
import com.synomex.protobuf.PbSvrconfig.BannerScene
import roomlist.RoomItem
import roomlist.RoomListItem
import mapper.BannerMapper
import mapper.RoomMapper
import com.lanvalix.cake.core.ApiResource as ApiResult
import apiresult.ApiResultUtils
import roombus.CreateRoomEventBus
import roomevent.CreateRoomEvent
import statkeys.StatEvent
import statkeys.StatPage

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class RoomSquareViewModel : ViewModel() {

    companion object

    private val defaultRoomsState = MutableStateFlow<List<RoomListItem>>(emptyList())
    val defaultRoomsFlow: StateFlow<List<RoomListItem>> = defaultRoomsState.asStateFlow()

    private val followRoomsState = MutableStateFlow<List<RoomListItem>>(emptyList())
    val followRoomsFlow: StateFlow<List<RoomListItem>> = followRoomsState.asStateFlow()

    private val recentRoomsState = MutableStateFlow<List<RoomListItem>>(emptyList())
    val recentRoomsFlow: StateFlow<List<RoomListItem>> = recentRoomsState.asStateFlow()

    /**
     * Filled once in init in index order 0, 1, 2, matching the tab indexes the per-tab helpers
     * switch on.
     */
    val tabs = ArrayList<TabItem>()

    private val tabIndexState = MutableStateFlow(0)
    val tabIndexFlow: StateFlow<Int> = tabIndexState.asStateFlow()

    /**
     * Flags start false, so loadMoreRooms does nothing for a tab until a successful first page has
     * set its flag.
     */
    private var hasMoreDefault = false
    /**
     * Holds the page context from the tab's last successful response; it is sent only on load-more
     * requests, and refreshes send an empty map.
     */
    private var defaultParams = hashMapOf<String, String>()
    private var hasMoreFollow = false
    private var followParams = hashMapOf<String, String>()
    private var hasMoreRecent = false
    private var recentParams = hashMapOf<String, String>()

    private val bannersState = MutableStateFlow<List<BannerItem>>(emptyList())
    val bannersFlow: StateFlow<List<BannerItem>> = bannersState.asStateFlow()

    private val myRoomState = MutableStateFlow<RoomProfileBinding?>(null)
    val myRoomFlow: StateFlow<RoomProfileBinding?> = myRoomState.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the value,
     * and an event emitted while nothing collects is dropped.
     */
    private val joinRoomEventsState = MutableSharedFlow<RoomProfileBinding>()
    val joinRoomEvents: SharedFlow<RoomProfileBinding> = joinRoomEventsState.asSharedFlow()

    private val showCreateRoomState = MutableStateFlow(false)
    val showCreateRoomFlow: StateFlow<Boolean> = showCreateRoomState.asStateFlow()
    /**
     * Set only by a 1011 response, to that response's desc.
     */
    private val errorMessageState = MutableStateFlow("")
    val errorMessage = errorMessageState

    /**
     * Writes to whichever tab is current now; fetchRecRooms calls this only if the tab has not
     * changed since the request. A 1011 code sets the error message and empties the list, code 0
     * replaces or appends, and any other code, including a missing head, shows a toast and clears
     * the list only on a first-page load.
     */
    private fun handleRoomsResult(result: ApiResult.Success<RecRoomsRspBinding>, isLoadMore: Boolean) {
        val roomsState = getRoomsStateForFeed()
        if (result.data.rspHead?.code == 1011) {
            errorMessageState.value = result.data.rspHead?.desc ?: ""
            roomsState.value = emptyList()
        } else if (result.data.rspHead?.code == 0) {
            if (isLoadMore) {
                val current = roomsState.value.toMutableList()
                result.data.roomsList.forEach { item ->
                    val exists = roomsState.value.any { it is RoomItem && it.profile?.roomId == item.profile?.roomId }
                    if (!exists) {
                        current.add(RoomMapper.map(item))
                    }
                }
                roomsState.value = current
            } else {
                roomsState.value = result.data.roomsList.map { RoomMapper.map(it) }
            }
            // Both store into the current tab, the same tab the request was made for.
            setHasMore(result.data.hasMore)
            saveParams(result.data.pageContext)
        } else {
            // 处理错误
            ToastUtils.showToast(result.data.rspHead?.desc ?: "")
            if (!isLoadMore) {
                roomsState.value = emptyList()
            }
        }
    }

    /**
     * initTabs runs first so tabs exist, then refresh loads tab 0. A CreateRoomEventBus success
     * triggers a full refresh, an EventBus CreateRoomSuccess reloads only the user's own room,
     * logout clears the own room, and login refreshes everything.
     */
    init {
        initTabs()
        init()
        viewModelScope.launch {
            CreateRoomEventBus.events().collect { event ->
                when (event) {
                    is CreateRoomEvent.CreateRoomSuccess -> {
                        refresh()
                    }
                }
            }
        }
        viewModelScope.launch {
            AccountManager.loginStateFlow().collect { state ->
                when (state) {
                    AccountManager.LoginState.LoggedOut -> {
                        myRoomState.value = null
                    }
                    AccountManager.LoginState.LoggedIn -> {
                        refresh()
                    }
                }
            }
        }
        viewModelScope.launch {
            EventBus.events()
                .filterIsInstance<CreateRoomSuccess>()
                .collect {
                    queryUserRoom()
                }
        }
    }

    private fun init() {
        refresh()
    }

    private fun initTabs() {
        tabs.add(TabItem(0, ResourceUtils.getString(StringRes2.room_tab_default)))
        tabs.add(TabItem(1, ResourceUtils.getString(StringRes2.room_tab_follow)))
        tabs.add(TabItem(2, ResourceUtils.getString(StringRes2.room_tab_recent)))
    }

    /**
     * Sets myRoomState only for a room id above zero; otherwise, and on failure, the previous
     * value stays and the failure is only logged.
     */
    private fun queryUserRoom() {
        viewModelScope.launch {
            val result = GrpcManager.apiRoomManagerService.queryUserRoom().execute()
            result.fold(
                { data ->
                    LogHub.roomLog().i("queryUserRoom： $data")
                    if ((data.data.roomInfo?.roomId ?: 0L) > 0L) {
                        myRoomState.value = data.data.roomInfo
                    }
                },
                {
                    val token = AccountManager.getToken()
                    LogHub.roomLog().i("queryUserRoom 加载失败： ${it.message} ${token.isNotEmpty()}")
                }
            )
        }
    }

    private fun setHasMore(value: Boolean) {
        when (tabIndexFlow.value) {
            0 -> hasMoreDefault = value
            1 -> hasMoreFollow = value
            2 -> hasMoreRecent = value
            else -> { hasMoreDefault = value}
        }
    }

    /**
     * Clears before copying so keys missing from the new page context do not linger from an older
     * page; the stored map object is changed in place.
     */
    private fun saveParams(map: Map<String, String>) {
        val params = getParamsForFeed()
        params.clear()
        params.putAll(map)
    }

    private fun getFeedType(): RoomFeedType = when (tabIndexFlow.value) {
        0 -> RoomFeedType.ROOM_FEED_TYPE_DEFAULT
        1 -> RoomFeedType.ROOM_FEED_TYPE_FOLLOW
        2 -> RoomFeedType.ROOM_FEED_TYPE_RECENT_ENTER
        else -> RoomFeedType.ROOM_FEED_TYPE_DEFAULT
    }

    private fun hasMoreForFeed(): Boolean = when (tabIndexFlow.value) {
        0 -> hasMoreDefault
        1 -> hasMoreFollow
        2 -> hasMoreRecent
        else -> hasMoreDefault
    }

    private fun getRoomsStateForFeed(): MutableStateFlow<List<RoomListItem>> = when (tabIndexFlow.value) {
        0 -> defaultRoomsState
        1 -> followRoomsState
        2 -> recentRoomsState
        else -> defaultRoomsState
    }

    private fun getParamsForFeed(): HashMap<String, String> = when (tabIndexFlow.value) {
        0 -> defaultParams
        1 -> followParams
        2 -> recentParams
        else -> defaultParams
    }

    /**
     * Feed type and tab index are read before launching, so a response arriving after the user
     * switched tabs is dropped instead of landing in the new tab's list.
     */
    private fun fetchRecRooms(isLoadMore: Boolean = false) {
        // Paging context is only sent when loading more of the current feed
        val reqParams = if (isLoadMore) getParamsForFeed() else hashMapOf()
        val type = getFeedType()
        val tabIndex = tabIndexFlow.value
        LogHub.roomLog().i("推荐房间列表请求：type = $type")
        viewModelScope.launch {
            val result = GrpcManager.apiRoomRecService.getRecRooms(type, reqParams).execute()
            result.fold(
                { data ->
                    LogHub.roomLog().i("推荐房间列表： $data,type = ${type}")
                    if (tabIndexFlow.value == tabIndex) {
                        handleRoomsResult(data, isLoadMore)
                    }
                },
                {
                    LogHub.roomLog().i("推荐房间列表加载失败： ${it.message} ${AccountManager.getToken().isNotEmpty()},type = ${type}")
                    // Failures with no stored token are only logged, not shown to the user.
                    if (AccountManager.getToken().isNotEmpty()) {
                        ToastUtils.showToast(ApiResultUtils.errorMessage(it))
                    }
                }
            )
        }
    }

    /**
     * Does nothing when the current tab has no flag set, for example before its first page
     * succeeds or after a response with hasMore false.
     */
    fun loadMoreRooms() {
        if (!hasMoreForFeed()) return
        fetchRecRooms(isLoadMore = true)
    }

    /**
     * The three requests run in separate coroutines and may complete in any order.
     */
    fun refresh() {
        queryUserRoom()
        fetchRecBanner()
        fetchRecRooms(isLoadMore = false)
    }

    /**
     * Any index other than 0 or 1 is logged as the recent tab. The index is set before fetching so
     * fetchRecRooms reads the new tab, and the first page then replaces that tab's list.
     */
    fun onTabSelected(index: Int) {
        val action = when (index) {
            0 -> StatEvent.RoomSquareTabDefault
            1 -> StatEvent.RoomSquareTabFollow
            else -> StatEvent.RoomSquareTabRecent
        }
        StatMtdClickUtils.click(action, StatPage.StatActionKeys)

        tabIndexState.value = index
        fetchRecRooms(isLoadMore = false)
    }

    /**
     * A StateFlow only notifies on change, so emitting true while it is already true does not
     * notify collectors again.
     */
    fun emitCreateRoomDialog(show: Boolean) {
        viewModelScope.launch {
            showCreateRoomState.emit(show)
        }
    }

    /**
     * A recommended room with id above zero is joined; otherwise the user's own room is joined if
     * known, and if not, the create dialog is shown. A missing profile means nothing is emitted
     * and no click is logged. The logged target is the joined room's host, or the returned
     * profile's host when the dialog is shown.
     */
    fun fetchRandomRecRoom() {
        viewModelScope.launch {
            val result = GrpcManager.apiRoomRecService.randomRecRoom().execute()
            result.fold(
                { data ->
                    LogHub.roomLog().i("getRandomRecRoom： $data")
                    viewModelScope.launch {
                        val roomProfile = data.data.recRoom?.profile
                        roomProfile?.let { profile->
                            var hostUid = profile.hostUid
                            if (profile.roomId > 0L) {
                                //有可以加入房间
                                joinRoomEventsState.emit(profile)
                            } else {
                                if(myRoomState.value!= null) {
                                    hostUid = myRoomState.value!!.hostUid
                                    joinRoomEventsState.emit(myRoomState.value!!)
                                } else {
                                    //创建房间
                                    emitCreateRoomDialog(true)
                                }
                            }
                            StatMtdClickUtils.click(StatEvent.RandomRoomClick, StatPage.StatActionKeys, targetId = hostUid)
                        }
                    }
                },
                {
                    val token = AccountManager.getToken()
                    LogHub.roomLog().i("getRandomRecRoom加载失败： ${it.message} ${token.isNotEmpty()}")
                }
            )
        }
    }

    /**
     * Banners the mapper turns into null are dropped, and on failure the previous banners stay.
     */
    fun fetchRecBanner() {
        viewModelScope.launch {
            val result = GrpcManager.apiVideoSvrConfigService.recBanner(BannerScene.CHAT_PAGE).execute()
            result.fold(
                { data ->
                    LogHub.roomLog().i("推荐Banner： $data")
                    bannersState.value = data.data.bannersList.mapNotNull { BannerMapper.map(it) }
                },
                {
                    val token = AccountManager.getToken()
                    LogHub.roomLog().i("推荐Banner加载失败： ${it.message} ${token.isNotEmpty()}")
                }
            )
        }
    }
}
