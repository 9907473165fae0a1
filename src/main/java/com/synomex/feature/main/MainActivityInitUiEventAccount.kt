/*
 * Keeps the main view model's selected tab in step with the tab stored in the user's account data,
 * reacting to each new value.
 */
package com.synomex.feature.main

import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.collectLatest

class MainActivityInitUiEventAccount(private val activity: MainActivity) {

    suspend fun run() {
        // collectLatest cancels the handling of an older value when a newer one arrives; invoke
        // does not suspend, so each value is applied at once, through one shared handler instance.
        AccountManager.getUserInfoMkv().mainTabFlow.collectLatest(
            MainActivityInitUiEventSelectTab(activity)::invoke
        )
    }
}
