/*
 * Shows the sign-in screen full size with the activity's view model and the builder's flag, which
 * is false when there is no builder, and finishes the activity on back.
 */
package com.obronix.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.account.widget.LoginInScreen

@Composable
fun LoginInContent(activity: LoginInActivity, builder: LoginInActivity.Builder?) {
    Box(modifier = Modifier.fillMaxSize()) {
        LoginInScreen(
            activity.viewModel,
            builder?.flag ?: false,
            onBackClick = activity::finish
        )
    }
}
