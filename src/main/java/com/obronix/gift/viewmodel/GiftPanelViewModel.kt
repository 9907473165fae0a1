package com.obronix.gift.viewmodel

import androidx.lifecycle.viewModelScope
import app.codes.GiftUiEvent
import app.gift.GiftPanelState
import app.gift.GiftUser
import app.gift.RoomSeatState
import app.gift.SelectedGiftCount
import app.gift2.GiftListItem
import app.gift2.GiftPanelUiState
import app.gift2.SeatUsers
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.grpc.model.room.cart.CartItemBinding
import com.obronix.grpc.model.room.gift.GetGiftTabRspBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.room.gift.LevelInfoBinding
import com.synomex.protobuf.PbSendGift
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.gift.widget.TimestampHolder
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.obronix.gift.widget.vibrateOnCombo
import java.util.UUID

/**
 * The room's gift panel: whether it shows and for whom (panelState), its tabs from the backend
 * (giftTabs, wealthInfo), the chosen gift per tab, the backpack, the combo, and the events a send
 * ends in (eventChannel: 1101 when the balance is too low, which the panel answers with recharge).
 * Its loads and sends stand beside it as extensions (fetchGiftPanel, fetchBackpackGift, sendGift).
 * Written from those extensions' and the room screen's calls.
 */
class GiftPanelViewModel : BaseChatRoomViewModel() {

    /** Hide, or Shown with the users the panel can send to. */
    val panelState = MutableStateFlow<RoomSeatState>(RoomSeatState.Hide)
    val panelStateFlow = panelState.asStateFlow()

    val selectedTabIndex = MutableStateFlow(0)

    /** The gift chosen in each tab, by tab id, kept across loads while the tab still lists it. */
    val giftsById = HashMap<Int, GiftInfoBinding>()

    val selectedGift = MutableStateFlow<GiftListItem>(GiftListItem.PlainGiftItem(null))
    val selectedGiftFlow = selectedGift.asStateFlow()

    val giftTabs = MutableStateFlow(GetGiftTabRspBinding())

    val wealthInfo = MutableStateFlow(GiftPanelUiState())
    val wealthInfoFlow = wealthInfo.asStateFlow()
    val uiStateFlow = wealthInfo.asStateFlow()

    val backpack = MutableStateFlow<List<CartItemBinding>>(emptyList())
    val backpackGiftsFlow = backpack.asStateFlow()

    val levelSelection = MutableStateFlow(SelectedGiftCount(1, listOf(1, 10, 99, 520)))
    val levelSelectionFlow = levelSelection.asStateFlow()

    val comboState = MutableStateFlow<GiftPanelState>(GiftPanelState.Hide)
    val comboStateFlow = comboState.asStateFlow()

    /** (code, desc) of a send the backend refused in a way the panel answers: 1101, too little balance. */
    val eventChannel = MutableSharedFlow<Pair<Int, String>>(extraBufferCapacity = 8)
    val eventFlow = eventChannel.asSharedFlow()

    /** The wealth level after a send, for the level toast. */
    val toastEventChannel = MutableSharedFlow<LevelInfoBinding>(extraBufferCapacity = 8)
    val toastEventFlow = toastEventChannel.asSharedFlow()

    /** One Unit per accepted send. */
    val sendGiftEventChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 8)

    var selectedUserState: SeatUsers = SeatUsers.NoMic.EMPTY

    var giftPanelSize = 0

    /** A gift to preselect when the panel opens (the room intent's gift_id), 0 for none. */
    var pendingGiftId = 0

    private var comboSession = UUID.randomUUID().toString()

    /** The combo button's window in ms (GiftCombo's countdown; no config names one). */
    private val COMBO_WINDOW_MS = 3000

    /** The signed-in user's balance (coins as gold), as the account keeps it. */
    val balance: StateFlow<BalanceInfoBinding> = AccountFlowManager.userInfoFlow
        .map { it?.balanceInfo ?: BalanceInfoBinding() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AccountFlowManager.userInfoFlow.value?.balanceInfo ?: BalanceInfoBinding())

    /** A user whose mini card the panel asks the room to open. */
    val userCardFlow = MutableSharedFlow<GiftUser>(extraBufferCapacity = 1)

    /** The panel's loads when it shows for [params]: its tabs and the backpack of that live type. */
    suspend fun loadOnlineUsers(params: RoomSeatState.Shown) {
        fetchGiftPanel(params.liveType)
        fetchBackpackGift(params.liveType)
    }

    /** One floating "+exp" entry a send accepted, while the panel shows. */
    suspend fun collectComboGifts(list: SnapshotStateList<TimestampHolder>) {
        sendGiftEventChannel.collect { list.add(TimestampHolder(System.currentTimeMillis())) }
    }

    /** A user tapped: on a seat grid users are added or removed, otherwise the user alone is chosen. */
    fun selectUser(params: RoomSeatState.Shown, current: SeatUsers, user: GiftUser): SeatUsers {
        val next = if (params is RoomSeatState.Shown.DoubleSeat && current !is SeatUsers.NoMic) {
            val users = if (current.containsUser(user)) current.users.filter { it.user.uid != user.user.uid } else current.users + user
            if (users.isEmpty()) SeatUsers.SingleUser(listOf(user)) else SeatUsers.SingleUser(users)
        } else {
            SeatUsers.SingleUser(listOf(user))
        }
        selectedUserState = next
        return next
    }

    /** All users at once, or back to the first one when all were chosen. */
    fun selectAllUsers(params: RoomSeatState.Shown, current: SeatUsers): SeatUsers {
        val users = params.resultList
        val next = if (current is SeatUsers.AllOnMic) SeatUsers.SingleUser(users.take(1)) else SeatUsers.AllOnMic(users)
        selectedUserState = next
        return next
    }

    fun openUserCard(params: RoomSeatState.Shown, current: SeatUsers) {
        current.users.firstOrNull()?.let { userCardFlow.tryEmit(it) }
    }

    fun setStaticUserSelected(user: GiftUser) {
        selectedUserState = SeatUsers.SingleUser(listOf(user))
    }

    /** A gift tapped in the tab pages. */
    fun selectSeat(state: GiftPanelUiState, gift: GiftInfoBinding) {
        onSelectGift(GiftListItem.PlainGiftItem(gift))
    }

    /** A tab chosen (the pager lambda hands its index here). */
    fun selectCount(index: Int) = selectTab(index)

    /**
     * The send row's press: [count] of [gift] to [users]. The combo button takes the send row's
     * place for its window (GiftScreen shows it while comboState is Show; a failed send hides it).
     */
    fun sendGift(gift: GiftInfoBinding?, params: RoomSeatState.Shown, users: SeatUsers, count: Int) {
        gift ?: return
        selectedUserState = users
        val key = UUID.randomUUID().toString()
        comboSession = key
        val isCart = selectedGift.value is GiftListItem.CartItem
        val session = roomSession.toPbRoomSession()
        comboState.value = GiftPanelState.Show(count, selectedGift.value, users, session, COMBO_WINDOW_MS, 0, System.currentTimeMillis())
        viewModelScope.launch {
            sendGift(
                gift, users, isCart, session, count,
                key, false, if (isCart) PbSendGift.SendGiftScene.kCart else PbSendGift.SendGiftScene.kPanel, false
            )
        }
    }

    /**
     * The combo button pressed again while its window runs: the window restarts (a new key and
     * start time, the count kept), the phone vibrates, and the gift goes again as a combo send to
     * the same users in the same room (from the backpack when the combo is a backpack gift's).
     */
    fun resetComboAndSend(combo: GiftPanelState.Show, gift: GiftInfoBinding) {
        val current = comboState.value
        if (current is GiftPanelState.Show) {
            comboState.value = current.copy(comboKey = current.comboKey + 1, comboStartTime = System.currentTimeMillis())
        }
        viewModelScope.launch(Dispatchers.Default) { vibrateOnCombo() }
        val isCart = combo.giftState is GiftListItem.CartItem
        viewModelScope.launch {
            sendGift(
                gift, combo.seatSelectedState, isCart, combo.roomSession, combo.count, comboSession, true,
                if (isCart) PbSendGift.SendGiftScene.kCart else PbSendGift.SendGiftScene.kPanel, true
            )
        }
    }

    fun onSelectGift(item: GiftListItem) {
        selectedGift.value = item
        val gift = item.giftInfo ?: return
        val tab = wealthInfo.value.tabs.getOrNull(selectedTabIndex.value)
        if (tab != null && tab.gifts.any { it.id == gift.id }) giftsById[tab.tabId] = gift
    }

    fun selectTab(index: Int) {
        val tabs = wealthInfo.value.tabs
        if (index !in tabs.indices) return
        selectedTabIndex.value = index
        onSelectGift(selectedGift.value.withGiftInfo(giftsById[tabs[index].tabId]))
    }

    fun setCountLevel(count: Int) {
        levelSelection.value = levelSelection.value.copy(count = count)
    }

    fun onBackpackLoaded(items: List<CartItemBinding>) {
        backpack.value = items
    }

    fun hideGiftCombo() {
        comboState.value = GiftPanelState.Hide
    }

    /**
     * The tab that holds the pending gift (which then becomes the tab's choice and the selected
     * index), or 0 when there is none; the panel's users are not consulted.
     */
    fun autoSelectGift(users: List<GiftUser>, data: GetGiftTabRspBinding): Int {
        val wanted = pendingGiftId
        if (wanted == 0) return 0
        data.giftListList.forEachIndexed { index, tab ->
            tab.giftInfoList.firstOrNull { it.id == wanted }?.let {
                giftsById[tab.tabId] = it
                selectedTabIndex.value = index
                pendingGiftId = 0
                return tab.tabId
            }
        }
        return 0
    }

    /**
     * Opens the panel from the room's gift button: the room's host and the users on its seats are
     * the recipients (GiftViewModel.buildGuideMessage, the first one selected); the panel loads its
     * tabs and the backpack when it shows (loadOnlineUsers).
     */
    fun showPanel(giftViewModel: GiftViewModel? = null) {
        show((giftViewModel ?: return).buildGuideMessage(0, GiftUiEvent.GiftBtn))
    }

    /** Shows the panel for [state] (the gift button's, the chat's gift guide's), its first user selected. */
    fun show(state: RoomSeatState.Shown) {
        selectedUserState = state.users.firstOrNull()?.let { SeatUsers.SingleUser(listOf(it)) } ?: SeatUsers.NoMic.EMPTY
        panelState.value = state
    }

    /** Closes the panel; the loaded tabs and choices stay for the next open. */
    fun resetData() {
        panelState.value = RoomSeatState.Hide
        hideGiftCombo()
    }

    /** Sends the selected gift, count times, to the selected users, from the coins. */
    fun sendSelectedGift(count: Int = levelSelection.value.count) {
        val params = panelState.value as? RoomSeatState.Shown ?: return
        sendGift(selectedGift.value.giftInfo, params, selectedUserState, count)
    }
}
