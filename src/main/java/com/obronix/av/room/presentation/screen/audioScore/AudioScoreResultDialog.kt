/*
 * Shows the audio score result dialog from the view model's score result state, splitting its mic
 * counter users into a highlighted top entry and a ranked list. AudioScoreResultDialog collects
 * scoreResultFlow and, while its show flag is set, hosts ResultHeader inside ShowDialog.
 * ResultHeader decides from the scores whether anyone scored. It then picks EmptyScoreImage or
 * WinnerAvatar for the top area and passes the remaining users to ResultRankList. Closing goes
 * back only through the view model's showScoreResultDialog(false), so visibility is owned by that
 * state, not by these composables.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.grpc.model.room.broadcast.MicCounterUserBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.clickable
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ShowDialog

@Composable
fun AudioScoreResultDialog(audioScoreViewModel: AudioScoreViewModel) {
    // Collection follows the lifecycle, so state updates are gathered only while the host is at
    // least started, and each new value recomposes the dialog.
    val scoreResultUiState by audioScoreViewModel.scoreResultFlow.collectAsStateWithLifecycle()
    // When show is false nothing is composed, which removes the dialog from the screen.
    if (scoreResultUiState.show) {
        // Dismissing and the close icon both call showScoreResultDialog(false), so either path
        // clears the users and hides the dialog the same way.
        ShowDialog(
            onDismiss = {
                audioScoreViewModel.showScoreResultDialog(false)
            },
            modifier = Modifier
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The user list and the close callback come from the same collected state, so the
                // header reflects the latest emitted list.
                ResultHeader(
                    scoreResultUiState.micUsersList
                ) {
                    audioScoreViewModel.showScoreResultDialog(false)
                }
            }
        }
    }
}

@Composable
fun ResultHeader(list: List<MicCounterUserBinding>, onClick: () -> Unit) {
    // A result counts as scored if any user has a nonzero score; a list where every score is
    // exactly 0f, or an empty list, takes the no-score path.
    val haveScore = list.any { it.score != 0f }
    // The card has a fixed 451dp height, and its children are placed by top padding rather than
    // stacked, so they overlap: the header image spans 210dp while the rank list starts at 175dp.
    Box(modifier = Modifier
        .padding(horizontal = 30.dp)
        .paint(painterResource(R.drawable.bg_audio_score_result), contentScale = ContentScale.FillBounds)
        .fillMaxWidth()
        .clip(RoundedCornerShape(24.dp))
        .height(451.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // The header art switches with haveScore so the scored and unscored layouts get matching
        // backgrounds.
        Image(
            painter = painterResource(if (haveScore) R.drawable.icon_audio_score_result_head_score_bg else R.drawable.icon_audio_score_result_head_bg),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp))
        if (!haveScore){
            EmptyScoreImage(modifier = Modifier.padding(top = 31.dp))
        }else{
            // The first entry is the winner; the rest are listed below
            val admin = list.firstOrNull()
            // A missing avatar or score falls back to an empty string and 0; the float score is
            // truncated by toLong, so 12.9 shows as 12.
            WinnerAvatar(modifier = Modifier.padding(top = 35.dp),admin?.avatar?:"",  admin?.score?.toLong()?:0L)
        }
        // When there are scores the list drops its first entry, otherwise it is passed whole; for
        // scores [5, 0, 0] the winner shows 5 and two rows follow, while for [0, 0] no winner is
        // drawn and both rows are listed.
        ResultRankList(modifier = Modifier.padding(top = 175.dp), if(haveScore) list.drop(1) else list)

        // The close icon is declared last so it draws above the other children at the top-right
        // corner.
        Image(
            painter = painterResource(id = R.drawable.icon_room_close),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp, end = 12.dp)
                .size(32.dp)
                .align(Alignment.TopEnd)
                .clickable(onClick))
    }
}

@Composable
fun WinnerAvatar(modifier: Modifier, avatar:String, score: Long) {
    // The score is formatted on every recomposition here, unlike the rank rows, which cache it.
    val scoreText = NumberFormatUtils.formatCount(score.toDouble())
    Box(modifier = modifier
        .size(140.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 80dp avatar sits centered in the 140dp box and is drawn first, so the frame image
        // declared next covers its edges.
        CoilImages.ScaledImage(
            model = avatar,
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .align(Alignment.Center),
            imageSize = ImageSize(80f,80f),
            scale = ContentScale.Crop)
        Image(
            painter = painterResource(R.drawable.icon_audio_score_result_avatar),
            contentDescription = "",
            modifier = Modifier.size(140.dp))
        // The 100dp top padding places the score text over the lower part of the 140dp frame.
        Text(
            text = scoreText,
            modifier = Modifier
                .padding(top = 100.dp)
                .align(Alignment.TopCenter),
            color = Color(0xFF4A3318),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun EmptyScoreImage(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.icon_audio_score_result_empty),
            contentDescription = "",
            modifier = Modifier.size(112.dp))
    }
}



@Composable
fun ResultRankList(modifier: Modifier, list: List<MicCounterUserBinding>) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list shows a placeholder image instead of an empty LazyColumn; with no users at
        // all, both this and EmptyScoreImage appear.
        if (list.isEmpty()) {
            Image(
                painter = painterResource(id = R.drawable.ic_no_permission),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 60.dp)
                    .size(96.dp)
                    .align(Alignment.CenterHorizontally)
            )
        } else {
            LazyColumn(
                modifier = Modifier.padding(start = 12.dp, end = 16.dp)
            ) {
                // The index is unused; rows follow the order of the list given, and the rank text
                // comes from each binding rather than from its position.
                itemsIndexed(list) { _, binding ->
                    Row(
                        modifier = Modifier
                            .height(60.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Keyed on score, so the formatted text is rebuilt only when that row's
                        // score changes; toLong drops the fraction first, turning 3.7 into 3.
                        val scoreText = remember(binding.score) {
                            NumberFormatUtils.formatCount(binding.score.toLong().toDouble())
                        }
                        Text(
                            text = binding.rank,
                            color = colorResource(id = R.color.color_sub_FFFF8DD1),
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        CoilImages.ScaledImage(
                            model = binding.avatar,
                            modifier= Modifier
                                .size(40.dp)
                                .clip(CircleShape),
                            scale = ContentScale.Crop,
                            imageSize = ImageSize(40f,40f))
                        Spacer(modifier = Modifier.width(12.dp))
                        // Nickname width is capped at 156dp on one line so long names cannot push
                        // the score off the row.
                        AndroidTextView(
                            modifier = Modifier.widthIn(max = 156.dp),
                            text = binding.nickname,
                            fontSize = 12.sp,
                            maxLines = 1,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(id = R.color.color_primary),
                        )
                        // The weighted spacer takes the leftover width, pinning the score to the
                        // row's end.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = scoreText,
                            color = Color(0xFFFFD239),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }


}
