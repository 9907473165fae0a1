/*
 * Renders a bottom-sheet dialog in which the user creates a packet for a room. The user picks a
 * normal or super type, then a coin value, then a value from gayItems, and for the super type
 * types up to 40 characters of text. CreatePacketDialogViewModel drives it all. uiState supplies
 * the type flag, both item lists and the recharge and finished flags. selectedCoin and selectedGay
 * decide whether the second row and the send button are active, and packetConfig feeds the balance
 * shown by WalletView. Taps flow back as switchPacketType, selectCoin, selectGay and submit calls,
 * and resetState is called after the recharge or finished flags have been acted on.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.runtime.setValue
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.api.MeModuleService
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.gift.ui.dialog.RechargeDialog
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.flipped
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BottomDialogLayer
import com.synomex.base.widget.compose.commonToolBar
import com.synomex.base.widget.compose.screenWidth
import com.synomex.base.widget.compose.themeColor
import app.log.LogHub
/**
 * Wraps the dialog in BottomDialogLayer, which receives the show flag. The same dismissFunction
 * goes to the layer's onDismiss and to the inner dialog, so closing from the layer and closing
 * from the toolbar or on completion lead to the same callback.
 */
@Composable
fun CreatePacketDialogView(
    show: Boolean,
    viewModel: CreatePacketDialogViewModel,
    roomInfo: RoomProfileBinding,
    dismissFunction: () -> Unit = {},
) {
    BottomDialogLayer(
        show = show,
        onDismiss = dismissFunction,
    ) {
        CreatePacketDialog(
            viewModel = viewModel,
            roomInfo = roomInfo,
            dismissFunction = dismissFunction,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreatePacketDialog(
    viewModel: CreatePacketDialogViewModel = viewModel(),
    roomInfo: RoomProfileBinding,
    dismissFunction: () -> Unit = {},
) {
    // The three flows are collected with lifecycle awareness, so collection pauses while the owner
    // is below its started state.
    val uiValue by viewModel.uiState.collectAsStateWithLifecycle()
    val selectCoin by viewModel.selectedCoin.collectAsStateWithLifecycle()
    val selectGay by viewModel.selectedGay.collectAsStateWithLifecycle()
    // The background is applied before the padding, so the rounded colour fills the full width.
    // navigationBarsPadding keeps the bottom send area above the system navigation bar.
    val modifier = Modifier
        .fillMaxWidth()
        .height(615.dp)
        .background(color = getDialogColor(), shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        .padding(horizontal = 16.dp)
        .navigationBarsPadding()
    // Reads the two delegated states inside derivedStateOf, so it recomputes only when a selection
    // changes. For example, coin 100 with gay 0 gives false, and the send button stays disabled.
    val buttonState = remember {
        derivedStateOf {
            selectCoin > 0 && selectGay > 0
        }
    }
    // 充值对话框
    if(uiValue.showRecharge) {
        // Shown for as long as uiState.showRecharge is true. Its last argument is a lambda that
        // calls resetState(false, true).
        RechargeDialog(
            roomInfo.roomId.toString(),
            roomInfo.hostUid,
            RechargeFrom.RedPackNotEnough(roomInfo.roomId.toString()),
            { viewModel.resetState(false, true) },
        )
    }
    // 完成后关闭弹窗
    LaunchedEffect(uiValue.finished) {
        // The effect also runs on first composition, when finished is false, so the check is
        // required. Calling resetState(false, false) flips the key back, which relaunches the
        // effect, and this check then makes that run a no-op.
        if(uiValue.finished) {
            dismissFunction()
            viewModel.resetState(false, false)
        }
    }
    // Starts false, so the send area stays hidden until the keyboard effect below has run once.
    var isSubmitShow by remember {
        mutableStateOf(false)
    }
    // 键盘弹出时隐藏底部提交区域
    val imeVisible = WindowInsets.isImeVisible
    // Keyed on keyboard visibility, so each show or hide of the keyboard logs and toggles the
    // submit area.
    LaunchedEffect(imeVisible) {
        LogHub.logger().i("CreatePacketDialog imeVisible = ${imeVisible}")
        isSubmitShow = !imeVisible
    }
    Box(
        modifier = modifier,
    ) {
        // The content scrolls because its rows can exceed the fixed 615dp height. The submit
        // column is overlaid on the Box bottom, outside this scroll.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
        ) {
            commonToolBar(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .height(44.dp),
                onBack = { dismissFunction() },
                title = stringResource(StringResIds.createPacketTitle),
                titleWeight = FontWeight.SemiBold,
                startPadding = 0.dp,
                endPadding = 0.dp,
            )
            Row(
                modifier = Modifier.padding(top = 10.dp),
            ) {
                // The left tile picks the non-super type and is drawn selected when isSuper is
                // false. The right tile mirrors it with true.
                rewardPacketSelectView(
                    Modifier
                        .weight(1f)
                        .height(92.dp)
                        .noRippleClickable { viewModel.switchPacketType(false) },
                    !uiValue.isSuper,
                )
                Spacer(modifier = Modifier.width(11.dp))
                superPacketSelectView(
                    Modifier
                        .weight(1f)
                        .height(92.dp)
                        .noRippleClickable { viewModel.switchPacketType(true) },
                    uiValue.isSuper,
                )
            }
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(StringResIds.selectCoinTitle),
                color = colorResource(ColorRes.titleText),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(12.dp))
            // The horizontal padding of 2×16dp plus the three 8dp gaps is 56dp, so four tiles fit
            // with 2dp to spare. For example, a 360dp screen gives (360−58)/4 = 75.5dp per tile.
            // Both rows use this width.
            val itemWidth = (screenWidth() - 58.dp) / 4
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(uiValue.coinItems) { _, item ->
                    selectStateView(
                        item,
                        Modifier
                            .width(itemWidth)
                            .height(33.dp),
                    ) {
                        viewModel.selectCoin(item.value)
                    }
                }
            }
            // The second row appears only after a positive coin value has been chosen.
            if (selectCoin > 0) {
                Text(
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(StringResIds.selectGayTitle),
                    color = colorResource(ColorRes.titleText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.height(12.dp))
                LazyRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    itemsIndexed(uiValue.gayItems) { _, item ->
                        selectStateView(
                            item,
                            Modifier
                                .width(itemWidth)
                                .height(33.dp),
                        ) {
                            viewModel.selectGay(item.value)
                        }
                    }
                }
            }
            // The text input is shown only for the super type, and only once a coin value is
            // chosen.
            if (uiValue.isSuper && selectCoin > 0) {
                // apply returns inputState itself, so input is the view model's MutableState. The
                // header Row is composed inside apply so it can read value for the n/40 counter.
                // That 40 matches the default maxLength of AmoundInput.
                val input = viewModel.inputState.apply {
                    Row {
                        Text(
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .weight(1f),
                            text = stringResource(StringResIds.inputTitle),
                            color = colorResource(ColorRes.titleText),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                        Text(
                            modifier = Modifier.padding(top = 24.dp),
                            text = "${value.length}/40",
                            color = colorResource(ColorRes.hintText),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                // Receives the view model's state, so typed text is written straight into
                // viewModel.inputState for submit to read.
                AmoundInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(75.dp),
                    inputState = input,
                )
            }
        }
        // The wallet row and send button are removed while the keyboard is up, so they do not
        // cover the input field.
        if(isSubmitShow) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                WalletView(viewModel, roomInfo)
                Spacer(Modifier.height(16.dp))
                // Enabled only when buttonState is true. submit reports back through uiState,
                // either with showRecharge or with finished.
                ActionButton(
                    text = stringResource(StringResIds.sendButton),
                    enabled = buttonState.value,
                    height = 48.dp,
                ) {
                    viewModel.submit()
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * A fixed three-line text field whose text lives in the MutableState passed in by the caller. An
 * edit longer than maxLength is rejected whole rather than truncated. For example, pasting 45
 * characters into an empty field leaves it empty.
 */
@Composable
fun AmoundInput(
    modifier: Modifier = Modifier,
    maxLength: Int = 40,
    inputState: MutableState<String> = mutableStateOf(""),
) {
    var hasFocus by remember { mutableStateOf(false) }
    // remember keeps the state object passed on first composition. Assigning input writes into
    // that object, so the caller sees each accepted edit.
    var input by remember { inputState }
    val text = input
    val textStyle = TextStyle(
        color = colorResource(ColorRes.inputText),
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
    )
    BasicTextField(
        value = text,
        onValueChange = {
            if (it.length <= maxLength) {
                input = it
            }
        },
        modifier = modifier
            .onFocusChanged { hasFocus = it.isFocused },
        textStyle = textStyle,
        maxLines = 3,
        minLines = 3,
        cursorBrush = SolidColor(Color.themeColor()),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(
                        colorResource(ColorRes.inputBackground),
                        RoundedCornerShape(12.dp)
                    )
                    .fillMaxSize(),
            ) {
                Box(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
                ) {
                    // The hint is drawn only while the text is empty and the field lacks focus. It
                    // sits in the same padded Box as innerTextField, so the two overlap at the
                    // same position.
                    if (inputState.value.isEmpty() && !hasFocus) {
                        Text(
                            text = stringResource(StringResIds.inputHint),
                            color = colorResource(ColorRes.hintText),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Shows the balance from packetConfig, falling back to 0 while the config is null. Tapping the
 * coin, balance and arrow group opens diamond recharge through MeModuleService, tagged with the
 * room id.
 */
@Composable
fun WalletView(
    viewModel: CreatePacketDialogViewModel,
    roomInfo: RoomProfileBinding,
) {
    val config by viewModel.packetConfig.collectAsStateWithLifecycle()
    val balance = config?.balance ?: 0
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer pushes the balance group to the right edge.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .noRippleClickable {
                    MeModuleService.instance().navigateToDiamondRecharge(
                        context,
                        RechargeFrom.GiftAndRedPackBalance(roomInfo.roomId.toString())
                    )
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableRes2.icCoin),
                contentDescription = "coin",
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "$balance",
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(DrawableRes2.icArrow),
                contentDescription = "coin",
                modifier = Modifier
                    .size(16.dp)
                    .flipped(),
            )
        }
    }
}
