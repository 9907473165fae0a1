/*
 * Singleton holding shared player state and helpers: building CDN-prefixed URLs, choosing a
 * caption language from the session preference, listing video track groups with logging, and
 * reporting first-frame time. The CDN address and the header map are read once, when the object is
 * first accessed, so the values stay as they were then. In test builds first-frame times are also
 * collected into a state flow keyed by vid, while the report itself is always sent from a
 * background coroutine.
 */
package com.synomex.video_sdk.exo.player.player

import android.net.Uri
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.video_sdk.base.VideoSize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.LogHub

@UnstableApi
object ExoPlayerUtils {
    val videoCdnAddress: String = AddressMkv.address.video_cdn_address

    val requestHeaders: HashMap<String, String> = hashMapOf(
        "x-auth-token" to AccountManager.getAccessToken(),
        "uid" to AccountManager.getUid().toString(),
    )

    var videoSize: VideoSize? = null

    val videoSizeFlow = MutableStateFlow(VideoSize(0, 0))

    // 每个视频的首帧时长，key 是 vid，value 是 时长
    val firstFrameTimes = MutableStateFlow<Map<Int, String>>(hashMapOf())

    var selectedLanguage = ""

    var previousLanguage = ""

    /**
     * Returns a caption language code. Empty when the list is null or empty, or when the saved
     * preference equals NO_TXT. With no saved preference it is the lang of the first entry flagged
     * default, or empty if none. Otherwise it is the saved language if offered, else the default
     * entry's lang, else empty. Example: saved "en" with list [zh default, fr] finds no "en" and
     * returns "zh".
     */
    fun selectSubtitle(langCaptionInfoList: List<LangCaptionInfoBinding>?): String {
        val sub = AccountManager.getSession()?.videoPreLangNew

        langCaptionInfoList?.let {
            if (it.isEmpty()) {
                LogHub.mainLog.i(" getSelectSubtitle:为空，无字幕")
                return ""
            }
            if (sub.isNullOrBlank()) {
                val defaultCaption = it.firstOrNull { lang -> lang.isDefault }
                val selectedLang = defaultCaption?.lang.orEmpty()

                LogHub.mainLog.i(" getSelectSubtitle$it:本地没选择过拿服务器的 $defaultCaption")

                return selectedLang
            }
            if (sub != UserInfoExpandMkv.NO_TXT) {
                // 优先本地选择的语言，找不到时用服务器默认的
                return it.firstOrNull { lang ->
                    lang.lang == sub
                }?.lang ?: it.firstOrNull { lang ->
                    lang.isDefault
                }?.lang.orEmpty()
            }
            // Reached only when a non-empty list is given and the saved preference is NO_TXT.
            LogHub.mainLog.i(" getSelectSubtitle:本地选择为无字幕")
        }
        // Also the result when the list is null, whatever the preference.
        return ""
    }

    /**
     * 列出全部视频的维度分辨率
     */
    @OptIn(UnstableApi::class)
    fun listVideoTracks(vid: String, player: ExoPlayer): List<Tracks.Group> {
        // Keeps only groups typed as video and logs each of their formats with its selection state
        // and dimensions. The returned list is a separate copy of the collected groups.
        val trackGroups = player.currentTracks
        val videoTracks = mutableListOf<Tracks.Group>()

        trackGroups.groups.forEach { group ->
            if (group.type == C.TRACK_TYPE_VIDEO) {
                videoTracks.add(group)
            }
        }

        videoTracks.forEach { group ->
            for (i in 0 until group.length) {
                val format = group.getTrackFormat(i)
                LogHub.mainLog.i(
                    "vid$vid playerResolution:isTrackSelected:${
                        group.isTrackSelected(i)
                    } height ${format.height} width${format.width}"
                )
            }
        }
        // 创建一个新的列表
        return videoTracks.toList()
    }

    /**
     * The address and url are joined with one slash and nothing is trimmed. Example: address A and
     * url "v/1.m3u8" give "A/v/1.m3u8".
     */
    fun buildVideoUri(url: String): Uri = "$videoCdnAddress/$url".toUri()

    fun buildVideoUrl(url: String): String = "$videoCdnAddress/$url"

    /**
     * 上报首帧时长
     */
    @OptIn(UnstableApi::class)
    fun reportVideoPlayEvent(vid: Int, cid: String, firstFrameTime: String) {
        LogHub.mainLog.i("reportVideoPlayEvent cid = $cid vid = $vid firstFrame = $firstFrameTime")
        // A new map is built and assigned because the flow holds a read-only map. The new map
        // differs in content, so it compares unequal and collectors are notified.
        if (AppInfoData.isTestVersion) {
            val firstFrameTimesMap = firstFrameTimes.value.toMutableMap()
            firstFrameTimesMap[vid] = firstFrameTime
            firstFrameTimes.value = firstFrameTimesMap
        }
        // Launched on ExecScope, so the caller does not wait for the request. The execute() result
        // is not used here.
        AppDispatchers.ExecScope.launch {
            GrpcManager.apiVideoEventService.reportEvent(
                "video_play",
                mutableMapOf(
                    "cid" to cid,
                    "vid" to vid.toString(),
                    "start_play_time" to firstFrameTime,
                )
            ).execute()
        }
    }
}
