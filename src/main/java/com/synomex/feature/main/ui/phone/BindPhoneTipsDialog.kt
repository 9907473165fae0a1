/*
 * A dialog fragment shows a tip with a free count taken from a string resource. The count is
 * highlighted inside that text, and a button under it opens LinkPhoneNumberActivity. The caller
 * sets the count through setFreeNumber before the dialog is shown. onSaveInstanceState stores the
 * count, and onCreateView restores it before building a ComposeView that renders
 * BindPhoneTipsScreen. The close icon dismisses the dialog, and the reward button starts the
 * activity first and then dismisses.
 */
package com.synomex.feature.main.ui.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.AppResourceIds
import com.synomex.ColorRes
import com.synomex.StringRes
import s7.BaseDialogFragment

class BindPhoneTipsDialog : BaseDialogFragment() {

    companion object {

        /**
         * Bundle key under which freeNumber is written in onSaveInstanceState and read back in
         * onCreateView.
         */
        private const val KEY_FREE_NUMBER = "free_number"

        /**
         * The new dialog has a count of 0 until setFreeNumber is chained onto it.
         */
        fun newInstance() = BindPhoneTipsDialog()
    }

    /**
     * Kept in this field and saved with the instance state, so an instance recreated by the system
     * keeps it. Set it before the dialog is shown.
     */
    private var freeNumber: Int = 0

    /**
     * Returns this so it can be chained after newInstance(). Call it before the view is created:
     * the field is a plain var, not Compose state, so changing it after composition triggers no
     * recomposition.
     */
    fun setFreeNumber(freeNumber: Int): BindPhoneTipsDialog {
        this.freeNumber = freeNumber
        return this
    }

    /**
     * The default of 0 for freeNumber is what the preview renders.
     */
    @Preview
    @Composable
    private fun BindPhoneTipsScreen(freeNumber: Int = 0) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The inner content is aligned to the bottom of a 242 dp square, which is centred on
            // the full-screen box.
            Box(
                modifier = Modifier.size(242.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Box {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(244.dp)
                            .background(colorResource(id = ColorRes.dialogBackground), RoundedCornerShape(16.dp))
                    )
                    Image(
                        painter = painterResource(id = AppResourceIds.closeIcon),
                        contentDescription = "close",
                        modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickable(onClick = {
                                dismiss()
                            })
                    )

                }
                // Shifts the column of image, tip text and button 28 dp up from its bottom-aligned
                // position. It is drawn after the card, so it paints over it.
                Column(
                    modifier = Modifier.offset(y = (-28).dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = AppResourceIds.rewardImage),
                        contentDescription = "reward",
                        modifier = Modifier.size(188.dp, 126.dp)
                    )
                    val freeNum = freeNumber.toString()
                    val bindTips = stringResource(id = StringRes.bindPhoneTips, freeNum)
                    // Highlight the free count inside the tips text.
                    val tips = buildAnnotatedString {
                        append(bindTips)
                        // Finds the first occurrence of the count's digits in the formatted text.
                        // For example, if freeNumber is 3 and the text reads "Bind to get 3 free",
                        // startIndex is 12 and the style covers [12, 13). Identical digits earlier
                        // in the text would receive the highlight instead.
                        val startIndex = bindTips.indexOf(freeNum)
                        addStyle(style = SpanStyle(color = colorResource(id = ColorRes.highlightText)), startIndex = startIndex, endIndex = startIndex + freeNum.length)
                    }

                    Text(
                        text = tips,
                        modifier = Modifier
                            .padding(top = 37.dp)
                            .padding(horizontal = 48.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )


                    // Uses the host activity to start the linking screen before dismissing this
                    // dialog. requireActivity throws if the fragment is no longer attached.
                    RewardButton(click = {
                        LinkPhoneNumberActivity.start(requireActivity())
                        dismiss()
                    })
                }
            }


        }
    }

    /**
     * click defaults to null, and then taps on the button do nothing.
     */
    @Composable
    private fun RewardButton(click: (() -> Unit)? = null) {
        // Modifier order matters here. The top padding sits outside the 45 dp height, and the 37
        // dp horizontal padding comes before background and clickable. As a result, both the
        // gradient pill and its touch area are inset by 37 dp on each side.
        Box(
            modifier = Modifier
                .padding(top = 33.dp)
                .height(45.dp)
                .fillMaxWidth()
                .padding(horizontal = 37.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(id = ColorRes.gradientStart),
                            colorResource(id = ColorRes.gradientMiddle),
                            colorResource(id = ColorRes.gradientEnd),
                        )
                    ),
                    shape = RoundedCornerShape(25.dp)
                )
                .clickable(onClick = {
                    click?.invoke()
                }),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = StringRes.bindPhoneButton),
                color = colorResource(id = ColorRes.buttonText),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The base state is saved first, and then the count is added to the same bundle.
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_FREE_NUMBER, freeNumber)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the bundle only when the dialog is being recreated. If the key is absent, the
        // current field value is kept.
        savedInstanceState?.let { freeNumber = it.getInt(KEY_FREE_NUMBER, freeNumber) }
        // The ComposeView is built on the activity context rather than inflated, and its content
        // reads freeNumber when it is composed.
        return ComposeView(requireActivity()).apply {
            setContent {
                BindPhoneTipsScreen(freeNumber)
            }
        }
    }



}
