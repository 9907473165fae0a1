/*
 * Launches two concurrent coroutines: one calls onDismiss after 5 s for non-empty content or 9 s
 * for empty, the other walks currentIcon through icons.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.SocialTabIconEffect(content: String, onDismiss: () -> Unit, icons: List<String>, currentIcon: MutableState<String>) {
    launch {
        delay(if (content.isNotEmpty()) {
            5000L
        } else {
            9000L
        })
        onDismiss()
    }
    launch {
        // Icons change 3 s apart; after the last one the loop ends and currentIcon keeps it, and
        // an empty list changes nothing.
        icons.forEach { icon ->
            currentIcon.value = icon
            delay(3000)
        }
    }
}
