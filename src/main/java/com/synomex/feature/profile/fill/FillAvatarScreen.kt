/*
 * Shows the profile-setup step where the user picks an avatar and types a nickname, backed by a
 * shared EditUserInfoViewModel. The avatar comes from the model's avatar StateFlow and the
 * nickname from its nicknameState, and together they decide whether the bottom button is enabled.
 * Tapping the avatar calls pickAvatar, typing goes through updateNickname, the toolbar action
 * calls onNext and the enabled bottom button calls onSubmit. When the screen leaves composition,
 * the model's fillAvatarDismiss runs.
 */
package com.synomex.feature.profile.fill

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.InputField
import com.synomex.base.widget.compose.TitleBar
import com.synomex.feature.profile.edit.EditUserInfoViewModel

@Composable
fun FillAvatarScreen(
    model: EditUserInfoViewModel,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSubmit: () -> Unit,
) {
    val context = LocalContext.current
    // Collecting the flow here makes the screen recompose whenever the avatar changes, which lets
    // the remember keys below see the new avatar value.
    val avatar by model.avatarFlow.collectAsStateWithLifecycle()
    val nickname by model.nicknameState
    // The avatar is read from the StateFlow's value rather than from snapshot state, so the
    // derived state alone would not track it; keying remember on both inputs rebuilds it at each
    // recomposition where either one changed. Example: nickname "Ann" with an empty avatar gives
    // false, and once a non-blank avatar string arrives it gives true.
    val enableNext by remember(nickname, model.avatarFlow.value) {
        derivedStateOf { nickname.isNotBlank() && model.avatarFlow.value.isNotBlank() }
    }
    LaunchedEffect(Unit) {
    }
    // Because the key is the constant Unit, this effect is set up once, and fillAvatarDismiss runs
    // only when the screen is removed from composition, not on every recomposition.
    DisposableEffect(Unit) {
        onDispose {
            model.fillAvatarDismiss()
        }
    }
    // Status and navigation bar padding keep the title bar and bottom button clear of the system
    // bars on the dark background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF0A0B13))
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        TitleBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .align(Alignment.TopStart),
            onBack = onBack,
            title = ""
        ) {
            FillProfileToolBarContent(onClick = onNext)
        }
        // The top padding is applied after alignment, so content starts 60dp down, which leaves
        // 16dp below the 44dp title bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.TopCenter)
                .padding(top = 60.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(bottom = 32.dp),
                text = stringResource(R.string.fill_avatar_title),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500
            )
            // The 112dp avatar is centred in a 206dp-wide box, which leaves 47dp on each side, so
            // the 42dp-wide corner images at BottomStart and TopEnd sit beside it.
            Box(modifier = Modifier.size(206.dp, 112.dp), contentAlignment = Alignment.Center) {
                // Tapping the avatar area lets the user choose a new avatar
                Box(
                    modifier = Modifier
                        .zIndex(2f)
                        .size(112.dp)
                        .click { model.pickAvatar(context) }
                ) {
                    CoilImages.BorderedImageBox(
                        modifier = Modifier,
                        model = avatar,
                        size = 112.dp,
                    )
                    // Upload badge drawn over the avatar's bottom-right corner.
                    Image(
                        painter = painterResource(R.drawable.ic_avatar_upload),
                        contentDescription = "upload avatar",
                        modifier = Modifier
                            .size(41.dp)
                            .align(Alignment.BottomEnd)
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_avatar_left), contentDescription = "",
                    modifier = Modifier
                        .size(42.dp, 39.dp)
                        .align(Alignment.BottomStart)
                )
                Image(
                    painter = painterResource(R.drawable.ic_avatar_right), contentDescription = "",
                    modifier = Modifier
                        .size(42.dp, 39.dp)
                        .align(Alignment.TopEnd)
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
            // Uses the same nicknameState that is read above, so each edit recomposes the screen
            // and re-evaluates enableNext; input is single-line, with maxLength set to 30.
            InputField(
                maxLines = 1,
                modifier = Modifier
                    .height(48.dp)
                    .background(
                        color = Color.White.copy(alpha = 0.05f),
                        shape = RoundedCornerShape(50)
                    )
                    .padding(start = 16.dp),
                state = model.nicknameState,
                maxLength = 30,
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                ),
                placeholder = stringResource(R.string.fill_nickname_hint),
                singleLine = true,
                onValueChange = model::updateNickname
            )
        }
        // Half opacity marks the disabled state. The fallback click shows the nickname hint
        // string, which is also the field's placeholder, as a toast.
        GradientTag(
            modifier = Modifier
                .width(327.dp)
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .alpha(if (enableNext) 1f else 0.5f),
            text = stringResource(R.string.fill_next),
            color = Color.Black,
            enabled = enableNext,
            onFallbackClick = {
                Toast.makeText(context, R.string.fill_nickname_hint, Toast.LENGTH_SHORT).show()
            },
            onClick = onSubmit
        )
    }

}
