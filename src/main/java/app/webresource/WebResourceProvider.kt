/*
 * Exposes a WebResourceResponse together with a release() call that implementers define.
 */
package app.webresource

import android.webkit.WebResourceResponse

interface WebResourceProvider {
    val response: WebResourceResponse
    fun release()
}
