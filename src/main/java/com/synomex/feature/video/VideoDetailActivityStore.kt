/*
 * Supplies the activity's ViewModelStore, read from the activity on each call.
 */
package com.synomex.feature.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoDetailActivityStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
