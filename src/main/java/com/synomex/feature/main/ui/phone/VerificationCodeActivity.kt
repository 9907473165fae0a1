/*
 * Collects a six-digit code for a phone number and, depending on the mode passed in the intent,
 * binds that phone, unbinds it or logs in with it. onCreate reads the extras into loginMode and
 * phoneNumber and sets the Compose content. verificationCodeScreen draws the resend countdown and
 * verificationCodeField, whose effect sends a complete code to verifyBindPhone or
 * verifyUnBindPhone. Those launch gRPC calls on lifecycleScope; on success they store tokens, post
 * EventBus events or pass the reply to loginAccountSuccess, and on failure they call a callback
 * that clears the entered code. The activity calls finish whenever PhoneBoundSuccessEvent is
 * posted, including the one it posts itself after a bind.
 */
package com.synomex.feature.main.ui.phone

import app.ad.BaseActivity2
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.ui.animation.ActionButton
import apiresult.handleApiResult
import apiresult.showBindingError
import com.obronix.account.helper.AccountInitTask
import com.obronix.grpc.model.LoginAccountRespBinding
import com.obronix.im.im.IMManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignIn
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.common.eventbus.UnBindSuccessEvent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.common.payment.PayCenterMgr
import com.synomex.base.utils.LanguageUtil
import com.synomex.base.utils.SimInfoUtils
import com.synomex.base.widget.RichTextBuilder
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.PbUserSvr.VerifyCodeType
import com.synomex.protobuf.SimNetworkInfo
import com.synomex.util.Timer
import kotlinx.coroutines.launch
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry

class VerificationCodeActivity : BaseActivity2() {

    companion object {
        /**
         * Every response handler here compares rspHead?.code with this value and treats a match as
         * success. Any other code, or a null head (null == 0 is false), takes the failure branch.
         */
        const val defaultValue = 0
    }

    /**
     * Assigned inside setContent, before the user can type a code, and then read by every request
     * method as the account id.
     */
    private var phoneNumber = ""
    /**
     * Read from the "k_meta" extra. The code-request button maps 1, 2 and 3 to the bind, unbind
     * and verify-account code types. Verification sends 1 and 3 to verifyBindPhone, where 3
     * becomes a login, and sends every other value to verifyUnBindPhone.
     */
    private var loginMode = 1        // login mode, bindPhone etc...

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription runs in lifecycleScope, so it stops when the activity is destroyed.
        // Until then, each PhoneBoundSuccessEvent closes this screen.
        lifecycleScope.launch {
            EventBus.subscribe<PhoneBoundSuccessEvent> {
                finish()
            }
        }

        loginMode = intent.getIntExtra("k_meta", 1)

        val accountType = intent.getIntExtra("AccountType", 2)

        setContent {
            // The !! throws a NullPointerException if the "k_phone" extra is missing, so callers
            // must always supply it.
            phoneNumber = intent.getStringExtra("k_phone")!!

            // Passing isCodeSent as true makes the screen open with a 60-second countdown and the
            // resend button disabled.
            verificationCodeScreen(
                phoneNumber = phoneNumber,
                isCodeSent = intent.getBooleanExtra("k_code_get", false)
            )
        }
    }

    @Composable
    private fun codeTextField(
        modifier: Modifier,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
        inputValue: MutableState<String>,
        digitCount: Int = 6,
        focusRequester: FocusRequester,
        digitContent: @Composable (String, Boolean) -> Unit = { digit, isFocused ->
            codeDigitBox(digit, isFocused)
        },
    ) {
        val value = inputValue.value

        BasicTextField(
            value = value,
            onValueChange = { newCode ->
                if (newCode.length <= digitCount) {
                    // An edit that would exceed digitCount is dropped whole, not truncated. For
                    // example, pasting seven characters when six are allowed keeps the old value.
                    // Only the length is checked here.
                    inputValue.value = newCode
                }
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .then(modifier)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = R.color.synomex_primary)),
            decorationBox = {
                Row(
                    horizontalArrangement = horizontalArrangement
                ) {
                    // The raw text is never drawn. Instead, each of the digitCount slots shows the
                    // character at its index, or an empty string past the end.
                    repeat(digitCount) { index ->
                        val digit = inputValue.value.getOrNull(index)?.toString() ?: ""
                        // The slot highlighted is the next empty one, at index == length. With
                        // "123" entered, the fourth box is highlighted. With all six filled, no
                        // index matches, so no box is highlighted.
                        val isFocused = index == inputValue.value.length
                        digitContent(digit, isFocused)
                    }
                }
            }
        )
    }

    @Composable
    private fun codeDigitBox(digit: String, isFocused: Boolean) {
        // The focused slot is drawn 48dp with a 2dp border, while the other slots are 44dp without
        // a border. The text style is identical in both branches.
        if (isFocused) {
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
                    .background(Color(0x14FFFFFF), RoundedCornerShape(8.dp))
                    .border(
                        width = 2.dp,
                        color = Color(0xFFB1FB5C),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = digit,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp)
                    .background(Color(0x14FFFFFF), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = digit,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }

    @Composable
    private fun verificationCodeField(
        mode: Int,
        modifier: Modifier = Modifier
    ) {
        // Holds the typed code. It is remembered across recompositions and cleared by either
        // verify method's failure callback.
        val inputState = remember { mutableStateOf("") }
        val focusRequester = remember { FocusRequester() }

        // The effect is keyed on the input, so it restarts on every change and sends a request
        // only once the length reaches 6, the most codeTextField allows. When a failure clears the
        // input to "", the effect reruns but sends nothing, so a wrong code is not resent.
        LaunchedEffect(inputState.value) {
            if (inputState.value.length >= 6) {
                when (mode) {
                    1, 3 -> {
                        verifyBindPhone(inputState.value, failFunction = {
                            inputState.value = ""
                        })
                    }

                    else -> {
                        verifyUnBindPhone(inputState.value, failFunction = {
                            inputState.value = ""
                        })
                    }
                }
            }
        }

        codeTextField(
            modifier = modifier
                .padding(start = 24.dp, end = 47.dp)
                .fillMaxWidth(1f)
                .height(44.dp),
            inputValue = inputState,
            focusRequester = focusRequester,
        )
    }

    @Composable
    @Preview
    private fun verificationCodeScreen(
        phoneNumber: String,
        isCodeSent: Boolean
    ) {
        // The countdown value 0 means a new code may be requested. Any other value is the number
        // of seconds shown on the disabled button.
        val countDownSec = remember {
            mutableStateOf(
                if (isCodeSent) {
                    60L
                } else {
                    0L
                }
            )
        }
        // Used only as the timer effect's key. Writing a fresh timestamp after each successful
        // resend restarts the timer even when countDownSec was already nonzero.
        val refresh = remember { mutableStateOf(0L) }

        // The timer effect is in composition only while the countdown is nonzero. When onFinish
        // sets it to 0, the effect leaves composition and its coroutine is cancelled.
        if (countDownSec.value != 0L) {
            LaunchedEffect(refresh.value) {
                val timer = Timer(this)
                timer.setRepeatTimes(60L)
                // The label shows 60 minus the tick value. For example, a tick value of 15
                // displays 45, and onFinish then forces 0, which enables the button.
                timer.onTick = {
                    countDownSec.value = 60L - it
                }
                timer.onFinish = {
                    countDownSec.value = 0L
                }
                timer.start()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxHeight(1f)
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ActionButton(
                onClick = {
                    finish()
                }
            )

            Text(
                text = stringResource(R.string.verification_code_title),
                modifier = Modifier.padding(start = 24.dp, top = 40.dp),
                color = colorResource(R.color.synomex_on_surface),
                fontSize = 22.sp,
                fontWeight = FontWeight(700),
            )

            RichTextBuilder(R.string.verification_sent_tip_v2).apply {
                addStyledText(
                    phoneNumber,
                    SpanStyle(
                        color = colorResource(R.color.synomex_primary_white),
                        fontSize = 16.sp
                    )
                )
            }.build().let { annotatedString ->
                Text(
                    text = annotatedString,
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp),
                    color = colorResource(R.color.synomex_primary_middle),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                )
            }

            verificationCodeField(
                mode = loginMode,
                modifier = Modifier.padding(
                    top = 40.dp,
                )
            )

            // The button is enabled, at full opacity and showing the get-code text, only when the
            // countdown is 0. Otherwise it is at half opacity and shows the remaining seconds.
            val enable = countDownSec.value == 0L

            GradientButton(
                modifier = Modifier
                    .padding(top = 49.dp)
                    .height(50.dp)
                    .alpha(
                        if (enable) {
                            1f
                        } else {
                            0.5f
                        }
                    ),
                text = if (enable) {
                    stringResource(R.string.verification_get_code)
                } else {
                    stringResource(R.string.verification_resend_countdown, countDownSec.value)
                }.replace("(%1\$ss)", " "),
                enable = enable,
                onClick = {
                    lifecycleScope.launch {
                        // Any loginMode other than 1, 2 or 3 requests a bind-phone code.
                        val accountType = when (loginMode) {
                            1 -> VerifyCodeType.VERIFYCODE_BINDPHONE
                            2 -> VerifyCodeType.VERIFYCODE_UNBINDPHONE
                            3 -> VerifyCodeType.VERIFYCODE_VERIFYACCOUNT
                            else -> VerifyCodeType.VERIFYCODE_BINDPHONE
                        }
                        val resource = GrpcManager.getUserService()
                            .getVerifyCode(phoneNumber, accountType)
                            .execute()
                        // On a success code, the countdown returns to 60 and the refresh key
                        // changes together, so the timer effect re-enters composition with a new
                        // key. The response head is passed to showBindingError whatever its code.
                        handleApiResult(resource, false) {
                            LogHub.mainLog().i("verifyCode VerifycationCodeActivity: 请求获取verifyCode")
                            if (it.data.rspHead?.code == defaultValue) {
                                countDownSec.value = 60L
                                refresh.value = System.currentTimeMillis()
                            }
                            it.data.rspHead?.let { head ->
                                showBindingError(head)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Mode 1 binds the phone, with account type 2, to the current account. Every other mode that
     * reaches here, which from the code field is only 3, logs in with the phone instead.
     */
    private fun verifyBindPhone(code: String, failFunction: () -> Unit) {
        lifecycleScope.launch {
            when (loginMode) {
                1 -> {
                    //关联手机号
                    val resource = GrpcManager.getUserService()
                        .bindAccount(
                            AccountInfo.newBuilder()
                                .setAccountType(2)
                                .setAccountId(phoneNumber)
                                .build(),
                            code,
                            "",
                            0,
                            false
                        )
                        .execute()
                    handleApiResult(resource, false) {
                        LogHub.mainLog().i("verifyBindPhone BOUND_PHONE :${it.data} ")
                        if (it.data.rspHead?.code == defaultValue) {
                            AccountManager.setUid(it.data.uid)
                            // The access token falls back to data.token only when
                            // accessToken.token is an empty string. If accessToken itself is null,
                            // the comparison is false, the else branch yields null, and "" is
                            // stored.
                            AccountManager.setAccessToken(
                                if (it.data.accessToken?.token?.isEmpty() == true) {
                                    it.data.token
                                } else {
                                    it.data.accessToken?.token
                                } ?: "")
                            AccountManager.setRefreshToken(it.data.refreshToken?.token ?: "")
                            // A failed service lookup is logged and becomes null, which skips only
                            // the openSetPage call. The bind event is still posted.
                            val service: LoginNavigator? = try {
                                ServiceRegistry.getService(LoginNavigator::class.java)
                            } catch (e: Exception) {
                                LogHub.mainLog().i("MainModuleService 获取失败")
                                e.printStackTrace()
                                null
                            }
                            service?.openSetPage(this@VerificationCodeActivity, it.data.intoSetPage)
                            it.data.rewardFreeCnt

                            // This post also reaches the subscription made in onCreate, which
                            // finishes this activity.
                            EventBus.post(PhoneBoundSuccessEvent())
                        } else {
                            failFunction()
                        }
                        it.data.rspHead?.let { head ->
                            showBindingError(head)
                        }
                    }
                }

                else -> {
                    performPhoneLogin(code, failFunction)
                }
            }
        }
    }

    private fun verifyUnBindPhone(code: String, failFunction: () -> Unit) {
        lifecycleScope.launch {
            // The unbind request sends the same phone id and account type 2 with the entered code.
            val resource = GrpcManager.getUserService()
                .unBindAccount(
                    AccountInfo.newBuilder()
                        .setAccountId(phoneNumber)
                        .setAccountType(2)
                        .build(),
                    code,
                )
                .execute()
            // On a success code, UnBindSuccessEvent is posted and LinkPhoneNumberActivity is
            // started before this activity finishes. On any other code, the failure callback
            // clears the typed code.
            handleApiResult(resource, false) {
                if (it.data.rspHead?.code == defaultValue) {
                    EventBus.post(UnBindSuccessEvent)

                    LinkPhoneNumberActivity.start(this@VerificationCodeActivity, 2, 1)
                    finish()
                } else {
                    failFunction()
                }
                it.data.rspHead?.let { head ->
                    showBindingError(head)
                }
            }
        }
    }

    /**
     * Runs inside verifyBindPhone's coroutine. The SIM network list is read once, here, and passed
     * to the retry, so both login attempts send the same list.
     */
    suspend fun performPhoneLogin(newVerifyCode: String, failFunction: () -> Unit) {
        val listMccInfo = SimInfoUtils.getSimNetworkInfoList()
        val accountType = 2
        val accountId = phoneNumber
        val response = GrpcManager.getUserService().loginAccount(
            accountInfo = AccountInfo.newBuilder().setAccountType(accountType)
                .setAccountId(accountId).build(),
            verifyToken = newVerifyCode,
            appleEmail = "",
            mccInfo = listMccInfo,
            deviceLang = LanguageUtil.getLocale(this@VerificationCodeActivity).language ?: "",
            deviceRegion = LanguageUtil.getLocale(this@VerificationCodeActivity).country ?: "",
            checkSelf = true,
        ).execute()
        handleApiResult(response, false) {
            // A head code of 95009014 triggers a second login with checkSelf false, reusing the
            // same code and SIM list. The early return skips showBindingError, so this first
            // response's head is never shown.
            if (it.data.rspHead?.code == 95009014) {
                // The retry is launched as a separate coroutine, so this function returns before
                // the second login's result arrives.
                lifecycleScope.launch {
                    performLoginWithoutSelfCheck(newVerifyCode, listMccInfo, failFunction)
                }
                return@handleApiResult
            } else if (it.data.rspHead?.code == defaultValue) {
                loginAccountSuccess(it.data)
            } else {
                failFunction()
            }
            it.data.rspHead?.let { head ->
                showBindingError(head)
            }
        }
    }

    /**
     * Repeats the first login with checkSelf set to false and does not retry again. Unlike the
     * first attempt's special code, this response's head is always passed to showBindingError.
     */
    private suspend fun performLoginWithoutSelfCheck(newVerifyCode: String, listMccInfo: List<SimNetworkInfo>, failFunction: () -> Unit) {
        val accountType = 2
        val accountId = phoneNumber
        val response = GrpcManager.getUserService().loginAccount(
            accountInfo = AccountInfo.newBuilder()
                .setAccountType(accountType)
                .setAccountId(accountId)
                .build(),
            verifyToken = newVerifyCode,
            appleEmail = "",
            mccInfo = listMccInfo,
            deviceLang = LanguageUtil.getLocale(this@VerificationCodeActivity).language ?: "",
            deviceRegion = LanguageUtil.getLocale(this@VerificationCodeActivity).country ?: "",
            checkSelf = false,
        ).execute()
        handleApiResult(response, false) {
            if (it.data.rspHead?.code == defaultValue) {
                loginAccountSuccess(it.data)
            } else {
                failFunction()
            }
            it.data.rspHead?.let { head ->
                showBindingError(head)
            }
        }
    }

    /**
     * The steps are ordered so that signInChangeAccount stores the new account before getUid is
     * read for Crashlytics. The account-init task and payment service then start after GoSignIn is
     * posted.
     */
    private fun loginAccountSuccess(data: LoginAccountRespBinding) {
        lifecycleScope.launch {
            AccountManager.signInChangeAccount(data)

            EventBus.post(GoSignIn)

            AccountInitTask(0).invoke()
            FirebaseCrashlytics.getInstance().setUserId("${AccountManager.getUid()}")

            // The payment service receives the activity's lifecycleScope coroutine context.
            PayCenterMgr.startPaymentService(lifecycleScope.coroutineContext)

            // The lookup is the same as in the bind path: a failure is logged and yields null, so
            // only the settings-page navigation is skipped.
            val service: LoginNavigator? = try {
                ServiceRegistry.getService(LoginNavigator::class.java)
            } catch (e: Exception) {
                LogHub.mainLog().i("MainModuleService 获取失败")
                e.printStackTrace()
                null
            }
            service?.openSetPage(this@VerificationCodeActivity, data.intoSetPage)
        }
    }
}
