/*
 * Wraps the activity's UserBindScreen in a composable lambda object, always calling it with a null
 * argument.
 */
package com.synomex.feature.user

import androidx.compose.runtime.Composable

internal class BindAccountsContentLambda(
    private val activity: UserBindAccountsActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        activity.UserBindScreen(null)
    }
}
