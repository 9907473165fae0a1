/*
 * Ignores title, progress and image-chooser callbacks; it is open so subclasses override only the
 * events they need.
 */
package com.synomex.feature.web

import webchrome.WebChromeClientCallback

open class NoOpWebListener : WebChromeClientCallback() {
    override fun onReceivedTitle(title: String?) {
    }

    override fun onProgressChanged(newProgress: Int) {
    }

    override fun openImageChooser(type: String, multiple: Boolean) {
    }
}
