/*
 * Levels sent as the type field of AfTracker.reportAfInfo: 1 for startup and 0 for idle.
 */
package app.report

sealed class ReportState(val level: Int) {
    data object StartupState : ReportState(1)

    data object IdleState : ReportState(0)
}
