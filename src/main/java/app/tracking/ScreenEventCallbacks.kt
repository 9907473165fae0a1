/*
 * Supplies lambdas used by screens for event naming, list keys, config handling and an animated
 * content swap. The only shared state is DeviceInfoCache, which the config success handler writes
 * ad ids into.
 */
package app.tracking

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.fragment.app.DialogFragment
import app.analytics.dsl.ReceiverHolder
import app.log.LogHub
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.synomex.base.db.mkv.DeviceInfoCache
import com.lanvalix.cake.core.ApiResource
import libx.android.billing.base.model.api.Goods
import libx.android.media.album.MediaMusicData

/**
 * 具名回调函数集合
 */
object ScreenEventCallbacks {

    /**
     * Each name lambda ignores its ReceiverHolder and returns a constant event name.
     */
    val chatRoomCreateDialogShow: ReceiverHolder.() -> String = {
        "chatroom_create_popup_show"
    }

    val screenGiftConfigBannerClickCall: ReceiverHolder.() -> String = {
        "live_gift_banner_click"
    }

    val liveHomeTopModuleClickCall: ReceiverHolder.() -> String = {
        "live_home_page_top_module_click"
    }

    val screenUserAddBlackCall: ReceiverHolder.() -> String = {
        "user_blacklist_entry_click"
    }

    // 以 mediaId 作为音乐条目的 key
    val audioMusicKeySelector = { data: MediaMusicData ->
        data.mediaId
    }

    /**
     * Config failures are ignored, leaving cached ad ids as they were.
     */
    val getConfigFailure: (ApiResource.Failure<*>) -> Unit = { }

    // 保存配置下发的广告 id
    val getConfigSuccess: (ApiResource.Success<GetConfigResponseBinding>) -> Unit = { success ->
        val response = success.data
        LogHub.get().d("max_ad_id: ${response.multiValues}")
        val multiValues = response.multiValues
        val adId = multiValues["ad_id"]
        val interstitialAd = multiValues["max_interstitial_ad"]
        if (!adId.isNullOrEmpty()) {
            // Written only when the value is non-null and non-empty, so a missing or empty ad_id
            // keeps the cached id.
            DeviceInfoCache.adId = adId
        }
        if (!interstitialAd.isNullOrEmpty()) {
            // The same guard applies to max_interstitial_ad, and the two keys are checked
            // independently.
            DeviceInfoCache.maxInterstitialAdId = interstitialAd
        }
    }

    /**
     * Incoming content slides in while outgoing content fades and slides out, both in
     * SlideDirection.Right; togetherWith runs the two at once.
     */
    val slideContentTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right) togetherWith
                (fadeOut() + slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right))
    }

    val onFloatChanged = { value: Float ->
    }

    val repeatBuyGoodsUpdateCall = { goods: Goods ->
    }

    val simpleDialogCallback: (DialogFragment) -> Unit = { }
}
