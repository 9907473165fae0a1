/*
 * Shows a one-button alert as a dialog fragment. The launcher packs the message and button text
 * into a parcelable Builder in the fragment's arguments under "info", sets the click callback on
 * the instance, then shows it. onCreateView reads the Builder back and hosts alertDialogPreview in
 * a ComposeView. It wires that preview's confirm action to the callback, passing this fragment. If
 * the arguments are missing, the message and button text are empty.
 */
package com.synomex.base.widget.dialog.simpleDialog

import alertdialog.alertDialogPreview
import android.app.Activity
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.synomex.base.widget.AppBaseDialogFragment

class SimpleDialog : AppBaseDialogFragment() {

    /**
     * Parcelable holder whose topString becomes the alert's text and btnString its button label in
     * onCreateView; writeToParcel writes the two strings in that order.
     */
    class Builder(val topString: String = "", val btnString: String = "") : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(topString)
            dest.writeString(btnString)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // Reads the strings back in the order writeToParcel wrote them; both fields are
                // non-null Strings, so for data written by writeToParcel the !! checks do not
                // throw.
                return Builder(
                    topString = parcel.readString()!!,
                    btnString = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

    /**
     * Kept as a plain field, not in arguments, so an instance recreated from saved state would have
     * the empty default; such an instance closes (onCreate).
     */
    var onButtonClick: (DialogFragment) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null Builder, from absent arguments or no "info" entry, makes both texts below empty
        // strings.
        val args = arguments?.getParcelable<Builder?>("info")
        val message = args?.topString ?: ""
        val buttonText = args?.btnString ?: ""
        // The callback and fragment are copied into locals before setContent, so the compose
        // lambda calls the callback that was set when the view was created, not a later
        // reassignment.
        val clickEvent = onButtonClick
        val dialog = this

        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle owner of the view tree is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(Color.Transparent, shape = RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    alertDialogPreview(
                        text = message,
                        buttonText = buttonText,
                        onConfirm = { clickEvent(dialog) }
                    )
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
    }

    object SimpleDialogLauncher {

        /**
         * The arguments and the callback are both set before show, so onCreateView finds them; the
         * Builder goes under the same "info" key that onCreateView reads.
         */
        fun show(context: Activity, build: Builder, btnFunction: (DialogFragment) -> Unit) {
            SimpleDialog().apply {
                Bundle().apply {
                    putParcelable("info",build)
                    arguments = this
                }
                onButtonClick = btnFunction
                show(context)
            }
        }
    }
}
