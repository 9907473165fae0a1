package com.synomex.base.widget

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.synomex.base.ext.AsyncImageAvatar

/**
 * Each val is created once, when its object is first used, so every caller shares one lambda
 * instance.
 */
internal object ComposableSingletons {

  /**
   * Both lambdas are empty but are still separate objects.
   */
  object NinePathAsyncImageKt {
    // Empty box content
    val `lambda-1`: @Composable (BoxScope.() -> Unit) = {
    }

    // Empty box content
    val `lambda-2`: @Composable (BoxScope.() -> Unit) = {
    }

  }

  object ComposeTextBuilderKt {
    // Shows a fixed avatar image; the text argument is not used
    val `lambda-1`: @Composable ((String) -> Unit) = {
            it: String ->
        AsyncImageAvatar(
          mModel = "avatar/c1e45229a873adfaa7ba0631e6e515f3",
          modifier = Modifier.fillMaxWidth(),
        )
    }

  }
}
