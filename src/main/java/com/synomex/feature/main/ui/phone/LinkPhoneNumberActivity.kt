/*
 * Collects a phone number for linking or account verification, requests a verification code over
 * gRPC, and hands off to VerificationCodeActivity. The activity keeps the region code in Compose
 * state and the typed digits in a plain field. PhoneNumberContent and PhoneTextInputFieldX draw
 * from these two values, and the button calls verify2VerificationCodePage, which joins them and
 * sends the request. metaType, read from the launching intent in onCreate, picks both the warning
 * tip and the code type. EventBus collectors update the region code and close the screen after
 * binding, and onActivityResult passes the verification screen's finish signal back to this
 * activity's caller.
 */
package com.synomex.feature.main.ui.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.apiresult.ApiResultUtils
import app.ad.BaseActivity2
import com.obronix.grpc.model.user.GetVerifyCodeRespBinding
import com.obronix.stat.mtd.StateMtdLoginUtils
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.common.eventbus.SelectedAreaCodeEvent
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.compose.Keyboard
import com.synomex.base.ext.compose.rememberKeyboardState
import com.synomex.base.ext.onTap
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.base.widget.compose.placeholderColor
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.setting.SettingTitleText
import com.synomex.protobuf.PbUserSvr
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.log.LogHub
import app.response.isRspHeadSuccess
import apiresult.awaitResult

class LinkPhoneNumberActivity : BaseActivity2() {

    /**
     * Compose state read inside setContent, so changing it recomposes the screen with the new
     * "+code" prefix. It shows "+971" until a SelectedAreaCodeEvent or a tap on the title replaces
     * it.
     */
    private val regionCodeState = mutableStateOf("971")
    /**
     * Raw digits without the region code, written by onValueChange and read both by
     * verify2VerificationCodePage and by the placeholder check. It is not Compose state, so the
     * placeholder only updates because valueFieldState changes in the same callback and triggers a
     * recomposition.
     */
    private var phoneNumber: String = ""

    /**
     * Defaults to 1 and is overwritten from the "k_meta" extra in onCreate. The value 1 shows the
     * unbind warning and requests a bind-phone code, 3 requests an account-verification code, and
     * any other value falls back to bind-phone.
     */
    private var metaType = 1
    private var mFrom: StateMtdLoginUtils.LoginSourceFrom = StateMtdLoginUtils.LoginSourceFrom.MeToLogin

    @Preview
    @Composable
    fun PhoneNumberContent(regionCode: String, metaType: Int) {
        Column(
            modifier = (Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The warning title appears only for metaType 1; other types get an empty title.
            val tips = if (metaType == 1) stringResource (R.string.me_settings_unbindWarning) else ""
            SettingTitleText(tips)
            // Tapping the title sets the region code directly to "86", bypassing the area-code
            // picker.
            val onTitleClick = remember(this) { { regionCodeState.value = "86" } }
            Text(
                text = stringResource(id = R.string.pub_mine_me_loginphone_phonenumberplace),
                modifier = (Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 40.dp, bottom = 40.dp)
                    .noRippleClickable(onClick = onTitleClick)),
                color = colorResource(id = R.color.title_text_color),
                fontSize = 22.sp,
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // Mirrors the text in the field and drives the button's enabled state and opacity;
            // remember keeps it across recompositions.
            val contentMfState = remember { mutableStateOf("") }

            PhoneTextInputFieldX(
                modifier = (Modifier
                    .padding(horizontal = 24.dp, vertical = 0.dp)
                    .height(48.dp)),
                valueFieldState = contentMfState,
                regionCode = regionCode
            )

            val isFilled = contentMfState.value.isNotEmpty()
            val highAlpha = 1.0f
            val lowAlpha = 0.5f
            // Example: an empty field gives enable=false and alpha 0.5, and one typed digit gives
            // enable=true and alpha 1.0.
            val aphalValue = if (isFilled) highAlpha else lowAlpha
            GradientButton(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .height(50.dp)
                    .alpha(aphalValue),
                onClick = {
                    verify2VerificationCodePage()
                },
                enable = isFilled,
            )
        }
    }

    @Composable
    fun PhoneTextInputFieldX(
        modifier: Modifier,
        valueFieldState: MutableState<String>,
        regionCode: String
    ) {
        // Focus and keyboard visibility are tracked separately because the cursor shows only when
        // both are true.
        val isFocusedState = remember { mutableStateOf(false) }
        var keyShowing by remember { mutableStateOf(false) }

        val keyboard by rememberKeyboardState()
        // Restarts on every keyboard state change and copies whether the keyboard is Opened into
        // keyShowing.
        LaunchedEffect(keyboard) {
            keyShowing = keyboard == Keyboard.Opened
        }

        val valueField = valueFieldState.value
        BasicTextField(
            value = valueField,
            onValueChange = {
                phoneNumber = it
                valueFieldState.value = it
            },
            modifier = modifier.onFocusChanged { isFocusedState.value = it.isFocused },
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            cursorBrush = run {
                // A focused field with the keyboard hidden gets a transparent cursor brush, so no
                // caret is drawn.
                val showCursor =
                    isFocusedState.value && (keyShowing)
                if (showCursor) SolidColor(Color.placeholderColor()) else SolidColor(Color.Transparent)
            },
            decorationBox = {
                Box(
                    modifier = (Modifier
                        .background(colorResource(R.color.bg_item_color), RoundedCornerShape(25.dp))
                        .padding(horizontal = 16.dp, vertical = 6.dp)),
                    contentAlignment = Alignment.CenterStart
                ) {
                    val context = LocalContext.current
                    Row(
                        modifier = (Modifier.fillMaxWidth()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping the prefix and arrow opens AreaCodeActivity without waiting for
                        // a result; the chosen code comes back only through SelectedAreaCodeEvent
                        // in onCreate.
                        Row(
                            modifier = (Modifier
                                .onTap(remember(context) { { context.startActivity(Intent(context, AreaCodeActivity::class.java)) } })),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Forces left-to-right order so the plus sign stays in front of the
                            // digits under right-to-left locales.
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                Text(text = "+$regionCode")
                            }
                            Image(
                                painter = painterResource(id = R.drawable.icon_arrow),
                                contentDescription = "down_arrow",
                                modifier = Modifier
                                    .padding(start = 6.dp)
                                    .size(10.dp),
                            )
                        }
                        Box(
                            modifier = (Modifier.padding(start = 12.dp)),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // Shows the hint whenever no digits have been typed, whatever the
                            // keyboard state.
                            val shouldShowUnboundForPlaceholder = phoneNumber.isEmpty() || (!keyShowing && phoneNumber.isEmpty())
                            if (shouldShowUnboundForPlaceholder) {
                                Text(
                                    text = stringResource(R.string.pub_mine_me_loginphone_phonenumberplace),
                                    color = colorResource(R.color.bg_color3),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.W600

                                )
                            }
                            // Draws the actual input text in the same Box, on top of the
                            // placeholder when the placeholder is present.
                            it() // 显示内容
                        }
                    }
                }
            }
        )
    }


    private fun verify2VerificationCodePage() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            // Example: region "971" and typed "12345" produce "971-12345", which is sent to the
            // server and passed on as "k_phone".
            val phoneNumber = regionCodeState.value + "-" + this@LinkPhoneNumberActivity.phoneNumber
            val verifyCodeTypeK = when (metaType) {
                1 -> {
                    PbUserSvr.VerifyCodeType.VERIFYCODE_BINDPHONE
                }
                3 -> {
                    PbUserSvr.VerifyCodeType.VERIFYCODE_VERIFYACCOUNT
                }
                else -> {
                    PbUserSvr.VerifyCodeType.VERIFYCODE_BINDPHONE
                }
            }
            // execute() builds the call, and awaitResult delivers the response to the lambda.
            val call = GrpcManager.getUserService().getVerifyCode(
                (phoneNumber),
                verifyCodeTypeK,
            ).execute()
            call.awaitResult(false) { success ->
                LogHub.getMainLog().i("verifyCode LinkPhoneNumberActivity: 请求获取verifyCode")
                val rspHead = (success.data as GetVerifyCodeRespBinding).rspHead
                // Recorded before the 1122 check and passed to the next screen as "k_code_get"; it
                // is true only for a non-null head with code 0.
                val codeGet = rspHead != null && rspHead.code == 0
                // Response code 1122 shows only its own toast, and navigation and the generic
                // error handling are both skipped.
                if (((success.data as GetVerifyCodeRespBinding).rspHead)?.code == 1122) {
                    ToastHelper.show(R.string.error_1122_mepage_warning)
                } else {
                    // The next screen opens only when isRspHeadSuccess accepts the head.
                    if (isRspHeadSuccess((success.data as GetVerifyCodeRespBinding).rspHead)) {
                        val intent = Intent(this@LinkPhoneNumberActivity, VerificationCodeActivity::class.java)
                        intent.putExtra("k_phone", phoneNumber)
                        intent.putExtra("k_meta", metaType)
                        intent.putExtra("k_code_get", codeGet)
                        // AccountType is always 2 here, whatever value this activity received.
                        intent.putExtra("AccountType", 2)
                        // Request code 0 is not checked in onActivityResult; any RESULT_OK reply
                        // is examined.
                        startActivityForResult(intent, 0)
                    }
                    (success.data as GetVerifyCodeRespBinding).rspHead?.let { ApiResultUtils.showBindingError(it) }
                }
            }
        }
    }

    /**
     * Passes "finish_code" up the chain: when the verification screen returns it with RESULT_OK,
     * this activity sets the same result for its own caller. It does not finish here; closing
     * happens through PhoneBoundSuccessEvent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val finishCode = data?.getStringExtra("finish_code")
            LogHub.getDefaultLog().d("onActivityResult:${finishCode} ")
            if (finishCode == "finish_code") {
                val intent = Intent()
                intent.putExtra("finish_code", "finish_code")
                setResult(Activity.RESULT_OK, intent)
                LogHub.getDefaultLog().d("onActivityResult:啥意思啊 ")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getIntExtra("AccountType", 2)
        // Must be read before setContent because the composable receives metaType as a parameter.
        metaType = intent.getIntExtra("k_meta", 1)

        // start() does not put "info", so when launched through it mFrom stays MeToLogin.
        val info = intent?.extras?.getParcelable<LinkPhoneNumberActivity.Companion.Builder>("info")
        mFrom = info?.sourceFrom ?: (StateMtdLoginUtils.LoginSourceFrom.MeToLogin)

        // 监听 EventBus 消息
        lifecycleScope.launch {
            // collectLatest in lifecycleScope keeps listening until the activity is destroyed; any
            // bound-phone event closes this screen.
            EventBus.events.filterIsInstance<PhoneBoundSuccessEvent>().collectLatest {
                finish()
            }
        }

        lifecycleScope.launch {
            EventBus.events.filterIsInstance<SelectedAreaCodeEvent>().collectLatest {
                // Writing the selected key into regionCodeState recomposes the prefix shown in the
                // field and changes the code used in the next request.
                regionCodeState.value = it.key
            }
        }

        setContent {
            PhoneNumberContent(regionCode = regionCodeState.value, metaType = metaType)
        }
    }



    companion object {
        /**
         * Parcelable carrier for the login source, read from the "info" extra in onCreate; it
         * defaults to MeToLogin.
         */
        @Parcelize
        class Builder (
            val sourceFrom:  StateMtdLoginUtils.LoginSourceFrom = StateMtdLoginUtils.LoginSourceFrom.MeToLogin
        ) : Parcelable

        /**
         * Opens the screen with "AccountType" and "k_meta" extras; onCreate only uses "k_meta", as
         * metaType.
         */
        fun start(
            context: Context,
            type : Int,
            metaType: Int,
        ) {
            Intent(context, LinkPhoneNumberActivity::class.java ).run {
                putExtra("AccountType", type)
                putExtra("k_meta", metaType)
                context.startActivity(this)
            }
        }
    }
}
