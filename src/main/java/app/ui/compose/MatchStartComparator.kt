/*
 * Orders MatchPosition values by ascending start offset, so matches are handled in reading order.
 */
package app.ui.compose

import app.match.MatchPosition

class MatchStartComparator : Comparator<MatchPosition> {
    override fun compare(match1: MatchPosition, match2: MatchPosition): Int {
        return compareValues(match1.start, match2.start)
    }
}
