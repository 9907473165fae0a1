/*
 * Shows the user's bound phone account and lets them begin unbinding it. onCreate listens on the
 * event bus for an unbind-success event, which closes this screen. It then renders a Compose
 * screen from the account-info flow. Tapping the modify/remove item asks the user service for an
 * unbind verification code. Depending on the response code, it either shows a toast or opens
 * VerificationCodeActivity, passing the phone number and flags as extras.
 */
package com.synomex.feature.main.ui.phone

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.apiresult.ApiResultUtils
import app.ad.BaseActivity2
import com.obronix.grpc.model.user.AccountInfoBinding
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneUnBoundSuccessEvent
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.ui.setting.SettingItem
import com.synomex.feature.main.ui.setting.SettingTitleText
import com.synomex.protobuf.PbUserSvr
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.log.LogHub
class PhoneBoundStatusActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close this screen once the phone has been unbound
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed. While
            // the activity is alive, any PhoneUnBoundSuccessEvent finishes it, including one that
            // arrives after the verification screen was opened from here.
            EventBus.events
                .filterIsInstance<PhoneUnBoundSuccessEvent>()
                .collectLatest {
                    this@PhoneBoundStatusActivity.finish()
                }
        }

        setContent {
            // 获取绑定手机号
            val accountInfo = AccountFlowManager.accountInfoFlow.collectAsState(initial = null)
            // Picks the first binding whose accountType is 2, the same value later passed as the
            // "AccountType" extra. The result is null before the flow emits or when there is no
            // such binding, and the screen still renders with null.
            val phoneStatus = accountInfo.value?.accountInfoList?.firstOrNull { it.accountType == 2 }

            PhoneBoundStatusScreen(
                phoneStatus = phoneStatus
            )
        }
    }

    @Composable
    @Preview
    fun PhoneBoundStatusScreen(
        phoneStatus: AccountInfoBinding?
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 设置 标题
            SettingTitleText(title = stringResource(R.string.setting_phone_number))

            Image(
                painter = painterResource(R.drawable.ic_phonebindstatus),
                contentDescription = "Phone",
                modifier = Modifier
                    .padding(top = 44.dp)
                    .size(80.dp)
            )

            // Forces left-to-right layout so the masked number keeps its digit order under
            // right-to-left locales.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                MaskedAccountIdText(
                    accountInfo = phoneStatus
                )
            }

            Box(
                modifier = Modifier
                    .padding(top = 64.dp)
                    .background(colorResource(R.color.color_1A1A1D), RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center
            ) {
                SettingItem(R.string.string_modify_remove) {
                    lifecycleScope.launch {
                        // Without a bound phone the tap returns early and no code request is sent.
                        val phone = phoneStatus?.accountId ?: return@launch
                        val resource = GrpcManager.getUserService().getVerifyCode(
                            phone,
                            PbUserSvr.VerifyCodeType.VERIFYCODE_UNBINDPHONE,
                        ).execute()

                        ApiResultUtils.awaitResult(resource, false) { res ->
                            LogHub.main.i("verifyCode PhoneBoundStatusActivity: 请求获取verifyCode")
                            // codeGet is true only when the response head exists and its code is
                            // 0. A missing head or any other code makes it false.
                            val codeGet = res.data.rspHead?.code == 0

                            // Code 1125 only shows the code-sent toast and stays on this screen.
                            // Every other code, including failures, still opens the verification
                            // screen.
                            if (res.data.rspHead?.code == 1125) {
                                ToastHelper.showToast(R.string.verification_code_sent)
                            } else {
                                val intent = Intent(this@PhoneBoundStatusActivity, VerificationCodeActivity::class.java)
                                // put phone, from
                                intent.putExtra("k_phone", phone)
                                intent.putExtra("k_meta", 2)

                                // Lets the next screen know whether this request actually produced
                                // a code.
                                intent.putExtra("k_code_get", codeGet)
                                // put type
                                intent.putExtra("AccountType", 2)
                                this@PhoneBoundStatusActivity.startActivity(intent)

                                // Runs after navigation for every code other than 1125, including
                                // 0. It hands the response head to showBindingError, and a null
                                // head skips the call.
                                res.data.rspHead?.let { rspHead -> ApiResultUtils.showBindingError(rspHead) }
                            }
                        }
                    }
                }
            }
        }
    }
}
