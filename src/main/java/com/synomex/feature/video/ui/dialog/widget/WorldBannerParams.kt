/*
 * Immutable holder grouping identifiers, a position, a count and an episode detail response.
 */
package com.synomex.feature.video.ui.dialog.widget

import com.obronix.grpc.model.video.GetEpisodeDetailResponseBinding

class WorldBannerParams(
    val cid: String,
    val position: Int,
    val rootId: String,
    val count: Int,
    val episodeDetail: GetEpisodeDetailResponseBinding
)
