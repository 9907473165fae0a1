/*
 * Builds a Compose test screen. onCreate installs a navigation host inside ScaledContent. The
 * activity's composables draw a scrollable list of labelled entries whose click handlers are built
 * from the NavHostController passed in. Each entry is a clickable row with a thin divider below
 * it, and an expandable section puts the same divider under a title row whose arrow rotates as the
 * section opens. All state is local UI state: remembered interaction sources and the section's
 * expanded flag.
 */
package com.synomex.feature.test

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.synomex.base.ext.compose.AppNavHost
import com.synomex.base.widget.compose.ScaledContent
import com.obronix.av.room.music.MusicAction
import com.obronix.av.room.music.MusicNavAction
import com.obronix.av.room.presentation.activity.RoomActivityAction
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToAction
import com.obronix.av.room.presentation.screen.liveGaldeTo.LiveGaldeToTaskAction
import com.obronix.av.room.presentation.screen.micsticker.MicStickerAction
import com.obronix.account.widget.AccountWidgetAction
import libx.uikit.util.InteractionSource
import app.cylara.seat.DeferredAction
import app.pay.panel.SideEffectAction

class ComposeTextActivity : ManagedActivityBase() {

    /**
     * The whole content tree is composed inside ScaledContent, with NavHostScreen as its only
     * child.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScaledContent {
                NavHostScreen()
            }
        }
    }

    @Composable
    fun TestEntryList(navigator: NavHostController) {
        // background comes before the inset paddings, so white also fills the area behind the
        // system bars while the items start below the status bar and end above the navigation bar;
        // verticalScroll comes last, so the padded area is what scrolls.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .navigationBarsPadding()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState())
        ) {
            // Each handler is created inside remember keyed on navigator, so recomposition reuses
            // the same value and a new one is built only when a different controller is passed in;
            // the number given with it is passed on unchanged.
            MenuItem(text = "直播 PK 组件", onClick = remember(navigator) { LiveGaldeToAction(navigator, 1) })
            MenuItem(text = "ComposeTestScreen", onClick = remember(navigator) { RoomActivityAction(navigator, 5) })
            MenuItem(text = "RichTestScreen", onClick = remember(navigator) { RichTestNavAction(navigator) })
            MenuItem(text = "UserLevelTestScreen", onClick = remember(navigator) { MusicAction(navigator, 7) })
            MenuItem(text = "直播任务", onClick = remember(navigator) { LiveGaldeToTaskAction(navigator, 1) })
            MenuItem(text = "PartialBottomSheet", onClick = remember(navigator) { PartialBottomSheetNavAction(navigator) })
            MenuItem(text = "订阅商品购买测试", onClick = remember(navigator) { MusicNavAction(navigator, 8) })
            MenuItem(text = "装扮调试", onClick = remember(navigator) { DeferredAction(navigator, 4) })
            MenuItem(text = "礼物面板", onClick = remember(navigator) { SideEffectAction(navigator, 6) })
            MenuItem(text = "数字滚动", onClick = remember(navigator) { AccountWidgetAction(navigator, 11) })
            // The row produced by EditProfileRow is shown only while this section is expanded.
            ExpandableSection(title = "dp 测试") {
                TestRouteComposables.EditProfileRow()
            }
        }
    }

    @Composable
    fun MenuItem(
        text: String,
        onClick: () -> Unit
    ) {
        // Remembered so the same interaction source survives recomposition and press state is not
        // lost between frames.
        val interactionSource = remember { InteractionSource() }

        // clickable sits on the full-width 40dp box, so the whole row responds to taps, not just
        // the text, and shows the indication taken from the current composition.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = onClick
                )
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }

        // This divider is emitted as a sibling in the caller's layout, not inside the box; in
        // TestEntryList's Column it therefore gets the same 16dp spacing below the item as the
        // items get from each other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(Color.Black.copy(alpha = 0.3f))
        )
    }

    @Composable
    fun ExpandableSection(
        modifier: Modifier = Modifier,
        title: String,
        content: @Composable () -> Unit
    ) {
        // Plain remember, not rememberSaveable, so the section starts collapsed and closes again
        // when the activity is recreated.
        var expanded by remember { mutableStateOf(false) }

        // Collapsed gives a target of -90 degrees and expanded gives 0, animated over 300 ms;
        // tapping mid-animation, for example at -45, retargets from the current angle rather than
        // jumping.
        val rotation by animateFloatAsState(
            targetValue = if (expanded) 0f else -90f,
            animationSpec = tween(durationMillis = 300),
            label = "arrow_rotation"
        )
        val interactionSource = remember { InteractionSource() }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // clickable is applied before the vertical padding, so the 12dp above and below the
            // title also count as part of the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = LocalIndication.current, onClick = {
                        expanded = !expanded
                    })
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight(1f) on the title is what pushes the arrow to the end of the row; with
                // an empty title no Text is emitted, so the arrow sits at the start.
                if (title.isNotEmpty()) Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Image(
                    painter = painterResource(R.mipmap.icon_dp_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(rotation)
                )
            }

            // The content is wrapped in a Column so several children passed in stack vertically
            // while they animate in and out together.
            AnimatedVisibility(
                visible = expanded,
                modifier = Modifier.fillMaxWidth()
            ) {
                Column {
                    content()
                }
            }
        }

        // Placed after the section's Column, so the divider stays below the content in both states
        // and uses the same 16dp inset as MenuItem's divider.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(Color.Black.copy(alpha = 0.3f))
        )
    }

    @Composable
    fun NavHostScreen() {
        val controller = rememberNavController()
        // The graph opens on the "list" route; composeInit is remembered on both the activity and
        // the controller, so it is rebuilt only if either changes.
        AppNavHost(
            navController = controller,
            startDestination = "list",
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            composeInit = remember(this, controller) { MicStickerAction(1, this, controller) }
        )
    }
}
