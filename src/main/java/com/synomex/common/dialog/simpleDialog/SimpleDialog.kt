/*
 * Shows a dialog fragment with a centered title and a single gradient button, drawn with Compose
 * inside a ComposeView. Callers use the companion show method. It stores a Builder with the two
 * texts in the fragment arguments under "info" and keeps the button callback in a plain property.
 * onCreateView reads the texts back and passes them, with that callback, to screen. The button
 * hands the dialog itself to the callback, so closing it is up to the caller.
 */
package com.synomex.common.dialog.simpleDialog

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.synomex.base.ext.gradientBackground
import com.synomex.base.ext.noRippleClick
import com.synomex.ColorRes
import libx.android.base.BaseDialogFragment

/**
 * Function: 简单的弹出框，标题，按钮
 *
 */
 class SimpleDialog : BaseDialogFragment() {

    /**
     * Button callback, assigned by show after construction. It defaults to a no-op and, unlike the
     * texts, is held only in memory rather than in the arguments.
     */
    var btnFunction:(SimpleDialog)->Unit = {}
    /**
     * Draws the dark rounded card, inset 40dp on each side. The click handler uses the btnFunction
     * parameter rather than the field; onCreateView passes the field in.
     */
    @Composable
    fun screen(
        topString:String = "",
        btnString:String = "",
        btnFunction:(SimpleDialog)->Unit = {}
    ) {
        Box(modifier = Modifier
            .padding(start = 40.dp, end = 40.dp)
            .fillMaxWidth()
            .background(Color(0xFF0A0B13), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 30.dp),
                    text = topString,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(500),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )
                // Button surface. The gradient comes from three color resources, and the click is
                // wired through noRippleClick, so pressing it gives no ripple feedback.
                Box(modifier = Modifier
                    .padding(start = 12.dp, top = 36.dp, end = 12.dp, bottom = 30.dp)
                    .gradientBackground(
                        listOf(
                            colorResource(id = ColorRes.gradientStart), colorResource(
                                id = ColorRes.gradientMiddle
                            ),
                            colorResource(id = ColorRes.gradientEnd)
                        ),
                        35f, 23.dp
                    )
                    .noRippleClick { btnFunction.invoke(this@SimpleDialog) }
                    .fillMaxWidth()
                    .height(45.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(modifier = Modifier,
                        text = btnString,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600),
                        color = Color.Black,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // btnFunction is not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If the arguments or the "info" entry are absent, both texts fall back to empty strings
        // and the card shows blank text.
        val args = arguments?.getParcelable<Builder>("info")
        val topString = args?.topString?:""
        val btnString = args?.btnString?:""
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content lives
            // as long as the fragment's view rather than ending when the ComposeView is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A transparent full-size box centers the card within the dialog window.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent), contentAlignment = Alignment.Center){
                    screen(topString, btnString, btnFunction)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
    }
    /**
     * Parcelable carrier for the two texts, used only to pass them through the fragment arguments.
     */
    class Builder(
        val topString:String = "",
        val btnString:String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * The write order here, topString then btnString, must match the read order in
         * createFromParcel, or the texts come back swapped.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(topString)
            dest.writeString(btnString)
        }

        class ParcelCreator : Parcelable.Creator<Builder> {
            /**
             * Reads in the same order as written. The !! relies on both fields being non-null
             * Strings when they were written.
             */
            override fun createFromParcel(source: Parcel) = Builder(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Builder>(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = ParcelCreator()
        }
    }

    companion object {
        /**
         * Shows the dialog on activity with the builder's texts; onConfirm gets the dialog when the
         * button is pressed.
         */
        fun show(activity: Activity, builder: Builder, onConfirm: (SimpleDialog) -> Unit) {
            SimpleDialog().apply {
                // The arguments are set before show, so onCreateView can read them when the view
                // is built.
                arguments = Bundle().apply { putParcelable("info", builder) }
                // Assigned directly on this instance, so a recreated fragment would not have it.
                btnFunction = onConfirm
                show(activity)
            }
        }
    }
}
