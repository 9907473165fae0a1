/*
 * Two fixed report kinds, each carrying an integer code: Foreground 1, Background 0.
 */
package app.tracking

sealed class ReportKind(val kindCode: Int) {
    object Foreground : ReportKind(1)
    object Background : ReportKind(0)
}
