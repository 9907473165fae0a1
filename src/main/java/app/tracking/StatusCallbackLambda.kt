/*
 * Implements one Function1 whose selector, fixed at construction, chooses how the captured value
 * and the argument are cast and used. Some branches return analytics key/value pairs. Others build
 * an event, store an API result, forward values to callbacks, mirror focus into state, handle a
 * sign-in response or place a layout child. A captured value or argument of the wrong type for the
 * selector fails with a ClassCastException.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Placeable
import app.analytics.dsl.EventBuilder
import app.auth.AuthState
import app.apiresult.ApiResultUtils
import app.beauty.model.BaseEffectUiModel
import app.codes.SessionRecord
import app.lifecycle.LogFormatter
import app.log.LogHub
import com.obronix.gift.viewmodel.GiftPanelViewModel
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.obronix.grpc.model.user.SignInResponseBinding
import com.obronix.grpc.model.user.UserStatusBinding
import com.obronix.liveness.core.LivenessAuthReadyActivity
import com.obronix.stat.mtd.UserNotificationPermissionsShowSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.common.eventbus.AppBannerEvent
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.RefreshSignIn
import com.synomex.base.utils.ToastHelper
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.db.LoginHelper
import com.synomex.feature.video.ui.guide.ForYouGuideDialog
import kotlin.jvm.internal.Ref

class StatusCallbackLambda(val captured: Any?, val selector: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (selector) {
            0 -> {
                    Pair("", (captured as SessionRecord).kind.toString())
                }
            // A null period gives a pair with a null value rather than failing.
            1 -> Pair("subs_type", (captured as Period?)?.value)
    2 -> {
        val it = p1 as EventBuilder
        // The event name is set first, then a parameter mapped from the permission source with
        // selector 5.
        it.setEventName(EventKeyLambda(3))
        it.addParam(TrackParamsMapper(captured as UserNotificationPermissionsShowSource, 5))
        Unit
        }
    3 -> run {
        val success = p1 as ApiResource.Success<*>
        (captured as Ref.ObjectRef<Any?>).element = success.data
    Unit
    }

    4 -> {
        val it = p1 as BaseEffectUiModel
        (captured as (BaseEffectUiModel) -> Unit).invoke(it)
    Unit
    }

    5 -> run {
        (captured as GiftPanelViewModel).trackGiftSelect(p1 as GiftInfoBinding)
        Unit
        }
    6 -> {
        // If the holder or the callback it yields is null, the auth state is dropped without
        // error.
        LivenessAuthReadyActivity.navCallbackRef?.get()?.invoke(captured as AuthState)
        Unit
    }

    7 -> {
                    val response = p1 as ApiResource.Success<SignInResponseBinding>
                    val userInfo = response.data.userInfo
                    
                    // 已封禁
                    if (userInfo != null && userInfo.userStatus == UserStatusBinding.ST_BANNED_APP.value) {
                        LogHub.mainLog.i("")
                        EventBus.post(AppBannerEvent)
                    } else {
                        LogHub.mainLog.i(LogFormatter.format(response.data, ""))
                        val signInResponse = response.data
                        // Codes 0 and 1126 both log in, with 0 also posting a refresh and 1126
                        // showing a toast; any other code, or a missing head, goes to the error
                        // path, which shows nothing when the head is null.
                        when (signInResponse.rspHead?.code) {
                            0 -> {
                                LoginHelper.loginSuccess(signInResponse)
                                EventBus.post(RefreshSignIn)
                            }
                            1126 -> {
                                LoginHelper.loginSuccess(signInResponse)
                                ToastHelper.show(R.string.old_user)
                            }
                            else -> {
                                signInResponse.rspHead?.let { ApiResultUtils.showBindingError(it) }
                            }
                        }
                        (captured as () -> Unit).invoke()
                    }
                    Unit
                }
            8 -> run {
                (captured as MutableState<Boolean>).value = (p1 as FocusState).isFocused
                Unit
            }
            9 -> {
        // Only the type of the argument is checked; its value is unused.
        p1 as Int
        (captured as ForYouGuideDialog).onNextClick()
    Unit
    }

    10 -> {
        val it = p1 as Placeable.PlacementScope
        val placeable = captured as Placeable
        Placeable.PlacementScope.f(it, placeable, 0, 0)
        Unit
    }
    else -> Pair("is_member", (captured as StatMtdVideoUtils.MemberType).code.toString())
        }!!
}
}
