/*
 * Factories returning lambdas for Compose interop. One builds an ImageView once and caches it in a
 * MutableState, and the other forwards a toggle result to the collect view model for a single
 * video.
 */
package com.synomex.base.widget

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.collect.CollectViewModel

// Creates the ImageView once and reuses it from the state afterwards
internal fun imageViewFactory(
    imageView: MutableState<ImageView?>,
    imageRes: Int,
    scaleType: ImageView.ScaleType,
): (Context) -> ImageView = { context ->
    if (imageView.value == null) {
        // Later calls return the cached view and ignore the context they are given.
        val view = ImageView(context)
        view.scaleType = scaleType
        view.setImageResource(imageRes)
        imageView.value = view
    }
    imageView.value!!
}

/**
 * videos[index] is read when the lambda runs, so index must be valid at that point, not only at
 * creation.
 */
internal fun collectToggle(
    viewModel: CollectViewModel,
    videos: List<VideoInfoBinding>,
    index: Int,
): (Boolean) -> Unit = { collected ->
    viewModel.updateCollectState(arrayListOf(videos[index]), true, collected)
}
