/*
 * Shows the account-binding screen for the UserBindType carried in the launching intent's "info"
 * extra, which is packed as a Builder parcel. onCreate hands that type to the view model, asks it
 * for a config switch, and then sets the Compose content. The screen reads state.type from
 * uiStateFlow, so what is shown follows the view model's state, not the intent directly. A
 * collector on the view model's events finishes the activity. In the PayForUserBind flow, the back
 * key is swallowed.
 */
package com.synomex.feature.user

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ad.BaseActivity2
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.user.bean.UserBindType
import com.synomex.feature.user.bean.UserBindType.MeForUserBind
import com.synomex.feature.user.bean.UserBindType.PayForUserBind
import kotlinx.coroutines.launch

class UserBindAccountsActivity : BaseActivity2() {
    private val viewModel by viewModels<UserBindAccountsViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(/* activity = */ this)
            .init()
        // The collector runs in lifecycleScope, so it stops when the activity is destroyed. Only
        // BindAccountsStability.Default is handled, and it closes the screen.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is BindAccountsStability.Default -> finish()
                }
            }
        }

        // If the extra is missing, no type is passed on, and the view model's starting state picks
        // the screen.
        val info = intent?.extras?.getParcelable<Builder>("info")
        if (info != null) {
            // type is declared non-null in Builder, so this block runs whenever info exists.
            info.type?.let {
                viewModel.changeType(it)

                when (it) {
                    PayForUserBind -> {
                        // From here on, onKeyDown consumes back presses for as long as this
                        // activity lives.
                        keyDownBlocked = true
                        StatMtdClickUtils.userBindAccountClick(StatMtdClickUtils.ClickAction.DefaultClickAction("0"))
                    }
                    MeForUserBind -> {

                    }

                    is UserBindType.SecondVerifyForUser -> {

                    }
                }
            }
        }

        viewModel.getConfigSwitch()

        setContent {
            ScaledContent {
                UserBindScreen()
            }
        }
    }

    /**
     * It starts false, so back works normally for MeForUserBind, SecondVerifyForUser and a missing
     * extra.
     */
    private var keyDownBlocked = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks the event handled, so super never sees a blocked back press. All
        // other keys still go to super.
        if (keyDownBlocked && event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Composable
    @Preview
    fun UserBindScreen(viewModel: UserBindAccountsViewModel = viewModel()) {
        val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
        when (state.type) {
            PayForUserBind -> {
                BindAccountsScreen(viewModel)
            }
            MeForUserBind -> {
                // Keying remember on the activity keeps one lambda across recompositions, so
                // BindAccountsContent does not get a new callback each time.
                val action = remember(this) {
                    {
                        finish()
                    }
                }
                BindAccountsContent(viewModel, action)
            }
            is UserBindType.SecondVerifyForUser -> {
                val action = remember(this) {
                    {
                        finish()
                    }
                }
                UserBindAccountsScreen(viewModel, action)
            }
        }
    }


    // 带数据的跳转实现
    class Builder(
        val type: UserBindType
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // This reads the single value written by writeToParcel. The !! throws if that
                // value comes back null.
                return Builder(
                    parcel.readParcelable(Builder::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(type, flags)
        }
    }
}
