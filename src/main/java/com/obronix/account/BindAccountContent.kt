/*
 * Shows the bind-account screen in a full-size box padded clear of the system bars, using the
 * activity's view model and finishing the activity on back.
 */
package com.obronix.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.account.widget.BindAccountScreen

@Composable
fun BindAccountContent(activity: BindAccountActivity) {
    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        BindAccountScreen(activity.viewModel, activity::finish)
    }
}
