/*
 * Adapts an image painter's state callback into a flag: Success sets it true, while loading or
 * error states leave it as is, so it never reverts.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/** Sets loadedFlag once the image has loaded successfully */
internal class LoadingFlagUpdater(
    private val loadedFlag: MutableState<Boolean>,
) : Function1<AsyncImagePainter.State, Unit> {
    override fun invoke(state: AsyncImagePainter.State) {
        if (state is AsyncImagePainter.State.Success) loadedFlag.value = true
    }
}
