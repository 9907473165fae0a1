/*
 * Serves two roles, picked by the constructor that ran. With a private-message show source it
 * fills an event builder; with a profile view model it handles a successful user-info response.
 * invoke casts target and its argument to match kind, so a mismatched argument throws
 * ClassCastException.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.log.LogHub
import com.obronix.av.room.model.toAudioUserInfo
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.profile.MiniProfileViewModel
import kotlinx.coroutines.flow.update

class UserInfoFetchAction : Function1<Any, Any> {
    /**
     * Set to 0 by the SocialPrivateMsgShowSource constructor and to 1 by the MiniProfileViewModel
     * one.
     */
    val kind: Int
    val uid: Long
    val target: Any

    constructor(uid: Long, target: SocialPrivateMsgShowSource) {
        kind = 0
        this.target = target
        this.uid = uid
    }

    constructor(uid: Long, target: MiniProfileViewModel) {
        kind = 1
        this.uid = uid
        this.target = target
    }

    override fun invoke(
        p1: Any,
    ): Any = when (kind) {
        0 -> {
            val d1 = p1 as EventBuilder
                d1.setEventName(DefaultFunction1(0))
                d1.addParam(StatParamMapper(target as SocialPrivateMsgShowSource, 0))
                d1.addParam(LongParamMapper(uid, 0))
                Unit
        }
        else -> {
            val success = p1 as ApiResource.Success<*>
                LogHub.mainLog.i("fetchUserInfo uid=$uid, result=$success")
                // data is cast to GetUserInfoResponseBinding; any other payload throws.
                val userInfo = (success.data as GetUserInfoResponseBinding).userInfo
                // A null userInfo leaves the UI state unchanged; otherwise update replaces only
                // audioUserInfo in a copy of the current state.
                if (userInfo != null) {
                    (target as MiniProfileViewModel).mutableUiState.update { s ->
                        s.copy(
                            audioUserInfo = userInfo.toAudioUserInfo(),
                        )
                    }
                }
                Unit
        }
    }
}
