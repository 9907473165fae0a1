/*
 * Shows a loading indicator padded 16 dp from the top while the shared visible flag is true, and
 * nothing otherwise.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SocialBannerItem(
    private val visibleState: MutableState<Boolean>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visibleState.value) {
            // The flag is read during composition, so flipping it recomposes this item and adds or
            // removes the indicator.
            LoadingIndicator(Modifier.padding(top = 16.dp), composer, 6)
        }
    }
}
