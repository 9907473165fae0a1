/*
 * Keeps a pool of at most four ExoPlayer instances, each tied to a play id built from cid, vid and
 * tag, and prepares HLS playback on them. Players are created or reused by play id, started with a
 * stored resume position, paused, and released; explicit removals release the player and publish
 * the removed PlayerData on playerFlow. prepareToPlay chooses a multi-rate or single-rate HLS path
 * from the video info, building cached data sources with the token header and merging SubRip
 * subtitle sources into the HLS source. Quality choices made in applyQualityItem are kept in
 * ExoPlayerUtils and read back when a source is prepared.
 */
package com.synomex.video_sdk.exo.player.player

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import android.net.Uri
import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.google.common.collect.ImmutableList
import com.synomex.base.app.AppInfoData
import com.synomex.base.stat.PlayStatTracker
import app.log.LogHub
import com.synomex.video_sdk.base.PlaybackInfo
import com.synomex.video_sdk.base.PlayLogHelper
import com.synomex.video_sdk.base.PlayStatReporter
import com.synomex.video_sdk.base.VideoPlayerManager
import exokit.ExoPlayerFactory
import exokit.HttpDataSourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.InputStream

/**
 * 播放器管理器
 */
//缓存4个播放器

@UnstableApi
object ExoVideoPlayerManager : VideoPlayerManager {
    /**
     * Cache key source, post-incremented per new entry and never reused. Keys are these counters,
     * not play ids, so every lookup by play id scans a snapshot instead of using get.
     */
    private var nextPlayerId = 0
    /**
     * Capacity 4. The listener releases a player whenever the cache reports an entry removed,
     * which covers entries dropped by evictAll in releaseAllPlayers without going through the
     * explicit release calls here.
     */
    private val playerCache = PlayerCache<Int, PlayerData>(4).apply {
        addEntryRemovedListener(object : EntryRemovedListener<Int, PlayerData> {
            override fun onEntryRemoved(index: Int, playerData: PlayerData) {
                LogHub.playerLog().d("onEntryRemoved: $index")
                playerData.player?.release()
            }
        })
    }
    /**
     * Holds the PlayerData most recently removed by getOrCreatePlayer, releasePlayer or
     * releaseAllPlayers, with its tag overwritten by the caller's tag; starts as null. Being a
     * StateFlow, a slow collector may see only the latest of several quick removals.
     */
    private val playerFlow = MutableStateFlow<PlayerData?>(null)


    /**
     * Handed to ExoPlayerFactory for every player built in createPlayer.
     */
    private var userAgent: String = ""


    /**
     * Only wraps a player whose entry is already cached; an unknown play id gives null and no
     * entry is created.
     */
    override fun getPlayerController(cid: String, vid: Int, tag: String): PlaybackInfo? {
        val play = getPlayer2(cid, vid, tag)
        return if (play != null) PlaybackInfo(play) else null
    }


    override fun preparePlayers(
        linkInfo: ArrayList<LinkInfo>,
        controlTag: String,
        forceReload: Boolean
    ) {
    }

    /**
     * Only creates or reuses the player; no media is set and playback is not started here.
     */
    override fun preLoadPlayer(linkInfo: LinkInfo, controlTag: String) {
        LogHub.videoLog().i("preLoadPlayer cid = ${linkInfo.cid},vid = ${linkInfo.vid}")
        getOrCreatePlayer(linkInfo, controlTag)
    }

    /**
     * Returns a player for the play id in one of three ways: reuse a cached live player, recreate
     * the player inside the cached entry if it is null or released, or add a new entry. When four
     * entries are already cached, the first entry the snapshot yields is released, removed and
     * published before the new one is added, so the cache stays at four; e.g. keys 0..3 full, a
     * new play id drops the first entry and stores the new one under key 4.
     */
    fun getOrCreatePlayer(linkInfo: LinkInfo, tag: String): ExoPlayer {
        val playId = PlayLogHelper.buildPlayId(linkInfo.cid, linkInfo.vid, tag)

        // Filtering a snapshot avoids mutating the cache while scanning it; if several entries
        // share a play id, the first match wins.
        var cachePlayerData = playerCache.snapshot().filter { it.value.playId == playId }
        val cacheData = cachePlayerData.values.firstOrNull()
        if (cacheData == null) {
            LogHub.videoLog().e("cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,cachePlayerData == null")
            // The threshold equals the capacity passed to playerCache, so eviction here happens
            // before the cache would need to evict on put.
            if (playerCache.size() >= 4) {
                //获取Map中第一对Entry
                val firstEntry = playerCache.snapshot().entries.firstOrNull()
                // Re-filters by the first entry's play id, so the chosen entry is the first one
                // carrying that id.
                cachePlayerData = playerCache.snapshot().filter { it.value.playId == firstEntry?.value?.playId }
                val entry = cachePlayerData.entries.firstOrNull()
                if (entry != null) {
                    LogHub.videoLog().i("${PlayLogHelper.logPrefix()} remove data ${entry.value.playId}")
                    entry.value.player?.release()
                    playerCache.remove(entry.key)
                    val playerData = entry.value
                    // The evicted entry is published with the tag of the request that caused the
                    // eviction, not with the tag it was created under.
                    playerData.tag = tag
                    playerFlow.value = playerData
                }
                // The new entry gets play id, link info and a fresh player; its tag is left as
                // PlayerData's default.
                val playerData =
                    PlayerData().also {
                        it.playId = playId
                        it.info = linkInfo
                        it.player = createPlayer()
                    }
                playerCache.put(nextPlayerId++, playerData)
                LogHub.videoLog().i("players.size() >= MAX_CACHE_PLAYER_SIZE")
                LogHub.videoLog()
                    .i("${PlayLogHelper.logPrefix()} cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,playersDataCache get the cache")
                // The non-null assertion holds because the player was assigned just above.
                return playerData.player!!
            } else {
                val playerData = PlayerData().also {
                    it.playId = playId
                    it.info = linkInfo
                    it.player = createPlayer()
                }
                playerCache.put(nextPlayerId++, playerData)
                LogHub.videoLog().i("players.size() < MAX_CACHE_PLAYER_SIZE")
                LogHub.videoLog()
                    .i("cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,playersDataCache add the cache")
                return playerData.player!!
            }
        } else {
            LogHub.videoLog()
                .i("${PlayLogHelper.logPrefix()} cachePlayerData != null cid = ${linkInfo.cid}, vid = ${linkInfo.vid} tag = $tag")
            val cachedPlayer = cacheData.player
            // A player released elsewhere (for example by another caller) stays in its entry, so
            // it is checked here rather than handed back.
            if (cachedPlayer != null && !cachedPlayer.isReleased) {
                return cachedPlayer
            }
            // 播放器为空或已释放时重新创建
            LogHub.videoLog().i("${PlayLogHelper.logPrefix()} reCreate player cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ")
            // Recreates in place: the entry keeps its key, play id and its stored info; the
            // linkInfo passed in is not written to it on this path.
            cacheData.player = createPlayer()
            return cacheData.player!!
        }
    }


    /**
     * 获取播放器, 不会自动为其播放
     */
    fun getPlayer2(cid: String, vid: Int, tag: String): ExoPlayer? {
        // Builds the play id from the same cid, vid and tag that getOrCreatePlayer uses.
        val playId = PlayLogHelper.buildPlayId(cid, vid, tag)

        val cachePlayerData = playerCache.snapshot().filter { it.value.playId == playId }
        // Needs a matching entry with non-null info; the delegate then finds the entry again and
        // may recreate a released player, but never adds a new entry from here.
        val linkInfo = cachePlayerData.values.firstNotNullOfOrNull { it.info }
        linkInfo?.let {
            return getOrCreatePlayer(linkInfo, tag)
        }
        return null
    }

    /**
     * Returns the mutable flow itself, so callers can also write to it.
     */
    fun getPlayerFlow(): MutableStateFlow<PlayerData?> = playerFlow

    @OptIn(UnstableApi::class)
    fun createPlayer(): ExoPlayer {
        // Every player uses the application context and its own track selector.
        val context = AppInfoData.getAppContext()
        val trackSelector = DefaultTrackSelector(context)


        val dataSourceFactory = CacheSourceProvider.CacheDataSourceFactory()
        // Buffer settings: playback starts once 1.5 s is buffered (2 s after a rebuffer), loading
        // continues until 10 s is buffered and resumes when it falls below 6 s.
        val builder =
            ExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(
                DefaultLoadControl.Builder().setBufferDurationsMs(
                    /* minBufferMs = */ 6000,
                    /* maxBufferMs = */ 10000,
                    /* bufferForPlaybackMs = */ 1500,
                    /* bufferForPlaybackAfterRebufferMs = */ 2000
                ).build()
            )

        // Built on the main looper, so each player must be called from the main thread.
        val exoPlayer = ExoPlayerFactory.create(
            builder,
            context,
            dataSourceFactory,
            isUnitTest = false,
            userAgent = userAgent
        ).setLooper(Looper.getMainLooper()).build()

        exoPlayer.trackSelectionParameters =
            exoPlayer.trackSelectionParameters.buildUpon().build()

        return exoPlayer
    }

    /**
     * 释放播放器
     * @param playerCid 视频id
     * @param vid 视频期数
     * @param tag 哪启动的
     */
    fun releasePlayer(playerCid: String, vid: Int, tag: String) {
        // Removes only the first entry matching the play id; with no match, only the log line
        // runs.
        val playId = PlayLogHelper.buildPlayId(playerCid, vid, tag)
        val size = playerCache.size()
        val cachePlayerData = playerCache.snapshot().filter { it.value.playId == playId }

        val entry = cachePlayerData.entries.firstOrNull()
        if (entry != null) {
            // The player is released before removal and the entry is then published with the
            // caller's tag.
            entry.value.player?.release()
            playerCache.remove(entry.key)
            val playerDataBean = entry.value
            playerDataBean.tag = tag
            playerFlow.value = playerDataBean
        }

        LogHub.videoLog()
            .i("${PlayLogHelper.logPrefix()} releasePlayer cid = $playerCid vid = $vid size before: $size， now: ${playerCache.size()}")
    }

    fun applyQualityItem(qualityItem: QualityItem) {
        if (qualityItem.isAuto) {
            ExoPlayerUtils.setInitSize(null)
        } else {
            ExoPlayerUtils.setInitSize(qualityItem.videoSize)
        }
    }

    /**
     * Entries whose play id contains the tag as a substring are released, removed and published
     * one by one. evictAll then runs over the whole cache, so non-matching entries are also
     * dropped, released by the removal listener and not published.
     */
    override fun releaseAllPlayers(tag: String) {
        LogHub.playLog().i("${PlayLogHelper.logPrefix()} 清除所有播放器 $tag，清理之前:${playerCache.size()}")
        playerCache.snapshot().forEach { (key, entry) ->
            if (entry.playId.contains(tag)) {
                entry.player?.release()
                playerCache.remove(key)
                val playerDataBean = entry
                playerDataBean.tag = tag
                playerFlow.value = playerDataBean
            }
        }
        playerCache.evictAll()
        LogHub.playLog().i("${PlayLogHelper.logPrefix()} 清除所有播放器 $tag，清理之后:${playerCache.size()}")
    }

    /**
     * Order matters: an idle player is prepared first, an ended one is moved to its default
     * position, then the stored resume position is applied before play.
     */
    fun startPlayback(player: Player, playerData: PlayerData) {
        // 如果是 IDLE 状态且可以准备，先 prepare（异步）
        if (player.playbackState == Player.STATE_IDLE
            && player.isCommandAvailable(Player.COMMAND_PREPARE)
        ) {
            player.prepare()
        }

        // 播放结束则跳到默认位置
        if (player.playbackState == Player.STATE_ENDED
            && player.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)
        ) {
            player.seekToDefaultPosition()
        }

        // 真正触发播放
        if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            // The resume position is looked up by cid and vid; without info, an empty cid and vid
            // 0 are used for the key.
            val seekTo =
                PlayStatReporter.getSeekPosition(
                    PlayLogHelper.buildProgressKey(
                        playerData.info?.cid ?: "",
                        playerData.info?.vid ?: 0
                    )
                )
            // Only positive positions seek, so 0 leaves the current position. A stored value of,
            // say, 30000 overrides the default position just chosen for an ended player.
            if (seekTo > 0) {
                player.seekTo(seekTo)
            }
            player.play()
        }
    }

    /**
     * Pauses only while isPlaying is true, so a player that is buffering with playWhenReady set is
     * left as it is.
     */
    private fun pausePlayerIfPlaying(player: Player) {
        if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE) && player.isPlaying) {
            LogHub.playerLog().d(" dispatchPause:真的暂停了$player ")
            player.pause()
        }
    }

    /**
     * Pauses every non-target player unconditionally with pause(), unlike pausePlayer, which
     * pauses only those currently playing.
     */
    fun playPlayer(playerCid: String, vid: Int, tag: String) {
        LogHub.playLog().i("${PlayLogHelper.logPrefix()} play player index: $playerCid $vid")
        var pausePlayerSize = 0
        val playId = PlayLogHelper.buildPlayId(playerCid, vid, tag)
        // Every other cached player is paused, so at most the target is left playing.
        playerCache.snapshot().forEach { (_, entry) ->
            if (entry.playId != playId) entry.player?.pause()
            pausePlayerSize++
        }

        val cachePlayerData = playerCache.snapshot().filter { it.value.playId == playId }
        
        val entry = cachePlayerData.entries.firstOrNull()
        if (entry != null) {
            // A matching entry without a player ends the call before any play stat is reported.
            val player = entry.value.player ?: return
            // A target that is already playing is left as it is; otherwise startPlayback runs,
            // resume seek included.
            if (!player.playWhenReady && !player.isPlaying) {
                LogHub.playLog().d(" play player: $player")
                startPlayback(player, entry.value)
            }
            // Reported for any matching entry with a player, including one that was already
            // playing.
            PlayStatTracker.reportPlay()
            LogHub.playLog().d(" play pause size: $pausePlayerSize, total: ${playerCache.size()}")
        }
    }

    /**
     * Pauses the first non-null player among entries with this play id; the from value is only
     * logged.
     */
    override fun pausePlayer(playerCid: String, vid: Int, from: String, tag: String) {
        val playId = PlayLogHelper.buildPlayId(playerCid, vid, tag)
        val cachePlayerData = playerCache.snapshot().filter { it.value.playId == playId }
        cachePlayerData.values.firstNotNullOfOrNull { it.player }?.let {
            pausePlayerIfPlaying(it)
        }
        LogHub.videoLog().i(" pausePlayer:暂停来源 $from")
    }

    /**
     * Walks the whole cache, so every cached player that is playing is paused whatever tag is
     * given.
     */
    override fun pauseAllPlayers(from: String, tag: String) {
        LogHub.videoLog().i(" pausePlayerALL:暂停来源 $from")
        playerCache.snapshot().forEach {
            it.value.player?.let { p ->
                pausePlayerIfPlaying(p)
            }
        }
    }

    /**
     * 准备播放
     * @param videoInfo 视频信息
     */
    @OptIn(UnstableApi::class)
    fun prepareToPlay(
        player: ExoPlayer,
        videoInfo: LinkInfo,
        cacheBackFunction: () -> Unit = {},
        dataSourceFactory: CacheSourceProvider.CacheDataSourceFactory = CacheSourceProvider.CacheDataSourceFactory()
    ) {
        // An empty single-rate list selects the multi-rate path; any entries there select the
        // single-rate path. A new data source factory is made per call unless one is passed in.
        if (videoInfo.singleRateM3U8ListList.isEmpty()) {
            prepareMultiRate(player, videoInfo, cacheBackFunction, dataSourceFactory)
        } else {
            prepareSingleRate(player, videoInfo, cacheBackFunction, dataSourceFactory)
        }
    }


    @OptIn(UnstableApi::class)
    private fun prepareMultiRate(
        player: ExoPlayer?,
        videoInfo: LinkInfo?,
        cacheBackFunction: () -> Unit = {},
        dataSourceFactory: CacheSourceProvider.CacheDataSourceFactory
    ) {
        if (player == null || videoInfo == null) return
        LogHub.playLog().i("${PlayLogHelper.logPrefix()} multiRatePrepare player play: cid = ${videoInfo.cid}, vid = ${videoInfo.vid} ${player.applicationLooper}")
        val retLowUrl = videoInfo.multiRateM3u8
        val token = videoInfo.token


        // A null caption list gives no subtitle configurations, and the media item gets an empty
        // list instead.
        val selectSubtitle = ExoPlayerUtils.selectSubtitle(videoInfo.langCaptionListList)
        val subtitleConfigurations = videoInfo.langCaptionListList?.map {
            // Every subtitle is marked default; the preferred text language set below decides
            // which is chosen.
            MediaItem.SubtitleConfiguration.Builder(ExoPlayerUtils.buildVideoUri(it.caption))
                .setMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage(it.lang)
                .build()
        }


        LogHub.videoLog().i("preparePlayer: $selectSubtitle")

        // clearOverrides drops manual track choices left over from an earlier item. The multi-rate
        // path also caps selection at 1280x1280, so 720p variants in either orientation stay eligible.
        player.setTrackSelectionParameters(player.trackSelectionParameters.buildUpon().setPreferredTextLanguage(selectSubtitle).clearOverrides().setMaxVideoSize(1280, 1280).build())

        // Runs after the parameter rebuild, so what it applies is not replaced by the line above.
        ExoPlayerUtils.applyInitQuality(player)


        val url = ExoPlayerUtils.buildVideoUri(retLowUrl)
        // The token is written into the shared header map that both preparation paths use, then
        // that map is given to the upstream factory.
        ExoPlayerUtils.headers["token"] = token
        dataSourceFactory.setHeaders(ExoPlayerUtils.headers)

        // Reads through the cache in front of the HTTP factory; FLAG_IGNORE_CACHE_ON_ERROR
        // bypasses the cache for the rest of a request after a cache error instead of failing it.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setEventListener(MultiRateCacheListener(cacheBackFunction))
            .setCache(HttpDataSourceProvider.provideFactory())
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // Chunkless preparation lets HLS prepare from playlist attributes without first loading
        // media segments.
        val mediaItem = MediaItem.Builder().setUri(url).setSubtitleConfigurations(subtitleConfigurations ?: ImmutableList.of()).build()
        val hlsMediaSourceBuilder =
            HlsMediaSource.Factory(cacheDataSourceFactory).setAllowChunklessPreparation(true)
                .setPlaylistParserFactory(MultiRatePlaylistParserFactory())
        val hlsMediaSource = hlsMediaSourceBuilder.createMediaSource(mediaItem)

        val mediaSources = mutableListOf<MediaSource>(hlsMediaSource)

        // Each subtitle also becomes its own single-sample source on the same cached data source
        // factory, merged beside the HLS source.
        subtitleConfigurations?.forEach {
            val subtitleSource =
                SingleSampleMediaSource.Factory(cacheDataSourceFactory).createMediaSource(
                    it, C.TIME_UNSET
                )
            mediaSources.add(subtitleSource)
        }

        player.setMediaSource(MergingMediaSource(*mediaSources.toTypedArray()))
        // prepare is asynchronous; readiness is reported through player state callbacks.
        player.prepare()
    }


    @OptIn(UnstableApi::class)
    private fun prepareSingleRate(
        player: ExoPlayer?,
        videoInfo: LinkInfo?,
        cacheBackFunction: () -> Unit = {},
        dataSourceFactory: CacheSourceProvider.CacheDataSourceFactory
    ) {
        if (player == null || videoInfo == null) return
        LogHub.playLog().i("${PlayLogHelper.logPrefix()} singleRatePrepare player play: cid = ${videoInfo.cid}, vid = ${videoInfo.vid} ")

        // Picks one playlist URL. With no init size it takes the default entry, else the last
        // entry. With an init size it first matches the shorter side; e.g. 1920x1080 gives 1080,
        // matching an entry of 1080x1920 or 1920x1080. If nothing matches, it falls back to
        // default, then last.
        val currentWindowSize = ExoPlayerUtils.getInitSize()
        val retLowUrl = if (currentWindowSize == null) {
            val defaultPlayUrl = videoInfo.singleRateM3U8ListList.firstOrNull { it.isDefault }?.url
            // last() throws on an empty list; prepareToPlay routes here only when the list is not
            // empty.
            defaultPlayUrl ?: videoInfo.singleRateM3U8ListList.last().url
        } else {
            val winSize = minOf(currentWindowSize.width, currentWindowSize.height)
            val fixedQualityPlayUrl =
                videoInfo.singleRateM3U8ListList.firstOrNull { minOf(it.height, it.width) == winSize }?.url

            if (fixedQualityPlayUrl != null) {
                fixedQualityPlayUrl
            } else {
                val defaultPlayUrl = videoInfo.singleRateM3U8ListList.firstOrNull { it.isDefault }?.url
                defaultPlayUrl ?: videoInfo.singleRateM3U8ListList.last().url
            }
        }


        val token = videoInfo.token

        val selectSubtitle = ExoPlayerUtils.selectSubtitle(videoInfo.langCaptionListList)
        val subtitleConfigurations = videoInfo.langCaptionListList?.map {
            MediaItem.SubtitleConfiguration.Builder(ExoPlayerUtils.buildVideoUri(it.caption))
                .setMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage(it.lang)
                .build()
        }

        LogHub.videoLog().i("preparePlayer: $selectSubtitle")

        // Unlike the multi-rate path, no max video size is set and no init quality is applied,
        // since the chosen URL already fixes the rate.
        player.setTrackSelectionParameters(player.trackSelectionParameters.buildUpon().setPreferredTextLanguage(selectSubtitle).clearOverrides().build())

        val url = ExoPlayerUtils.buildVideoUri(retLowUrl)
        ExoPlayerUtils.headers["token"] = token
        dataSourceFactory.setHeaders(ExoPlayerUtils.headers)

        val mediaItem = MediaItem.Builder().setUri(url).setSubtitleConfigurations(subtitleConfigurations ?: ImmutableList.of()).build()

        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setEventListener(
                SingleRateCacheListener(cacheBackFunction)
            )
            .setCache(HttpDataSourceProvider.provideFactory())
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val hlsMediaSourceBuilder =
            HlsMediaSource.Factory(cacheDataSourceFactory).setAllowChunklessPreparation(true)
                .setPlaylistParserFactory(SingleRatePlaylistParserFactory())
        val hlsMediaSource = hlsMediaSourceBuilder.createMediaSource(mediaItem)
        val mediaSources = mutableListOf<MediaSource>(hlsMediaSource)
        subtitleConfigurations?.forEach {
            val subtitleSource =
                SingleSampleMediaSource.Factory(cacheDataSourceFactory).createMediaSource(
                    it, C.TIME_UNSET
                )
            mediaSources.add(subtitleSource)
        }

        player.setMediaSource(MergingMediaSource(*mediaSources.toTypedArray()))
        player.prepare()
    }

    /**
     * Runs the callback on every cache-hit read, so it may fire many times during one playback.
     */
    @OptIn(UnstableApi::class)
    class MultiRateCacheListener(private val cacheBackFunction: () -> Unit) :
        CacheDataSource.EventListener {
        override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
            //播放过程中，已缓存的字节数
            LogHub.videoLog().d("333命中缓存：$cachedBytesRead bytes")
            cacheBackFunction()
        }

        /**
         * A cache bypass is only logged; the callback is not called.
         */
        override fun onCacheIgnored(reason: Int) {
            //缓存未命中，原因：CacheDataSource.EventListener.CACHE_IGNORED_*
            LogHub.videoLog().d("333缓存未命中，原因：$reason")
        }
    }

    /**
     * The no-argument parser handles the first playlist loaded; the two-argument variant, used for
     * media playlists reached from a multivariant one, returns the stock parser.
     */
    @OptIn(UnstableApi::class)
    class SingleRatePlaylistParserFactory : HlsPlaylistParserFactory {
        override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
            return SingleRatePlaylistParser()
        }

        override fun createPlaylistParser(
            multivariantPlaylist: HlsMultivariantPlaylist,
            playlist: HlsMediaPlaylist?
        ): ParsingLoadable.Parser<HlsPlaylist> {
            return HlsPlaylistParser(multivariantPlaylist, playlist)
        }

        class SingleRatePlaylistParser : HlsPlaylistParser() {

            /**
             * Returns the stock parser's result as is.
             */
            override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
                val invoke = super.parse(uri, inputStream)
                val isMediaPlaylist = invoke is HlsMediaPlaylist
                return invoke
            }

        }
    }

    /**
     * Same behaviour as the multi-rate listener, wired into the single-rate path with its own log
     * prefix.
     */
    @OptIn(UnstableApi::class)
    class SingleRateCacheListener(private val cacheBackFunction: () -> Unit) :
        CacheDataSource.EventListener {
        override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
            //播放过程中，已缓存的字节数
            LogHub.videoLog().d("4444命中缓存：$cachedBytesRead bytes")
            cacheBackFunction()
        }

        /**
         * A cache bypass is only logged; the callback is not called.
         */
        override fun onCacheIgnored(reason: Int) {
            //缓存未命中，原因：CacheDataSource.EventListener.CACHE_IGNORED_*
            LogHub.videoLog().d("4444缓存未命中，原因：$reason")
        }
    }

    /**
     * Same structure as the single-rate factory; only the parser class used for the first playlist
     * differs.
     */
    @OptIn(UnstableApi::class)
    class MultiRatePlaylistParserFactory : HlsPlaylistParserFactory {
        override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
            return MultiRatePlaylistParser()
        }

        override fun createPlaylistParser(
            multivariantPlaylist: HlsMultivariantPlaylist,
            playlist: HlsMediaPlaylist?
        ): ParsingLoadable.Parser<HlsPlaylist> {
            return HlsPlaylistParser(multivariantPlaylist, playlist)
        }

        class MultiRatePlaylistParser : HlsPlaylistParser() {
            /**
             * Returns the stock parser's result as is.
             */
            override fun parse(uri: Uri, inputStream: InputStream): HlsPlaylist {
                val invoke = super.parse(uri, inputStream)
                val isMediaPlaylist = invoke is HlsMediaPlaylist
                return invoke
            }


        }
    }

}
