/*
 * A Runnable that picks one of five fixed actions by kind, casting target and payload to the types
 * that branch expects. The creator must pair each kind with matching objects, or run throws
 * ClassCastException.
 */
package androidx.camera.core.imagecapture

import android.app.Activity

import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.BufferProvider
import androidx.room.MultiInstanceInvalidationClient

import com.applovin.impl.l2_2
import com.applovin.impl.mediation.g_2
import com.applovin.sdk.AppLovinAdDisplayListener

import java.util.Arrays

class u_2(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Runnable {

    override fun run() {
        // Every kind outside 0 to 3, negatives included, reaches the else branch.
        when (kind) {
            0 -> (target as TakePictureManager).e.remove(payload as RequestWithCallback)
            1 -> (target as Observable.Observer<in BufferProvider.State?>).a(payload as BufferProvider.State)
            2 -> {
                val client = target as MultiInstanceInvalidationClient
                val tables = payload as Array<String>
                Arrays.copyOf(tables, tables.size)
                // Always ends in a NullPointerException after copying the table names.
                throw NullPointerException()
            }
            3 -> l2_2.D(target as AppLovinAdDisplayListener, payload as String)
            else -> g_2.t(target as g_2, payload as Activity)
        }
    }
}
