/*
 * Login and account navigation contract: login-state checks, logout, opening login, register,
 * profile and settings screens, and handling payment result notifications. It also builds a login
 * Intent and login dialog for callers to launch themselves. Implementations must tolerate the
 * nullable inputs listed on each method.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.stat.mtd.StateMtdLoginUtils
import com.google.protobuf.ByteString

interface LoginNavigator {
    fun isLoggedIn(activity: Activity): Boolean
    fun logout()
    /**
     * binding may be null, so implementations must accept a missing binding.
     */
    fun openSetPage(context: Context, binding: IntoSetPageBinding?)
    /**
     * notifyData may be null while classify is always required.
     */
    fun processPayResultNotify(notifyData: ByteString?, classify: String)
    fun openLogin(
        context: Context,
        source: StateMtdLoginUtils.LoginSourceFrom,
        isOpenRegister: Boolean
    )

    fun openProfile(context: Context)
    fun openRegister(context: Context)
    /**
     * The parameter is named activity but typed as Context, so any Context may be passed.
     */
    fun openWebLogin(activity: Context, url: String, keyType: String)
    /**
     * Unlike processPayResultNotify, this variant takes no classify argument.
     */
    fun processPayResultNotifyVip(notifyData: ByteString?)
    /**
     * Every String argument is nullable, so the built Intent must cope with any of them being
     * absent.
     */
    fun createLoginIntent(
        url: String?,
        notifyId: String?,
        notifyTitle: String?,
        cusNotifyId: String?,
        cusNotifyTitle: String?,
        needReportPushNotifyClick: Boolean,
        isOffline: Boolean
    ): Intent

    fun createLoginDialog(
        context: Context,
        url: String,
        height: Int,
        leftRightClipDp: Int,
        showTitle: Boolean,
        showNavigationBar: Boolean
    ): DialogFragment
}
