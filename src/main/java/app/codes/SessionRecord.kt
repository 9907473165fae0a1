/*
 * Sealed session record hierarchy whose six subclasses add nothing of their own. Each forwards
 * kind, start, end, count and elapsed time straight to the base, so only the subclass type
 * separates records with equal values.
 */
package app.codes

/**
 * elapsedMs is stored, not derived, so start 1000, end 3000 and elapsed 500 is accepted as it is.
 */
sealed class SessionRecord(val kind: Int, val startMs: Long, val endMs: Long, val count: Int, val elapsedMs: Long) {
    class SessionRecordA(kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : SessionRecord(kind, startMs, endMs, count, elapsedMs)
    class SessionRecordB(kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : SessionRecord(kind, startMs, endMs, count, elapsedMs)
    class SessionRecordC(kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : SessionRecord(kind, startMs, endMs, count, elapsedMs)
    class SessionRecordD( kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : SessionRecord(kind, startMs, endMs, count, elapsedMs)
    class SessionRecordE( kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : SessionRecord(kind, startMs, endMs, count, elapsedMs)
    class SessionRecordF( kind : Int, startMs : Long, endMs : Long, count: Int, elapsedMs: Long) : SessionRecord(kind, startMs, endMs, count, elapsedMs)
}
