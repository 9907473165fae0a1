/*
 * Keeps a small pool of main-looper ExoPlayer instances, at most four entries, each tied to one
 * video by a playId key built from vid, cid and a caller tag, and lets feed and detail screens
 * fetch, preload, play, pause and release them. getOrCreatePlayer finds an entry by scanning a
 * snapshot for that key, or builds a player in createPlayer and stores it under a fresh integer
 * key. preparePlayer then loads an HLS stream plus any SubRip captions through the shared disk
 * cache. Every removal through removeFromCache publishes the dropped entry on playerStateFlow.
 * createPlayer must run before preparePlayer, because only createPlayer creates the shared
 * SimpleCache that preparePlayer reads with !!.
 */
package com.synomex.video_sdk.exo.player.player

import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import com.google.common.collect.ImmutableList
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.AddressMkv
import com.synomex.video_sdk.base.DurationCache
import com.synomex.video_sdk.base.M3u8UrlResolver
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerWrapper
import com.synomex.video_sdk.base.VideoFeedManager
import com.synomex.video_sdk.base.VideoPlayerType
import app.log.LogHub
import app.cache.CacheUtils
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import libx.stat.appsflyer.AppsFlyerService
import libx.stat.firebase.FirebaseService
import java.io.File
import java.util.Collections
import java.util.WeakHashMap

@UnstableApi
object VideoPlayerManager : VideoFeedManager {
    /**
     * Cap on stored entries; getOrCreatePlayer removes one entry before adding when the size has
     * reached this number.
     */
    private const val MAX_CACHE_PLAYER_SIZE = 4

    /**
     * Entries the cache evicts on its own get their player released by this listener, but they are
     * not published on playerStateFlow the way removeFromCache entries are.
     */
    private val playerCache = EvictionLruCache<Int, PlayerData>(MAX_CACHE_PLAYER_SIZE).apply {
        setOnEntryEvictedListener { key, value ->
            LogHub.defaultLog.d("onEntryRemoved: $key")
            value.player?.release()
        }
    }

    /**
     * Cache keys are only a counter, so a video is never looked up by key; every lookup scans a
     * snapshot and compares playId instead.
     */
    private var nextCacheKey = 0

    /**
     * Set only in removeFromCache, so collectors see the PlayerData of the entry most recently
     * removed, with its tag already rewritten.
     */
    val playerStateFlow = MutableStateFlow<PlayerData?>(null)

    /**
     * Players that already carry the preload analytics listener and event forwarder.
     */
    private val preloadListenedPlayers: MutableSet<ExoPlayer> =
        Collections.newSetFromMap(WeakHashMap<ExoPlayer, Boolean>())

    /**
     * 创建新播放器的工厂函数。
     */
    @OptIn(UnstableApi::class)
    private fun createPlayer(): ExoPlayer {
        // The builder is not finished here: the cache must be created first, because the
        // CacheDataSource factory below reads CacheUtils.cache with !!.
        val context = AppInfoData.appContext
        val trackSelector = DefaultTrackSelector(context)
        // The same HTTP factory is the upstream both for the plain DefaultDataSource and for the
        // cache factory, which replaces it through setDataSourceFactory.
        val dataSourceFactory = AppHttpDataSource.DefaultHttpDataSourceFactoryAdapter()

        val builder = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        6000, // 最小缓冲（毫秒）
                        10000,// 最大缓冲（毫秒）
                        1500, // 起播缓冲（毫秒）（默认 2500）
                        2000 // 重新缓冲（毫秒）（默认 5000）
                    )
                    .build()
            )
        // Created once and shared by all players; SimpleCache allows only one instance per
        // directory, so a second instance must not be built here.
        if (CacheUtils.cache == null) {
            // The evictor limit is 300 * 1024 * 1024 = 314,572,800 bytes, after which least
            // recently used spans are dropped.
            CacheUtils.cache = SimpleCache(
                File(context.cacheDir, "ExoplayerCache"),//缓存文件地址
                LeastRecentlyUsedCacheEvictor(300 * 1024 * 1024),//设置本地缓存目录的最大空间为 300MB
                StandaloneDatabaseProvider(context)
            )
        }
        //设置缓存
        val cacheDataSourceFactory =
            CacheDataSource.Factory()
                .setCache(CacheUtils.cache!!)
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setEventListener(CacheLogListener())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // The main looper means every call on this player, including those in this object, has to
        // come from the main thread.
        val player = builder
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    DefaultDataSource.Factory(context, dataSourceFactory),
                    DefaultExtractorsFactory()
                ).setDataSourceFactory(cacheDataSourceFactory)
            )
            .setRenderersFactory(
                SubtitleRenderersFactory(context)
                    .setEnableDecoderFallback(true)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                    .forceEnableMediaCodecAsynchronousQueueing()
            )
            .setLooper(Looper.getMainLooper())
            .build()
            .apply {
                trackSelectionParameters =
                    trackSelectionParameters.buildUpon()
                        .build()
            }
        return player
    }

    /**
     * Checking COMMAND_PLAY_PAUSE first means pause is sent only when the player currently offers
     * that command.
     */
    private fun pauseIfPlaying(player: ExoPlayer) {
        if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE) && player.isPlaying) {
            LogHub.defaultLog.d(" dispatchPause:真的暂停了$player ")
            player.pause()
        }
    }

    /**
     * Returns null when no cached entry for this key has info; otherwise the key is rebuilt from
     * that info's vid and cid with the given tag, and a released player is recreated.
     */
    fun findPlayer(index: Int, cid: String, tag: String): ExoPlayer? {
        val playerDataList = getPlayerDataList(index, cid, tag)
        val info = playerDataList.firstNotNullOfOrNull { it.value.info } ?: return null
        return getOrCreatePlayer(info, tag)
    }

    /**
     * A PlayerWrapper is built only around a player findPlayer returned, so an uncached video
     * gives null.
     */
    override fun createPlayerWrapper(index: Int, cid: String, tag: String): PlayerWrapper? {
        return findPlayer(index, cid, tag)?.let { PlayerWrapper(it) }
    }

    /**
     * Entries are matched by substring, so a tag such as "detail" matches any playId containing
     * it.
     */
    override fun setTab(tag: String) {
        LogHub.libxLog.i("${PlayerConfig.playerTag} 清除所有播放器 $tag，清理之前:${playerCache.size()}")
        playerCache.snapshot().forEach { entry ->
            if (entry.value.playId.contains(tag)) {
                // Matching players are released first, then removed and published with this tag.
                entry.value.player?.release()
                removeFromCache(entry, tag)
            }
        }
        // evictAll then runs on the whole cache, whatever the tag, so entries whose playId lacks
        // the tag are dropped here too.
        playerCache.evictAll()
        LogHub.libxLog.i("${PlayerConfig.playerTag} 清除所有播放器 $tag，清理之后:${playerCache.size()}")
    }

    override fun openFeed(from: String, tag: String) {
        LogHub.mainLog.i(" pausePlayerALL:暂停来源 $from")
        // The loop runs over a snapshot, so the live cache is never changed while it is iterated.
        val playCache = playerCache.snapshot()
        playCache.forEach {
            (_, playerData) ->
            if (playerData.playId.contains(tag)) {
                // Players are only paused, never released, so they stay cached and can be played
                // again.
                playerData.player?.let { player ->
                    pauseIfPlaying(player)
                }
            }
        }
    }

    override fun reportFeedEvent(index: Int, playerCid: String, from: String, tag: String) {
        // firstNotNullOfOrNull stops at the first matching entry that has a player, so at most one
        // player is paused.
        getPlayerDataList(index, playerCid, tag)
            .firstNotNullOfOrNull { entity ->
                entity.value.player?.also { player ->
                    pauseIfPlaying(player)
                }
            }
        LogHub.mainLog.i(" pausePlayer:暂停来源 $from")
    }

    /**
     * The player is created or reused under the "detail" tag and prepared at once, so later
     * playback can start from what is already buffered.
     */
    override fun preloadVideo(linkInfo: LinkInfo) {
        LogHub.mainLog.i("preLoadPlayer cid = ${linkInfo.cid},vid = ${linkInfo.vid}")
        getOrCreatePlayer(linkInfo, "detail")
        val playerDataList = getPlayerDataList(
            linkInfo.vid, linkInfo.cid, "detail"
        )
        // Takes the first matching entry; it is present whenever the getOrCreatePlayer call above
        // stored its key under the same vid, cid and tag.
        val playerData = playerDataList.firstNotNullOfOrNull { item ->
            item.value
        }
        if (playerData != null) {
            LogHub.mainLog.i("cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,cache have data,go play")
            // Returns the same player as the first call, since that entry is now in the cache.
            val player = getOrCreatePlayer(linkInfo, "detail")
            val playerType = VideoPlayerType.TypeOne
            // add returns false for a player already in the weak set, so the analytics listener
            // and forwarder are attached only once however often the same player is preloaded.
            if (preloadListenedPlayers.add(player)) {
                //统计
                val priPlayerListener =
                    ShortAnalyticsListener(
                        linkInfo.cid, linkInfo.vid,
                        AddressMkv.getAddressInfo().video_cdn_address,
                        {},
                        playerType,
                        ForwardingRenderListener(null)
                    )
                // An interval of 0 is set on the preload listener, in place of whatever default
                // ShortAnalyticsListener uses.
                priPlayerListener.shortQualityReportIntervalMs = 0L
                player.addAnalyticsListener(priPlayerListener)

                //转发事件
                val playerEventForwarder = PlayerEventForwarder(null)
                player.addListener(playerEventForwarder)
            }

            //预热
            preparePlayer(player, linkInfo, "detail")
        } else {
            LogHub.mainLog.i("cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,cache not data,try play fail")
        }
    }


    /**
     * 获取或创建指定视频的播放器实例（内部实现）。
     *
     * @param linkInfo 视频信息。
     * @param tag 调用标签，用于区分来源。
     * @return 播放器实例。
     */
    fun getOrCreatePlayer(
        linkInfo: LinkInfo,
        tag: String
    ): ExoPlayer {
        // The key includes the tag, so the same vid and cid under "detail" and under another tag
        // give two separate players.
        val key = PlayerConfig.buildPlayerKey(linkInfo.vid, linkInfo.cid, tag)
        val playerDataList = playerCache.snapshot().filter { it.value.playId == key }
        val cachePlayerData = playerDataList.map { it.value }.firstOrNull()
        // At most one matching entry is expected; firstOrNull ignores any others.
        if (cachePlayerData == null) {
            LogHub.mainLog.i("cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,cachePlayerData == null")
            //缓存不存在
            if (playerCache.size() >= MAX_CACHE_PLAYER_SIZE) {
                //如果缓存数量大于等于缓存数量,移除最早的一条缓存
                val removeData = playerCache.snapshot()
                    .map { it.value }
                    .firstOrNull()
                // The first entry of the snapshot is found again by playId, released and removed,
                // so the next put keeps the size at the cap.
                playerCache.snapshot().filter { it.value.playId == removeData?.playId }
                    .entries.firstOrNull()?.let {
                        LogHub.mainLog.i("${PlayerConfig.playerTag} remove data ${it.value.playId}")
                        it.value.player?.release()
                        removeFromCache(it, "")
                    }
                //创建并且添加播放器
                val playerData = PlayerData().apply {
                    playId = key
                    info = linkInfo
                    player = createPlayer()
                }
                //添加播放器
                playerCache.put(nextCacheKey++, playerData)
                LogHub.mainLog.i("players.size() >= MAX_CACHE_PLAYER_SIZE")
                LogHub.mainLog.i("${PlayerConfig.playerTag} cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,playersDataCache get the cache")
                // Both branches create and store the new player the same way; they differ only in
                // the removal step and the log text.
                return playerData.player!!

            } else {
                val playerData = PlayerData().apply {
                    playId = key
                    info = linkInfo
                    player = createPlayer()
                }
                //添加播放器
                playerCache.put(nextCacheKey++, playerData)
                LogHub.mainLog.i("players.size() < MAX_CACHE_PLAYER_SIZE")
                LogHub.mainLog.i("cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,playersDataCache add the cache")
                return playerData.player!!
            }
        } else {
            LogHub.mainLog.i("${PlayerConfig.playerTag} cachePlayerData != null cid = ${linkInfo.cid}, vid = ${linkInfo.vid} tag = $tag")
            // A stored entry whose player is null or already released keeps its cache slot and
            // playId, and only gets a new player.
            if (cachePlayerData.player != null && cachePlayerData.player?.isReleased != true) {
                //缓存存储
                return cachePlayerData.player!!
            } else {
                LogHub.mainLog.i("${PlayerConfig.playerTag} reCreate player cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ")
                cachePlayerData.player = createPlayer()
                return cachePlayerData.player!!
            }
        }
    }

    fun preparePlayer(
        player: ExoPlayer,
        videoInfo: LinkInfo,
        tag: String,
        cacheBackFunction: () -> Unit = {},
        dataSourceFactory: AppHttpDataSource.DefaultHttpDataSourceFactoryAdapter = AppHttpDataSource.DefaultHttpDataSourceFactoryAdapter()
    ) {
        // Any previous media source is replaced, so calling this again restarts loading with the
        // current token, headers and quality.
        LogHub.libxLog.i("${PlayerConfig.playerTag} multiRatePrepare player play: cid = ${videoInfo.cid}, vid = ${videoInfo.vid} videoLinkInfo.multiRateM3u8:${videoInfo.multiRateM3u8}")
        val token = videoInfo.token

        // One SubRip configuration is built per caption, each flagged default and tagged with its
        // language; the text language preference decides which one is shown.
        val preferredLanguage = ExoPlayerUtils.selectSubtitle(videoInfo.langCaptionListList)
        val sub =
            videoInfo.langCaptionListList.map {
                val buildVideoUri = ExoPlayerUtils.buildVideoUri(it.caption)
                MediaItem.SubtitleConfiguration.Builder(buildVideoUri)
                    .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .setLanguage(it.lang)
                    .build()
            }
        LogHub.mainLog.i("preparePlayer: $preferredLanguage")

        // clearOverrides drops track choices made earlier on this player, and the minimum video
        // size starts at 720x720 on each prepare.
        player.trackSelectionParameters =
            player.trackSelectionParameters
                .buildUpon()
                // 动态注入用户语言
                .setPreferredTextLanguage(preferredLanguage)
                // 清理用户选择轨道
                .clearOverrides()
                .clearVideoSizeConstraints()
                // 限制最小视频分辨率
                .setMinVideoSize(720, 720)
                .build()

        LogHub.mainLog.i(" initQuality: ${ExoPlayerUtils.videoSize?.width} x ${ExoPlayerUtils.videoSize?.height}")
        //设置分辨率
        ExoPlayerUtils.videoSize?.let {
            val height = minOf(it.height, it.width)
            player.trackSelectionParameters =
                player.trackSelectionParameters
                    .buildUpon()
                    //目标尺寸（短边为目标清晰度）
                    .setMaxVideoSize(
                        height, height
                    )
                    //下限尺寸（短边为目标清晰度）
                    .setMinVideoSize(
                        height, height
                    )
                    .build()
        }

        val resolveM3u8Url = M3u8UrlResolver.resolveM3u8Url(videoInfo, tag)
        // 注入当前请求头
        val requestHeaders = ExoPlayerUtils.requestHeaders
        // The token is written into the map from ExoPlayerUtils.requestHeaders before it is copied
        // into the factory.
        requestHeaders["token"] = token
        // clearAndSet replaces any earlier request properties on this factory, so headers from a
        // previous prepare do not remain.
        dataSourceFactory.requestProperties.clearAndSet(requestHeaders)
        // This cache factory differs from the one in createPlayer by calling cacheBackFunction
        // through its own event listener; it uses the same shared cache.
        val cacheDataSourceFactory =
            CacheDataSource.Factory()
                .setEventListener(CacheCallbackListener(cacheBackFunction))
                .setCache(CacheUtils.cache!!)
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // 构建主视频 MediaSource
        val videoMediaItem =
            MediaItem.Builder()
                .setUri(resolveM3u8Url)
                .setSubtitleConfigurations(ImmutableList.copyOf(sub))
                .build()

        // Chunkless preparation lets HLS prepare from the playlist without first loading media
        // chunks, and HlsParserFactory parses the playlists.
        val videoMediaSource =
            HlsMediaSource.Factory(cacheDataSourceFactory)
                .setAllowChunklessPreparation(true)
                .setPlaylistParserFactory(HlsParserFactory())
                .createMediaSource(videoMediaItem)

        // 构建字幕 SingleSampleMediaSource 列表
        val mediaSources = mutableListOf<MediaSource>()
        mediaSources.add(videoMediaSource)

        // 支持多个字幕文件
        val subtitleConfigs = ImmutableList.copyOf(sub)

        // Each caption is also added as its own SingleSampleMediaSource with unknown duration;
        // with no captions only the video source is merged.
        subtitleConfigs.forEach { subtitle ->
            val subtitleSource = SingleSampleMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(subtitle, C.TIME_UNSET)
            mediaSources.add(subtitleSource)
        }

        // 合并所有 MediaSource
        player.setMediaSource(MergingMediaSource(*mediaSources.toTypedArray()))
        // 准备播放器
        player.prepare()
    }

    /**
     * count counts every entry in the snapshot, not only those paused, and only feeds the log
     * below.
     */
    fun playPlayer(index: Int, playerCid: String, tag: String) {
        LogHub.libxLog.i("${PlayerConfig.playerTag} play player index: $playerCid $index")
        val playCache = playerCache.snapshot()
        var count = 0
        val key = PlayerConfig.buildPlayerKey(index, playerCid, tag)
        // Every other cached player is paused first, so at most the requested one plays afterwards.
        playCache.forEach { (_, playerData) ->
            val player = playerData.player
            // Every entry whose playId differs from the key is paused, so the requested one is the
            // only player left to play.
            if (playerData.playId != key) player?.pause()
            count++
        }

        val playerDataList =
            playerCache.snapshot().filter { it.value.playId == key }

        playerDataList.entries.firstOrNull()?.let {
            // Returns early when the entry has no player; a player already set to play is not
            // restarted but still logs the play events.
            val player = it.value.player ?: return
            //正在播放的不再重新启动
            if (!player.playWhenReady && !player.isPlaying) {
                LogHub.libxLog.d(" play player: $player")
                val currentPlayerData = it.value
                val currPlayerState = player.playbackState
                // An idle player is prepared again and an ended one goes back to its default
                // position, so play() then has media to play.
                if (currPlayerState == Player.STATE_IDLE && player.isCommandAvailable(Player.COMMAND_PREPARE)) {
                    player.prepare()
                } else if (currPlayerState == Player.STATE_ENDED && player.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
                    player.seekToDefaultPosition()
                }
                if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                    //检查进度
                    val videoDuration = DurationCache.getDuration(
                        PlayerConfig.buildPlayerKey(
                            currentPlayerData.info?.vid ?: 0,
                            currentPlayerData.info?.cid ?: "",
                            ""
                        )
                    )

                    // For example, with a position of 3000 ms and a stored value of 10000 ms, the
                    // gap is 7000 ms, which is over 1000, so the player seeks to 10000 before
                    // playing.
                    val abs = abs(player.contentPosition - videoDuration)
                    //具备一秒的差值
                    if (abs > 1000L && videoDuration > 0L) {
                        player.seekTo(videoDuration)
                    }
                    player.play()
                }
            }
            // These events are sent whenever a matching entry exists, even when the player was
            // already playing.
            FirebaseService.onFirebaseEvent("play_video")
            AppsFlyerService.onAFEvent("play_video")
            LogHub.libxLog.d(" play pause size: $count, total: ${playerCache.size()}")
        }
    }

    /**
     * Releases and drops the first entry for this cid, vid and tag; nothing changes when none
     * matches.
     */
    fun releasePlayer(playerCid: String, vid: Int, tag: String) {
        getPlayerDataList(vid, playerCid, tag).entries.firstOrNull()?.let {
            it.value.player?.release()
            removeFromCache(it, tag)
        }
    }

    /**
     * Auto clears the chosen size, so the next prepare keeps the default limits.
     */
    fun applyQualityItem(qualityItem: QualityItem) {
        // videoSize is only read in preparePlayer, so a player already prepared keeps its current
        // limits until it is prepared again.
        ExoPlayerUtils.videoSize = if (qualityItem.isAuto) null else qualityItem.videoSize
    }

    private fun removeFromCache(entry: Map.Entry<Int, PlayerData>, tag: String) {
        playerCache.remove(entry.key)
        // For example, an empty tag with a playId containing "detail" stores "detail", and a
        // playId containing neither name stores "retire".
        val type = when {
            tag.isNotEmpty() -> tag
            entry.value.playId.contains("detail") -> "detail"
            entry.value.playId.contains("for_you") -> "for_you"
            else -> "retire"
        }
        entry.value.tag = type

        LogHub.mainLog.i("${PlayerConfig.playerTag} realRemoveFromCache data = ${entry.value.playId} tag = $tag")
        // Publishing happens after the tag is written, so collectors see the final tag.
        playerStateFlow.value = entry.value
    }

    private fun getPlayerDataList(
        index: Int,
        cid: String,
        tag: String
    ): Map<Int, PlayerData> {
        // Matches playId exactly, unlike setTab and openFeed, which match by substring.
        val cacheKey = PlayerConfig.buildPlayerKey(index, cid, tag)
        return playerCache.snapshot().filter { it.value.playId == cacheKey }
    }

    override fun loadFeedVideos(linkInfo: ArrayList<LinkInfo>, controlTag: String, preloadKey: Boolean) {
    }
}
