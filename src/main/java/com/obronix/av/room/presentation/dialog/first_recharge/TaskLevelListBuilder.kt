/*
 * Builds the lazy-list content for the task dialog: one header item followed by one row per task
 * level, in the order the response lists them.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.obronix.grpc.model.recharge.QueryDiyTaskDetailsRspBinding

/**
 * Implements the (LazyListScope) -> Unit function type, so an instance can be passed directly as
 * lazy list content.
 */
internal class TaskLevelListBuilder(
    private val taskDetails: QueryDiyTaskDetailsRspBinding,
    private val followedProvider: () -> Boolean,
    private val onFollowClick: () -> Unit,
    private val onRechargeClick: () -> Unit,
    private val onSendClick: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { TaskListHeader() }

        val levels = taskDetails.levelsList

        // The index is ignored; with an empty levels list only the header is emitted.
        scope.itemsIndexed(levels) { _, taskLevel ->
            ItemView {
                TaskLevelItem(
                    taskLevel = taskLevel,
                    followedProvider = followedProvider,
                    onFollowClick = onFollowClick,
                    onRechargeClick = onRechargeClick,
                    onSendClick = onSendClick
                )
            }
        }
    }
}
