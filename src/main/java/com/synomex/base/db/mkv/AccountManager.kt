/*
 * Holds the signed-in account for the whole app, read from key-value storage, and announces
 * account changes to the rest of the app. UserInfoMkv holds the tokens, uid and user record, and a
 * per-uid UserInfoExpandMkv session is made on demand. Sign-in and account-switch responses
 * overwrite that storage and then emit actions on a shared flow. loggedInFlow derives a logged-in
 * state from that flow. cachedUid is shared between getSession and the user-info collector in
 * init, which resets the session when the uid changes.
 */
package com.synomex.base.db.mkv

import app.apiresult.ApiResultUtils.awaitResult
import com.obronix.grpc.model.LoginAccountRespBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.LogoutAccountRespBinding
import com.obronix.grpc.model.user.VipInfoBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.RefreshTokenEvent
import com.synomex.base.databean.MainBottomTabConfigUtil
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.StartupTaskRunner
import com.synomex.base.utils.AppDispatchers.appScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.log.LogHub.logHubDefault
import app.log.LogHub.logHubMain

object AccountManager {

    sealed class Action {
        object IdleAction : Action()
        object LoginAction : Action()
        object AccountSwitchedAction : Action()

        object LogoutAction : Action()
    }

    private val actions = MutableSharedFlow<Action>()
    /**
     * Has no replay, so a collector sees only actions emitted after it subscribes.
     */
    val actionsReadOnly: SharedFlow<Action> = actions

    sealed class LoginState {
        object LoggedIn : LoginState()
        object LoggedOut : LoginState()
    }

    /** Whether someone is logged in, as of the last login or logout action. */
    val loggedInFlow: StateFlow<LoginState> by lazy {
        // The action is only a trigger: the state is read again from storage through isLoggedIn,
        // so a LogoutAction still gives LoggedIn if a token and uid remain stored.
        actions.filter { it == Action.LoginAction || it == Action.LogoutAction }
            .map { if (isLoggedIn()) LoginState.LoggedIn else LoginState.LoggedOut }
            .stateIn(appScope, SharingStarted.Eagerly, if (isLoggedIn()) LoginState.LoggedIn else LoginState.LoggedOut)
    }

    private var cachedUserInfo: UserInfoMkv? = null
    /**
     * Zero means no session has been made yet.
     */
    private var cachedUid: Long = 0L
    private var cachedSession: UserInfoExpandMkv? = null

    /**
     * Every account change below resets this to false right after clearing storage.
     */
    internal var accountCleared = false

    internal fun dispatchAction(action: Action) {
        logHubDefault().d("AccountManager action: $action")
        // Emitted from a new coroutine so callers never suspend, and an action emitted while
        // nothing collects is dropped.
        appScope.launch {
            actions.emit(action)
        }
    }

    init {
        appScope.launch {
            EventBus.subscribe<RefreshTokenEvent> {
                launch {
                    refreshUserToken()
                }
            }
        }

        appScope.launch {
            // Only acts once getSession has set cachedUid. Example: cachedUid 5 and a user with
            // uid 7 gives cachedUid 7, a null session and an AccountSwitchedAction. With cachedUid
            // 0, nothing happens.
            AccountFlowManager.userInfoFlow.filterNotNull().collectLatest { user ->
                if (cachedUid != 0L) {
                    if (cachedUid != user.uid) {
                        cachedUid = user.uid
                        cachedSession = null
                        logHubDefault().d(": 切换切换.")
                        dispatchAction(Action.AccountSwitchedAction)
                    }
                }
            }
        }
    }

    //余额
    fun getGold(): Double {
        return getBalanceInfo().gold
    }

    fun getBalanceInfo(): BalanceInfoBinding {
        // A missing balance record reads as a default BalanceInfoBinding.
        return getUserInfoMkv().userInfo.balanceInfo ?: BalanceInfoBinding()
    }

    val currentBalance: Int
        get() = getUserInfoMkv().userInfo.balance

    /** Keeps the gold balance that the wealth display reads (currentBalance). */
    fun setWealthLevel(balance: Int) {
        // The copy is assigned back to userInfo, so the stored record is replaced rather than
        // changed in place.
        getUserInfoMkv().userInfo = getUserInfoMkv().userInfo.copy(balance = balance)
    }

    val vipInfo: VipInfoBinding
        @JvmName("currentVipInfo") get() = getVipInfo()

    fun getUserInfoExpand(): UserInfoExpandMkv? = getSession()

    fun getAccessToken(): String {
        return getUserInfoMkv().accessToken
    }

    fun getUid(): Long {
        return getUserInfoMkv().uid
    }
    /**
     * Caches one session per uid. If the stored uid went from 5 to 7, a new session keyed "7"
     * replaces the cached one.
     */
    fun getSession(): UserInfoExpandMkv {
        if(cachedSession == null) {
            cachedSession = UserInfoExpandMkv(getUid().toString())
            cachedUid = getUid()
            logHubDefault().d("${getUid()}: getThis ,getUid() ")

        } else if(cachedUid != getUid()) {
            cachedUid = getUid()
            cachedSession = UserInfoExpandMkv(getUid().toString())
        }
        return cachedSession!!
    }

    fun getUserInfoMkv(): UserInfoMkv {
        if(cachedUserInfo == null) {
            cachedUserInfo = UserInfoMkv(UserInfoMkv.storeName, UserInfoMkv.userKey)
        }
        return cachedUserInfo!!
    }

    fun getVipInfo(): VipInfoBinding {
        return VipInfoBinding(
            isVip = getUserInfoMkv().isVip,
            vipExpire = getUserInfoMkv().vipExpire
        )
    }

    fun isLoggedIn(): Boolean {
        // Both a non-empty access token and a nonzero uid are needed.
        return getUserInfoMkv().accessToken.isNotEmpty() && getUid() != 0L
    }

    internal fun setRefreshToken(refreshToken: String) {
        logHubMain().i("updateToken: 更新刷新refreshToken")
        getUserInfoMkv().refreshToken = refreshToken
    }

    internal fun setAccessToken(accessToken: String) {
        logHubMain().i("updateToken: 更新访问token")
        getUserInfoMkv().accessToken = accessToken
    }

    fun setUid(uid: Long) {
        getUserInfoMkv().uid = uid
    }

    suspend fun refreshUserToken() {
        val result = GrpcManager.getUserService().refreshUserToken(getUserInfoMkv().refreshToken).execute()
        // The result is awaited with an empty handler.
        result.awaitResult(false) { }
    }

    suspend fun signInChangeAccount(it: LoginAccountRespBinding) {
        // Read before clear(), because afterwards the stored uid no longer holds the old account.
        val oldUid = getUid()
        getUserInfoMkv().clear()
        accountCleared = false
        setUid(it.uid)
        // A missing token is stored as an empty string, which makes isLoggedIn false.
        setAccessToken(accessToken = it.accessToken?.token ?: "")
        setRefreshToken(refreshToken = it.refreshToken?.token ?: "")
        it.userInfo?.let { userInfoBinding ->
            getUserInfoMkv().userInfo = userInfoBinding // kept as the sign-in keeps it (LoginHelper.loginSuccess): the RTC engine's user reads it
            AccountFlowManager.emitUserInfo(userInfoBinding)
        }
        it.userInfo?.vipInfo?.let { vipInfoBinding ->
            AccountFlowManager.updateVipInfo(vipInfoBinding)
        }
        MainBottomTabConfigUtil.getMainBottomTabConfig()
        // Dispatched only after the uid and tokens are written, so loggedInFlow reads the new
        // account.
        dispatchAction(Action.LoginAction)
        // Example: uid 0 before and 42 after runs the startup tasks and announces a switch.
        // Signing in again as 42 only sends LoginAction.
        if (oldUid != it.uid) {
            StartupTaskRunner.runStartupTasks()
            dispatchAction(Action.AccountSwitchedAction)
        }
    }

    /**
     * Stores the account given in the logout response the same way sign-in does.
     */
    suspend fun signOutChangeAccount(it: LogoutAccountRespBinding) {
        val oldUid = getUid()
        getUserInfoMkv().clear()
        accountCleared = false
        setUid(it.uid)
        setAccessToken(accessToken = it.accessToken?.token ?: "")
        setRefreshToken(refreshToken = it.refreshToken?.token ?: "")
        it.userInfo?.let { userInfoBinding ->
            // kept as the sign-in keeps it (LoginHelper.loginSuccess): the balance updates copy the kept user
            getUserInfoMkv().userInfo = userInfoBinding
            AccountFlowManager.emitUserInfo(userInfoBinding)
            AccountFlowManager.updateVipInfo(userInfoBinding.vipInfo) // as signInChangeAccount: not the VIP of the account signed out
        }
        MainBottomTabConfigUtil.getMainBottomTabConfig()
        dispatchAction(Action.LoginAction)
        // Both actions make loggedInFlow read storage again, so it ends on whatever the response
        // left there.
        dispatchAction(Action.LogoutAction)
        if (oldUid != it.uid) {
            StartupTaskRunner.runStartupTasks()
            dispatchAction(Action.AccountSwitchedAction)
        }
    }
}
