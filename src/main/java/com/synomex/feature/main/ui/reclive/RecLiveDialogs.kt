/*
 * Shows a full-screen recommended-live-room dialog built from Compose functions that all read one
 * MainRecLiveDialogViewModel. renderDialogBody dims the screen and centres a 295dp column holding
 * renderContent and a close button. renderContent layers a cover (host avatar with a video player
 * drawn over it), a badge and a host-info panel. The cover, host info and player each collect
 * vm.roomFlow on their own. The player is created once and released when its composable leaves; a
 * lifecycle observer and a player listener share one BooleanRef auto-play flag, and the listener
 * restarts the clip on end while that flag is set.
 */
package com.synomex.feature.main.ui.reclive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.throttledClickable
import com.synomex.base.widget.compose.AndroidTextView
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.video_sdk.base.MicoPlaybackException
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.base.PlayerControl
import com.synomex.video_sdk.base.PlayerStateListener
import com.synomex.video_sdk.base.VideoSize
import com.synomex.video_sdk.exo.player.player.LinkInfo
import app.format.DateUtil
import kotlin.jvm.internal.Ref
import app.log.LogHub

@Composable
fun renderCloseButton(vm: MainRecLiveDialogViewModel) {
    // Tapping the icon calls closeDialogClick through throttledClickable rather than a plain
    // clickable.
    Image(
        painter = painterResource(id = R.drawable.icon_close),
        contentDescription = "",
        modifier = Modifier.throttledClickable { vm.closeDialogClick() },
    )
}

@Composable
fun renderVideoPlayer(vm: MainRecLiveDialogViewModel) {
    val recLiveRspBinding by vm.roomFlow.collectAsState()
    // remember keeps one player instance across recompositions, so the tagged player is built only
    // on first composition.
    val player = remember {
        PlayerConfig.createPlayer("rec_live_dialog", false)
    }
    val context = LocalContext.current
    // A new Ref is made on every recomposition and its element set to the remembered true; the
    // listener and observer each keep the Ref that existed when they were created and read or
    // write that element.
    val autoPlayFlag = Ref.BooleanRef()
    autoPlayFlag.element = remember { true }

    // Keyed on null, this effect runs once on entry, and its onDispose releases the player when
    // renderVideoPlayer leaves composition.
    DisposableEffect(null) {
        onDispose { player.release() }
    }

    recLiveRspBinding?.let { room ->
        val roomInfo = room.room

        // A null room, null link or empty link all give length 0, so no player view is added and
        // only the avatar underneath stays visible.
        if ((roomInfo?.materialLink?.length ?: 0) > 0) {
            // With no update lambda, factory runs only when the view is first created; a later
            // roomFlow emission with a different link does not prepare the player again.
            AndroidView(
                factory = {
                    player.apply {
                        // The listener gets the same flag and this player, so it can restart
                        // playback itself when the clip ends.
                        setListener(RecLivePlayerListener(LinkInfo(roomInfo!!.materialLink), autoPlayFlag, this))
                        prepare(PlayerControl.PlayMedia(roomInfo.materialLink))
                        // Playback starts right away only if the flag is still set when the view
                        // is created; otherwise the media is prepared but stays idle.
                        if (autoPlayFlag.element) {
                            play()
                        }
                    }
                    PlayerView(context).apply {
                        // Controls are hidden, and the view renders the internal player of the
                        // same remembered instance, so releasing that instance also ends this
                        // view's video.
                        useController = false
                        this.player = player.getInternalPlayer()
                    }
                }
            )
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // The observer gets the shared flag and player; removing it in onDispose stops lifecycle
        // callbacks once this composable leaves or the owner changes.
        val observer = RecLiveLifecycleObserver(autoPlayFlag, player)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun renderContent(vm: MainRecLiveDialogViewModel) {
    // The 394dp box holds a 295dp cover and a 122dp host panel aligned to the bottom, so the panel
    // overlaps the cover by 295 + 122 − 394 = 23dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(394.dp)
            .clip(RoundedCornerShape(16.dp)),
    ) {
        renderCover(vm)

        renderLiveBadge(
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, end = 8.dp),
            vm
        )

        renderHostInfo(modifier = Modifier.align(Alignment.BottomCenter), vm)
    }
}

@Composable
fun renderDialogBody(vm: MainRecLiveDialogViewModel) {
    // 0xB2 alpha over black gives a scrim of about 70 percent opacity, and the empty click handler
    // consumes taps on the scrim so they do not reach views behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xB2000000))
            .throttledClickable {},
    ) {
        Column(
            modifier = Modifier
                .width(295.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            renderContent(vm)

            Spacer(modifier = Modifier.height(24.dp))

            renderCloseButton(vm)
        }
    }
}

@Composable
fun renderLiveBadge(
    modifier: Modifier,
    vm: MainRecLiveDialogViewModel
) {
    // The whole pill, not just its text, forwards taps to badgeClicked.
    Box(
        modifier = modifier
            .height(16.dp)
            .background(
                Color(0x33000000),
                RoundedCornerShape(8.dp)
            )
            .throttledClickable { vm.badgeClicked() },
    ) {
        Text(
            text = stringResource(id = R.string.recommended_for_you),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .align(Alignment.Center),
            color = Color.Gray.copy(alpha = 0.3f),
            fontSize = 10.sp,
        )
    }
}

@Composable
fun renderHostInfo(modifier: Modifier, vm: MainRecLiveDialogViewModel) {
    val liveInfo by vm.roomFlow.collectAsState()
    // A tap anywhere in this panel, including the pill button, calls vm.dismiss.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(122.dp)
            .throttledClickable { vm.dismiss() }
            .clip(RoundedCornerShape(16.dp)),
    ) {

        Image(
            painter = painterResource(id = R.drawable.bg_rec_live_dialog_host_name),
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {


            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {

                AndroidTextView(
                    text = liveInfo?.room?.profile?.hostNickname ?: "",
                    color = Color.Black,
                    modifier = Modifier.widthIn(max = 163.dp),
                    fontSize = 16.sp,
                    maxLines = 1,
                    overFlow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.width(4.dp))

                // The age badge appears only when hostInfo exists; inside it, a missing gender
                // falls back to 0 and a missing birthday to 0L before yearsSince is applied.
                if (liveInfo != null && liveInfo?.room?.profile?.hostInfo != null) {
                    ComposeWidgets.NumberBadge(
                        gender = liveInfo?.room?.profile?.hostInfo?.gender ?: 0,
                        text = DateUtil.yearsSince(
                            liveInfo?.room?.profile?.hostInfo?.birthday ?: 0L
                        )
                    )
                }
            }


            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = liveInfo?.recDesc ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.Black.copy(alpha = 0.5f),
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )




            Spacer(modifier = Modifier.height(8.dp))

            // A 200dp corner radius is larger than half of the 40dp height, so Compose clamps it
            // and the 227dp pill renders with fully round ends.
            Box(
                modifier = Modifier
                    .width(227.dp)
                    .height(40.dp)
                    .background(
                        Color.Black,
                        RoundedCornerShape(200.dp)
                    )
                    .clip(RoundedCornerShape(200.dp)),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.align(Alignment.Center)
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.im_watch_icon),
                        contentDescription = "",
                        modifier = Modifier,
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = stringResource(id = R.string.stay),
                        color = Color(0xE5FFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                    )
                }
            }
        }
    }
}


@Composable
fun renderCover(vm: MainRecLiveDialogViewModel) {
    val liveInfo by vm.roomFlow.collectAsState()
    // Tapping the cover area calls dialogChannelClick; the avatar is drawn first, and the player
    // sits on top of it in the same box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(295.dp)
            .throttledClickable { vm.dialogChannelClick() },
    ) {
        CoilImages.ResizedImage(
            showImage = liveInfo?.room?.profile?.hostAvatar,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The player is placed last in this box, so once its view is added it draws over the
        // avatar image.
        renderVideoPlayer(vm)
    }
}


/**
 * Only three callbacks do work here: the first-frame log, the end-of-clip replay, and shouldRetry
 * returning true; the other callbacks are empty.
 */
private class RecLivePlayerListener(
    private val info: LinkInfo,
    private val changed: Ref.BooleanRef,
    private val player: PlayerControl
) : PlayerStateListener {
    override fun onFirstFrame(time: Long) {
        // The cid and vid come from the LinkInfo built from the room's materialLink when the
        // listener was attached.
        LogHub.mainLog.i("rec_live_dialog onRenderedFirstFrame: cid = ${info.cid} vid = ${info.vid}")
    }

    override fun onPlayerError(error: MicoPlaybackException) {}

    /**
     * This returns true every time, whatever error came before.
     */
    override fun shouldRetry(): Boolean = true

    override fun onBufferProgress(bufferedPercent: Int, totalLoadedDuration: Int, videoDuration: Int) {}

    override fun onPlayerEvent() {}

    override fun onIsPlayingChanged(playing: Boolean) {}

    // States: 1 idle, 2 buffering, 3 ready, 4 ended; an ended clip restarts while auto-play is on
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            1 -> LogHub.defaultLog.d("ComposeForExoplayer: STATE_IDLE")
            2 -> LogHub.defaultLog.d("ComposeForExoplayer: STATE_BUFFERING")
            3 -> LogHub.defaultLog.d("ComposeForExoplayer: STATE_READY")
            // The flag is read when the end state arrives, not when the listener is built, so any
            // later change to the shared element decides whether this clip loops.
            4 -> if (changed.element) player.play()
        }
    }

    override fun onVideoSize(videoSize: VideoSize) {}
}
