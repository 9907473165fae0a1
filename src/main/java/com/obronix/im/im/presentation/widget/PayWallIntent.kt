package com.obronix.im.im.presentation.widget

/**
 * The recording bar's two looks as its transitions animate between them (ChatRecordView,
 * RecordingView, CancelRecordingView): Collapsed (0 width, hint colours) and Expanded.
 */
sealed class PayWallIntent {
    data object Collapsed : PayWallIntent()
    data object Expanded : PayWallIntent()
}
