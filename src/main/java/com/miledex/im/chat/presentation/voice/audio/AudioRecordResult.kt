/*
 * Lists the ways an audio recording can end.
 */
package com.miledex.im.chat.presentation.voice.audio

enum class AudioRecordResult {
    Unknown,
    StopManually,
    ReachMaxLength,
    Failure,
    Cancel,
}
