package com.synomex.base.ext

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Renders nothing for that image state; one shared instance serves every call.
 */
object ComposableSingletonsImageViewExtKt {
  // Empty image-state slot content used by ImageViewExt
  val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.c_2) -> Unit = {}
}
