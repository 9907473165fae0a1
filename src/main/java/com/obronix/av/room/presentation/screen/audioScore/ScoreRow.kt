/*
 * Lays out a TimeDigits value as one ScoreBadge per digit, with a PageIndicator between the hour,
 * minute and second pairs and 4dp spacers between every element.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.base.utils.TimeFormatter.TimeDigits

@Composable
fun ScoreRow(
    modifier: Modifier,
    scores: TimeDigits
) {
    // The caller's modifier applies to this Row only; each badge and spacer gets its own fresh
    // Modifier.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hour digits are only shown when at least one of them is non-zero
        if (scores.hourOne > 0 || scores.hourTen > 0) {
            // Example: 1 h 05 min 09 s has hourTen 0 and hourOne 1, so this branch shows 0 1, 0 5,
            // 0 9 in three groups; 10 hours or more also land here through hourTen.
            ScoreBadge(text = "${scores.hourTen}")
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.hourOne}")
            Spacer(modifier = Modifier.width(4.dp))
            PageIndicator()
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.minuteTen}")
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.minuteOne}")
            Spacer(modifier = Modifier.width(4.dp))
            PageIndicator()
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.secondTen}")
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.secondOne}")
        } else {
            // With both hour digits at zero the row has two groups, so 45 min 3 s shows 4 5 then 0
            // 3; minutes are always kept, so 7 s shows 0 0 then 0 7.
            ScoreBadge(text = "${scores.minuteTen}")
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.minuteOne}")
            Spacer(modifier = Modifier.width(4.dp))
            PageIndicator()
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.secondTen}")
            Spacer(modifier = Modifier.width(4.dp))
            ScoreBadge(text = "${scores.secondOne}")
        }
    }
}
