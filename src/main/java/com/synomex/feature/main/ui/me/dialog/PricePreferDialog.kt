/*
 * Shows a price-preference prompt as a Compose panel hosted inside a BaseDialog. showDialog builds
 * the dialog, stores a Builder in its arguments under "info", sets dimming and outside-touch
 * cancelling, shows it, then attaches the confirm callback and a dismiss listener. onCreateView
 * reports a popup show and hosts Panel in a ComposeView. Panel has a confirm button and a close
 * icon, and each one reports a click index before dismissing.
 */
package com.synomex.feature.main.ui.me.dialog

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.presentation.screen.dialogColor
import com.obronix.stat.mtd.PopStatType
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StateMtdPopUpUtils
import com.synomex.R
import com.synomex.base.ext.compose.setGradientBg
import com.synomex.base.ext.noRippleClick
import com.synomex.base.widget.BaseDialog
import com.synomex.base.widget.compose.ShortVideoTheme

class PricePreferDialog : BaseDialog() {

    private var dismissCallBack: () -> Unit = {}
    private var confirmFunction: () -> Unit = {}
    private var title = ""
    private var content = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let {
            var builder = it.getParcelable<Builder>("info")
        }
        // Runs on every onCreateView call, so each view creation counts as one show report for
        // PopStatType.PricePrefer.
        StateMtdPopUpUtils.reportShow(PopStatType.PricePrefer)
        // ComposeView lets the view-based dialog render Compose content; Panel is wrapped in
        // ShortVideoTheme and an outer Box.
        return ComposeView(requireContext()).apply {
            setContent {
                ShortVideoTheme {
                    Box {
                        Panel()
                    }
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    @Composable
    fun Panel() {
        // The outer Box lets the close icon overlap the Column. It is inset 32dp on each side and
        // drawn with a 16dp rounded dialogColor background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp)
                .background(
                    color = dialogColor,
                    shape = RoundedCornerShape(16.dp)
                )
        ) {
            // The icon, title, content and button stack from the top and are centred horizontally;
            // the 32dp top padding on the icon spaces it from the panel edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_dialog_title),
                    contentDescription = "icon dialog title",
                    modifier = Modifier
                        .padding(0.dp, 32.dp, 0.dp, 0.dp)
                        .size(80.dp)
                )

                Text(
                    text = stringResource(id = R.string.H5_like_dialog_title),
                    modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 0.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = stringResource(id = R.string.H5_like_dialog_content),
                    modifier = Modifier.padding(24.dp, 8.dp, 24.dp, 0.dp),
                    color = colorResource(id = R.color.color_BBBBBB),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Normal
                )

                Row(
                    modifier = Modifier.padding(16.dp, 24.dp, 16.dp, 0.dp)
                ) {
                    // weight(1f) makes this button take the full Row width left after the Row's
                    // 16dp side padding, at a fixed 40dp height.
                    Box(modifier = Modifier
                        .height(40.dp)
                        .weight(1f)
                        .setGradientBg(40.dp)
                        .noRippleClick {
                            // Index 0 marks the confirm tap, and the close icon reports 1. The
                            // stat is sent first, then the caller's action runs, and the dialog is
                            // dismissed last.
                            StatMtdClickUtils.click(PopStatType.PricePrefer, 0)
                            confirmFunction()
                            dismiss()
                        }, contentAlignment = Alignment.Center) {

                        Text(
                            text = stringResource(id = R.string.H5_like_dialog_button_new),
                            modifier = Modifier,
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                // Gives 24dp of space below the button, since the Row has no bottom padding.
                Spacer(modifier = Modifier.height(24.dp))
            }
            // Declared after the Column, so it is drawn on top of it and pinned to the Box's
            // top-right corner, 8dp in from the top and right edges.
            Image(
                painter = painterResource(id = R.drawable.ic_close_dialog),
                contentDescription = "",
                modifier = Modifier
                    .padding(0.dp, 8.dp, 8.dp, 0.dp)
                    .size(32.dp)
                    .align(Alignment.TopEnd)
                    .noRippleClick {
                        // Index 1 marks a close tap; unlike confirm, no caller callback runs here.
                        StatMtdClickUtils.click(PopStatType.PricePrefer, 1)
                        dismiss()
                    }
            )
        }
    }

    /**
     * Parcelable so it can be stored in the arguments Bundle. Its constructor and writeToParcel
     * are symmetric: the parcel constructor reads exactly the one int that writeToParcel writes,
     * so a round trip leaves the parcel position aligned.
     */
    class Builder : Parcelable {
        constructor()

        constructor(parcel: Parcel) {
            // Consumes the marker int written by writeToParcel.
            parcel.readInt()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Builder carries no fields; a single marker int is written.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Builder> {
                override fun createFromParcel(parcel: Parcel): Builder = Builder(parcel)

                override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Builds and shows the dialog in one call and returns it, so the caller can keep a
         * reference. All callbacks default to no-ops, so a caller can pass only a context.
         */
        fun showDialog(
            content: Context,
            build: Builder = Builder(),
            onDismissCallBack: () -> Unit = {},
            confirmFunction: () -> Unit = {}
        ): PricePreferDialog {
            val dialog = PricePreferDialog()
            val args = Bundle()
            // The key "info" must match the one read back in onCreateView.
            args.putParcelable("info", build)
            dialog.arguments = args
            dialog.setDimBehind(0.3F)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show(content)
            // The confirm Box reads confirmFunction only when it is tapped, so a later tap invokes
            // the value stored here.
            dialog.confirmFunction = confirmFunction
            dialog.setOnDismissListener {
                onDismissCallBack.invoke()
            }
            return dialog
        }
    }
}
