package com.obronix.im.im.presentation.widget

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Animation spec for the record view width transition.
 */
@Composable
internal fun Transition.Segment<PayWallIntent>.chatRecordViewWidthSpec(): FiniteAnimationSpec<Float> = tween(durationMillis = 250)
