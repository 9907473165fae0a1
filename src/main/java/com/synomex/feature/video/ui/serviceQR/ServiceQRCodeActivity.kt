/*
 * Shows a support QR code screen. onCreate sets the status and navigation bar colours, then hands
 * Compose content to ServiceQRCodeContent, which calls back into this activity's Screen. Screen
 * starts with an empty url and requests the "whatsapp_support" config entry through the gRPC user
 * service. When the result arrives, the returned value becomes the image model. The back bar calls
 * finish() and the bottom label calls saveQrCode(), so the UI is tied to this activity instance.
 */
package com.synomex.feature.video.ui.serviceQR

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrimex.base.BaseActivity
import com.obronix.grpc.api.ApiUserService
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.video.R
import app.apiresult.ApiResultUtils.awaitResult
import app.ui.animation.GradientTextViews
import app.ui.animation.ActionButton
import app.ui.animation.ButtonOrLabel

/**
 * Screen is a member function so its back bar and save label can call finish() and saveQrCode() on
 * this activity directly.
 */
class ServiceQRCodeActivity() : BaseActivity() {

    companion object {
        /**
         * Uses an explicit intent with no extras, so the screen needs no arguments and gets all
         * its data from the config request.
         */
        fun start(context: android.content.Context) {
            context.startActivity(android.content.Intent(context, ServiceQRCodeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -------------------- 设置沉浸式状态栏 --------------------
        val bar = ImmersionBar.with(this)
        // The bar settings take effect only when init() runs, so init() has to stay after the
        // colour and window calls.
        bar.fitsSystemWindows(true)
        bar.statusBarColor(R.color.color_121212)
        bar.navigationBarColor(R.color.color_2E2C31)
        bar.init()

        // ScaledContent wraps the whole tree, and ServiceQRCodeContent draws the black backdrop
        // before composing Screen.
        setContent {
            ScaledContent {
                ServiceQRCodeContent(this@ServiceQRCodeActivity)
            }
        }
    }

    @Composable
    fun Screen() {
        // Starts empty, so the image shows its loading drawable until the config response sets a
        // value; remember keeps it across recompositions only.
        var url by remember { mutableStateOf("") }

        // The constant key makes the effect run once when Screen enters composition; it is
        // cancelled if Screen leaves, and a change to url does not restart it.
        LaunchedEffect(null) {
            // The request runs inside the effect's coroutine, so it does not block composition.
            val resource = GrpcManager.getUserService().getConfig("whatsapp_support")
                .execute()
            // Assigning url triggers a recomposition, so the image reloads with the returned
            // value.
            resource.awaitResult(false) { success ->
                url = success.data.value
            }
        }

        // The Box stacks three children: the back bar at the top, the image and caption in the
        // centre, and the share label at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    color = Color(0xFF0A0B13)
                )
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {

            // ----------- 顶部栏 -----------
            ActionButton(
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                    )
                    .height(44.dp)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                onClick = { finish() },
                iconRes = R.drawable.account_icon_back_fall,
                contentDescription = stringResource(R.string.account_back),
                tint = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                padding = 16.dp,
                spacing = 0.dp
            )
            
            // ----------- Column -----------
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed 220 dp square cropped to fill; the loading drawable covers the time
                // before url is set.
                CoilImages.ScaledImage(
                    model = url,
                    imageSize = ImageSize(220.dp, 0),
                    scale = ContentScale.Crop,
                    loadingRes = R.drawable.common_loading_bg_bj,
                    modifier = Modifier
                        .size(220.dp),
                )

                // The width is capped at 327 dp so the caption wraps instead of stretching across
                // wide screens; alpha 0x80 makes the white about half opaque.
                Text(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .widthIn(max = 327.dp),
                    text = stringResource(R.string.feed_qr_code_qr_code_support),
                    color = Color(0x80FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500.toInt()),
                )


            }

            // ----------- Column -----------
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        bottom = 16.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A tap calls saveQrCode() without a ripple, and the padding keeps a 24 dp margin
                // on each side.
                GradientTextViews.ButtonOrLabel(
                    Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .noRippleClickable { saveQrCode() },
                    null,
                    stringResource(R.string.feed_qr_code_share),
                    false
                )
            }
        }
    }

}
