/*
 * Waits 100 ms, then sets the tag state to TagState.Ready.
 */
package com.synomex.feature.main.ui.social.vm

import app.dalneza.tag.TagState
import kotlinx.coroutines.delay

internal suspend fun SocialSquareViewModel.roomHotListGetTagLambda() {
    delay(100L)
    updateTagState(TagState.Ready)
}
