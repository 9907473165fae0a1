package app.picture

import android.net.Uri
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import app.log.LogHub
import com.zalrimex.utils.UriUtil
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import com.synomex.base.widget.matisse.PictureSelectActivity
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

// Serves three callback types; the captured object is cast to whatever the called one needs.
class PictureSelectListener(val viewModel: Any) : EventListener.Factory, ListenerSet.Event<Player.Listener>,
    PictureSelectActivity.SelectCallback {

    override fun onResult(uris: List<Uri?>?) {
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
        return Util.a(viewModel as EventListener, call)
    }

    /**
     * viewModel must be a SimpleBasePlayer.State here, otherwise the cast throws.
     */
    override fun invoke(listener: Player.Listener) {
        SimpleBasePlayer.g0(viewModel as SimpleBasePlayer.State, listener)
    }
}
