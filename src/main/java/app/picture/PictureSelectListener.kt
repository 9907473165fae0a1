package app.picture

import android.net.Uri
import app.log.LogHub
import com.zalrimex.utils.UriUtil
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import com.synomex.base.widget.matisse.PictureSelectActivity
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.asFactory

// Serves two callback types; the captured object is cast to whatever the called one needs. (The
// minifier also merged a media3 SimpleBasePlayer listener lambda in here; that one is media3's own.)
class PictureSelectListener(val viewModel: Any) : EventListener.Factory,
    PictureSelectActivity.SelectCallback {

    override fun onResult(uris: List<Uri>?) {
        // Only the first Uri is used; a null or empty list does nothing.
        if (!uris.isNullOrEmpty()) {
            val imagePath = UriUtil.getPath(uris[0])
            LogHub.getInstance().d(" 选择头像文件路径 : $imagePath")
            (viewModel as VideoSearchViewModel).uploadCover(imagePath!!)
        }
    }

    /**
     * viewModel must be an EventListener here, otherwise a ClassCastException is thrown.
     */
    override fun create(call: Call): EventListener {
        return (viewModel as EventListener).asFactory().create(call)
    }
}
