/*
 * Builds the bottom sheet for sending a red packet in a room, driven by
 * CreatePacketDialogViewModel. PacketDialogContainer shows CreatePacketDialog inside an animated
 * layer, and the dialog asks the view model for the red packet config once it enters composition.
 * The dialog reads the view model's UI state, selected rank and selected amount flows. Taps on the
 * packet type cards and the amount chips go back through setter calls, and the send button calls
 * sendRedPacket only while both selections are positive. The view model's message MutableState is
 * shared: PacketInputField writes it and the character counter reads it. CoinBalanceRow shows the
 * balance from the config flow and opens the recharge screen.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import com.obronix.grpc.model.room.RoomProfileBinding
import libx.uikit.ext.autoMirror as autoMirrored
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ComposeWidgets
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.TitleBar
import com.obronix.gift.ui.dialog.RechargeDialog
import com.api.MeModuleService

/**
 * A three-line text field bound to a caller-owned MutableState. An edit that would exceed
 * maxLength is rejected whole, not truncated. With maxLength 40, pasting 7 characters into 38
 * characters of text leaves the original 38 unchanged.
 */
@Composable
fun PacketInputField(modifier: Modifier, maxLength: Int =40, text: MutableState<String>) {
    val isFocused = remember { mutableStateOf(false) }
    // Keeps the state object passed on first composition, so writes below land in the caller's
    // state and not in a local copy.
    val textState = remember { text }
    BasicTextField(
        value = textState.value,
        onValueChange = {
            if (it.length <= maxLength) {
                // Writing the shared state recomposes every reader of it, such as the counter in
                // CreatePacketDialog.
                textState.value = it
            }
        },
        modifier = modifier
            .onFocusChanged { isFocused.value = it.isFocused },
        textStyle = TextStyle(
            color = colorResource(id = 2131100434),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        ),
        maxLines = 3,
        minLines = 3,
        cursorBrush = SolidColor(colorResource(id = R.color.color_themeColor)),
        decorationBox = { innerTextField ->
            Box {
                // The decoration adds no placeholder or border; it only hosts the inner field.
                innerTextField()
            }
        }
    )
}

/**
 * Renders the red packet form as a fixed-height sheet: a scrolling column of choices with a
 * balance row and send button pinned over its bottom edge. Visibility of sections follows the view
 * model's state, and dismissal can come from the title bar or from the state's dismissFunction
 * flag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreatePacketDialog(
    viewModel: CreatePacketDialogViewModel,
    roomInfo: RoomProfileBinding,
    onDismiss: () -> Unit
) {

    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // A plain snapshot of the current UI state, re-read on every recomposition; all branches below
    // use this value.
    val uiStateData = uiState.value

    val selectedRank by viewModel.selectedRank.collectAsStateWithLifecycle()

    val amountSelectedRank by viewModel.selectedAmount.collectAsStateWithLifecycle()

    // Both reads are State reads through delegates, so the derived value follows them without
    // remember keys. For example, rank 0 with amount 100 gives false, and rank 5 with amount 100
    // gives true.
    val canSend = remember {
        derivedStateOf { selectedRank.toInt() > 0 && amountSelectedRank.toInt() > 0 }
    }


    // While the state flag is set, a recharge dialog is shown for the room's host; closing it
    // calls setSuperPacket(false).
    if (uiStateData.rechargeDialogShow) {
        RechargeDialog(
            onDismiss = { viewModel.setSuperPacket(false) },
            hostUid = roomInfo.hostUid,
            toFrom = RechargeFrom.RedPackNotEnough(
                roomId = roomInfo.roomId.toString(),
                sceneUid = roomInfo.hostUid.toString(),
            )
        )
    }

    // Close the dialog when the state asks for it
    LaunchedEffect(uiStateData.dismissFunction) {
        // Comparing with true means both false and null leave the sheet open; onDismiss runs each
        // time the flag changes to true.
        if (uiStateData.dismissFunction == true) {
            onDismiss()
        }
    }


    // Read through WindowInsets so the effect below reruns whenever the keyboard opens or closes.
    val isImeVisible = WindowInsets.isImeVisible
    val isKeyboardVisible = remember { mutableStateOf(false) }
    // Keyboard visibility is tracked in local state
    LaunchedEffect(WindowInsets.isImeVisible) {
        // The copied flag decides below whether the pinned balance row and button are drawn.
        isKeyboardVisible.value = isImeVisible
    }

    //if dialog is show, request red packet config
    LaunchedEffect(null) {
        // The key never changes, so the fetch runs once each time the dialog enters composition,
        // including after it is reopened.
        viewModel.getRedPacketConfig()
    }

    // Everything sits in one fixed 615 dp box, so the bottom column is laid over the scrolling
    // content rather than placed after it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(615.dp)
            .background(ColorTokens.color, shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),


        ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {

            // title
            TitleBar(
                title = stringResource(R.string.mini_send_red_pack),
                onBack = { onDismiss() },
                fontWeight = FontWeight.SemiBold,
                paddingStart = 0f,
                paddingEnd = 0f,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(44.dp),
            )

            //sub title with two button
            Row(
                modifier = Modifier.padding(top = 10.dp),
            ) {
                // The two cards are mutually exclusive views of one flag: this one shows as
                // selected when superPacketSelect is false, and tapping it sets the flag false.
                RewardPacketSelectView(
                    modifier = Modifier
                        .weight(1f)
                        .height(92.dp)
                        .noRippleClickable {
                            viewModel.setSuperPacket(false)
                        },
                    select = !uiStateData.superPacketSelect,
                )

                Spacer(modifier = Modifier.width(11.dp))

                SuperPacketSelectView(
                    modifier = Modifier
                        .weight(1f)
                        .height(92.dp)
                        .noRippleClickable {
                            // Tapping the second card sets the flag true, which together with a
                            // positive rank enables the message section below.
                            viewModel.setSuperPacket(true)
                        },
                    select = uiStateData.superPacketSelect,
                )
            }


            Text(
                text = stringResource(id = R.string.mini_select_amount),
                color = colorResource(id = R.color.c_dddddd_ffffff),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 24.dp),
            )

            Spacer(modifier = Modifier.height(12.dp))

            val screenWidth = ComposeWidgets.getScreenWidthDp()
            // Gives four chips per row width: a 360 dp screen yields (360 - 58) / 4, about 75 dp
            // per chip.
            val itemWidth = (screenWidth - 58) / 4

            // amount options
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),

                ) {
                // Each chip shows the value of one coinList entry and hands that entry to
                // setPresetAmount when tapped.
                items(uiStateData.coinList.size) { index ->
                    Box(
                        modifier = Modifier
                            .width(itemWidth.dp)

                            .height(48.dp)
                            .background(
                                color = colorResource(id = R.color.c_151515_000000),
                                shape = RoundedCornerShape(1000.dp)
                            )
                            .clickable {
                                viewModel.setPresetAmount(uiStateData.coinList[index])
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = uiStateData.coinList[index].value.toString(),
                            color = colorResource(id = R.color.c_ffdc22_f6bb15),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier.padding(horizontal = 12.dp),
                        )
                    }
                }
            }

            // rank amount options
            if (selectedRank.toInt() > 0) {

                // The rank amount section appears only after selectedRank is positive.
                Text(
                    text = stringResource(id = R.string.mini_select_amount_swipe),
                    color = colorResource(id = R.color.c_dddddd_ffffff),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 24.dp),
                )

                Spacer(modifier = Modifier.height(12.dp))

                LazyRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),

                    ) {
                    // Each chip shows the value of one luckGayList entry and hands that entry to
                    // setPresetRankAmount when tapped.
                    items(uiStateData.luckGayList.size) { index ->
                        Box(
                            modifier = Modifier
                                .width(itemWidth.dp)

                                .height(48.dp)
                                .background(
                                    color = colorResource(id = R.color.c_151515_000000),
                                    shape = RoundedCornerShape(1000.dp)
                                )
                                .clickable {
                                    viewModel.setPresetRankAmount(uiStateData.luckGayList[index])
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = uiStateData.luckGayList[index].value.toString(),
                                color = colorResource(id = R.color.c_ffdc22_f6bb15),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier.padding(horizontal = 12.dp),
                            )
                        }
                    }
                }

            }

            // The message section needs both the second card selected and a positive rank.
            if (uiStateData.superPacketSelect && selectedRank.toInt() > 0) {

                Row(
                    modifier = Modifier,
                ) {
                    Text(
                        text = stringResource(id = R.string.mini_leave_message),
                        color = colorResource(id = R.color.c_dddddd_ffffff),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .weight(1f),
                    )

                    // Reads the same state that PacketInputField writes, so it updates as the user
                    // types; 40 matches the field's default maxLength.
                    Text(
                        text = "${viewModel.message.value.length}/40",
                        color = colorResource(id = R.color._ffffff),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }

                // 消息输入框
                PacketInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(75.dp),
                    text = viewModel.message,
                )
            }
        }

        // 金币栏
        if (!isKeyboardVisible.value) {
            // The balance row and the send button are hidden while the keyboard is up.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
            ) {
                // The balance row and send button sit at the box bottom. The button is enabled
                // only by canSend, and its tap calls sendRedPacket; the result, such as dismissal
                // or the recharge prompt, comes back through the UI state.
                CoinBalanceRow(viewModel = viewModel, roomInfo = roomInfo)
                Spacer(modifier = Modifier.height(16.dp))
                // 发红包按钮
                ActionButton(
                    text = stringResource(id = 2131953371),
                    isEnable = canSend.value,
                    height = 48.dp,
                    onClick = { viewModel.sendRedPacket() },
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Wraps the dialog in the animated layer. The same onDismiss goes to both the layer and the
 * dialog, so every close path reaches the caller, which owns isDialogOpen.
 */
@Composable
fun PacketDialogContainer(
    isDialogOpen: Boolean,
    viewModel: CreatePacketDialogViewModel,
    roomInfo: RoomProfileBinding,
    onDismiss: () -> Unit,
) {
    // The layer animates in and out as isDialogOpen changes and calls onDismiss on its own close
    // actions.
    AnimatedDialogLayer(
        visible = isDialogOpen,
        onDismiss = onDismiss
    ) {
        CreatePacketDialog(
            viewModel = viewModel,
            roomInfo = roomInfo,
            onDismiss = onDismiss
        )
    }
}

/**
 * Shows the current coin balance with a tappable chip that opens the recharge flow for this room.
 */
@Composable
fun CoinBalanceRow(
    viewModel: CreatePacketDialogViewModel,
    roomInfo: RoomProfileBinding,
) {
    // Collected with lifecycle awareness, so the balance refreshes when the config flow emits, for
    // example after getRedPacketConfig completes.
    val redPackConf = viewModel.redPacketConfigFlow
        .collectAsStateWithLifecycle()
        .value

    // Before the config arrives the flow value is null, and the row shows 0 instead of an empty
    // label.
    val coinAmount = redPackConf?.balance ?: 0

    val context = LocalContext.current

    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer pushes the chip to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier.noRippleClickable {
                // Passes the room id and host uid as strings so the recharge screen knows which
                // room it came from; the final argument is passed as given.
                MeModuleService.getService().navigateToRecharge(context, RechargeFrom.GiftAndRedPackBalance(roomInfo.roomId.toString(), roomInfo.hostUid.toString()), 3)
            },
            verticalAlignment = Alignment.CenterVertically,

            ) {
            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = "coin",
                modifier = Modifier
                    .size(16.dp)
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Shows the raw number with no formatting or grouping.
            Text(
                text = coinAmount.toString(),
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )

            Spacer(modifier = Modifier.width(4.dp))

            Image(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "coin",
                modifier = Modifier
                    .size(16.dp)
                    .autoMirrored()
            )
        }
    }
}
