/*
 * Hosts the Compose cover-upload screen, fed by an optional parcelable Builder passed under the
 * "info" extra. It seeds the view model's current and old cover and sends a page-show event. It
 * then renders CoverUploadScreen with a close action that finishes the activity and the shared
 * onCoverUploaded callback.
 */
package com.obronix.av.room.presentation.screen.preapred

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.remember

import app.analytics.dsl.sendEvent
import app.ad.BaseActivity2
import app.tracking.CoverPageShowEvent

import com.obronix.av.room.presentation.screen.preapred.screen.CoverUploadScreen
import com.obronix.av.room.presentation.screen.preapred.viewmodel.CoverBean
import com.obronix.av.room.presentation.screen.preapred.viewmodel.CoverStatus
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import com.gyf.immersionbar.ktx.immersionBar

class LiveCoverUploadActivity : BaseActivity2() {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance. Until it is assigned,
         * the default no-op means any uploaded cover URL passed to it is dropped.
         */
        var onCoverUploaded: (String) -> Unit = { }
    }

    private val viewModel: VideoSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null intent, missing extras or a missing key all give a null builder. Both covers then
        // start from an empty string through orEmpty.
        val builder = intent?.extras?.getParcelable<Builder>("info")

        immersionBar {
            statusBarDarkFont(true)
            statusBarColor(R.color.color_ff_ffffff)
        }

        // The current cover and the old cover start from the same value, both with a Reset status.
        viewModel.changeCover(CoverBean(builder?.cover.orEmpty(), CoverStatus.Reset))
        viewModel.changeOldCover(CoverBean(builder?.cover.orEmpty(), CoverStatus.Reset))

        sendEvent(CoverPageShowEvent(0))

        setContent {
            // Keyed on the activity, so the close is built once and survives recomposition (the
            // tree's DispatchingAction kind 4, a grab-bag not built: finish).
            val actions = remember(this@LiveCoverUploadActivity) {
                { finish() }
            }
            CoverUploadScreen(viewModel, actions, onCoverUploaded)
        }
    }

    class Builder(val cover: String = "") : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cover)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Reads back the single string that writeToParcel wrote. The !! holds because cover is
             * a non-null String, so a null is never written.
             */
            override fun createFromParcel(parcel: Parcel) = Builder(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Builder>(size)
        }
    }
}
