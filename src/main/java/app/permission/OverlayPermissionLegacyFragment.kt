/*
 * Follows the same flow as the support-library version but is built on the platform
 * android.app.Fragment. Callbacks queue under their keys, only one settings launch runs at a time,
 * and the result of Settings.canDrawOverlays goes to all queued callbacks.
 */
package app.permission

import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import app.callback.PermissionCallback

/**
 * Headless Fragment (API-level implementation) to request overlay permission.
 */
@RequiresApi
internal class OverlayPermissionLegacyFragment : Fragment(), OverlayPermissionRequester {
    private val callbacks = mutableMapOf<String, ((Boolean) -> Unit)?>()
    private var overlayRequested = false

    override fun requestPermission(key: String, callback: PermissionCallback?) {
        callbacks[key] = callback
        if (overlayRequested) return
        runCatching {
            val context = context ?: return
            val packageName = context.packageName ?: return
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, OVERLAY_REQUEST_CODE)
            // Set only after a successful launch; an early return on a missing context leaves the
            // callback stored but opens no screen.
            overlayRequested = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != OVERLAY_REQUEST_CODE) return
        val granted = runCatching {
            // Cleared before the check, so a later request can launch again even if
            // canDrawOverlays throws and dispatch is skipped.
            overlayRequested = false
            Settings.canDrawOverlays(activity)
        }.getOrElse { return }
        runCatching {
            callbacks.forEach { (key, cb) ->
                cb?.invoke(granted)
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
