package app.resource.queue

import app.resource.ResourceCacheLoader
import app.resource.ResourceDownloader

/**
 * Orders the download pool's queued loaders by their resource's priority, higher first; other
 * tasks count as priority 0.
 */
class ResourcePriorityComparator : Comparator<Runnable> {
    override fun compare(a: Runnable, b: Runnable): Int = priorityOf(b).compareTo(priorityOf(a))

    private fun priorityOf(task: Runnable): Int = when (task) {
        is ResourceCacheLoader -> task.resource.priority
        is ResourceDownloader -> task.resource.priority
        else -> 0
    }
}
