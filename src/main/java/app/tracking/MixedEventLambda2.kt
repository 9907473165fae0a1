/*
 * Dispatches on the construction-time kind among eleven unrelated callbacks. Several kinds return
 * fixed event names for a ReceiverHolder, and kind 1 sets an EventBuilder's name through
 * EventKeyLambda(0). Kind 5 extracts a user's uid, kinds 6 and 9 log API failures, and kind 7
 * fills a float keyframes config. The last branch returns a "network" parameter read from
 * ProviderHolder.stringProvider.
 */
package app.tracking

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.KeyframesSpec
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.ReceiverHolder
import app.log.LogHub
import com.synomex.base.db.mkv.AccountManager
import com.lanvalix.cake.core.ApiResource
import com.obronix.av.room.model.ObservableAudioUserInfo
import app.analytics.dsl.ProviderHolder

class MixedEventLambda2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as ReceiverHolder
                "user_open_app_enter"
            }
            1 -> {
                (p1 as EventBuilder).apply {
                    setEventName(EventKeyLambda(0))
                }
                Unit
            }
            2 -> {
                p1 as ReceiverHolder
                "live_contribution_list_show"
            }
            3 -> {
                p1 as ReceiverHolder
                "user_blacklist_popup_show"
            }
            4 -> {
                p1 as String
                Unit
            }
            // Returns userInfo.uid of the audio user directly instead of a name or a pair.
            5 -> (p1 as ObservableAudioUserInfo).userInfo.uid
            6 -> {
                val failure = p1 as ApiResource.Failure
                // This only writes to the network log. The failure message and a comparison
                // computed from AccountManager go into one line, and the branch returns Unit.
                LogHub.getNetworkLog().i("房间 Banner加载失败： ${failure.msg} ${androidx.camera.core.imagecapture.a_2.c(AccountManager) > 0}")
                Unit
            }
            7 -> {
                // After a is set to 6000, a helper call receives 0.0f, the config, 0, 0.0f and
                // 2000. Entries then follow at 3000 (1.0, eased), 4000 (1.0), 5000 (0.0, eased)
                // and 6000 (0.0).
                val config = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
                config.a = 6000
                androidx.compose.foundation.text.c_2.b(0.0f, config, 0, 0.0f, 2000)
                val easing = EasingKt.a
                config.a(3000, 1.0f).b = easing
                config.a(4000, 1.0f)
                config.a(5000, 0.0f).b = easing
                config.a(6000, 0.0f)
                Unit
            }
            8 -> {
                p1 as String
                Unit
            }
            9 -> {
                val failure = p1 as ApiResource.Failure
                LogHub.getMainLog().i("updateEndPoints: 获取endpoint失败$failure")
                Unit
            }
            else -> {
                // The provider is invoked on every call, so the value is whatever it returns at
                // that moment. Kinds 10 and above all land here.
                p1 as DefaultReceiver
                "network" to ProviderHolder.stringProvider.invoke()
            }
        }
    }
}
