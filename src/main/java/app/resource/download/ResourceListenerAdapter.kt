/*
 * Leaves subclasses only completion handling; the final empty onDownloadProgress drops all
 * progress.
 */
package app.resource.download

abstract class ResourceListenerAdapter<ResourceType : DownloadResource> :
    DownloadCallback<ResourceType> {

    final override fun onDownloadProgress(resource: DownloadResource, readBytes: Long, totalBytes: Long) {

    }
}
