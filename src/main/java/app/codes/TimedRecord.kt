/*
 * Sealed timed records whose five subclasses forward kind, start, end, count and elapsed time to
 * the base unchanged.
 */
package app.codes

/**
 * Same fields as SessionRecord but a separate type, so neither can stand in for the other;
 * elapsedMs is stored as given, not computed from the times.
 */
sealed class TimedRecord(val kind: Int, val startMs: Long, val endMs: Long, val count: Int, val elapsedMs: Long) {
    class TimedRecordA( kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : TimedRecord( kind, startMs, endMs, count, elapsedMs)
    class TimedRecordB(kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : TimedRecord( kind, startMs, endMs, count, elapsedMs)
    class TimedRecordC( kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : TimedRecord( kind, startMs, endMs, count, elapsedMs)
    class TimedRecordD( kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : TimedRecord( kind, startMs, endMs, count, elapsedMs)
    class TimedRecordE(kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : TimedRecord( kind, startMs, endMs, count, elapsedMs)
}
