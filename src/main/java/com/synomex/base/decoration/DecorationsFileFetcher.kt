/*
 * Adapts the app's ResourceManager downloader to the libx FileFetcher interface. It turns the
 * callback-based download of a decoration's value into a suspending call that yields a local File.
 */
package com.synomex.base.decoration

import app.decor.Decoration
import app.resource.download.CoroutineDownloadCallback
import app.resource.download.DownloadResource
import app.resource.download.ResourceManager
import kotlinx.coroutines.suspendCancellableCoroutine
import libx.uikit.decorations.core.FileFetcher
import java.io.File

class DecorationsFileFetcher : FileFetcher {
    override suspend fun fetchFile(decoration: Decoration): File? {
        // The coroutine stays suspended until CoroutineDownloadCallback resumes it with a path
        // string or null.
        val path = suspendCancellableCoroutine<String?> { cont ->
            ResourceManager.downloader
                .download(DownloadResource(0, 0, 5, decoration.value),
                    30,
                    true,
                    CoroutineDownloadCallback(cont)
                )
        }
        // A null or blank path yields null, so callers get a File only for a non-blank path.
        return path?.takeIf { it.isNotBlank() }?.let { File(it) }
    }
}
