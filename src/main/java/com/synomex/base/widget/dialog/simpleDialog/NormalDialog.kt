/*
 * Shows a two-button message dialog whose body is drawn with Compose inside a dialog fragment.
 * Text and layout options travel as a Parcelable Builder in the fragment arguments under the key
 * "info". The click callbacks and the dismiss callback are assigned directly on the instance by
 * NormalDialogLauncher.show before the dialog is shown. onCreateView reads the Builder, fills in
 * fallbacks for missing values and hosts DialogBody in a ComposeView; onViewCreated then uses the
 * bottom-theme flag that onCreateView stored. DialogBody picks a side-by-side or stacked button
 * layout from requestCode and routes clicks to the callbacks.
 */
package com.synomex.base.widget.dialog.simpleDialog

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.synomex.base.R
import com.synomex.base.ext.gradientBackground
import com.synomex.base.ext.withClick
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScaledContent
import libx.android.base.BaseDialog
import app.log.LogHub
import app.user.util.ActivityUtils

/**
 * Dialog state is split in two: the Builder in the arguments survives recreation, while the
 * function fields below live only on this instance and must be assigned before the view is
 * created.
 */
open class NormalDialog() : BaseDialog() {

    /**
     * Both default to no-ops, and onCreateView copies them into locals, so reassigning them after
     * the view exists does not change what the buttons call.
     */
    var leftBtnFunction: (dialog: NormalDialog) -> Unit = {}
    var rightBtnFunction: (dialog: NormalDialog) -> Unit = {}
    /**
     * Overwritten from Builder.showBottomTheme in onCreateView and read in onViewCreated, which
     * the fragment lifecycle runs afterwards.
     */
    var bottomThemeEnabled: Boolean = true

    /**
     * Outlined pill with a fixed 40dp height; the caller's modifier comes first in the chain, so
     * its width rules apply before the border, the click handling and the height.
     */
    @Composable
    fun TextButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.color_FEFEFE),
                    shape = RoundedCornerShape(40.dp)
                )
                .withClick(onClick)
                .height(40.dp),
            contentAlignment = Alignment.Center
        ) {

            // Text is limited to one line, and its 16dp side padding adds to the button width
            // beyond the text itself.
            Text(

                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = text,
                color = Color(0xB2FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                maxLines = 1,

                )
        }
    }

    /**
     * Filled counterpart of TextButton with the same 40dp height and text padding, but the label
     * here has no maxLines setting.
     */
    @Composable
    fun GradientButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // The three colors are read from resources on each composition and passed to
        // gradientBackground in this order.
        val colors = listOf(
            colorResource(R.color.color_E020F0),
            colorResource(R.color.color_754AF9),
            colorResource(R.color.color_4B5AD7),
        )
        Box(
            modifier = modifier
                .gradientBackground(
                    colors,
                    40.dp
                )
                .withClick(onClick)
                .height(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600)
            )
        }
    }

    /**
     * Parameters shadow the fields of the same name; contentGravity is used only as a minimum
     * button width in dp, and requestCode only chooses the button layout.
     */
    @Composable
    fun DialogBody(
        title: String,
        content: String,
        leftBtnString: String,
        leftBtnFunction: (dialog: NormalDialog) -> Unit,
        rightBtnString: String,
        rightBtnFunction: (dialog: NormalDialog) -> Unit,
        dismissOnOutside: Boolean,
        contentGravity: Int,
        requestCode: Int
    ) {
        // Both lambdas pass the dialog itself as this; the left click never dismisses on its own,
        // so closing is left to leftBtnFunction.
        val leftOnClick = {
            leftBtnFunction(this)
        }
        // The right button may also close the dialog after running its callback
        val rightOnClick = {
            rightBtnFunction(this)
            if (dismissOnOutside) dismiss()
        }
        // Padding comes before width, so the card is 311dp wide inside a 375dp footprint (311 + 2
        // × 32), and the background with its 16dp rounding covers only the inner 311dp.
        Box(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .width(311.dp)
                .background(ColorTokens.color, shape = RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title style depends on content: with body text it is 18sp bold, and without it
                // 14sp normal, so a title-only dialog reads as plain text.
                if (title.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(
                            bottom = 0.dp
                        ),
                        text = title,
                        color = Color(0xE5FFFFFF),
                        fontSize = if (content.isNotBlank()) 18.sp else 14.sp,
                        fontWeight = if (content.isNotBlank()) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }

                // Blank content, such as only spaces, is skipped entirely, which also drops its
                // 8dp top gap.
                if (content.isNotBlank()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        text = content,
                        color = Color.Black.copy(0.5f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // Buttons side by side for requestCode 0, stacked otherwise
                if (requestCode == 0) {
                    Row(modifier = Modifier.padding(top = 24.dp, bottom = 24.dp)) {
                        // With a left label, the weighted Spacer pushes the gradient button to the
                        // right edge, and both buttons keep at least contentGravity dp of width,
                        // for example 124dp each with the Builder default.
                        if (leftBtnString.isNotBlank()) {
                            TextButton(
                                modifier = Modifier
                                    .widthIn(min = contentGravity.dp),
                                text = leftBtnString,
                                onClick = leftOnClick
                            )
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        GradientButton(
                            modifier = if (leftBtnString.isNotBlank()) {
                                Modifier
                                    .widthIn(min = contentGravity.dp)
                            } else {
                                // Without a left label, the single gradient button spans the row
                                // less 32dp on each side.
                                Modifier
                                    .padding(horizontal = 32.dp)
                                    .fillMaxWidth()
                            },
                            text = rightBtnString,
                            onClick = rightOnClick
                        )
                    }
                } else {
                    // The stacked variant puts the gradient button on top, 16dp above the optional
                    // outlined one, with both filling the column width; contentGravity plays no
                    // part here.
                    Column(
                        modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        GradientButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = rightBtnString,
                            onClick = rightOnClick
                        )
                        if (leftBtnString.isNotBlank()) {
                            TextButton(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = leftBtnString,
                                onClick = leftOnClick
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The button actions and the dismiss listener are not kept across recreation, so a
        // restored dialog closes, unless it may not be cancelled (the forced update).
        if (savedInstanceState != null && isCancelable) dismissAllowingStateLoss()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to empty texts, contentGravity 0 and requestCode 0, which
        // differ from the Builder defaults; with an empty left label the layout then shows one
        // wide gradient button.
        val builder = arguments?.getParcelable<NormalDialog.Builder>("info")
        val title = builder?.title ?: ""
        val content = builder?.content ?: ""
        val leftBtnString = builder?.leftBtnString ?: ""
        // Callbacks are captured once here, so the composed buttons keep whatever the fields held
        // at view creation.
        val leftBtnFunction = this.leftBtnFunction
        val rightBtnString = builder?.rightBtnString ?: ""
        val dismissOnOutside = builder?.dismissOnOutside ?: true
        val rightBtnFunction = this.rightBtnFunction
        val contentGravity = builder?.contentGravity ?: 0

        bottomThemeEnabled = builder?.showBottomTheme ?: true

        val requestCode = builder?.requestCode ?: 0

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScaledContent {
                    DialogBody(
                        title = title,
                        content = content,
                        leftBtnString = leftBtnString,
                        leftBtnFunction = leftBtnFunction,
                        rightBtnString = rightBtnString,
                        rightBtnFunction = rightBtnFunction,
                        dismissOnOutside = dismissOnOutside,
                        contentGravity = contentGravity,
                        requestCode = requestCode
                    )
                }
            }
        }
    }

    /**
     * Immutable option set and the only dialog state carried in the arguments; from is used only
     * in the launcher log line, and cancelable only by the launcher.
     */
    class Builder(
        val title: String = "",
        val content: String = "",
        val leftBtnString: String = ResourceUtils2.getString2(R.string.obsmis_cancel),
        val rightBtnString: String = ResourceUtils2.getString2(R.string.obsmis_confirm),
        val dismissOnOutside: Boolean = true,
        val contentGravity: Int = 124,
        val cancelable: Boolean = true,
        val showBottomTheme: Boolean = true,
        val from: String = "",
        val requestCode: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match the constructor order in createFromParcel; booleans are
         * written as 1 or 0 and read back as non-zero checks.
         */
        override fun writeToParcel(
            parcel: Parcel, flags: Int
        ) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(leftBtnString)
            parcel.writeString(rightBtnString)
            parcel.writeInt(if (dismissOnOutside) 1 else 0)
            parcel.writeInt(contentGravity)
            parcel.writeInt(if (cancelable) 1 else 0)
            parcel.writeInt(if (showBottomTheme) 1 else 0)
            parcel.writeString(from)
            parcel.writeInt(requestCode)
        }

        /**
         * Each readString is asserted non-null, which holds for parcels produced by writeToParcel
         * because every string field is declared non-null.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NormalDialogLauncher {
        @JvmStatic
        fun show(
            context: Context,
            build: Builder,
            leftBtnFunction: (dialog: NormalDialog) -> Unit = {},
            rightBtnFunction: (dialog: NormalDialog) -> Unit,
            dismissCallFunction: (dialog: DialogFragment) -> Unit = {}
        ): NormalDialog {
            // The dialog is fully configured before show, so onCreateView already sees the
            // callbacks and arguments.
            LogHub.getMainLog().i("NormalDialog show:${build.from} ")
            val dialog = NormalDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("info", build)
            }
            // Runs on any dismissal, including the one the right button triggers when
            // dismissOnOutside is true.
            dialog.setOnDismissListener { dismissCallFunction(dialog) }
            dialog.leftBtnFunction = leftBtnFunction
            dialog.rightBtnFunction = rightBtnFunction
            // The cancelable option is applied here only; the dialog itself never reads it from
            // the arguments.
            dialog.isCancelable = build.cancelable
            val ac = ActivityUtils.findActivity(context)
            // A missing, finishing or destroyed host only logs; the dialog is still returned
            // unshown, so callers cannot assume it is visible.
            if (ac == null || ac.isFinishing || ac.isDestroyed) {
                LogHub.getMainLog().i("NormalDialog :  show 的 activity 失败 .$ac ")
            } else {
                dialog.show(ActivityUtils.findActivity(context))
            }

            return dialog
        }
    }

    /**
     * Runs after onCreateView, so bottomThemeEnabled already reflects the Builder; when it is
     * false, setBottomTheme is skipped.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (bottomThemeEnabled) setBottomTheme()
    }
}
