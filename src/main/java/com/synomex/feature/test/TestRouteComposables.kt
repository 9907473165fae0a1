/*
 * Holds the composable bodies for a test navigation graph and a small input row. Each route lambda
 * has the AnimatedContentScope-with-NavBackStackEntry shape that Navigation Compose destinations
 * take. Each one ignores the entry and renders one test screen, passing null where a screen takes
 * an argument. The edit-profile row keeps its text in remembered state, starting from a deep-link
 * style string that is also used as the hint. Beside the field sits a button whose label comes
 * from buttonLabelLambda.
 */
package com.synomex.feature.test

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.synomex.base.widget.compose.InputField
import com.synomex.feature.test.compoose.DecorationTestScreen
import com.synomex.feature.test.compoose.DirectionPreview
import com.synomex.feature.test.compoose.GiftPanelContent
import com.synomex.feature.test.compoose.LiveTaskPanelContent
import com.synomex.feature.test.compoose.MarqueeLuckyTimesContent
import com.synomex.feature.test.compoose.NumberAnimateScreen
import com.synomex.feature.test.compoose.PKBattleContent
import com.synomex.feature.test.compoose.RoomBottomSheetContent
import com.synomex.feature.test.compoose.SubscriptionTestScreen
import com.synomex.feature.test.compoose.TagFlowSection

object TestRouteComposables {
    /**
     * These are stored values in an object, so every access returns the same lambda instance
     * instead of building a new one per call.
     */
    val firstRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        MarqueeLuckyTimesContent(null)
    }
    val secondRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        PKBattleContent()
    }
    val thirdRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        DirectionPreview()
    }
    val fourthRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        TagFlowSection()
    }

    val fifthRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        LiveTaskPanelContent()
    }
    val sixthRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        RoomBottomSheetContent(null)
    }

    val subscriptionRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        SubscriptionTestScreen()
    }

    val decorationRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        DecorationTestScreen()
    }

    val eighthRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        GiftPanelContent()
    }

    val numberAnimateRouteLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        NumberAnimateScreen()
    }

    /**
     * Label slot for the button in editProfileRowLambda; its RowScope receiver matches the type of
     * Button's content parameter.
     */
    val buttonLabelLambda: @Composable (RowScope.() -> Unit) = {
        Text("跳转")
    }

    /**
     * Both the starting text and the hint come from arr, so the field opens already filled with
     * the same string it uses as its hint.
     */
    val editProfileRowLambda: @Composable () -> Unit = {
        val arr = "videoweb://editProfile"
        val inputState = remember {
            // remember keeps this state across recompositions, so typed text is not reset to arr
            // on each redraw; it is lost once the row leaves composition.
            mutableStateOf(arr)
        }
        Row(modifier = Modifier.height(50.dp).fillMaxWidth()) {
            // weight(1f) gives the field all the width left after the 16dp spacer and the button
            // are measured.
            InputField(
                modifier = Modifier.weight(1f),
                inputModifier = Modifier
                    .height(48.dp)
                    .background(Color.Black.copy(alpha = 0.05f), RoundedCornerShape(50))
                    .padding(start = 16.dp),
                inputContent = inputState,
                textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.W300),
                hint = arr,
                hintStyle = TextStyle(color = Color.DarkGray.copy(alpha = 0.3f)),
                hasUnderLine = true,
                iconRes = 2131231433,
                onEditChanged = { str ->
                    inputState.value = str
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Reuses the shared label lambda as the button's content.
            Button(onClick = { }, content = buttonLabelLambda)
        }
    }

    val emptyContentLambda: @Composable () -> Unit = {
    }
}
