/*
 * Logs the current uid and starts sign-in through the main UI view model, passing two callbacks.
 * The success callback asks the square screen for a refresh event and sends a login event to the
 * for-you screen.
 */
package com.synomex.feature.main

import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import app.log.LogHub
import square.ui.UiEvent
import com.synomex.feature.main.ui.square.onEvent
import com.synomex.feature.main.vm.signIn

internal suspend fun MainActivity.signInNow() {
    LogHub.mainLog().i("登录: uid:${AccountManager.getUid()}")
    mainUIViewModel.signIn(
        { onLoginStarted() },
        { onLoginSucceeded() }
    )
}

internal fun onLoginStarted() {
    LogHub.defaultLog().d("登录之前: }")
}

internal fun MainActivity.onLoginSucceeded() {
    LogHub.mainLog().i("登录之后: ")
    // The true flag is passed into both events, RefreshEvent and ForYouLoginEvent, after a
    // successful login.
    squareViewModel.value.uiEventIntent(UiEvent.RefreshEvent(true))
    forYouViewModel.value.sendEvent(ForYouViewModel.ForYouEvent.ForYouLoginEvent(true))
}
