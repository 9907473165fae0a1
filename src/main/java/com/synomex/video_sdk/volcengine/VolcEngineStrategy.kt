/*
 * Keeps up to four Volcengine TTVideoEngine players in an LRU cache and feeds them HLS sources for
 * a video feed. Each cached holder carries a tag built from vid, cid and a control tag, so every
 * lookup scans the cache's values for that tag rather than using the integer cache keys.
 * getOrCreateEngine reuses a matching holder, or creates an engine and makes room by dropping one
 * entry when the cache is full. loadFeedVideos hands URL sources to the engine's preload strategy,
 * and setupSubtitles later attaches a source and subtitle data to one engine. setTab, openFeed and
 * reportFeedEvent release or pause engines whose tags match.
 */
package com.synomex.video_sdk.volcengine

import app.log.LogHub
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.Md5Util
import com.synomex.base.app.AppInfoData
import com.synomex.video_sdk.base.M3u8UrlResolver
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerWrapper
import com.synomex.video_sdk.base.VideoFeedManager
import com.synomex.video_sdk.exo.player.player.EvictionLruCache
import com.synomex.video_sdk.exo.player.player.EvictionListener
import com.synomex.video_sdk.exo.player.player.ExoPlayerUtils
import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.synomex.video_sdk.exo.player.player.QualityItem
import com.ss.ttvideoengine.SubDesInfoModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource

internal object VolcEngineStrategy : VideoFeedManager {

    /**
     * getOrCreateEngine compares the cache size with this same value before inserting, so it frees
     * a slot itself instead of relying on the cache's own eviction.
     */
    private const val MAX_CACHE_PLAYER_SIZE = 4

    /**
     * Keys come from nextCacheId, not from the video, so finding a player by video means filtering
     * snapshot values by holder tag.
     */
    private val playerCache: EvictionLruCache<Int, PlaybackHolder> =
        EvictionLruCache<Int, PlaybackHolder>(MAX_CACHE_PLAYER_SIZE).apply {
            evictionListener = object:EvictionListener<Int, PlaybackHolder>{
                override fun onEntryEvicted(
                    key: Int,
                    value: PlaybackHolder
                ) {
                    LogHub.getDefaultLog().d("onEntryRemoved: $key")
                    // An entry the cache evicts on its own has its engine released here, so no
                    // dropped holder keeps a live engine.
                    value.engine?.releaseAsync()
                }
            }
        }
    /**
     * Incremented on every put, so each new holder gets a key no earlier entry used.
     */
    private var nextCacheId = 0
    /**
     * Keyed by cid + vid + controlTag as plain concatenation, e.g. cid "c1", vid 42, tag "home"
     * gives "c142home"; cleared by setTab and by a real load.
     */
    val preloadInfos = mutableMapOf<String, LinkInfo>()
    val sessionsByKey = mutableMapOf<String, List<QualityItem>>()

    /** Returns the cached engine for this video and tag, creating one when none is cached. */
    fun getOrCreateEngine(linkInfo: LinkInfo, tag: String): TTVideoEngine {
        // VodConfig is initialised lazily here and in createPlayer and createEngine, so whichever
        // is called first sets it up.
        if(!VodConfig.initialized){
            VodConfig.initTT(false)
        }
        val cacheKey = PlayerConfig.buildPlayerKey(linkInfo.vid, linkInfo.cid, tag)
        // If several holders share the tag, the first one in snapshot order is used.
        val holder = playerCache.snapshot().filterValues {
            it.tag == cacheKey
        }.values.firstOrNull()
        if (holder == null) {
            LogHub.getMainLog()
                .i("${PlayerConfig.playerTag} cid = ${linkInfo.cid}, vid = ${linkInfo.vid} tag = $tag,cachePlayerData == null")
            // Room is left, so the new holder is added without removing anything.
            if(playerCache.size() < MAX_CACHE_PLAYER_SIZE){
                val newData = PlaybackHolder().apply {
                    this.tag = cacheKey
                    this.linkInfo = linkInfo
                }
                // The Boolean from createPlayer is stored as ready; setupSubtitles skips setting a
                // media source for a ready holder.
                newData.engine = createPlayer(linkInfo, tag).let { ready ->
                    newData.ready = ready.second
                    ready.first
                }
                playerCache.put(nextCacheId++, newData)
                LogHub.getMainLog().i("players.size() < MAX_CACHE_PLAYER_SIZE")
                LogHub.getMainLog().i("${PlayerConfig.playerTag} cid = ${linkInfo.cid}, vid = ${linkInfo.vid} tag = $tag,playersDataCache add the cache")
                return newData.engine!!
            }else{
                // Cache is full: the first snapshot entry is taken as the one to drop, and entries
                // with its tag are released and removed; the loop stops after the first successful
                // remove, so one slot is freed before the new holder is put.
                val lruKey = playerCache.snapshot().entries.firstOrNull()?.value
                val lruLocal = playerCache.snapshot().filterValues {
                    it.tag == lruKey?.tag
                }
                //策略：复用掉最少使用的这个缓存
                for (mutableEntry in lruLocal) {
                    mutableEntry.value.engine?.releaseAsync()
                    val result = playerCache.remove(mutableEntry.key)
                    if (result != null) {
                        break
                    }
                }
                val newData = PlaybackHolder().apply {
                    this.tag = cacheKey
                    this.linkInfo = linkInfo
                }
                newData.engine = createPlayer(linkInfo, tag).let { ready ->
                    newData.ready = ready.second
                    ready.first
                }
                playerCache.put(nextCacheId++, newData)
                LogHub.getMainLog().i("players.size() >= MAX_CACHE_PLAYER_SIZE")
                LogHub.getMainLog().i("${PlayerConfig.playerTag} cid = ${linkInfo.cid}, vid = ${linkInfo.vid} tag = $tag,playersDataCache get the cache")
                return newData.engine!!
            }
        }else{
            LogHub.getMainLog()
                .i("${PlayerConfig.playerTag} cid = ${linkInfo.cid}, vid = ${linkInfo.vid} ,cachePlayerData != null")
            // A cached holder whose engine is missing or already released gets a fresh engine but
            // keeps its slot and cache key.
            if (holder.engine == null || holder.engine!!.isReleased) {
                holder.engine = createPlayer(linkInfo, tag).let {
                    holder.ready = it.second
                    it.first
                }
            }
            return holder.engine!!
        }
    }

    private fun createPlayer(videoInfo: LinkInfo, controlTag: String): Pair<TTVideoEngine, Boolean> {
        if(!VodConfig.initialized){
            VodConfig.initTT(false)
        }
        LogHub.getMainLog().i("${PlayerConfig.playerTag} realCreatePlayer")
        // 1. 尝试获取预渲染Engine
        val preRenderEngine = TTVideoEngine.removePreRenderEngine(videoInfo.cid + videoInfo.vid + controlTag)
        preRenderEngine?.let {
            LogHub.getMainLog().i(
                "${PlayerConfig.playerTag} preRender success get preRenderEngine, cid = ${videoInfo.cid}, vid = ${videoInfo.vid}" +
                        " player = $it"
            )
            // True marks the engine as pre-rendered; the options set in createEngine are not
            // applied to it.
            return Pair(it, true)
        }
        return Pair(createEngine(), false)
    }

    internal fun createEngine(): TTVideoEngine{
        if(!VodConfig.initialized){
            VodConfig.initTT(false)
        }
        // Every engine built outside the pre-render path goes through here and gets the same two
        // integer options.
        val engine = TTVideoEngine(AppInfoData.getAppContext(), 0)
        engine.setIntOption(534,1)
        engine.setIntOption(669,1)
        return engine
    }

    /**
     * Returns null unless a holder with this key and a linkInfo is already cached; when one is,
     * getOrCreateEngine returns its engine and recreates it if it was released.
     */
    private fun findEngine(vid: Int, cid: String, tag: String): TTVideoEngine? {
        val cacheKey = PlayerConfig.buildPlayerKey(vid, cid, tag)
        val holder = playerCache.snapshot().filterValues {
            it.tag == cacheKey
        }.values.firstOrNull { it.linkInfo != null }.let {
            val linkInfo = it?.linkInfo ?: return@let null
            getOrCreateEngine(linkInfo, tag)
        }
        return holder
    }

    /**
     * preloadInfos is cleared for every tag, but only engines whose tag contains the given string
     * as a substring are released and removed; iterating a snapshot lets entries be removed inside
     * the loop.
     */
    override fun setTab(tag: String) {
        preloadInfos.clear()
        LogHub.getLibxLog().i("${PlayerConfig.playerTag} 清除所有播放器 $tag，清理之前:${playerCache.size()}")
        for (mutableEntry in playerCache.snapshot()) {
            if(!mutableEntry.value.tag.contains(tag)) continue
            mutableEntry.value.engine?.releaseAsync()
            playerCache.remove(mutableEntry.key)
        }
        LogHub.getLibxLog().i("${PlayerConfig.playerTag} 清除所有播放器 $tag，清理之后:${playerCache.size()}")
    }

    override fun reportFeedEvent(vid: Int, playerCid: String, from: String, tag: String) {
        LogHub.getMainLog()
            .i("${PlayerConfig.playerTag} pausePlayer cid = $playerCid vid = $vid tag = $tag from $from")
        val key = PlayerConfig.buildPlayerKey(vid, playerCid, tag)
        for (mutableEntry in playerCache.snapshot().filterValues {
            it.tag == key
        }) {
            // Holders without an engine are skipped; the first one with an engine is paused and
            // the loop ends.
            mutableEntry.value.engine?.pause() ?: continue
            break
        }
        LogHub.getMainLog().i("${PlayerConfig.playerTag} pausePlayer:暂停来源 $from")
    }
    private fun buildDirectUrlSource(linkInfo: LinkInfo, controlTag: String): DirectUrlSource {
        val realMediaUri = M3u8UrlResolver.resolveM3u8Url(linkInfo, controlTag)
        val cacheKey = Md5Util.getMD5String("cid".plus(linkInfo.cid).plus("vid").plus(linkInfo.vid).plus("controlTag").plus(controlTag).plus("mediaUri").plus(realMediaUri.substringBefore("?", realMediaUri)))
        LogHub.getMainLog()
            .i("${PlayerConfig.playerTag} ttplayer [preload] cacheKey = $cacheKey vid = ${linkInfo.vid} cid = ${linkInfo.cid} controlTag = $controlTag mediaUri = $realMediaUri")
        //控制标签确保了vid cid权限预加载的唯一性
        val cacheDirectUrl = linkInfo.cid + linkInfo.vid + controlTag
        return DirectUrlSource.Builder()
            .setVid(cacheDirectUrl)
            .addItem(
                DirectUrlSource.UrlItem.Builder()
                .setUrl(realMediaUri)
                .setCacheKey(cacheKey)
                .setFormat("hls")
                .setUrlExpire(linkInfo.outDateTime.toString())
                .build())
            .setTag(linkInfo)
            .build()
    }

    override fun preloadVideo(linkInfo: LinkInfo) {
        // No-op for this engine.
    }


    /**
     * With realLoad the whole strategy source list and preloadInfos are replaced; otherwise only
     * links whose key is not yet in preloadInfos are added. Recording each key in map makes later
     * add calls skip those links.
     */
    override fun loadFeedVideos(linkInfo: ArrayList<LinkInfo>, controlTag: String, realLoad: Boolean) {
        if(realLoad){
            LogHub.getMainLog().i("${PlayerConfig.playerTag} VolcEngineStrategy preLoadPlayers set")
            preloadInfos.clear()
            val medias = linkInfo.filter {
                !preloadInfos.containsKey(it.cid + it.vid + controlTag)
            }.map {
                preloadInfos[ it .cid + it.vid + controlTag] = it
                LogHub.getMainLog().i("${PlayerConfig.playerTag} VolcEngineStrategy setMediaSources ${it.cid}${it.vid}$controlTag")
                buildDirectUrlSource(it, controlTag = controlTag)
            }
            TTVideoEngine.setStrategySources(ArrayList(medias))
        }else{
            LogHub.getMainLog().i("${PlayerConfig.playerTag} VolcEngineStrategy preLoadPlayers add")
            val medias = linkInfo.filter {
                !preloadInfos.containsKey(it.cid + it.vid + controlTag)
            }.map {
                preloadInfos[ it .cid + it.vid + controlTag] = it
                LogHub.getMainLog().i("${PlayerConfig.playerTag} VolcEngineStrategy add ${it.cid}${it.vid}$controlTag")
                buildDirectUrlSource(it, controlTag = controlTag)
            }
            TTVideoEngine.addStrategySources(ArrayList(medias))
        }
    }

    /**
     * Pauses every cached engine whose tag contains the given tag as a substring; nothing is
     * released or removed.
     */
    override fun openFeed(from: String, tag: String) {
        LogHub.getMainLog().i("${PlayerConfig.playerTag} pausePlayerALL:暂停来源 $from")
        for (mutableEntry in playerCache.snapshot()) {
            if(!mutableEntry.value.tag.contains(tag)) continue
            mutableEntry.value.engine?.pause()
        }
    }

    override fun createPlayerWrapper(
        vid: Int,
        cid: String,
        tag: String
    ): PlayerWrapper?{
        // Null when no holder for this vid, cid and tag is cached, since findEngine never builds a
        // new cache entry.
        val engine = findEngine(vid, cid, tag)
        return if(engine == null){
            null
        }else{
            PlayerWrapper(ttEngine = engine)
        }
    }

    fun buildSubtitleJson(videoInfo: LinkInfo): TTPlayerSubtitleJsonBean {

        val subtitleList = mutableListOf<TTPlayerSubtitleItem>()
        // Each caption's list index is passed as the first, third and last values, and its URL is
        // the CDN address plus "/" plus the caption path; e.g. the second caption "en/x.srt" gets
        // index 1 and URL cdn + "/en/x.srt".
        videoInfo.langCaptionListList.forEachIndexed { index, item ->
            subtitleList.add(
                TTPlayerSubtitleItem(
                    index,
                    item.lang,
                    index,
                    ExoPlayerUtils.videoCdnAddress + "/" + item.caption,
                    null,
                    "srt",
                    index.toLong()
                )
            )
        }
        return TTPlayerSubtitleJsonBean(subtitleList)
    }

    /**
     * Sets the media source first and then the subtitle data, both on the same engine.
     */
    internal fun setupSubtitles(
        player: TTVideoEngine,
        videoInfo: LinkInfo,
        controlTag: String,
        ttPlayerSubtitleJsonBean: TTPlayerSubtitleJsonBean,
        subInfoCallBack: MessageCallback) {

        fun setupMediaSource(player: TTVideoEngine, videoInfo: LinkInfo, controlTag: String) {
            LogHub.getLibxLog().i(
                "${PlayerConfig.playerTag} player play prepare: cid = ${videoInfo.cid}, vid = ${videoInfo.vid}, "
            )

            val cacheKey = PlayerConfig.buildPlayerKey(videoInfo.vid, videoInfo.cid, controlTag)
            // A ready holder's engine came from pre-rendering, so a new DirectUrlSource is built
            // only when no ready holder matches the key.
            val playerCacheData = playerCache.snapshot().filterValues {
                it.tag == cacheKey && it.ready == true
            }.values.firstOrNull()

            if(playerCacheData == null){
                LogHub.getMainLog().i("${PlayerConfig.playerTag} player is preRender = false cid = ${videoInfo.cid} vid = ${videoInfo.vid}")
                player.setStrategySource(buildDirectUrlSource(videoInfo, controlTag))
            }else{
                LogHub.getMainLog().i("${PlayerConfig.playerTag} player is preRender = true " +
                        "not need to createDirectUrlSource cid = ${videoInfo.cid} vid = ${videoInfo.vid}")
            }
        }

        fun setupSubtitleSource(player: TTVideoEngine, subLang: String) {
            val vid = videoInfo.vid
            val cid = videoInfo.cid
            player.setSubInfoCallBack(SubInfoListenerAdapter(subInfoCallBack))
            // The whole subtitle bean is converted to JSON and handed to the engine as its
            // subtitle description.
            val key = JsonUtil.toJsonObject(ttPlayerSubtitleJsonBean)
            player.setSubDesInfoModel(SubDesInfoModel(key))
            LogHub.getMainLog()
                .i("onSubInfoCallback 初始化字幕:vid$vid cid$cid sel 为$subLang  字幕为:jsonBean$ttPlayerSubtitleJsonBean")
            // 设置默认字幕语言
            if (subLang.isNotEmpty()) {
                // If no entry has the chosen language, no track id is set.
                ttPlayerSubtitleJsonBean.list.find { value ->
                    value.language == subLang
                }?.let {
                    LogHub.getDefaultLog().d("onSubInfoCallback: 切换的具体id ${it.id}")
                    // select the subtitle track by its id
                    player.setIntOption(530, it.id)
                }
                // Set whenever a language was chosen, even if no list entry matched it.
                player.setIntOption(533, 1)
            }
        }
        setupMediaSource(player, videoInfo, controlTag)
        // An empty result leaves the engine without a default subtitle choice.
        val selectSub = ExoPlayerUtils.selectSubtitle(videoInfo.langCaptionListList)
        setupSubtitleSource(player, selectSub)
    }
}
