/*
 * Coordinates the account session: signing in, refreshing tokens, logging out, handling payment
 * and recharge notices, and switching server endpoints. The init blocks subscribe to the EventBus.
 * Stored user info is written to storage, GetUserInfoEvent and payment notices trigger a user-info
 * fetch, and BindAccountPageEvent opens the bind-accounts prompt. signIn chooses between a fresh
 * sign-in through signService, an immediate success, or a token refresh. A successful sign-in
 * flows into loginSuccess, which stores uid, tokens, balance, VIP and user info before starting
 * reporting, AB, IM and deferred-deeplink work. updateEndPoints merges remotely configured
 * addresses into the local ones, and applyAddressConfig reconnects only the services whose address
 * changed.
 */
package com.synomex.feature.db

import android.util.Log
import app.apiresult.ApiResultUtils.awaitResult
import com.obronix.grpc.model.sysnotify.PaymentNotifyBinding
import com.obronix.grpc.model.user.AccountInfoRespBinding
import com.obronix.grpc.model.user.BalanceInfoBinding
import com.obronix.grpc.model.user.SignInResponseBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.UserStatusBinding
import com.obronix.im.im.IMManager
import com.obronix.im.push.FcmUtils
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.lanvalix.gim.sdk.sso.SsoConnectionManagerImpl
import com.synomex.base.app.ActivityStack
import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.base.common.eventbus.BindAccountPageEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GetUserInfoEvent
import com.synomex.base.common.eventbus.PaymentNotifyEvent
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.stat.AppOpenTracker
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.utils.SimInfoUtils
import com.synomex.common.stat.AppsFlyerUtils
import com.synomex.common.stat.StatSDKMgrUtils
import com.synomex.feature.abinfo.AbInfoUtils
import com.synomex.feature.deeplink.DeeplinkFlags
import com.synomex.feature.deeplink.DeferredAppLinkHandler
import com.synomex.feature.deeplink.MainLinkCache
import app.cylara.seat.DebugViewHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import libx.stat.android.LibxStatService
import libx.stat.appsflyer.AppsFlyerService
import app.log.LogHub
import app.lifecycle.LogFormatter
import app.remote.AnalyticsHelper
import app.remote.RemoteConfigHelper

/**
 * 登录相关的处理逻辑
 */
object LoginHelper {

    /**
     * 是否支付成功过
     */
    var paymentSucceeded = false

    /**
     * Not read or written anywhere in this object.
     */
    var purchaseNotifyPending = false

    /**
     * 表示正在签到服务的状态
     */
    var signServiceBusy = false

    /**
     * Kotlin runs property initializers and init blocks of an object in textual order. This
     * subscription starts as soon as LoginHelper is first touched, and it does not depend on
     * mainScope.
     */
    init {
        AppDispatchers.appScope().launch {
            // Each received UserInfoBinding is persisted in a child coroutine, so the write runs
            // apart from the subscriber callback itself.
            EventBus.subscribe<UserInfoBinding> { userInfo ->
                launch {
                    AccountManager.getUserInfoMkv().userInfo = userInfo
                }
            }
        }
    }

    /**
     * Scope used for the sign-in retry and for the endpoint refresh after signIn. It is separate
     * from mainScope.
     */
    val loginScope = MainScope()

    var loginSource = -1

    /**
     * Holds the onSuccess of the most recent signIn call. It is overwritten on every call and
     * never invoked here.
     */
    var pendingSignInCallback: () -> Unit = {}

    /**
     * Must stay declared above the init block below, because that block launches on it during
     * object initialization.
     */
    val mainScope = MainScope()

    init {
        mainScope.launch {
            // fetchUserInfo only launches and returns, so collectLatest never has a running block
            // to cancel. Every GetUserInfoEvent therefore starts its own request.
            EventBus.events.filter { it is GetUserInfoEvent }.collectLatest {
                fetchUserInfo()
            }
        }

        // Every PaymentNotifyBinding posted on the bus goes through handlePaymentNotify, which
        // also refetches user info.
        mainScope.launch {
            EventBus.subscribe<PaymentNotifyBinding> { paymentNotify ->
                handlePaymentNotify(paymentNotify)
            }
        }

        // The bind prompt after a payment (NotifyBindAccountsPage.kt) is this event's handler.
        mainScope.launch { EventBus.subscribe<BindAccountPageEvent> { checkBindAccountsDialog(this, it.paymentNotify, it.sourceFrom) } }
    }

    // 事件订阅已启动
    var initialized = true

    /**
     * Runs in this order: wipe persisted account data, mark the account as cleared, log out of IM
     * with a no-op callback, then push an empty AccountInfoRespBinding so in-memory observers see
     * no account.
     */
    fun clearLoginData(){
        val logOutComplete: () -> Unit = {}
        Log.d("UserDataSourceRepo", "logOutClear: ")
        //清除用户的账号信息
        AccountManager.getUserInfoMkv().clear()
        //变更登录状态
        AccountManager.accountCleared = true
        IMManager.logout(logOutComplete)
        //更新用户内存的信息
        AccountFlowManager.updateAccountInfo(AccountInfoRespBinding())
    }

    /**
     * 通知绑定账号页面的逻辑
     */
    fun notifyBindAccountsPage(paymentNotify: PaymentNotifyBinding, sourceFrom: LoginSourceFrom){
        // Posts asynchronously on the app scope. The BindAccountPageEvent subscriber registered in
        // init then calls checkBindAccountsDialog with the same notice and source.
        AppDispatchers.appScope().launch {
            EventBus.post(BindAccountPageEvent(paymentNotify, sourceFrom))
        }
    }

    /**
     * 支付通知事件
     */
    fun handlePaymentNotify(paymentNotify: PaymentNotifyBinding) {
        // PaymentNotifyEvent is posted for every notice, whatever its code.
        LogHub.getDefaultLog().d("handlePaymentNotify: 发送EventBus")
        EventBus.post(PaymentNotifyEvent)
        // Example: code 0 with transactionRenew false sets paymentSucceeded and opens the bind
        // prompt. Code 0 on a renewal, or any nonzero code, skips both. fetchUserInfo runs in
        // every case.
        val isValidPayment = paymentNotify.code == 0 && !paymentNotify.transactionRenew
        if (isValidPayment) {
            this.paymentSucceeded = true
            notifyBindAccountsPage(paymentNotify, LoginSourceFrom.RechargeVipToLogin)
        }
        fetchUserInfo()
    }

    /**
     * 退出登录
     */
    suspend fun logOut(
        settingAction: () -> Unit
    ) {
        // Log out by clearing data first. coroutineScope waits for both steps, so settingAction
        // always runs after clearLoginData and before logOut returns.
        LogHub.getMainLog().i("logOut: ")
        coroutineScope {
            clearLoginData()
            settingAction.invoke()
        }
    }

    /**
     * 充值成功的通知处理，并更新余额
     */
    fun handleRechargeNotify(paymentNotify: PaymentNotifyBinding, classify : String) {
        // The bind prompt depends only on code 0, but the balance update below runs whatever the
        // code is.
        if (paymentNotify.code == 0 ){
            //如果支付成功
            this.paymentSucceeded = true
            // Example: classify "300" with code 0 falls to RechargeGoalToLogin for the bind
            // prompt. It then matches neither balance branch, so only fetchUserInfo refreshes the
            // balance.
            val source = when(classify){
                "201" -> {
                    LoginSourceFrom.RechargeGoalToLogin
                }
                "204" -> {
                    LoginSourceFrom.RechargeDiamondToLogin
                }
                else ->{
                    LoginSourceFrom.RechargeGoalToLogin
                }
            }
            notifyBindAccountsPage(paymentNotify,source)
        }
        //更新用户余额
        if (classify == "201"){
            // "201" stores the amount in gold as a Double, while "204" stores it unchanged in
            // currentCrystal (the diamonds).
            AccountFlowManager.updateBalance(null, AccountManager.getBalanceInfo().copy(gold = paymentNotify.balance.toDouble()))
        }else if (classify == "204"){
            // The other balance fields are kept from the current BalanceInfo through copy.
            AccountFlowManager.updateBalance(null, AccountManager.getBalanceInfo().copy(currentCrystal = paymentNotify.balance))
        }
        // Refetches the full user info after the local balance update, so the server values
        // overwrite the optimistic ones once they arrive.
        fetchUserInfo()
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo(){
        // Fetches the current user's info with argument 0L. Only the success callback of
        // awaitResult is handled here, so failures leave the stored data unchanged.
        mainScope.launch {
            GrpcManager.getUserService().getUserInfo(0L).execute().awaitResult(true) { success ->
                //被封禁的用户
                if (success.data.userInfo?.userStatus == UserStatusBinding.ST_BANNED_APP.value){
                    LogHub.getMainLog().i("被封禁用户权限:接口")
                    EventBus.post(AppBannerEvent)
                }else{
                    // Persists the info, emits it to flow observers, and then applies balance and
                    // VIP only when present. The balance goes through updateBalance with a null
                    // first argument.
                    launch {
                        success.data.userInfo?.let { info ->
                            AccountManager.getUserInfoMkv().userInfo = info
                            AccountFlowManager.emitUserInfo(info)
                            info.balanceInfo?.let { AccountFlowManager.updateBalance(null, it) }
                            info.vipInfo?.let { AccountFlowManager.updateVipInfo(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from signService after a successful sign-in. It stores identity and tokens before any
     * of the follow-up work below reads the uid or starts network calls.
     */
    fun loginSuccess(binding: SignInResponseBinding) {
        AccountManager.setUid(binding.uid)

        // 设置用户访问Token
        val token = if (binding.accessToken?.token.isNullOrEmpty()) {//如果新接口获取Token为空，则获取旧接口Token
            binding.token
        } else {
            binding.accessToken?.token
        }
        AccountManager.setAccessToken(token ?: "")
        AccountManager.setRefreshToken(binding.refreshToken?.token ?: "")

        val mkv = AccountManager.getUserInfoMkv()
        // This timestamp drives signIn's 24-hour check for skipping a token refresh.
        mkv.lastLoginTime = System.currentTimeMillis()

        //设置用户余额
        val balance = binding.userInfo?.balance
        // A missing balanceInfo is replaced by a default BalanceInfoBinding, so updateBalance
        // always receives an object.
        val balanceInfo = binding.userInfo?.balanceInfo ?: BalanceInfoBinding()
        AccountFlowManager.updateBalance(balance, balanceInfo)

        //设置用户VIP
        binding.userInfo?.vipInfo?.let {
            AccountFlowManager.updateVipInfo(it)
        }
        //设置用户信息
        binding.userInfo?.let {
            AccountManager.getUserInfoMkv().userInfo = it
        }
        mainScope.launch {
            // Broadcasts the whole SignInResponseBinding to bus subscribers from a mainScope
            // coroutine.
            EventBus.post(binding)
        }
        AppsFlyerUtils.handleAfInfoReport("SignInOrOutCheckReport",
            AppsFlyerService.appsFlyersData(), "login_after") { }
        FcmUtils.reportFcmToken()

        MainLinkCache.checkLinkPost("LoginSuccess")
        StatSDKMgrUtils.setupCrashReporting()
        AccountManager.dispatchAction(AccountManager.Action.IdleAction)
        // Reads the uid back from AccountManager, the value set at the top of this method.
        AnalyticsHelper.setUserId2(AccountManager.getUid())

        AppDispatchers.appScope().launch {
            // 更新用户tab信息
            collectTabConfig()
        }

        // AB info is requested before IM login within this one coroutine, so the two steps run in
        // that order.
        mainScope.launch {
            // 请求所有相关ab信息
            AbInfoUtils.requestAbInfo("loginSuccess")
            IMManager.login()
            // 拉取一次延迟深链
            if (DeeplinkFlags.enabled.not()) {
                ActivityStack.getTopActivity()?.let { context ->
                    runCatching {
                        FacebookSdk.setAutoInitEnabled(true)
                        FacebookSdk.fullyInitialize()
                        FacebookSdk.setGraphApiVersion("v20.0")
                        val loginSuccessTime = System.currentTimeMillis()
                        DeeplinkFlags.enabled = true
                        // The handler receives the login time that was captured just before, at
                        // the moment of the fetch.
                        AppLinkData.fetchDeferredAppLinkData(context, DeferredAppLinkHandler(loginSuccessTime))
                    }.onFailure {
                        LogHub.getMainLog().e(it.toString())
                    }
                }
            }
        }

        //新用户标记
        if (binding.isNew){
            // Only new accounts change the flag; for returning accounts it is left as it was.
            AppOpenTracker.isReturningUser = false
        }
    }

    /**
     * 更新可用终端
     */
    suspend fun updateEndPoints() {

        // Becomes true when the remote address sets at least one of the five fields checked below.
        // url_gim, event_address, apm_address and the port do not count.
        var hasContent= false

        val address = AddressMkv.address

        // The remote config value is cast to Address?. A null result skips both the content check
        // and the merge.
        val addressTemp = RemoteConfigHelper.getConfigValue(address, "fore_end_point", false) as AddressMkv.Address?

        if (addressTemp != null) {
            hasContent = false
            if (addressTemp.grpc_address?.isNotEmpty() == true) {
                LogHub.getMainLog().i("使用 firebase 配置的grpc_address")
                hasContent = true
            }
            if (addressTemp.cdn_address?.isNotEmpty() == true) {
                LogHub.getMainLog().i("使用 firebase 配置的cdn_address")
                hasContent = true
            }
            if (addressTemp.h5_address?.isNotEmpty() == true) {
                LogHub.getMainLog().i("使用 firebase 配置的h5_address")
                hasContent = true
            }
            if (addressTemp.h5_address_web?.isNotEmpty() == true) {
                LogHub.getMainLog().i("使用 firebase 配置的h5_address_web")
                hasContent = true
            }
            if (addressTemp.video_cdn_address?.isNotEmpty() == true) {
                LogHub.getMainLog().i("使用 firebase 配置的video_cdn_address")
                hasContent = true
            }
        }

        // Copies each non-empty remote field onto the local address object. Empty or null remote
        // fields keep their local values.
        if (address != addressTemp && addressTemp != null) {//用 firebase 配置覆盖本地地址

            if (addressTemp.grpc_address?.isNotEmpty() == true) {
                if (address.grpc_address != addressTemp.grpc_address) {
                    address.grpc_address = addressTemp.grpc_address
                }
            }

            if (addressTemp.cdn_address?.isNotEmpty() == true) {
                if (address.cdn_address != addressTemp.cdn_address) {
                    address.cdn_address = addressTemp.cdn_address
                }
            }

            if (addressTemp.h5_address?.isNotEmpty() == true) {
                if (address.h5_address != addressTemp.h5_address) {
                    address.h5_address = addressTemp.h5_address
                }
            }

            if (addressTemp.h5_address_web?.isNotEmpty() == true) {
                if (address.h5_address_web != addressTemp.h5_address_web) {
                    address.h5_address_web = addressTemp.h5_address_web
                }
            }

            if (addressTemp.video_cdn_address?.isNotEmpty() == true) {
                if (address.video_cdn_address != addressTemp.video_cdn_address) {
                    address.video_cdn_address = addressTemp.video_cdn_address
                }
            }

        }

        LogHub.getMainLog().i("getFireBaseEndPoint: fireBaseEndPointhasConfig:$hasContent returnAddress:$address")
        val fireBaseEndPoint = Pair(hasContent, address)

        // With remote content, the merged address is applied without saving and remembered as
        // firebaseAddress. Example: a remote config with only cdn_address set still takes this
        // branch.
        if (fireBaseEndPoint.first) {
            LogHub.getMainLog().i(LogFormatter.format(fireBaseEndPoint.second,"endpoint: firebase 最终 使用的业务接口配置的endpoint "))

            applyAddressConfig(fireBaseEndPoint.second,save = false)
            AddressMkv.firebaseAddress = fireBaseEndPoint.second
            return
        } else {
            LogHub.getMainLog().i(DebugViewHelper.appendBool("endpoint:AddressMkv.firebaseAddress.grpc_address.isNotEmpty():",
                AddressMkv.firebaseAddress.grpc_address?.isNotEmpty() == true))

            val firebaseAddress = AddressMkv.firebaseAddress
            // No remote content now, but an earlier run recorded a remote grpc address. The
            // remembered override is blanked so this reset happens only once, and the stored
            // address is reapplied with force so every service reconnects.
            if (firebaseAddress.grpc_address?.isNotEmpty() == true) {
                //firebase配置置空，变回业务配置
                LogHub.getMainLog().i("endpoint: firebase 变回业务配置. ")
                AddressMkv.firebaseAddress = AddressMkv.Address("", "", "", "", 0, "", "", "")
                applyAddressConfig(AddressMkv.address,force = true)
            }
        }

        GrpcManager.getUserService().getConfig("endpoint").execute().handle({
        }, {
        })

    }


    /**
     * 更新终端和连接
     */
    fun applyAddressConfig(
        parmAddress: AddressMkv.Address,
        save: Boolean = true,
        force : Boolean = false) {

        // The previous address is captured before any save, so the comparisons below are made
        // against the old values even when save is true.
        val tempAddress = AddressMkv.address

        if (save) AddressMkv.address = parmAddress
        LogHub.getMainLog().w("AddressMkv.address:${AddressMkv.address}")

        //grpc 地址改变或强制时才重新连接
        if (tempAddress.grpc_address != parmAddress.grpc_address || force) {
            GrpcManager.updateChannel(parmAddress.grpc_port, parmAddress.grpc_address)
        }

        //判断sso 地址有没有改变
        if (tempAddress.url_gim != parmAddress.url_gim || force) {
            val ssoAddressConfig = parmAddress.url_gim
            LogHub.getMainLog().i("updateServiceHost:设置 sso 的 地址$ssoAddressConfig ")
            val ssoAddrs = listOf(ssoAddressConfig)
            // The SSO service list always holds exactly this one address.
            SsoConnectionManagerImpl.mServiceAddrs = ssoAddrs
            SsoConnectionManagerImpl.requestServerConfig(ssoAddrs)
        }

        //判断 eventService 地址有没有改变
        if (tempAddress.event_address != parmAddress.event_address || force) {
            LibxStatService.resetUploadHost(parmAddress.event_address)
        }

        if (tempAddress.apm_address != parmAddress.apm_address || force) {
            LibxStatService.resetUploadHost(parmAddress.apm_address)
        }

    }

    /**
     * 刷新签到，接口返回成功时执行 onSuccess，失败时执行 onError
     */
    suspend fun refreshSignIn(onSuccess: () -> Unit, onError: () -> Unit) {
        val simInfoList = SimInfoUtils.getSimNetworkInfoList()
        // Uses the same request as signService: an empty first argument, the SIM info list, and
        // the locale's language and country, each defaulting to "". Unlike signService, it does
        // not call loginSuccess.
        GrpcManager.getUserService().signIn("",simInfoList, LanguageUtils.appLocale.language?:"",LanguageUtils.appLocale.country?:"").execute().handle({
            onSuccess.invoke()
        }, {   onError.invoke() })

    }

    /**
     * 用 refreshToken 刷新用户的Token信息
     */
    suspend fun refreshUserToken(onError: () -> Unit, onSuccess: (accessToken: String, refreshToken: String) -> Unit) {

        LogHub.getDefaultLog().i("refreshUserToken: 刷新Token ")
        // Sends the refresh token stored in user info. A missing access or refresh token in the
        // response is passed to onSuccess as "".
        GrpcManager.getUserService().refreshUserToken(AccountManager.getUserInfoMkv().refreshToken).execute()
            .handle({
                    onSuccess.invoke(it.data.accessToken?.token ?: "", it.data.refreshToken?.token ?: "")
            }, {
                onError.invoke()
            })

    }

    /**
     * The force flag marks the retry. The first failure relaunches this method once on loginScope
     * with force true, and a second failure calls onError with null. On success, loginSuccess runs
     * before onSuccess.
     */
    suspend fun signService(
        force: Boolean = false,
        onError: (signInResponse : SignInResponseBinding?) -> Unit = {},
        onSuccess: () -> Unit = {}

    ) {
        //签到
        signServiceBusy = true
        // Set to true at the start of every attempt.
        val simInfoList = SimInfoUtils.getSimNetworkInfoList()
        GrpcManager.getUserService().signIn("",simInfoList, LanguageUtils.appLocale.language?:"",LanguageUtils.appLocale.country?:"").execute()
            .handle({
                loginSuccess(it.data)
                onSuccess.invoke()
            }, {
                //失败时重试 1 次
                if (!force){
                    loginScope.launch {
                        signService(true, onError, onSuccess)
                    }
                }else{
                    onError.invoke(null)
                }
            })

    }

    /**
     * 签到：未登录时走签到服务，已登录时按需刷新 Token
     *
     * @param onError 未登录时回调
     * @param onSuccess 登录可用时回调
     */
    suspend fun signIn( onError: () -> Unit, onSuccess: () -> Unit) {
        // The callback is stored before the branch is chosen, so it always holds the latest
        // caller's onSuccess.
        pendingSignInCallback = onSuccess
        // When logged out, onError is called at once, before signService, and the method returns
        // early. The endpoint refresh at the end is therefore skipped on this path.
        if (AccountManager.isLoggedIn().not()) {
            onError.invoke()
            signService(onSuccess = {
                onSuccess.invoke()
            })
            return
        } else if ((System.currentTimeMillis() - AccountManager.getUserInfoMkv()
                .lastLoginTime) < 24 * 60 * 60 * 1000

        ) {
            // Example: a last login 3 hours ago is within the 24 * 60 * 60 * 1000 = 86,400,000 ms
            // window, so onSuccess runs with no network call.
            onSuccess.invoke()
        } else {
            // Beyond 24 hours the tokens are refreshed. The error callback is empty, so a failed
            // refresh keeps the old tokens and still reaches onSuccess below.
            refreshUserToken(
                {
                }, { accessToken, refreshToken ->
                    AccountManager.setAccessToken(accessToken)
                    AccountManager.setRefreshToken(refreshToken)
                }
            )
            onSuccess.invoke()
        }

        // Both logged-in branches end here. The endpoint refresh runs on loginScope, after
        // onSuccess has already been called.
        loginScope.launch {
            updateEndPoints()
        }
    }

}
