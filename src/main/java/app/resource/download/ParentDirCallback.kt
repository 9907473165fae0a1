/*
 * Wraps another callback and rewrites the completed path to the directory that holds
 * animation_android.json, found depth-first under the download path.
 */
package app.resource.download

import app.log.LogHub

/**
 * 只返回子目录的回调
 */
class ParentDirCallback(
    private val delegate: DownloadCallback<DownloadResource>
) : ResourceListenerAdapter<DownloadResource>() {
    override fun onDownloadCompleted(
        code: Int,
        resource: DownloadResource,
        path: String?
    ) {
        LogHub.mainLog.d("加载资源成功 ：$code $path")
        // If no such file is found, the original path is passed on; a null path stays null.
        val parentDir = path?.let {
            ResourceManager.findAnimationFile(it)?.parent
        } ?: path
        delegate.onDownloadCompleted(code, resource, parentDir)
    }
}
