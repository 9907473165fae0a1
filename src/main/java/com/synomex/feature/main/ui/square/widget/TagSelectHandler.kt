/*
 * Handles a tap on one tag of a tag group by rewriting the view model's list of selected tag
 * groups, then asking the view model to reload videos. The selection list is matched to groups by
 * groupId, and the tapped tag is read by tagIndex from the group given at construction. In
 * single-select groups, and for the "all" tag, the tap replaces the group's selection. Other tags
 * in multi-select groups toggle, with at most three non-"all" tags. Every path ends in
 * getVideoTagGroups, whose last flag is false after a removal or a refused add.
 */
package com.synomex.feature.main.ui.square.widget

import com.obronix.grpc.model.video.TagBinding
import com.obronix.grpc.model.video.TagGroupBinding
import com.synomex.base.utils.ToastHelper
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.square.SquareViewModel

class TagSelectHandler(
    private val viewModel: SquareViewModel,
    private val tagGroup: TagGroupBinding,
    private val tagIndex: Int
) : (TagBinding) -> Unit {

    override fun invoke(tag: TagBinding) {
        var result = true
        // The tag is marked selected before any branch runs, so the flag is set even when a later
        // branch removes the tag or refuses to add it.
        val selectTag = tagGroup.tagsList[tagIndex]
        selectTag.selected = true

        // Single choice: the group's selection becomes exactly this tag, and the group is appended
        // as a new entry if the list had none for it.
        if (!tagGroup.multiSelect) {
            val groupIndex = viewModel.tagGroupListFlow.value.indexOfFirst { it.groupId == tagGroup.groupId }
            val groups = ArrayList(viewModel.tagGroupListFlow.value)
            if (groupIndex < 0) {
                groups.add(
                    TagGroupBinding(
                        groupId = tagGroup.groupId,
                        tagsList = listOf(selectTag)
                    )
                )
            } else {
                groups[groupIndex] = groups[groupIndex].copy(tagsList = listOf(selectTag))
            }
            viewModel.tagGroupListFlow.value = groups
        } else if (selectTag.id == "all") {
            // Picking "all" in a multi-select group also clears the group's other picks, the same
            // way a single-select group does.
            val groupIndex = viewModel.tagGroupListFlow.value.indexOfFirst { it.groupId == tagGroup.groupId }
            val groups = ArrayList(viewModel.tagGroupListFlow.value)
            if (groupIndex < 0) {
                groups.add(
                    TagGroupBinding(
                        groupId = tagGroup.groupId,
                        tagsList = listOf(selectTag)
                    )
                )
            } else {
                groups[groupIndex] = groups[groupIndex].copy(tagsList = listOf(selectTag))
            }
            viewModel.tagGroupListFlow.value = groups
        } else {
            // Group not yet in the selection list: it is added as a copy of the whole group
            // holding only this tag.
            val existingGroup = viewModel.tagGroupListFlow.value.firstOrNull { it.groupId == tagGroup.groupId }
            if (existingGroup == null) {
                val groups = ArrayList(viewModel.tagGroupListFlow.value)
                groups.add(tagGroup.copy(tagsList = listOf(selectTag)))
                viewModel.tagGroupListFlow.value = groups
            } else {
                val groups = ArrayList(viewModel.tagGroupListFlow.value)
                val alreadySelected = groups.firstOrNull { it.groupId == tagGroup.groupId }
                    ?.tagsList?.firstOrNull { it.id == selectTag.id }
                // Tapping an already selected tag deselects it and sets the flag to false, unless
                // it is the group's only pick, which leaves everything unchanged with the flag
                // still true.
                if (alreadySelected != null) {
                    val groupIndex = groups.indexOfFirst { it.groupId == tagGroup.groupId }
                    val newTags = ArrayList(existingGroup.tagsList)
                    // A group's only selected tag stays selected
                    if (!(newTags.isNotEmpty() && newTags.size == 1)) {
                        newTags.removeAll { it.id == selectTag.id }
                        if (newTags.isEmpty()) {
                            // If the removal left nothing, the group falls back to its "all" tag
                            // when it has one.
                            val all = tagGroup.tagsList.firstOrNull { it.id == "all" }
                            all?.let { newTags.add(it) }
                        }
                        groups[groupIndex] = existingGroup.copy(tagsList = newTags)
                        result = false
                        viewModel.tagGroupListFlow.value = ArrayList(groups)
                    }
                } else {
                    val currentTags = ArrayList(viewModel.tagGroupListFlow.value)
                        .firstOrNull { it.groupId == tagGroup.groupId }
                        ?.tagsList
                    val selectedTags = if (currentTags != null) ArrayList(currentTags) else ArrayList<TagBinding>()
                    // "all" is left out of the count, so {A,B,C} counts 3 and a fourth tag shows
                    // the limit toast with no change, while {all} counts 0.
                    selectedTags.removeAll { it.id == "all" }
                    if (selectedTags.size >= 3) {
                        ToastHelper.show(R.string.select_max_tips)
                        result = false
                    } else {
                        val groupIndex = groups.indexOfFirst {
                            it.groupId == tagGroup.groupId
                        }
                        // A specific pick replaces "all", so {all} plus A gives {A}.
                        val newTags = ArrayList(existingGroup.tagsList).apply {
                            add(selectTag)
                            removeAll { it.id == "all" }
                        }

                        groups[groupIndex] = existingGroup.copy(tagsList = newTags)

                        viewModel.tagGroupListFlow.value = ArrayList(groups)
                    }
                }
            }
        }
        // The cast assumes the flow holds an ArrayList, which every assignment above provides.
        viewModel.getVideoTagGroups(
            false,
            tagGroup,
            selectTag,
            viewModel.tagGroupListFlow.value as ArrayList<TagGroupBinding>,
            result
        )
    }
}
