/*
 * Picks which relation screen to show from the builder's page type, and wires each screen's back
 * action to finish the host activity.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RelationListContent(private val builder: RelationListActivity.Builder?, private val activity: RelationListActivity) {
    @Composable
    operator fun invoke() {
        // A null builder makes pageType null, which takes the null branch below.
        val pageType = this.builder?.pageType
        when (pageType) {
            PageType.FansPage -> FansPageScreen(modifier = Modifier, onClick = { this@RelationListContent.activity.finish() })
            PageType.FollowerPage -> FollowTypeScreen(
                modifier = Modifier,
                onBackClick = activity::finish)
            PageType.FriendPage -> FriendPageScreen(modifier = Modifier, onClick = activity::finish)
            PageType.BlockPage -> BlockPageScreen(
                modifier = Modifier,
                onBack = activity::finish)
            // With no page type, the follow screen is shown and its back action does nothing, so
            // the activity stays open.
            null -> FollowTypeScreen(modifier = Modifier, onBackClick = {})
        }
    }
}
