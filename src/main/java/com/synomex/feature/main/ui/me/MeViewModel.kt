/*
 * Backs the Me screen: it keeps one MeUiState in a StateFlow and fills it from gRPC calls
 * (balance, relation counts, gift wall, config keys), from account flows (VIP info, linked
 * accounts, partner switch) and from DeviceInfoCache flags. The init block starts the collectors
 * for the account flows, the cache flags and MeEventBus events, then calls initData. initData
 * fills the user info, runs refreshData, loads the login reward coins and calls initPaymentInfo.
 * refreshData starts several coroutines that do not wait on each other, so their state updates can
 * land in any order. The menu lists inside the state (meFragmentList, itemList) are changed in
 * place, while every other field is changed through copy-based updates.
 */
package com.synomex.feature.main.ui.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.feature.db.LoginHelper
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.cake.core.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.user.util.UserInfoUtils
import app.apiresult.ApiResultUtils
import com.obronix.grpc.model.user.BalanceInfoBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.feature.db.syncLoginState
import com.synomex.feature.wallet.recalloffer.RecallOfferUtils
import java.util.concurrent.atomic.AtomicReference

class MeViewModel : ViewModel() {

    /**
     * Holds the uid that initPaymentInfo last acted on; it starts at 0, and a repeat call for the
     * same uid does nothing.
     */
    val userId: MutableStateFlow<Long> = MutableStateFlow(0)
    private val _uiState = MutableStateFlow(MeUiState())
    val uiStateFlow = _uiState.asStateFlow()
    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()
    private val _visible = MutableStateFlow(false)
    val visibleFlow = _visible.asStateFlow()
    val inputText = MutableStateFlow("")
    /**
     * Becomes true after the first setRefreshing(true) has been applied, and from then on every
     * further true request is dropped for the life of this ViewModel.
     */
    private var hasForceRefreshed = false
    private val _bannerState = MutableStateFlow(BannerState())
    /** The account-info collector of the last checkBindPhoneStatus; refreshData calls it from IO threads. */
    private val bindPhoneJob = AtomicReference<Job?>(null)

    /**
     * Exposes the mutable flow itself, so anything holding it can replace the state; the in-place
     * menu edits read the lists through it.
     */
    val uiState = _uiState

    /** The Me tab's dot in the bottom bar (loadingFlow) and the For You tab's (visibleFlow). */
    val showRedDot: StateFlow<Boolean> get() = loadingFlow
    val showSubRedDot: StateFlow<Boolean> get() = visibleFlow

    /**
     * The login_reward_coins config string written by getLoginRewardCoins; it stays empty until
     * that call succeeds.
     */
    val loginRewardCoins = MutableStateFlow("")

    /**
     * Does nothing when no user is logged in; otherwise the first handle lambda puts the fetched
     * balance into the UI state and into AccountFlowManager.
     */
    fun collectBalance() {
        viewModelScope.launch {
            if (!AccountManager.isLoggedIn()) return@launch

            val api = GrpcManager.getUserService().getUserBalance()
            api.execute()
                .handle({ success ->
                    _uiState.update { it.copy(balanceInfo = success.data.balanceInfo) }
                    // A null balance becomes an empty BalanceInfoBinding, so the account flow is
                    // passed a non-null value.
                    AccountFlowManager.updateBalance(null, success.data.balanceInfo ?: BalanceInfoBinding())
                })
        }
    }

    /**
     * Listens for account info: a positive rewardFreeCnt switches the first module menu item to
     * LiveModeApply, and each emission stores whether an account is linked.
     */
    fun checkBindPhoneStatus() {
        viewModelScope.launch {
            // This collect runs once per emitted account info and keeps the coroutine suspended
            // while the flow stays active; each call replaces the previous call's collector.
            AccountFlowManager.accountInfoFlow.collect { accountInfo ->
                if (accountInfo.rewardFreeCnt > 0) {
                    val liveMeItem =
                        uiStateFlow.value.meFragmentList.firstOrNull { it is MeMenuItem.MeMenuModuleItem }
                    if (liveMeItem != null) {
                        (liveMeItem as MeMenuItem.MeMenuModuleItem).liveMode = LiveMode.LiveModeApply()
                    }
                }

                val isBound = AccountFlowManager.hasLinkedAccount()
                _uiState.update { it.copy(isBoundAccounts = isBound) }
            }
        }.also { bindPhoneJob.getAndSet(it)?.cancel() }
    }

    /**
     * Adds a share entry when the wallet_entrance config is non-empty and removes it when the
     * value is empty; an entry already in the list keeps the URL it was created with.
     */
    fun fetchH5WalletEntrance() {
        viewModelScope.launch {
            val api = GrpcManager.getUserService().getConfig("wallet_entrance")
            api.execute()
                .handle(
                    { success ->
                        LogHub.mainLog.i("wallet_entrance: ${success.data.value}")
                        val shareUrl = success.data.value
                        // The menu list is changed in place; no new state is emitted.
                        val currentList = uiState.value.meFragmentList
                        val shareItem = currentList.firstOrNull { it is MeMenuItem.MeShareItem }
                        if (shareUrl.isNotEmpty()) {
                            if (shareItem == null) {
                                currentList.add(MeMenuItem.MeShareItem(shareUrl))
                            }
                        } else {
                            if (shareItem != null) {
                                currentList.remove(shareItem)
                            }
                        }
                    }, { }
                )
        }
    }

    /**
     * Stores the login_reward_coins config value in loginRewardCoins through
     * ApiResultUtils.awaitResult.
     */
    fun getLoginRewardCoins() {
        viewModelScope.launch {
            val api = GrpcManager.getUserService().getConfig("login_reward_coins")
            with(ApiResultUtils) { api.execute().awaitResult(false) { success ->
                LogHub.mainLog.i("login_reward_coins: ${success.data.value}")
                loginRewardCoins.value = success.data.value
            } }
        }
    }

    init {
        LogHub.logger().d("initCollect")
        viewModelScope.launch {
            // Every user-info emission calls initPaymentInfo, but only a change of uid gets past
            // its early return.
            AccountFlowManager.userInfoFlow.collect { initPaymentInfo() }
        }
        viewModelScope.launch {
            AccountFlowManager.vipInfoReadOnlyFlow.collect { vip ->
                _uiState.update { it.copy(vipInfo = vip) }
            }
        }
        viewModelScope.launch {
            DeviceInfoCache.initFlow.collect { _loading.value = it }
        }
        viewModelScope.launch {
            DeviceInfoCache.forYouRedPointFlow.collect { _visible.value = it }
        }
        viewModelScope.launch {
            // Each loggedInFlow emission starts the payment service, whatever value it carries.
            AccountManager.loggedInFlow.collect { PayCenterMgr.startPaymentService() }
        }
        // Loads the page once at construction; loginSuccess events below repeat the same full
        // load.
        initData()

        viewModelScope.launch {
            // A refresh event reloads only the remote data, while loginSuccess also reloads the
            // stored user info and the reward coins.
            MeEventBus.refresh.collect { refreshData() }
        }
        viewModelScope.launch {
            MeEventBus.loginSuccess.collect { initData() }
        }
        // An account change (a log-out's new guest, a sign-in) reloads the page for that account.
        initEventSignOut(viewModelScope)
        viewModelScope.launch { initEventSignIn() }
        viewModelScope.apply {
            launch {
                MeEventBus.paySuccess.collect { initPaymentInfo() }
            }
            launch {
                MeEventBus.inputText.collect { inputText.value = it }
            }
        }
        viewModelScope.launch {
            // Forced refresh requests pass through setRefreshing, so only the first true takes
            // effect.
            MeEventBus.forceRefresh.collect { setRefreshing(it) }
        }
    }

    /**
     * Asks for the current uid's counts of three follow statuses; the answer map is read by each
     * status's numeric value.
     */
    private suspend fun getRelationCnt() {
        GrpcManager.relationService.relationsCnt(
            AccountManager.getUid(),
            arrayListOf(
                FollowFanStatusBinding.FFS_Follow.value,
                FollowFanStatusBinding.FFS_Fans.value,
                FollowFanStatusBinding.FFS_FollowFans.value
            )
        ).execute().handle({ res ->
            val list = res.data.relationCnt
            // Counts are keyed by the requested status: follow, fans, friends (follow-fans). A
            // status missing from the answer leaves its entry null.
            _uiState.update { state ->
                state.copy(
                    relationInfoList = mapOf(
                        RelationType.FOLLOW to list[FollowFanStatusBinding.FFS_Follow.value]?.total,
                        RelationType.FANS to list[FollowFanStatusBinding.FFS_Fans.value]?.total,
                        RelationType.FRIENDS to list[FollowFanStatusBinding.FFS_FollowFans.value]?.total,
                    )
                )
            }
        }, { res ->
            LogHub.logger().e(res.toString())
        })
    }

    /**
     * Stores the server total as totalGiftValue and the sum of the item counts as totalGiftNum;
     * counts 2 and 3 give 5, and an empty list gives 0.
     */
    private suspend fun getGiftWallList() {
        GrpcManager.giftPanelService.getGiftWall(AccountManager.getUid())
            .execute().handle({ data ->
                val dataList = data.data.giftWallList
                _uiState.update { state ->
                    state.copy(
                        totalGiftValue = data.data.total,
                        totalGiftNum = dataList.sumOf { it.count }
                    )
                }
            }, { res ->
                LogHub.logger().e(res.toString())
            })
    }

    /**
     * Example: true sets isRefreshing and the flag; a later false clears isRefreshing; any true
     * after that is ignored.
     */
    fun setRefreshing(refreshing: Boolean) {
        if (hasForceRefreshed && refreshing) {
            return
        }
        _uiState.update {
            it.copy(isRefreshing = refreshing)
        }
        if (refreshing) {
            hasForceRefreshed = true
        }
    }

    /**
     * Runs in the caller's scope; a null offer calls emptyBack, any other offer goes to callBack,
     * and the lambda's second argument is ignored.
     */
    fun getRecallOfferSubscription(
        scope: CoroutineScope,
        emptyBack: () -> Unit,
        callBack: (Any) -> Unit
    ) {
        scope.launch {
            RecallOfferUtils.getRecallOfferSubscription(scope) { offer, _ ->
                if (offer == null) {
                    emptyBack.invoke()
                } else {
                    callBack.invoke(offer)
                }
            }
        }
    }

    fun initData() {
        LogHub.logger().d("initData $this")
        viewModelScope.launch {
            // Copies the user info stored under AccountManager into the state before the remote
            // refresh starts.
            _uiState.update { it.copy(userInfo = AccountManager.getUserInfoMkv().userInfo) }
        }
        refreshData()
        getLoginRewardCoins()
        viewModelScope.launch {
            initPaymentInfo()
        }
    }

    /**
     * Example: the first call with uid 42 starts the payment service on IO and stores 42; the next
     * call with 42 returns at once. userId is set without waiting for the started coroutine.
     */
    fun initPaymentInfo() {
        val uid = AccountManager.getUid()
        if (uid == userId.value) {
            return
        }
        LogHub.logger().d("initPaymentInfo: ")
        viewModelScope.launch(Dispatchers.IO) {
            PayCenterMgr.startPaymentService()
        }
        userId.value = uid
    }

    /**
     * Each step below starts on its own, except the IO block, which runs in order: relation
     * counts, gift wall, bind-phone data, then the bind-status collector.
     */
    fun refreshData() {
        LoginHelper.syncLoginState()
        collectBalance()
        viewModelScope.launch(Dispatchers.IO) {
            getRelationCnt()
            getGiftWallList()
            AccountFlowManager.fetchBindPhoneData()
            // Called after fetchBindPhoneData returns, so the collector starts only once that data
            // has been requested.
            checkBindPhoneStatus()
        }
        viewModelScope.launch {
            // the debug entry is only offered in test builds
            if (AppInfoData.isTestVersion) {
                // The check for an existing DebugEntry keeps repeated refreshes from adding a
                // second one.
                if (uiStateFlow.value.itemList.firstOrNull { it is MeItem.DebugEntry } == null) {
                    uiStateFlow.value.itemList.add(MeItem.DebugEntry(2131953893, 4, MeRoute.DebugPanel))
                }
            }
        }
        getPartnerSwitch()
        checkAgencyCenter()
        viewModelScope.launch { PayCenterMgr.justStart() }
        fetchH5WalletEntrance()
    }

    private fun getPartnerSwitch() {
        viewModelScope.launch {
            // Takes the current value of the switch flow once; later changes are not followed.
            _uiState.update { it.copy(showPartner = AccountFlowManager.fissionFriendSwitchFlow.first()) }
        }
    }

    // shows or hides the anchor and agency center entries from the remote config
    private fun checkAgencyCenter() {
        // Requests both config keys in one call; a non-empty anchor URL alone shows the anchor
        // entry.
        viewModelScope.launch {
            val resource = GrpcManager.userService
                .getConfig("", listOf("anchor_center_url", "agency_center_url"))
                .execute()
            if (resource.isSuccess()) {
                val data = (resource as ApiResource.Success<*>).data as GetConfigResponseBinding
                val multiValues = data.multiValues
                // The tag list is read here only for the log line below.
                val userTagList = AccountManager.getUserInfoMkv().userInfo.userTagList
                LogHub.logger().i("checkAgencyCenter: $multiValues $userTagList")
                val anchorUrl = data.multiValues["anchor_center_url"] as String?
                val agencyUrl = data.multiValues["agency_center_url"] as String?
                if (anchorUrl != null && anchorUrl.length > 0) {
                    if (uiStateFlow.value.itemList.firstOrNull { it is MeItem.AnchorCenter } == null) {
                        uiStateFlow.value.itemList.add(MeItem.AnchorCenter(anchorUrl))
                    }
                } else {
                    val item = uiStateFlow.value.itemList.firstOrNull { it is MeItem.AnchorCenter }
                    if (item != null) {
                        uiStateFlow.value.itemList.remove(item)
                    }
                }
                // The agency entry also needs hasUserTag2Info on the stored user info; when both
                // conditions hold, the return skips the removal below.
                if (agencyUrl != null && agencyUrl.length > 0 &&
                    UserInfoUtils.hasUserTag2Info(AccountManager.getUserInfoMkv().userInfo)
                ) {
                    if (uiStateFlow.value.itemList.firstOrNull { it is MeItem.AgencyCenter } == null) {
                        uiStateFlow.value.itemList.add(MeItem.AgencyCenter(agencyUrl))
                    }
                    return@launch
                }
                val item = uiStateFlow.value.itemList.firstOrNull { it is MeItem.AgencyCenter }
                if (item != null) {
                    uiStateFlow.value.itemList.remove(item)
                }
            } else if (resource is ApiResource.Failure) {
                // A failed call is only logged and leaves both entries as they were.
                LogHub.logger().i("checkAgencyCenter: \u83b7\u53d6\u5931\u8d25 $resource")
            }
        }
    }
}
