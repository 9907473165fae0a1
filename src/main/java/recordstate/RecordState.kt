package recordstate

/** The recorder's phase as ChatViewModel.changeRecordState drives it: Start opens the microphone. */
enum class RecordState {
    Idle,
    Start,
    Stop,
    Cancel,
}
