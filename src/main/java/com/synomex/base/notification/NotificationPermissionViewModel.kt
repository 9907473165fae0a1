/*
 * Holds flags saying whether the notification prompt should show in the Message and Collect
 * scenes. Dismissals live in companion fields shared by all instances, so a dismissed scene starts
 * hidden in new view models and stays hidden on refresh for the rest of the process.
 */
package com.synomex.base.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationPermissionViewModel : ViewModel() {

    /**
     * Starts visible unless the scene was dismissed earlier; refreshPermissionState then sets the
     * real value.
     */
    private val messageState = MutableStateFlow(!messageDismissed)
    val messageStateFlow = messageState.asStateFlow()
    private val collectState = MutableStateFlow(!collectDismissed)
    val collectStateFlow = collectState.asStateFlow()

    companion object {
        private var messageDismissed = false
        private var collectDismissed = false
    }

    fun refreshPermissionState(context: Context, scene: NotificationScene) {
        when (scene) {
            NotificationScene.Message -> {
                if (messageDismissed) {
                    return
                }
                // Shows the prompt only when notifications are disabled for the app; a dismissed
                // scene returns early and keeps its state.
                messageState.value =
                    !NotificationManagerCompat.from(context.applicationContext)
                        .areNotificationsEnabled()
            }

            NotificationScene.Collect -> {
                if (collectDismissed) {
                    return
                }
                collectState.value =
                    !NotificationManagerCompat.from(context.applicationContext)
                        .areNotificationsEnabled()
            }
        }
    }

    fun markDismissed(scene: NotificationScene) {
        when (scene) {
            NotificationScene.Message -> messageDismissed = true
            NotificationScene.Collect -> collectDismissed = true
        }
        hidePrompt(scene)
    }

    /**
     * Unlike markDismissed, this only hides the prompt for this instance, so a later refresh can
     * show it again.
     */
    fun hidePrompt(scene: NotificationScene) {
        when (scene) {
            NotificationScene.Message -> messageState.value = false
            NotificationScene.Collect -> collectState.value = false
        }
    }
}
