/*
 * Draws a recent-watch card for one video: an 80dp-tall box holds a 56dp rounded panel along its
 * bottom and a 60x80dp cover at its top-left, so the cover rises 24dp above the panel. The panel's
 * fill comes from the view model's progress flow, which is collected as state so the card
 * recomposes whenever the value changes. Taps on the card go to onPlay, and taps on the close icon
 * go to onClose.
 */
package com.synomex.feature.main.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.myClickable

/**
 * The card does not decide its own visibility or where taps lead. It only forwards taps through
 * the two lambdas and reads title, vid and coverUrl from the binding.
 */
@Composable
fun WatchCard(
    modifier: Modifier,
    binding: VideoInfoBinding,
    vm: HistoryWatchViewModel,
    onPlay: () -> Unit,
    onClose: () -> Unit
) {
    // 背景色，0 表示使用默认色
    val progress = vm.progress.collectAsState().value
    // The outer box reserves 80dp so the cover has room to extend above the 56dp panel. The cover
    // is the last child, so it draws on top of the panel.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(
                horizontal = 16.dp,
            )
            .myClickable {
                // The whole box, including the cover area, is the tap target for playing.
                onPlay.invoke()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // 卡片
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    if (progress == 0) {
                        Color(0xFF191A21)
                    } else {
                        // Any nonzero progress is used directly as a packed ARGB color int, so its
                        // top byte sets the panel's alpha.
                        Color(progress)
                    },
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    0.5.dp,
                    Color(0x1AFFFFFF),
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
        ) {
            // 信息容器
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        start = 68.dp,
                        end = 8.dp
                    ), verticalAlignment = Alignment.CenterVertically
            ) {
                // The 68dp start padding is the 60dp cover width plus an 8dp gap, so the text
                // begins clear of the cover. weight(1f) lets this column take the remaining width
                // and push both icons to the end of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title is shown as empty text, and maxLines = 1 keeps a long title to
                    // a single line.
                    Text(
                        text = binding.title ?: "",
                        color = Color(0xE5FFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        maxLines = 1
                    )
                    // A 4dp gap separates the title from the episode line.
                    Spacer(modifier = Modifier.height(4.dp))
                    // The vid value is passed as the format argument of the episode string
                    // resource.
                    Text(
                        text = stringResource(id = R.string.recent_watch_episode, binding.vid),
                        color = Color(0xE5FFFFFF).copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        maxLines = 1
                    )
                }
                // 播放
                Image(
                    painter = painterResource(id = R.drawable.recent_watch_play),
                    contentDescription = "",
                    modifier = Modifier.size(26.dp)
                )
                // The play icon has no click handler of its own, so taps on it reach the card's
                // onPlay.
                Spacer(modifier = Modifier.width(8.dp))
                // 关闭
                Image(
                    painter = painterResource(id = R.drawable.recent_watch_close),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .myClickable {
                            // Only the 16dp close icon calls onClose, and the caller decides what
                            // closing means.
                            onClose.invoke()
                        }
                )
            }
        }

        // 图片
        CoilImages.ResizedImage(
            model = binding.coverUrl,
            modifier = Modifier
                .width(60.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            imageSize = ImageSize(
                60.dp,
                80.dp
            ),
            size = 32.dp
        )
    }
}
