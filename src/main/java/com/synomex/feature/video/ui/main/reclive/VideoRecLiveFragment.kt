/*
 * Shows a dialog fragment whose whole view is a scaled Compose tree built from the fragment
 * itself. Its page data arrives wrapped in a Parcelable Builder under the "extentInfo" argument.
 * That data is unpacked in onViewCreated, after the view has been created, which is also where the
 * status bar is made transparent and the navigation bar black.
 */
package com.synomex.feature.video.ui.main.reclive

import app.ad.DialogFragmentBase

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.video.R
import com.synomex.feature.video.data.PageListDataExtend

class VideoRecLiveFragment : DialogFragmentBase() {
    var pageData: PageListDataExtend.RecLivePageItemData? = null
    /**
     * It is built directly when the fragment is constructed, not obtained from a view model
     * provider, so it lives exactly as long as this fragment instance.
     */
    val stateHolder = VideoRecLiveViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context).apply {
            setContent {
                ScaledContent {
                    VideoRecLiveContentLambda(this@VideoRecLiveFragment)()
                }
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .apply {
                statusBarColor(R.color.transparent)
                navigationBarColor(R.color.black)
                init()
            }

        // With no arguments or no "extentInfo" entry, pageData stays null; it is also null during
        // onCreateView, which runs before this.
        val extentInfo = arguments?.getParcelable<Builder>("extentInfo")
        pageData = extentInfo?.pageData
    }

    /**
     * Carries only pageData through a parcel. writeToParcel hands the writing to the page data,
     * and CREATOR reads it back with the page data's own CREATOR, so both sides must keep the same
     * field order.
     */
    class Builder(
        val pageData: PageListDataExtend.RecLivePageItemData): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            pageData.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = object : Parcelable.Creator<Builder> {
                override fun createFromParcel(parcel: Parcel): Builder {
                    val pageData = PageListDataExtend.RecLivePageItemData.CREATOR.createFromParcel(parcel)
                    return Builder(pageData)
                }

                override fun newArray(size: Int): Array<Builder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
