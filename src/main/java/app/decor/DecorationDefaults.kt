/*
 * Holds mutable, process-wide defaults for the image loader, file fetcher and logger. Any code may
 * reassign them, and later readers get the new instance.
 */
package app.decor

import libx.uikit.decorations.core.AndroidLogger
import libx.uikit.decorations.core.EmptyImageLoader
import libx.uikit.decorations.core.FileFetcher
import libx.uikit.decorations.core.ImageLoader
import libx.uikit.decorations.core.Logger
import libx.uikit.decorations.core.StubFileFetcher

object DecorationDefaults {

    var imageLoader: ImageLoader = EmptyImageLoader()

    var fileDownloader: FileFetcher = StubFileFetcher()

    var logger: Logger = AndroidLogger()

}
