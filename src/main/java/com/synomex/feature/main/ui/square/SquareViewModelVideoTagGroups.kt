/*
 * Loads the tag groups and the initial video list, publishes both, then rebuilds _tagGroupListFlow
 * so it holds only the selected tags. Each selected tag goes into a copy of its group in
 * localTagGroups, with one copy per groupId, so the result mirrors which tags the server marked as
 * selected.
 */
package com.synomex.feature.main.ui.square

import com.obronix.grpc.model.video.TagBinding
import com.obronix.grpc.model.video.TagGroupBinding
import com.synomex.base.grpc.GrpcManager
import app.log.LogHub
internal suspend fun SquareViewModel.getVideoTagGroups() {
    GrpcManager.getVideoService().getVideoTagGroups().execute().handle(
        onSuccess = { success ->
            LogHub.main().i("getVideoTagGroups success")
            _tagVideoMutableFlow.value = ArrayList(success.data.tagGroupsList)
            _tagGroupsMutableFlow.value = ArrayList(success.data.videoListList)

            _tagGroupListFlow.value.clear()
            // Collect the selected tags, grouped by their tag group
            val localTagGroups: ArrayList<TagGroupBinding> = arrayListOf()
            _tagVideoMutableFlow.value.forEach { tagGroup ->
                tagGroup.tagsList.forEach { tag ->
                    if (tag.selected) {
                        // Looks up whether this groupId already has an entry; the first selected
                        // tag of a group creates a copy that holds just that tag.
                        val group = localTagGroups.find { it.groupId ==
                            tagGroup.groupId }
                        if (group == null) {
                            val tagsList = ArrayList<TagBinding>()
                            tagsList.add(tag)
                            localTagGroups.add(
                                tagGroup.copy(
                                    tagsList =
                                        tagsList,
                                ),
                            )
                        } else {
                            group.tagsList?.let {
                                val list =
                                    ArrayList<TagBinding>(it)
                                list.add(tag)
                                // Replaces the entry with a copy that has the extra tag, e.g.
                                // selecting tags 1 then 3 in group A gives A[1] and then A[1,3].
                                localTagGroups[localTagGroups.indexOf(group)] = group.copy(tagsList = list)
                            }
                        }
                    }
                }
            }
            _tagGroupListFlow.value = localTagGroups
        },
        onFailure = { failure ->
            LogHub.main().i("getVideoTagGroups error = ${failure.msg}")
        },
    )
}
