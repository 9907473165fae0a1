/*
 * Acts as a one-argument builder for two different Compose DSLs, chosen by kind. Kind 0 fills a
 * lazy grid with sticker cells, and any other kind registers navigation destinations. The argument
 * is cast to LazyGridScope or NavGraphBuilder accordingly, so each instance may only be handed to
 * the DSL that matches its kind.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.obronix.av.room.model.msg.CustomSticker
import com.synomex.feature.test.ComposeTextActivity
import com.synomex.feature.test.TestRouteComposables

class MicStickerContentBuilder(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyGridScope
                // A null sticker list gives a count of 0, so the grid gets no items and
                // StickerGridItem never indexes into the null list.
                val stickers = first as List<CustomSticker>?
                val count = if (stickers != null) stickers.size else 0
                // One StickerGridItem is shared by every cell; each cell receives its index and
                // looks up its own sticker.
                val gridItem = StickerGridItem(stickers, second as (CustomSticker) -> Unit)
                // The cell body is wrapped as a composable lambda under a fixed key, keeping its
                // identity across recompositions.
                scope.items(
                    count,
                    itemContent = composableLambdaInstance(754915584, true, gridItem) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
            }
            else -> {
                val builder = p1 as NavGraphBuilder
                // Only the list route's content is built here from first and second; every other
                // route uses a prebuilt content from TestRouteComposables.
                val listContent = ComposeTextActivity.NavComposableContent(first as ComposeTextActivity, second as NavHostController)
                builder.composable(
                    "list",
                    content = composableLambdaInstance(-1123536582, true, listContent) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // Each string is a destination route, and navigating to a name not registered in
                // this graph fails at runtime, so callers must use these exact spellings.
                builder.composable("test", content = TestRouteComposables.testRoute)
                builder.composable("richTest", content = TestRouteComposables.richTestRoute)
                builder.composable("userLevelTest", content = TestRouteComposables.userLevelTestRoute)
                builder.composable("liveTaskTest", content = TestRouteComposables.liveTaskTestRoute)
                builder.composable("PartialBottomSheet", content = TestRouteComposables.partialBottomSheetRoute)
                builder.composable("SubscriptionTestScreen", content = TestRouteComposables.subscriptionTestRoute)
                builder.composable("DecorationTestScreen", content = TestRouteComposables.decorationTestRoute)
                builder.composable("GiftPanel", content = TestRouteComposables.giftPanelRoute)
                builder.composable("NumberAnimateScreen", content = TestRouteComposables.numberAnimateRoute)
                builder.composable("PrileTecScreen", content = TestRouteComposables.prileTecRoute)
            }
        }
    }
}
