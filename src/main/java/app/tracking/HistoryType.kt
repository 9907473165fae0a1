/*
 * Closed set of history periods, each carrying a fixed numeric id from 1 to 3.
 */
package app.tracking

sealed class HistoryType(val typeId: Int) {
    data object Day : HistoryType(1)
    data object Week : HistoryType(2)
    data object Month : HistoryType(3)
}
