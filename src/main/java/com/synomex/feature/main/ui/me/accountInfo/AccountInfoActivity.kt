/*
 * Shows the account-info screen and reacts to one-off events from its view model. A caller passes
 * a Builder through Launcher, which stores it under the "info" extra. onCreate reads that extra
 * back into loginSourceFrom, which is attached to every analytics event this screen sends.
 * onCreate then fills the view model's items, renders AccountInfoPage and collects events: it
 * closes the screen, opens email or phone binding, runs a third-party login behind a dialog, or
 * opens a set page through a LoginNavigator looked up in ServiceRegistry.
 */
package com.synomex.feature.main.ui.me.accountInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import app.analytics.dsl.sendEvent
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry
import app.tracking.IntTag
import app.tracking.LoginEventAction
import app.tracking.PriorityLevel
import app.tracking.ReportKind
import com.obronix.account.bean.LoginType
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.gyf.immersionbar.ImmersionBar
import com.synomex.feature.main.ui.email.EmailBoundActivity
import com.synomex.feature.main.ui.phone.LinkPhoneNumberActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AccountInfoActivity : BaseActivity2() {
    val viewModel: AccountInfoViewModel by viewModels()

    /**
     * Parcelable holder for the login source; the no-argument constructor defaults it to
     * MeToLogin.
     */
    class Builder(val sourceFrom: LoginSourceFrom) : Parcelable {
        constructor() : this(LoginSourceFrom.MeToLogin)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only sourceFrom is written, so createFromParcel reads back exactly that one value.
            dest.writeParcelable(sourceFrom, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = BuilderCreator()
        }

        class BuilderCreator : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // If the parcel yields null, this falls back to MeToLogin, the same default as the
                // no-argument constructor, so a restored Builder always carries a source.
                return Builder(parcel.readParcelable<LoginSourceFrom>(Builder::class.java.classLoader) ?: LoginSourceFrom.MeToLogin)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }

        }
    }

    object Launcher {
        fun start(
            context: Context,
            build: Builder
        ) {
            val intent = Intent(context, AccountInfoActivity::class.java)
            val bundle = Bundle()
            // The key "info" must match the key read in onCreate, or the Builder is silently
            // ignored.
            bundle.putParcelable("info", build)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Kept when the activity is started without an "info" extra, for example by an Intent not
     * built through Launcher.
     */
    var loginSourceFrom:LoginSourceFrom = LoginSourceFrom.MeToLogin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder: Builder? = intent?.extras?.getParcelable("info")
        builder?.let {
            loginSourceFrom = it.sourceFrom ?: LoginSourceFrom.MeToLogin
        }

        // Screen-open event, sent on every onCreate, so it is sent again when the activity is
        // recreated.
        sendEvent(LoginEventAction(IntTag.SixTag.INSTANCE,PriorityLevel.LowPriority,loginSourceFrom,ReportKind.Background))

        // Called before setContent, so the page's first composition already has the items
        // requested.
        viewModel.addAccountInfoItem()

        setContent {
            // The lambda lets the page close this activity.
            AccountInfoPage(viewModel) { finish() }
        }

        lifecycleScope.launch {
            // A newer event cancels the handling of the previous one
            viewModel.events.collectLatest { event ->
                when (event) {
                    AccountInfoViewModel.UiEvent.EmailAccountEvent -> {
                        finish()
                    }
                    AccountInfoViewModel.UiEvent.BindEmailEvent -> {
                        sendEvent(LoginEventAction(IntTag.SixTag.INSTANCE, PriorityLevel.HighPriority, loginSourceFrom,ReportKind.Background))
                        // The empty onSuccess means this screen takes no action of its own when
                        // email binding succeeds.
                        EmailBoundActivity.EmailBoundLauncher.start(this@AccountInfoActivity, EmailBoundActivity.Builder(loginSourceFrom), onSuccess =  {
                        })
                    }
                    AccountInfoViewModel.UiEvent.BindPhoneEvent -> {
                        sendEvent(LoginEventAction(IntTag.FiveTag.INSTANCE, PriorityLevel.HighPriority, loginSourceFrom,ReportKind.Background))
                        LinkPhoneNumberActivity.start(this@AccountInfoActivity,2,1)
                    }
                    is AccountInfoViewModel.UiEvent.ThirdPartyLoginEvent -> {
                        showDialog()
                        var tag : IntTag? = when (event.loginType){
                            LoginType.FacebookLogin ->{
                                IntTag.TwoTag.INSTANCE
                            }
                            LoginType.GoogleLogin ->{
                                IntTag.FourTag.INSTANCE
                            }
                            LoginType.OtherLogin ->{
                                IntTag.ThreeTag.INSTANCE
                            }
                            else -> {
                                null
                            }
                        }
                        sendEvent(LoginEventAction(tag, PriorityLevel.HighPriority, loginSourceFrom,ReportKind.Background))
                        // DefaultLogin does nothing here, so for it only the dialog and the event
                        // happen.
                        when(event.loginType){
                            LoginType.FacebookLogin ->{
                                viewModel.loginWithAccount(this@AccountInfoActivity,LoginType.FacebookLogin)
                            }
                            LoginType.GoogleLogin ->{
                                viewModel.loginWithAccount(this@AccountInfoActivity,LoginType.GoogleLogin)
                            }
                            LoginType.DefaultLogin ->{

                            }
                            LoginType.OtherLogin ->{
                                viewModel.loginWithAccount(this@AccountInfoActivity,LoginType.OtherLogin)
                            }
                        }
                        // Runs once loginWithAccount returns; whether the login has finished by
                        // then depends on that method.
                        dismissDialog()
                    }
                    is AccountInfoViewModel.UiEvent.SetPageEvent ->{
                        // A failed lookup is logged and turned into null, so openSetPage is
                        // skipped rather than the exception ending the event-collecting coroutine.
                        val navigator: LoginNavigator? = try {
                            ServiceRegistry.getService(LoginNavigator::class.java)
                        } catch (e: Exception) {
                            LogHub.mainLog.i("MainModuleService 获取失败")
                            e.printStackTrace()
                            null
                        }
                        navigator?.openSetPage(
                            this@AccountInfoActivity,
                            event.intoSetPage
                        )
                    }
                }
            }
        }
    }

    /**
     * onStart runs each time the activity becomes visible, so the bar colors are applied again
     * after returning from the email or phone screens.
     */
    override fun onStart() {
        // Status and navigation bars both use the app's color resource 0x7F060043
        ImmersionBar.with(this).statusBarColor(2131099715).navigationBarColor(2131099715).init()
        super.onStart()
    }
}
