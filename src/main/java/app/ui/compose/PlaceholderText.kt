/*
 * Converts text into an ordered list of flow items, all built once in init. The placeholder keys
 * split the text into plain pieces. Each literal occurrence of every search string is collected
 * and sorted by start offset, and then pieces and placeables are interleaved.
 */
package app.ui.compose

import android.os.SystemClock
import androidx.compose.ui.text.TextStyle
import app.match.MatchPosition
import java.util.regex.Pattern

class PlaceholderText(
    private val text: String,
    private val textStyle: TextStyle,
    private val placeholders: Map<String, Placeable>
) {

    val items: ArrayList<FlowItem>
        = arrayListOf()

    init {

        SystemClock.elapsedRealtime()

        val splitCandidates = placeholders.keys.toTypedArray()
        // For "a {X} b" with key "{X}", this yields ["a ", " b"], one more piece than there are
        // matches.
        val splitters = text.split(*splitCandidates)

        val matches = splitCandidates.fold(emptyList<MatchPosition>()) { acc, holder ->
            val pattern = placeholders[holder]!!.pattern
            val replacement = if (pattern.isBlank()) holder else pattern
            // Quoting makes any regex metacharacters in the search string match literally.
            val regex = Pattern.quote(replacement)
            // Collect every occurrence of the escaped pattern in the text
            val allMatches = ArrayList<MatchPosition>()
            val matcher = Pattern.compile(regex).matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                allMatches.add(MatchPosition(text.substring(start, end), start, end))
            }
            acc + allMatches
        }

        val sorted = matches.sortedWith(MatchStartComparator())

        sorted.forEachIndexed { index, match ->
            val placeable = placeholders[match.holder]!!
            // A match at offset 0 has an empty piece before it, so the placeable goes first: "{X}
            // b" gives a placeable, empty text, then " b".
            if (match.start == 0) {
                items.add(FlowItem.PlaceableItem(placeable))
                items.add(FlowItem.TextItem(splitters[index], textStyle))
            } else {
                items.add(FlowItem.TextItem(splitters[index], textStyle))
                items.add(FlowItem.PlaceableItem(placeable))
            }
        }

        // Appends the text that follows the last match.
        if (splitters.size > matches.size)
            items.add(FlowItem.TextItem(splitters.last(), textStyle))
    }
}
