/*
 * Maps a partial makeup model to its spot list, and ignores painter state changes.
 */
package com.obronix.av.sense

import app.beauty.model.IxmeTroPartialMakeupSubUiModel
import app.beauty.model.IxmeTroPartialMakeupUiModel
import coil.compose.AsyncImagePainter

/**
 * Yields the model's own spot list as is, with no filtering or copying.
 */
internal val partialMakeupSpotListMapper: (IxmeTroPartialMakeupUiModel) -> Iterable<IxmeTroPartialMakeupSubUiModel> =
    { it.spotList }

// Painter state changes are ignored.
internal val effectPainterStateListener: (AsyncImagePainter.State) -> Unit = { state -> }
