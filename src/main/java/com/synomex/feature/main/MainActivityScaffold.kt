/*
 * Root composable for MainActivity: renders the main page inside scaled content and overlays a
 * loading indicator while the activity's UI view model reports loading.
 */
package com.synomex.feature.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.synomex.base.widget.compose.LoadingIndicator
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.main.ui.MainPageScreen

@Composable
fun MainActivityScaffold(activity: MainActivity) {
    ScaledContent {
        MainPageScreen()
        // Collecting the state makes this scope recompose when isLoading changes, adding or
        // removing the indicator.
        if (activity.mainUIViewModel.isLoading.collectAsState().value) {
            LoadingIndicator(Modifier)
        }
    }
}
