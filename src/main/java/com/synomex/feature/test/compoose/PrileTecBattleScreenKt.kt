/*
 * A Compose test screen keeps red and blue scores, a timestamp and an optional PK event in
 * remembered state, and draws several score bars from those scores. Buttons add 10 or 100 to
 * either side, reset both scores, or post an ending-animation event. Tapping a red button also
 * stamps pkTime with the current wall-clock time, and that value is passed to the animated bar.
 * The animation widget reads the event and clears it through onDismiss. All of this state lives
 * only as long as this composition, so leaving the screen starts it again from zero.
 */
package com.synomex.feature.test.compoose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.model.priletec.PKResult
import com.obronix.av.room.presentation.screen.widget.pk.PrileTecAnimScoreBar
import com.obronix.av.room.presentation.screen.widget.pk.PrileTecAnimWidget
import com.obronix.av.room.presentation.screen.widget.pk.ScoreBarLayout
import com.obronix.av.room.presentation.screen.widget.seats.PKResultIcon
import com.google.common.collect.ImmutableList
import app.priletec.state.PKStageState
import app.priletec.state.PKEventState

@Composable
fun PKBattleContent(
    modifier: Modifier = Modifier
) {
    // 主容器：背景色
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFFFFFFFF))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The scores are Long state objects, and every bar below reads them during composition, so
        // any button press recomposes all the bars together. For example, red 0 and blue 0 become
        // red 10 and blue 0 after one tap on the red +10 button.
        var redScore = remember { mutableLongStateOf(0L) }
        var blueScore = remember { mutableLongStateOf(0L) }

        // 核心状态：当前事件状态
        val currentEvent = remember { mutableStateOf<PKEventState?>(null) }
        // Only the two red buttons write pkTime; the reset button leaves it unchanged.
        var pkTime = remember { mutableLongStateOf(0L) }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first variant is a plain 16dp bar with no clipping, so it uses the default score
            // text style.
            ScoreBarLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .height(16.dp),
                redAllScore = redScore.value,
                blueAllScore = blueScore.value,

                )

            // This bar has the same size as the one above but is clipped to a circle shape, which
            // rounds its ends.
            ScoreBarLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .clip(CircleShape),
                redAllScore = redScore.value,
                blueAllScore = blueScore.value,

                )

            // This variant is shorter at 14dp and overrides the score text with small bold white
            // text.
            ScoreBarLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(CircleShape),
                redAllScore = redScore.value,
                blueAllScore = blueScore.value,
                scoreStyle = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )


            // This variant adds a two-colour dark grey rankList and a redGradient of 6f on top of
            // the styled bar above it.
            ScoreBarLayout(
                modifier = modifier
                    .fillMaxWidth()
                    .height(14.dp)
                    .clip(CircleShape),
                redAllScore = redScore.value,
                blueAllScore = blueScore.value,
                scoreStyle = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                ),
                rankList = ImmutableList.of(Color(0xFF333333), Color(0xFF333333)),
                redGradient =  6f
            )


            // The stage is fixed at Playing with red 0 and blue 3, no matter what the buttons do.
            // The live scores and pkTime are passed positionally after it.
            PrileTecAnimScoreBar(modifier
                .fillMaxWidth()
                .height(16.dp),
                PKStageState.Playing(redScore = 0, blueScore = 3),
                redScore.value,
                blueScore.value,
                pkTime.value)

            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically) {

                // Each tap adds 10 to red and records the time of the tap, so repeated taps keep
                // moving pkTime forward.
                Button(
                    onClick = {
                        redScore.longValue += 10
                        pkTime.longValue = System.currentTimeMillis()
                    },
                    content = ScorePkButtons.redPlus10,
                )

                // Blue increments change only the blue score and leave pkTime as it is.
                Button(
                    onClick = {
                        blueScore.longValue += 10
                    },
                    content = ScorePkButtons.bluePlus10,
                )
            }


            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Button(
                    onClick = {
                        redScore.longValue += 100
                        pkTime.longValue = System.currentTimeMillis()
                    },
                    content = ScorePkButtons.redPlus100,
                )

                Button(
                    onClick = {
                        blueScore.longValue += 100
                    },
                    content = ScorePkButtons.bluePlus100,
                )


                // Both scores go back to 0. pkTime and the current event are left as they were.
                Button(
                    onClick = {
                        blueScore.longValue = 0L
                        redScore.longValue = 0L
                    },
                    content = ScorePkButtons.reset,
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // The WIN, LOSE and DRAW icons are shown side by side so the three results can be
                // compared.
                PKResultIcon(modifier, PKResult.WIN)
                PKResultIcon(modifier, PKResult.LOSE)
                PKResultIcon(modifier, PKResult.DRAW)
            }

            // pk动画
            Box(
                modifier = modifier
                    .background(Color(0xFF333333))
            ){
                // Reading the event here means a null event is passed straight to the widget
                // below.
                val state = currentEvent.value

                // onDismiss sets the event back to null, so a later press of the start button can
                // post a new event. Remaining-time updates are ignored here.
                PrileTecAnimWidget(
                    modifier = modifier,
                    state = state,
                    shouldShowHalfScreen = false,
                    onDismiss = {
                        currentEvent.value = null
                    },
                    onRemainingTimeUpdate = {
                    },

                    )
            }

            Row(horizontalArrangement = Arrangement.spacedBy(20.dp),verticalAlignment = Alignment.CenterVertically) {
                // Each press posts an EndingAnimation(1, 1) event, and the widget in the box above
                // picks it up on the next recomposition.
                Button(
                    onClick = {
                        currentEvent.value = PKEventState.EndingAnimation(1, 1)
                    },
                    content = ScorePkButtons.pkStart,
                )
            }
        }
    }

}
