/*
 * Shows an account-binding screen that reads a parcelable title and login source from its
 * launching intent, puts the title into the view model's UI state and draws Compose content. It
 * collects the view model's events. Third-party login requests run the view model's loginThird
 * between a loading dialog. A set-page request opens that page through a navigator service, posts
 * GoSignIn and closes. Cancel opens a phone-linking screen for result. Analytics events tagged
 * with the login source are sent on open, on each login choice, on cancel and on every finish, and
 * a phone-bound event closes the screen.
 */
package com.obronix.account

import app.analytics.dsl.sendEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.api.MeModuleService
import com.obronix.account.bean.LoginType
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.gyf.immersionbar.ImmersionBar
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignIn
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry
import app.tracking.IntTag
import app.tracking.LoginEventAction
import app.tracking.PriorityLevel
import app.tracking.ReportKind

class BindAccountActivity : BaseActivity2() {

    internal val viewModel: BindAccountViewModel by viewModels()

    /**
     * Holds MeToLogin until onCreate reads the intent, and finish() reports whatever value is held
     * at that moment.
     */
    private var loginSourceFrom: LoginSourceFrom =
        LoginSourceFrom.MeToLogin

    /**
     * Carries the screen title and login source; ActivityLauncher stores it under the key "info",
     * and onCreate reads both fields back from that key.
     */
    class Builder(
        val title: String,
        val sourceFrom: LoginSourceFrom,
    ) : Parcelable {

        /**
         * The no-argument form gives an empty title and RechargeGoalToLogin.
         */
        constructor() : this("", LoginSourceFrom.RechargeGoalToLogin)

        /**
         * Writes title and then sourceFrom, the same order createFromParcel reads them in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeParcelable(sourceFrom, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Both reads are forced non-null with !!, so a parcel holding a null title or source
             * throws here.
             */
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(
                    parcel.readString()!!,
                    parcel.readParcelable(Builder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }


    object ActivityLauncher {
        /**
         * Starts the activity without a request code, so no result comes back to the caller.
         */
        fun start(context: Activity, builder: Builder) {
            context.startActivity(
                Intent(context, BindAccountActivity::class.java).apply {
                    Bundle().apply {
                        putParcelable("info", builder)
                    }.let {
                        this.putExtras(it)
                    }
                }
            )
        }
    }

    override fun finish() {
        // Sends a medium-priority background event with a null tag on every finish, including
        // finishes triggered by the event handlers below.
        sendEvent(LoginEventAction(null, PriorityLevel.MediumPriority, loginSourceFrom, ReportKind.Background))
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 0 is RESULT_CANCELED. The screen closes only when that code comes with
        // a "finish_code" extra equal to "finish_code", and it passes RESULT_OK and the same extra
        // to its own caller.
        if (resultCode == 0) {
            val finishCode = data?.getStringExtra("finish_code")
            LogHub.defaultLog.d("onActivityResult这里没有咯???:$finishCode ")
            if (finishCode == "finish_code") {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("finish_code", "finish_code")
                })
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.darkmode_control_bg)
        bar.init()
        // Without "info" in the intent, the title becomes an empty string and the source falls
        // back to MeToLogin.
        val netFloorTag = intent?.extras?.getParcelable<Builder>("info")?.title ?: ""
        viewModel.uiState.update {
            it.copy(title = netFloorTag)
        }
        //参数
        loginSourceFrom = intent?.extras?.getParcelable<Builder>("info")?.sourceFrom
            ?: LoginSourceFrom.MeToLogin

        // 无效页面打开事件
        sendEvent(LoginEventAction(null, PriorityLevel.LowPriority, loginSourceFrom, ReportKind.Background))

        lifecycleScope.launch {
            // collectLatest cancels the handler for an earlier event if that handler is still
            // suspended when a new event arrives.
            viewModel.events.collectLatest { event ->
                when (event) {
                    LoginInViewModel.UiEvent.ConfirmEvent -> {}
                    is LoginInViewModel.UiEvent.LoginThirdPlatformEvent -> {
                        // For DefaultLogin the dialog is still shown and dismissed, the event tag
                        // is null and no login call is made.
                        showDialog()
                        // 三方登录事件触发
                        sendEvent(
                            LoginEventAction(
                                when (event.loginType) {
                                    LoginType.FacebookLogin -> IntTag.TwoTag.INSTANCE
                                    LoginType.GoogleLogin -> IntTag.FourTag.INSTANCE
                                    LoginType.OtherLogin -> IntTag.ThreeTag.INSTANCE
                                    else -> null
                                },
                                PriorityLevel.HighPriority,
                                loginSourceFrom,
                                ReportKind.Background,
                            )
                        )
                        when (event.loginType) {
                            LoginType.FacebookLogin ->  viewModel.loginThird(this@BindAccountActivity, LoginType.FacebookLogin)
                            LoginType.GoogleLogin -> viewModel.loginThird(this@BindAccountActivity, LoginType.GoogleLogin)
                            LoginType.DefaultLogin -> {}
                            LoginType.OtherLogin -> viewModel.loginThird(this@BindAccountActivity, LoginType.OtherLogin)
                        }
                        dismissDialog()
                    }
                    is LoginInViewModel.UiEvent.NavigateToSetPage -> {
                        // A failed navigator lookup is logged and yields null, so the set page
                        // isn't opened but GoSignIn is still posted and the screen still finishes.
                        try {
                            ServiceRegistry.getService(LoginNavigator::class.java)
                        } catch (e: Exception) {
                            LogHub.mainLog.i("MainModuleService 获取失败")
                            e.printStackTrace();
                            null
                        }?.let { service ->
                            service.openSetPage(this@BindAccountActivity,event.intoSetPage)
                        }
                        EventBus.post(
                            GoSignIn
                        )
                        finish()
                    }
                    LoginInViewModel.UiEvent.PhoneNumberLoginEvent -> {}
                    // If the module service is null, nothing opens, but the FiveTag event below is
                    // still sent.
                    LoginInViewModel.UiEvent.CancelEvent -> {
                        //打开绑定账号弹窗
                        MeModuleService.getService()?.navigationToLinkPhoneNumberForResult(
                            this@BindAccountActivity,
                            bindPhoneSource =2,
                            fromPage = 1,
                            loginSourceFrom,
                        )
                        sendEvent(LoginEventAction(IntTag.FiveTag.INSTANCE, PriorityLevel.HighPriority, loginSourceFrom, ReportKind.Background))
                    }
                }
            }
        }

        //处理绑定成功后，操作
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is tied to the activity's lifecycle, and any
            // PhoneBoundSuccessEvent it receives closes this screen.
            launch {
                EventBus.subscribe<PhoneBoundSuccessEvent>{
                    finish()
                }
            }
        }

        // Runs after the first ImmersionBar setup, so bg_black replaces the darkmode_control_bg
        // status bar colour set at the start of onCreate.
        val bar2 = ImmersionBar.with(this)
        bar2.statusBarColor(R.color.bg_black)
        bar2.init()

        // The content is wrapped in ScaledContent and gets this activity as its argument.
        setContent {
            ScaledContent {
                BindAccountContent(
                    this@BindAccountActivity
                )
            }

        }
    }
}
