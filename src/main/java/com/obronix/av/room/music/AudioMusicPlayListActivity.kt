/*
 * Lists the room's stored music tracks and plays a tapped one on the room's music player. onCreate
 * lays out a toolbar above MusicPlaylistContent, which fills the remaining height. The toolbar's
 * back finishes the screen and its add tag opens AudioMusicResultListActivity. The rows come from
 * viewModel.musicState, and the row whose mediaId matches the track in the player's
 * playingMusicFlow is drawn pink. start is the entry point for other screens.
 */
package com.obronix.av.room.music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ad.BaseActivity2
import com.obronix.av.R
import com.obronix.av.room.RoomManager
import com.synomex.base.ext.appClickable
import com.synomex.base.widget.compose.CommonToolBar
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.ScaledContent
import com.zalrimex.utils.MethodCompat
import libx.android.media.album.MediaMusicData

/**
 * The room's music playlist screen, written from its pieces (MusicComposeLambda's MusicPlaylistContent, MusicClickAction's
 * back: finish, ContextLaunchAction's add: the result list, MusicReorderListener's viewModel) and its sibling AudioMusicResultListActivity: the
 * stored play list (AudioMusicViewModel.musicState, the Room database); a tap plays the track on the room's music player.
 */
class AudioMusicPlayListActivity : BaseActivity2() {

    /**
     * Activity-scoped through viewModels, so the same instance is kept across configuration
     * changes.
     */
    val viewModel by viewModels<AudioMusicViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScaledContent {
                // navigationBarsPadding here and statusBarsPadding on the toolbar keep the screen
                // clear of both system bars.
                Column(modifier = Modifier.fillMaxSize().navigationBarsPadding(), verticalArrangement = Arrangement.Top) {
                    CommonToolBar(
                        modifier = Modifier.statusBarsPadding().height(44.dp),
                        onLeftClick = { finish() },
                        title = stringResource(id = R.string.music)
                    ) {
                        GradientTag(
                            modifier = Modifier.width(72.dp),
                            height = 32.dp,
                            text = stringResource(id = R.string.audio_add),
                            fontSize = 12.sp,
                            onClick = { MethodCompat.startActivity(this@AudioMusicPlayListActivity, Intent(this@AudioMusicPlayListActivity, AudioMusicResultListActivity::class.java)) }
                        )
                    }
                    // weight(1f) gives the list all the height the 44dp toolbar leaves. The tapped
                    // row's index is passed but ignored, and play is always called with false as
                    // its second argument.
                    MusicPlaylistContent(Modifier.weight(1f), viewModel.musicState.value, { music, _ ->
                        RoomManager.getMusicPlayer().play(music, false)
                    })
                }
            }
        }
    }

    @Composable
    fun MusicPlaylistContent(modifier: Modifier, list: List<MediaMusicData>, onClick: (MediaMusicData, Int) -> Unit) {
        // Collected with lifecycle awareness, so collection pauses while the activity is below
        // STARTED. Each new playing track recomposes the list to move the highlight.
        val playing = RoomManager.musicPlayer().playingMusicFlow.collectAsStateWithLifecycle().value
        LazyColumn(modifier = modifier) {
            // Each row is a single 64dp-high line of text, and a null mediaName shows as empty.
            // Rows are matched to the playing track by mediaId, not by object identity.
            itemsIndexed(list) { index, music ->
                Text(
                    text = music.mediaName ?: "",
                    color = if (music.mediaId == playing?.mediaId) Color(0xFFFF4FA0) else Color.White,
                    fontSize = 16.sp,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 15.dp, vertical = 20.dp)
                        .appClickable { onClick(music, index) }
                )
            }
        }
    }

    companion object {
        /** RoomToolsDialog's music item opens the list. */
        fun start(context: Context) {
            // Opens the screen with a plain explicit intent that carries no extras.
            MethodCompat.startActivity(context, Intent(context, AudioMusicPlayListActivity::class.java))
        }
    }
}
