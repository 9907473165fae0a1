/*
 * Turns the Google, Facebook and TikTok SDK sign-in callbacks into suspend calls that resume with
 * a ThirdPartyAuthTokenResult, then sends a successful result to the backend over gRPC, either to
 * log in or to bind the account. loginThirdForSignIn and loginThirdForBind pick the provider from
 * the LoginType and stop with a toast when authorization did not succeed. Otherwise they pass the
 * result to loginThirdForUs or bindThirdForUs. Those two check the network, map the LoginType to a
 * numeric account type, and build an AccountInfo from the result's user id and token. The object
 * keeps no state between calls.
 */
package com.obronix.account.helper

import androidx.fragment.app.FragmentActivity
import com.zalrimex.utils.NetworkUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.ToastUtil
import com.obronix.account.bean.LoginType
import com.obronix.account.bean.ThirdPartyAuthTokenResult
import com.obronix.account.widget.AccountDialogAction
import com.obronix.grpc.model.LoginAccountRespBinding
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.facebook.AccessToken
import com.synomex.advertise.StringResIds
import app.apiresult.ApiResultUtils
import com.synomex.base.utils.LanguageUtils
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.SimInfoUtils
import com.synomex.base.utils.ResourceUtils
import app.log.LogHub
import com.synomex.protobuf.AccountInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import libx.auth.base.login.AuthFailedType
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.LibxAuthToken
import libx.auth.base.login.LibxAuthUser
import libx.auth.facebook.FacebookAuthService
import libx.auth.google.GoogleAuthService
import libx.auth.tiktok.TikTokAuthService

object ThirdAuthHelper {

    /**
     * Suspends until the Google SDK calls back and resumes from whichever callback fires, so the
     * caller gets a result value for both failure and success instead of an exception.
     */
    suspend fun loginWithGoogle(activity: FragmentActivity): ThirdPartyAuthTokenResult =
        suspendCancellableCoroutine { emitter ->
            fun failCall(type: LoginType, errorInfo: String?, failedType: AuthFailedType) {
                LogHub.authLog().i("第三方授权失败：$type, error = $errorInfo, failedType = $failedType")
                // Failure results keep the provider type, failedType and error text, with empty
                // strings in the token and id slots; a null errorInfo becomes an empty string, and
                // that is the text the callers later toast.
                emitter.resume(
                    ThirdPartyAuthTokenResult(
                        false,
                        type,
                        "",
                        "",
                        failedType,
                        errorInfo ?: "",
                    )
                )
            }

            // Only Google's success passes the user name on, in extInfo, which is later sent as
            // the extra argument of loginAccount or bindAccount; a missing oid or name becomes an
            // empty string.
            fun winCall(token: String, oid: String?, username: String?) {
                LogHub.authLog().i("第三方授权成功：${LoginType.GoogleLogin}")
                emitter.resume(
                    ThirdPartyAuthTokenResult(
                        true,
                        LoginType.GoogleLogin,
                        token,
                        oid ?: "",
                        extInfo = username ?: ""
                    )
                )
            }
            GoogleAuthService.authGoogle(
                ResourceUtils.getString(StringResIds.google),
                activity,
                object : AuthTokenCallback {
                    override fun onAuthFailed(
                        errorInfo: String?,
                        failedType: AuthFailedType
                    ) {
                        failCall(LoginType.GoogleLogin, errorInfo, failedType)
                    }

                    override fun onAuthTokenSuccess(authToken: LibxAuthToken) {
                        // The token's extra is cast safely: if it is not a LibxAuthUser, user is
                        // null and both oid and userName become empty strings.
                        val user = authToken.extra as? LibxAuthUser?
                        winCall(authToken.token, user?.oid, user?.userName)
                    }
                },
                false,
            )
        }

    suspend fun loginWithFacebook(activity: FragmentActivity): ThirdPartyAuthTokenResult =
        suspendCancellableCoroutine { emitter ->
            fun failCall(type: LoginType, errorInfo: String?, failedType: AuthFailedType) {
                LogHub.authLog().i("第三方授权失败：$type, error = $errorInfo, failedType = $failedType")
                emitter.resume(
                    ThirdPartyAuthTokenResult(
                        false,
                        type,
                        "",
                        "",
                        failedType,
                        errorInfo ?: ""
                    )
                )
            }

            fun winCall(token: String, oid: String?) {
                LogHub.authLog().i("第三方授权成功：${LoginType.FacebookLogin}")
                emitter.resume(
                    ThirdPartyAuthTokenResult(
                        true,
                        LoginType.FacebookLogin,
                        token,
                        oid ?: "",
                        extInfo = ""
                    )
                )
            }

            // Facebook is asked for the public_profile and email permissions.
            val permissions = listOf("public_profile", "email")
            FacebookAuthService.authFacebook(
                activity,
                permissions,
                object : AuthTokenCallback {
                    override fun onAuthFailed(errorInfo: String?, failedType: AuthFailedType) {
                        failCall(LoginType.FacebookLogin, errorInfo, failedType)
                    }

                    override fun onAuthTokenSuccess(authToken: LibxAuthToken) {
                        // The Facebook user id comes from the SDK's current AccessToken, not from
                        // the callback's token extra; if no current token is set, the id is an
                        // empty string.
                        winCall(authToken.token, AccessToken.getCurrentAccessToken()?.userId)
                    }
                })

        }

    /**
     * A TikTok sign-in is reported as LoginType.OtherLogin, and the backend calls below map that
     * type to account type 8.
     */
    suspend fun loginWithTikTok(activity: FragmentActivity): ThirdPartyAuthTokenResult =
        suspendCancellableCoroutine { emitter ->
            fun failCall(type: LoginType, errorInfo: String?, failedType: AuthFailedType) {
                LogHub.authLog().i("第三方授权失败：$type, error = $errorInfo, failedType = $failedType")
                emitter.resume(
                    ThirdPartyAuthTokenResult(
                        false,
                        type,
                        "",
                        "",
                        failedType,
                        errorInfo ?: ""
                    )
                )
            }

            fun winCall(token: String, oid: String?) {
                LogHub.authLog().i("第三方授权成功：${LoginType.OtherLogin}")
                emitter.resume(
                    ThirdPartyAuthTokenResult(
                        true,
                        LoginType.OtherLogin,
                        token,
                        oid ?: "",
                        extInfo = ""
                    )
                )
            }
            TikTokAuthService.authTokenTikTok(
                activity, "YOUR_TIKTOK_CLIENT_KEY", "YOUR_TIKTOK_CLIENT_SECRET",
                object : AuthTokenCallback {
                    override fun onAuthFailed(errorInfo: String?, failedType: AuthFailedType) {
                        LogHub.tikTokLog().d("onAuthFailed:???? ")
                        failCall(LoginType.OtherLogin, errorInfo, failedType)
                    }

                    override fun onAuthTokenSuccess(authToken: LibxAuthToken) {
                        LogHub.tikTokLog().d("onAuthTokenSuccess: 成功")
                        // Same safe cast as for Google, but only oid is kept, and extInfo stays
                        // empty for TikTok.
                        val user = authToken.extra as? LibxAuthUser?
                        winCall(authToken.token, user?.oid)
                    }

                })

        }

    /**
     * 通过第三方登录-绑定时
     */
    suspend fun loginThirdForBind(
        activity: FragmentActivity,
        loginType: LoginType,
        onFail: () -> Unit = {},
        onSuccess: (BindAccountRespBinding) -> Unit = {},
        // The email task page's arguments (a newer form); this helper shows no dialog to answer.
        fromBindAccount: Boolean = false,
        dialogAction: (AccountDialogAction) -> Unit = {},
    ) {
        // Any LoginType other than the three handled ones skips the SDKs and yields a result built
        // from false alone, whose errorInfo is then toasted.
        val result = when (loginType) {
            LoginType.GoogleLogin -> loginWithGoogle(activity)
            LoginType.FacebookLogin -> loginWithFacebook(activity)
            LoginType.OtherLogin -> loginWithTikTok(activity)
            else -> ThirdPartyAuthTokenResult(false)
        }
        // An auth failure only shows a toast and returns. onFail is not called here; it runs only
        // from the network check in bindThirdForUs.
        if (!result.authSucceeded()) {
            ToastUtil.show(result.errorInfo)
            return
        }
        LogHub.authLog().i("登录 三方登录成功 $result")
        bindThirdForUs(result, onFail, onSuccess)
    }

    /**
     * 通过第三方登录-登录时
     */
    suspend fun loginThirdForSignIn(
        activity: FragmentActivity,
        loginType: LoginType,
        onFail: () -> Unit = {},
        onSuccess: (LoginAccountRespBinding) -> Unit = {},
    ) {
        // Uses the same provider dispatch as loginThirdForBind, so both flows get identical
        // results for the same LoginType.
        val result = when (loginType) {
            LoginType.GoogleLogin -> loginWithGoogle(activity)
            LoginType.FacebookLogin -> loginWithFacebook(activity)
            LoginType.OtherLogin -> loginWithTikTok(activity)
            else -> ThirdPartyAuthTokenResult(false)
        }

        // As in binding, an auth failure ends with a toast, and onFail is not called.
        if (!result.authSucceeded()) {
            ToastUtil.show(result.errorInfo)
            return
        }
        LogHub.authLog().i("登录 三方登录成功 $result")
        loginThirdForUs(activity, result, onFail, onSuccess)
    }

    // 三方登录成功 调用接口
    private suspend fun loginThirdForUs(
        activity: FragmentActivity,
        result: ThirdPartyAuthTokenResult,
        onFail: () -> Unit = {},
        onSuccess: (LoginAccountRespBinding) -> Unit = {},
    ) {
        // Without a network connection, the toast and onFail are the whole outcome and no request
        // is sent.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.show(ResourceUtil.getString(StringResIds.no_internet_connection))
            onFail()
            return
        }
        val loginType = result.loginType
        // Numeric login type sent to the server
        val protoType = when (loginType) {
            // Example: a TikTok result carries LoginType.OtherLogin and is sent as 8, Google as 4
            // and Facebook as 3; any other type falls through to 0.
            LoginType.GoogleLogin -> {
                4
            }

            LoginType.FacebookLogin -> {
                3
            }

            LoginType.OtherLogin -> {
                8
            }

            else -> 0
        }
        // The SIM network list is read once and given both to the request and to
        // LoginSuccessHandler, so the handler sees the same list that was sent.
        val simInfos = SimInfoUtils.getSimNetworkInfoList()
        // The first call asks the backend to check the account is the caller's own (check_self):
        // another's comes back with a popupMsg, which LoginSuccessHandler asks the user to confirm.
        GrpcManager.apiUserService.loginAccount(
            AccountInfo.newBuilder().setAccountType(protoType).setAccountId(result.userId).build(),
            result.authToken,
            result.extInfo,
            simInfos,
            LanguageUtils.appLocale.language.orEmpty(), LanguageUtils.appLocale.country.orEmpty(), true
        ).execute().handle(LoginSuccessHandler(protoType, activity, result, simInfos, onSuccess), ApiResultUtils::showFailure)
    }

    // 三方登录成功 调用接口
    private suspend fun bindThirdForUs(
        result: ThirdPartyAuthTokenResult,
        onFail: () -> Unit = {},
        onSuccess: (BindAccountRespBinding) -> Unit = {},
    ) {
        // Same network guard as login: without a connection, no bind request is made, and only the
        // toast and onFail run.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.show(ResourceUtil.getString(StringResIds.no_internet_connection))
            onFail()
            return
        }
        val loginType = result.loginType
        // Numeric login type sent to the server
        val protoType = when (loginType) {
            LoginType.GoogleLogin -> {
                4
            }

            LoginType.FacebookLogin -> {
                3
            }

            LoginType.OtherLogin -> {
                8
            }

            else -> 0
        }
        // Binding sends the same AccountInfo, token and extInfo as login, but no SIM or locale
        // data; the trailing 0 and false are passed as they are.
        GrpcManager.apiUserService.bindAccount(
            AccountInfo.newBuilder().setAccountType(protoType).setAccountId(result.userId).build(),
            result.authToken,
            result.extInfo, 0, false
        ).execute().handle({
            LogHub.authLog().i("BindAccountViewModel loginThirdForUs: ${it.data}")
            // A delivered response does not mean success: only an rspHead code of 0 reaches
            // onSuccess. Any other code, or a missing rspHead, goes to showBindingError, and
            // transport failures go to ApiResultUtils.showFailure. onFail is called on none of
            // these paths.
            if (it.data.rspHead?.code == 0) {//请求数据成功
                onSuccess(it.data)
            } else {
                ApiResultUtils.showBindingError(it.data.rspHead)//相关错误描述下发
            }
        }, ApiResultUtils::showFailure)
    }
}
