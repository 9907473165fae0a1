package app.resource.download

/**
 * The four-number form the room's car entrance (CarEffectScreen) and the decorations' fetcher call:
 * `DownloadResource(0, 0, 4, url)`. DownloadResource holds an id, the URL and a priority; the second
 * number (0 at every call) stands in no field of it and is not kept.
 */
fun DownloadResource(resourceId: Int, taskId: Int, priority: Int, zipUrl: String): DownloadResource =
    DownloadResource(resourceId, zipUrl, priority)
