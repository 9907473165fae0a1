/*
 * Shows a full-screen login-guide dialog whose body is a Compose screen, and turns view-model
 * events into login calls, analytics and navigation. onCreateView reads the login source from the
 * Builder stored under "info" in the arguments, reports it, starts collecting viewModel.events in
 * lifecycleScope, and returns a ComposeView that receives this dialog. Third-party login events
 * show a loader, report a tag for the login type and call loginThird. CompleteEvent closes the
 * dialog, and IntoSetInfoPageEvent opens a page through a navigator found in ServiceRegistry.
 */
package com.synomex.feature.dialog.guidelogin

import app.analytics.dsl.sendEvent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obronix.account.bean.LoginType
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.gyf.immersionbar.l
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.synomex.base.widget.dialog.LoadingDialog
import app.log.LogHub
import app.navigation.LoginNavigator
import app.service.ServiceRegistry
import app.tracking.IntTag
import app.tracking.LoginEventAction
import app.tracking.MultiActionHandler
import app.tracking.PriorityLevel
import app.tracking.ReportKind

class MeGuideLoginDialog : AppBaseDialogFragment() {

    override fun shouldApplyTheme() = false

    override fun isGuideLoginDialog() = true

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes with it.
     */
    private val viewModel: MeGuideLoginViewModel by viewModels()
    /**
     * Non-null only between the show and dismiss in the third-party branch, then reset so the next
     * event starts fresh.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * A missing bundle, a missing "info" key or a null Builder all leave this at MeToLogin.
     */
    private var loginSourceFrom: LoginSourceFrom = LoginSourceFrom.MeToLogin

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This fallback is MeToLogin, while a Builder created with no argument carries
        // MeGuideDialog.
        loginSourceFrom = arguments?.getParcelable<Builder>("info")?.sourceFrom
            ?: LoginSourceFrom.MeToLogin


        // Sent with a null tag at low priority on each view creation, before any login choice.
        sendEvent(LoginEventAction(null, PriorityLevel.LowPriority,
            loginSourceFrom, ReportKind.Background))
        // collectLatest cancels handling of an event that is still running when a newer one
        // arrives; collection stops when the fragment's lifecycleScope ends.
        lifecycleScope.launch {
            viewModel.events.collectLatest { event ->
                when (event) {
                    is MeGuideLoginViewModel.UiEvent.ThirdPartyLoginEvent -> {
                        StatMtdClickUtils.reportClick(StatMtdEvents.GuideLoginPopup, 0)
                        val activity = requireActivity()
                        // Replace any loading dialog that is still showing with a fresh one
                        loadingDialog?.takeIf { it.isShowing }?.dismiss()
                        loadingDialog = null
                        loadingDialog = LoadingDialog.create(activity).also { it.show() }
                        // For example, GoogleLogin maps to FourTag and OtherLogin to ThreeTag,
                        // while SkipLogin falls to else and reports a null tag.
                        val loginEventType = when (event.loginType) {
                            LoginType.FacebookLogin -> IntTag.TwoTag
                            LoginType.GoogleLogin -> IntTag.FourTag
                            LoginType.OtherLogin -> IntTag.ThreeTag
                            else -> null
                        }

                        sendEvent(
                            LoginEventAction(
                                loginEventType, PriorityLevel.HighPriority,
                                loginSourceFrom, ReportKind.Background
                            )
                        )
                        when (event.loginType) {
                            LoginType.FacebookLogin -> {
                                viewModel.loginThird(requireActivity(), LoginType.FacebookLogin)
                            }
                            LoginType.GoogleLogin -> {
                                viewModel.loginThird(requireActivity(), LoginType.GoogleLogin)
                            }
                            // SkipLogin only sends the report above and starts no login.
                            LoginType.SkipLogin -> {}
                            LoginType.OtherLogin -> {
                                viewModel.loginThird(requireActivity(), LoginType.OtherLogin)
                            }
                        }
                        // This runs as soon as loginThird returns, so the loader stays up only for
                        // that call.
                        loadingDialog?.takeIf { it.isShowing }?.dismiss()
                        loadingDialog = null
                    }
                    MeGuideLoginViewModel.UiEvent.CompleteEvent -> {
                        dismiss()
                    }
                    is MeGuideLoginViewModel.UiEvent.IntoSetInfoPageEvent -> {
                        // A failed lookup is logged and yields null, so the page is skipped
                        // instead of the exception ending the collector.
                        val loginModuleService = try {
                            ServiceRegistry.getService(LoginNavigator::class.java)
                        } catch (e: Exception) {
                            LogHub.main.i("MainModuleService 获取失败")
                            e.printStackTrace()
                            null
                        }
                        loginModuleService?.openSetPage(requireContext(), event.intoSetPage)
                    }
                }
            }
        }

        sendEvent(MultiActionHandler(StatMtdEvents.GuideLoginPopup, 0, "", ""))
        return ComposeView(requireContext()).apply {
            setContent { ScaledContent { MeGuideLoginDialogContent(this@MeGuideLoginDialog) } }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and turning off decor fitting lets the content draw
        // behind the system bars.
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both -1 values equal MATCH_PARENT, so the window fills the screen in width and height.
        dialog?.window?.setLayout(-1, -1)
        l.a_2.a.b(this).apply { g(R.color.app_translucent) }.e()
        setBottomTheme()
    }

    /**
     * Parcelable holder for the login source, which onCreateView reads back from the "info"
     * argument.
     */
    class Builder(
        val sourceFrom: LoginSourceFrom = LoginSourceFrom.MeGuideDialog
    ) :
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(sourceFrom, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // The parcel must hold a non-null LoginSourceFrom, as writeToParcel writes; a null
                // read throws at !!.
                return Builder(parcel.readParcelable<LoginSourceFrom>(Builder::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
