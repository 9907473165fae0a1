package voice

/**
 * The chat's record button under the finger (ChatRecordView): Idle shows the hold-to-talk bar,
 * Pressed and Recording the wave with the running time, CancelHint the slide-to-cancel bin.
 */
sealed class VoiceRecordState {
    data object Idle : VoiceRecordState()
    data object Pressed : VoiceRecordState()
    data object Recording : VoiceRecordState()
    data object CancelHint : VoiceRecordState()
}
