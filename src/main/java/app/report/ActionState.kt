/*
 * Actions that AppStatusReporter sends as the action code: the lifecycle states use 1 to 9, and
 * StatusAction always uses 10 while carrying its own status and type.
 */
package app.report

sealed class ActionState(val value: Int) {
    class StatusAction(val status: Int, val type: Int) : ActionState(10)

    data object ForegroundState : ActionState(1)
    data object BackgroundState : ActionState(2)
    data object PausedState : ActionState(3)
    data object RestartedState : ActionState(4)
    data object RecoveredState : ActionState(5)
    data object SavedState : ActionState(6)
    data object ResumedState : ActionState(7)
    data object StoppedState : ActionState(8)
    data object DestroyedState : ActionState(9)
}
