/*
 * Shows a full-screen, undimmed Compose dialog that asks the user for their gender, backed by a
 * fragment-scoped view model. The launcher decides whether to show it. It skips users whose stored
 * gender is already 1 or 2, and otherwise shows it at most once per 24 hours, using a timestamp
 * kept in the device cache. onCreateView reports a show event. onViewCreated and onStart then make
 * the window full-size and edge-to-edge. A parcelable Builder carrying a login source travels in
 * the arguments under KEY_INFO.
 */
package com.synomex.feature.dialog.guigender

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.obronix.stat.mtd.StatMtdEvents
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.R
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent
import report.StatReporter
import stat.MtdShowEvent

class GuideFillGenderDialog : AppBaseDialogFragment() {

    /**
     * Created lazily on first access and scoped to this fragment's lifecycle.
     */
    val viewModel: GuideFillGenderViewModel by viewModels()

    override fun shouldApplyTheme(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.getParcelable<Builder>(KEY_INFO)
        // 打点上报
        StatReporter.post(MtdShowEvent(StatMtdEvents.GuideFillGenderDialogShow, 0, "", ""))
        return ComposeView(requireContext()).apply {
            setContent {
                ScaledContent {
                    GuideFillGenderDialogContent(this@GuideFillGenderDialog)()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Passing false lets the window draw behind the system bars, which pairs with the
            // transparent status bar set in onViewCreated.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        immersionBar {
            statusBarColor(R.color.transparent)
        }
        setDimBehind(0f)
    }

    override fun isGuideLoginDialog() = true

    class Builder(
        val sourceFrom: LoginSourceFrom = LoginSourceFrom.MeGuideDialog,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = object : Parcelable.Creator<Builder> {
                override fun createFromParcel(parcel: Parcel) = Builder(
                    parcel.readParcelable(Builder::class.java.classLoader)!!
                )
                override fun newArray(size: Int) = arrayOfNulls<Builder>(size)
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(sourceFrom, flags)
        }
    }

    object GuideDialogLauncher {
        fun showIfNeeded(context: Context) {
            val builder = Builder()
            // A no-op callback, so dismissing the dialog triggers nothing further from here.
            val dismiss: () -> Unit = {}

            // 已填性别（1 或 2）就不弹窗
            if (AccountManager.getUserInfoMkv().userInfo.gender == 2 ||
                AccountManager.getUserInfoMkv().userInfo.gender == 1) return

            // 频控：24 小时内只弹一次
            val now = System.currentTimeMillis()
            // 86,400,000 ms is 24 hours. If the last show was 25 hours ago, the difference is
            // 90,000,000 and the dialog shows; at 23 hours it is 82,800,000 and nothing happens.
            if ((now - DeviceInfoCache.isShowGuiFillGenderDialogTime) > 86_400_000L) {
                // The timestamp is stored before the dialog is built, so any call within the next
                // 24 hours returns without showing, however this showing ends.
                DeviceInfoCache.isShowGuiFillGenderDialogTime = now

                GuideFillGenderDialog().apply {
                    arguments = Bundle().apply { putParcelable(KEY_INFO, builder) }
                    setOnDismissListener(GenderDismissListener(dismiss))
                    setCanceledOnTouchOutside(true)
                    show(context)
                }
            }
        }
    }

    private companion object {
        const val KEY_INFO = "info"
    }
}
