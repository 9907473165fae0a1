/*
 * Hosts the email-binding page and hands its result back to whoever launched it.
 * EmailBoundLauncher stores the caller's callback in the shared companion field and then starts
 * the activity with a Builder parcel carrying the login source. onCreate passes that source to the
 * view model, listens for its verify events and sets the Compose page. On success the activity
 * calls openSetPage with the event's intoSetPage, ends the login flow, finishes, and fires the
 * stored callback before clearing it.
 */
package com.synomex.feature.main.ui.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.feature.main.R
import kotlinx.coroutines.launch
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry

class EmailBoundActivity : BaseActivity2() {

    val viewModel by viewModels<EmailBoundViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is started without the info extra; the login source then falls
        // back to MeToLogin below.
        val info = intent?.extras?.getParcelable<Builder>("info")


        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is EmailBoundViewModel.VerifyEvent.VerifySuccess -> {
                        val model = try {
                            ServiceRegistry.getService(LoginNavigator::class.java)
                        } catch (e: Exception) {
                            LogHub.getMainLog().i("MainModuleService 获取失败")
                            e.printStackTrace()
                            null
                        }
                        model?.openSetPage(this@EmailBoundActivity, event.intoSetPage)
                        AccountFlowManager.finishLoginFlow()
                        finish()
                        // The callback is invoked with an empty string and then replaced by a
                        // no-op, so a later event cannot call the same callback again.
                        onVerifySuccess.invoke("")
                        onVerifySuccess = {}
                    }
                }
            }
        }

        val sourceFrom = info?.sourceFrom ?: LoginSourceFrom.MeToLogin
        viewModel.sourceFrom = sourceFrom
        setContent {
            EmailBoundPage(viewModel = viewModel) { finish() }
        }
    }

    override fun onDestroy() {
        // The callback is cleared only when the activity is really finishing, not on a
        // configuration change, so an abandoned bind does not report success later.
        if (isFinishing) onVerifySuccess = {}
        super.onDestroy()
    }

    override fun onStart() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).init()
        super.onStart()
    }

    class Builder(
        val sourceFrom: LoginSourceFrom = LoginSourceFrom.MeToLogin
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(sourceFrom, flags)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel) = Builder(
                parcel.readParcelable(Builder::class.java.classLoader)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<Builder>(size)
        }
    }

    object EmailBoundLauncher {

        fun start(context: Context, build: Builder, onSuccess: (String) -> Unit) {
            val intent = Intent(context, EmailBoundActivity::class.java)
            // This must be set before startActivity; a second launch overwrites the previous
            // caller's callback.
            onVerifySuccess = onSuccess
            val bundle = Bundle()
            bundle.putParcelable("info", build)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    companion object {

        var onVerifySuccess: (String) -> Unit = {}
    }
}
