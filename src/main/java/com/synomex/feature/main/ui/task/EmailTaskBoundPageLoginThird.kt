/*
 * Builds a new LoginThirdFrom event on each call and passes it to the view model's sendEvent.
 */
package com.synomex.feature.main.ui.task

fun EmailBoundTaskViewModel.sendLoginThirdFrom() {
    val event = EmailBoundTaskViewModel.ViewEvent.LoginThirdFrom()

    sendEvent(event)
}
