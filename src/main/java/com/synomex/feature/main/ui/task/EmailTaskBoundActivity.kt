/*
 * Hosts a Compose task screen where the user binds an email account, linking view-model events and
 * shared account data to the screen's state. Launcher starts it with an empty parcelable Builder
 * under the "info" key, and onCreate reads that back. onCreate then starts two coroutines in
 * lifecycleScope: one reacts to view-model events by opening the email-binding screen or running a
 * third-party bind, the other watches the shared account flow to mark binding success. It then
 * requests reward coins and sets the Compose content; onStart configures a transparent system bar.
 */
package com.synomex.feature.main.ui.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import app.log.LogHub
import com.obronix.account.bean.LoginType
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.feature.main.ui.email.EmailBoundActivity
import com.synomex.protobuf.PbUserSvr.AccountType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailTaskBoundActivity : BaseActivity2() {

    /**
     * Empty marker parcelable whose only job is to travel in the launch intent; it holds no
     * fields, so every instance is equivalent.
     */
    class Builder : Parcelable {
        // Carries no data; only a marker value is written
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(source: Parcel): Builder {
                // Reads back the single int that writeToParcel wrote, keeping parcel reads aligned
                // with writes; the value itself is discarded.
                source.readInt()
                return Builder()
            }

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val newBuilder = Builder()
            val intent = Intent(context, EmailTaskBoundActivity::class.java)
            val bundle = Bundle().apply {
                // The "info" key must match the key used with getParcelable in onCreate.
                putParcelable("info", newBuilder)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<EmailBoundTaskViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is started without the "info" extra, for example by something
        // other than Launcher.
        val builder = intent?.extras?.getParcelable<Builder>("info")
        //事件处理
        lifecycleScope.launch {
            // collectLatest cancels the handler still running for an earlier event when a newer
            // event arrives.
            viewModel.events.collectLatest { event ->
                when (event) {
                    EmailBoundTaskViewModel.ViewEvent.NavigateBack -> {
                        LogHub.main.i("EmailTaskBoundActivity BoundEmail initEvent:绑定别的邮箱成功 ")
                        // Opens the email-binding screen tagged with the H5TaskGuide source; its
                        // callback records a successful bind of email type.
                        EmailBoundActivity.EmailBoundLauncher.start(
                            this@EmailTaskBoundActivity,
                            EmailBoundActivity.Builder(sourceFrom = LoginSourceFrom.H5TaskGuide)
                        ) {
                            viewModel.setBoundSuccess(
                                EmailBoundTaskViewModel.BoundSuccessType(
                                    true,
                                    AccountType.AccountType_EMAIL
                                )
                            )
                        }
                    }
                    is EmailBoundTaskViewModel.ViewEvent.LoginThirdFrom -> {

                        if (event.loginType == LoginType.GoogleLogin || event.loginType == LoginType.FacebookLogin || event.loginType == LoginType.OtherLogin) {
                        }

                        // Each third-party login type is forwarded unchanged to bindEmail, with
                        // this activity as the context.
                        when (event.loginType) {
                            LoginType.GoogleLogin -> {
                                viewModel.bindEmail(
                                    context = this@EmailTaskBoundActivity, loginType = LoginType.GoogleLogin
                                )
                            }

                            LoginType.FacebookLogin -> {
                                viewModel.bindEmail(
                                    context = this@EmailTaskBoundActivity, loginType = LoginType.FacebookLogin
                                )
                            }

                            LoginType.OtherLogin -> {
                                viewModel.bindEmail(context = this@EmailTaskBoundActivity, loginType = LoginType.OtherLogin)
                            }

                            LoginType.DefaultLogin -> {

                            }

                        }
                    }
                }
            }
            
        }

        lifecycleScope.launch {
            // Every account-info emission is checked against the bound type currently held in the
            // view model's state.
            AccountFlowManager.accountInfoFlow.collectLatest {
                LogHub.default.d("accountInfoResp:  " + it.accountInfoList + " viewModel.uiState.value.isBoundSuccess" + viewModel.uiStateFlow.value.isBoundSuccess)
                val isBound = it.accountInfoList.firstOrNull {
                    // Matching compares the enum's protobuf number with the raw accountType value,
                    // so only an entry of the same account type counts.
                    it.accountType == viewModel.uiStateFlow.value.isBoundSuccess.boundType.number
                }
                // With no match, the state is left unchanged; with a match, success is set and
                // that account's email is copied into uiState.
                if (isBound != null) {
                    viewModel.setBoundSuccess(
                        EmailBoundTaskViewModel.BoundSuccessType(
                            true, viewModel.uiStateFlow.value.isBoundSuccess.boundType
                        )
                    )
                    viewModel.uiState.update {
                        it.copy(boundEmail = isBound.accountEmail)
                    }
                }
            }
        }

        // Runs on every onCreate, so it is requested again after the activity is recreated.
        viewModel.getLoginRewardCoins()

        setContent {
            TaskScreen(viewModel, { finish() })
        }
    }

    override fun onStart() {
        // The transparent bar is applied before super.onStart runs.
        ImmersionBar.with(this).apply {
            transparentBar()
            init()
        }
        super.onStart()
    }

}
