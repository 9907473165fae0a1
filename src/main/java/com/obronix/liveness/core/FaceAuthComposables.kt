/*
 * Draws a face-authentication intro screen in Jetpack Compose: a title bar with a back action, an
 * image, centred explanatory text, a gradient call-to-action button and a small note at the
 * bottom. FaceAuthScreen stacks these in one full-screen column and hands its two callbacks
 * straight through, onBack to TitleBar and onStartAuth to GradientButton. Neither composable holds
 * state, and every color, string and image is read from resources, so recomposition only re-reads
 * those resources.
 */
package com.obronix.liveness.core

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.myClickable
import com.synomex.base.widget.compose.TitleBar

/**
 * 渐变背景按钮：高 48dp、圆角 24dp，文字居中，点击触发 [onClick]。
 */
@Composable
fun GradientButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier,
) {
  // The caller's modifier comes first, so padding it carries is applied before fillMaxWidth and
  // narrows the button. Clipping happens before the background so the three-color left-to-right
  // gradient fills only the rounded shape, and myClickable is attached last, after clipping.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(48.dp)
      .clip(RoundedCornerShape(24.dp))
      .background(
        Brush.horizontalGradient(
          colors = listOf(
            colorResource(2131099916),
            colorResource(2131100132),
            colorResource(2131100216),
          )
        )
      )
      .myClickable(onClick),
    contentAlignment = Alignment.Center,
  ) {
    // The label uses the same color resource as the screen background in FaceAuthScreen.
    Text(
      text = text,
      color = colorResource(2131099885),
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
    )
  }
}

/**
 * 人脸认证引导页：标题栏 + 人脸图标 + 说明文案 + CTA 按钮 + 隐私提示.
 *
 * @param onStartAuth CTA 点击回调
 * @param onBack 标题栏返回
 */
@Composable
fun FaceAuthScreen(
  onStartAuth: () -> Unit,
  onBack: () -> Unit,
) {
  // Background is set before the system-bar paddings, so its color also fills the area under the
  // status and navigation bars while the children are inset from them.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(colorResource(2131099885))
      .statusBarsPadding()
      .navigationBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    TitleBar(
      title = stringResource(2131951797),
      onBack = onBack,
      color = colorResource(2131101594),
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium,
    )

    // Fixed gap between the title bar and the image.
    Spacer(modifier = Modifier.height(85.dp))

    Image(
      painter = painterResource(id = 2131231488),
      contentDescription = "Face Authentication",
      modifier = Modifier.size(135.dp),
    )

    Spacer(modifier = Modifier.height(24.dp))

    Text(
      text = stringResource(2131951798),
      modifier = Modifier.padding(horizontal = 44.dp),
      color = colorResource(2131101589),
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      textAlign = TextAlign.Center,
    )

    // Weighted spacer takes all leftover height and pushes the button and bottom note to the foot
    // of the screen. The column does not scroll, so if the content is taller than the screen this
    // spacer gets zero height.
    Spacer(modifier = Modifier.weight(1f))

    // This 24dp side padding reaches GradientButton before its fillMaxWidth, so the button spans
    // the full width minus 48dp.
    GradientButton(
      text = stringResource(2131953860),
      onClick = onStartAuth,
      modifier = Modifier.padding(horizontal = 24.dp),
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
      text = stringResource(2131951796),
      modifier = Modifier.padding(horizontal = 24.dp),
      color = colorResource(2131101580),
      fontSize = 12.sp,
      textAlign = TextAlign.Center,
    )

    // Bottom margin kept above the navigation-bar inset.
    Spacer(modifier = Modifier.height(16.dp))
  }
}
