/*
 * Collects permission names, then request finds the ComponentActivity behind the context and
 * registers a one-off RequestMultiplePermissions launcher under a fresh key. It launches that
 * launcher with the collected names. The result callback unregisters the launcher and routes the
 * outcome to one of the callback's two methods. Names must be added before request, and the list
 * is kept afterwards, so a second request asks for the same names again.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import permissions.PermissionCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions through the activity's result registry and tells the callback the
 * outcome. A context without a ComponentActivity behind it cannot ask: everything counts as denied.
 */
class PermissionRequest(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun addPermission(permission: String) {
        permissions.add(permission)
    }

    /** The builder form its callers use (CameraPermissionHelper). */
    fun permission(permission: String): PermissionRequest = apply { addPermission(permission) }

    fun request(callback: PermissionCallback) {
        val activity = context.findActivity()
        if (activity == null) {
            callback.onDenied(ArrayList(permissions), false)
            return
        }
        // The shared counter gives every request its own registry key, so requests made close
        // together register under different keys.
        val key = "permission_request_${nextKey.incrementAndGet()}"
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // The launcher is registered without a lifecycle owner, so the unregister call inside its
        // own callback is what releases it.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A permission counts as denied unless the result maps it to true, so a name missing
            // from the result map is denied as well.
            val denied = ArrayList<String?>(permissions.filter { result[it] != true })
            if (denied.isEmpty()) {
                callback.onRequestResult(denied, true)
            } else {
                // The flag is true only when none of the denied permissions still gets a rationale
                // from the system.
                val neverAskAgain = denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it!!) }
                callback.onDenied(denied, neverAskAgain)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }

    /**
     * Walks down through ContextWrapper base contexts to a ComponentActivity. The Activity branch
     * must come before ContextWrapper, since Activity is itself a ContextWrapper; a plain Activity
     * ends the walk with null.
     */
    private fun Context.findActivity(): ComponentActivity? = when (this) {
        is ComponentActivity -> this
        is Activity -> null
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
