/*
 * Holds the signed-in user's session in one process-wide object: balance, VIP status, VIP config,
 * user info, extra user info and bound accounts, each exposed as a flow. Most flows start from the
 * persisted session stores. The sign-in paths call the user gRPC service and pass any non-null
 * response to loginSuccess. loginSuccess persists the session, notifies the other managers and
 * emits LoginSuccess on the action flow. Writers such as updateBalance, updateVipInfo and logout
 * write the store first and then push the value into the matching state flow, so collectors see
 * what the store holds.
 */
package com.synomex.feature.db

import android.util.Log
import com.obronix.im.im.IMManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.ShortVideoApp
import com.synomex.StringRes2
import com.synomex.common.eventbus.EventBus
import com.synomex.base.db.mkv.SessionMkvStore
import com.synomex.base.db.mkv.UserInfoMkvHelper
import com.synomex.base.db.mkv.UserInfoMkvStore
import com.synomex.base.ext.api.handleResult
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.grpc.model.sysnotify.PaymentNotifyBinding
import com.synomex.base.grpc.model.user.AccountInfoRespBinding
import com.synomex.base.grpc.model.user.ExtraCliUserInfoBinding
import com.synomex.base.grpc.model.user.GetConfigResponseBinding
import com.synomex.base.grpc.model.user.SignInResponseBinding
import com.synomex.base.grpc.model.user.UserInfoBinding
import com.synomex.base.grpc.model.user.VipInfoBinding
import com.synomex.base.grpc.model.video.BannerBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.common.push.FcmUtils
import com.synomex.common.stat.AppsFlyerUtils
import com.synomex.common.stat.StatManager
import com.synomex.feature.main.MainManager
import app.log.LogHub
import com.synomex.protobuf.PbUserSvr.AccountType
import com.synomex.util.TuringSDKUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import resource.dataOf
import vip.VipConfig

object UserDataSourceRepo {

    private const val TAG = "UserDataSourceRepo"

    /**
     * Main-thread scope handed out by scope() and used by notifyBindAccountsPage; nothing in this
     * object cancels it.
     */
    private val uiScope = MainScope()

    /**
     * Seeded from the persisted balance so balanceFlow has a value before any request;
     * updateBalance and logout keep it in step with SessionMkvStore.
     */
    private val balanceState =
        MutableStateFlow(SessionMkvStore.getBalance())

    /**
     * Read-only view of the state flow: it replays the latest balance to each new collector and
     * skips a value equal to the previous one.
     */
    private val balanceChanges: Flow<Int> = balanceState

    /**
     * Starts from the same stored flags that localVipInfo() reads, which is also what logout
     * restores.
     */
    private val vipInfoState =
        MutableStateFlow(
            VipInfoBinding(
                isVip = SessionMkvStore.isVip(),
                vipExpire = SessionMkvStore.getVipExpire()
            )
        )
    private val vipInfoChanges: Flow<VipInfoBinding> = vipInfoState

    /**
     * Stays null until updateVipConfig is called, so currentVipConfig can return null.
     */
    private val vipConfigState = MutableStateFlow<VipConfig?>(null)
    private val vipConfigChanges: StateFlow<VipConfig?> = vipConfigState

    /**
     * Null when there is no current user store or it holds no user info; userInfoFlow never passes
     * those nulls on.
     */
    private val userInfoState = MutableStateFlow(UserInfoMkvHelper.current()?.getUserInfo())

    private val extraUserInfoState = MutableStateFlow(ExtraCliUserInfoBinding())

    /**
     * A cold flow: each collector runs the config request again and rewrites the stored switch.
     */
    private val fissionSwitch = fissionFriendSwitch()

    /**
     * Has no replay or buffer, so emit waits for current subscribers, and a value is missed by
     * anyone who subscribes later.
     */
    private val bindAccountsChanges = MutableSharedFlow<AccountInfoRespBinding>()
    /**
     * Cold: each collector, including every isBoundAccounts call, starts its own getAccountInfo
     * request. Null results are dropped, so first() waits until a non-null value arrives.
     */
    private val bindPhoneStatus = getBindPhoneStatus()
        .filterNotNull()

    /**
     * Without replay, an action emitted before a collector subscribes is never seen by it.
     */
    private val actionState = MutableSharedFlow<UserAction>()
    private val actionChanges: Flow<UserAction> = actionState

    private val repoScope = MainScope()

    var bannerList: List<BannerBinding> = emptyList()

    /**
     * Set to true by a successful payment notification; nothing in this object sets it back to
     * false.
     */
    var isPaySuccess: Boolean = false

    var isMarked: Boolean = false

    init {
        // Starts collecting when the object is first accessed. The filter passes every non-null
        // event, and collectLatest cancels an unfinished handleEvent when the next event arrives.
        repoScope.launch {
            EventBus.events().filter { it is Any }.collectLatest {
                handleEvent(it)
            }
        }
    }

    private fun handleEvent(event: Any) {

    }

    private suspend fun afterLogin() {

    }

    /**
     * userInfoState is declared above, so it is already initialized when this property is built in
     * declaration order.
     */
    private val userInfoChanges = specialTransform(userInfoState)

    // emits only non-null user info
    private fun specialTransform(source: Flow<UserInfoBinding?>): Flow<UserInfoBinding> {
        // Each collector gets its own collection of source. For example, a sequence null, A, null,
        // B reaches collectors as A, B.
        return flow {
            source.collect {
                if (it == null) {
                    // null user info is not emitted
                } else {
                    emit(it)
                }

            }

        }

    }

    /**
     * Computed once, on the first sign-in request, then reused by every later one.
     */
    private val mcc: Int by lazy {
        readMcc()
    }

    private val countryCode: String by lazy {
        readCountryCode()
    }

    private fun readMcc() = 0

    private fun readCountryCode(): String = ""

    private fun refreshBindAccounts() {

    }

    private fun loadUserInfo() {

    }

    private fun fissionFriendSwitch(): Flow<Boolean> {
        return flow {
            // Region is read when the flow is collected, not when the object is created; with no
            // stored user info the key is built from the text null.
            val region = UserInfoMkvHelper.current()?.getUserInfo()?.region
            val resp = GrpcManager.userService().getConfig("fission_region_switch_%s".format(region)).execute()
            val configResponse = dataOf(resp) as GetConfigResponseBinding?
            val temFissionFriendSwitch =
                configResponse?.value.toBoolean().also {
                    UserInfoMkvHelper.current()?.setFissionFriendSwitch(it)
                }

            emit(temFissionFriendSwitch)
        }

    }

    private fun getBindPhoneStatus(): Flow<AccountInfoRespBinding?> {
        // Emits one fresh fetch, then forwards bindAccountsChanges; the flow never completes on
        // its own.
        return flow {
            emit(fetchBindPhoneData())
            emitAll(bindAccountsChanges)
        }

    }

    private suspend fun fetchBindPhoneData(): AccountInfoRespBinding? {

        val res =
            dataOf(GrpcManager.userService().getAccountInfo().execute()) as AccountInfoRespBinding?

        LogHub.userLog().i("fetchBindPhoneData: $res")

        return res
    }

    /**
     * A null result or a failed request calls onFail. On success, loginSuccess stores the session
     * before onSuccess runs, so onSuccess sees the new uid and token.
     */
    private suspend fun signService(
        isBindAccount: Boolean = false,
        onSuccess: (SignInResponseBinding) -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        val rsp = GrpcManager.userService().signIn(
            countryCode,
            mcc,
            TuringSDKUtils.getTicket()?.a() ?: "",
            isBindAccount
        ).execute()

        rsp.onResult({
            if (it == null) {
                onFail()
            } else {
                loginSuccess(it)
                onSuccess(it)
            }
        }, {
            onFail()
        })
    }

    /**
     * When the deep link carries both uid and token, a dialog is shown on the top activity and no
     * sign-in is made. Both buttons call function. With no top activity, it returns without
     * calling function. In every other case it signs in and calls function only if sign-in fails;
     * for example, a uid with an empty token takes the sign-in path.
     */
    private suspend fun h5AccountUndertake(function: () -> Unit) {
        val uid = AppsFlyerUtils.getDeepLinkData()["uid"] as String?
        val isUidEmpty = uid.isNullOrEmpty()
        val token = AppsFlyerUtils.getDeepLinkData()["token"] as CharSequence?
        val isTokenEmpty = token.isNullOrEmpty()
        if (!isUidEmpty && !isTokenEmpty) {
            val activity = ShortVideoApp.topActivity()
            if (activity != null) {
                val dialogBuilder = NormalDialog.Builder(
                    title = ResourceHelper.formatString(StringRes2.have_account, uid),
                    confirmBtnTxt = ResourceHelper.getString(StringRes2.bind_phone_desc),
                    cancelBtnTxt = ResourceHelper.getString(StringRes2.go_bind_now),
                    callback = 124
                )
                NormalDialog.show(
                    activity, dialogBuilder,
                    {
                        function()
                    }, {
                        function()
                    }
                )
            }
            return

        }
        signService(onFail = {
            function()
        })

    }

    private fun saveSignInInfo(rsp: SignInResponseBinding) {
        SessionMkvStore.setUid(rsp.uid)
        SessionMkvStore.setToken(rsp.token)
        // A null region is stored as the text null, because toString is called on the nullable
        // value.
        SessionMkvStore.setRegion(
            rsp.userInfo?.region.toString()
        )
        SessionMkvStore.setLoginTime(System.currentTimeMillis())
        // Missing user info stores a balance of 0, which updateBalance accepts and writes over the
        // previous value.
        val coins = rsp.userInfo?.balance ?: 0
        updateBalance(coins)
        rsp.userInfo?.vipInfo?.let {
            updateVipInfo(it)

        }
        if (rsp.userInfo != null) {
            userInfoStore()?.setUserInfo(rsp.userInfo!!)

        }
        // Set even when userInfo is null; userInfoFlow then emits nothing for it.
        userInfoState.value = rsp.userInfo

    }

    /**
     * Session data is saved first, so the managers notified next and the Crashlytics user id read
     * the new uid and token. afterLogin runs later in repoScope.
     */
    private fun loginSuccess(rsp: SignInResponseBinding) {
        saveSignInInfo(rsp)
        AppsFlyerUtils.onLogin()
        FcmUtils.onLogin()
        MainManager.onLogin()
        StatManager.onLogin()
        action(UserAction.LoginSuccess)

        FirebaseCrashlytics.getInstance().setUserId(SessionMkvStore.getUid().toString())
        repoScope.launch {
            afterLogin()
        }

    }

    fun userInfoFlow(): Flow<UserInfoBinding> = userInfoChanges

    fun actionFlow(): Flow<UserAction> = actionChanges

    fun currentVipConfig(): VipConfig? = vipConfigState.value

    fun vipConfigFlow(): StateFlow<VipConfig?> = vipConfigChanges

    fun localVipInfo(): VipInfoBinding =
        VipInfoBinding(
            isVip = SessionMkvStore.isVip(),
            vipExpire = SessionMkvStore.getVipExpire()
        )

    fun vipInfoFlow(): Flow<VipInfoBinding> = vipInfoChanges

    /**
     * Code 0 marks success and triggers a bind-accounts refresh. The balance is updated whatever
     * the code, but updateBalance ignores a negative value.
     */
    fun onPaymentNotify(paymentNotify: PaymentNotifyBinding) {
        if (paymentNotify.code == 0) {
            isPaySuccess = true
            notifyBindAccountsPage()
        }
        updateBalance(paymentNotify.balance.toInt())
        fetchUserInfo()
    }

    /**
     * Only a successful payment that is not a renewal sets isPaySuccess. Every branch, including a
     * failure code, still reloads user info.
     */
    fun onVipPaymentNotify(paymentNotify: PaymentNotifyBinding) {
        when {
            paymentNotify.code != 0 -> {
            }

            paymentNotify.transactionRenew -> {
                // renewals do not set the pay success flag
            }

            else -> {
                isPaySuccess = true
                notifyBindAccountsPage()
            }
        }
        fetchUserInfo()
    }

    private fun notifyBindAccountsPage() {
        uiScope.launch {
            refreshBindAccounts()
        }
    }

    // returns the stored flag and clears it
    fun consumeFirstShow(): Boolean {
        // With no user store, this returns true and writes nothing, so it keeps returning true.
        val eff = userInfoStore()?.isFirstShow() ?: true
        userInfoStore()?.setFirstShow(false)
        return eff
    }

    /**
     * True if any bound account has the phone, Google or Apple type; an empty list gives false.
     * The one-element array is a mutable holder written from inside the lambda.
     */
    suspend fun isBoundAccounts(): Boolean {
        val isBind = BooleanArray(1) { false }

        bindPhoneStatus.first().apply {
            this.accountInfoList.forEach {

                val phoneBindStatus = AccountType.ACCOUNT_TYPE_PHONE.number
                val googleBindStatus = AccountType.ACCOUNT_TYPE_GOOGLE.number
                val appleBindStatus = AccountType.AccountType_APPLE.number

                if (it.accountType == googleBindStatus ||
                    it.accountType == phoneBindStatus ||
                    it.accountType == appleBindStatus) {
                    isBind[0] = true
                }
            }
        }
        return isBind[0]
    }

    /**
     * Starts as true and turns false only if handleResult runs its block.
     */
    suspend fun isDeviceIsAcounnt(): Boolean {
        var isVipByResult = true

        val result = GrpcManager.userService().queryDeviceUserExist()

        result.execute().handleResult {
            isVipByResult = false
        }

        return isVipByResult
    }

    fun isUserFlagSet(): Boolean {
        return userInfoStore()?.isUserFlagSet() ?: false
    }

    /**
     * A missing count gives false; for example, a count of 0 gives false and a count of 3 gives
     * true.
     */
    fun hasPositiveCount(): Boolean {
        val payload = userInfoStore()?.getCount()
        return payload != null && payload > 0
    }

    /**
     * Launched so that callers such as loginSuccess need not suspend while the shared flow
     * delivers the action.
     */
    private fun action(userAction: UserAction) {
        repoScope.launch {
            actionState.emit(userAction)
        }
    }

    // signs in again when the stored uid has been reassigned
    suspend fun isReassignUid(function: () -> Unit): Boolean {
        // Returns false without any request when no reassignment is pending. Otherwise the
        // callback runs before the sign-in request. The result is true only if the sign-in
        // succeeds with data, which is then stored.
        if (!SessionMkvStore.needReassignUid()) {
            return false
        }

        LogHub.userLog().i("isReassignUid: ${SessionMkvStore.needReassignUid()}")

        function()
        // Holder written from the onResult lambda. A failed request leaves it false, because the
        // error callback is empty.
        val isSuccess = BooleanArray(1) { false }
        val rsp = GrpcManager.userService().signIn(
            countryCode,
            mcc,
            TuringSDKUtils.getTicket()?.a() ?: "",
            false
        ).execute()

        rsp.onResult({
            if (it != null) {
                loginSuccess(it)
                isSuccess[0] = true
            }
        }, {})

        return isSuccess[0]
    }

    /**
     * Same request as isReassignUid, but the result is not reported; failures and null data are
     * ignored.
     */
    suspend fun refreshSignIn() {

        val rsp = GrpcManager.userService().signIn(
            countryCode,
            mcc,
            TuringSDKUtils.getTicket()?.a() ?: "",
            false
        ).execute()

        rsp.onResult({
            if (it != null) {
                loginSuccess(it)
            }
        }, {})

    }

    /**
     * Only the token is replaced. The uid, login time and the other stored values stay as they
     * are.
     */
    suspend fun refreshUserToken() {

        LogHub.tokenLog().i("refreshUserToken: 刷新Token ")

        val rsp = GrpcManager.userService().refreshUserToken().execute()

        rsp.onResult({
            if (it != null) {
                SessionMkvStore.setToken(it.token)
            }
        }, {})
    }

    private fun loadBalance() {

    }

    fun reqBalance() {
        // Each call launches on a new MainScope rather than on repoScope.
        MainScope().launch {
            loadBalance()
        }

    }

    /**
     * When logged out, function runs first. An existing device account then signs in, with
     * function1 called only on failure; otherwise the deep-link path is used. When logged in,
     * function1 always runs, after either a reassign, a valid-token check or a token refresh. For
     * example, with no reassign pending and an invalid token, it refreshes and then calls
     * function1 even if the refresh failed.
     */
    suspend fun signIn(function: () -> Unit, function1: () -> Unit) {
        if (!UserInfoMkvHelper.isLoggedIn()) {
            function()
            if (isDeviceIsAcounnt()) {
                signService(onFail = {
                    function1()
                })
            } else {
                h5AccountUndertake(function1)
            }
            return
        }
        if (isReassignUid(function)) {
            function1()
        } else if (SessionMkvStore.isTokenValid()) {
            function1()
        } else {
            refreshUserToken()
            function1()
        }
    }

    fun updateBalance(coins: Int) {
        // Negative values are dropped. The flow value is read back from the store, so collectors
        // see what was stored; for example, 0 is written, while -1 changes nothing.
        if (coins < 0) return
        SessionMkvStore.setBalance(coins)
        balanceState.value = SessionMkvStore.getBalance()

    }

    fun getBalance(): Int {
        return SessionMkvStore.getBalance()
    }

    fun balanceFlow(): Flow<Int> {
        return balanceChanges
    }

    suspend fun updateExtraUserInfo(rsp: ExtraCliUserInfoBinding) {
        extraUserInfoState.value = rsp

    }

    suspend fun emitUserInfo(userInfo: UserInfoBinding?) {
        // On a state flow this just sets the value; a null is allowed and is hidden by
        // userInfoFlow.
        userInfoState.emit(userInfo)
    }

    fun saveKey(key: String) {
        userInfoStore()?.setKey(key)
    }

    fun updateVipConfig(vipConfig: VipConfig): Boolean =
        vipConfigState.tryEmit(vipConfig)

    fun updateVipInfo(vipInfo: VipInfoBinding?) {
        if (vipInfo == null) return
        SessionMkvStore.setVip(vipInfo.isVip)
        SessionMkvStore.setVipExpire(vipInfo.vipExpire)
        // Assigns onto the user info object returned by the store rather than calling setUserInfo.
        userInfoStore()?.getUserInfo()?.vipInfo = vipInfo
        vipInfoState.value = vipInfo
    }

    fun setChapterUnlock(chapterId: String?, isUnlock: Boolean) {
        if (chapterId == null) return
        if (isUnlock) {
            // The stored value is the unlock time in milliseconds, which getChapterUnlockTime
            // returns.
            userInfoStore()?.putChapterUnlock(chapterId, System.currentTimeMillis())

        } else {
            userInfoStore()?.removeChapterUnlock(chapterId)
        }
    }

    fun fetchUserInfo() {
        repoScope.launch {
            loadUserInfo()
        }
    }

    fun fissionFriendSwitchFlow(): Flow<Boolean> {
        return fissionSwitch
    }

    fun bindPhoneStatusFlow(): Flow<AccountInfoRespBinding> {
        return bindPhoneStatus
    }

    fun currentUserInfo(): UserInfoBinding? {
        return userInfoStore()?.getUserInfo()
    }

    fun scope(): CoroutineScope = uiScope

    /**
     * Returns the mutable flow itself, so callers can replace the value directly.
     */
    fun extraUserInfoFlow(): MutableStateFlow<ExtraCliUserInfoBinding> {
        return extraUserInfoState
    }

    fun discountDialogKey(cid: String): String {
        return "discountDialog:$cid"
    }

    fun freeUnlockKey(s: String?): String {
        // A null argument becomes part of the key, giving freeUnlock:null.
        return "freeUnlock:$s"
    }

    fun userInfoStore(): UserInfoMkvStore? {
        return UserInfoMkvHelper.current()
    }

    fun logout() {
        Log.d(TAG, "logout: ")

        // The store is cleared before the flows are re-read from it, so balance and VIP state drop
        // to whatever the cleared store returns. User info becomes null, so userInfoFlow emits
        // nothing further until the next login.
        SessionMkvStore.clear()
        balanceState.value = SessionMkvStore.getBalance()
        vipInfoState.value = localVipInfo()
        userInfoState.value = null

        IMManager.disconnect()
    }

    fun getChapterUnlockTime(chapterId: String?): Long {
        // Both a null chapter id and a chapter that was never unlocked give 0.
        if (chapterId == null) return 0L
        return userInfoStore()?.getChapterUnlockTime(chapterId) ?: 0L
    }

}
