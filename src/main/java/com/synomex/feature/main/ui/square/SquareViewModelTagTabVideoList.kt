/*
 * Fetches a filtered video list for the chosen tag groups, either replacing the shown list on a
 * first page or appending to it on load more. The server's page context is copied into
 * tagPageContext and hasNextPage into _tagVideoHasMoreFlow, which together describe whether and
 * from where a further page can be requested. On a first page with a selected tag, a paywall
 * analytics event is also sent with the result count.
 */
package com.synomex.feature.main.ui.square

import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.video.TagBinding
import com.obronix.grpc.model.video.TagGroupBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.protobuf.TagGroupInfo
import kotlin.jvm.internal.Ref
import app.log.LogHub
import app.tracking.PayWallEventLambda

internal suspend fun SquareViewModel.loadTagTabVideos(
    list: ArrayList<TagGroupInfo>,
    pageContext: Ref.ObjectRef<HashMap<String, String>>,
    loadMore: Boolean,
    selectTag: TagBinding?,
    allSelectedList: ArrayList<TagGroupBinding>?,
    isSelected: Boolean,
    selectTagGroup: TagGroupBinding?,
) {
    GrpcManager.getVideoService().getFilteredVideoList(list, pageContext.element).execute().handle(
        onSuccess = { success ->
            LogHub.main().i("getVideoTagGroups success")
            if (!loadMore) {
                _tagGroupsMutableFlow.value = ArrayList(success.data.videoListList)
                if (selectTag != null) {
                    // Builds one id string across all selected groups, with each group's ids
                    // followed by a trailing comma, e.g. groups [a,b] and [c] give "a,b,c,".
                    val selectRecommendTags = StringBuilder()
                    allSelectedList?.forEach { tagGroup ->
                        val tagIds = tagGroup.tagsList.joinToString(",") { it.id }
                        selectRecommendTags.append("$tagIds,")
                    }
                    PayWallEventLambda(
                        selectTagGroup?.groupId.toString(),
                        selectTag.id,
                        success.data.videoListList.size.toString(),
                        (if (isSelected) 1 else 0).toString(),
                        selectRecommendTags.toString(),
                        0,
                    ).sendEvent()
                }
            } else {
                // Copies the current list into a new ArrayList, so the flow is given a new
                // instance rather than a mutated one.
                val result = ArrayList(_tagGroupsMutableFlow.value)
                result.addAll(success.data.videoListList)
                _tagGroupsMutableFlow.value = result
            }
            val map = tagPageContext
            map.clear()
            for ((key, value) in success.data.pageContextMap.entries) {
                map[key] = value
            }
            _tagVideoHasMoreFlow.value = success.data.hasNextPage
        },
        onFailure = { failure ->
            LogHub.main().i("getVideoTagGroups error = ${failure.msg}")
        },
    )
}
