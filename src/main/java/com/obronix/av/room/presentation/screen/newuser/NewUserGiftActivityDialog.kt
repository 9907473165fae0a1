/*
 * Shows a free-gift offer in a dialog that slides up from the bottom. Its data comes from the
 * growth, room and user view models. NewUserGiftActivityDialog collects the selected user and the
 * free-gift response as lifecycle-aware state and derives a boolean from the user. It starts an
 * effect with the user and room view models, then passes the gift, the view models and that
 * boolean to FreeGiftOverlay. FreeGiftCard stacks background images under header texts and a
 * FreeGiftRow. FreeGiftRow shows FreeGiftInfo either alone or beside GradientActionButton, and
 * dismissing the dialog calls onSwitchToGift1.
 */
package com.obronix.av.room.presentation.screen.newuser

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DirectionState
import app.viewmodels.RoomViewModels

/**
 * The fixed 82dp height matches the Box that hosts this row in FreeGiftCard, so the row lines up
 * with the background image drawn behind it.
 */
@Composable
fun FreeGiftRow(
    freeGift: QueryRoomFreeGiftRspBinding,
    onGetFree: () -> Unit,
    isFull: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp
            )
            .height(82.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With isFull false, the two equal-weight spacers split the leftover width in half and
        // centre the info. No button is drawn, so onGetFree cannot be reached from this row.
        if(!isFull){
            Spacer(modifier = Modifier.weight(1f))
            FreeGiftInfo(freeGift)
            Spacer(modifier = Modifier.weight(1f))
        }else{
            // With isFull true, one weighted spacer takes all the leftover width, which pushes the
            // button against the row's 16dp end padding.
            FreeGiftInfo(freeGift)
            Spacer(modifier = Modifier.weight(1f))

            // Get Free button
            GradientActionButton(onClick = onGetFree)
        }
    }
}

/**
 * Cover and name are read through the nullable freeInfo. A null freeInfo gives the image a null
 * model and the name an empty string instead of failing.
 */
@Composable
fun FreeGiftInfo(freeGift: QueryRoomFreeGiftRspBinding) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Gift icon
        CoilImages.ResizedImage(
            model = freeGift.freeInfo?.cover,
            modifier = Modifier.size(50.dp)
        )

        Column(
            modifier = Modifier.padding(start = 19.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = freeGift.freeInfo?.name ?: "",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // progress is passed as the format argument of sent_on, so that resource's placeholder
            // decides how it appears.
            Text(
                text = stringResource(R.string.sent_on,freeGift.progress),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * The dialog is always shown because isShow is true. The caller controls its lifetime by keeping
 * it in composition, and any dismiss calls onSwitchToGift1.
 */
@Composable
fun NewUserGiftActivityDialog(viewModels: RoomViewModels, onSwitchToGift1: () -> Unit) {
    val growthViewModel: GrowthViewModel = viewModels.growthViewModel
    val roomViewModel: RoomViewModel = viewModels.roomViewModel
    val userViewModel: UserViewModel = viewModels.userViewModel

    val selectedUser by userViewModel.selectedUser.collectAsStateWithLifecycle()
    // freeGift goes straight to FreeGiftOverlay, so a new response recomposes the overlay even
    // though action does not read it.
    val freeGift by growthViewModel.roomFreeGift.collectAsStateWithLifecycle()

    // Recomputed whenever the user's free gift response changes
    val action by remember(selectedUser) {
        // The remember block is rebuilt only when selectedUser changes. Between rebuilds,
        // derivedStateOf recomputes only when snapshot state read inside it (selectedUser)
        // changes. A new freeGift value alone does not trigger it.
        derivedStateOf {
            // the free gift's Get button: the user has a free gift and no permission yet
            selectedUser?.hasFreeGift == true && !userViewModel.hasPermission()
        }
    }
    // Keyed on userViewModel, the effect runs once per instance. It is cancelled and restarted
    // only when a different instance arrives, and it is cancelled when the dialog leaves
    // composition.
    LaunchedEffect(userViewModel) {
        NewUserGiftActivityDialogEffect(
            userViewModel = userViewModel,
            roomViewModel = roomViewModel
        )
    }
    DialogFullScreen(
        isShow = true,
        onDismiss = onSwitchToGift1,
        dialogConfig = DialogConfig(direction = DirectionState.BOTTOM)
    ){
        // action is passed as the third argument.
        FreeGiftOverlay(freeGift, viewModels, action)
    }
}

/**
 * Inside the Box, the background image is drawn first and the Column is laid over it.
 */
@Composable
internal fun FreeGiftCard(
    freeGift: QueryRoomFreeGiftRspBinding,
    isFull: Boolean,
    onGetFree: () -> Unit
) {
    // The background comes before navigationBarsPadding, so the colour and rounded top extend
    // behind the navigation bar while the content is inset above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.gift_page2_bg),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .navigationBarsPadding()
    ) {
        // Crop scales the image to fill the full width and may clip it vertically.
        Image(
            painter = painterResource(R.drawable.ic_gift2_bg1),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.your_first_recharge_has_been_gifted),
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.5.dp)
            )
            Spacer(modifier = Modifier.height(24.5.dp))
            Text(
                text = stringResource(R.string.some_benefits_are_waiting_for_you),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = 24.dp, end = 24.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This Box has the same 82dp height as FreeGiftRow. The image fills that height behind
            // the row. The 8dp horizontal padding here adds to the row's own 16dp, giving 24dp
            // from the card edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(82.dp)
                    .padding(horizontal = 8.dp)
            ){
                Image(
                    painter = painterResource(R.drawable.ic_gift2_bg2),
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                )

                // FreeGiftRow takes its arguments positionally as (freeGift, onGetFree, isFull),
                // which is a different order from FreeGiftCard's parameters.
                FreeGiftRow(freeGift,onGetFree,isFull)
            }
            Spacer(modifier = Modifier.height(24.dp))
            //Hint Text
            Text(
                text = stringResource(R.string.only_shown_once),
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The gradient is rebuilt on every composition from three colour resources. With no offsets given,
 * linearGradient runs from the top-left to the bottom-right of the drawn area.
 */
@Composable
fun GradientActionButton(
    onClick: () -> Unit
) {
    val gradient = Brush.linearGradient(
        listOf(
            colorResource(id = R.color.new_user_check_go_btn_start),
            colorResource(id = R.color.new_user_check_go_btn_mid),
            colorResource(id = R.color.new_user_check_go_btn_end)
        )
    )
    // Modifier order matters here. widthIn keeps the pill at least 96dp wide. The background comes
    // before padding, so the gradient covers the full pill, while debouncedClickable comes after
    // padding and so applies to the area inside the 16dp horizontal inset.
    Row(
        modifier = Modifier
            .height(38.dp)
            .widthIn(min = 96.dp)
            .background(gradient, RoundedCornerShape(56.dp))
            .padding(horizontal = 16.dp)
            .debouncedClickable{ onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.get,),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
