/*
 * Returns the activity's own ViewModelStore unchanged, through an internal extension.
 */
package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal fun ComponentActivity.cylaRaViewModelStore(): ViewModelStore = viewModelStore
