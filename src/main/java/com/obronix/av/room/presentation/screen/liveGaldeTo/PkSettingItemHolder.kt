/*
 * Holds a reusable lazy-list item lambda that only shows EmptyInvitePlaceholder and keeps no
 * state.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PkSettingItemHolder {
    val PkSettingItemContent: @Composable LazyItemScope.() -> Unit = {
        EmptyInvitePlaceholder()
    }
}
