/*
 * Displays a list of pictures by handing a Builder's list and start position to PictureShowScreen,
 * and wires the screen's page changes and dismissal back into the owning PictureShowActivity.
 */
package com.synomex.base.picture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ContentComposable(
    private val builder: PictureShowActivity.Builder,
    private val activity: PictureShowActivity
) {

    @Composable
    operator fun invoke() {
        ComposableContent(builder = builder, activity = activity)
    }

    companion object {
        @Composable
        private fun ComposableContent(
            builder: PictureShowActivity.Builder,
            activity: PictureShowActivity
        ) {
            val list = builder.pictureList
            // Wraps the start position into range, e.g. startIndex 7 with 3 pictures gives 1;
            // list.size is not zero here because the activity only builds this after rejecting an
            // empty list.
            val index = builder.startIndex % list.size

            // Keyed on activity so the same callback instances survive recompositions; each page
            // change overwrites the index later returned as the result.
            val onIndexChanged =
                remember(activity) {
                    { page: Int -> activity.resultIndex = page }
                }
            val onClose = remember(activity) {
                { activity.finishWithResult() }
            }

            PictureShowScreen(
                pictureList = list,
                index = index,
                onPageChange = onIndexChanged,
                onDismiss = onClose,
            )
        }
    }
}
