/*
 * Orders download resources by ascending priority, so lower priority values come first.
 */
package app.compare

import app.resource.download.DownloadResource

class ItemComparator: Comparator<DownloadResource> {
    override fun compare(o1: DownloadResource, o2: DownloadResource): Int =
        o1.priority.compareTo(o2.priority)
}
