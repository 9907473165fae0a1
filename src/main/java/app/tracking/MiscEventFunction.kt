/*
 * Mixes fixed-string ReceiverHolder lambdas, no-op String and NormalDialog callbacks, a Float
 * scaling function and a key selector for TagBinding items.
 */
package app.tracking

import app.analytics.dsl.ReceiverHolder
import com.obronix.grpc.model.video.TagBinding
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog

val FREE_TRIAL_USER_AGREE_KEY: ReceiverHolder.() -> String = {
    "live_minicard_click"
}

val USER_DP_POP_UP_KEY: ReceiverHolder.() -> String = {
    "user_dp_popup_show"
}

val REPORT_ID_SUPPLIER: (String) -> Unit = {
}

/**
 * Multiplies any input by 0.3F, so 10f gives roughly 3f and 0f stays 0f.
 */
val THIRTY_PERCENT_SCALE: (Float) -> Float = {
    it * 0.3F
}

val EMPTY_DIALOG_CALLBACK: (NormalDialog) -> Unit = {
}



val SQUARE_CLEAR_ALL_KEY: (TagBinding) -> Any = { tag -> tag.id }
