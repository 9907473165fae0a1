/*
 * Holds ready-made lambdas for analytics builders and network callbacks. Some are receiver lambdas
 * that name an event or build a parameter pair, and one writes a token refresh result into
 * AccountManager. The only state they touch lives in AccountManager and DeviceInfoCache.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.ReceiverHolder
import com.obronix.grpc.model.RspHeadBinding
import com.obronix.grpc.model.TokenBinding
import com.obronix.grpc.model.user.RefreshUserTokenRspBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.utils.GsonProvider
import com.lanvalix.cake.core.ApiResource

/**
 * 具名回调函数集合
 */
object AppEventCallbacks {

    // 埋点事件：设置事件 key 与参数
    val eventPayEventCall: EventBuilder.() -> Unit = {
        key(EventKeyLambda(1))
        addParam(EventParamLambda(1))
    }

    /**
     * Event-name lambdas ignore their ReceiverHolder receiver and always return the same fixed
     * name.
     */
    val userRechargeRestoreCall: ReceiverHolder.() -> String = {
        "user_recharge_restore"
    }

    val screenHomeTabClickCall: ReceiverHolder.() -> String = {
        "home_page_tab_click"
    }

    val adViewProcessMonitorCall: ReceiverHolder.() -> String = {
        "user_ad_view_process_monitor"
    }

    val inputCallback: (String) -> Unit = { }

    // 刷新 token 成功后保存 uid、access token 与 refresh token
    val refreshUserTokenSuccess: (ApiResource.Success<RefreshUserTokenRspBinding>) -> Unit = { success ->
        val rspHead: RspHeadBinding? = success.data.rspHead
        if (rspHead?.code == 0) {
            // Reached only when the header exists with code 0; otherwise the uid and tokens stay
            // unchanged.
            AccountManager.setUid(success.data.uid)
            val accessToken: TokenBinding? = success.data.accessToken
            // access token 为空字符串时改用 token 字段
            val token = if (accessToken?.token?.isEmpty() == true) {
                success.data.token
            } else {
                // A null accessToken or a null token inside it gives null here, which is then
                // saved as an empty string.
                success.data.accessToken?.token
            }
            AccountManager.setAccessToken(token ?: "")
            // A null refreshToken or token is likewise saved as an empty string.
            AccountManager.setRefreshToken(success.data.refreshToken?.token ?: "")
        }
    }

    /**
     * Serializes the cached deep H5 link map to JSON with Gson and pairs it with the key h5Link.
     */
    val eventUploadH5ThirdNetLink: DefaultReceiver.() -> Pair<String, String> = {
        val json = GsonProvider.gson.toJson(
            DeviceInfoCache.getDeepH5LinkMapObject2().getDeepH5LinkMap()
        )
        "h5Link" to json
    }

    /**
     * Negates the value, e.g. 7 becomes -7; Int.MIN_VALUE wraps and stays itself.
     */
    val palSetUidInvalidLsn: (Int) -> Int = { it * -1 }

    val avatarCallback: (String) -> Unit = { }
}
