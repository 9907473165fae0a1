/*
 * A headless support fragment opens the system overlay-permission screen for this package and
 * gives the result to every waiting caller. requestPermission files each callback under its key
 * and launches the screen at most once while a launch is pending. onActivityResult clears that
 * flag, reads Settings.canDrawOverlays and passes the one answer to all stored callbacks.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import app.callback.PermissionCallback

/**
 * Headless Fragment to request overlay (Draw over other apps) permission.
 */
@RequiresApi
internal class OverlayPermissionFragment : Fragment(0), OverlayPermissionRequester {
    private val callbacks = mutableMapOf<String, ((Boolean) -> Unit)?>()
    private var overlayRequested = false

    override fun requestPermission(key: String, callback: PermissionCallback?) {
        callbacks[key] = callback

        // The flag is set only after startActivityForResult returns, so a missing context or a
        // throw leaves it false and the next call tries again.
        if (overlayRequested) return
        runCatching {
            val context = context ?: return
            val packageName = context.packageName ?: return
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, OVERLAY_REQUEST_CODE)
            overlayRequested = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != OVERLAY_REQUEST_CODE) return
        val granted = runCatching {
            overlayRequested = false
            Settings.canDrawOverlays(activity)
        }.getOrElse { return }
        // Dispatch to all pending callers, then drop their callbacks.
        runCatching {
            callbacks.forEach { (key, cb) ->
                cb?.invoke(granted)
                // Values are set to null rather than removed, so each key stays in the map but is
                // not called twice.
                callbacks[key] = null
            }
        }
    }

    @RequiresApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep this instance across configuration changes.
        retainInstance = true
    }

    companion object {
        private const val OVERLAY_REQUEST_CODE = 5001
    }
}
