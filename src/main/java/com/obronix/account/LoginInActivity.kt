/*
 * Shows a Compose login screen and turns the view model's UI events into navigation, third-party
 * sign-in and tracking reports. Callers start it through LoginLauncher, which stores a parcelable
 * Builder under the "info" extra. onCreate reads that Builder back to set the view model's title
 * and the login source that every tracking event carries. Two coroutines in lifecycleScope run
 * while the activity lives: one handles view-model events, and the other closes the screen when a
 * phone-bound event appears on the event bus. The closing paths shown here go through the
 * overridden finish, which sends a medium-priority report.
 */
package com.obronix.account

import app.analytics.dsl.sendEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.api.MeModuleService
import com.obronix.account.LoginInViewModel.UiEvent
import com.obronix.account.bean.LoginType
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.GoSignIn
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry
import app.tracking.IntTag.FiveTag
import app.tracking.IntTag.FourTag
import app.tracking.IntTag.ThreeTag
import app.tracking.IntTag.TwoTag
import app.tracking.LoginEventAction
import app.tracking.PriorityLevel
import app.tracking.ReportKind

class LoginInActivity : BaseActivity2() {
    internal val viewModel: LoginInViewModel by viewModels()
    /**
     * Starts as MeToLogin and is replaced in onCreate when the launching Builder carries a source;
     * every LoginEventAction sent here reads it.
     */
    var loginSourceFrom: LoginSourceFrom = LoginSourceFrom.MeToLogin

    class Builder(
        val title: String = "",
        val sourceFrom: LoginSourceFrom = LoginSourceFrom.MeToLogin,
        val flag: Boolean = false,
        val loginType: Int = 2,
    ) : Parcelable {
        override fun describeContents(): Int = DEFAULT_VALUE

        /**
         * Writes title, sourceFrom, loginType, then flag as 1 or 0; createFromParcel reads in this
         * same order, so reordering either side mixes up the fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeParcelable(sourceFrom, flags)
            dest.writeInt(loginType)
            dest.writeInt(if (flag) 1 else DEFAULT_VALUE)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Named arguments let loginType be read third even though flag comes before it in the
             * constructor; a null title or source read from the parcel throws at the non-null
             * assertions.
             */
            override fun createFromParcel(parcel: Parcel): Builder = Builder(
                parcel.readString()!!,
                parcel.readParcelable(Builder::class.java.classLoader)!!,
                loginType = parcel.readInt(),
                flag = parcel.readInt() != DEFAULT_VALUE
            )

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

    /**
     * Sends the medium-priority report on each close, including the returned-result, settings and
     * phone-bound paths below.
     */
    override fun finish() {
        sendEvent(
            LoginEventAction(null, PriorityLevel.MediumPriority, loginSourceFrom, ReportKind.Background)
        )
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // DEFAULT_VALUE is 0, the value of Activity.RESULT_CANCELED, so only canceled results are
        // inspected; a "finish_code" extra equal to its own key is passed upward as RESULT_OK
        // before this screen closes.
        if (resultCode == DEFAULT_VALUE) {
            val finishCode: String? = data?.getStringExtra("finish_code")
            LogHub.log.d("onActivityResult这里没有咯???:$finishCode ")
            if (finishCode == "finish_code") {
                val result = Intent().apply {
                    putExtra("finish_code", "finish_code")
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarColor(2131100215)
        }
        // A missing extra leaves builder null, so the title becomes empty and loginSourceFrom
        // keeps its default.
        val builder: Builder? = intent?.extras?.getParcelable<Builder>("info")
        val title = builder?.title ?: ""
        viewModel.uiState.update {
            it.copy(
                title = title,
            )
        }
        builder?.sourceFrom?.let {
            loginSourceFrom = it
        }
        // Sent after loginSourceFrom is resolved, so the open report carries the caller's source.
        sendEvent(
            LoginEventAction(null, PriorityLevel.LowPriority, loginSourceFrom, ReportKind.Background)
        )
        lifecycleScope.launch {
            viewModel.uiEventFlow.collectLatest { event ->
                when (event) {
                    // Asks the Me module to open phone linking for a result; if the service is
                    // absent nothing opens, but the high-priority FiveTag report is still sent.
                    UiEvent.CancelEvent -> {
                        val meService = MeModuleService.getService()
                        meService?.navigationToLinkPhoneNumberForResult(
                            this@LoginInActivity, 2, 3, loginSourceFrom
                        )
                        sendEvent(
                            LoginEventAction(FiveTag.INSTANCE, PriorityLevel.HighPriority, loginSourceFrom, ReportKind.Background)
                        )
                    }

                    is UiEvent.NavigateToSetPage -> {
                        // A failed lookup is logged and treated as a null navigator, so the bus
                        // post and finish below still run.
                        val mainModuleService: LoginNavigator? = try {
                            ServiceRegistry.getService(LoginNavigator::class.java)
                        } catch (e: Exception) {
                            LogHub.main.i("MainModuleService 获取失败")
                            e.printStackTrace()
                            null
                        }
                        mainModuleService?.openSetPage(this@LoginInActivity, event.intoSetPage)
                        EventBus.post(GoSignIn)
                        finish()
                    }

                    UiEvent.ConfirmEvent, UiEvent.PhoneNumberLoginEvent -> {

                    }

                    is UiEvent.LoginThirdPlatformEvent -> {
                        showDialog()
                        // Maps the login type to a tracking tag, for example GoogleLogin gives
                        // FourTag; DefaultLogin gets a null tag and starts no sign-in below.
                        val tag =
                            if (event.loginType == LoginType.FacebookLogin) TwoTag.INSTANCE else if (event.loginType == LoginType.GoogleLogin) FourTag.INSTANCE else if (event.loginType == LoginType.OtherLogin) ThreeTag.INSTANCE else null
                        sendEvent(
                            LoginEventAction(tag, PriorityLevel.HighPriority, loginSourceFrom, ReportKind.Background)
                        )

                        when (event.loginType) {
                            LoginType.FacebookLogin -> {
                                viewModel.loginThird(this@LoginInActivity, LoginType.FacebookLogin)
                            }

                            LoginType.GoogleLogin -> {
                                viewModel.loginThird(this@LoginInActivity, LoginType.GoogleLogin)
                            }

                            LoginType.DefaultLogin -> {

                            }

                            LoginType.OtherLogin -> {
                                viewModel.loginThird(this@LoginInActivity, LoginType.OtherLogin)
                            }
                        }

                        // Runs once loginThird returns and closes the dialog opened at the start
                        // of this branch.
                        dismissDialog()
                    }
                }
            }
        }
        lifecycleScope.launch {
            launch {
                // Each PhoneBoundSuccessEvent posted on the bus while this scope is active closes
                // the screen.
                val phoneBindSuccess = EventBus.eventFlow.filter { it is PhoneBoundSuccessEvent }
                phoneBindSuccess.collectLatest {
                    finish()
                }
            }
        }

        immersionBar {
            statusBarColor(2131099715)
        }
        setContent {
            ScaledContent {
                LoginInContent(activity = this@LoginInActivity, builder = builder)
            }
        }
    }

    object LoginLauncher {
        /**
         * Wraps builder under the "info" key that onCreate reads back.
         */
        fun start(context: Context, builder: Builder) {
            val intent = Intent(context, LoginInActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("info", builder)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Used as the describeContents value, as the false encoding of flag in the parcel, and as
         * the result code checked in onActivityResult.
         */
        const val DEFAULT_VALUE = 0
    }
}
