/*
 * Returns the activity's view model store on each call, so view models share the activity's scope.
 */
package com.synomex.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainUI2ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
