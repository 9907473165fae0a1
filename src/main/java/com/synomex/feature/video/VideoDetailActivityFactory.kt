/*
 * Supplies the activity's default ViewModel factory each time it is invoked, read fresh on every
 * call.
 */
package com.synomex.feature.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoDetailActivityFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
