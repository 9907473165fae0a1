/*
 * Composes the whole room page of a CylaRaActivity. A full-size box hides the soft keyboard on
 * taps and draws the room background first. It then picks one main layout: the prepare-live screen
 * while the prepare flow is true, otherwise the full-screen layout for any mode other than audio,
 * otherwise CylaRaLayout. The overlays and dialogs are stacked above that layout, and later
 * children in the box draw over earlier ones, so the order of the calls is the stacking order.
 * Back presses and the minimize or exit popup go through the room view model, and each popup
 * action hides the popup after it runs.
 */
package com.obronix.av.room.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.room.convert.AvRoomItemUiModel
import com.obronix.av.room.presentation.screen.layout.renderFullScreenLayout
import com.obronix.av.room.presentation.screen.preapred.RoomMode

import com.obronix.av.room.presentation.activity.CylaRaViewModels

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.preapred.screen.PrepareLiveScreen
import com.obronix.av.room.presentation.screen.widget.UserInputField
import com.obronix.av.room.presentation.screen.world.WorldBannerScreen
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.gift.ui.GiftRechargeOffer
import com.obronix.av.room.presentation.dialog.NewUserGiftRoomDialog
import com.obronix.gift.ui.GiftScreenDialog
import com.obronix.gift.ui.PopupOffset
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.noRippleClickable
import libx.uikit.ext.autoMirror as autoMirrored
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.utils.ResourceUtils

/**
 * Divider colour between the two rows of the exit popup, a faint white line over the popup's dark
 * card.
 */
private val overlayColor: Color = Color.White.copy(alpha = 0.1f)

/**
 * Draws the page for one room. uiModel's roomMode picks the live or audio layout, and its roomId
 * is checked against the joined profile. viewModels feeds every overlay.
 */
@Composable
fun CylaRaActivity.CylaRaActivityScreen(
    viewModels: CylaRaViewModels,
    uiModel: AvRoomItemUiModel,
) {
    // Collected with the lifecycle, so a change in the profile recomposes the background and
    // isHaveOwnerSeat. For example, uiModel.roomId 0 gives true, roomId 123 with profile roomId
    // 123 gives true, and roomId 123 while the profile still holds another id gives false.
    val roomProfile = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle()
    // A live (not an audio room) draws through the full-screen layout, an audio room through CylaRaLayout.
    val isLive = uiModel.roomMode != RoomMode.AUDIO.mode
    // the page's room is the joined room's profile (an unknown room id counts as settled), as the live page computes it
    val isHaveOwnerSeat = if (uiModel.roomId > 0) roomProfile.value.roomId == uiModel.roomId else true

    // May be null when no keyboard controller is available, which is why the tap handler calls it
    // with ?.
    val keyboardController = LocalSoftwareKeyboardController.current

    // While this is true the exit popup is composed. The popup's own dismiss and both of its
    // actions set it back to false.
    val isShowExitOption = viewModels.roomViewModel.showExitOption.collectAsStateWithLifecycle()

    // Always enabled, so a back press while no focusable popup is open never takes the activity's
    // default finish. handleBackPressed decides what happens instead.
    BackHandler(enabled = true) {
        roomViewModel.handleBackPressed()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // The Unit key keeps this detector running across recompositions. A tap anywhere
                // in the box that a child does not consume only hides the keyboard.
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                    }
                )
            }
    ) {
        // Composed first so that every layout and dialog below draws over the background.
        RoomBackground(roomProfile.value)

        if (isShowExitOption.value) {
            // Composed before the main layout, but as a Popup it opens in its own window above the
            // page.
            ExitOptionUI(viewModels.roomViewModel)
        }
        //房间基础布局
        // The host's prepare-live screen takes the layout's place while it shows (the full-screen layout's
        // isOwnerReOpening branch: PrepareLiveScreen, and leaving it closes the room).
        if (viewModels.prepareLiveViewModel.prepareScreenFlow.collectAsStateWithLifecycle().value) {
            // Leaving the prepare screen finishes the activity. No room layout or cylaRaDialogs is
            // composed while it shows.
            PrepareLiveScreen(viewModels) { roomViewModel.finishActivity() }
        } else if (isLive) {
            // The first argument is passed as false, and isHaveOwnerSeat tells the layout whether
            // the joined profile already matches this page's room.
            renderFullScreenLayout(false, isHaveOwnerSeat, uiModel, viewModels) { roomViewModel.finishActivity() }
            // Each layout branch adds cylaRaDialogs after its layout so that they draw above it.
            cylaRaDialogs(viewModels)
        } else {
            CylaRaLayout(viewModels)
            cylaRaDialogs(viewModels)
        }

        // The mic stickers on the seats (MicStickerScreen). Both layouts draw the room's content (LiveRoomContent:
        // the gift, car and world layers, the input field).
        com.obronix.av.room.presentation.screen.micsticker.MicStickers(viewModels)

        // An audio room's end page over the room once it is closed (the full-screen layout draws a live's).
        if (!isLive) com.obronix.av.room.presentation.screen.widget.LiveEndedScreen(viewModels.userViewModel, viewModels.roomViewModel)

        // From here on, each overlay is composed in every branch, including while the prepare
        // screen shows, and each one draws above those composed before it.
        com.obronix.av.room.presentation.dialog.RoomManageDialogs(viewModels)
        // The beauty panel (the prepare screen's beauty and theme icons; the tree's overlay dialogs' call).
        com.obronix.av.sense.dialog.PrepareIxmeTroEffectDialogHost(viewModels)

        // The gift panel, over everything while it shows (the bottom bar's gift button opens it).
        GiftScreenDialog(viewModels.giftPanelViewModel)
        // Uses the same gift panel view model as the gift panel above, and is composed after it so
        // that it stacks on top.
        GiftRechargeOffer(viewModels.giftPanelViewModel)
        NewUserGiftRoomDialog(viewModels)
        // A guest's end-of-connection card (LiveMicEndScreen, composed beside NewUserGiftRoomDialog: RoomSwitchLambda).
        com.obronix.av.room.presentation.screen.liveMultiMic.MicEndOverlay(viewModels)
        // This and the packet layer take the whole viewModels bundle, unlike the score dialogs
        // below, which take only the audio score view model.
        com.obronix.av.room.presentation.dialog.first_recharge.FirstRechargeTaskDialog(viewModels)
        com.obronix.av.room.presentation.screen.packet.RoomPacketLayer(viewModels)
        com.obronix.av.room.presentation.screen.audioScore.AudioScoreResultDialog(viewModels.audioScoreViewModel)
        // The host's mic score dialogs (the room dialogs' AudioScoreSettingDialog and AudioScoreDialog calls).
        com.obronix.av.room.presentation.screen.audioScore.AudioScoreSettingDialog(viewModels.roomViewModel.isHost(), viewModels.roomViewModel.currentRoom?.isAnchorFlag() == true, viewModels.audioScoreViewModel)
        com.obronix.av.room.presentation.screen.audioScore.AudioScoreScreen(viewModels.audioScoreViewModel)
        // The mic sticker panel (DialogsScreen: micStickerTabDialog).
        com.obronix.av.room.presentation.screen.micsticker.micStickerTabDialog(viewModels)
        // The room's share sheet (the tree's dialogs: LiveShareDialog).
        com.obronix.av.room.presentation.dialog.LiveShareDialog(viewModels)
        // The music controller (the room dialogs' MusicControllerDialog on RoomViewModel's musicControllerDialog; its
        // dismiss is RoomPagerAction's showMusicController(false)).
        com.obronix.av.room.music.widget.AudioMusicScreen(viewModels.roomViewModel.musicControllerDialogFlow.collectAsStateWithLifecycle().value) {
            // The controller's dismiss sets the music controller flow back to false, which hides
            // it on the next recomposition.
            viewModels.roomViewModel.showMusicController(false)
        }
        // The room's background list (the tools sheet's background item; the tree's room dialogs' roomBgListDialog).
        com.obronix.av.room.customization.RoomBgListDialog(
            show = viewModels.roomViewModel.roomBgDialog.collectAsStateWithLifecycle().value,
            onDismiss = { viewModels.roomViewModel.setShowBackgroundDialog(false) }
        )
    }
}

/**
 * Takes BoxScope so it can pin itself to the top end of the page box, 88dp down. The popup it
 * opens carries the arrow and a card with a minimize row and an exit row.
 */
@Composable
private fun BoxScope.ExitOptionUI(roomViewModel: RoomViewModel) {
    val context = LocalContext.current
    Box(modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(top = 88.dp)) {
        // Offset 8dp toward the start, converted to pixels. Being focusable, the popup takes
        // outside taps and back presses as dismiss requests, so a back press closes it before
        // BackHandler sees one.
        Popup(
            popupPositionProvider = PopupOffset(
                IntOffset(ResourceUtils.dpToPx(-8), 0),
            ),
            onDismissRequest = {
                roomViewModel.setShowExitOption(false)
            },
            properties = PopupProperties(
                focusable = true,
            ),
        ) {
            Column(
                modifier = Modifier.align(Alignment.TopEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The arrow sits at the card's end edge, 12dp in, and points at the control that
                // opened the popup.
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 12.dp),
                    painter = painterResource(DrawableRes2.ic_popup_arrow),
                    contentDescription = "",
                )
                // IntrinsicSize.Max makes the card as wide as its widest row, so the fillMaxWidth
                // divider spans exactly that width.
                Column(
                    Modifier
                        .width(IntrinsicSize.Max)
                        .background(
                            Color.Black.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 12.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .noRippleClickable {
                                // Reads the flow's current value at click time rather than a
                                // collected state, so the room id is the latest one even without a
                                // recomposition.
                                val roomProfile = roomViewModel.roomProfileFlow.value
                                roomViewModel.minimizeRoom(context, roomProfile.roomId)
                                // Hidden only after minimizeRoom has been called with the context
                                // and room id.
                                roomViewModel.setShowExitOption(false)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(DrawableRes2.ic_room_minimize),
                            contentDescription = "",
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The label is kept between 60dp and 150dp on one line, so a long
                        // translation is cut rather than widening the card without limit.
                        Text(
                            text = stringResource(StringResIds.room_minimize),
                            modifier = Modifier.widthIn(min = 60.dp, max = 150.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1
                        )
                    }

                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = overlayColor
                    )

                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .noRippleClickable {
                                // Exit runs first, then the popup is hidden, in the same order as
                                // the minimize row.
                                roomViewModel.exitRoom()
                                roomViewModel.setShowExitOption(false)
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(DrawableRes2.ic_room_exit),
                            contentDescription = "",
                            modifier = Modifier.autoMirrored()
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Drawn in a red tone to set it apart from the white minimize label.
                        Text(
                            text = stringResource(com.synomex.advertise.StringResIds.room_exit),
                            modifier = Modifier.widthIn(
                                min = 60.dp,
                                max = 150.dp
                            ),
                            color = Color(color = 0xFFFF3F58),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1
                        )
                    }
                }
            }
        }

    }
}

/**
 * Draws the room's background image, cropped to fill the page. A custom background gets a 40
 * percent black dim, while the default one does not.
 */
@Composable
private fun RoomBackground(roomInfo: RoomProfileBinding) {
    //房间背景
    Box(modifier = Modifier.fillMaxSize()) {
        val bgImageUrl = roomInfo.background
        // 背景为空时使用默认背景
        val backgroundUrl = if (bgImageUrl.isBlank()) DrawableRes2.room_default_bg else bgImageUrl
        // Gets either the default drawable or the profile's background value, so a room without a
        // background still fills the page.
        AsyncImageFidWithPlaceholder(
            fid = backgroundUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The dim layer follows the same blank check. For example, a background of "" or "  "
        // shows the default image undimmed, while any non-blank value draws the black layer over
        // it.
        if (bgImageUrl.isBlank().not())
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
            )
    }
}
