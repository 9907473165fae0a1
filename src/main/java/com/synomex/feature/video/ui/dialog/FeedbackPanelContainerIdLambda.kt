/*
 * Each call creates a new Compose mutable state that starts with a fresh ID from
 * View.generateViewId.
 */
package com.synomex.feature.video.ui.dialog

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object FeedbackPanelContainerIdLambda : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> = mutableStateOf(View.generateViewId())
}
