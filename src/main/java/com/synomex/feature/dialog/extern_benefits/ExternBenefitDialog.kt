/*
 * Shows a Compose-drawn dialog about external benefits: an avatar-frame reward, an optional game
 * reward and a confirm button. Launcher.show packs a parcelable Builder into the fragment
 * arguments under "info" and shows the dialog. onCreateView unpacks it, falls back to empty
 * strings and zero counts when it is absent, and passes the values to the fragment-scoped view
 * model through setData. It then returns a ComposeView whose Panel collects the view model's state
 * flow and redraws from it. The confirm button's click handler dismisses the dialog.
 */
package com.synomex.feature.dialog.extern_benefits

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.synomex.R
import com.synomex.base.ext.AsyncImageFidWithPlaceholder
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.BaseDialog
import com.synomex.base.widget.compose.ShortVideoTheme
import kotlinx.parcelize.Parcelize

class ExternBenefitDialog : BaseDialog() {

    /**
     * Scoped to this fragment. onCreateView passes it to Panel explicitly, so the composable reads
     * the same instance that received setData.
     */
    private val viewModel by viewModels<ExternBenefitViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments or the "info" entry are missing, every field below takes its fallback.
        // A missing Builder therefore behaves like a default one: empty fid and greedyIcon, and
        // zero for both counts.
        val info = arguments?.getParcelable<Builder>("info")
        val fid = info?.fid.orEmpty()
        val gameCount = info?.gameCount ?: 0
        val frameCount = info?.frameCount ?: 0
        val greedyIcon = info?.greedyIcon.orEmpty()
        // Runs on every view creation. A re-created view pushes the same argument values again,
        // because fragment arguments survive recreation.
        viewModel.setData(fid, gameCount, frameCount, greedyIcon)

        return ComposeView(requireContext()).apply {
            setContent {
                ShortVideoTheme {
                    // Centers the panel inside the dialog's window content.
                    Box(contentAlignment = Alignment.Center) {
                        Panel(viewModel)
                    }
                }
            }
        }
    }

    companion object Launcher {

        // Shows the dialog with the given info; failures are only logged.
        fun show(build: Builder) {
            try {
                // The key "info" must match the key read in onCreateView, or the dialog silently
                // falls back to empty values.
                ExternBenefitDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("info", build)
                    }
                }.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Parcelize
    class Builder(
        val fid: String = "",
        val gameCount: Int = 0,
        val frameCount: Int = 0,
        val greedyIcon: String = ""
    ) : Parcelable

    /**
     * Renders one reward row. The caller's modifier comes first, so its top padding sits outside
     * the row. The 24dp horizontal inset is applied before clip and background, so the tinted 78dp
     * rounded box sits inside that inset. frameCount fills the title string's format argument; for
     * example, 3 is substituted into the avatar title text.
     */
    @Composable
    fun ExternBenefitAvatarItem(modifier: Modifier = Modifier, fid: String, frameCount: Int) {
        Row(
            modifier = modifier
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(8.dp))
                .height(78.dp)
                .background(Color(0xFFFFE6CC))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Fixed 50dp image, 14dp from the row's start, loaded by fid with a placeholder shown
            // meanwhile.
            AsyncImageFidWithPlaceholder(
                fid = fid,
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(50.dp),
                options = ImageLoadOptions(50.dp),
            )
            Column(
                modifier = Modifier.padding(start = 10.dp, end = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.extern_benefit_avatar_title, frameCount),
                    modifier = Modifier.padding(),
                    color = Color(0xFF6F3508),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                )
                Text(
                    text = stringResource(R.string.extern_benefit_avatar_desc),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0x8063574C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                )
            }
        }
    }

    /**
     * Same layout as the avatar row. Only the string resources differ, and gameCount fills the
     * title's format argument.
     */
    @Composable
    fun ExternBenefitGameItem(modifier: Modifier = Modifier, fid: String, gameCount: Int) {
        Row(
            modifier = modifier
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(8.dp))
                .height(78.dp)
                .background(Color(0xFFFFE6CC))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AsyncImageFidWithPlaceholder(
                fid = fid,
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(50.dp),
                options = ImageLoadOptions(50.dp),
            )
            Column(
                modifier = Modifier.padding(start = 10.dp, end = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.extern_benefit_game_title, gameCount),
                    modifier = Modifier.padding(),
                    color = Color(0xFF6F3508),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                )
                Text(
                    text = stringResource(R.string.extern_benefit_game_desc),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color(0x8063574C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                )
            }
        }
    }

    @Composable
    fun Panel(viewModel: ExternBenefitViewModel = viewModel()) {
        // Each new state emission recomposes the panel. Collection runs only while the lifecycle
        // is at least STARTED.
        val uiState = viewModel.stateFlow.collectAsStateWithLifecycle().value

        // The header image is drawn after the card, so it lies on top of it. The card starts 70dp
        // down and the image is 88dp tall, so the image covers the card's top 18dp. The title's
        // 42dp top padding puts its text at 112dp, below the image.
        Box(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {

            // Padding comes before clip and background, so the 70dp gap stays unpainted. The
            // border comes after the background and uses the same 24dp shape, so it traces the
            // gradient's rounded edge.
            Column(
                modifier = Modifier.padding(top = 70.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFFFF1E0),
                                Color(0xFFFFFFFB)
                            )
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.dialog_border),
                        shape = RoundedCornerShape(24.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.extern_benefit_title),
                    modifier = Modifier
                        .padding(start = 24.dp, top = 42.dp, end = 24.dp),
                    color = Color(0xE66F3508),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                )
                Text(
                    text = stringResource(R.string.extern_benefit_desc),
                    modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                    color = Color(0x807D481E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                )
                // The avatar row is always shown, even with an empty fid or a zero frame count.
                ExternBenefitAvatarItem(
                    modifier = Modifier.padding(top = 8.dp),
                    fid = uiState.avatarFid,
                    frameCount = uiState.avatarFrameCount,
                )
                // The game row is drawn only for a positive count. With zero or a negative count
                // it is left out and the confirm button moves up under the avatar row.
                if (uiState.gameCount > 0) {
                    ExternBenefitGameItem(
                        modifier = Modifier.padding(top = 8.dp),
                        fid = uiState.gameFid,
                        gameCount = uiState.gameCount
                    )
                }
                // Clipping the 40dp-high box to CircleShape gives it fully rounded ends. Its click
                // handler is the only dismiss path in this file.
                Box(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(CircleShape)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xFFE7C68C),
                                    Color(0xFFCDA465),
                                    Color(0xFFD6B57E)
                                )
                            )
                        )
                        .noRippleClickable {
                            // Closes the dialog without reporting any result back.
                            dismiss()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(R.string.confirm),
                        modifier = Modifier.padding(),
                        color = Color(0xFF5E260B),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                    )
                }
                // Keeps a 24dp margin below the button inside the card's rounded background.
                Spacer(modifier = Modifier.height(24.dp))
            }

            // The card's 70dp top offset leaves room for this full-width banner, which overlaps
            // the card's upper edge.
            Image(
                painter = painterResource(R.drawable.extern_benefit_header),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
            )
        }
    }
}
