/*
 * Shows a fixed-height panel of reservation details for the controller's current binding, inside
 * an animated dialog layer whose visibility follows the controller's loading flag. Both values
 * come from flows collected as Compose state, so new emissions recompose the card. The card keeps
 * its own reserved flag, seeded from the item's reservation info and keyed on the item. That flag
 * picks which of two buttons is drawn, and the state holder itself goes to the click action, so a
 * change to it swaps the button without a new binding.
 */
package app.ui.action

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState

import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.clickableWithAction
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.feature.main.ui.square.FloatingVideoController

@Composable
fun ReservationCard(
    viewModel: FloatingVideoController,
    onReserveAction: ((String) -> Unit)?
) {
    // The loading value is passed as showDialog below, so the dialog layer's visibility tracks the
    // controller's flow rather than any local flag.
    val loading by viewModel.loadingState.collectAsState()
    // When this binding is null, the let block emits nothing, so no dialog layer is composed at
    // all, whatever the loading value is.
    val currentModuleItem by viewModel.currentBinding.collectAsState()
    currentModuleItem?.let { moduleItem ->
        val hasReserved = remember(moduleItem) { mutableStateOf(moduleItem.reservationInfo?.isReserved ?: false) }
        AnimatedDialogLayer(
            showDialog = loading,
            onDismissRequest = remember(viewModel) {
                ActionRunner(viewModel)
            }) {
            // The background is applied before the padding, so the dark fill with its rounded top
            // corners spans the full width while the content is inset 16dp on each side.
            // Everything below must fit the fixed 418dp height or scroll.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .b()
                    .height(418.dp)
                    .background(color = Color(0xFF181B26), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Scrolling lets content taller than the 418dp box stay reachable instead of being
                // cut off; rememberScrollState keeps the position across recompositions.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The cover is passed even when null. Size is set before clip, so the 8dp
                        // corners are cut from the final 88 by 66dp image.
                        CoilImages.ResizedImage(
                            moduleItem.reservationInfo?.cover,
                            modifier = Modifier.height(88.dp).width(66.dp)
                                .clip(RoundedCornerShape(8.dp))
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Inside the Row, fillMaxWidth takes only the width left after the 66dp
                        // image and the 8dp spacer, so the title wraps within that space.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // A missing title becomes an empty string, so the text slot and the
                            // 12dp spacer below still take their place in the layout.
                            Text(
                                text = moduleItem.reservationInfo?.title ?: "",
                                color = Color(0xFFFFFFFF).copy(0.9f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            //标签
                            val labels = moduleItem.reservationInfo?.labelListList
                            // isNullOrEmpty is true for a null reservationInfo, a null list and an
                            // empty list alike, so in all three cases the label row is skipped.
                            // The 12dp spacer above still remains.
                            if(!labels.isNullOrEmpty()) {
                                // The fixed 22dp height holds the label area to one row's height,
                                // however many labels the flow would wrap onto further lines.
                                FlowRow(
                                    modifier = Modifier.height(22.dp),
                                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    LabelRowContent(moduleItem)
                                }
                            }

                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    //预定时间
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // The Box stacks its children in order, so this cropped image is drawn
                        // first and the time text and the button are drawn over it.
                        Image(
                            painter = painterResource(id = R.drawable.icon_video_reserve_time),
                            contentDescription = "bg",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Crop
                        )

                        // The align modifier overrides the Box's TopCenter for this child only,
                        // and the 12dp start padding shifts the text block slightly right of
                        // centre.
                        Column(modifier = Modifier.padding(start = 12.dp).align(Alignment.Center)) {
                            // The time is turned into text with toString, and a null time passes
                            // an empty string as the format argument.
                            val onlineTime = moduleItem.reservationInfo?.onlineTime
                            Text(
                                text = stringResource(
                                    id = R.string.reservation_card_reservation_time,
                                    onlineTime?.toString() ?: ""
                                ),
                                color = Color(0xFFFFFFFF),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500)
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            Text(
                                text = stringResource(id = R.string.reservation_card_reservation),
                                color = Color(0xFFFFFFFF).copy(0.5f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                            )
                        }
                        //右侧按钮
                        Box(
                            modifier = Modifier.padding(end = 12.dp).align(Alignment.CenterEnd),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            // Reading hasReserved.value here subscribes this scope to the state,
                            // so any write to it swaps the two button branches in place. The
                            // reserved branch still has a click modifier, but it is given a
                            // remembered EmptyCallback.
                            if (hasReserved.value) {
                                //已预约
                                Box(
                                    modifier = Modifier.height(30.dp).background(
                                        color = Color(0x1AFFFFFF),
                                        shape = RoundedCornerShape(16.dp)
                                    ).clip(shape = RoundedCornerShape(16.dp))
                                        .clickableWithAction(remember { EmptyCallback() }),
                                    contentAlignment = Alignment.TopCenter
                                ) {
                                    //已经预约
                                    Text(
                                        text = stringResource(id = R.string.reservation_card_done),
                                        modifier = Modifier.padding(start = 12.dp, end = 12.dp)
                                            .align( Alignment.CenterEnd),
                                        color = Color(0xFFFFFFFF).copy(0.3f),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            } else {
                                // The state holder itself, not its current value, is passed with
                                // the item and the possibly null callback, so the action can
                                // change what this card shows. A new action object is built on
                                // each recomposition, unlike the remembered callback in the other
                                // branch.
                                Box(
                                    modifier = Modifier.height(30.dp).background(
                                        color = Color(0xFFFFFFFF).copy(0.9f),
                                        shape = RoundedCornerShape(16.dp)
                                    ).clip(shape = RoundedCornerShape(16.dp))
                                        .clickableWithAction(
                                            ReservationClickAction(
                                                moduleItem,
                                                onReserveAction,
                                                hasReserved
                                            )
                                        ),
                                    contentAlignment = Alignment.TopCenter
                                ) {
                                    //预约按钮
                                    Text(
                                        text = stringResource(id = R.string.reservation_card_reservation_action),
                                        modifier = Modifier.padding(start = 12.dp, end = 12.dp)
                                            .align( Alignment.CenterEnd),
                                        color = Color(0xFF45D2E9),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                        }
                    }
                    // A null description becomes an empty string, so the spacing around it stays
                    // the same.
                    Spacer(modifier = Modifier.height(16.dp))
                    //描述
                    Text(
                        text = moduleItem.reservationInfo?.desc ?: "",
                        color = Color(0xFFFFFFFF).copy(0.5f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                    )
                    // The trailing spacer is inside the scrolling column, so the description never
                    // ends flush with the bottom edge once it has been scrolled into view.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
