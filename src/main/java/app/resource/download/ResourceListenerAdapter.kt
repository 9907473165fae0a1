package app.resource.download

open class ResourceListenerAdapter<ResourceType : DownloadResource> :
    DownloadCallback<ResourceType> {

    /**
     * Final and empty, so progress is always dropped. Subclasses handle completion only.
     */
    final override fun onDownloadProgress(resource: ResourceType, readBytes: Long, totalBytes: Long) {

    }
}
