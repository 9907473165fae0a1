package app.cylara.seat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.SeatMode
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.protobuf.PbAudioCommon

/**
 * The owner's seat mode panel (SeatViewModel.micOnFlow shows it, CylaRaPanel hosts it), written from
 * its pieces in this package: ModeDialogContent and ModeSelectContent (the selector, whose confirm
 * hands the picked mode to ModeSelectHandler: kept, then asked to confirm), the options as the
 * setters SeatModeSetter, FlagSetter, DeferredAction and SideEffectAction set them (9, 12, 15 and 20
 * seats; their other kinds are other screens' lambdas, not built), the confirm as
 * MicModeOrBindAction's mode kind does it (the mic mode of the mode's ordinal through
 * SeatViewModel.audioSetMicMode) and the close as SeatCallback's (micOnFlow false).
 */
object SeatModeUi {

    @Composable
    fun RoomDialogs(viewModels: CylaRaViewModels) {
        val seatViewModel = viewModels.seatViewModel
        val current = seatViewModel.roomStateFlow.collectAsStateWithLifecycle().value.seatMode
        val modeState = remember { mutableStateOf(current) }
        val confirmVisible = remember { mutableStateOf(false) }
        val close = { seatViewModel.micOnFlow.value = false }
        DialogFullScreen(onDismissRequest = close) {
            Box(Modifier.fillMaxSize().click(close), contentAlignment = Alignment.BottomCenter) {
                Column(Modifier.fillMaxWidth().background(ColorTokens.color).click {}.padding(16.dp)) {
                    ModeDialogContent(current, modeState, confirmVisible)
                    if (confirmVisible.value) {
                        Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                            Text(stringResource(com.synomex.R.string.common_cancel), color = Color.White, modifier = Modifier.click { confirmVisible.value = false })
                            Text(stringResource(com.synomex.R.string.common_confirm), color = Color.White, modifier = Modifier.click {
                                confirmVisible.value = false
                                when (modeState.value.ordinal) {
                                    4 -> seatViewModel.audioSetMicMode(PbAudioCommon.CylaRaMicMode.kEightMicWithHost)
                                    5 -> seatViewModel.audioSetMicMode(PbAudioCommon.CylaRaMicMode.kTwelveMic)
                                    6 -> seatViewModel.audioSetMicMode(PbAudioCommon.CylaRaMicMode.kFifteenMic)
                                    7 -> seatViewModel.audioSetMicMode(PbAudioCommon.CylaRaMicMode.kTwentyMic)
                                    else -> Unit
                                }
                                close()
                            })
                        }
                    }
                }
            }
        }
    }

    /** The four audio modes; the checked one marked; the confirm hands the chosen one to [onCheck]. */
    @Composable
    fun SeatModeSelector(checked: SeatMode, onCheck: (SeatMode) -> Unit) {
        val selected = remember(checked) { mutableStateOf(checked) }
        Column {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                SeatModeOption("9 seats", 9, 76f, 96f, selected.value == SeatMode.AUDIO_H0_S2_4, { selected.value = SeatMode.AUDIO_H0_S2_4 })
                SeatModeOption("12 seats", 12, 76f, 96f, selected.value == SeatMode.AUDIO_S1_2_S2_5, { selected.value = SeatMode.AUDIO_S1_2_S2_5 })
                SeatModeOption("15 seats", 15, 76f, 96f, selected.value == SeatMode.AUDIO_S3_5, { selected.value = SeatMode.AUDIO_S3_5 })
                SeatModeOption("20 seats", 20, 76f, 96f, selected.value == SeatMode.AUDIO_S4_5, { selected.value = SeatMode.AUDIO_S4_5 })
            }
            Text(
                stringResource(com.synomex.R.string.confirm), color = Color.White, fontSize = 14.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 16.dp).click { onCheck(selected.value) }
            )
        }
    }

    /** One mode: its [title] over [count] seat dots, framed when [enabled] (the checked one). */
    @Composable
    fun SeatModeOption(title: String, count: Int, width: Float, height: Float, enabled: Boolean, onClick: () -> Unit) {
        Column(
            Modifier.size(width.dp, height.dp)
                .border(1.dp, if (enabled) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
                .click(onClick).padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, color = Color.White, fontSize = 12.sp)
            (0 until count).chunked(5).forEach { row ->
                Row(Modifier.padding(top = 3.dp), horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                    row.forEach { Box(Modifier.size(8.dp).background(Color(0x99FFFFFF), CircleShape)) }
                }
            }
        }
    }
}
