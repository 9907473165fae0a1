/*
 * Returns the activity's default view model factory each time it is invoked.
 */
package com.synomex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainUI2ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
