/*
 * Holds one shared composable lambda for lazy lists that leaves vertical room between items.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBottomMoreWidgetKt {
    
    /**
     * Invoked in a lazy item scope, it emits only an 8 dp tall spacer.
     */
    @JvmField
    var `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
