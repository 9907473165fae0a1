/*
 * Draws a full-screen modal for a renewal offer and reports one exposure event when it first
 * composes. The caller passes a PopUpItemBinding and two callbacks. The binding's floatText is
 * formatted into the price line and highlighted, and its button text labels the confirm button.
 * Only the dark confirm button calls confirmFunction, and only the close icon under the card calls
 * cancelFunction; taps elsewhere on the dimmed backdrop do nothing. The layout is a fixed
 * 295dp-wide box that layers a direction-aware background image, a headline and a white card
 * anchored to its bottom.
 */
package com.synomex.feature.main.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import statmodel.MtdStatEvent
import tracking.StatReporter
import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.R

/**
 * Keeps no state of its own: nothing here hides the dialog, so closing it depends on what the
 * caller's callbacks do.
 */
@Composable
fun RenewSubscriptionDialogScreen(
    popUpItemBinding: PopUpItemBinding,
    confirmFunction:()->Unit,
   cancelFunction:()->Unit
){
    // Report the dialog exposure once when it enters composition
    LaunchedEffect (Unit){
        StatReporter.report(
            MtdStatEvent(StatMtdEvents.RenewSubscriptionDialogShow, 0, "", "")
        )
    }
    // The backdrop is black at 60% alpha over whatever lies beneath. Its empty click handler means
    // a tap outside the card triggers neither callback.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .noRippleClickable {  },
        contentAlignment = Alignment.Center,
    ){
        // Stacks the offer box and, below it, the close icon, centred on the backdrop.
        Column (
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Box(
                modifier = Modifier.width(295.dp),
                contentAlignment = Alignment.TopCenter
            ){
                // Picks the mirrored background asset when the layout direction is right-to-left,
                // so the art follows the text direction. Fit keeps its aspect ratio while it fills
                // the 295dp width.
                Image(
                    painter = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                        painterResource(id =R.drawable.renew_dialog_bg_rtl)
                    }else{painterResource(id =R.drawable.renew_dialog_bg)},
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                // Box draws its children in order, so this headline sits over the background
                // image, 25dp from the top.
                Text(text = stringResource(id = R.string.unlock_up_to_30_stories_every_day),
                    fontSize = 24.sp, color = Color(0xFFFDEEDA),fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(start = 26.dp, top =25.dp )
                )
                // Aligned to the box bottom with 66dp of top padding, so at least 66dp of the box
                // stays above the card for the headline. No start or end is given for the
                // gradient, so it runs diagonally from the top-left. It blends cream into white up
                // to 45% of the way and stays white after that.
                Column (
                    modifier = Modifier
                        .padding(top = 66.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.linearGradient(
                                0.0f to Color(0xFFFFF2D3),
                                0.45f to Color(0xFFFFFFFF)),
                            shape = RoundedCornerShape(16.dp)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ){
                    // Wraps within a fixed 260dp width, centred, so a long headline breaks onto
                    // more lines instead of running to the card edges.
                    Text(text = stringResource(id = R.string.free_trial_for_7_days),
                        fontSize = 22.sp, color = Color(0xFF52270E),fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(top = 25.dp).width(260.dp),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(9.dp))
                    // Builds the price line and bolds the price in red. For example, if floatText
                    // is 5 characters and first occurs at index 5 of the formatted string, the
                    // style covers indices 5 up to 10, end exclusive.
                    val annotatedString = buildAnnotatedString {
                        val productPrice = stringResource(id = R.string.then_price,popUpItemBinding.floatText)
                        append(productPrice)
                        val startIndex = productPrice.indexOf(popUpItemBinding.floatText)
                        // indexOf returns -1 when the formatted string does not contain floatText,
                        // and then the line is shown without the highlight.
                        if (startIndex >= 0) {
                            addStyle(
                                SpanStyle(
                                    color = Color(0xFFD91711),
                                    fontWeight = FontWeight.Bold
                                ),
                                startIndex,
                                startIndex + popUpItemBinding.floatText.length
                            )
                        }
                    }
                    Text(text = annotatedString,
                        fontSize = 14.sp, color = Color(0xFF52270E),modifier = Modifier.padding(horizontal = 15.dp),
                        textAlign = TextAlign.Center,
                        )
                    // Padding is applied before width, so this block takes 32 + 231 + 32 = 295dp,
                    // matching the outer box width. Clip comes before background so the tint gets
                    // rounded corners; its alpha byte 0x4D is about 30% opacity.
                    Column (
                        modifier = Modifier
                            .padding(start = 32.dp, top = 14.dp, end = 32.dp)
                            .width(231.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color(0x4DFED898)),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ){
                        // Size is set before padding, so the 8dp top padding comes out of the 60dp
                        // square, leaving a 60 by 52dp area that Crop fills.
                        Image(
                            painter = painterResource(id =R.drawable.renew_dialog_icon),
                            contentDescription = "",
                            modifier = Modifier
                                .size(60.dp)
                                .padding(top = 8.dp),
                            contentScale = ContentScale.Crop
                        )
                        // Alpha byte 0xB2 draws the card's brown at about 70% opacity for this
                        // secondary note.
                        Text(text = stringResource(id = R.string.unlimited_access_during_the_trial_period),
                            fontSize = 12.sp, color = Color(0xB252270E),fontWeight = FontWeight.Medium,
                            modifier = Modifier.padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 10.dp),
                            textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.height(24.dp))
                    // The confirm button spans the card width less 16dp on each side and is 48dp
                    // tall. Its 24dp corner radius is half that height, which gives it fully
                    // rounded ends.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFF381B05),
                                        Color(0xFF27211F)
                                    )
                                ),
                                shape = RoundedCornerShape(24.dp)
                            )
                            .noRippleClickable { confirmFunction() },
                        contentAlignment = Alignment.Center
                    ){
                        // The label comes from the binding rather than from a string resource, so
                        // it changes with each popup item.
                        Text(text = popUpItemBinding.button,
                            fontSize = 16.sp, color = Color(0xFFFDEEDA),fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
            // The close icon sits 24dp below the card, outside it, and is the only element that
            // calls cancelFunction.
            Image(
                painter = painterResource(id =R.drawable.renew_dialog_close_icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(36.dp)
                    .noRippleClickable { cancelFunction() },
                contentScale = ContentScale.Fit
            )
        }


    }

}
