/*
 * Shows a full-screen dialog that previews a list of picture strings, starting at a chosen
 * position. Callers pass a Builder parcel under the argument key "info". onCreateView reads it and
 * dismisses when it is absent or its list is empty; otherwise it hosts a Compose tree that hands
 * the list and a wrapped index to PictureShowScreen. onStart then stretches the dialog window to
 * match its parent in both directions. onViewCreated configures ImmersionBar with the same color
 * resource that the Compose content uses as its background.
 */
package com.synomex.base.picture

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.obronix.av.room.customization.CustomizationActionCallback
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.R
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ScaledContent

/**
 * 图片预览弹窗
 */
class PictureShowDialog : AppBaseDialogFragment() {

    /**
     * Carries the picture list and the start index through the fragment arguments by way of
     * Parcel, so both values are restored when the dialog is recreated.
     */
    class Builder(
        val pictureList: List<String> = arrayListOf(),
        val index: Int = 0,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Field order here must match createFromParcel: the list first, then the index. Changing
         * the order on only one side would misread both values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(pictureList)
            dest.writeInt(index)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = BuilderCreator()
        }

        class BuilderCreator : Parcelable.Creator<Builder> {

            /**
             * A null list in the parcel becomes an empty list, which onCreateView then treats as
             * nothing to show.
             */
            override fun createFromParcel(parcel: Parcel): Builder = Builder(
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The key "info" has to match the key the caller used when putting the Builder into the
        // arguments.
        val info = arguments?.getParcelable<Builder>("info")
        // dismiss() does not end this method, so the view is still built. The same check inside
        // setContent keeps the composition empty in that case.
        if (info == null || info.pictureList.isEmpty()) {
            dismiss()
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle owner of the view tree is destroyed,
            // which ties the Compose content to the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (info != null && info.pictureList.isNotEmpty()) {
                    ScaledContent(
                        parentWidth = 0.dp,
                        parentHeight = 0.dp
                    ) {
                        Box(
                            modifier = Modifier.background(
                                colorResource(R.color.dp_color_base_100),
                                RectangleShape
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val index = info.index
                            val pictures = info.pictureList
                            // Wraps the start position into the list size. For example, index 5
                            // with 3 pictures shows position 2. The isNotEmpty check above keeps
                            // the divisor from being zero.
                            val currentIndex = index % pictures.size
                            PictureShowScreen(
                                pictures = pictures,
                                index = currentIndex,
                                clickCallback = remember(this@PictureShowDialog) {
                                    // Created once through remember, keyed on this dialog, so
                                    // recompositions reuse the same callback object instead of
                                    // building a new one.
                                    CustomizationActionCallback(this@PictureShowDialog, 7)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after super has made the dialog window available. It sizes the window
        // to MATCH_PARENT in both directions so the preview covers the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configured with the same color resource as the background of the Compose Box.
        ImmersionBar.with(this).apply {
            l(R.color.dp_color_base_100)
            g(R.color.dp_color_base_100)
            e()
        }
    }
}
