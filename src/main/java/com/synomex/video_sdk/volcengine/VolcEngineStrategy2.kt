/*
 * Builds a pre-render TTVideoEngine for a direct-URL source when the engine strategy asks for one.
 * It takes a fresh engine from VolcEngineStrategy.createEngine and tags it "detail" or "for_you"
 * with the sub-tag "render". It installs an HLS callback that turns master-playlist variants into
 * QualityItem lists, and attaches subtitles built from the source's LinkInfo. Only "detail"
 * engines publish their quality list into VolcEngineStrategy.sessionsByKey.
 */
package com.synomex.video_sdk.volcengine

import app.log.LogHub
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.QualityItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.TTVideoEngineMasterPlaylist
import com.ss.ttvideoengine.TTVideoEngineMasterPlaylist.TTVideoEngineVariantStream
import com.ss.ttvideoengine.TTVideoEnginePlayHLSChooseStreamCallback
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.EngineStrategyListener
import com.ss.ttvideoengine.strategy.source.StrategySource

/**
 * 火山引擎预加载回调
 */
class VolcEngineStrategy2 : EngineStrategyListener {
    override fun createPreRenderEngine(
        strategySource: StrategySource,
    ): TTVideoEngine {
        // The source must be a DirectUrlSource, because any other StrategySource type makes this
        // cast throw ClassCastException.
        val source = strategySource as DirectUrlSource
        LogHub.mainLog
            .i(
                "${PlayerConfig.playerTag} VolcEngineStrategy createPreRenderEngine key ${source.vid()}",
            )
        val ttVideoEngine = VolcEngineStrategy.createEngine()
        // The source's tag must be a LinkInfo, which is reused below to build and attach
        // subtitles.
        val linkInfo =
            source.tag() as LinkInfo
        LogHub.mainLog
            .i(
                "${PlayerConfig.playerTag} VolcEngineStrategy createPreRenderEngine videoPreLoadMap has key ${source.vid()}",
            )
        // Defaults to "for_you"; a vid containing "detail" anywhere, e.g. "detail_123", switches
        // it to "detail", which later decides whether the quality list is cached.
        var tag = "for_you"
        if (source.vid().contains("detail")) {
            tag = "detail"
        }
        ttVideoEngine.setTag(tag)
        ttVideoEngine.subTag = "render"
        // This callback only records streams: both choose methods return -1 and pick nothing
        // themselves.
        ttVideoEngine.setPlayerHLSChooseStreamCallback(
            object : TTVideoEnginePlayHLSChooseStreamCallback() {
                override fun streamInfos(playlist: TTVideoEngineMasterPlaylist?) {
                    // 构建质量
                    val qualityList = mutableListOf<QualityItem>()
                    if (playlist != null) {
                        for (i in playlist.variantStreams.indices) {
                            val stream =
                                playlist.variantStreams[i] as TTVideoEngineVariantStream
                            // Resolution is read as "WIDTHxHEIGHT": "1280x720" splits into "1280"
                            // and "720" and gives VideoSize(1280, 720); a string without "x" fails
                            // the size check and is skipped, while non-numeric parts make toInt
                            // throw.
                            val whm = stream.resolution.split("x")
                            if (whm.size >= 2) {
                                // A stream is checked only when ExoPlayerUtils.videoSize is set
                                // and its resolution contains "720x", so "720x1280" is checked but
                                // "1280x720" is not.
                                var showPremium =
                                    ExoPlayerUtils.videoSize != null && stream.resolution.contains("720x")

                                LogHub.defaultLog
                                    .d(
                                        "TTVideoEngineMasterPlaylist 预加载的 vid${source.vid()}  streamInfos: ${stream.bandwidth} ",
                                    )
                                qualityList.add(
                                    QualityItem(
                                        check = showPremium,
                                        videoSize =
                                            VideoSize(
                                                whm[0].toInt(),
                                                whm[1].toInt(),
                                            ),
                                        bandwidth = stream.bandwidth,
                                    ),
                                )
                            }
                        }
                        // The key is tag plus vid, e.g. "detail" + "detail_9" gives
                        // "detaildetail_9"; "for_you" engines build the list and drop it, and a
                        // null playlist stores nothing.
                        if (tag == "detail") {
                            VolcEngineStrategy.sessionsByKey.put(tag + source.vid(), qualityList)
                        }
                    }
                }

                override fun chooseVariantBandWidth(): Int = -1

                override fun chooseRenditionInfoId(renditionId: Int): Int = -1
            },
        )

        // Subtitles use the same LinkInfo and tag, and the empty message callback ignores every
        // message from the setup.
        VolcEngineStrategy.setupSubtitles(
            ttVideoEngine,
            linkInfo,
            tag,
            VolcEngineStrategy.buildSubtitleJson(linkInfo),
            object : MessageCallback {
                override fun onMessage(message: String?) {
                }
            },
        )
        return ttVideoEngine
    }

}
