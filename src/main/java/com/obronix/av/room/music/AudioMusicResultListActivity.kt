/*
 * Shows a list of music entries and lets the user add any that are not yet added. onCreate makes
 * the system bars transparent, sets the Compose content and then requests music permission through
 * the view model. ResultListContent draws rows from the list emitted by viewModel.musicFlow. It
 * checks each row against viewModel.musicState by mediaId and passes the match, if any, to
 * MusicItem. MusicItem then shows either an "added" badge or an add button wired to
 * AddMusicAction.
 */
package com.obronix.av.room.music

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import app.ad.BaseActivity2
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.R as RBase
import com.synomex.base.ext.appClickable
import com.synomex.base.widget.compose.CommonToolBar
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.ScaledContent
import libx.android.media.album.MediaMusicData

/**
 * The activity owns the view model and hosts all of the Compose UI, so both composables are member
 * functions that read viewModel directly.
 */
class AudioMusicResultListActivity : BaseActivity2() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes together with
     * its musicState and musicFlow.
     */
    val viewModel by viewModels<AudioMusicViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System bar setup through the ImmersionBar library
        ImmersionBar.with(this).run {
            transparentBar()
            init()
        }
        // ScaledContent wraps the whole screen, so every dp and sp size below is drawn inside
        // whatever scaling it applies.
        setContent {
            ScaledContent {
                ResultListContent()
            }
        }
        // Called after setContent, so the UI is already composed and shows whatever musicFlow
        // currently holds until the request completes.
        viewModel.requestMusicPermission(this)
    }

    @Preview
    @Composable
    private fun ResultListContent() {
        // musicState is the collection of entries already added; it is only searched by mediaId,
        // never shown as rows itself.
        val musicState = viewModel.musicState.value
        // Collected with lifecycle awareness, so new emissions recompose this screen only while it
        // is at least started.
        val musicList = viewModel.musicFlow.collectAsStateWithLifecycle().value
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top
        ) {
            // The back arrow and the trailing "done" text both just finish the activity; adding
            // happens per row, not on confirmation.
            CommonToolBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onLeftClick = { finish() },
                title = stringResource(id = RBase.string.base_local_music)
            ) {
                Text(
                    modifier = Modifier.appClickable { finish() },
                    text = stringResource(id = RBase.string.base_done),
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // An empty result list switches the body to a centred placeholder instead of an empty
            // LazyColumn.
            if (musicList.isNotEmpty()) {
                // weight(1f) gives the list all height left under the toolbar inside the
                // navigation-bar-padded column.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    musicList.forEach { data ->
                        item {
                            // Entry already in the list with the same media id, if any
                            val filterItem = musicState.find { it.mediaId == data.mediaId }
                            // The add action is built per row from this activity and the row's
                            // data. MusicItem calls it only from the add button, which is shown
                            // only when no match was found.
                            MusicItem(data, filterItem, action = AddMusicAction(this@AudioMusicResultListActivity, data))
                        }
                    }
                }
            } else {
                // The 100.dp bottom padding on the inner column moves the image and message above
                // the true centre of the box.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(bottom = 100.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_audio_music_empty),
                            contentDescription = "music empty",
                            modifier = Modifier.size(160.dp)
                        )
                        Spacer(modifier = Modifier.height(35.dp))
                        Text(
                            text = stringResource(id = R.string.audio_search_no_result),
                            style = TextStyle(
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 14.sp
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * data is the result row and item is the already-added entry with the same mediaId, or null. A
     * non-null item selects the "added" badge and supplies the preferred name.
     */
    @Composable
    private fun MusicItem(data: MediaMusicData, item: MediaMusicData?, action: () -> Unit) {
        Row(
            modifier = Modifier
                .height(64.dp)
                .padding(horizontal = 15.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.let {
                    // weight(1f, true) makes the title take all width left of the 16.dp spacer and
                    // the 72.dp tag. With maxLines = 1, basicMarquee scrolls an overflowing title
                    // for Int.MAX_VALUE iterations instead of cutting it off.
                    it.weight(1f, true).basicMarquee(iterations = Int.MAX_VALUE)
                },
                text = item?.mediaName ?: data.mediaName ?: "",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The badge has no click handler, so a row that already has a match cannot trigger the
            // add action again.
            if (item != null) {
                Box(
                    modifier = Modifier
                        .width(72.dp)
                        .height(32.dp)
                        .background(
                            color = Color.White.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(50)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = RBase.string.base_added),
                        color = Color.White.copy(alpha = 0.5f),
                        fontSize = 12.sp
                    )
                }
            } else {
                // The button has the same 72.dp by 32.dp size as the badge, so the row layout does
                // not shift when an entry switches from add to added.
                GradientTag(
                    modifier = Modifier.width(72.dp),
                    height = 32.dp,
                    text = stringResource(id = R.string.audio_add),
                    fontSize = 12.sp,
                    onClick = { action() }
                )
            }
        }
    }
}
