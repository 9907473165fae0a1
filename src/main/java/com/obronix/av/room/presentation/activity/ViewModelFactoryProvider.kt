package com.obronix.av.room.presentation.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the activity's default view-model factory for lazy view-model creation.
 */
internal fun ComponentActivity.defaultViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
