/*
 * Holds the state for an episode detail dialog in one immutable data class. It groups the shared
 * identifiers, the episode list response with its grouped and flat episode collections, and the
 * detail response with its tabs and recommended videos.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding
import com.obronix.grpc.model.video.GetEpisodeListResponseBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.video.data.DetailTab

/**
 * Every field has a default, so a no-argument instance is an empty starting state, with vid set to
 * -1 and all collections empty.
 */
data class EpisodeDetailViewUiState(
    // 全局参数
    val cid: String = "",
    val vid: Int = -1,
    val rootId: String = "",

    // 剧集列表数据
    val episodeListDetails: GetEpisodeListResponseBinding = GetEpisodeListResponseBinding(),
    val episodeListData: LinkedHashMap<Int, List<EpisodeInfoBinding>> = linkedMapOf(),
    val listTitleMap: HashMap<Int, Int> = hashMapOf(),
    val isForIaa: Boolean = false,
    val episodeList: SnapshotStateList<EpisodeInfoBinding> = SnapshotStateList(),

    // 剧集详情数据
    val episodeDetail: GetEpisodeDetailResponseBinding = GetEpisodeDetailResponseBinding(),
    val pageListData: List<DetailTab> = arrayListOf(),
    val youMayLikeList: List<VideoInfoBinding> = arrayListOf()
)
