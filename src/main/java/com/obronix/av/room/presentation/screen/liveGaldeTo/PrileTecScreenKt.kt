/*
 * Shows a confirmation dialog about the current PK state. PrileTecPanel collects the view model's
 * pkTipsConfirmState and passes the current value to PkStatusPanel inside ShowDialog.
 * PkStatusPanel chooses the tips text, its color, an optional title line and the buttons from
 * state.type alone. The confirm button calls confirmCurrentPkTips, and the second button calls
 * leaveCurrentPk with the state read at click time.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.PrileTecTipsConfirm
import com.obronix.av.room.model.PkTipsType
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel
import com.synomex.base.widget.compose.ShowDialog
import com.synomex.base.widget.compose.GradientButton
import com.synomex.base.widget.compose.SolidButton

/**
 * Holds no state of its own and reads only state.type, so the view model that owns the state
 * decides what the panel shows.
 */
@Composable
fun PkStatusPanel(
    state: PrileTecTipsConfirm,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Padding comes before background in the chain, so the rounded card is drawn inside a 32dp
    // margin on each side rather than under it.
    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .background(colorResource(2131099875), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.height(32.dp))
                // This when is used as a value and has no else branch, so it must cover every
                // PkTipsType subtype; adding a subtype will not compile until it gets a case here.
                // IdlePkType gets an empty string, so its Text draws nothing but still takes up
                // its place in the column.
                val tips = when (state.type) {
                    is PkTipsType.EndSettleType -> stringResource(2131951670)
                    is PkTipsType.EndMulMicForPkType -> stringResource(2131953094)
                    is PkTipsType.EndPkType -> stringResource(2131953061)
                    is PkTipsType.IdlePkType -> ""
                    is PkTipsType.OtherRunningType -> stringResource(2131953072)
                    is PkTipsType.OpponentDisconnectType -> stringResource(2131953064)
                }
                val type = state.type
                // Compares with == against the singleton instance, while the when above uses is
                // checks. OtherRunningType gets the first color and every other type gets the
                // second.
                val tipsColor = if (type == PkTipsType.OtherRunningType.instance) {
                    colorResource(2131101585)
                } else {
                    colorResource(2131101594)
                }
                // These two types show an extra title line above the tips
                when (type) {
                    is PkTipsType.OtherRunningType -> {
                        Text(
                            text = stringResource(2131953073),
                            modifier = Modifier.padding(horizontal = 24.dp),
                            style = TextStyle(
                                color = colorResource(2131101575),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    is PkTipsType.OpponentDisconnectType -> {
                        Text(
                            text = stringResource(2131953065),
                            modifier = Modifier.padding(horizontal = 24.dp),
                            style = TextStyle(
                                color = colorResource(2131101575),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    else -> {
                    }
                }
                Text(
                    text = tips,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    style = TextStyle(
                        color = tipsColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                )
                // Sets the gap between the tips text and the button row.
                Spacer(Modifier.height(24.dp))
                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Of the six types handled above, only EndSettleType and EndPkType pass this
                    // check and get the confirm button. For the other four, the remaining button's
                    // weight(1f) makes it fill the whole row.
                    if (type != PkTipsType.EndMulMicForPkType.instance && type != PkTipsType.IdlePkType.instance &&
                        type != PkTipsType.OtherRunningType.instance && type != PkTipsType.OpponentDisconnectType.instance
                    ) {
                        SolidButton(
                            Modifier.weight(1f, fill = true),
                            stringResource(2131951987),
                            14.sp,
                            colorResource(2131101589),
                            40.dp,
                            colorResource(2131101580),
                            FontWeight.SemiBold,
                            onClick = { onConfirm() }
                        )
                    }
                    // EndSettleType, EndPkType and IdlePkType get the first label, and the other
                    // three get the second. For example, IdlePkType has no confirm button but
                    // still shows the first label.
                    val label = if (type != PkTipsType.OtherRunningType.instance && type != PkTipsType.EndMulMicForPkType.instance &&
                        type != PkTipsType.OpponentDisconnectType.instance
                    ) {
                        stringResource(2131951992)
                    } else {
                        stringResource(2131951976)
                    }
                    // This button always calls onCancel, whatever the label says. In PrileTecPanel
                    // that means leaveCurrentPk.
                    GradientButton(
                        Modifier.weight(1f, fill = true),
                        label,
                        colorResource(2131099715),
                        14.sp,
                        bgColors = listOf(
                            colorResource(2131099916),
                            colorResource(2131100132),
                            colorResource(2131100216)
                        ),
                        height = 40.dp,
                        onClick = { onCancel() }
                    )
                }
                // Sets the bottom padding inside the card, matching the 24dp gap above the
                // buttons.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Connects the view model to the panel. No layout is built here apart from the dialog wrapper.
 */
@Composable
fun PrileTecPanel(prileTecViewModel: PrileTecViewModel) {
    // The State is updated only while the lifecycle is at least STARTED. Each new value recomposes
    // the panel with the new type.
    val uiState = prileTecViewModel.pkTipsConfirmState.collectAsStateWithLifecycle()
    // closeTipsDialog is ShowDialog's first argument and is separate from the two button callbacks
    // given to the panel.
    ShowDialog({ prileTecViewModel.closeTipsDialog() }) {
        // The cancel lambda reads uiState.value when it is clicked, not when it is composed. That
        // way leaveCurrentPk gets the latest state even if it changed while the dialog was open.
        PkStatusPanel(
            uiState.value,
            { prileTecViewModel.leaveCurrentPk(uiState.value) },
            { prileTecViewModel.confirmCurrentPkTips() }
        )
    }
}
