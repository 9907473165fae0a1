/*
 * Shows a full-screen preview of an avatar and lets the user upload it, handing the resulting URL
 * back to whoever opened the screen. Launcher.start puts the avatar URL and a pending flag into a
 * parcelable Builder under the "info" extra, then stores the caller's lambda in the shared
 * companion field avatarCallback. onCreate reads that extra into the view model, and
 * AvatarPreScreen renders the view model's state flow. Tapping the upload row sends the image to
 * uploadAvatar, which reports through avatarCallback and finishes the activity. onDestroy clears
 * the shared callback only while this instance still owns it.
 */
package com.synomex.feature.main.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import android.net.Uri
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.TitleBar
import com.synomex.base.widget.matisse.PictureSelectActivity
import com.synomex.feature.main.R
import com.safedk.android.utils.Logger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AvatarPreActivity : BaseActivity2() {

    /**
     * Launch arguments carried through the intent. The write order (string, then int) must match
     * the read order in createFromParcel. isPending travels as 1 or 0 and is read back as true for
     * any non-zero value.
     */
    class Builder(val avatarUrl: String, val isPending: Boolean) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(avatarUrl)
            parcel.writeInt(if (isPending) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
         * it unparcels a Builder.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Builder?>  {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Scoped to this activity and kept across configuration changes, so a recreated activity
     * reapplies the intent extras to the same view model in onCreate.
     */
    private val viewModel: AvatarCoverViewModel by viewModels()

    companion object {
        // A single process-wide slot shared by every instance, not per launch. The default no-op
        // makes an invoke before any launch harmless.
        var avatarCallback: ((String) -> Unit) = {}
    }

    object Launcher {
        fun start(context: Context, build: Builder, selectAvatarPath: ((path: String) -> Unit)) {
            val intent = Intent(context, AvatarPreActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("info", build)
            intent.putExtras(bundle)
            startActivitySafely(context, intent)
            // Set after startActivity queues the launch. The new instance copies avatarCallback
            // into launchCallback when it is constructed, so the assignment must be in place by
            // then.
            avatarCallback = selectAvatarPath
        }

        // Logs the launch before starting the activity; a missing intent is ignored.
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by Launcher.start. If the extra is absent, the view model keeps
        // its defaults.
        val intentExtract =  intent?.extras?.getParcelable<Builder>("info")
        if (intentExtract != null) {
            viewModel.updateCover(intentExtract.avatarUrl, AvatarCoverViewModel.CoverType.CoverTypeDefault)
            // isPending becomes isNeedAutoSaveAvatar, which uploadAvatar forwards as
            // isNeedAutoSaveToMediaStore.
            viewModel.uiState.update { it.copy(isNeedAutoSaveAvatar = intentExtract.isPending) }
        }
        setContent {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RectangleShape
                    ),
            ) {
                AvatarPreScreen(viewModel)
            }
        }
    }

    /**
     * Sets transparent status and navigation bars with light icons on every start, before
     * super.onStart runs.
     */
    override fun onStart() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.transparentNavigationBar()
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.navigationBarDarkIcon(false)
        immersionBar.init()
        super.onStart()
    }

    // The callback set by the launch that opened this screen; a later launch replaces the shared one.
    private val launchCallback = avatarCallback

    override fun onDestroy() {
        // isFinishing is false on a configuration-change destroy, so the callback survives for the
        // recreated instance. The identity check keeps a newer launch's callback from being wiped.
        if (isFinishing && avatarCallback === launchCallback) {
            avatarCallback = {}
        }
        super.onDestroy()
    }

    @Composable
    fun AvatarPreScreen(viewModel: AvatarCoverViewModel) {
        // Collection pauses while the activity is below STARTED, so state updates made during an
        // upload are picked up when the screen returns.
        val uiValue by viewModel.uiStateFlow.collectAsStateWithLifecycle()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
        ) {

            // Back only finishes the activity, so the caller's callback is never invoked on this
            // path.
            TitleBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onBack = {
                    finish()
                },
                iconRes = 2131231735,
                title = stringResource(id = R.string.style_profile_preview_title),
                color = Color.White,
                fontSize = 16.sp,
            )

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shows uiValue.url at full width, cropped to a square.
                CoilImages.ClippedImage(
                    model = uiValue.url,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    shape = CoilImages.cornerShape
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .height(64.dp)
                        .click {
                            // The url is tested as a local file. A remote address such as an https
                            // URL is not an existing file, so it opens the picker. Once a picked
                            // path has been stored through updateCover, a later tap uploads that
                            // file directly.
                            val filePath = uiValue.url
                            if (!java.io.File(filePath).isFile) {
                                // No image picked yet: the picker with its crop first (the cropped file is uploaded).
                                PictureSelectActivity.launchCropDefault(this@AvatarPreActivity, object : PictureSelectActivity.SelectCallback {
                                    override fun onResult(list: List<Uri>?) {
                                        // Uses the first picked Uri's path. A null or empty
                                        // result, or a Uri without a path, leaves the state
                                        // unchanged.
                                        val path = list?.firstOrNull()?.path ?: return
                                        viewModel.updateCover(path, AvatarCoverViewModel.CoverType.CoverTypeDefault)
                                        // Reads viewModel.uiState.value when the picker returns,
                                        // rather than the uiValue captured at composition, so the
                                        // current auto-save flag is used.
                                        lifecycleScope.launch { uploadAvatar(this@AvatarPreActivity, viewModel, path, viewModel.uiState.value) }
                                    }
                                })
                            } else lifecycleScope.launch {
                                // Passes the state snapshot from the last composition.
                                uploadAvatar(this@AvatarPreActivity, viewModel, filePath, uiState = uiValue)
                            }
                        }
                        .background(Color(0x0DFFFFFF), shape = RoundedCornerShape(16.dp))
                ) {
                    Text(
                        text = stringResource(id = R.string.style_upload_avatar_title),
                        color = Color(0xE5FFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(16.dp)
                            .weight(1f, true)
                    )
                }
            }

            // showLoading is set and cleared by uploadAvatar, so the spinner covers the screen for
            // the length of the upload.
            if (uiValue.showLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                )
            }
        }
    }

}
