/*
 * Backs an account-binding screen: it keeps the country code, phone number, countdown seconds and
 * dialog visibility in state flows and sends gRPC requests for verify codes and account binding.
 * The country code starts as "86" and is replaced whenever a SelectedAreaCodeEvent arrives on the
 * EventBus. A verify-code request that returns rspHead code 0 starts a 60-step countdown that
 * writes into the countdown flow. A successful bind stores the uid and tokens in AccountManager,
 * posts an EventBus event and sends BindAccountsStability.Default.Instance to the view. Where
 * callers pass no phone number, the number is built from the two flows as "code-number".
 */
package com.synomex.feature.user

import androidx.lifecycle.viewModelScope
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.common.stat.mtd.StatMtdClickUtils.ChannelId
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.EventBusMessage
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.common.eventbus.SelectedAreaCodeEvent
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.user.bean.UserBindType
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.PbUserSvr
import com.synomex.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import libx.auth.base.login.LibxAuthToken
import libx.auth.base.login.LibxAuthUser
import app.log.LogHub
import app.apiresult.ApiResultUtils
import apiresult.onSuccess
import app.response.ResponseChecks
import viewmodel.BaseViewModel

class UserBindAccountsViewModel : BaseViewModel<BindAccountsStability>() {
    /**
     * Holds the binding type the screen shows, which only changeType alters.
     */
    data class UiState(
        val type: UserBindType = UserBindType.MeForUserBind
    )
    private val _uiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    private val _countryCode = MutableStateFlow("86")
    private val _phoneNumber = MutableStateFlow("")
    /**
     * Stays at -1 until a countdown starts, so it differs from the 0 written when the timer
     * finishes.
     */
    private val _countDownSec = MutableStateFlow(-1L)
    private val _dialogShow = MutableStateFlow(false)
    val countryCodeFlow = _countryCode
    val phoneNumberFlow = _phoneNumber
    val countDownSecFlow = _countDownSec
    val dialogShowFlow = _dialogShow
    private var countDownTimer: Timer? = null
    /**
     * Stays false until getConfigSwitch gets a response.
     */
    var whatsAppSwitch = false
    /**
     * Set by reqSendVerifyCode from its type argument; values other than 1 and 2 keep the last
     * channel.
     */
    var statClickType: StatMtdClickUtils.ChannelId = ChannelId.DefaultChannel()


    init {
        viewModelScope.launch {
            // Collection starts when the ViewModel is built, so a code picked on another screen
            // replaces the flow value even before this screen reads it.
            EventBus.events.filterIsInstance<SelectedAreaCodeEvent>().collectLatest { event ->
                viewModelScope.launch {
                    _countryCode.value = event.areaCode
                }
            }
        }
    }

    fun enableDialogShow(show: Boolean) {
        viewModelScope.launch {
            _dialogShow.value = show
        }
    }

    fun reqSendVerifyCode(
        type: Int,
        inputPhoneNumber: String = "",
        verifyCodeType: PbUserSvr.VerifyCodeType = PbUserSvr.VerifyCodeType.VERIFYCODE_BINDPHONE
    ) {
        // The same type is also passed on to getVerifyCode.
        when (type) {
            1 -> {
                statClickType = ChannelId.DefaultChannel()
            }
            2 -> {
                statClickType = ChannelId.TertiaryChannel()
            }
        }
        // 拼接 countryNumber, phoneNumber
        var phoneNumberTotal = inputPhoneNumber
        // An empty argument means the stored values are used; for example, code "86" and number
        // "12345" give "86-12345".
        if (phoneNumberTotal.isEmpty()) {
            phoneNumberTotal = _countryCode.value + "-" +_phoneNumber.value
        }
        LogHub.getMainLog().i("reqSendVerifyCode, phoneNumber = $phoneNumberTotal")
        // Kept so the Timer can be given this ViewModel's scope from inside the response lambda.
        val viewModel = this
        viewModelScope.launch {
            GrpcManager.getUserService().getVerifyCode(
                phoneNumberTotal,
                verifyCodeType,
                type,
            ).execute()
                .handle({ success ->
                    LogHub.getMainLog().i("verifyCode UserBindAccountsViewModel: 请求获取verifyCode")
                    // 校验 RspHead
                    if (success.data.rspHead?.code == 0) {
                        // Cancelling first stops a repeated send from leaving two timers writing
                        // to the countdown flow.
                        countDownTimer?.cancel()
                       countDownTimer = Timer(viewModel.viewModelScope).apply {
                           setRepeatTimes(60L)
                           onTick = { tickCountDownSec(60L - it) }
                           onFinish = { tickCountDownSec(0) }
                       }
                        // Writing 60 before start lets the UI show the full count at once, before
                        // the first tick.
                        tickCountDownSec(60)
                        countDownTimer?.start()
                    }
                    success.data.rspHead?.let { ApiResultUtils.showBindingError(it) }
                }, { failure ->
                    ToastHelper.show(failure.msg.toString())
                })
        }
    }

    /**
     * The nickname is the auth user's name when the token's extra is a LibxAuthUser, otherwise
     * empty. Account type 4 is sent with the oid in the same argument slot where signUpPhoneNumber
     * passes the verify code.
     */
    fun signUpGoogle(oid: String, libxAuthToken: LibxAuthToken, verifyCode: String) {
        var nicknameTarget = ""
        viewModelScope.launch {
            LogHub.getMainLog().i("oid, oid = $oid")
            if (libxAuthToken.extra is LibxAuthUser) {
                val user = libxAuthToken.extra as LibxAuthUser
                nicknameTarget  = user.userName ?: ""
            }
            val accountInfo = AccountInfo.newBuilder().apply {
                setAccountType(4)
            }.build()
                GrpcManager.getUserService().bindAccount(
                    accountInfo,
                    oid,
                    nicknameTarget,
                    0,
                    false
                ).execute().onSuccess(false) {
                data.apply {
                    if (ResponseChecks.isRspHeadSuccess(rspHead)) {
                        AccountManager.setUid(uid)
                        // An empty access token string falls back to data.token. A null
                        // accessToken takes the else branch, yields null and is stored as "".
                        val accessTokenValue = if (accessToken?.token?.isEmpty() == true) {
                            data.token
                        } else {
                            data.accessToken?.token
                        }
                        AccountManager.setAccessToken(accessTokenValue ?: "")
                        AccountManager.setRefreshToken(data.refreshToken?.token ?: "")
                        EventBus.post(PhoneBoundSuccessEvent())
                        // Sent only after the tokens are saved and the EventBus event is posted,
                        // so listeners see the new account first.
                        sendEvent(BindAccountsStability.Default.Instance)
                    } else {
                        rspHead?.let { ApiResultUtils.showBindingError(it) }
                    }
                }
            }
        }
    }

    /**
     * Also called by the timer callbacks; each value is written from a new coroutine in
     * viewModelScope.
     */
    fun tickCountDownSec(count: Long) {
        viewModelScope.launch {
            _countDownSec.value = count
        }
    }

    fun changeType(type: UserBindType) {
        viewModelScope.launch {
            _uiState.update { it.copy(type = type) }
        }
    }

    /**
     * toBoolean gives true only for "true" in any letter case, so any other or missing value turns
     * the switch off.
     */
    fun getConfigSwitch() {
        viewModelScope.launch {
                GrpcManager.getUserService().getConfig(
                    "whatsApp_switch"
                ).execute().onSuccess(false) {
                LogHub.getMainLog().d("whatsApp_switch: " +data.value)
                whatsAppSwitch = data.value.toBoolean()
            }
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            _phoneNumber.value = phoneNumber
        }
    }

    /**
     * A null or empty phoneNumberInput falls back to the stored code and number. Account type 2 is
     * sent with the full number as account id.
     */
    fun signUpPhoneNumber(phoneNumberInput: String?, verifyCode: String, bindType: Int) {
        viewModelScope.launch {
            val phoneNumberTotal = if (phoneNumberInput?.isNotEmpty() == true) {
                phoneNumberInput
            } else {
                _countryCode.value + "-" +_phoneNumber.value
            }
            LogHub.getMainLog().i("signUpPhoneNumber, phoneNumber = $phoneNumberTotal")
            val accountInfo = AccountInfo.newBuilder().apply {
                setAccountId(phoneNumberTotal)
                setAccountType(2)
            }.build()
                GrpcManager.getUserService().bindAccount(
                    accountInfo,
                    verifyCode,
                    "",
                    bindType,
                    false,
                ).execute().onSuccess(false) {
                data.apply {
                    if (ResponseChecks.isRspHeadSuccess(rspHead)) {
                        LogHub.getMainLog().i("signUpPhoneNumber: 绑定 验证成功$bindType")
                        AccountManager.setUid(uid)
                        val accessTokenValue = if (accessToken?.token?.isEmpty() == true) {
                            data.token
                        } else {
                            data.accessToken?.token
                        }
                        AccountManager.setAccessToken(accessTokenValue ?: "")
                        AccountManager.setRefreshToken(data.refreshToken?.token ?: "")
                        // The refresh runs in a child coroutine, so the event and the close event
                        // are not held back by it.
                        this@launch.launch {
                            AccountFlowManager.fetchBindPhoneData()
                        }
                        // A bindType of 0 posts PhoneBoundSuccessEvent. Every other bindType posts
                        // EventBusMessage instead.
                        if (bindType == 0) {
                            EventBus.post(PhoneBoundSuccessEvent())
                        } else {
                            EventBus.post(EventBusMessage)
                        }
                        sendEvent(BindAccountsStability.Default.Instance)
                    } else {
                        rspHead?.let { ApiResultUtils.showBindingError(it) }
                    }
                }
            }
        }
    }
}
