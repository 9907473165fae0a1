/*
 * Sealed view records: five subclasses forward start time, kind, end time and an active flag to
 * the base unchanged.
 */
package app.codes

/**
 * Here startMs comes before kind, unlike SessionRecord and TimedRecord, so named arguments keep
 * the two from being swapped.
 */
sealed class ViewRecord(val startMs: Long, val kind: Int, val endMs: Long, val isActive: Boolean) {
    class ViewRecordA( startMs : Long, kind : Int, endMs : Long, isActive: Boolean) : ViewRecord(startMs, kind, endMs, isActive)
    class ViewRecordB(startMs : Long, kind : Int, endMs : Long, isActive: Boolean) : ViewRecord(startMs, kind, endMs, isActive)
    class ViewRecordC(startMs : Long, kind : Int, endMs : Long, isActive: Boolean) : ViewRecord(startMs, kind, endMs, isActive)
    class ViewRecordD(startMs : Long, kind : Int, endMs : Long, isActive: Boolean) : ViewRecord(startMs, kind, endMs, isActive)
    class ViewRecordE(startMs : Long, kind : Int, endMs : Long, isActive: Boolean) : ViewRecord(startMs, kind, endMs, isActive)
}
