/*
 * Keeps the signed-in account's profile, balance, VIP and binding data in in-memory flows that
 * mirror the store returned by AccountManager.getUserInfoMkv(). The balance, VIP and wealth-level
 * updaters write to that store first and only then push the value into the matching flow, so
 * collectors see data that is already saved. userInfoFlow is the hub: userLevelInfoFlow and
 * goldBalanceFlow derive from it, and userInfoUpdateFlow re-saves each non-null value and passes
 * its balance and VIP parts to updateBalance and updateVipInfo. Network refreshes go through
 * GrpcManager.apiUserService and feed the same updaters.
 */
package com.synomex.base.db.mkv

import app.response.isRspHeadSuccess
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.user.AccountInfoRespBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.ExtraCliUserInfoBinding
import com.obronix.grpc.model.user.LevelInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.UserLevelInfoBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.base.databean.RecentVideoBean
import com.synomex.base.databean.RegionLiveModeBean
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import app.log.LogHub
import com.synomex.protobuf.PbUserSvr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

object AccountFlowManager {
    /**
     * Integer balance, seeded from AccountManager.currentBalance and changed only inside
     * updateBalance, where it is read back from AccountManager after the store write.
     */
    private val goldFlow = MutableStateFlow(AccountManager.currentBalance)
    val goldSharedFlow: StateFlow<Int> = goldFlow

    private val vipInfoFlow = MutableStateFlow(AccountManager.vipInfo)
    /**
     * Both public properties are read-only views of the same vipInfoFlow, so they always show the
     * same value.
     */
    val vipInfoReadOnlyFlow: Flow<VipInfoBinding?> = vipInfoFlow.asStateFlow()
    val vipInfoSharedFlow: SharedFlow<VipInfoBinding?> = vipInfoFlow.asStateFlow()

    /**
     * Nullable: userInfoUpdateFlow skips null values, while the derived flows map null to an empty
     * level or a gold of 0.0.
     */
    internal val userInfoFlow = MutableStateFlow<UserInfoBinding?>(AccountManager.getUserInfoMkv().userInfo)

    // 财富等级信息
    val userLevelInfoFlow = userInfoFlow.map { userInfo ->
        userInfo?.levelInfo ?: UserLevelInfoBinding()
    }

    // 金币余额（gold），随用户信息更新
    val goldBalanceFlow: StateFlow<Double> = userInfoFlow.map { it?.balanceInfo?.gold ?: 0.0 }
        .stateIn(AppDispatchers.appScope, SharingStarted.Eagerly, AccountManager.getGold())

    val extraUserInfoFlow = MutableStateFlow(ExtraCliUserInfoBinding())

    val accountInfoFlow = MutableStateFlow(AccountInfoRespBinding())

    val regionLiveModeFlow = MutableStateFlow(AccountManager.getUserInfoMkv().getMainBottomTabConfig2())

    /**
     * 最近观看的短剧记录
     */
    val recentVideoFlow = MutableStateFlow<RecentVideoBean?>(null)

    /** The subtitle language of the series just watched, sent when it differs from the app language. */
    val subLangFlow = kotlinx.coroutines.flow.MutableSharedFlow<String>()


    /**
     * 获取裂变友情开关
     */
    val fissionFriendSwitchFlow: Flow<Boolean> = flow {
        val region = AccountManager.getUserInfoMkv().userInfo.region
        // Any result that is not ApiResource.Success leaves response null, and parseBoolean(null)
        // is false, so a failed request emits false.
        val response = GrpcManager.apiUserService.getConfig(
            "fission_region_switch_${region}"
        ).execute().let { it as? ApiResource.Success }?.data
        val switch = java.lang.Boolean.parseBoolean(response?.value)
        // The switch is also stored on the expanded user info, but only when getUserInfoExpand()
        // returns one.
        AccountManager.getUserInfoExpand()?.inviteSwitch = switch
        emit(switch)
    }

    /**
     * 更新用户信息和余额等信息
     */
    val userInfoUpdateFlow: Flow<UserInfoBinding?> = flow {
        // Collecting a StateFlow never completes, so collecting this flow runs until its collector
        // is cancelled.
        userInfoFlow.collect { userInfo ->
            userInfo?.let {
                LogHub.t().d(": 更新用户信息$it")
                AccountManager.getUserInfoMkv().userInfo = it
                updateBalance(it.balance, it.balanceInfo)
                updateVipInfo(it.vipInfo)
                emit(it)
            }
        }
    }


    /**
     * 获取当前已绑定的账户信息
     */
    fun hasLinkedAccount(): Boolean {
        val flow = accountInfoFlow.value
        // True if any bound entry is phone, Google, Apple, Facebook or TikTok; an empty list gives
        // false.
        val hasLinkedAccount = flow.accountInfoList.any {
            val phone = PbUserSvr.AccountType.ACCOUNT_TYPE_PHONE.number
            val google = PbUserSvr.AccountType.ACCOUNT_TYPE_GOOGLE.number
            val apple = PbUserSvr.AccountType.AccountType_APPLE.number
            val facebook = PbUserSvr.AccountType.ACCOUNT_TYPE_FACEBOOK.number
            val tiktok = PbUserSvr.AccountType.AccountType_TIKTOK.number
            return@any (it.accountType == google ||
                    it.accountType == phone ||
                    it.accountType == apple ||
                    it.accountType == facebook ||
                    it.accountType == tiktok)
        }
        return hasLinkedAccount
    }

    fun hasLoginAccount(): Boolean {
        val flow = accountInfoFlow.value
        // Counts any login entry, whatever its account type.
        return flow.loginAccountList.isNotEmpty()
    }

    fun refreshBalance(scope: CoroutineScope) {
        scope.launch {
            // Only the success lambda is given, and a missing balanceInfo becomes a balance of 0
            // with an empty BalanceInfoBinding.
            GrpcManager.apiUserService.getUserBalance().execute().handle({
                updateBalance(
                    it.data.balanceInfo?.currentGold ?: 0,
                    it.data.balanceInfo ?: BalanceInfoBinding()
                )
            })
        }
    }

    fun refreshBalanceInGlobalScope() {
        // Creates a fresh MainScope on each call, so the request is not tied to any caller's
        // lifecycle.
        refreshBalance(MainScope())
    }

    fun updateBalance(balance: Int?, balanceInfo: BalanceInfoBinding?) {
        balance?.let {
            val oldBalance = goldFlow.value
            // Applies only a non-negative balance that differs in gold or crystal from the stored
            // values. Example: with 100 gold and 5 crystals stored, (100, crystal 5) changes
            // nothing, (100, crystal 7) updates, and -1 is ignored.
            if (balance >= 0 && (oldBalance != balance || balanceInfo?.currentCrystal != AccountManager.getUserInfoMkv().userInfo.balanceInfo?.currentCrystal)) {
                val userInfo = AccountManager.getUserInfoMkv().userInfo
                val userInfoNew = if (balanceInfo == null) {
                    userInfo.copy(balance = balance)
                } else {
                    userInfo.copy(balance = balance, balanceInfo = balanceInfo)
                }
                // The wealth level is computed from the new balance before the user info is saved.
                AccountManager.setWealthLevel(balance)
                AccountManager.getUserInfoMkv().userInfo = userInfoNew

                userInfoFlow.value = userInfoNew
                goldFlow.value = AccountManager.currentBalance
            }
        } ?: run {
            // A null balance replaces only balanceInfo and leaves goldFlow as it was; if both
            // arguments are null, nothing happens.
            balanceInfo ?: return
            val userInfoNew = AccountManager.getUserInfoMkv().userInfo.copy(balanceInfo = balanceInfo)
            AccountManager.getUserInfoMkv().userInfo = userInfoNew
            userInfoFlow.value = userInfoNew
        }
    }

    suspend fun emitUserInfo(value: UserInfoBinding?) {
        // Unlike the updaters, this does not write to the store; saving happens when
        // userInfoUpdateFlow collects the value.
        userInfoFlow.emit(value)
    }

    fun updateVipInfo(vipInfo: VipInfoBinding?) {
        vipInfo?.let {
            // A null vipInfo leaves both the store and vipInfoFlow unchanged.
            AccountManager.getUserInfoMkv().isVip = it.isVip
            AccountManager.getUserInfoMkv().vipExpire = it.vipExpire
            // 并保存最新 vipInfo
            AccountManager.getUserInfoMkv().userInfo.vipInfo = vipInfo
            vipInfoFlow.value = vipInfo
        } ?: return
    }

    fun updateWealthLevel(level: Int, exp: Long, expMax: Long) {
        // Keeps the other levelInfo fields and replaces only copy's first positional argument with
        // the new LevelInfoBinding.
        val userInfo = AccountManager.getUserInfoMkv().userInfo
        // 用新的财富等级信息更新UserInfoBinding
        val updatedUserInfo = userInfo.copy(
            levelInfo = (userInfo.levelInfo ?: UserLevelInfoBinding()).copy(
                LevelInfoBinding(level, exp, expMax)
            )
        )

        // 保存并触发更新
        AccountManager.getUserInfoMkv().userInfo = updatedUserInfo

        // 发射更新
        AppDispatchers.mainScope.launch {
            // The emit is launched on mainScope, so the method returns before userInfoFlow
            // changes, but the store is already updated.
            userInfoFlow.emit(updatedUserInfo)
        }
    }

    /**
     * 更新账号绑定关系
     */
    fun updateAccountInfo(accountInfoRespBindingList: AccountInfoRespBinding) {
        // Unlike the other updaters, this only sets the flow and saves nothing to the store.
        accountInfoFlow.value = accountInfoRespBindingList
    }

    fun updateRegionLiveMode(regionLiveMode: RegionLiveModeBean) {
        regionLiveModeFlow.value = regionLiveMode
    }

    fun updateExtraUserInfo(userExtraInfo: ExtraCliUserInfoBinding) {
        extraUserInfoFlow.value = userExtraInfo
    }

    /**
     * 更新绑定关系
     */
    suspend fun fetchBindPhoneData() {
        // A failed rspHead or a transport error is only logged, and accountInfoFlow keeps its
        // previous value.
        GrpcManager.apiUserService.accountInfo().execute().handle(
            { baseBean ->
                if (baseBean.data.rspHead.isRspHeadSuccess()) {
                    LogHub.d().i("fetchBindPhoneData: $baseBean")
                    updateAccountInfo(baseBean.data)
                } else {
                    LogHub.d().i("fetchBindPhoneData:  接口业务错误失败${baseBean.data.rspHead}")
                }
            },
            { e ->
                LogHub.d().i("fetchBindPhoneData: accountInfo 接口错误失败${e}  ${e.msg}")
            }
        )

    }
}
