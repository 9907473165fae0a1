/*
 * Shows a static help card about coins inside a dialog fragment, built with Compose and hosted in
 * a ComposeView. onCreateView creates that view, ties its composition to the view tree lifecycle
 * and renders CoinQuestionScreen inside ShortVideoTheme. The card stacks two questions with their
 * answers and a confirm button that dismisses the dialog, while a coin image overlaps its top
 * edge. No state is kept, and all text, colours and the image come from resources.
 */
package com.synomex.feature.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.ColorRes
import com.synomex.DrawableRes2
import com.synomex.StringRes2
import com.synomex.base.widget.compose.ShortVideoTheme
import com.synomex.common.widget.commonButton
import libx.android.base.BaseDialogFragment

class CoinQuestionDialog : BaseDialogFragment() {

    companion object {}

    /**
     * The outer Column puts padding before background, so the 32dp side margins and the 40dp top
     * gap stay unpainted and only the inner area gets the rounded card colour. Because of
     * fillMaxSize, the card fills all remaining height whatever the content length.
     */
    @Composable
    fun CoinQuestionScreen() {
        // Box draws its children in declaration order, so the Image declared after the card is
        // drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // 卡片区域，左右间距 32dp，顶部间距 40dp
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp)
                    .background(
                        colorResource(id = ColorRes.dialogBackground),
                        RoundedCornerShape(16.dp)
                    )
            ) {
                // The card's top is 40dp down, so the 88dp-tall image overlaps it by 48dp. The
                // 56dp top padding puts the first title at 96dp, 8dp below the image's bottom
                // edge. There is no bottom padding here; the trailing spacer supplies that gap.
                Column(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 56.dp, end = 24.dp)
                ) {
                    // Question titles use 16sp at weight 600 in textPrimary, and answers use 14sp
                    // at weight 400 in textSecondary.
                    Text(
                        text = stringResource(id = StringRes2.coinQuestionFirstTitle),
                        color = colorResource(id = ColorRes.textPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Two separate resources are joined with a single space into one paragraph.
                    Text(
                        text = stringResource(id = StringRes2.coinQuestionFirstAnswerStart) + " " + stringResource(id = StringRes2.coinQuestionFirstAnswerEnd),
                        color = colorResource(id = ColorRes.textSecondary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )

                    // The larger 16dp gap separates the first answer from the second question,
                    // while each title sits 8dp above its answer.
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = StringRes2.coinQuestionSecondTitle),
                        color = colorResource(id = ColorRes.textPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The three answer lines are separate Text elements with no spacers between
                    // them, so they stack directly.
                    Text(
                        text = stringResource(id = StringRes2.coinQuestionSecondAnswerLine1),
                        color = colorResource(id = ColorRes.textSecondary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )

                    Text(
                        text = stringResource(id = StringRes2.coinQuestionSecondAnswerLine2),
                        color = colorResource(id = ColorRes.textSecondary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )

                    Text(
                        text = stringResource(id = StringRes2.coinQuestionSecondAnswerLine3),
                        color = colorResource(id = ColorRes.textSecondary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // The trailing lambda passed to commonButton calls the fragment's dismiss().
                    commonButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = StringRes2.confirm)
                    ){
                        dismiss()
                    }

                    // Supplies the card's bottom space, since the inner Column has no bottom
                    // padding.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // 顶部居中的硬币图标
            Image(
                painter = painterResource(id = DrawableRes2.iconCoin),
                contentDescription = "icon coin",
                modifier = Modifier
                    .width(160.dp)
                    .height(88.dp)
                    .align(Alignment.TopCenter)
            )
        }
    }

    /**
     * Returns a ComposeView instead of inflating a layout, so inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // DisposeOnViewTreeLifecycleDestroyed releases the composition when the fragment's view
        // lifecycle ends, not when the ComposeView is detached.
        val composeView = ComposeView(context).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The screen is wrapped in ShortVideoTheme so that its content composes inside that
            // theme.
            setContent {
                ShortVideoTheme {
                    CoinQuestionScreen()
                }
            }
        }
        return composeView
    }

    /**
     * Adds no behaviour beyond the base class; all UI setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
