/*
 * Shows the avatar whose URL arrives in the launch intent, with a row for changing it, and uploads
 * the image or video path that comes back from a picker, a selector or a cropper. The static start
 * method puts the URL in a Parcelable extra and stores the caller's path callback in shared
 * companion state. onCreate passes the URL to the view model, whose state drives the Compose
 * screen. Selection can run through the system photo picker registered in onCreate or through
 * PictureSelectActivity. Results that come back through onActivityResult are turned into a file
 * path and handed to UploadManager, with the loading flag set first.
 */
package com.welrira.picture_select.pictureselector

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.api.UploadManager
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.UriUtil
import com.gyf.immersionbar.ImmersionBar
import com.synomex.base.ext.NetworkImage
import com.synomex.base.ext.click
import com.synomex.base.widget.compose.CommonToolBar
import app.log.LogHub
import kotlinx.coroutines.launch
import libx.tape.matisse.ImageSelector
import libx.tape.matisse.ui.ImageCroper
import resource.Colors
import resource.Drawables
import resource.Strings
import java.util.ArrayList

class AvatarPreActivity : BaseActivity() {

    /**
     * Parcelable that carries only the avatar URL to this screen under the extra key "info".
     */
    class Builder(val avatarUrl: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatarUrl)
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                // Safe to assert non-null because writeToParcel always writes the non-null
                // avatarUrl; a parcel without that string would throw here.
                return Builder(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The viewModels delegate creates the view model lazily on first access, and it survives
     * configuration changes.
     */
    val viewModel: AvatarPreViewModel by viewModels<AvatarPreViewModel>()
    /**
     * Assigned in onCreate; calling launchPickMedia before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    companion object {
        // One slot shared by every instance, so a later start call replaces the earlier caller's
        // callback; the default does nothing.
        private var selectAvatarPathCallback: (String) -> Unit = {}

        fun start(context: Context, build: AvatarPreActivity.Builder, selectAvatarPath: (String) -> Unit) {
            val intent = Intent(context, AvatarPreActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable("info", build)
            })
            context.startActivity(intent)
            // The callback is stored after startActivity returns, and an instance reads it into
            // launchCallback when it is constructed.
            selectAvatarPathCallback = selectAvatarPath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results coming back from the image selector and the cropper
        if (requestCode == 25 || requestCode == 69 || requestCode == 1000) {
            if (resultCode == RESULT_OK && data != null) {
                // A non-empty video path takes priority and is uploaded as is, skipping the crop
                // output.
                val videoPath = data.getStringExtra("extra_result_video_path").orEmpty()
                if (!TextUtils.isEmpty(videoPath)) {
                    LogHub.commonLog().i("videoPath: " + videoPath)
                    uploadAvatar(videoPath)
                } else {
                    val output = ImageCroper.getOutput(data)
                    val ret = Intent()
                    val selectedImage: MutableList<String> = ArrayList()
                    // The list always holds exactly this one entry, so the loop below runs once
                    // and selectedImage[0] always exists.
                    selectedImage.add(UriUtil.getPath(output))

                    for (i in selectedImage.indices) {
                        val s: String = selectedImage[i]
                        if (!TextUtils.isEmpty(s) && s.startsWith("content://")) {
                            selectedImage[i] = UriUtil.getRealPathFromUri(this, Uri.parse(s))
                        }
                    }
                    LogHub.commonLog().i("selectedImage: " + selectedImage)

                    val filePath = selectedImage[0]
                    uploadAvatar(filePath)
                }
            } else {
                // Cancelled picks or results without data are only logged, and nothing is
                // uploaded.
                LogHub.commonLog().w("requestCode=$requestCode; resultCode=$resultCode")
            }
        }

    }

    private fun uploadAvatar(filePath: String) {
        // Runs in lifecycleScope, so the launch is cancelled if the activity is destroyed first;
        // the loading flag is raised before the upload is requested.
        lifecycleScope.launch {
            viewModel.setLoading(true)
            // If getInstance returns null, the safe call skips the upload entirely.
            UploadManager.getInstance()?.uploadAvatar(filePath, uploadAvatarCallback(this@AvatarPreActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the "info" extra the view model gets no URL and the change count is not
        // refreshed.
        val info = intent?.extras?.getParcelable<Builder>("info")
        if (info != null) {
            val url = info.avatarUrl
            viewModel.setUrl(url)
            viewModel.updateAvatarCount()
        }

        // Registers a photo picker activity launcher in single-select mode.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // Circular crop to a 512 by 512 output with a 1:1 aspect ratio and GIFs excluded,
                // matching the options used in goSelectAvatar.
                val cropOpt: ImageSelector.CropOption = ImageSelector.CropOption.create()
                    .setCircleCrop(true)
                    .setCircleShape(true)
                    .setOutputWidth(512)
                    .setOutputHeight(512)
                    .setOutputAspectX(1)
                    .setOutputAspectY(1)
                    .setIncludeGif(false)
                lifecycleScope.launch {
                    // The suspend call runs in lifecycleScope, so it stops if the activity is
                    // destroyed.
                    cropAndUploadAvatar(this@AvatarPreActivity, cropOpt, uri)
                }
                LogHub.pickerLog().d("goSelectAvatarAndroid13: Selected URI: $uri")
            } else {
                LogHub.pickerLog().d("goSelectAvatarAndroid13: The uri is empty$uri")
                // A null URI means the user closed the picker without choosing anything.
                ToastUtil.show(Strings.noImageSelected)
            }
        }

        setContent {
            AvatarPreScreen(viewModel)
        }
    }

    override fun onStart() {
        // Reapplied on every start, before super.onStart.
        ImmersionBar.with(this, false).run {
            x0()
            w0()
            Y(false)
            t0(false)
            N()
        }
        super.onStart()
    }

    // The callback set by the launch that opened this screen; a later launch replaces the shared one.
    private val launchCallback = selectAvatarPathCallback

    override fun onDestroy() {
        // The callback is cleared only when the activity is really finishing, not being recreated,
        // and only if no newer launch has replaced the shared callback.
        if (isFinishing && selectAvatarPathCallback === launchCallback) {
            selectAvatarPathCallback = {}
        }
        super.onDestroy()
    }

    @Composable
    fun AvatarPreScreen(viewModel: AvatarPreViewModel) {
        // collectAsStateWithLifecycle collects the state only while the lifecycle is at least
        // STARTED and recomposes on each new value.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        // Children of the Box are drawn in order, so the loading spinner added last appears over
        // the toolbar and content.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            CommonToolBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onBackClick = { finish() },
                backResId = Drawables.back,
                title = stringResource(Strings.avatarPreviewTitle),
                titleColor = Color.White,
                titleSize = 16.sp,
                elevation = 0.dp,
            )

            Column(
                modifier = Modifier
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top
            ) {
                // Full-width image kept square by the 1:1 aspect ratio.
                NetworkImage(
                    uiState.url, Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                )
                // The click is attached before the background, but both follow the padding, so the
                // tappable area matches the rounded panel.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .height(64.dp)
                        .click { avatarPreScreenOnClick(uiState, this@AvatarPreActivity) }
                        .background(color = Color(0x0DFFFFFF), shape = RoundedCornerShape(16.dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Strings.changeAvatar),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color(0xE5FFFFFF),
                        modifier = Modifier
                            .padding(16.dp)
                            .weight(1f),
                    )

                    // Fills the count string with the changed count and the total count from the
                    // state.
                    Text(
                        text = stringResource(
                            Strings.avatarChangeCount,
                            uiState.avatarChangedCount,
                            uiState.avatarTotalChangeCount
                        ),
                        color = colorResource(Colors.countText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier
                    )

                    Image(
                        painter = painterResource(id = Drawables.arrowForward),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                    )
                }
            }

            // Driven by the same loading flag that uploadAvatar sets to true.
            if (uiState.showLoading) {
                CircularProgressIndicator(
                    color = Color.White,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }


    /**
     * Opens PictureSelectActivity with the same crop options as the photo picker path, and video
     * excluded.
     */
    fun goSelectAvatar() {
        PictureSelectActivity.start(
            this,
            1,
            ImageSelector.CropOption.create()
                .setCircleCrop(true)
                .setCircleShape(true)
                .setOutputWidth(512)
                .setOutputHeight(512)
                .setOutputAspectX(1)
                .setOutputAspectY(1)
                .setIncludeGif(false),
            includeVideo = false,
            callback = object : PictureSelectActivity.OnSelectedCallback {
                override fun onSelected(list: List<String>?) {
                    // A null or empty selection is ignored; otherwise only the first path is used.
                    if (list.isNullOrEmpty()) {
                        return
                    }
                    val filePath = list[0]
                    LogHub.commonLog().d(" 选择头像文件路径 : $filePath")
                    // Handled in lifecycleScope, so the work is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        handleSelectedAvatar(
                            this@AvatarPreActivity,
                            filePath
                        )
                    }
                }
            }
        )
    }

    fun launchPickMedia() {
        // Limited to images; the result arrives in the callback registered in onCreate.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
