package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.obronix.grpc.model.user.IntoSetPageBinding
import com.obronix.stat.mtd.StateMtdLoginUtils
import com.google.protobuf.ByteString

interface LoginNavigator {
    fun isLogin(context: Activity): Boolean
    fun logout()
    /**
     * user may be null, so implementations must accept a missing user.
     */
    fun saveUser(context: Context, user: IntoSetPageBinding?)
    /**
     * data may be null while value is always required.
     */
    fun saveUserOnly(data: ByteString?, value: String)
    fun showLoginActivity(
        context: Context,
        mtdLoginSource: StateMtdLoginUtils.LoginSourceFrom,
        finishCurr: Boolean
    )

    fun openUserInfo(context: Context)
    fun openRegister(context: Context)
    fun openWebView(context: Context, url: String, title: String)
    fun setUserInfoForBot(data: ByteString?)
    /**
     * Every string argument may be null; only the two Boolean flags are required.
     */
    fun getLoginIntent(
        account: String?,
        token: String?,
        loginSourceFrom: String?,
        version: String?,
        extra: String?,
        isForce: Boolean,
        isForce1: Boolean
    ): Intent

    fun createDialogFragment(
        context: Context,
        text: String,
        code: Int,
        flags: Int,
        cancelable: Boolean,
        dismissable: Boolean
    ): DialogFragment
}
