/*
 * Shows a two-button account dialog whose text comes from a parcelable Builder stored in the
 * fragment arguments under "info", and whose button actions are lambda fields. Launcher.show
 * creates the fragment, attaches the Builder and both callbacks, then shows it; onCreateView reads
 * the Builder back and renders AccountDialogContent inside a ComposeView. Arguments are kept when
 * the system recreates the fragment, but the listener fields are not, so a recreated dialog starts
 * with the empty default lambdas.
 */
package com.obronix.account.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.synomex.base.widget.AppBaseDialogFragment

class SwitchAndBindAccountDialog : AppBaseDialogFragment() {


    /**
     * Wired to onConfirm and given this fragment, so the listener can dismiss the dialog itself.
     */
    var leftClickListener: (DialogFragment) -> Unit = {}
    /**
     * Wired to onCancel, so the right button text is the cancel text.
     */
    var rightClickListener: (DialogFragment) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each line unparcels the Builder again; a missing arguments bundle or Builder yields an
        // empty string through orEmpty.
        val title = arguments?.getParcelable<Builder>("info")?.title.orEmpty()
        val content = arguments?.getParcelable<Builder>("info")?.content.orEmpty()
        val leftBtnText = arguments?.getParcelable<Builder>("info")?.leftBtnString.orEmpty()
        val rightBtnText = arguments?.getParcelable<Builder>("info")?.rightBtnString.orEmpty()

        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView detaches from its window.
        val contentView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        contentView.setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {

                // Each lambda passes the fragment, not the Compose scope, to its listener.
                AccountDialogContent(title = title,
                    onConfirm = {
                        leftClickListener.invoke(this@SwitchAndBindAccountDialog)
                    },
                    onCancel = {
                        rightClickListener.invoke(this@SwitchAndBindAccountDialog)
                    },
                    subtitle = content, confirmText = leftBtnText, cancelText = rightBtnText
                )
            }
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated so the base class setup runs first.
        setBottomTheme()
    }

    object Launcher {

        fun show(
            context: Context,
            build: Builder,
            leftBtnClick: (DialogFragment) -> Unit,
            rightBtnClick: (DialogFragment) -> Unit
        ) {
            // also returns the same fragment, so show runs on the instance only after its
            // arguments and listeners are set.
            SwitchAndBindAccountDialog().also {
                val bundle = Bundle()
                // The key "info" must match the one read in onCreateView.
                bundle.putParcelable("info", build)
                it.arguments = bundle
                it.leftClickListener = leftBtnClick
                it.rightClickListener = rightBtnClick
            }.show(context)
        }
    }

    /**
     * Carries only the four texts, written to and read from a Parcel in the same order: title,
     * content, left, right.
     */
    class Builder(
        val title: String,
        val content: String,
        val leftBtnString: String,
        val rightBtnString: String
    ) : Parcelable {

        /**
         * Gives a Builder whose four texts are all empty strings.
         */
        constructor() : this("", "", "", "")

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(leftBtnString)
            dest.writeString(rightBtnString)
        }

        override fun describeContents(): Int {
            // No file descriptors are written, so no content flags are reported.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Fields are read in write order; !! throws NullPointerException if a string in the
             * parcel is null.
             */
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Builder?> {
                // Required by Parcelable.Creator for typed arrays; every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
