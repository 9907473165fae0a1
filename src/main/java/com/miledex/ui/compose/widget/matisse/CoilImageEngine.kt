/*
 * Renders Matisse media resources with Coil's AsyncImage and makes the engine Parcelable so it can
 * travel in a Parcel. Image fills the width, adding vertical scrolling when j() is false;
 * Thumbnail fills its box and crops. Writing puts one int into the parcel, and reading consumes it
 * before building a fresh engine.
 */
package com.miledex.ui.compose.widget.matisse

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource

class CoilImageEngine : ImageEngine {

    @Composable
    override fun Image(mediaResource: MediaResource) {
        // When j() is true the image only fills the width; otherwise the same image also scrolls
        // vertically when it is taller than its space.
        if(mediaResource.j()) {
            AsyncImage(
                model = mediaResource.h(),
                contentDescription = mediaResource.g(),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        } else {
            AsyncImage(
                model = mediaResource.h(),
                contentDescription = mediaResource.g(),
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @Composable
    override fun Thumbnail(mediaResource: MediaResource) {
        AsyncImage(
            model = mediaResource.h(),
            contentDescription = mediaResource.g(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int back and ignores it; keep the write and read paired so
        // the parcel position stays aligned.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoilImageEngine> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CoilImageEngine> {
        override fun createFromParcel(parcel: Parcel): CoilImageEngine {
            parcel.readInt()
            // No state is restored because the engine has no fields.
            return CoilImageEngine()
        }

        override fun newArray(size: Int): Array<CoilImageEngine?> = arrayOfNulls(size)
    }

}
