/*
 * Holds one history entry: its period type plus start and end times.
 */
package app.tracking

class HistoryRecord(
    val historyType: HistoryType,
    val startTime: Long,
    val endTime: Long
)
