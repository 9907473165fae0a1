/*
 * Defines fixed-string ReceiverHolder lambdas, two no-op callbacks, a handler that dismisses
 * whatever NormalDialog it receives, and an EventParamsBuilder block that sets the name. None of
 * these hold state.
 */
package app.tracking

import app.analytics.dsl.ReceiverHolder
import com.synomex.base.stat.EventParamsBuilder
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

val USER_FAVORITE_SOURCE: ReceiverHolder.() -> String = {
    "user_favorite_source"
}

val FULL_SCREEN_PROFILE_SHOW_EVENT2: ReceiverHolder.() -> String = {
    "recharge_page_quit"
}

val EMPTY_TOGGLE_CALLBACK: (Boolean) -> Unit = {
}

val LIVE_MINICARD_SHOW_KEY: (Int) -> Unit = {
}

val DISMISS_DIALOG: (NormalDialog) -> Unit = {
    it.dismiss()
}

val LIVE_MINI_ROOM_EXPOSE_EVENT: EventParamsBuilder.() -> Unit = {
    setName(MY_VIDEO_ACTION_BUTTON_CLICK_EVENT)
}
