/*
 * Returns the activity's default view-model factory each time it is invoked, as a function object.
 */
package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CylaRaViewModelFactory37(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
